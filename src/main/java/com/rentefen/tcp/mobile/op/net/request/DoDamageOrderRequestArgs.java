/*
 * Builds the request body that files a damage report against a lease order. create stores the
 * lease order key and two amounts, then maps each RepairItemEntity to a nested DamageItem, which
 * is also the item shape for repair work-order requests. Amounts are taken as given; nothing here
 * sums item prices or checks them against the totals.
 */
package com.rentefen.tcp.mobile.op.net.request;

import com.rentefen.tcp.mobile.op.net.response.RepairItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 报损单请求参数
 */
public class DoDamageOrderRequestArgs {
    private long bikeLeaseOrderPkid;//车辆租赁订单Pkid
    /**
     * Amount due, set from create's payMoney argument; nothing here ties it to totalDamageCost.
     */
    private double damageNeedPayMoney;
    private double totalDamageCost;
    private List<DamageItem> bikeDamageReportItemSaveParamList;

    /**
     * The total comes before the payable amount in the parameters, the reverse of the setter calls
     * inside, so create(9, 80.0, 30.0, items) sets totalDamageCost to 80.0 and damageNeedPayMoney
     * to 30.0.
     */
    public static DoDamageOrderRequestArgs create(long pkid, double totalMoney, double payMoney, List<RepairItemEntity> list) {
        DoDamageOrderRequestArgs doDamageOrderRequestArgs = new DoDamageOrderRequestArgs();
        doDamageOrderRequestArgs.setBikeLeaseOrderPkid(pkid);
        doDamageOrderRequestArgs.setDamageNeedPayMoney(payMoney);
        doDamageOrderRequestArgs.setTotalDamageCost(totalMoney);
        List<DamageItem> bikeDamageReportItemSaveParamList = new ArrayList<>();
        // list must not be null; each entity yields one item in the same position, and an empty
        // list sends an empty item list.
        for (int i = 0; i < list.size(); i++) {
            RepairItemEntity repairItemEntity = list.get(i);
            DamageItem damageItem = new DamageItem();
            damageItem.setFreeFlag(repairItemEntity.getFreeFlag());
            damageItem.setRepaireItemQty(repairItemEntity.getRepaireItemQty());
            damageItem.setRepairItem(repairItemEntity.getRepairItem());
            damageItem.setRepairItemPkid(repairItemEntity.getPkid());
            damageItem.setRepairItemPrice(repairItemEntity.getRepairItemPrice());
            bikeDamageReportItemSaveParamList.add(damageItem);
        }
        doDamageOrderRequestArgs.setBikeDamageReportItemSaveParamList(bikeDamageReportItemSaveParamList);
        return doDamageOrderRequestArgs;
    }

    public List<DamageItem> getBikeDamageReportItemSaveParamList() {
        return bikeDamageReportItemSaveParamList;
    }

    public long getBikeLeaseOrderPkid() {
        return bikeLeaseOrderPkid;
    }

    public double getDamageNeedPayMoney() {
        return damageNeedPayMoney;
    }

    public double getTotalDamageCost() {
        return totalDamageCost;
    }

    public void setBikeDamageReportItemSaveParamList(List<DamageItem> bikeDamageReportItemSaveParamList) {
        this.bikeDamageReportItemSaveParamList = bikeDamageReportItemSaveParamList;
    }

    public void setBikeLeaseOrderPkid(long bikeLeaseOrderPkid) {
        this.bikeLeaseOrderPkid = bikeLeaseOrderPkid;
    }

    public void setDamageNeedPayMoney(double damageNeedPayMoney) {
        this.damageNeedPayMoney = damageNeedPayMoney;
    }

    public void setTotalDamageCost(double totalDamageCost) {
        this.totalDamageCost = totalDamageCost;
    }

    /**
     * One line item shared by damage and repair requests; its fields copy RepairItemEntity values
     * one for one, with the entity pkid stored as repairItemPkid.
     */
    public static class DamageItem {
        /**
         * 磨损，配件项目模块
         */
        private int freeFlag;// 是否免费

        private String repairItem;// 配件项目 磨损
        private long repairItemPkid;// 磨损配件费用id
        private double repairItemPrice;// 配件项目费用
        /**
         * Quantity of the part; the line total is not stored on the item, so price times quantity
         * is never kept here.
         */
        private int repaireItemQty;// 配件个数

        public int getFreeFlag() {
            return freeFlag;
        }

        public String getRepairItem() {
            return repairItem;
        }

        public long getRepairItemPkid() {
            return repairItemPkid;
        }

        public double getRepairItemPrice() {
            return repairItemPrice;
        }

        public int getRepaireItemQty() {
            return repaireItemQty;
        }

        public void setFreeFlag(int freeFlag) {
            this.freeFlag = freeFlag;
        }

        public void setRepairItem(String repairItem) {
            this.repairItem = repairItem;
        }

        public void setRepairItemPkid(long repairItemPkid) {
            this.repairItemPkid = repairItemPkid;
        }

        public void setRepairItemPrice(double repairItemPrice) {
            this.repairItemPrice = repairItemPrice;
        }

        public void setRepaireItemQty(int repaireItemQty) {
            this.repaireItemQty = repaireItemQty;
        }
    }
}

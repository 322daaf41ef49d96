/*
 * Builds the request body that submits a repair work order: create copies the order key and four
 * fee amounts as given and converts each RepairItemEntity into a
 * DoDamageOrderRequestArgs.DamageItem, so repair and damage requests send line items in one shape.
 * No fee is checked against the items or derived from them, so the caller must supply consistent
 * totals.
 */
package com.rentefen.tcp.mobile.op.net.request;

import com.rentefen.tcp.mobile.op.net.response.RepairItemEntity;

import java.util.ArrayList;
import java.util.List;

public class DoBikeRepairReportOrderArgs {
    /**
     * Items keep the order of the entity list passed to create; the field stays null if the object
     * is built without create and the setter is never called.
     */
    private List<DoDamageOrderRequestArgs.DamageItem> bikeRepairReportItemSaveParamList;// 维修项目
    private double checkFee;// 检测费用
    private double payMoney;// 实际支付金额
    private double repairItemCost;// 维修工单总费用
    private long repairReportPkid;// 维修工单Pkid
    private double serviceFee;// 维修工单服务费用

    /**
     * The fee doubles run check, pay, item cost, service, which differs from the field order, so
     * swapping two of them still compiles without any error.
     */
    public static DoBikeRepairReportOrderArgs create(long repairReportPkid, double checkFee, double payMoney,
                                                     double repairItemCost, double serviceFee, List<RepairItemEntity> repairItemEntities) {
        DoBikeRepairReportOrderArgs doBikeRepairReportOrderArgs = new DoBikeRepairReportOrderArgs();
        doBikeRepairReportOrderArgs.setRepairReportPkid(repairReportPkid);
        doBikeRepairReportOrderArgs.setCheckFee(checkFee);
        doBikeRepairReportOrderArgs.setPayMoney(payMoney);
        doBikeRepairReportOrderArgs.setRepairItemCost(repairItemCost);
        doBikeRepairReportOrderArgs.setServiceFee(serviceFee);

        List<DoDamageOrderRequestArgs.DamageItem> bikeRepairReportItemSaveParamList = new ArrayList<>();

        // repairItemEntities must not be null; an empty list gives an empty item list rather than
        // null.
        for (int i = 0; i < repairItemEntities.size(); i++) {
            RepairItemEntity repairItemEntity = repairItemEntities.get(i);
            DoDamageOrderRequestArgs.DamageItem damageItem = new DoDamageOrderRequestArgs.DamageItem();
            damageItem.setFreeFlag(repairItemEntity.getFreeFlag());
            damageItem.setRepaireItemQty(repairItemEntity.getRepaireItemQty());
            damageItem.setRepairItem(repairItemEntity.getRepairItem());
            // The entity's own pkid becomes repairItemPkid; for example, an entity with pkid 5,
            // quantity 2 and price 12.5 yields an item with repairItemPkid 5, repaireItemQty 2 and
            // repairItemPrice 12.5.
            damageItem.setRepairItemPkid(repairItemEntity.getPkid());
            damageItem.setRepairItemPrice(repairItemEntity.getRepairItemPrice());
            bikeRepairReportItemSaveParamList.add(damageItem);
        }
        doBikeRepairReportOrderArgs.setBikeRepairReportItemSaveParamList(bikeRepairReportItemSaveParamList);
        return doBikeRepairReportOrderArgs;
    }

    public List<DoDamageOrderRequestArgs.DamageItem> getBikeRepairReportItemSaveParamList() {
        return bikeRepairReportItemSaveParamList;
    }

    public double getCheckFee() {
        return checkFee;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public double getRepairItemCost() {
        return repairItemCost;
    }

    public long getRepairReportPkid() {
        return repairReportPkid;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public void setBikeRepairReportItemSaveParamList(List<DoDamageOrderRequestArgs.DamageItem> bikeRepairReportItemSaveParamList) {
        this.bikeRepairReportItemSaveParamList = bikeRepairReportItemSaveParamList;
    }

    public void setCheckFee(double checkFee) {
        this.checkFee = checkFee;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public void setRepairItemCost(double repairItemCost) {
        this.repairItemCost = repairItemCost;
    }

    public void setRepairReportPkid(long repairReportPkid) {
        this.repairReportPkid = repairReportPkid;
    }

    public void setServiceFee(double serviceFee) {
        this.serviceFee = serviceFee;
    }
}

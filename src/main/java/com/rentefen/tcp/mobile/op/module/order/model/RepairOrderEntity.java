/*
 * Holds one repair order as plain state: the bike and its lease order, the branch, the reporting
 * user and their contact details, the fault text and place, the payment amount and status, and the
 * order's number, status and times. Every field is read and written through a direct getter and
 * setter with no checks. An instance therefore holds exactly what its producer set, with null for
 * unset strings and zero for unset numbers. Other classes keep the whole object, for example as
 * the single member of a waiting-order wrapper.
 */
package com.rentefen.tcp.mobile.op.module.order.model;

public class RepairOrderEntity implements java.io.Serializable{

    /**
     * Lease order, bike and branch ids are int while pkid and the user and report ids are long; a
     * long id above Integer.MAX_VALUE would not fit these int fields.
     */
    private int bikeLeaseOrderPkid;					//单车租借订单
    private java.lang.String bikeModelName;		//单车名称
    private int bikePkid;							//单车编号
    private java.lang.String branchName;			//营业部名称
    private int branchPkid;						//营业部编号
    private java.lang.String handleUserMobile;	//处理工作人员联系方式
    private double payMoney;					//支付金额
    private java.lang.String payStatus;			//支付状态
    /**
     * pkid is a numeric id and repairOrderNo is a separate string number; nothing here keeps the
     * two in step.
     */
    private long pkid;								//报修订单编号
    private java.lang.String repairAddress;		//维修地点
    private java.lang.String repairOrderNo;		//报修订单号
    /**
     * Status is free text; the setter checks no allowed values.
     */
    private java.lang.String repairOrderStatus;	//报修订单状态
    /**
     * Order time and repair time are raw long values with no unit attached by this class; each
     * stays 0 until set.
     */
    private long repairOrderTime;				//创建时间
    private long repairOrderUserPkid;			//报修用户pkid
    /**
     * Id of the linked repair report; it stays 0 until set.
     */
    private long repairReportPkid;
    private long repairTime;					//维修时间
    private java.lang.String repairUserName;		//报修用户姓名
    private java.lang.String troubleDetail;		//故障描述
    private java.lang.String userMobile;			//用户联系方式
    private java.lang.String userName;			//用户姓名

    public int getBikeLeaseOrderPkid() {
        return bikeLeaseOrderPkid;
    }

    public String getBikeModelName() {
        return bikeModelName;
    }

    public int getBikePkid() {
        return bikePkid;
    }

    public String getBranchName() {
        return branchName;
    }

    public int getBranchPkid() {
        return branchPkid;
    }

    public String getHandleUserMobile() {
        return handleUserMobile;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public long getPkid() {
        return pkid;
    }

    public String getRepairAddress() {
        return repairAddress;
    }

    public String getRepairOrderNo() {
        return repairOrderNo;
    }

    public String getRepairOrderStatus() {
        return repairOrderStatus;
    }

    public long getRepairOrderTime() {
        return repairOrderTime;
    }

    public long getRepairOrderUserPkid() {
        return repairOrderUserPkid;
    }

    public long getRepairReportPkid() {
        return repairReportPkid;
    }

    public long getRepairTime() {
        return repairTime;
    }

    public String getRepairUserName() {
        return repairUserName;
    }

    public String getTroubleDetail() {
        return troubleDetail;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setBikeLeaseOrderPkid(int bikeLeaseOrderPkid) {
        this.bikeLeaseOrderPkid = bikeLeaseOrderPkid;
    }

    public void setBikeModelName(String bikeModelName) {
        this.bikeModelName = bikeModelName;
    }

    public void setBikePkid(int bikePkid) {
        this.bikePkid = bikePkid;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setBranchPkid(int branchPkid) {
        this.branchPkid = branchPkid;
    }

    public void setHandleUserMobile(String handleUserMobile) {
        this.handleUserMobile = handleUserMobile;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPkid(long pkid) {
        this.pkid = pkid;
    }

    public void setRepairAddress(String repairAddress) {
        this.repairAddress = repairAddress;
    }

    public void setRepairOrderNo(String repairOrderNo) {
        this.repairOrderNo = repairOrderNo;
    }

    public void setRepairOrderStatus(String repairOrderStatus) {
        this.repairOrderStatus = repairOrderStatus;
    }

    public void setRepairOrderTime(long repairOrderTime) {
        this.repairOrderTime = repairOrderTime;
    }

    public void setRepairOrderUserPkid(long repairOrderUserPkid) {
        this.repairOrderUserPkid = repairOrderUserPkid;
    }

    public void setRepairReportPkid(long repairReportPkid) {
        this.repairReportPkid = repairReportPkid;
    }

    public void setRepairTime(long repairTime) {
        this.repairTime = repairTime;
    }

    public void setRepairUserName(String repairUserName) {
        this.repairUserName = repairUserName;
    }

    public void setTroubleDetail(String troubleDetail) {
        this.troubleDetail = troubleDetail;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

package com.rentefen.tcp.mobile.op.net;

import a.a.l;

import com.rentefen.tcp.mobile.op.module.order.model.InventoryEntity;
import com.rentefen.tcp.mobile.op.module.order.model.RentOrderDetailEntity;
import com.rentefen.tcp.mobile.op.module.order.model.RentOrderListItemModel;
import com.rentefen.tcp.mobile.op.module.order.model.RepairOrderDetailEntity;
import com.rentefen.tcp.mobile.op.module.order.model.RepairOrderEntity;
import com.rentefen.tcp.mobile.op.net.request.CancelDamageOrderRequestArgs;
import com.rentefen.tcp.mobile.op.net.request.ChangeHeadPhotoRequestArgs;
import com.rentefen.tcp.mobile.op.net.request.ConfirmReturnBikeRequestArgs;
import com.rentefen.tcp.mobile.op.net.request.DoBikeRepairReportOrderArgs;
import com.rentefen.tcp.mobile.op.net.request.DoDamageOrderRequestArgs;
import com.rentefen.tcp.mobile.op.net.request.LoginByCodeRequestArgs;
import com.rentefen.tcp.mobile.op.net.request.PickOrderRequestArgs;
import com.rentefen.tcp.mobile.op.net.request.RegisCodeRequestArgs;
import com.rentefen.tcp.mobile.op.net.request.SaveBikeInRequestArgs;
import com.rentefen.tcp.mobile.op.net.request.SaveBikeOutRequestArgs;
import com.rentefen.tcp.mobile.op.net.request.UpdateForChangeBikeRequestArgs;
import com.rentefen.tcp.mobile.op.net.request.UpdateMsgRequestArgs;
import com.rentefen.tcp.mobile.op.net.response.BaseEntity;
import com.rentefen.tcp.mobile.op.net.response.BikeInfoEntity;
import com.rentefen.tcp.mobile.op.net.response.DamageOrderEntity;
import com.rentefen.tcp.mobile.op.net.response.MsgEntity;
import com.rentefen.tcp.mobile.op.net.response.NewVersionEntity;
import com.rentefen.tcp.mobile.op.net.response.OrderDetailEntity;
import com.rentefen.tcp.mobile.op.net.response.OssTokenEntity;
import com.rentefen.tcp.mobile.op.net.response.RepairItemEntity;
import com.rentefen.tcp.mobile.op.net.response.StaffOrderInfoEntity;
import com.rentefen.tcp.mobile.op.net.response.UserEntity;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface Api {

    // 退出登录
    @POST("login/save-branch-user-log-out")
    l<BaseEntity<Object>> logout();

    // 登录
    @POST("login/code-login-for-op")
    l<BaseEntity<UserEntity>> loginByCode(@Body LoginByCodeRequestArgs requestArgs);

    // 发送验证码
    @POST("login/send-verification-code")
    l<BaseEntity<Object>> getRegisCode(@Body RegisCodeRequestArgs requestArgs);

    // 修改头像
    @POST("org-branch-staff/change-branch-staff-head-photo")
    l<BaseEntity<UserEntity>> changeHeadPhoto(@Body ChangeHeadPhotoRequestArgs requestArgs);

    // 获取我的消息列表
    @GET("branch-user-msg/list-branch-user-msg")
    l<BaseEntity<MsgEntity>> getMyMsgList(@Query("pageNo") int pageNo, @Query("pageSize")int pageSize);

    // 更新消息
    @POST("branch-user-msg/update")
    l<BaseEntity<Object>> updateMsg(@Body UpdateMsgRequestArgs requestArgs);

    // 获取最新版本
    @GET("app-version/{appVersion}/get-android-op-app-version")
    l<BaseEntity<NewVersionEntity>> getClientAppVersion(@Path("appVersion") String appVersion);

    // 获取维修项列表
    @GET("bike-repair-item/list-bike-repair-item")
    l<BaseEntity<RepairItemEntity>> getBikeRepairItemList();

    // 获取指定车辆的用户租车订单orderDetail
    @GET("bike-lease-order/get-app-user-lease-order-by-bike-code")
    l<BaseEntity<OrderDetailEntity>> getUserLeaseOrderByBikeCode(@Query("bikeCode") String bikeCode);

    // 获取新换车bikeInfo
    @GET("bike-lease-order/get-bike-info-for-new")
    l<BaseEntity<BikeInfoEntity>> getBikeInfoForNew(@Query("bikeCode") String bikeCode);

    // 获取旧有车bikeInfo
    @GET("bike-lease-order/get-bike-info-for-old")
    l<BaseEntity<BikeInfoEntity>> getBikeInfoForOld(@Query("bikeCode") String bikeCode);

    // 换车
    @POST("bike-lease-order/update-for-change-bike")
    l<BaseEntity<Object>> updateForChangeBike(@Body UpdateForChangeBikeRequestArgs requestArgs);

    // 确认还车
    @POST("bike-lease-order/confirm-return-bike")
    l<BaseEntity<Object>> confirmReturnBike(@Body ConfirmReturnBikeRequestArgs requestArgs);

    // 订单详情【待处理】
    @GET("bike-lease-order/{pkid}/get-pending-bike-lease-order")
    l<BaseEntity<RentOrderDetailEntity>> getPendingBikeLeaseOrderDetail(@Path("pkid") long pkid);

    // 订单详情【已完成】
    @GET("bike-lease-order/{pkid}/get-completed-bike-lease-order")
    l<BaseEntity<RentOrderDetailEntity>> getCompletedBikeLeaseOrderDetail(@Path("pkid") long pkid);

    // 待处理的订单（订单列表）
    @GET("bike-lease-order/list-pending-bike-lease-order")
    l<BaseEntity<RentOrderListItemModel>> getPendingBikeLeaseOrderList(@Query("pageNo") int pageNo,
                                                                                    @Query("pageSize") int pageSize);

    // 已完成的订单（订单列表）
    @GET("bike-lease-order/list-completed-bike-lease-order")
    l<BaseEntity<RentOrderListItemModel>> getCompletedBikeLeaseOrderList(@Query("pageNo") int pageNo,
                                                                                    @Query("pageSize") int pageSize);


    // 获取bike_info_for_in_out
    @GET("bike-in-out/get-bike-info-for-in-out")
    l<BaseEntity<BikeInfoEntity>> getBikeInfoForInOut(@Query("bikeCode") String bikeCode);

    // 入库
    @POST("bike-in-out/save-bike-in")
    l<BaseEntity<Object>> saveBikeIn(@Body SaveBikeInRequestArgs requestArgs);

    // 出库
    @POST("bike-in-out/save-bike-out")
    l<BaseEntity<Object>> saveBikeOut(@Body SaveBikeOutRequestArgs requestArgs);

    // 获取还车订单
    @GET("bike-damage-report/{bikeLeaseOrderPkid}/get-return-bike-order")
    l<BaseEntity<DamageOrderEntity>> getReturnBikeOrder(@Path("bikeLeaseOrderPkid") long bikeLeaseOrderPkid, @Query("bikeLeaseOrderPkid") long squery);

    // 提交车损报告
    @POST("bike-damage-report/do-bike-damage-report-order")
    l<BaseEntity<DamageOrderEntity>>  doBikeDamageReportOrder(@Body DoDamageOrderRequestArgs requestArgs);

    // 取消车损报告订单
    @POST("bike-damage-report/cancle-bike-damage-report-order")
    l<BaseEntity<Object>>  cancelBikeDamageReportOrder(@Body CancelDamageOrderRequestArgs requestArgs);


    // 获取待维修订单
    @GET("bike-repair-order/list-waiting-repair-order")
    l<BaseEntity<RepairOrderEntity>> getWaitingRepairOrders(@Query("pageNo") int pageNo,
                                                                     @Query("pageSize") int pageSize);

    // 接单
    @POST("bike-repair-order/pick-order")
    l<BaseEntity<Object>> pickOrder(@Body PickOrderRequestArgs requestArgs);

    // 获取维修订单详情
    @GET("bike-repair-report/{pkid}/get-repair-report-order-detail")
    l<BaseEntity<RepairOrderDetailEntity>> getRepairReportOrderDetail(@Path("pkid") long pkid);

    // 获取已完成维修订单
    @GET("bike-repair-report/list-completed-repair-order")
    l<BaseEntity<RepairOrderEntity>> getCompletedRepairOrders(@Query("pageNo") int pageNo,
                                                                               @Query("pageSize") int pageSize);

    // 提交维修报告
    @POST("bike-repair-report/do-bike-repair-report-order")
    l<BaseEntity<Object>> doBikeRepairReportOrder(@Body DoBikeRepairReportOrderArgs requestArgs);

    // 获取可租车辆列表
    @GET("org-branch-staff/list-rentable-bike-info")
    l<BaseEntity<InventoryEntity>> getRentableBikeList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    // 显示可租车辆数量
    @GET("org-branch-staff/count-rentable-bike-info")
    l<BaseEntity<Object>> getRentableBikeCount();

    // 获取不可租赁车辆列表
    @GET("org-branch-staff/list-not-rent-bike-info")
    l<BaseEntity<InventoryEntity>> getNotRentableBikeList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    // 显示不可租车辆数量
    @GET("org-branch-staff/count-not-rent-bike-info")
    l<BaseEntity<Object>> getNotRentBikeCount();

    // 获取故障车辆列表
    @GET("org-branch-staff/list-fault-bike-info")
    l<BaseEntity<InventoryEntity>> getFaultBikeList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    // 显示故障车辆数量
    @GET("org-branch-staff/count-fault-bike-info")
    l<BaseEntity<Object>> getFaultBikeCount();

    // 获取OSS令牌
    @GET("oss/sts-token")
    l<BaseEntity<OssTokenEntity>> getOssToken();

    // 获取OSS私有令牌
    @GET("oss/sts-token/private")
    l<BaseEntity<OssTokenEntity>> getOssPrivateToken();

    @GET("org-branch-staff/get-repair-staff-info")
    l<BaseEntity<UserEntity>> getRepairStaffInfo();

    @GET("org-branch-staff/get-service-staff-info")
    l<BaseEntity<UserEntity>> getServiceStaffInfo();

    @GET("org-branch-staff/get-service-staff-order-info")
    l<BaseEntity<StaffOrderInfoEntity>> getServiceStaffOrderInfo();

    @GET("org-branch-staff/get-repair-staff-order-info")
    l<BaseEntity<StaffOrderInfoEntity>> getRepairStaffOrderInfo();

}

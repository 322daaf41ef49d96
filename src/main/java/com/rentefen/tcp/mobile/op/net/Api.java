/*
 * Declares every back-end call as a Retrofit endpoint: each method names a path relative to the
 * base URL set in ApiClient, and Retrofit builds the request from the annotations. @Query
 * arguments are appended as query parameters, @Path arguments replace the braces in the path, and
 * @Body objects are serialized to JSON by the Gson converter. Every call returns an RxJava
 * Observable of BaseEntity, whose type argument is the expected payload, and the request runs on
 * the io scheduler once subscribed. List endpoints page with a pageNo and pageSize pair, while the
 * count endpoints return an untyped Object payload that callers must convert themselves.
 */
package com.rentefen.tcp.mobile.op.net;

import io.reactivex.Observable;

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

/**
 * Paths carry no leading slash, which matters: Retrofit resolves a relative path against the base
 * URL including its trailing path segment, while a leading slash would resolve from the host root
 * and drop that segment. Instances are never written by hand; ApiClient.getApi returns the single
 * proxy Retrofit generates from this interface. getReturnBikeOrder accepts the order id twice, one
 * argument filling the path placeholder and the other sent as the query parameter
 * bikeLeaseOrderPkid, so both must be supplied on every call.
 */
public interface Api {

    // 退出登录
    @POST("login/save-branch-user-log-out")
    Observable<BaseEntity<Object>> logout();

    // 登录
    @POST("login/code-login-for-op")
    Observable<BaseEntity<UserEntity>> loginByCode(@Body LoginByCodeRequestArgs requestArgs);

    // 发送验证码
    @POST("login/send-verification-code")
    Observable<BaseEntity<Object>> getRegisCode(@Body RegisCodeRequestArgs requestArgs);

    // 修改头像
    @POST("org-branch-staff/change-branch-staff-head-photo")
    Observable<BaseEntity<UserEntity>> changeHeadPhoto(@Body ChangeHeadPhotoRequestArgs requestArgs);

    // 获取我的消息列表
    @GET("branch-user-msg/list-branch-user-msg")
    Observable<BaseEntity<MsgEntity>> getMyMsgList(@Query("pageNo") int pageNo, @Query("pageSize")int pageSize);

    // 更新消息
    @POST("branch-user-msg/update")
    Observable<BaseEntity<Object>> updateMsg(@Body UpdateMsgRequestArgs requestArgs);

    // 获取最新版本
    @GET("app-version/{appVersion}/get-android-op-app-version")
    Observable<BaseEntity<NewVersionEntity>> getClientAppVersion(@Path("appVersion") String appVersion);

    // 获取维修项列表
    @GET("bike-repair-item/list-bike-repair-item")
    Observable<BaseEntity<RepairItemEntity>> getBikeRepairItemList();

    // 获取指定车辆的用户租车订单orderDetail
    @GET("bike-lease-order/get-app-user-lease-order-by-bike-code")
    Observable<BaseEntity<OrderDetailEntity>> getUserLeaseOrderByBikeCode(@Query("bikeCode") String bikeCode);

    // 获取新换车bikeInfo
    @GET("bike-lease-order/get-bike-info-for-new")
    Observable<BaseEntity<BikeInfoEntity>> getBikeInfoForNew(@Query("bikeCode") String bikeCode);

    // 获取旧有车bikeInfo
    @GET("bike-lease-order/get-bike-info-for-old")
    Observable<BaseEntity<BikeInfoEntity>> getBikeInfoForOld(@Query("bikeCode") String bikeCode);

    // 换车
    @POST("bike-lease-order/update-for-change-bike")
    Observable<BaseEntity<Object>> updateForChangeBike(@Body UpdateForChangeBikeRequestArgs requestArgs);

    // 确认还车
    @POST("bike-lease-order/confirm-return-bike")
    Observable<BaseEntity<Object>> confirmReturnBike(@Body ConfirmReturnBikeRequestArgs requestArgs);

    // 订单详情【待处理】
    @GET("bike-lease-order/{pkid}/get-pending-bike-lease-order")
    Observable<BaseEntity<RentOrderDetailEntity>> getPendingBikeLeaseOrderDetail(@Path("pkid") long pkid);

    // 订单详情【已完成】
    @GET("bike-lease-order/{pkid}/get-completed-bike-lease-order")
    Observable<BaseEntity<RentOrderDetailEntity>> getCompletedBikeLeaseOrderDetail(@Path("pkid") long pkid);

    // 待处理的订单（订单列表）
    @GET("bike-lease-order/list-pending-bike-lease-order")
    Observable<BaseEntity<RentOrderListItemModel>> getPendingBikeLeaseOrderList(@Query("pageNo") int pageNo,
                                                                                    @Query("pageSize") int pageSize);

    // 已完成的订单（订单列表）
    @GET("bike-lease-order/list-completed-bike-lease-order")
    Observable<BaseEntity<RentOrderListItemModel>> getCompletedBikeLeaseOrderList(@Query("pageNo") int pageNo,
                                                                                    @Query("pageSize") int pageSize);


    // 获取bike_info_for_in_out
    @GET("bike-in-out/get-bike-info-for-in-out")
    Observable<BaseEntity<BikeInfoEntity>> getBikeInfoForInOut(@Query("bikeCode") String bikeCode);

    // 入库
    @POST("bike-in-out/save-bike-in")
    Observable<BaseEntity<Object>> saveBikeIn(@Body SaveBikeInRequestArgs requestArgs);

    // 出库
    @POST("bike-in-out/save-bike-out")
    Observable<BaseEntity<Object>> saveBikeOut(@Body SaveBikeOutRequestArgs requestArgs);

    // 获取还车订单
    @GET("bike-damage-report/{bikeLeaseOrderPkid}/get-return-bike-order")
    Observable<BaseEntity<DamageOrderEntity>> getReturnBikeOrder(@Path("bikeLeaseOrderPkid") long bikeLeaseOrderPkid, @Query("bikeLeaseOrderPkid") long bikeLeaseOrderPkidQuery);

    // 提交车损报告
    @POST("bike-damage-report/do-bike-damage-report-order")
    Observable<BaseEntity<DamageOrderEntity>>  doBikeDamageReportOrder(@Body DoDamageOrderRequestArgs requestArgs);

    // 取消车损报告订单
    @POST("bike-damage-report/cancle-bike-damage-report-order")
    Observable<BaseEntity<Object>>  cancelBikeDamageReportOrder(@Body CancelDamageOrderRequestArgs requestArgs);


    // 获取待维修订单
    @GET("bike-repair-order/list-waiting-repair-order")
    Observable<BaseEntity<RepairOrderEntity>> getWaitingRepairOrders(@Query("pageNo") int pageNo,
                                                                     @Query("pageSize") int pageSize);

    // 接单
    @POST("bike-repair-order/pick-order")
    Observable<BaseEntity<Object>> pickOrder(@Body PickOrderRequestArgs requestArgs);

    // 获取维修订单详情
    @GET("bike-repair-report/{pkid}/get-repair-report-order-detail")
    Observable<BaseEntity<RepairOrderDetailEntity>> getRepairReportOrderDetail(@Path("pkid") long pkid);

    // 获取已完成维修订单
    @GET("bike-repair-report/list-completed-repair-order")
    Observable<BaseEntity<RepairOrderEntity>> getCompletedRepairOrders(@Query("pageNo") int pageNo,
                                                                               @Query("pageSize") int pageSize);

    // 提交维修报告
    @POST("bike-repair-report/do-bike-repair-report-order")
    Observable<BaseEntity<Object>> doBikeRepairReportOrder(@Body DoBikeRepairReportOrderArgs requestArgs);

    // 获取可租车辆列表
    @GET("org-branch-staff/list-rentable-bike-info")
    Observable<BaseEntity<InventoryEntity>> getRentableBikeList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    // 显示可租车辆数量
    @GET("org-branch-staff/count-rentable-bike-info")
    Observable<BaseEntity<Object>> getRentableBikeCount();

    // 获取不可租赁车辆列表
    @GET("org-branch-staff/list-not-rent-bike-info")
    Observable<BaseEntity<InventoryEntity>> getNotRentableBikeList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    // 显示不可租车辆数量
    @GET("org-branch-staff/count-not-rent-bike-info")
    Observable<BaseEntity<Object>> getNotRentBikeCount();

    // 获取故障车辆列表
    @GET("org-branch-staff/list-fault-bike-info")
    Observable<BaseEntity<InventoryEntity>> getFaultBikeList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    // 显示故障车辆数量
    @GET("org-branch-staff/count-fault-bike-info")
    Observable<BaseEntity<Object>> getFaultBikeCount();

    // 获取OSS令牌
    @GET("oss/sts-token")
    Observable<BaseEntity<OssTokenEntity>> getOssToken();

    // 获取OSS私有令牌
    @GET("oss/sts-token/private")
    Observable<BaseEntity<OssTokenEntity>> getOssPrivateToken();

    /**
     * Fetches the profile of the repair staff member behind the current token as a UserEntity, the
     * same payload type loginByCode returns; with no parameters, the only thing identifying who is
     * asked about is the Authorization header ApiClient adds, so calling this before a token is
     * stored sends the request without that header.
     */
    @GET("org-branch-staff/get-repair-staff-info")
    Observable<BaseEntity<UserEntity>> getRepairStaffInfo();

    /**
     * Service-staff counterpart of getRepairStaffInfo with the same UserEntity payload and no
     * parameters; like every endpoint here it returns a cold Observable, so each subscription
     * sends a fresh request and an Observable nobody subscribes to sends none.
     */
    @GET("org-branch-staff/get-service-staff-info")
    Observable<BaseEntity<UserEntity>> getServiceStaffInfo();

    /**
     * Returns a StaffOrderInfoEntity for the service staff member behind the token and, unlike the
     * order lists, sends no pageNo or pageSize; network failures, including the ten-second
     * timeouts set in ApiClient, reach subscribers through onError, and a non-2xx status arrives
     * there as an HttpException.
     */
    @GET("org-branch-staff/get-service-staff-order-info")
    Observable<BaseEntity<StaffOrderInfoEntity>> getServiceStaffOrderInfo();

    /**
     * Repair-staff counterpart of getServiceStaffOrderInfo with the same payload; the role is
     * chosen only by which path is called, since the request carries no role parameter.
     */
    @GET("org-branch-staff/get-repair-staff-order-info")
    Observable<BaseEntity<StaffOrderInfoEntity>> getRepairStaffOrderInfo();

}

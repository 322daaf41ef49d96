/*
 * Callbacks that hand fetched bike info, bike info for an update and a lease order detail to a
 * view, plus a request to restart its preview.
 */
package com.rentefen.tcp.mobile.op.module.scan.order;

import com.rentefen.tcp.mobile.op.base.BaseView;
import com.rentefen.tcp.mobile.op.net.response.BikeInfoEntity;
import com.rentefen.tcp.mobile.op.net.response.OrderDetailEntity;

public interface BikeInfoView extends BaseView {

    void showBikeInfo(BikeInfoEntity bikeInfo);

    void showBikeInfoForUpdate(BikeInfoEntity bikeInfo);

    void showOrderDetail(OrderDetailEntity orderDetail);

    void restartPreview();

}

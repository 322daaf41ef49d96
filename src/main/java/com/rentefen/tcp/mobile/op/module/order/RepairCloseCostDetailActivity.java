/*
 * Read-only settlement detail for a repair report. initData reads orderPkid from the intent and
 * asks the presenter for the report at once; onRepairOrderDetailLoaded then fills in the service,
 * check, item and paid fees, each prefixed with a ¥ sign, and shows the report's item list.
 */
package com.rentefen.tcp.mobile.op.module.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.base.BaseActivity;
import com.rentefen.tcp.mobile.op.presenter.BasePresenter;
import com.rentefen.tcp.mobile.op.databinding.PriceDetailBaseBinding;
import com.rentefen.tcp.mobile.op.module.order.contract.RepairOrderDetailLoader;
import com.rentefen.tcp.mobile.op.module.order.presenter.RepairOrderDetailPresenter;
import com.rentefen.tcp.mobile.op.module.order.model.RepairOrderDetailEntity;
import com.rentefen.tcp.mobile.op.module.order.view.RepairOrderDetailCallback;
import com.rentefen.tcp.mobile.op.module.scan.adapter.ComponentListAdapter;
import com.rentefen.tcp.mobile.op.net.response.RepairItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 结算详情界面
 */
public class RepairCloseCostDetailActivity extends BaseActivity implements RepairOrderDetailCallback {
    private long orderPkid;

    /**
     * view
     */
    private me.drakeet.multitype.MultiTypeAdapter adapter = new me.drakeet.multitype.MultiTypeAdapter();

    /**
     * data
     */
    private List<RepairItemEntity> repairItems = new ArrayList<>();
    private double repairItemTotal = 0;

    /**
     * The key must match the one read in initData.
     */
    public static Bundle createArgs(long orderPkid) {
        Bundle bundle = new Bundle();
        bundle.putLong("orderPkid", orderPkid);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_close_cost_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createOrderPresenter();
    }

    @Override
    protected void initView() {
        ((PriceDetailBaseBinding) binding).titleBinding.titleTv.setText("结算详情");
        ((PriceDetailBaseBinding) binding).titleBinding.leftBtnFrame.setOnClickListener((view) -> onCloseClick(view));

        adapter.register(RepairItemEntity.class, new ComponentListAdapter());
        ((PriceDetailBaseBinding) binding).listRv.setLayoutManager(new LinearLayoutManager(this));
        ((PriceDetailBaseBinding) binding).listRv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // A missing extra gives -1, which is still passed to the loader.
        orderPkid = getIntent().getLongExtra("orderPkid", -1);
        ((RepairOrderDetailLoader) presenter).loadRepairOrderDetail(orderPkid);
    }

    protected RepairOrderDetailLoader createOrderPresenter() {
        return new RepairOrderDetailPresenter();
    }

    private void onCloseClick(View view) {
        finishActivity();
    }

    @Override
    public void onRepairOrderDetailLoaded(RepairOrderDetailEntity entity) {
        ((PriceDetailBaseBinding) binding).servicePriceTv.setText("¥" + entity.getServiceFee());
        ((PriceDetailBaseBinding) binding).testPriceTv.setText("¥" + entity.getCheckFee());

        ((PriceDetailBaseBinding) binding).damagePriceTv.setText("¥" + entity.getRepairItemCost());
        ((PriceDetailBaseBinding) binding).realPriceTv.setText("¥" + entity.getPayMoney());

        repairItems = entity.getListBikeRepairReportItem();
        // With no item list the adapter keeps what it held, which on first load is nothing.
        if (repairItems != null) {
            adapter.setItems(repairItems);
            adapter.notifyDataSetChanged();
        }
    }

}

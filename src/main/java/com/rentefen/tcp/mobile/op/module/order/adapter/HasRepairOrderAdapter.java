/*
 * Binds completed repair orders (HasRepairOrderEntity items) into rows of a MultiTypeAdapter list,
 * with model, report and taken times, reporter, contact, address and a pay-status badge. Row taps
 * go to the Callback and the fixed "结算单" button goes to the CloseCostListener, each with the
 * unwrapped RepairOrderEntity.
 */
package com.rentefen.tcp.mobile.op.module.order.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.base.BaseViewHolder;
import com.rentefen.tcp.mobile.op.base.Callback;
import com.rentefen.tcp.mobile.op.common.util.DateFormatUtil;
import com.rentefen.tcp.mobile.op.databinding.OrderDetailBaseBinding;
import com.rentefen.tcp.mobile.op.module.order.model.HasRepairOrderEntity;
import com.rentefen.tcp.mobile.op.module.order.model.RepairOrderEntity;

import java.util.Date;

public class HasRepairOrderAdapter extends me.drakeet.multitype.ItemViewBinder {
    private Context context;
    CloseCostListener callback;
    Callback presenter;

    /**
     * The bind step reads colors and drawables from context, so context must be non-null. Both
     * listeners are called on every tap, so they must be non-null too.
     */
    public HasRepairOrderAdapter(Callback presenter, CloseCostListener callback, Context context) {
        this.presenter = presenter;
        this.callback = callback;
        this.context = context;
    }

    private void onItemClick(RepairOrderEntity repairOrderEntity, View view) {
        presenter.onResult(repairOrderEntity);
    }

    private void onCloseCostClick(RepairOrderEntity repairOrderEntity, View view) {
        callback.onCloseCost(repairOrderEntity);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    /**
     * bindHasRepairOrder casts the holder's binding to OrderDetailBaseBinding, so the layout
     * inflated here must yield a binding of that type.
     */
    protected BaseViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        return new BaseViewHolder<>(
                DataBindingUtil.inflate(inflater, com.rentefen.tcp.mobile.op.R.layout.item_has_repair_order_list, parent, false));

    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindHasRepairOrder((BaseViewHolder) holder, (HasRepairOrderEntity) item);
    }

    protected void bindHasRepairOrder(BaseViewHolder holder, HasRepairOrderEntity item){
        OrderDetailBaseBinding binding = (OrderDetailBaseBinding) holder.binding;

        RepairOrderEntity repairOrderEntity = item.getRepairOrderEntity();
        binding.bikeModelTv.setText(repairOrderEntity.getBikeModelName());
        // The timestamp goes to Date as milliseconds since the epoch and prints as year.month.day
        // hours:minutes on a 24-hour clock.
        binding.repairTimeTv.setText("报修时间：" + DateFormatUtil.formatDate(new Date(repairOrderEntity.getRepairOrderTime()), "yyyy.MM.dd HH:mm"));
        binding.orderPersonTv.setText("报修人：" + repairOrderEntity.getUserName());
        binding.connectionTv.setText("联系方式：" + repairOrderEntity.getHandleUserMobile());
        // The button's text, color, background and click target are set on every bind, so a reused
        // holder never keeps values from an earlier row.
        binding.receiveTv.setText("结算单");
        binding.receiveTv.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        binding.receiveTv.setBackground(context.getResources().getDrawable(R.drawable.hollow_btn_bg));
        binding.receiveTv.setOnClickListener(view -> onCloseCostClick(repairOrderEntity, view));

        // Pay status "10" picks the unpaid badge; any other value, null included, picks the paid
        // badge.
        if (TextUtils.equals(repairOrderEntity.getPayStatus(), "10")) {
            binding.payStatusView.setBackgroundResource(R.drawable.repair_order_list_item_unpaid);
        } else {
            binding.payStatusView.setBackgroundResource(R.drawable.repair_order_list_item_paid);
        }
        // The taken-time row and separator are always visible for completed orders.
        binding.orderTakenTimeLayout.setVisibility(View.VISIBLE);
        binding.separatorView.setVisibility(View.VISIBLE);
        binding.orderTakenTimeTv.setText("接单时间：" + DateFormatUtil.formatDate(new Date(repairOrderEntity.getRepairTime()), "yyyy.MM.dd HH:mm"));
        binding.orderAddressTv.setText("维修地址：" + repairOrderEntity.getRepairAddress());
        // A tap anywhere else on the row opens the order through the Callback.
        binding.getRoot().setOnClickListener(view -> onItemClick(repairOrderEntity, view));

    }
}

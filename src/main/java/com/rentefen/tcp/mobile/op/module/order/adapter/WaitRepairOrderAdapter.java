/*
 * Binds waiting repair orders (WaitRepairOrderEntity items) into rows of a MultiTypeAdapter list.
 * The action button and the extra rows follow the order's status string. Row taps and the "接 单"
 * button go to the Callback, the "结算单" button goes to the CloseCostListener, and both receive the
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
import com.rentefen.tcp.mobile.op.databinding.RepairOrderBaseBinding;
import com.rentefen.tcp.mobile.op.module.order.model.RepairOrderEntity;
import com.rentefen.tcp.mobile.op.module.order.model.WaitRepairOrderEntity;

import java.util.Date;

public class WaitRepairOrderAdapter extends me.drakeet.multitype.ItemViewBinder {
    private Context context;
    Callback presenter;
    CloseCostListener callback;

    /**
     * The bind step reads colors and drawables from context, so context must be non-null, as must
     * both listeners that taps call.
     */
    public WaitRepairOrderAdapter(Callback presenter, CloseCostListener callback, Context context) {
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
     * bindWaitRepairOrder casts the holder's binding to RepairOrderBaseBinding, so the layout
     * inflated here must yield a binding of that type.
     */
    protected BaseViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        return new BaseViewHolder<>(
                DataBindingUtil.inflate(inflater, com.rentefen.tcp.mobile.op.R.layout.item_wait_repair_order_list, parent, false));

    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindWaitRepairOrder((BaseViewHolder) holder, (WaitRepairOrderEntity) item);
    }

    protected void bindWaitRepairOrder(BaseViewHolder holder, WaitRepairOrderEntity item){
        RepairOrderBaseBinding binding = (RepairOrderBaseBinding) holder.binding;

        RepairOrderEntity repairOrderEntity = item.getRepairOrderEntity();
        binding.bikeModelTv.setText(repairOrderEntity.getBikeModelName());
        // The timestamp goes to Date as milliseconds since the epoch and prints as year.month.day
        // hours:minutes on a 24-hour clock.
        binding.repairTimeTv.setText("报修时间：" + DateFormatUtil.formatDate(new Date(repairOrderEntity.getRepairOrderTime()), "yyyy.MM.dd HH:mm"));
        binding.orderPersonTv.setText("报修人：" + repairOrderEntity.getUserName());
        binding.connectionTv.setText("联系方式：" + repairOrderEntity.getHandleUserMobile());

        // Status "10" shows the orange "接 单" button, which opens the order as the row does, and
        // hides the receiver, taken-time and separator rows.
        if (TextUtils.equals(repairOrderEntity.getRepairOrderStatus(), "10")) {
            binding.receiveTv.setText("接 单");
            binding.receiveTv.setTextColor(context.getResources().getColor(R.color.orange));
            binding.receiveTv.setBackground(context.getResources().getDrawable(R.drawable.hollow_btn_orange_bg));
            binding.orderReceivePersonLayout.setVisibility(View.GONE);
            binding.orderTakenTimeLayout.setVisibility(View.GONE);
            binding.separatorView.setVisibility(View.GONE);
            binding.receiveTv.setVisibility(View.VISIBLE);
            binding.receiveTv.setOnClickListener(view -> onItemClick(repairOrderEntity, view));
        } else {
            // Statuses "30" and "40" show the "结算单" button, which leads to the close-cost screen.
            // Any other status, null included, hides the button; for example, status "20" leaves
            // only the receiver rows.
            if (TextUtils.equals(repairOrderEntity.getRepairOrderStatus(), "40")
                    || TextUtils.equals(repairOrderEntity.getRepairOrderStatus(), "30")) {
                binding.receiveTv.setText("结算单");
                binding.receiveTv.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                binding.receiveTv.setBackground(context.getResources().getDrawable(R.drawable.hollow_btn_bg));
                binding.receiveTv.setOnClickListener(view -> onCloseCostClick(repairOrderEntity, view));
                binding.receiveTv.setVisibility(View.VISIBLE);
            } else {
                binding.receiveTv.setVisibility(View.GONE);
            }

            // Every status except "10" shows these rows again. This is needed because a reused
            // holder may have had them hidden by a "10" row.
            binding.orderReceivePersonLayout.setVisibility(View.VISIBLE);
            binding.orderTakenTimeLayout.setVisibility(View.VISIBLE);
            binding.separatorView.setVisibility(View.VISIBLE);
            binding.orderReceivePersonTv.setText("接单人：" + repairOrderEntity.getRepairUserName());
            // The taken time comes from getRepairTime, not from the report time shown above.
            binding.orderTakenTimeTv.setText("接单时间：" + DateFormatUtil.formatDate(new Date(repairOrderEntity.getRepairTime()), "yyyy.MM.dd HH:mm"));
        }
        // Address text and the row tap are set the same way for every status.
        binding.orderAddressTv.setText("维修地址：" + repairOrderEntity.getRepairAddress());
        binding.getRoot().setOnClickListener(view -> onItemClick(repairOrderEntity, view));

    }
}

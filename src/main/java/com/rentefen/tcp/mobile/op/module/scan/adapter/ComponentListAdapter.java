/*
 * Binds one repair item per list row, showing its name, unit price with quantity, and line total.
 * A free item shows a label and a zero total. The row is inflated from item_component_list, and
 * the bound item is cast to RepairItemEntity.
 */
package com.rentefen.tcp.mobile.op.module.scan.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.drakeet.multitype.ItemViewBinder;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.base.BaseViewHolder;
import com.rentefen.tcp.mobile.op.common.util.FormatUtils;
import com.rentefen.tcp.mobile.op.databinding.PriceItemBaseBinding;
import com.rentefen.tcp.mobile.op.net.response.RepairItemEntity;

public class ComponentListAdapter extends ItemViewBinder {

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    protected BaseViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        PriceItemBaseBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.item_component_list, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // Items in this binder's list must be RepairItemEntity, or the cast throws
        // ClassCastException.
        bindItem((BaseViewHolder) holder, (RepairItemEntity) item);
    }

    protected void bindItem(BaseViewHolder holder, RepairItemEntity item) {
        PriceItemBaseBinding binding = (PriceItemBaseBinding) holder.binding;
        binding.nameTv.setText(item.getRepairItem());
        // For example, price 12.5 and quantity 2 show formatPrice(12.5) followed by " x 2", and
        // when charged the total is formatPrice(25).
        binding.priceTv.setText(FormatUtils.formatPrice(item.getRepairItemPrice()) + " x " + item.getRepaireItemQty());
        // Only a flag of exactly 1 counts as free; the unit price line still shows the full price
        // and quantity.
        if (item.getFreeFlag() == 1) { //免费
            binding.freeTv.setVisibility(View.VISIBLE);
            binding.totalPriceTv.setText(FormatUtils.formatPrice(0));
        } else {
            // Hiding the label again matters because holders are recycled, and a row that once
            // showed a free item would otherwise keep its label.
            binding.freeTv.setVisibility(View.GONE);
            binding.totalPriceTv.setText(FormatUtils.formatPrice(item.getRepairItemPrice() * item.getRepaireItemQty()));
        }
    }
}

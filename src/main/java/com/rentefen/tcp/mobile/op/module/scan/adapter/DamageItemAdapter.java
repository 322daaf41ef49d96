/*
 * Binds editable repair rows, each showing a name, price, quantity and a free switch. The minus
 * and plus buttons change the wrapped entity's quantity in place and ask the RepairItemsView to
 * refresh the row at the item's stored position. The switch writes the free flag straight into the
 * same entity, so whoever holds the entities sees every edit without a separate save step.
 */
package com.rentefen.tcp.mobile.op.module.scan.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import me.drakeet.multitype.ItemViewBinder;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.base.BaseViewHolder;
import com.rentefen.tcp.mobile.op.databinding.NumberStepperBaseBinding;
import com.rentefen.tcp.mobile.op.module.scan.model.SelectedRepairItem;
import com.rentefen.tcp.mobile.op.module.scan.order.RepairItemsView;
import com.rentefen.tcp.mobile.op.net.response.RepairItemEntity;

public class DamageItemAdapter extends ItemViewBinder {

    /**
     * Used only to ask for a single row to be redrawn after a quantity change.
     */
    RepairItemsView view;

    /**
     * Static, so it is shared by every instance: it is computed through AutoUtils scaling while
     * still 0, that is by the first adapter built, and reused after that.
     */
    static int thumbSize;

    public DamageItemAdapter(RepairItemsView v) {
        view = v;
        if (thumbSize == 0) {
            thumbSize = com.zhy.autolayout.utils.AutoUtils.getPercentWidthSize(40);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    protected BaseViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        NumberStepperBaseBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.item_damage_list, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindItem((BaseViewHolder) holder, (SelectedRepairItem) item);
    }

    /**
     * Quantity has no upper bound here; the refresh uses the position stored in the item, so that
     * position must match the item's index in the list.
     */
    private void increaseQty(SelectedRepairItem item, View v) {
        RepairItemEntity selected = item.getEntity();
        selected.setRepaireItemQty(selected.getRepaireItemQty() + 1);
        view.refreshItem(item.getPosition());
    }

    /**
     * Quantity never drops below zero: at 0 the click is ignored and no refresh happens.
     */
    private void decreaseQty(SelectedRepairItem item, View v) {
        RepairItemEntity selected = item.getEntity();
        if (selected.getRepaireItemQty() > 0) {
            selected.setRepaireItemQty(selected.getRepaireItemQty() - 1);
            view.refreshItem(item.getPosition());
        }
    }

    protected void bindItem(BaseViewHolder holder, SelectedRepairItem item) {
        NumberStepperBaseBinding binding = (NumberStepperBaseBinding) holder.binding;
        RepairItemEntity entity = item.getEntity();
        binding.nameTv.setText(entity.getRepairItem());
        // Uses the default locale, so 12.5 shows as "12.50", or with a comma separator in locales
        // that use one.
        binding.priceTv.setText(String.format("%.2f", entity.getRepairItemPrice()));
        binding.numTv.setText(entity.getRepaireItemQty() + "");
        // Detach the listener of a recycled row so setChecked does not write into the previous item
        binding.freeBtnSb.setOnCheckedChangeListener(null);
        binding.freeBtnSb.setChecked(entity.getFreeFlag() == 1);
        // The thumb is resized only when its width differs, so rebinding a recycled row does not
        // reset it each time.
        if (binding.freeBtnSb.getThumbWidth() != thumbSize) {
            binding.freeBtnSb.setThumbSize(thumbSize, thumbSize);
        }
        // Listeners are replaced on every bind because the holder may now show a different item;
        // each lambda captures the current item.
        binding.minusBtnTv.setOnClickListener(v -> decreaseQty(item, v));
        binding.addBtnTv.setOnClickListener(v -> increaseQty(item, v));
        binding.freeBtnSb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.e("kke", "onCheckedChanged isChecked = " + isChecked);
                // The flag is written to the entity without a row refresh, since the switch
                // already shows the new state.
                entity.setFreeFlag(isChecked ? 1 : 0);
            }
        });
    }
}

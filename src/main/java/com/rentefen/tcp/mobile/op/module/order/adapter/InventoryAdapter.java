/*
 * Binds InventoryEntity items into bike rows of a MultiTypeAdapter list, with model name, photo,
 * bike code, mileage and a percentage from getDcrl. Tapping a row hands the entity itself to the
 * Callback.
 */
package com.rentefen.tcp.mobile.op.module.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.base.BaseViewHolder;
import com.rentefen.tcp.mobile.op.base.Callback;
import com.rentefen.tcp.mobile.op.databinding.BikeInfoBaseBinding;
import com.rentefen.tcp.mobile.op.module.order.model.InventoryEntity;
import com.rentefen.tcp.mobile.op.ui.glide.GlideHelper;

import java.text.DecimalFormat;

public class InventoryAdapter extends me.drakeet.multitype.ItemViewBinder {
    private Context context;
    private Callback presenter;

    /**
     * context may be null; in that case the bind step skips loading the photo. presenter must be
     * non-null because every row tap calls it.
     */
    public InventoryAdapter(Callback presenter, Context context) {
        this.presenter = presenter;
        this.context = context;

    }

    private void onItemClick(InventoryEntity inventoryEntity, View view) {
        presenter.onResult(inventoryEntity);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    /**
     * bindInventory casts the holder's binding to BikeInfoBaseBinding, so the layout inflated here
     * must yield a binding of that type.
     */
    protected BaseViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        return new BaseViewHolder<>(
                DataBindingUtil.inflate(inflater, R.layout.item_inventory_bike, parent, false));

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindInventory((BaseViewHolder) holder, (InventoryEntity) item);
    }

    
    @SuppressLint("SetTextI18n")
    
    protected void bindInventory(BaseViewHolder holder, InventoryEntity item) {

        BikeInfoBaseBinding binding = (BikeInfoBaseBinding) holder.binding;
        binding.modelTv.setText(item.getBikeModelName());

        // With a null context the image view is not written and keeps whatever it last showed.
        if (context != null) {
            // fall back to the default bike image when there is no photo url
            (item.getBikeModelMainPhotoUrl() != null && !item.getBikeModelMainPhotoUrl().isEmpty()
                    ? GlideHelper.with(context).load(item.getBikeModelMainPhotoUrl())
                    : GlideHelper.with(context).load(Integer.valueOf(R.drawable.exchange_bike_default_img)))
                    .into(binding.imageIv);
        }
        binding.noTv.setText(item.getBikeCode());
        // Pattern "0.0" always prints one decimal: a mileage of 12.36 shows as "12.4km" and 5
        // shows as "5.0km".
        DecimalFormat df = new DecimalFormat("0.0");
        binding.distanceTv.setText(df.format(item.getMileage()) + "km");
        // The value is printed as it is, with "%" appended and no scaling.
        binding.batteryTv.setText(item.getDcrl() + "%");
        // Each bind replaces the row's listener, so a reused row reports its current item.
        binding.getRoot().setOnClickListener(view -> onItemClick(item, view));

    }
}

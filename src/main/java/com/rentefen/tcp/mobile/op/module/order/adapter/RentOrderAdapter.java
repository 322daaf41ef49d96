/*
 * Binds RentOrderListItemModel items into rent-order rows of a MultiTypeAdapter list, with model,
 * renter, contact, a pick-up-way icon and, for some take ways, a delivery address. Tapping a row
 * passes the item to the Callback.
 */
package com.rentefen.tcp.mobile.op.module.order.adapter;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.base.BaseViewHolder;
import com.rentefen.tcp.mobile.op.base.Callback;
import com.rentefen.tcp.mobile.op.databinding.BikeOrderInfoBaseBinding;
import com.rentefen.tcp.mobile.op.module.order.model.RentOrderListItemModel;

public class RentOrderAdapter extends me.drakeet.multitype.ItemViewBinder {
    Callback presenter;
    int viewType;

    /**
     * presenter must be non-null because every row tap calls it.
     */
    public RentOrderAdapter(Callback presenter,int viewType) {
        this.presenter = presenter;
        this.viewType=viewType;
    }

    private void onItemClick(RentOrderListItemModel item, View view) {
        presenter.onResult(item);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater,parent);
    }

    
    /**
     * bindRentOrder casts the holder's binding to BikeOrderInfoBaseBinding, so the layout inflated
     * here must yield a binding of that type.
     */
    protected BaseViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        return new BaseViewHolder<>(
                DataBindingUtil.inflate(inflater, R.layout.item_rent_order_list,parent,false));

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindRentOrder((BaseViewHolder) holder, (RentOrderListItemModel) item);
    }

    
    @SuppressLint("SetTextI18n")
    protected void bindRentOrder(BaseViewHolder holder, RentOrderListItemModel item) {
        BikeOrderInfoBaseBinding binding = (BikeOrderInfoBaseBinding) holder.binding;

        binding.bikeModelTv.setText(item.getBikeModelName());
        binding.orderPersonTv.setText("租赁人：" + item.getUserName());
        binding.connectionTv.setText("联系方式：" + item.getHandleUserMobile());
        binding.pickWayImage.setVisibility(View.VISIBLE);
        // Take way "10" shows the self-pick icon; any other value, null included, shows the
        // delivery icon.
        if (TextUtils.equals(item.getTakeWay(), "10")) {
            binding.pickWayImage.setImageResource(R.drawable.ic_pick_self);
        } else {
            binding.pickWayImage.setImageResource(R.drawable.ic_pick_deliver);
        }
        // The address row is shown only for take way "20". For example, take way "30" shows the
        // delivery icon with the address row hidden.
        if (TextUtils.equals(item.getTakeWay(), "20")) {
            binding.orderAddressLayout.setVisibility(View.VISIBLE);
            // With a null address, the row is shown but its text is not set here.
            if (item.getDeliveryAddress() != null) {
                binding.orderAddressTv.setText("配送地址：" + item.getDeliveryAddress());
            }
        } else {
            binding.orderAddressLayout.setVisibility(View.GONE);
        }
        // Each bind replaces the row's listener, so a reused row reports its current item.
        binding.getRoot().setOnClickListener(view -> onItemClick(item, view));

    }
}

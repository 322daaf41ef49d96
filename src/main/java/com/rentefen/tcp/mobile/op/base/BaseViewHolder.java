/*
 * Holds a RecyclerView item binding. The constructor scales the root with AutoUtils.autoSize and
 * keeps the binding and the root's context for adapters.
 */
package com.rentefen.tcp.mobile.op.base;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public class BaseViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final T binding;
    public final Context context;

    public BaseViewHolder(T binding) {
        super(binding.getRoot());
        com.zhy.autolayout.utils.AutoUtils.autoSize(binding.getRoot());
        this.binding = binding;
        this.context = binding.getRoot().getContext();

    }

}

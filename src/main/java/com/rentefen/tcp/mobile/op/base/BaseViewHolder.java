package com.rentefen.tcp.mobile.op.base;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public class BaseViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final T binding;
    public final Context context;

    /**
     * The binding and context are fixed at construction. The context comes from the same view
     * passed to the superclass.
     */
    public BaseViewHolder(T binding) {
        super(binding.e());
        com.d.a.c.b_2.a(binding.e());
        this.binding = binding;
        this.context = binding.e().getContext();

    }

}

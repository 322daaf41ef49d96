/*
 * Abstract ViewDataBinding that keeps two views of its layout, an EditText and a TextView, as
 * public final fields; a subclass sets them once through the protected constructor, which forwards
 * localFieldCount.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class EditTextItemBaseBinding extends ViewDataBinding {

    public final EditText editTextEt;
    public final TextView leftTextTv;

    protected EditTextItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , EditText editTextEt
            , TextView leftTextTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editTextEt = editTextEt;
        this.leftTextTv = leftTextTv;
    }
}

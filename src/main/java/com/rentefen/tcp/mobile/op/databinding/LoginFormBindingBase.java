/*
 * Holds the login form's views and its three included bindings as public final fields, so a
 * subclass supplies them once through the constructor and callers reach them directly. The plain
 * views are only stored, while each include is also registered as a contained binding of this one.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class LoginFormBindingBase extends ViewDataBinding {

    /**
     * LoginActivityBinding fills this with the view mapped from get_verification_code_btn_tv.
     */
    public final TextView codeButton;
    public final TextView loginButton;
    public final View dividerView;
    public final EditTextItemBaseBinding phoneInput;
    public final DoubleButtonTitleBarBaseBinding titleLayout;
    public final EditTextItemBaseBinding codeInput;

    protected LoginFormBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView codeButton, TextView loginButton, View dividerView
        , EditTextItemBaseBinding phoneInput, DoubleButtonTitleBarBaseBinding titleLayout
        , EditTextItemBaseBinding codeInput) {
        // Runs first, as Java requires, so the base binding exists before any include is
        // registered with it.
        super(bindingComponent, root, localFieldCount);
        this.codeButton = codeButton;
        this.loginButton = loginButton;
        this.dividerView = dividerView;
        this.phoneInput = phoneInput;
        // Each included binding goes through setContainedBinding(...) right after its field is
        // stored, in the order phone, title, code.
        setContainedBinding(this.phoneInput);
        this.titleLayout = titleLayout;
        setContainedBinding(this.titleLayout);
        this.codeInput = codeInput;
        setContainedBinding(this.codeInput);
    }
}

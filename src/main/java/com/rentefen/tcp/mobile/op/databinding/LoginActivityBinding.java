/*
 * Binds the login screen, whose layout nests three included bindings: a grey title bar and two
 * account-input rows. mapBindings fills nine slots, and the includes land in slots 3, 4 and 5. The
 * constructor hands the views and includes to LoginFormBindingBase, then tags the root.
 * invalidateAll, hasPendingBindings and executeBindings each act first on this binding's own
 * dirtyFlags and then on the includes, so a pending child keeps the whole screen reported as
 * pending.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.op.R;

public class LoginActivityBinding extends LoginFormBindingBase {

    /**
     * Nine slots in all. Each setIncludes call names a parent slot and the slot where its included
     * binding is stored; for example, the first call puts a layout_account_input binding in slot
     * 4, under the view in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray viewIdMap;
    static {
        includes.setIncludes(1, new String[]{"layout_account_input"}, new int[]{4}, new int[]{R.layout.layout_account_input});
        includes.setIncludes(2, new String[]{"layout_account_input"}, new int[]{5}, new int[]{R.layout.layout_account_input});
        includes.setIncludes(0, new String[]{"layout_common_grey_title"}, new int[]{3}, new int[]{R.layout.layout_common_grey_title});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.logo_v, 6);
        viewIdMap.put(R.id.get_verification_code_btn_tv, 7);
        viewIdMap.put(R.id.login_btn_tv, 8);
    }
    private final LinearLayout phoneLayout;
    private final LinearLayout codeLayout;
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1;
    public LoginActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    private LoginActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Per the includes table, slot 4 (under codeLayout) becomes phoneInput and slot 5 (under
        // rootLayout) becomes codeInput. Slot 7 (get_verification_code_btn_tv) is passed as
        // codeButton, slot 8 as loginButton and slot 6 (logo_v) as dividerView.
        super(bindingComponent, root, 3, (TextView) bindings[7], (TextView) bindings[8]
            , (View) bindings[6], (EditTextItemBaseBinding) bindings[4]
            , (DoubleButtonTitleBarBaseBinding) bindings[3], (EditTextItemBaseBinding) bindings[5]);
        this.phoneLayout = (LinearLayout) bindings[0];
        this.phoneLayout.setTag(null);
        this.codeLayout = (LinearLayout) bindings[1];
        this.codeLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[2];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each included binding runs its own pending bindings after this binding's flags are
        // cleared, in the order title, phone, code.
        executeBindingsOn(titleLayout);
        executeBindingsOn(phoneInput);
        executeBindingsOn(codeInput);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x8L;
        }
        // Each included binding is reset before requestRebind(), in the same order that
        // hasPendingBindings() checks them.
        titleLayout.invalidateAll();
        phoneInput.invalidateAll();
        codeInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (phoneInput.hasPendingBindings()) {
            return true;
        }
        if (codeInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark the screen dirty.
        return false;
    }
}

/*
 * Shows a version-update dialog built from a NewVersionEntity. The entity's name and comment fill
 * the text views. The update button opens the entity's Android update link through
 * AppManager.openUrl, and the close view dismisses the dialog. The entity travels in the fragment
 * arguments, so instances must come from newInstance, or initData has nothing to read back.
 */
package com.rentefen.tcp.mobile.op.module.main;

import android.os.Bundle;
import android.view.View;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.base.BaseDialogFragment;
import com.rentefen.tcp.mobile.op.presenter.BasePresenter;
import com.rentefen.tcp.mobile.op.common.util.AppManager;
import com.rentefen.tcp.mobile.op.databinding.UpdateDialogBinding;
import com.rentefen.tcp.mobile.op.net.response.NewVersionEntity;

public class NewVersionFragment extends BaseDialogFragment<UpdateDialogBinding, BasePresenter> {

    NewVersionEntity newVersionEntity;

    public static NewVersionFragment newInstance(NewVersionEntity versionEntity) {
        NewVersionFragment fragment = new NewVersionFragment();
        Bundle args = new Bundle();
        // This key must match the one read in initData. Holding the entity as a Serializable
        // argument lets it survive recreation of the fragment.
        args.putSerializable("newVersionEntity", versionEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_version;
    }

    @Override
    protected void initView() {
        binding.updateBtnTv.setOnClickListener(this::onUpdateClick);
        binding.closeBtnV.setOnClickListener(this::onCloseClick);
    }

    @Override
    protected void initData() {
        newVersionEntity = (NewVersionEntity) getArguments().getSerializable("newVersionEntity");
        binding.newVersionTv.setText(newVersionEntity.getVerName());
        binding.newVersionDescTv.setText(newVersionEntity.getVerComment());
        // A flag of 1 hides closeBtnV, the only view given the close handler, so the update
        // button is left as the only action.
        if (newVersionEntity.getAndroidForceUpgradeFlag() == 1) {
            binding.closeBtnV.setVisibility(View.GONE);
        }
    }

    private void onUpdateClick(View view) {
        openUpdateLink();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void openUpdateLink() {
        // The dialog is not dismissed here, so it stays open after the link is handed off.
        AppManager.openUrl(getContext(), newVersionEntity.getUpdateLinkAndroid());
    }
}

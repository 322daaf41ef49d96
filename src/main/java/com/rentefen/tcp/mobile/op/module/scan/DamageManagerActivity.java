/*
 * Lets staff set item quantities on the full server list of repair items and returns the picks to
 * the caller as a result. Items already chosen arrive in the "repairItemEntities" extra and are
 * merged into the loaded list by pkid, so each row starts at its earlier quantity and free flag.
 * Each loaded item is wrapped with its position for single-row refreshes. On confirm, items with a
 * quantity above zero are returned under "data" with RESULT_OK.
 */
package com.rentefen.tcp.mobile.op.module.scan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import me.drakeet.multitype.MultiTypeAdapter;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.base.BaseActivity;
import com.rentefen.tcp.mobile.op.presenter.BasePresenter;
import com.rentefen.tcp.mobile.op.databinding.ListSubTitleBindingBase;
import com.rentefen.tcp.mobile.op.module.scan.adapter.DamageItemAdapter;
import com.rentefen.tcp.mobile.op.module.scan.model.SelectedRepairItem;
import com.rentefen.tcp.mobile.op.module.scan.presenter.RepairItemListPresenter;
import com.rentefen.tcp.mobile.op.module.scan.presenter.impl.RepairItemListPresenterImpl;
import com.rentefen.tcp.mobile.op.module.scan.order.RepairItemsView;
import com.rentefen.tcp.mobile.op.net.response.RepairItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 报损项管理器
 */

public class DamageManagerActivity extends BaseActivity implements RepairItemsView {

	@Override
	protected int getLayoutId() {
		return R.layout.activity_damage_item_manager;
	}

	private MultiTypeAdapter adapter = new MultiTypeAdapter();

	/**
	 * The caller's earlier picks, possibly null; they are read only when the server list arrives.
	 */
	List<RepairItemEntity> selectedItems;

	/**
	 * Null until showRepairItems runs; returnSelection checks for that.
	 */
	List<SelectedRepairItem> itemWrappers;

	@Override
	protected BasePresenter createPresenter() {
		return providePresenter();
	}

	protected RepairItemListPresenter providePresenter() {
		return new RepairItemListPresenterImpl();
	}

	@Override
	protected void initView() {
		adapter.register(SelectedRepairItem.class, new DamageItemAdapter(this));
		((ListSubTitleBindingBase) binding).listRv.setLayoutManager(new LinearLayoutManager(this));
		((ListSubTitleBindingBase) binding).listRv.setAdapter(adapter);

		((ListSubTitleBindingBase) binding).titleInclude.leftBtnFrame.setOnClickListener(this::onCloseClicked);
		((ListSubTitleBindingBase) binding).okBtnTv.setOnClickListener(this::onConfirmClicked);
	}

	@Override
	protected void initData() {
		selectedItems = (List<RepairItemEntity>) getIntent().getSerializableExtra("repairItemEntities");
		// Type 1, which is also the default, titles the page for damage items, and any other value
		// titles it for repair items; the loaded list is the same either way.
		int type = getIntent().getIntExtra("type", 1);
		if (type == 1) {
			((ListSubTitleBindingBase) binding).titleInclude.titleTv.setText("损坏项管理");
			((ListSubTitleBindingBase) binding).subTitleTv.setText("选择损坏项");
		} else {
			((ListSubTitleBindingBase) binding).titleInclude.titleTv.setText("维修项管理");
			((ListSubTitleBindingBase) binding).subTitleTv.setText("选择维修项");
		}
		((RepairItemListPresenter) presenter).loadRepairItems();
	}

	public static Bundle createArgs(List<RepairItemEntity> items, int type) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("repairItemEntities", (Serializable) items);
		bundle.putInt("type", type);
		return bundle;
	}

	private void onCloseClicked(View view) {
		finishActivity();
	}

	private void onConfirmClicked(View view) {
		returnSelection();
	}

	private void returnSelection() {
		// Before the items have loaded there is nothing to return: the screen closes as its close
		// control does.
		if (itemWrappers == null) {
			finishActivity();
			return;
		}
		List<RepairItemEntity> resultItems = new ArrayList<>();
		for (int i = 0; i < itemWrappers.size(); i++) {
			RepairItemEntity item = itemWrappers.get(i).getEntity();
			// Only items with a quantity above zero are returned; for example, loaded quantities
			// 2, 0 and 1 return the first and third items.
			if (item.getRepaireItemQty() > 0) {
				resultItems.add(item);
			}
		}
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// The caller reads this list from the "data" extra in its onActivityResult.
		bundle.putSerializable("data", (Serializable) resultItems);
		intent.putExtras(bundle);
		setResult(RESULT_OK, intent);
		finishActivity();
	}

	@Override
	public void showRepairItems(List<RepairItemEntity> repairItems) {
		// Each wrapper's index equals its row position, which refreshItem takes to refresh
		// one row.
		itemWrappers = new ArrayList<>();
		for (int i = 0; i < repairItems.size(); i++) {
			itemWrappers.add(new SelectedRepairItem(i, repairItems.get(i)));
		}
		if (selectedItems != null) {
			for (int i = 0; i < selectedItems.size(); i++) {
				RepairItemEntity selectedItem = selectedItems.get(i);
				for (int j = 0; j < itemWrappers.size(); j++) {
					RepairItemEntity item = itemWrappers.get(j).getEntity();
					// Matching is by pkid only. A pick whose pkid is not in the loaded list is
					// dropped, and when pkids repeat only the first match is updated. Example:
					// loaded pkids 3, 5 and 7 with a pick of pkid 5 and quantity 2 set the second
					// row to quantity 2.
					if (item.getPkid() == selectedItem.getPkid()) {
						item.setFreeFlag(selectedItem.getFreeFlag());
						item.setRepaireItemQty(selectedItem.getRepaireItemQty());
						break;
					}
				}
			}
		}

		adapter.setItems(itemWrappers);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void refreshItem(int index) {
		// Redraws the single row at index, which equals the wrapper's position in itemWrappers.
		adapter.notifyItemChanged(index);
	}
}

/*
 * Shows one paged list of repair orders, waiting or completed as chosen by orderType, inside a
 * pull-to-refresh layout. Pull-down, startRefresh and the first data load reset to page 1 and call
 * loadOrders, which asks the presenter for that page. Pull-up asks for the next page while pages
 * of 20 stay below the stored total. The presenter answers through onRepairOrderListLoaded, which
 * wraps each order, replaces or extends the shown list and redraws. The loading flag allows one
 * request at a time, and a refresh that arrives mid-request is replayed once that request returns.
 */
package com.rentefen.tcp.mobile.op.module.order;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import me.drakeet.multitype.MultiTypeAdapter;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.base.BaseFragment;
import com.rentefen.tcp.mobile.op.base.Callback;
import com.rentefen.tcp.mobile.op.presenter.BasePresenter;
import com.rentefen.tcp.mobile.op.common.TextHeaderView;
import com.rentefen.tcp.mobile.op.common.util.ActivityNavigator;
import com.rentefen.tcp.mobile.op.databinding.ListRefreshAltBinding;
import com.rentefen.tcp.mobile.op.module.order.adapter.CloseCostListener;
import com.rentefen.tcp.mobile.op.module.order.adapter.HasRepairOrderAdapter;
import com.rentefen.tcp.mobile.op.module.order.adapter.WaitRepairOrderAdapter;
import com.rentefen.tcp.mobile.op.module.order.model.HasRepairOrderEntity;
import com.rentefen.tcp.mobile.op.module.order.model.RepairOrderEntity;
import com.rentefen.tcp.mobile.op.module.order.model.WaitRepairOrderEntity;
import com.rentefen.tcp.mobile.op.module.order.contract.RepairOrderListLoader;
import com.rentefen.tcp.mobile.op.module.order.presenter.RepairOrderListPresenter;
import com.rentefen.tcp.mobile.op.module.order.view.RepairOrderListCallback;

import java.util.ArrayList;
import java.util.List;

public class RepairOrdersFragment extends BaseFragment implements Callback, CloseCostListener, RepairOrderListCallback {
    public RepairOrdersFragment() {
    }

    
    int orderType = 0;//0待维修 1已维修

    
    /**
     * One adapter serves both order types: initView registers a binder for each wrapper class, and
     * onRepairOrderListLoaded hands it only the list that matches orderType.
     */
    private MultiTypeAdapter adapter = new MultiTypeAdapter();

    /**
     * Total order count reported by the server. It stays -1 until a load reports a total above
     * zero, and a later total of zero or less leaves it unchanged.
     */
    int totalCount = -1;
    
    /**
     * Page most recently asked for, counted from 1. Refresh paths reset it to 1 and onLoadMore
     * raises it.
     */
    int pageNum = 1;
    
    /**
     * True from the moment loadOrders sends a request until onRepairOrderListLoaded runs; while it
     * is set, loadOrders sends nothing.
     */
    boolean loading = false;
    
    /**
     * Set when startRefresh runs before the view binding exists; onHiddenChanged uses it up the
     * next time the fragment is shown.
     */
    boolean pendingRefresh = false;

    /** Set by a refresh that came while a request was in flight; that request's page is dropped. */
    boolean refreshAfterLoad = false;

    /**
     * Wrapped rows for each order type. Only the list that matches orderType is filled and shown.
     * Page 1 replaces the list object and later pages append to it.
     */
    List<WaitRepairOrderEntity> waitOrders = new ArrayList<>();
    List<HasRepairOrderEntity> hasOrders = new ArrayList<>();

    /**
     * Told after every list response, before that response is either dropped or applied.
     */
    OrderListListener listener;

    /**
     * Scroll state of the LinearLayoutManager, reapplied in onResume.
     */
    Parcelable listState;
    LinearLayoutManager layoutManager;

    /**
     * The arguments are held in fields, not in a Bundle. If the fragment is rebuilt through the
     * no-arg constructor, orderType is 0 and listener is null.
     */
    @SuppressLint("ValidFragment")
    public RepairOrdersFragment(int orderType, OrderListListener listener) {
        this.orderType = orderType;
        this.listener = listener;
    }

    
    /**
     * Sends one page request to the presenter, choosing waiting or completed orders by orderType.
     * It does nothing while another request is in flight or before a presenter exists, so a caller
     * that changes pageNum first cannot assume a request went out.
     */
    private void loadOrders(int pageNum) {
        // totalCount only ever holds -1 (unknown) or a value of at least 1, because
        // onRepairOrderListLoaded stores only positive totals.
        if (totalCount == -1 || totalCount>=1) {
            if (!loading && presenter != null) {
                // Set before the presenter call, so a response that arrives synchronously still
                // clears it afterwards.
                loading=true;
                if (orderType == 0) {
                    ((RepairOrderListLoader) presenter).loadWaitingRepairOrders(pageNum);
                } else {
                    ((RepairOrderListLoader) presenter).loadCompletedRepairOrders(pageNum);
                }
            }
        }
        
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repair_orders;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createListPresenter();
    }

    @Override
    protected void initView() {
        // Each binder gets this fragment as both row-tap Callback and CloseCostListener.
        // MultiTypeAdapter picks a binder by the item's class, so list items must be the wrapper
        // types, not RepairOrderEntity.
        adapter.register(WaitRepairOrderEntity.class, new WaitRepairOrderAdapter(this, this, getContext()));
        adapter.register(HasRepairOrderEntity.class, new HasRepairOrderAdapter(this, this, getContext()));
        // Kept in a field because the scroll-state save and restore methods use it.
        layoutManager = new LinearLayoutManager(getContext());
        ((ListRefreshAltBinding) binding).recyclerView.setLayoutManager(layoutManager);
        ((ListRefreshAltBinding) binding).recyclerView.setAdapter(adapter);
        // The cast requires the root view of header_tv to be a TextHeaderView.
        TextHeaderView headerView = (TextHeaderView) View.inflate(getActivity(), R.layout.header_tv, null);
        ((ListRefreshAltBinding) binding).refreshLayout.setHeaderView(headerView);

        LoadingView footerView = new LoadingView(
                getActivity());
        ((ListRefreshAltBinding) binding).refreshLayout.setBottomView(footerView);
        ((ListRefreshAltBinding) binding).refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // If a request is already running, the loadOrders call below sends nothing, and
                // the flag set here makes the callback request page 1 instead of applying the
                // stale page.
                pageNum = 1;
                if (loading) refreshAfterLoad = true;
                loadOrders(pageNum);
            }

            // Example: pageNum 2 with totalCount 45 gives 40 < 45, so page 3 is requested. With
            // totalCount 40 the check fails and the footer is closed. While totalCount is still
            // -1, no page after the first is asked for.
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // 20 orders per page
                if (pageNum * 20 < totalCount) {
                    pageNum++;
                    loadOrders(pageNum);
                } else {
                    ((ListRefreshAltBinding) binding).refreshLayout.finishLoadmore();
                }
            }
        });
    }

    /**
     * createPresenter returns this loader as the fragment's presenter, and loadOrders casts
     * presenter back to RepairOrderListLoader.
     */
    protected RepairOrderListLoader createListPresenter() {
        return new RepairOrderListPresenter();
    }

    @Override
    protected void initData() {
        // The guard in loadOrders lets this first load through while totalCount is still -1.
        pageNum = 1;
        loadOrders(pageNum);
    }

    
    /**
     * Runs the layout's refresh when the binding and its refresh layout exist; otherwise it only
     * records the request in pendingRefresh.
     */
    public void startRefresh() {
        if (binding != null && ((ListRefreshAltBinding) binding).refreshLayout != null) {
            ((ListRefreshAltBinding) binding).refreshLayout.startRefresh();
        } else {
            pendingRefresh = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A pending refresh loads page 1 directly, without the header animation, and only when the
        // fragment becomes visible.
        if (!hidden && pendingRefresh) {
            pageNum = 1;
            loadOrders(pageNum);
            pendingRefresh = false;
        }
    }

    
    @Override
    public void onResult(Object value) {
        // Both adapters pass the unwrapped RepairOrderEntity, so this cast holds for rows from
        // either binder.
        RepairOrderEntity repairOrderEntity = (RepairOrderEntity) value;
        Bundle args = RepairOrderDetailActivity.createArgs(repairOrderEntity);
        ActivityNavigator.startActivityWithExtras(getContext(),
                RepairOrderDetailActivity.class, args);
    }

    @Override
    public void onCloseCost(Object value) {
        RepairOrderEntity repairOrderEntity = (RepairOrderEntity) value;
        // Only the repair report id is passed on to the close-cost screen.
        Bundle args = RepairCloseCostDetailActivity.createArgs(repairOrderEntity.getRepairReportPkid());
        ActivityNavigator.startActivityWithExtras(getContext(),
                RepairCloseCostDetailActivity.class, args);
    }

    
    @Override
    public void onRepairOrderListLoaded(List<RepairOrderEntity> orders, int total) {
        ((ListRefreshAltBinding) binding).refreshLayout.finishRefreshing();
        ((ListRefreshAltBinding) binding).refreshLayout.finishLoadmore();
        // Cleared before the replay below so that loadOrders can send again. Both the refresh
        // indicator and the load-more indicator are closed above, whichever one started the
        // request.
        loading = false;
        if (listener != null) {
            listener.onLoadFinished();
        }
        if (refreshAfterLoad) {
            // A refresh came while this page was in flight: the page is dropped and page 1 asked for.
            refreshAfterLoad = false;
            loadOrders(pageNum);
            return;
        }
        // A total of zero or less keeps the previous count, so a later empty response does not
        // change how far paging goes.
        if (total > 0) {
            totalCount = total;
        }
        if (orders != null) {
            // Page 1 builds new lists, so earlier pages are discarded; later pages append.
            // Example: orderType 1 with 20 rows shown, plus a page 2 of 20 orders, gives 40 rows.
            if (pageNum == 1) {
                waitOrders = new ArrayList<>();
                hasOrders = new ArrayList<>();
            }
            for (int i = 0; i < orders.size(); i++) {
                if (orderType == 0) {
                    waitOrders.add(new WaitRepairOrderEntity(orders.get(i)));
                } else {
                    hasOrders.add(new HasRepairOrderEntity(orders.get(i)));
                }
            }
            if (orderType == 0) {
                adapter.setItems(waitOrders);
            } else {
                adapter.setItems(hasOrders);
            }
        } else {
            // A null order list empties the display but leaves waitOrders and hasOrders as they
            // were.
            adapter.setItems(new ArrayList<>());
        }
        // Full redraw, since page 1 replaces the whole item list.
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key that onViewStateRestored reads. layoutManager is only created in initView, so it
        // must have run first.
        listState = layoutManager.onSaveInstanceState();
        outState.putParcelable("recycler_list_state", listState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            listState = savedInstanceState.getParcelable("recycler_list_state");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the scroll state kept by onSaveInstanceState or read back in onViewStateRestored, if there is one.
        if (listState != null) {
            layoutManager.onRestoreInstanceState(listState);
        }
    }
}

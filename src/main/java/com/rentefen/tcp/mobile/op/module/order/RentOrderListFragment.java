/*
 * Shows a paged, pull-to-refresh list of rental orders, pending or completed as chosen by
 * orderType, and opens an order's detail page when an item is reported through onResult. loadPage
 * guards against overlapping requests with loading, and results arrive through
 * onRentOrderListLoaded or onRentOrderListAppended; both drop a page that was in flight when a
 * refresh came, via reloadAfterRefresh. A refresh asked for before the view exists waits in
 * pendingRefresh until the fragment is shown. The list's scroll position is saved with the
 * instance state, read back in onViewStateRestored and applied in onResume.
 */
package com.rentefen.tcp.mobile.op.module.order;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.base.BaseFragment;
import com.rentefen.tcp.mobile.op.base.Callback;
import com.rentefen.tcp.mobile.op.presenter.BasePresenter;
import com.rentefen.tcp.mobile.op.common.TextHeaderView;
import com.rentefen.tcp.mobile.op.common.util.ActivityNavigator;
import com.rentefen.tcp.mobile.op.databinding.ListRefreshBinding;
import com.rentefen.tcp.mobile.op.module.order.adapter.RentOrderAdapter;
import com.rentefen.tcp.mobile.op.module.order.contract.LeaseOrderListLoader;
import com.rentefen.tcp.mobile.op.module.order.presenter.LeaseOrderListPresenter;
import com.rentefen.tcp.mobile.op.module.order.model.RentOrderListItemModel;
import com.rentefen.tcp.mobile.op.module.order.view.RentOrderListCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 租车订单列表
 */
public class RentOrderListFragment extends BaseFragment implements Callback, RentOrderListCallback {
    /**
     * view
     */
    LinearLayoutManager layoutManager;

    /**
     * data
     */
    private me.drakeet.multitype.MultiTypeAdapter adapter = new me.drakeet.multitype.MultiTypeAdapter();
    /**
     * 0 loads pending lease orders and 1 completed ones; the value is also handed to the item
     * adapter and to the detail page.
     */
    int orderType = 0; // list page type
    List<RentOrderListItemModel> items = new ArrayList<>();
    int pageNumber = 1;
    boolean loading = false;
    /**
     * Set when a refresh is asked for before the view exists. It is consumed in onHiddenChanged.
     */
    boolean pendingRefresh = false;
    /** Set by a refresh that came while a request was in flight; that request's page is dropped. */
    boolean refreshAfterLoad = false;
    /**
     * -1 until a callback reports a positive count; only positive counts are stored, so the guard
     * in loadPage lets both -1 and any stored value through.
     */
    int totalCount = -1;
    OrderListListener listener;
    /**
     * Layout manager state carried from onViewStateRestored, or from the last save, to onResume,
     * where it is applied.
     */
    Parcelable listState;

    public RentOrderListFragment() {
    }

    /**
     * orderType and listener are set only here; the no-argument constructor leaves them 0 and
     * null.
     */
    @SuppressLint("ValidFragment")
    public RentOrderListFragment(int orderType, OrderListListener listener) {
        this.orderType = orderType;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rent_orders;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createLeaseOrderListPresenter();
    }

    @Override
    protected void initView() {
        adapter.register(RentOrderListItemModel.class, new RentOrderAdapter(this, orderType));
        layoutManager = new LinearLayoutManager(getContext());
        ((ListRefreshBinding) binding).recyclerView.setLayoutManager(layoutManager);
        ((ListRefreshBinding) binding).recyclerView.setAdapter(adapter);
        TextHeaderView headerView = (TextHeaderView) View.inflate(getActivity(), R.layout.header_tv, null);
        ((ListRefreshBinding) binding).refreshLayout.setHeaderView(headerView);
        LoadingView footerView = new LoadingView(getActivity());
        ((ListRefreshBinding) binding).refreshLayout.setBottomView(footerView);
        ((ListRefreshBinding) binding).refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                pageNumber = 1;
                if (loading) refreshAfterLoad = true;
                loadPage(pageNumber);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // With 20 items a page, pageNumber 1 and totalCount 25 give 20 < 25, so page 2 is
                // loaded; at page 2, 40 < 25 fails and only the footer closes.
                if (pageNumber * 20 < totalCount) {
                    pageNumber++;
                    loadPage(pageNumber);
                } else {
                    ((ListRefreshBinding) binding).refreshLayout.finishLoadmore();
                }
            }
        });
    }

    @Override
    protected void initData() {
        loadPage(1);
    }

    private void loadPage(int pageNumber) {
        // Nothing is sent while another request is in flight, when the presenter is missing, or
        // when totalCount is 0.
        if ((totalCount == -1 || totalCount > 0) && !loading) {
            if (presenter != null) {
                loading = true;
                if (orderType == 0) {

                    ((LeaseOrderListLoader) presenter).loadPendingLeaseOrders(pageNumber);
                } else if (orderType == 1) {

                    ((LeaseOrderListLoader) presenter).loadCompletedLeaseOrders(pageNumber);
                }

            }

        }
    }

    protected LeaseOrderListLoader createLeaseOrderListPresenter() {
        return new LeaseOrderListPresenter();
    }

    /**
     * data must be a RentOrderListItemModel or the cast throws; the detail page also receives
     * orderType.
     */
    @Override
    public void onResult(Object data) {
        Bundle argument = RentOrderDetailActivity.createArguments((RentOrderListItemModel) data, orderType);
        ActivityNavigator.startActivityWithExtras(getContext(), RentOrderDetailActivity.class, argument);
    }

    @Override
    public void onRentOrderListLoaded(List<RentOrderListItemModel> items, int totalCount) {
        ((ListRefreshBinding) binding).refreshLayout.finishRefreshing();
        ((ListRefreshBinding) binding).refreshLayout.finishLoadmore();
        loading = false;
        // Unlike onRentOrderListAppended, this path never notifies the listener.
        if (reloadAfterRefresh()) return;

        if (totalCount > 0) {
            this.totalCount = totalCount;
        }
        if (items != null && items.size() > 0) {
            if (this.pageNumber == 1) {
                this.items = items;
            } else {
                this.items.addAll(items);
            }
            adapter.setItems(this.items);
            adapter.notifyDataSetChanged();
        } else {
            // Here an empty or null result clears what the adapter shows, whatever the page;
            // this.items keeps its old contents, so a later appended page adds to them.
            adapter.setItems(new ArrayList<>());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * True when a refresh came while the page just received was in flight: that page is dropped
     * and page 1 is asked for.
     */
    private boolean reloadAfterRefresh() {
        if (!refreshAfterLoad) return false;
        refreshAfterLoad = false;
        // pageNumber is 1 here, as onRefresh set it before raising the flag.
        loadPage(pageNumber);
        return true;
    }

    public void requestRefresh() {
        // If the view is not built yet, the refresh waits until onHiddenChanged is called with false.
        if (binding == null || ((ListRefreshBinding) binding).refreshLayout == null) {
            // The flag is read only in onHiddenChanged, not in initView or onResume.
            pendingRefresh = true;
        } else {
            ((ListRefreshBinding) binding).refreshLayout.startRefresh();
        }
    }

    @Override
    public void onRentOrderListAppended(List<RentOrderListItemModel> items, int totalCount) {
        ((ListRefreshBinding) binding).refreshLayout.finishRefreshing();
        ((ListRefreshBinding) binding).refreshLayout.finishLoadmore();
        loading = false;
        // The listener hears of every finished append, including one that is about to be dropped
        // for a refresh.
        if (listener != null)
            listener.onLoadFinished();
        if (reloadAfterRefresh()) return;

        if (totalCount > 0) {
            this.totalCount = totalCount;
        }
        // An empty or null page leaves the shown list as it is.
        if (items != null && items.size() > 0) {
            if (this.pageNumber == 1) {
                this.items = items;
            } else {
                this.items.addAll(items);
            }
            adapter.setItems(this.items);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (pendingRefresh) {
                // The deferred refresh starts again from page 1; the flag is cleared even when
                // loadPage is refused because a request is running.
                pageNumber = 1;
                loadPage(pageNumber);
                pendingRefresh = false;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // layoutManager is built in initView, so this expects the view to be set up; the key must
        // match the one read in onViewStateRestored.
        listState = layoutManager.onSaveInstanceState();
        outState.putParcelable("recycler_list_state", listState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Null on first creation. The saved state is applied later in onResume.
        if (savedInstanceState != null)
            listState = savedInstanceState.getParcelable("recycler_list_state");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Applied on every resume while listState is set, including after any save, not only after
        // a restore.
        if (listState != null)
            layoutManager.onRestoreInstanceState(listState);
    }
}

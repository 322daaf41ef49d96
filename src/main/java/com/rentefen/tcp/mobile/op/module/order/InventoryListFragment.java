/*
 * Shows one of three bike inventory lists as a paged, pull-to-refresh list. Pulling down resets to
 * page 1 and pulling up asks for the next page; both go through loadPage, which picks the loader
 * call from pageType and does nothing while another request is in flight. Results come back
 * through onInventoryListLoaded, which clears the in-flight flag, replaces the list on page 1 and
 * appends on later pages. When a refresh arrives mid-request, refreshAfterLoad makes that callback
 * drop the page it got and ask for page 1 instead.
 */
package com.rentefen.tcp.mobile.op.module.order;

import android.annotation.SuppressLint;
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
import com.rentefen.tcp.mobile.op.databinding.ListRefreshAltBinding;
import com.rentefen.tcp.mobile.op.module.order.adapter.InventoryAdapter;
import com.rentefen.tcp.mobile.op.module.order.contract.BikeListLoader;
import com.rentefen.tcp.mobile.op.module.order.presenter.BikeListPresenter;
import com.rentefen.tcp.mobile.op.module.order.model.InventoryEntity;
import com.rentefen.tcp.mobile.op.module.order.view.InventoryListCallback;

import java.util.ArrayList;
import java.util.List;

public class InventoryListFragment extends BaseFragment implements Callback, InventoryListCallback {
    /**
     * view
     */
    LinearLayoutManager layoutManager;

    /**
     * data
     */
    int pageType = 0; // list page type
    private me.drakeet.multitype.MultiTypeAdapter adapter = new me.drakeet.multitype.MultiTypeAdapter();
    private List<InventoryEntity> items = new ArrayList<>();
    /**
     * Total item count from the server; -1 means not yet known. Only positive counts are ever
     * stored, so it stays -1 or positive.
     */
    int totalCount = -1;
    /**
     * Page last asked for, starting at 1; onLoadMore assumes 20 items per page.
     */
    int pageNumber = 1;
    /**
     * True from the moment loadPage sends a request until onInventoryListLoaded runs; while it is
     * set, loadPage does nothing.
     */
    boolean loading = false;
    /** Set by a refresh that came while a request was in flight; that request's page is dropped. */
    boolean refreshAfterLoad = false;
    OrderListListener listener;

    public InventoryListFragment() {
    }

    /**
     * pageType and listener are set only by this constructor; the no-argument one leaves pageType
     * 0 and listener null.
     */
    @SuppressLint("ValidFragment")
    public InventoryListFragment(int pageType, OrderListListener listener) {
        this.pageType = pageType;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repair_orders;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createBikeListPresenter();
    }

    @Override
    protected void initView() {
        adapter.register(InventoryEntity.class, new InventoryAdapter(this, getContext()));
        layoutManager = new LinearLayoutManager(getContext());
        ((ListRefreshAltBinding) binding).recyclerView.setLayoutManager(layoutManager);
        ((ListRefreshAltBinding) binding).recyclerView.setAdapter(adapter);
        TextHeaderView headerView = (TextHeaderView) View.inflate(getActivity(), R.layout.header_tv, null);
        ((ListRefreshAltBinding) binding).refreshLayout.setHeaderView(headerView);
        LoadingView footerView = new LoadingView(getActivity());
        ((ListRefreshAltBinding) binding).refreshLayout.setBottomView(footerView);
        ((ListRefreshAltBinding) binding).refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // pageNumber is reset before the request so both loadPage and the later callback
                // treat this as page 1. If a request is already running, loadPage will be refused,
                // so the flag makes the callback send it instead.
                pageNumber = 1;
                if (loading) refreshAfterLoad = true;
                loadPage(pageNumber);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Asks for another page only while the pages loaded cannot cover the total:
                // pageNumber 2 and totalCount 45 give 40 < 45, so page 3 is loaded; at page 3, 60
                // < 45 fails and only the footer is closed. While totalCount is still -1 no
                // further page is asked for.
                if (pageNumber * 20 < totalCount) {
                    pageNumber++;
                    loadPage(pageNumber);
                } else {
                    ((ListRefreshAltBinding) binding).refreshLayout.finishLoadmore();
                }
            }
        });
    }

    @Override
    protected void initData() {
        loadPage(1);
    }

    private void loadPage(int pageNumber) {
        // Requests go out only when the total is unknown or positive, none is in flight and the
        // presenter exists.
        if ((totalCount == -1 || totalCount > 0) && !loading) {
            if (presenter != null) {
                loading = true;
                switch (pageType) {
                    case 0:
                        ((BikeListLoader) presenter).loadRentableBikes(pageNumber);
                        break;
                    case 1:
                        ((BikeListLoader) presenter).loadNotRentableBikes(pageNumber);
                        break;
                    case 2:
                        ((BikeListLoader) presenter).loadFaultBikes(pageNumber);
                        break;
                }

            }

        }
    }

    /**
     * Protected so the loader can be swapped; the object is handed to BaseFragment through
     * createPresenter and cast back to BikeListLoader in loadPage.
     */
    protected BikeListLoader createBikeListPresenter() {
        return new BikeListPresenter();
    }

    @Override
    public void onResult(Object data) {


    }

    @Override
    public void onInventoryListLoaded(List<InventoryEntity> items, int totalCount) {
        ((ListRefreshAltBinding) binding).refreshLayout.finishRefreshing();
        ((ListRefreshAltBinding) binding).refreshLayout.finishLoadmore();
        // Cleared before the refresh check so the reload below can pass the guard in loadPage.
        loading = false;
        if (listener != null)
            listener.onLoadFinished();
        if (refreshAfterLoad) {
            // A refresh came while this page was in flight: the page is dropped and page 1 asked for.
            refreshAfterLoad = false;
            // pageNumber is 1 here, as onRefresh set it when it raised the flag.
            loadPage(pageNumber);
            return;
        }

        if (totalCount > 0) {
            this.totalCount = totalCount;
        }

        if (items != null && items.size() > 0) {
            // Page 1 replaces the list and later pages append. An empty or null later page leaves
            // it unchanged; an empty page 1 empties it.
            if (this.pageNumber == 1) {
                // From here on this.items is the caller's list object, so later pages are appended
                // into that same list.
                this.items = items;
            } else {
                this.items.addAll(items);
            }
            adapter.setItems(this.items);
            adapter.notifyDataSetChanged();
        } else if (this.pageNumber == 1) {
            // A new list is made rather than clearing this.items, which may be the list a caller
            // passed in.
            this.items = new ArrayList<>();
            adapter.setItems(this.items);
            adapter.notifyDataSetChanged();
        }
    }

}

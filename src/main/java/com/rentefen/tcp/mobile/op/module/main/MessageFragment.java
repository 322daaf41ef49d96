/*
 * Shows a paged message list with pull-to-refresh and load-more, and reports some of the listed
 * messages to the presenter when the fragment is hidden. Both gestures, and each time the fragment
 * is shown, go through resetPaging and loadPageOrFinish, which ask the presenter for one page at a
 * time. showMsgList receives each page, appends it to entities and closes both indicators. The
 * fields page, hasMore, loading and refreshAfterLoad are shared by these methods and keep at most
 * one request in flight. On hide, the pkids of entries whose status is "10" are passed to
 * presenter.markMsgsRead.
 */
package com.rentefen.tcp.mobile.op.module.main;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.base.BaseFragment;
import com.rentefen.tcp.mobile.op.common.TextHeaderView;
import com.rentefen.tcp.mobile.op.databinding.RefreshListBindingBase;
import com.rentefen.tcp.mobile.op.module.main.adapter.MsgListAdapter;
import com.rentefen.tcp.mobile.op.module.main.presenter.MsgListPresenter;
import com.rentefen.tcp.mobile.op.module.main.presenter.impl.MsgListPresenterImpl;
import com.rentefen.tcp.mobile.op.module.main.view.MsgListView;
import com.rentefen.tcp.mobile.op.net.response.MsgEntity;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment<RefreshListBindingBase, MsgListPresenter> implements MsgListView {

    private me.drakeet.multitype.MultiTypeAdapter adapter = new me.drakeet.multitype.MultiTypeAdapter();
    LinearLayoutManager layoutManager;
    /**
     * Next page number to request. loadPageOrFinish advances it as soon as a request is sent, not
     * when the answer arrives.
     */
    int page = 1;
    boolean hasMore = true;
    /**
     * True from sending a request until showMsgList runs. While it is true, loadPageOrFinish only
     * closes the indicators.
     */
    boolean loading = false;
    /** Set by a reset that came while a request was in flight; that request's page is dropped. */
    boolean refreshAfterLoad = false;
    /**
     * Pages accumulated in order. resetPaging swaps in a new list, so the adapter keeps showing
     * the old items until the next page reaches setItems.
     */
    List<MsgEntity> entities = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg;
    }

    @Override
    protected void initView() {
        binding.titleLayout.titleTv.setText("消息列表");
        binding.titleLayout.leftBtnFrame.setVisibility(View.GONE);

        adapter.register(MsgEntity.class, new MsgListAdapter());
        layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        TextHeaderView headerView = (TextHeaderView) View.inflate(getActivity(), R.layout.header_tv, null);
        binding.refreshLayout.setHeaderView(headerView);

        com.lcodecore.tkrefreshlayout.footer.LoadingView bottomView = new com.lcodecore.tkrefreshlayout.footer.LoadingView(getActivity());
        binding.refreshLayout.setBottomView(bottomView);

        binding.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                resetPaging();
                loadPageOrFinish();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadPageOrFinish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected MsgListPresenter newPresenter() {
        return new MsgListPresenterImpl();
    }

    @Override
    public void showMsgList(List<MsgEntity> data) {
        loading = false;
        if (refreshAfterLoad) {
            // A reset came while this page was in flight: the page is dropped and page 1 asked for.
            refreshAfterLoad = false;
            loadPageOrFinish();
            return;
        }
        if (data != null) {
            // a page shorter than 20 items is the last one
            if (data.size() < 20)
                hasMore = false;
            // For example, pages of 20 and then 7 items give 27 entries and hasMore false, so any
            // further load-more only closes its indicator.
            entities.addAll(data);
            adapter.setItems(entities);
            adapter.notifyDataSetChanged();
        } else {
            // A null page also ends paging until the next reset sets hasMore back to true.
            hasMore = false;
        }
        // Both indicators are closed because the same response serves either a pull-to-refresh or
        // a load-more.
        binding.refreshLayout.finishLoadmore();
        binding.refreshLayout.finishRefreshing();
    }

    @Override
    public void onVisibleChanged(boolean hidden) {
        super.onVisibleChanged(hidden);
        if (!hidden) {
            resetPaging();
            loadPageOrFinish();
        } else {
            List<Long> unreadMsgIds = new ArrayList<>();
            for (int i = 0; i < entities.size(); i++) {
                MsgEntity entity = entities.get(i);
                if (TextUtils.equals(entity.getMsgStatus(), "10")) {
                    unreadMsgIds.add(entity.getPkid());
                }
            }
            if (unreadMsgIds.size() > 0) {
                presenter.markMsgsRead(unreadMsgIds);
            }
        }
    }

    private void loadPageOrFinish() {
        if (hasMore && !loading) {
            loading = true;
            // Post-increment: after a reset this requests page 1 and leaves page at 2 for the next
            // call.
            presenter.loadMsgList(page++);
        } else {
            // Reached when paging has ended or a request is still out, so a gesture is never left
            // with its indicator spinning.
            binding.refreshLayout.finishLoadmore();
            binding.refreshLayout.finishRefreshing();
        }
    }

    private void resetPaging() {
        // This does not clear loading. A reset while a request is in flight skips the next fetch
        // until that response arrives; the response is then dropped and page 1 fetched.
        if (loading) refreshAfterLoad = true;
        page = 1;
        hasMore = true;
        entities = new ArrayList<>();
    }
}

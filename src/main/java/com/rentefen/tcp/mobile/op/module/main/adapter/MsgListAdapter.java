/*
 * Binds message list rows for a multitype RecyclerView: onCreateViewHolder inflates item_msg_list
 * into a data-binding holder, and onBindViewHolder casts each item to MsgEntity and fills the
 * time, title, content and unread marker. The protected createItemHolder and bindMsg hooks let a
 * subclass change the layout or the binding while keeping the same dispatch.
 */
package com.rentefen.tcp.mobile.op.module.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.drakeet.multitype.ItemViewBinder;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.base.BaseViewHolder;
import com.rentefen.tcp.mobile.op.common.util.DateFormatUtil;
import com.rentefen.tcp.mobile.op.databinding.MsgItemBaseBinding;
import com.rentefen.tcp.mobile.op.net.response.MsgEntity;

import java.util.Date;

/**
 * @describe 消息列表适配器
 */
public class MsgListAdapter extends ItemViewBinder {
    protected BaseViewHolder createItemHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false because RecyclerView adds the row view to its parent itself.
        return new BaseViewHolder<MsgItemBaseBinding>(android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_msg_list, parent, false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object data) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;//viewHolder是RecyclerView中的ViewHolder对象， 这里预先转换成基类，好复用下面的代码

        // Items registered for this binder must be MsgEntity; any other type throws
        // ClassCastException here.
        bindMsg(baseViewHolder, (MsgEntity) data);
    }

    protected void bindMsg(BaseViewHolder baseViewHolder, MsgEntity msgEntity) { // 绑定消息的数据和样式效果
        MsgItemBaseBinding dataBinding = (MsgItemBaseBinding) baseViewHolder.binding; // viewHolder的binding拿到相应的数据绑定类，可以操作（实现数据绑定）控件
        // Only the exact status string "20" hides isReadV; null or any other value leaves the
        // marker visible.
        boolean isRead = TextUtils.equals(msgEntity.getMsgStatus(),"20");

        // The Date(long) constructor reads getMsgTime as epoch milliseconds before the value is
        // formatted.
        dataBinding.msgTimeTv.setText(DateFormatUtil.formatDefaultDate(new Date(msgEntity.getMsgTime())));
        dataBinding.detailTv.setText(msgEntity.getMsgContent());
        dataBinding.titleTv.setText(msgEntity.getMsgTitle());
        dataBinding.isReadV.setVisibility(isRead? View.GONE: View.VISIBLE);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createItemHolder(inflater, parent);
    }

}

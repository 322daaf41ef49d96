/*
 * Pull-to-refresh header for the tkrefreshlayout library that is itself a TextView and shows only
 * status text: a pull prompt below the trigger point, a release prompt past it, and a refreshing
 * label while the refresh animation runs.
 */
package com.rentefen.tcp.mobile.op.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

@SuppressLint("AppCompatCustomView")
public class TextHeaderView extends TextView implements IHeaderView {

    public TextHeaderView(Context context) {
        super(context);
    }

    public TextHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public TextHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void reset() {
        setText("下拉刷新");
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        // At exactly 1 neither branch runs, so the text from the previous call stays.
        if (fraction < 1) {
            setText("下拉刷新");
        }
        if (fraction > 1) {
            setText("释放刷新");
        }
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        // While releasing, the text changes only below 1; above that the release prompt stays
        // until startAnim replaces it.
        if (fraction < 1) {
            setText("下拉刷新");
        }
    }

    @Override
    public void onFinish(OnAnimEndListener animator) {
        // There is no finish animation, so the listener is told straight away and the layout can
        // carry on.
        animator.onAnimEnd();
    }

    @Override
    public void startAnim(float fraction, float maxHeadHeight) {
        setText("正在刷新");
    }
}

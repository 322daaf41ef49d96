// Stand-in for TwinklingRefreshLayout's footer.LoadingView (com.lcodecore.tkrefreshlayout), not served: a spinner below the list that shows while more items load.
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lcodecore.tkrefreshlayout.IBottomView;

public class LoadingView extends FrameLayout implements IBottomView {
    private final ProgressBar spinner;

    public LoadingView(Context context) {
        super(context);
        spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        addView(spinner, new LayoutParams(size, size, Gravity.CENTER));
        reset();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight) {
        spinner.setVisibility(VISIBLE);
        spinner.setAlpha(Math.min(1f, fraction));
    }

    @Override
    public void startAnim(float maxBottomHeight, float bottomHeight) {
        spinner.setVisibility(VISIBLE);
        spinner.setAlpha(1f);
    }

    @Override
    public void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight) {
        spinner.setAlpha(Math.min(1f, fraction));
    }

    @Override
    public void onFinish() {
        spinner.setVisibility(INVISIBLE);
    }

    @Override
    public void reset() {
        spinner.setVisibility(INVISIBLE);
        spinner.setAlpha(0f);
    }
}

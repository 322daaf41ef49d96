// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), not served: pull-to-refresh and load-more around one list child; its touch handling is processor.RefreshProcessor.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.lcodecore.tkrefreshlayout.processor.AnimProcessor;
import com.lcodecore.tkrefreshlayout.processor.IDecorator;
import com.lcodecore.tkrefreshlayout.processor.RefreshProcessor;

/**
 * The header and footer sit in containers at the top and bottom; the list (the one child from the
 * layout) is shifted down or up by the pulled distance to reveal them.
 */
public class TwinklingRefreshLayout extends RelativeLayout {
    private static final int STATE_PULL_DOWN = 1;
    private static final int STATE_PULL_UP = 2;

    private final CoContext cp = new CoContext();
    private final AnimProcessor animProcessor = new AnimProcessor(cp);
    private final IDecorator decorator = new RefreshProcessor(cp);
    private final FrameLayout headContainer;
    private final FrameLayout bottomContainer;
    private final float headHeight;
    private final float maxHeadHeight;
    private final float bottomHeight;
    private final float maxBottomHeight;
    private final int touchSlop;
    private final int maxFlingVelocity;

    private View targetView;
    /**
     * No header or footer is put in when none is set, whereas the library falls back to its own
     * default views; without one, the containers still open and close but stay empty.
     */
    private IHeaderView headerView;
    private IBottomView bottomView;
    private RefreshListenerAdapter refreshListener;
    private float headOffset;
    private float bottomOffset;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean prepareFinishRefresh;
    private boolean prepareFinishLoadMore;
    private int state;
    private MotionEvent downEvent;
    private VelocityTracker velocityTracker;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // XML attributes are ignored, so heights are fixed at 60 and 120 dp; the library reads
        // heights and its switches from its tr_ attributes.
        float density = getResources().getDisplayMetrics().density;
        headHeight = bottomHeight = 60 * density;
        maxHeadHeight = maxBottomHeight = 120 * density;
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();

        headContainer = new FrameLayout(context);
        LayoutParams headParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        headParams.addRule(ALIGN_PARENT_TOP);
        addView(headContainer, headParams);
        bottomContainer = new FrameLayout(context);
        LayoutParams bottomParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        bottomParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(bottomContainer, bottomParams);
    }

    public void setHeaderView(IHeaderView header) {
        headContainer.removeAllViews();
        headerView = header;
        if (header != null) {
            headContainer.addView(header.getView(), new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) headHeight, Gravity.BOTTOM));
            header.reset();
        }
    }

    public void setBottomView(IBottomView bottom) {
        bottomContainer.removeAllViews();
        bottomView = bottom;
        if (bottom != null) {
            bottomContainer.addView(bottom.getView(), new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) bottomHeight, Gravity.TOP));
            bottom.reset();
        }
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        refreshListener = listener;
    }

    /** Shows the header and refreshes, as a pull down would. */
    public void startRefresh() {
        if (!refreshing) {
            animProcessor.animHeadToRefresh();
        }
    }

    public void finishRefreshing() {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        prepareFinishRefresh = true;
        if (headerView == null) {
            animProcessor.animHeadBack(250);
            return;
        }
        headerView.onFinish(new OnAnimEndListener() {
            @Override
            public void onAnimEnd() {
                animProcessor.animHeadBack(250);
            }
        });
    }

    public void finishLoadmore() {
        if (!loadingMore) {
            return;
        }
        loadingMore = false;
        prepareFinishLoadMore = true;
        if (bottomView != null) {
            bottomView.onFinish();
        }
        animProcessor.animBottomBack(250);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only down, scroll and release reach the processor; the library's layout also reports
        // flings to it, so here a fling alone never opens the header or footer.
        trackFinger(ev);
        boolean consumed = decorator.dispatchTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Nothing here takes a release over as a fling, so the pending pull is acted on.
            decorator.onFingerUp(ev, false);
        }
        return consumed;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return decorator.interceptTouchEvent(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return decorator.dealTouchEvent(ev) || super.onTouchEvent(ev);
    }

    /** Feeds the processor the finger's down, and its scroll since the down with the current velocity. */
    private void trackFinger(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (downEvent != null) {
                    downEvent.recycle();
                }
                downEvent = MotionEvent.obtain(ev);
                decorator.onFingerDown(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (downEvent != null) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    decorator.onFingerScroll(downEvent, ev, downEvent.getX() - ev.getX(), downEvent.getY() - ev.getY(),
                            velocityTracker.getXVelocity(), velocityTracker.getYVelocity());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.recycle();
                velocityTracker = null;
                break;
        }
    }

    /** What the touch and animation processors read and change of this layout. */
    public class CoContext {
        public AnimProcessor getAnimProcessor() {
            return animProcessor;
        }

        /** The header stays shown for as long as a refresh runs. */
        public boolean isEnableKeepIView() {
            return true;
        }

        public boolean isRefreshing() {
            return refreshing;
        }

        public boolean isLoadingMore() {
            return loadingMore;
        }

        public void setPrepareFinishRefresh(boolean prepare) {
            prepareFinishRefresh = prepare;
        }

        public void setPrepareFinishLoadMore(boolean prepare) {
            prepareFinishLoadMore = prepare;
        }

        public boolean isPrepareFinishRefresh() {
            return prepareFinishRefresh;
        }

        public boolean isPrepareFinishLoadMore() {
            return prepareFinishLoadMore;
        }

        public boolean dispatchTouchEventSuper(MotionEvent ev) {
            return TwinklingRefreshLayout.super.dispatchTouchEvent(ev);
        }

        public int getTouchSlop() {
            return touchSlop;
        }

        /** The list: the child that is not the header's or the footer's container. */
        public View getTargetView() {
            if (targetView == null) {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (child != headContainer && child != bottomContainer) {
                        targetView = child;
                        break;
                    }
                }
            }
            return targetView;
        }

        /**
         * The library lets apps switch pulls off with setEnableRefresh and setEnableLoadmore; this
         * layout has no such switches, so each pull works whenever the other side is not loading.
         */
        public boolean allowPullDown() {
            return !loadingMore;
        }

        public boolean allowPullUp() {
            return !refreshing;
        }

        public void setStatePTD() {
            state = STATE_PULL_DOWN;
        }

        public void setStatePBU() {
            state = STATE_PULL_UP;
        }

        public boolean isStatePTD() {
            return state == STATE_PULL_DOWN;
        }

        public boolean isStatePBU() {
            return state == STATE_PULL_UP;
        }

        public boolean isRefreshVisible() {
            return refreshing && headOffset > 0;
        }

        public boolean isLoadingVisible() {
            return loadingMore && bottomOffset > 0;
        }

        public float getMaxHeadHeight() {
            return maxHeadHeight;
        }

        public float getMaxBottomHeight() {
            return maxBottomHeight;
        }

        /** The header always pushes the list down; it never floats over it. */
        public boolean isOpenFloatRefresh() {
            // The library's setFloatRefresh can turn this on; here nothing can.
            return false;
        }

        public float getHeadHeight() {
            return headHeight;
        }

        public float getBottomHeight() {
            return bottomHeight;
        }

        public float getHeadOffset() {
            return headOffset;
        }

        public float getBottomOffset() {
            return bottomOffset;
        }

        /** Shows offset pixels of the header; pulling tells whether the finger or an animation moves it. */
        public void setHeadOffset(float offset, boolean pulling) {
            headOffset = offset;
            headContainer.getLayoutParams().height = (int) offset;
            headContainer.requestLayout();
            if (getTargetView() != null) {
                targetView.setTranslationY(offset);
            }
            if (headerView != null && !refreshing) {
                if (pulling) {
                    headerView.onPullingDown(offset / headHeight, maxHeadHeight, headHeight);
                } else {
                    headerView.onPullReleasing(offset / headHeight, maxHeadHeight, headHeight);
                }
            }
        }

        public void setBottomOffset(float offset, boolean pulling) {
            bottomOffset = offset;
            bottomContainer.getLayoutParams().height = (int) offset;
            bottomContainer.requestLayout();
            if (getTargetView() != null) {
                targetView.setTranslationY(-offset);
            }
            if (bottomView != null && !loadingMore) {
                if (pulling) {
                    bottomView.onPullingUp(offset / bottomHeight, maxBottomHeight, bottomHeight);
                } else {
                    bottomView.onPullReleasing(offset / bottomHeight, maxBottomHeight, bottomHeight);
                }
            }
        }

        /** The header has reached its height after a pull down or startRefresh. */
        public void onRefresh() {
            refreshing = true;
            if (headerView != null) {
                headerView.startAnim(maxHeadHeight, headHeight);
            }
            if (refreshListener != null) {
                refreshListener.onRefresh(TwinklingRefreshLayout.this);
            }
        }

        public void onLoadMore() {
            loadingMore = true;
            if (bottomView != null) {
                bottomView.startAnim(maxBottomHeight, bottomHeight);
            }
            if (refreshListener != null) {
                refreshListener.onLoadMore(TwinklingRefreshLayout.this);
            }
        }

        public void onHeadHidden() {
            if (headerView != null && !refreshing) {
                headerView.reset();
            }
        }

        public void onBottomHidden() {
            if (bottomView != null && !loadingMore) {
                bottomView.reset();
            }
        }
    }
}

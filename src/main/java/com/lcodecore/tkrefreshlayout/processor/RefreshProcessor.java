/*
 * Splits one touch stream between the layout's content and its pull gestures. dispatchTouchEvent
 * records the down point and watches the moves. Once a mostly vertical drag passes the touch slop
 * at the top or bottom of the target view, it cancels what the content has seen and feeds clamped
 * offsets to the coprocessor's AnimProcessor until release. onFingerScroll hides a visible header
 * or footer when the finger scrolls back. onFingerUp acts only on the flags dispatchTouchEvent has
 * already set, so it must run after the release has been dispatched.
 */
package com.lcodecore.tkrefreshlayout.processor;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.utils.ScrollingUtil;

/**
 * Decides when a vertical drag is taken over for pulling down or up, and forwards the other events
 * to the coprocessor. A release after takeover is only recorded as pending; it is acted on in
 * onFingerUp(MotionEvent, boolean).
 */
public class RefreshProcessor implements IDecorator {
    /**
     * Every state query, animation and real dispatch goes through this context; the constructor
     * guarantees it is never null.
     */
    protected TwinklingRefreshLayout.CoContext coprocessor;
    /**
     * lastX and lastY are the origin that dx and dy are measured from: first the down point, then
     * the takeover point.
     */
    private float lastY;
    private float lastX;
    /**
     * The most recent move, stored before any other handling, so the synthetic cancel and down
     * copy its times, position and meta state.
     */
    private MotionEvent lastEvent;
    /**
     * True from takeover until the release or the next down; while it is true, moves drive the
     * header or footer instead of the content.
     */
    private boolean moving = false;
    /**
     * refreshPending and loadMorePending carry a release seen in dispatchTouchEvent over to
     * onFingerUp, which runs the matching release handling and clears both.
     */
    private boolean refreshPending = false;
    private boolean loadMorePending = false;
    /**
     * Ensures at most one synthetic down event per gesture; it is cleared only on ACTION_DOWN.
     */
    private boolean downSent = false;

    public RefreshProcessor(TwinklingRefreshLayout.CoContext args) {
        // Fails fast, so no later method needs a null check on coprocessor.
        if (args == null)
            throw new NullPointerException("The coprocessor can not be null.");
        this.coprocessor = args;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // getAction() keeps the pointer-index bits, so secondary-pointer down and up actions match
        // no case and reach dispatchTouchEventSuper at the end unchanged.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Per-gesture flags are reset on every down. The pending flags are not reset here;
                // only onFingerUp(MotionEvent, boolean) clears them.
                downSent = false;
                moving = false;
                lastX = e.getX();
                lastY = e.getY();
                // With keep-view mode on, a new touch clears each prepare-finish flag unless its
                // refresh or load is still running; the move branches below skip scrolling while
                // that flag is set.
                if (coprocessor.isEnableKeepIView()) {
                    if (!coprocessor.isRefreshing()) {
                        coprocessor.setPrepareFinishRefresh(false);
                    }
                    if (!coprocessor.isLoadingMore()) {
                        coprocessor.setPrepareFinishLoadMore(false);
                    }
                }
                // The down is always forwarded and then consumed, whatever dispatchTouchEventSuper returns.
                coprocessor.dispatchTouchEventSuper(e);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Stored first, even when the move is later forwarded, so sendCancelEvent and
                // sendDownEvent copy this exact event.
                lastEvent = e;
                float dx = e.getX() - lastX;
                float dy = e.getY() - lastY;

                // A takeover happens at most once per gesture, only when the motion is at least as
                // vertical as horizontal and beyond getTouchSlop(). With a slop of 8, dx=5 and dy=20 qualify; dx=25
                // and dy=20 do not.
                if (!moving && Math.abs(dx) <= Math.abs(dy) && Math.abs(dy) > coprocessor.getTouchSlop()) {
                    // A pull-down needs a downward dy, the target already at its top within the
                    // slop, and allowPullDown(); setStatePTD then marks the gesture for the move
                    // branches and the release.
                    if (dy > 0 && ScrollingUtil.isViewToTop(coprocessor.getTargetView(), coprocessor.getTouchSlop()) && coprocessor.allowPullDown()) {
                        coprocessor.setStatePTD();

                        // Resets the origin to the takeover point, so later dy values start from 0
                        // instead of from the threshold.
                        lastX = e.getX();
                        lastY = e.getY();
                        // Ends the events already delivered for this gesture with a cancel built
                        // from this move.
                        sendCancelEvent();
                        moving = true;
                        // The takeover move itself is consumed and produces no offset; scrolling
                        // starts with the next move.
                        return true;
                    } else if (dy < 0 && ScrollingUtil.isViewToBottom(coprocessor.getTargetView(), coprocessor.getTouchSlop()) && coprocessor.allowPullUp()) {
                        coprocessor.setStatePBU();

                        lastX = e.getX();
                        lastY = e.getY();

                        moving = true;
                        sendCancelEvent();
                        return true;
                    }
                }
                // Once taken over, every move is consumed unless isRefreshVisible() or isLoadingVisible() holds.
                if (moving && !coprocessor.isRefreshVisible() && !coprocessor.isLoadingVisible()) {
                    // Only the branch for the state chosen at takeover runs, and never while its
                    // prepare-finish flag is set.
                    if (!coprocessor.isPrepareFinishRefresh() && coprocessor.isStatePTD()) {
                        // clamp the offset to [0, 2 * getMaxHeadHeight()]
                        if (dy < -coprocessor.getTouchSlop() || !ScrollingUtil.isViewToTop(coprocessor.getTargetView(), coprocessor.getTouchSlop())) {
                            // Dragging back past the slop in the other direction, or failing the isViewToTop
                            // check, also passes the raw event on.
                            coprocessor.dispatchTouchEventSuper(e);
                        }
                        // Example: with getMaxHeadHeight()=100, dy=250 becomes 200 and dy=-30 becomes 0.
                        dy = Math.max(0, Math.min(coprocessor.getMaxHeadHeight() * 2.0F, dy));
                        // Receives the total distance since takeover, not the change since the
                        // last move, so each move sets the head position directly.
                        coprocessor.getAnimProcessor().scrollHeadByMove(dy);
                    } else if (!coprocessor.isPrepareFinishLoadMore() && coprocessor.isStatePBU()) {
                        // clamp the offset to [-2 * getMaxBottomHeight(), 0]
                        if (dy > coprocessor.getTouchSlop() || !ScrollingUtil.isViewToBottom(coprocessor.getTargetView(), coprocessor.getTouchSlop())) {
                            coprocessor.dispatchTouchEventSuper(e);
                        }
                        // Example: with getMaxBottomHeight()=80, dy=-200 becomes -160 and dy=15 becomes 0; scrollBottomByMove gets
                        // the magnitude, 160.
                        dy = Math.min(0, Math.max(-coprocessor.getMaxBottomHeight() * 2, dy));
                        coprocessor.getAnimProcessor().scrollBottomByMove(Math.abs(dy));
                    }

                    // When neither branch ran, dy is still the raw, unclamped value.
                    if (dy == 0.0f && !downSent) {
                        downSent = true;
                        // Sent once the offset reaches 0, for example after dragging the head back
                        // to its start, so the raw moves forwarded above follow a fresh down after
                        // the earlier cancel.
                        sendDownEvent();
                    }
                    // Every move after takeover is consumed here, including those also passed to
                    // dispatchTouchEventSuper above.
                    return true;
                }
                // Without a takeover the move falls through and is forwarded to the content like
                // any other event.
                break;
            case MotionEvent.ACTION_CANCEL:
            // Cancel is treated exactly like up.
            case MotionEvent.ACTION_UP:
                // After a takeover the release is consumed and not forwarded. At most one of the
                // two pending flags is set.
                if (moving) {
                    // The state set at takeover decides which action waits for onFingerUp; no
                    // release handling runs here.
                    if (coprocessor.isStatePTD()) {
                        refreshPending = true;
                    } else if (coprocessor.isStatePBU()) {
                        loadMorePending = true;
                    }
                    moving = false;
                    return true;
                }
                break;
        }
        // Events not consumed above go to the layout's own dispatch, and its result is returned.
        return coprocessor.dispatchTouchEventSuper(e);
    }

    @Override
    public boolean interceptTouchEvent(MotionEvent ev) {
        // Never intercepts; every decision is made in dispatchTouchEvent.
        return false;
    }

    @Override
    public void onFingerDown(MotionEvent ev) {
    }

    @Override
    public boolean dealTouchEvent(MotionEvent ev) {
        // Reports every event as unhandled.
        return false;
    }

    /**
     * Sends a cancel event built from the last move event.
     */
    private void sendCancelEvent() {
        // Returns without sending when no move event has been seen.
        if (lastEvent == null) {
            return;
        }

        MotionEvent last = lastEvent;

        // The cancel is stamped later than the last move by the long-press timeout. For example, a
        // move at 1000 ms with a 500 ms timeout gives 1500 ms.
        MotionEvent e = MotionEvent.obtain(last.getDownTime(),
                last.getEventTime() + ViewConfiguration.getLongPressTimeout(),
                MotionEvent.ACTION_CANCEL, last.getX(), last.getY(), last.getMetaState());
        // Goes through the layout's own dispatch, so the children that received the earlier down
        // and moves see the gesture end.
        coprocessor.dispatchTouchEventSuper(e);
    }

    /**
     * send down motion event
     */
    private void sendDownEvent() {
        // lastEvent is non-null here, because this is only reached from the move path after it was
        // set.
        final MotionEvent last = lastEvent;
        // Unlike the cancel, it keeps the last move's event time and position, and it reuses the
        // same down time as an ACTION_DOWN.
        MotionEvent e = MotionEvent.obtain(last.getDownTime(),
                last.getEventTime(), MotionEvent.ACTION_DOWN, last.getX(), last.getY(), last.getMetaState());
        coprocessor.dispatchTouchEventSuper(e);
    }

    @Override
    public void onFingerFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

    }

    @Override
    public void onFingerScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, float velocityX, float velocityY) {
        // The touch slop doubles as the minimum scroll distance: with a slop of 8, distanceY=8 can
        // hide the head and distanceY=-8 can hide the bottom.
        int scrollY = coprocessor.getTouchSlop();

        if (coprocessor.isRefreshVisible() && distanceY >= scrollY && !coprocessor.isOpenFloatRefresh()) {
            // The fling velocity is truncated to int; for example, 1234.7 becomes 1234. Only this
            // direction also requires !isOpenFloatRefresh().
            coprocessor.getAnimProcessor().animHeadHideByVy((int) velocityY);
        }

        // The two checks are independent, so one call can start both hide animations if header and
        // footer are both visible.
        if (coprocessor.isLoadingVisible() && distanceY <= -scrollY) {
            coprocessor.getAnimProcessor().animBottomHideByVy((int) velocityY);
        }
    }

    @Override
    public void onFingerUp(MotionEvent e, boolean moveDown) {
        // A pending action runs only when moveDown is false. Both flags are cleared on every call,
        // so a pending action is dropped when moveDown is true.
        if (!moveDown && refreshPending) {
            // Only one pending flag can be set per release, so at most one of the two release
            // handlers runs per call.
            coprocessor.getAnimProcessor().dealPullDownRelease();
        }
        if (!moveDown && loadMorePending) {
            coprocessor.getAnimProcessor().dealPullUpRelease();
        }
        refreshPending = false;
        loadMorePending = false;
    }
}

package com.lcodecore.tkrefreshlayout.b;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Decides when a vertical drag is taken over for pulling down or up, and forwards the other events
 * to the coprocessor. A release after takeover is only recorded as pending; it is acted on in
 * a(MotionEvent, boolean).
 */
public class e implements c_2 {
    protected TwinklingRefreshLayout.a_2 coprocessor;
    private float lastY;
    private float lastX;
    private MotionEvent lastEvent;
    private boolean moving = false;
    private boolean refreshPending = false;
    private boolean loadMorePending = false;
    /**
     * Ensures at most one synthetic down event per gesture; it is cleared only on ACTION_DOWN.
     */
    private boolean downSent = false;

    public e(TwinklingRefreshLayout.a_2 args) {
        if (args == null)
            throw new NullPointerException("The coprocessor can not be null.");
        this.coprocessor = args;
    }

    @Override
    public boolean a(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Per-gesture flags are reset on every down. The pending flags are not reset here;
                // only a(MotionEvent, boolean) clears them.
                downSent = false;
                moving = false;
                lastX = e.getX();
                lastY = e.getY();
                if (coprocessor.c()) {
                    if (!coprocessor.F()) {
                        coprocessor.e(false);
                    }
                    if (!coprocessor.G()) {
                        coprocessor.f(false);
                    }
                }
                // The down is always forwarded and then consumed, whatever coprocessor.a returns.
                coprocessor.a(e);
                return true;
            case MotionEvent.ACTION_MOVE:
                lastEvent = e;
                float dx = e.getX() - lastX;
                float dy = e.getY() - lastY;

                // A takeover happens at most once per gesture, only when the motion is at least as
                // vertical as horizontal and beyond n(). With n()=8, dx=5 and dy=20 qualify; dx=25
                // and dy=20 do not.
                if (!moving && Math.abs(dx) <= Math.abs(dy) && Math.abs(dy) > coprocessor.n()) {
                    if (dy > 0 && com.lcodecore.tkrefreshlayout.c.c_2.a(coprocessor.k(), coprocessor.n()) && coprocessor.y()) {
                        coprocessor.S();

                        // Resets the origin to the takeover point, so later dy values start from 0
                        // instead of from the threshold.
                        lastX = e.getX();
                        lastY = e.getY();
                        // Ends the events already delivered for this gesture with a cancel built
                        // from this move.
                        sendCancelEvent();
                        moving = true;
                        return true;
                    } else if (dy < 0 && com.lcodecore.tkrefreshlayout.c.c_2.b(coprocessor.k(), coprocessor.n()) && coprocessor.z()) {
                        coprocessor.T();

                        lastX = e.getX();
                        lastY = e.getY();

                        moving = true;
                        sendCancelEvent();
                        return true;
                    }
                }
                // Once taken over, every move is consumed unless D() or E() holds.
                if (moving && !coprocessor.D() && !coprocessor.E()) {
                    if (!coprocessor.W() && coprocessor.U()) {
                        // clamp the offset to [0, 2 * f()]
                        if (dy < -coprocessor.n() || !com.lcodecore.tkrefreshlayout.c.c_2.a(coprocessor.k(), coprocessor.n())) {
                            // Dragging back past n() in the other direction, or failing the c_2.a
                            // check, also passes the raw event on.
                            coprocessor.a(e);
                        }
                        // Example: with f()=100, dy=250 becomes 200 and dy=-30 becomes 0.
                        dy = Math.max(0, Math.min(coprocessor.f() * 2.0F, dy));
                        coprocessor.b().a(dy);
                    } else if (!coprocessor.X() && coprocessor.V()) {
                        // clamp the offset to [-2 * h(), 0]
                        if (dy > coprocessor.n() || !com.lcodecore.tkrefreshlayout.c.c_2.b(coprocessor.k(), coprocessor.n())) {
                            coprocessor.a(e);
                        }
                        // Example: with h()=80, dy=-200 becomes -160 and dy=15 becomes 0; b() gets
                        // the magnitude, 160.
                        dy = Math.min(0, Math.max(-coprocessor.h() * 2, dy));
                        coprocessor.b().b(Math.abs(dy));
                    }

                    // When neither branch ran, dy is still the raw, unclamped value.
                    if (dy == 0.0f && !downSent) {
                        downSent = true;
                        sendDownEvent();
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            // Cancel is treated exactly like up.
            case MotionEvent.ACTION_UP:
                // After a takeover the release is consumed and not forwarded. At most one of the
                // two pending flags is set.
                if (moving) {
                    if (coprocessor.U()) {
                        refreshPending = true;
                    } else if (coprocessor.V()) {
                        loadMorePending = true;
                    }
                    moving = false;
                    return true;
                }
                break;
        }
        return coprocessor.a(e);
    }

    @Override
    public boolean b(MotionEvent ev) {
        return false;
    }

    @Override
    public void d(MotionEvent ev) {
    }

    @Override
    public boolean c(MotionEvent ev) {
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
        coprocessor.a(e);
    }

    /**
     * send down motion event
     */
    private void sendDownEvent() {
        // lastEvent is non-null here, because this is only reached from the move path after it was
        // set.
        final MotionEvent last = lastEvent;
        MotionEvent e = MotionEvent.obtain(last.getDownTime(),
                last.getEventTime(), MotionEvent.ACTION_DOWN, last.getX(), last.getY(), last.getMetaState());
        coprocessor.a(e);
    }

    @Override
    public void a(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

    }

    @Override
    public void a(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, float velocityX, float velocityY) {
        int scrollY = coprocessor.n();

        if (coprocessor.D() && distanceY >= scrollY && !coprocessor.H()) {
            // The fling velocity is truncated to int; for example, 1234.7 becomes 1234. Only this
            // direction also requires !H().
            coprocessor.b().a((int) velocityY);
        }

        if (coprocessor.E() && distanceY <= -scrollY) {
            coprocessor.b().b((int) velocityY);
        }
    }

    @Override
    public void a(MotionEvent e, boolean moveDown) {
        // A pending action runs only when moveDown is false. Both flags are cleared on every call,
        // so a pending action is dropped when moveDown is true.
        if (!moveDown && refreshPending) {
            coprocessor.b().a();
        }
        if (!moveDown && loadMorePending) {
            coprocessor.b().b();
        }
        refreshPending = false;
        loadMorePending = false;
    }
}

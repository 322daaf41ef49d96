// Stand-in for TwinklingRefreshLayout's processor.IDecorator (com.lcodecore.tkrefreshlayout), not served: the touch processor that TwinklingRefreshLayout hands its events to.
package com.lcodecore.tkrefreshlayout.processor;

import android.view.MotionEvent;

public interface IDecorator {
    boolean dispatchTouchEvent(MotionEvent ev);

    boolean interceptTouchEvent(MotionEvent ev);

    boolean dealTouchEvent(MotionEvent ev);

    void onFingerDown(MotionEvent ev);

    void onFingerUp(MotionEvent ev, boolean isFling);

    void onFingerScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, float velocityX, float velocityY);

    void onFingerFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}

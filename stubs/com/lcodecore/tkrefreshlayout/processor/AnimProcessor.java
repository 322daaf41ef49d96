// Stand-in for TwinklingRefreshLayout's processor.AnimProcessor (com.lcodecore.tkrefreshlayout), not served: moves the header and footer with the finger and animates them on release.
package com.lcodecore.tkrefreshlayout.processor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class AnimProcessor {
    private static final long DURATION = 250;

    private final TwinklingRefreshLayout.CoContext cp;
    private final DecelerateInterpolator decelerate = new DecelerateInterpolator();
    private ValueAnimator headAnimator;
    private ValueAnimator bottomAnimator;

    public AnimProcessor(TwinklingRefreshLayout.CoContext cp) {
        this.cp = cp;
    }

    /** moveY runs from 0 to twice the max height; the header follows it ever more slowly up to the max height. */
    public void scrollHeadByMove(float moveY) {
        cancel(headAnimator);
        float max = cp.getMaxHeadHeight();
        cp.setHeadOffset(max * decelerate.getInterpolation(Math.min(1f, moveY / (2 * max))), true);
    }

    public void scrollBottomByMove(float moveY) {
        cancel(bottomAnimator);
        float max = cp.getMaxBottomHeight();
        cp.setBottomOffset(max * decelerate.getInterpolation(Math.min(1f, moveY / (2 * max))), true);
    }

    /** Pulled past the header's height: refresh; otherwise the header slides back. */
    public void dealPullDownRelease() {
        if (cp.getHeadOffset() >= cp.getHeadHeight()) {
            animHeadToRefresh();
        } else {
            animHeadBack(DURATION);
        }
    }

    public void dealPullUpRelease() {
        if (cp.getBottomOffset() >= cp.getBottomHeight()) {
            animBottomToLoad();
        } else {
            animBottomBack(DURATION);
        }
    }

    public void animHeadToRefresh() {
        headAnimator = animate(headAnimator, cp.getHeadOffset(), cp.getHeadHeight(), DURATION, true, new Runnable() {
            @Override
            public void run() {
                cp.onRefresh();
            }
        });
    }

    public void animBottomToLoad() {
        bottomAnimator = animate(bottomAnimator, cp.getBottomOffset(), cp.getBottomHeight(), DURATION, false, new Runnable() {
            @Override
            public void run() {
                cp.onLoadMore();
            }
        });
    }

    public void animHeadBack(long duration) {
        headAnimator = animate(headAnimator, cp.getHeadOffset(), 0, duration, true, new Runnable() {
            @Override
            public void run() {
                cp.onHeadHidden();
            }
        });
    }

    public void animBottomBack(long duration) {
        bottomAnimator = animate(bottomAnimator, cp.getBottomOffset(), 0, duration, false, new Runnable() {
            @Override
            public void run() {
                cp.onBottomHidden();
            }
        });
    }

    /** The list is flung up while the header shows: hide it, faster for a faster fling. */
    public void animHeadHideByVy(int vy) {
        if (cp.getHeadOffset() > 0 && !isRunning(headAnimator)) {
            animHeadBack(durationFor(vy, cp.getHeadOffset()));
        }
    }

    public void animBottomHideByVy(int vy) {
        if (cp.getBottomOffset() > 0 && !isRunning(bottomAnimator)) {
            animBottomBack(durationFor(vy, cp.getBottomOffset()));
        }
    }

    private static long durationFor(int vy, float distance) {
        long byVelocity = vy == 0 ? DURATION : (long) (1000 * distance / Math.abs(vy));
        return Math.max(50, Math.min(DURATION, byVelocity));
    }

    private static boolean isRunning(ValueAnimator animator) {
        return animator != null && animator.isRunning();
    }

    private static void cancel(ValueAnimator animator) {
        if (animator != null) {
            animator.cancel();
        }
    }

    private ValueAnimator animate(ValueAnimator running, float from, float to, long duration, final boolean head, final Runnable onEnd) {
        cancel(running);
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float offset = (Float) animation.getAnimatedValue();
                if (head) {
                    cp.setHeadOffset(offset, false);
                } else {
                    cp.setBottomOffset(offset, false);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    onEnd.run();
                }
            }
        });
        animator.start();
        return animator;
    }
}

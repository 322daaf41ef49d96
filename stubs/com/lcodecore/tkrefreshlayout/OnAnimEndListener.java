// Stand-in for TwinklingRefreshLayout's OnAnimEndListener (com.lcodecore.tkrefreshlayout), not served: a header calls it when its finish animation is over.
package com.lcodecore.tkrefreshlayout;

public interface OnAnimEndListener {
    void onAnimEnd();
}

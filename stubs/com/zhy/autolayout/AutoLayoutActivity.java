// Stand-in for AutoLayout's AutoLayoutActivity (com.zhy.autolayout), not served: an AppCompatActivity that sets up AutoUtils' scale from the design width to this screen.
package com.zhy.autolayout;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zhy.autolayout.utils.AutoUtils;

/**
 * This stub only sets up the scale. AutoLayout's AutoLayoutActivity also swaps inflated
 * FrameLayout, LinearLayout and RelativeLayout for its auto-scaling versions.
 */
public class AutoLayoutActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AutoUtils.init(this);
        super.onCreate(savedInstanceState);
    }
}

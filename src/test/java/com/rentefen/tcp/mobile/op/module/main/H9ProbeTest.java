package com.rentefen.tcp.mobile.op.module.main;

import static com.rentefen.tcp.mobile.op.BackendTestSupport.*;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentefen.tcp.mobile.op.databinding.MainBindingBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class H9ProbeTest {
    @Before
    public void setUp() throws Exception {
        startServer();
    }

    void dump(MainActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            System.out.println("FRAG " + f.getClass().getName() + " added=" + f.isAdded() + " hidden=" + f.isHidden());
    }
    static void texts(View v, String ind) {
        if (v instanceof TextView) System.out.println(ind + "T " + ((TextView) v).getText() + " shown=" + v.isShown());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), ind);
    }

    @Test
    public void service() throws Exception {
        signIn("13800000001");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> true);
        Thread.sleep(1500);
        waitFor(() -> true);
        dump(a);
        texts(a.secondFragment.getView(), "orders ");
        MainBindingBase b = binding(a);
        b.switchToMsgBtnRl.performClick();
        Thread.sleep(1500);
        waitFor(() -> true);
        dump(a);
        System.out.println("msgs " + a.fourthFragment.entities.size());
        b.switchToMeBtnRl.performClick();
        Thread.sleep(1500);
        waitFor(() -> true);
        texts(a.meFragment.getView(), "me ");
    }

    @Test
    public void repair() throws Exception {
        signIn("13800000002");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Thread.sleep(1500);
        waitFor(() -> true);
        dump(a);
        texts(a.thirdFragment.getView(), "rep ");
    }
}

package com.rentefen.tcp.mobile.op.module.main;

import static com.rentefen.tcp.mobile.op.BackendTestSupport.signIn;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.startServer;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.rentefen.tcp.mobile.op.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrdersFragmentTest {

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    @Test
    public void showsWaitingAndPickedUpOrders() throws Exception {
        signIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.switch_to_order_btn_rl).performClick();
        OrdersFragment orders = main.secondFragment;
        TextView waiting = orders.getView().findViewById(R.id.untaken_tv);
        TextView picked = orders.getView().findViewById(R.id.taken_tv);
        waitFor(() -> "待取车(2)".equals(waiting.getText().toString()) && "已取车(3)".equals(picked.getText().toString()));
        RecyclerView pending = orders.pendingFragment.getView().findViewById(R.id.list_rv);
        waitFor(() -> pending.getAdapter().getItemCount() == 2);
    }
}

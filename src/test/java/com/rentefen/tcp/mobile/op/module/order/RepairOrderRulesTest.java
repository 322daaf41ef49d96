/*
 * Checks repair order rules against the test back end, signed in as a second operator. The
 * settlement form must reject each missing fee in a fixed order without calling the back end.
 * Accepting an order someone has already taken must show the back end's refusal and leave the
 * detail screen open. A settled order must hide both its accept and settle controls. Orders are
 * read straight from the API, so the tests follow whatever the seed holds, except the settlement
 * test, which uses order 401.
 */
package com.rentefen.tcp.mobile.op.module.order;

import static com.rentefen.tcp.mobile.op.BackendTestSupport.binding;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.signIn;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.startServer;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitForLoading;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.rentefen.tcp.mobile.op.databinding.CloseOrderBaseBinding;
import com.rentefen.tcp.mobile.op.databinding.SubmitFormBindingBase;
import com.rentefen.tcp.mobile.op.module.order.model.RepairOrderEntity;
import com.rentefen.tcp.mobile.op.net.ApiClient;
import com.rentefen.tcp.mobile.op.net.request.PickOrderRequestArgs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RepairOrderRulesTest {

    @Before
    public void setUp() throws Exception {
        startServer();
        signIn("13800000002");
    }

    /** The fees are checked in order, each stopping the submit; nothing reaches the back end. */
    @Test
    public void settlementChecksEachFee() throws Exception {
        // createArgs builds the extras the settlement screen reads, so the activity starts as if
        // opened for order 401.
        Intent intent = new Intent().putExtras(RepairCloseCostActivity.createArgs(401));
        RepairCloseCostActivity settle = Robolectric.buildActivity(RepairCloseCostActivity.class, intent).setup().get();
        SubmitFormBindingBase form = binding(settle);
        // The first click with every field empty stops at the service fee. Each later step fills
        // only the field just refused, so the next message shows the checks run in this order.
        form.submitBtnTv.performClick();
        waitForToast("请输入正确的上门服务费");
        form.servicePriceEt.setText("20");
        form.submitBtnTv.performClick();
        waitForToast("请输入正确的检修费");
        form.testPriceEt.setText("10");
        // The real price is cleared explicitly so the third check cannot pass on a value the
        // screen may have filled in.
        form.realPriceEt.setText("");
        form.submitBtnTv.performClick();
        waitForToast("请输入正确的实收费用");
        // A pay status still null after three refused submits shows that no settlement reached the
        // back end.
        assertNull(ApiClient.getApi().getRepairReportOrderDetail(401).blockingFirst().getRow().getPayStatus());
    }

    /** An order taken meanwhile: the back end's refusal shows and the screen stays. */
    @Test
    public void acceptingAnOrderAlreadyTaken() throws Exception {
        RepairOrderEntity order = waiting().get(0);
        Intent intent = new Intent().putExtras(RepairOrderDetailActivity.createArgs(order));
        RepairOrderDetailActivity detail = Robolectric.buildActivity(RepairOrderDetailActivity.class, intent).setup().get();
        PickOrderRequestArgs args = new PickOrderRequestArgs();
        args.setRepairOrderPkid(order.getPkid());
        // Taking the order through the API before the click means the back end sees it as already
        // picked when the screen asks for it.
        ApiClient.getApi().pickOrder(args).blockingFirst();

        ((CloseOrderBaseBinding) binding(detail)).confirmTv.performClick();
        waitForToast("该订单已被接单或不存在");
        // Waiting for loading to end ensures the screen has handled the whole reply before the
        // test checks for a next activity.
        waitForLoading();
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /** A settled order offers neither accepting nor settling. */
    @Test
    public void settledOrderHasNoActions() throws Exception {
        // The first completed order serves as the settled one; both action controls are expected
        // gone right after setup.
        RepairOrderEntity order = ApiClient.getApi().getCompletedRepairOrders(1, 20).blockingFirst().getRows().get(0);
        Intent intent = new Intent().putExtras(RepairOrderDetailActivity.createArgs(order));
        CloseOrderBaseBinding view = binding(Robolectric.buildActivity(RepairOrderDetailActivity.class, intent).setup().get());
        assertEquals(View.GONE, view.confirmTv.getVisibility());
        assertEquals(View.GONE, view.closeCostTv.getVisibility());
    }

    /**
     * Reads the first page of 20 waiting orders; the test that uses it needs at least one.
     */
    private static List<RepairOrderEntity> waiting() {
        return ApiClient.getApi().getWaitingRepairOrders(1, 20).blockingFirst().getRows();
    }
}

/*
 * Checks the main screen's tab bar for the two kinds of staff, plus the update dialog, the
 * notification prompt and the back key, each against a freshly started server. The tabs are
 * fragments kept in MainActivity fields and are shown or hidden rather than replaced. assertOnly
 * checks that exactly the chosen one is visible among those already added. dialogFor seeds an
 * extra app version before sign-in, and prompt picks the confirm dialog out from among the loading
 * dialogs.
 */
package com.rentefen.tcp.mobile.op.module.main;

import static com.rentefen.tcp.mobile.op.BackendTestSupport.binding;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.follow;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.launch;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.signIn;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.startServer;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.databinding.MainBindingBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Service staff get scan, lease orders, messages and me; each tab loads when shown. */
    @Test
    public void serviceStaffSwitchesTabs() throws Exception {
        startServer();
        signIn("13800000001");
        // A stored user makes launch go straight on to the main screen, which follow returns.
        MainActivity main = follow(launch());
        MainBindingBase bar = binding(main);
        // Each tab is a layout whose first child is its label, and word reads that label.
        assertEquals("扫码 订单 消息 我的", word(bar.switchToScanBtnRl) + " " + word(bar.switchToOrderBtnRl)
                + " " + word(bar.switchToMsgBtnRl) + " " + word(bar.switchToMeBtnRl));
        assertOnly(main, main.homeFragment);

        bar.switchToOrderBtnRl.performClick();
        TextView waiting = main.secondFragment.getView().findViewById(R.id.untaken_tv);
        // The count text fills in asynchronously, so the test polls for it rather than reading it
        // at once.
        waitFor(() -> "待取车(2)".equals(waiting.getText().toString()));
        assertOnly(main, main.secondFragment);
        assertTrue(bar.switchToOrderBtnRl.isSelected());

        bar.switchToMsgBtnRl.performClick();
        // entities holds the loaded messages, and three come back for this user.
        waitFor(() -> main.fourthFragment.entities.size() == 3);
        assertOnly(main, main.fourthFragment);

        bar.switchToMeBtnRl.performClick();
        assertOnly(main, main.meFragment);
        assertFalse(bar.switchToOrderBtnRl.isSelected());
    }

    /** Repair staff have no scan tab and start on their repair orders, which load at once. */
    @Test
    public void repairStaffStartOnRepairOrders() throws Exception {
        startServer();
        // This phone belongs to a repair staff member, as the missing scan tab below confirms.
        signIn("13800000002");
        MainActivity main = follow(launch());
        MainBindingBase bar = binding(main);
        assertEquals(View.GONE, bar.switchToScanBtnRl.getVisibility());
        assertTrue(bar.switchToOrderBtnRl.isSelected());
        // Repair orders live in thirdFragment, not in secondFragment as they do for service staff.
        assertOnly(main, main.thirdFragment);
        TextView waiting = main.thirdFragment.getView().findViewById(R.id.untaken_tv);
        TextView repaired = main.thirdFragment.getView().findViewById(R.id.taken_tv);
        waitFor(() -> "待维修(3)".equals(waiting.getText().toString()) && "已维修(1)".equals(repaired.getText().toString()));

        bar.switchToMsgBtnRl.performClick();
        waitFor(() -> main.fourthFragment.entities.size() == 2);
        bar.switchToOrderBtnRl.performClick();
        assertOnly(main, main.thirdFragment);
    }

    /** A newer version at the back end opens the update dialog; its button opens the link. */
    @Test
    public void newerVersionOpensUpdateDialog() throws Exception {
        NewVersionFragment dialog = dialogFor(0);
        View root = dialog.getDialog().getWindow().getDecorView();
        assertEquals("1.1", text(root, R.id.new_version_tv));
        assertEquals("修复问题", text(root, R.id.new_version_desc_tv));
        // A dialog that is not cancelable ignores back and touches outside it, so only the close
        // control dismisses it, as the end of this test shows.
        assertFalse(dialog.isCancelable());
        assertEquals(View.VISIBLE, root.findViewById(R.id.close_btn_v).getVisibility());
        assertEquals("关闭", text(root, R.id.close_btn_v));

        root.findViewById(R.id.update_btn_tv).performClick();
        // The intent is recorded on the dialog's host activity, which is where a fragment's
        // startActivity ends up.
        Intent open = shadowOf(dialog.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://127.0.0.1/op-1.1.apk", open.getDataString());

        root.findViewById(R.id.close_btn_v).performClick();
        // Dismissal goes through a fragment transaction, so the test waits for the fragment to
        // leave.
        waitFor(() -> !dialog.isAdded());
    }

    @Test
    public void forcedUpgradeHidesTheCloseControl() throws Exception {
        NewVersionFragment dialog = dialogFor(1);
        // forceFlag 1 hides the close control, which forceFlag 0 shows.
        assertEquals(View.GONE, dialog.getDialog().findViewById(R.id.close_btn_v).getVisibility());
    }

    /** With notifications off the prompt shows once; 是 opens the app's notification settings. */
    @Test
    public void notificationPromptShowsOnce() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Notifications are switched off before anything launches, so the main screen finds them
        // off when it starts.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        startServer();
        signIn("13800000001");
        MainActivity main = follow(launch());
        AlertDialog prompt = prompt();
        assertEquals("当前App消息通知权限被关闭，是否前往设置打开？", shadowOf(prompt).getTitle().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the click's work before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        // ShadowDialog.reset forgets the dialogs shown so far, so prompt() can only find a dialog
        // raised by this second main screen.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(prompt());
    }

    /** Back on the main screen goes to the home screen and keeps the app as it is. */
    @Test
    public void backGoesHome() throws Exception {
        startServer();
        signIn("13800000001");
        MainActivity main = follow(launch());
        main.onBackPressed();
        Intent home = shadowOf(main).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());
    }

    /** The main screen of a service staff member, with version 1.1 at the back end. */
    private static NewVersionFragment dialogFor(int forceFlag) throws Exception {
        // The lambda edits the server's starting data before it runs. The appended entry carries a
        // description, a download link and the given forceFlag.
        startServer(seed -> {
            JsonObject v = new JsonObject();
            v.addProperty("verName", "1.1");
            v.addProperty("verComment", "修复问题");
            v.addProperty("updateLinkAndroid", "http://127.0.0.1/op-1.1.apk");
            v.addProperty("forceFlag", forceFlag);
            seed.getAsJsonArray("appVersions").add(v);
        });
        signIn("13800000001");
        MainActivity main = follow(launch());
        // The dialog is added under the tag new_version only after the version check returns, so
        // the test waits for it.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("new_version") != null);
        return (NewVersionFragment) main.getSupportFragmentManager().findFragmentByTag("new_version");
    }

    /** The confirm dialog on show, apart from the loading dialogs. */
    private static AlertDialog prompt() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Casts to AlertDialog, so any other showing dialog that is not a ProgressDialog would
            // fail the cast. Returns null when only loading dialogs are up.
            if (d.isShowing() && !(d instanceof ProgressDialog)) return (AlertDialog) d;
        }
        return null;
    }

    private static void assertOnly(MainActivity main, Fragment shown) {
        // Idling first commits pending fragment transactions, so isHidden is current.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : new Fragment[]{main.homeFragment, main.secondFragment, main.thirdFragment,
                main.fourthFragment, main.meFragment}) {
            // Fragments not yet added are skipped. Each added one must be visible exactly when it
            // is the expected one, and its class name labels any failure.
            if (f.isAdded()) assertEquals(f.getClass().getSimpleName(), f == shown, !f.isHidden());
        }
    }

    private static String word(View tab) {
        return ((TextView) ((ViewGroup) tab).getChildAt(0)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}

/*
 * Static helpers that build an explicit Intent for a target activity class, attach an optional
 * Bundle of extras and start it from a Context, Activity or support Fragment. The plain, extras,
 * clear-top and clear-task variants all funnel into startActivityWithFlags. The for-result
 * variants build their own Intent so the result returns to the caller.
 */
package com.rentefen.tcp.mobile.op.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public class ActivityNavigator {

	/**
	 * Start activity method witch start an activity with given params as
	 * Extras.
	 * 
	 * @param fromActivity
	 * @param toClass
	 * @param requestCode
	 * @param bundle
	 *            params
	 */
	public static void startActivityForResult(Activity fromActivity,
                                              Class<?> toClass, int requestCode, Bundle bundle) {
		// A null bundle starts the activity with no extras, and the result comes back to
		// fromActivity's onActivityResult with the given requestCode.
		Intent intent = new Intent(fromActivity, toClass);
		if (bundle != null)
			intent.putExtras(bundle);
		fromActivity.startActivityForResult(intent, requestCode);
	}

	public static void goHome(Context ctx) {
		Intent i = new Intent(Intent.ACTION_MAIN);
		// NEW_TASK allows the home screen to be launched even from a non-Activity context such as
		// the application context.
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.addCategory(Intent.CATEGORY_HOME);
		ctx.startActivity(i);
	}

	public static void startActivity(Context ctx, Class<?> toActivity) {
		startActivityWithExtras(ctx, toActivity, null);
	}

	public static void startActivityWithExtras(Context ctx,
                                               Class<?> toActivity, Bundle extras) {
		startActivityWithFlags(ctx, toActivity, extras, 0);
	}

	public static void startActivityWithFlags(Context ctx, Class<?> toActivity,
                                              Bundle extras, int flags) {
		Intent i = new Intent(ctx, toActivity);
		if (null != extras) {
			i.putExtras(extras);
		}
		// Zero means no extra flags, which is how startActivityWithExtras reaches here.
		if (flags != 0) {
			i.addFlags(flags);
		}
		ctx.startActivity(i);
	}

	public static void startFragmentActivityForResult(Fragment fragment,
                                                      Class<?> toActivity, int requestCode) {
		startFragmentActivityForResultWithExtras(fragment, toActivity,
				requestCode, null);
	}

	public static void startFragmentActivityForResultWithExtras(
			Fragment fragment, Class<?> toActivity, int requestCode, Bundle extras) {
		// The fragment must be attached so getActivity() supplies the Context, and starting
		// through the fragment sends the result to the fragment's own onActivityResult.
		Intent intent = new Intent(fragment.getActivity(), toActivity);
		if (extras != null)
			intent.putExtras(extras);
		fragment.startActivityForResult(intent, requestCode);
	}

	public static void startActivityClearTop(Context ctx, Class<?> toActivity) {
		startActivityClearTopWithExtras(ctx, toActivity, null);
	}

	public static void startActivityClearTopWithExtras(Context ctx,
			Class<?> toActivity, Bundle extras) {
		// With CLEAR_TOP and SINGLE_TOP, an existing instance of the target is reused, the
		// activities above it are finished, and it receives the Intent through onNewIntent.
		startActivityWithFlags(ctx, toActivity, extras,
				Intent.FLAG_ACTIVITY_CLEAR_TOP
						| Intent.FLAG_ACTIVITY_SINGLE_TOP);
	}

	public static void startActivityClearTask(Context ctx, Class<?> toActivity) {
		startActivityClearTaskWithExtras(ctx, toActivity, null);
	}

	public static void startActivityClearTaskWithExtras(Context ctx,
			Class<?> toActivity, Bundle extras) {
		// CLEAR_TASK only takes effect together with NEW_TASK, so the current task is emptied and
		// the target becomes its root.
		startActivityWithFlags(ctx, toActivity, extras,
				Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TASK);
	}
}

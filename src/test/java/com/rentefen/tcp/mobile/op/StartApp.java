/*
 * Brings up BackendServer, gives the app its API host and object-store endpoint through system
 * properties, then builds the login activity, prints the texts on the first screen and writes that
 * screen to a PNG. The properties are set before the activity is built, so the app created
 * afterwards is aimed at this server. printTexts walks the window's view tree depth first.
 */
package com.rentefen.tcp.mobile.op;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentefen.tcp.mobile.op.module.account.VerificationCodeLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

/**
 * The start command's launcher (not a test): starts the stand-in back end, then runs the app in
 * its host, Robolectric, from the manifest (App, then the launcher activity), pointed at the
 * server. It prints the first screen's visible texts and saves a screenshot under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Integer.getInteger falls back to 0 when op.backend.port is unset or is not a number.
        BackendServer server = BackendServer.start(Integer.getInteger("op.backend.port", 0));
        System.setProperty("op.api.host", server.apiHost());
        System.setProperty("op.oss.endpoint", server.ossEndpoint());
        System.out.println("back end at " + server.apiHost());

        // visible() attaches the window, so the decor view gets laid out; without it the root
        // would have no size, and createBitmap below would reject a width or height of zero.
        Activity activity = Robolectric.buildActivity(VerificationCodeLoginActivity.class).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        System.out.println("screen: " + activity.getClass().getSimpleName());
        printTexts(root);

        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream creates no
        // directories, so target/ must already exist.
        File file = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
        server.stop();
    }

    /**
     * isShown is false when the view or any ancestor is hidden, so this early return skips whole
     * hidden subtrees.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // An empty field is printed as its hint in brackets. A missing hint concatenates to
            // "[null]", which the check below drops.
            String text = tv.getText().length() > 0 ? tv.getText().toString() : "[" + tv.getHint() + "]";
            if (!"[null]".equals(text)) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

// Stand-in for Stetho (com.facebook.stetho), not served: no debugging bridge is started.
package com.facebook.stetho;

import android.content.Context;
import android.util.Log;

public class Stetho {
    public static void initializeWithDefaults(Context context) {
        // Only logs; the library would start its inspector here.
        Log.d("Stetho", "no inspector in this build");
    }
}

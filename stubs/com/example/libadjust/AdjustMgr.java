package com.example.libadjust;

import android.content.Context;
import android.util.Log;

/**
 * Small replacement for the attribution client, whose server can't be had: it writes each call
 * and what it was given to the log, under the tag "AdjustMgr".
 */
public class AdjustMgr {

    private static final String TAG = "AdjustMgr";

    public static void initSdk(Context context, String appToken) {
        Log.i(TAG, "initSdk " + appToken);
    }

    public static void trackEvent(String eventToken) {
        Log.i(TAG, "trackEvent " + eventToken);
    }
}

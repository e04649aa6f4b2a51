package com.example.libtalksdk;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.Map;

/**
 * Small replacement for the analytics client, whose server can't be had: it writes each call
 * and what it was given to the log, under the tag "TalkMgr".
 */
public class TalkMgr {

    private static final String TAG = "TalkMgr";

    public static void initSkd(Context context, String appId, String channel) {
        Log.i(TAG, "initSkd " + appId + " " + channel);
    }

    public static void setAccount(String accountId) {
        Log.i(TAG, "setAccount " + accountId);
    }

    // Parameters are written as JSON, so a string value shows in quotes.
    public static void onEvent(String eventName, Map<String, Object> params) {
        Log.i(TAG, "onEvent " + eventName + " " + new JSONObject(params));
    }
}

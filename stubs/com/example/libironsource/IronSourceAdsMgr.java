package com.example.libironsource;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Plain stand-in for the rewarded-video ad service. A video is a dialog that names its
 * placement: "Watch" plays it to the end, "Close" ends it early.
 */
public class IronSourceAdsMgr {

    public interface onVideoComplete {
        void onComplete(boolean reward);
    }

    private static Activity mActivity;
    private static onVideoComplete mCallback;

    public static void initSdk(Activity activity, String appKey, onVideoComplete callback) {
        mActivity = activity;
        mCallback = callback;
    }

    public static boolean isReady() {
        return mCallback != null;
    }

    public static void showVideo(String placement) {
        new AlertDialog.Builder(mActivity)
                .setMessage("Rewarded video: " + placement)
                .setPositiveButton("Watch", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mCallback.onComplete(true);
                    }
                })
                .setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mCallback.onComplete(false);
                    }
                })
                .show();
    }
}

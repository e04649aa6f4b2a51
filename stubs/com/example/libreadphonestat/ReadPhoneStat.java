package com.example.libreadphonestat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

/**
 * Small replacement for the phone-state library: reads the device's line number through
 * Android's TelephonyManager. Without READ_PHONE_STATE it asks for it and calls back nothing.
 */
public class ReadPhoneStat {

    public interface onReadPhoneStatComplete {
        void onComplete(String phoneNumber);
    }

    public static void init(Activity activity, onReadPhoneStatComplete callback) {
        if (activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
            return;
        }
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        callback.onComplete(telephony.getLine1Number());
    }
}

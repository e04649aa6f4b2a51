/*
 * Asserts nothing, so the session's results show only in the log and in two lines printed to
 * standard output, one of which confirms that makePayment returned.
 */
package com.ae.game;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start (see README): launches AppActivity under Robolectric and, doing the engine's part,
 * makes the calls that the game's scripts make. Not run by the test command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() {
        // The device: the player allows READ_PHONE_STATE, and the SIM holds this line number.
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(application.getSystemService(TelephonyManager.class)).setLine1Number("5550100");
        // The permission and line number are set before the activity is built, so onCreate can
        // read the number during this launch.
        Robolectric.buildActivity(AppActivity.class).setup();

        AdsMgr.showATNativeAdView();
        System.out.println("videoIsReady() returns " + AdsMgr.videoIsReady());
        AdsMgr.showVideo("5550100", "coins");
        // The player watches the video to the end.
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog hands the click to its listener through the main looper, so idling is what
        // lets the watched-video callback run.
        shadowOf(Looper.getMainLooper()).idle();
        // No facebook.* property is set here, so unless the JVM was started with facebook.userid,
        // this sign-in takes the stub's failing path.
        LogInHelper.logIn(0);
        StatisticsEventMgr.loginSuccessful("5550100");
        StatisticsEventMgr.setEvent("level_up", "{\"level\":2,\"win\":true}");
        StatisticsEventMgr.onAdJustEvent("Login");
        Purchase.makePayment("gems_100", false);
        System.out.println("makePayment returns");
    }
}

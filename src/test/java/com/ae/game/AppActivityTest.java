/*
 * Robolectric tests that launch AppActivity and judge it by the log, where each stub writes its
 * calls under its own tag and the helpers below pull those lines back out in order. Lines under
 * evalString are the scripts the game would run, so most tests compare them with an exact list.
 * Robolectric resets ShadowLog between tests, so each test sees only the lines from its own
 * launches.
 */
package com.ae.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * setup() takes the activity through create, start, resume and visible, so every init call in
     * onCreate has run when this returns.
     */
    private static AppActivity launch() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    // The messages logged under tag that start with prefix.
    private static List<String> logs(String tag, String prefix) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(prefix)) {
                lines.add(item.msg);
            }
        }
        return lines;
    }

    private static List<String> scripts() {
        // An empty prefix matches every message, so this gives each bridge line in the order it
        // was written.
        return logs("evalString", "");
    }

    @Test
    public void startSetsTheGameGoing() {
        AppActivity activity = launch();
        assertTrue(activity.getApplication() instanceof MyApplication);
        assertTrue(AdsMgr.videoIsReady());
        AdsMgr.showATNativeAdView();
        // The count also covers the launch, so this also checks that startup writes nothing under
        // this tag.
        assertEquals(1, logs(AdsMgr.TAG, "").size());
        // Nothing is asserted after these two calls; they pass as long as neither throws.
        Purchase.makePayment("gems", false);
        Purchase.purchaseCallback(true, "ok");
    }

    @Test
    public void phoneNumberLogsInOnceThePermissionIsGranted() {
        launch();
        // Robolectric grants no permissions by default, so the first launch writes no script.
        assertEquals(List.of(), scripts());
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(application.getSystemService(TelephonyManager.class)).setLine1Number("5550100");
        // A second launch, now holding the permission, reads the number and sends it on with an
        // empty second argument.
        launch();
        assertEquals(List.of("AppHelper.loginSuccess('5550100','')"), scripts());
    }

    private static void clickVideoButton(int which) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("DefaultRewardedVideo"));
        dialog.getButton(which).performClick();
        // AlertDialog passes a button click to its listener through a message on the main looper,
        // so idling runs the callback before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rewardedVideoReportsWatchedOrClosed() {
        launch();
        AdsMgr.showVideo("player", "coins");
        clickVideoButton(DialogInterface.BUTTON_POSITIVE);
        AdsMgr.showVideo("player", "coins");
        clickVideoButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(List.of("AppHelper.appVideoCompleted()", "AppHelper.appVideoClose()"), scripts());
    }

    @Test
    public void facebookLoginHandsTheEscapedAccountToTheScripts() {
        launch();
        LogInHelper.logIn(0);
        // No facebook.userid property is set yet, so the stub sign-in fails and nothing reaches
        // the scripts.
        assertEquals(List.of(), scripts());
        System.setProperty("facebook.userid", "42");
        System.setProperty("facebook.nickname", "O'Neil \\o/");
        System.setProperty("facebook.headimgurl", "https://example.com/a.png");
        // System properties are shared by the whole JVM, so they are cleared even if logIn throws.
        try {
            LogInHelper.logIn(0);
        } finally {
            System.clearProperty("facebook.userid");
            System.clearProperty("facebook.nickname");
            System.clearProperty("facebook.headimgurl");
        }
        // The quote and backslash are escaped for a single-quoted script argument, so O'Neil \o/
        // becomes O\'Neil \\o/, and the Java literal doubles each backslash again.
        assertEquals(List.of("AppHelper.appLoginCompleted('42','O\\'Neil \\\\o/','https://example.com/a.png')"), scripts());
    }

    @Test
    public void loginSuccessfulSetsTheAnalyticsAccount() {
        launch();
        StatisticsEventMgr.loginSuccessful("42");
        assertEquals(List.of("setAccount 42"), logs("TalkMgr", "setAccount"));
    }

    @Test
    public void setEventSendsEveryValueAsAStringAndDropsMalformedJson() throws Exception {
        launch();
        StatisticsEventMgr.setEvent("level", "{\"n\":3,\"win\":true,\"map\":\"forest\"}");
        StatisticsEventMgr.setEvent("broken", "{\"n\":");
        List<String> events = logs("TalkMgr", "onEvent");
        assertEquals(1, events.size());
        // Strips the event-name prefix that the TalkMgr stub writes, leaving the JSON of the
        // parameter map; the number 3 and true come back as strings.
        JSONObject params = new JSONObject(events.get(0).substring("onEvent level ".length()));
        assertEquals("3", params.get("n"));
        assertEquals("true", params.get("win"));
        assertEquals("forest", params.get("map"));
    }

    @Test
    public void attributionEventTracksItsTokenAndLogsToFirebase() {
        launch();
        StatisticsEventMgr.onAdJustEvent("Login");
        StatisticsEventMgr.onAdJustEvent("Unlisted");
        // Login has the token 2vsqld, while an unlisted name is still tracked with an empty token;
        // both go to Firebase as a bundle that maps the event name to 1.
        assertEquals(List.of("trackEvent 2vsqld", "trackEvent "), logs("AdjustMgr", "trackEvent"));
        assertEquals(List.of("logEvent Login Login=1", "logEvent Unlisted Unlisted=1"), logs("FirebaseAnalytics", ""));
    }
}

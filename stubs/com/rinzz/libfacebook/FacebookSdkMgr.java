package com.rinzz.libfacebook;

import android.app.Activity;
import android.app.Application;

/**
 * Plain stand-in for the Facebook sign-in service. The account that signs in is named by the
 * system properties facebook.userid, facebook.nickname and facebook.headimgurl; without
 * facebook.userid the sign-in fails.
 */
public class FacebookSdkMgr {

    public static void initSdk(Application application) {
    }

    public static void loginFacebook(Activity activity, FacebookLogin.SdkLogin callback) {
        String userid = System.getProperty("facebook.userid");
        if (userid == null) {
            callback.loginFail();
            return;
        }
        callback.loginSuccess(new User(userid, System.getProperty("facebook.nickname", ""),
                System.getProperty("facebook.headimgurl", "")));
    }
}

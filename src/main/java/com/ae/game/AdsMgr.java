/*
 * Connects rewarded-video ads and a phone-number lookup to the Cocos2d-x JavaScript game. initAds
 * must run first: it stores the activity in a static field and, on the UI thread, starts
 * IronSource and ReadPhoneStat with callbacks. Those callbacks reach videoClose and loginSuccess,
 * which post to the GL thread and call AppHelper functions through the JavaScript bridge.
 */
package com.ae.game;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

import com.example.libironsource.IronSourceAdsMgr;
import com.example.libreadphonestat.ReadPhoneStat;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AdsMgr {

    public  static  String TAG = "============AdsMgr";


    /**
     * Null until initAds runs; showVideo dereferences it and would throw NullPointerException if
     * called earlier.
     */
    private static Activity mActivity;
    public static RelativeLayout mNativeAdLayout;






    public static void initAds(final Activity activity , final RelativeLayout adLayout){
        mNativeAdLayout = adLayout;
        mActivity = activity;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IronSourceAdsMgr.initSdk(mActivity , "YOUR_IRONSOURCE_APP_KEY" , new IronSourceAdsMgr.onVideoComplete() {
                    @Override
                    public void onComplete(boolean reward) {
                        // The completion flag picks the JS callback: true reports a rewarded
                        // finish, false a plain close.
                        videoClose(reward);
                    }
                });


                ReadPhoneStat.init(mActivity, new ReadPhoneStat.onReadPhoneStatComplete() {
                    @Override
                    public void onComplete(String phoneNumber) {
                        // The phone number goes in as the user id, with an empty extra string.
                        loginSuccess(phoneNumber , "");
                    }
                });

            }
        });


    }


    public static void showATNativeAdView(){
        Log.i(TAG, "展示信息流广告");
    }


    public static boolean videoIsReady(){
        Log.i(" ----------------","videoIsReady:");
        return IronSourceAdsMgr.isReady();
    }


    public static void showVideo(final String userId , final String  rewardName){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(" ----------------","userId:" + userId);
                Log.i(" ----------------","rewardName:" + rewardName);

                // userId and rewardName are only logged; the placement name passed to IronSource
                // is fixed.
                IronSourceAdsMgr.showVideo("DefaultRewardedVideo");

            }
        });

    }



    static void videoClose(final boolean reward) {
        // Bridge calls are posted to the GL thread rather than run on the SDK callback thread.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                if (reward) {
                    Cocos2dxJavascriptJavaBridge.evalString("AppHelper.appVideoCompleted()");
                }else{
                    Cocos2dxJavascriptJavaBridge.evalString("AppHelper.appVideoClose()");
                }

            }
        });
    }

    static void loginSuccess(final String userId   , final String extra){

        Log.i(" ----------------","userId:" + userId);

        // Arguments are escaped before formatting, e.g. O'Neil yields
        // AppHelper.loginSuccess('O\'Neil',''); a null argument comes back null and String.format
        // prints it as the text null.
        final  String finalUserInfo = String.format("AppHelper.loginSuccess('%s','%s')", escapeJs(userId) ,escapeJs(extra));

        Log.i(TAG, "loginSuccess: " + finalUserInfo);
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(finalUserInfo);
            }
        });
    }

    // Makes a value safe to embed in a single-quoted JavaScript string literal.
    private static String escapeJs(String value){
        if (value == null) {
            return null;
        }
        // Backslashes must be doubled first, or the backslash added before each quote would be
        // doubled again.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }



    static void videoError(){
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("AppHelper.appVideoError()");
            }
        });
    }


}

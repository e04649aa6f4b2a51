/*
 * Forwards game analytics to TalkMgr, AdjustMgr and Firebase Analytics. init must run before
 * onAdJustEvent, because the Firebase instance lives in a static field that starts null. setEvent
 * turns a flat JSON object into a string map for TalkMgr. onAdJustEvent maps a game event name to
 * an Adjust token and also logs the event to Firebase. loginSuccessful ties later TalkMgr data to
 * an account id.
 */
package com.ae.game;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.example.libadjust.AdjustMgr;
import com.example.libtalksdk.TalkMgr;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class StatisticsEventMgr {


    public static FirebaseAnalytics mFirebaseAnalytics;

    public static void uploadUserData(String userId, String nickname, String headimgurl , String extra){

    }





    public static void loginSuccessful(String accountId){
        Log.i("onAdJustEvent","回传TD用户id: " + accountId);
        TalkMgr.setAccount(accountId);
    }

    public static void setEvent(String eventName, String eventJson){
        // Any parse failure skips the whole event: TalkMgr.onEvent runs only after every key is
        // read, and the exception is swallowed.
        try {
            JSONObject jsonObject = new JSONObject(eventJson);
            Map<String,Object> params = new HashMap<>();
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String key = it.next();
                // getString converts non-string values to text, so {"level":3} is sent as level
                // mapped to "3".
                params.put(key, jsonObject.getString(key));
            }
            TalkMgr.onEvent(eventName,params);
        } catch (Exception e) {
        }
    }

    public static void onAdJustEvent(String eventName){
        Log.i("onAdJustEvent","onAdJustEvent: " + eventName);
        // An unlisted name gets an empty token from getEventToKen and is still passed to Adjust.
        // Firebase receives the event either way, with one parameter named after the event and
        // valued "1".
        AdjustMgr.trackEvent(getEventToKen(eventName));
        Bundle bundle = new Bundle();
        bundle.putString(eventName,"1");
        mFirebaseAnalytics.logEvent(eventName,bundle);
    }


    public static void init(Activity activity) {
        mFirebaseAnalytics =  FirebaseAnalytics.getInstance( activity);
    }

    /**
     * Matches are exact and case-sensitive, e.g. Login_7 finds its token but login_7 returns an
     * empty string; a null eventName throws NullPointerException.
     */
    public static String getEventToKen(String eventName){
        String token = "";
        if (eventName.equals("Ad_10")){
            token = "y54f8w";
        }else if (eventName.equals("Ad_15")){
            token = "djnyno";
        }else if (eventName.equals("Ad_20")){
            token = "so90n0";
        }else if (eventName.equals("Ad_25")){
            token = "ycpsy5";
        }else if (eventName.equals("Ad_30")){
            token = "e9m2tk";
        }else if (eventName.equals("Ad_5")){
            token = "lxr8q9";
        }else if (eventName.equals("First_Combat")){
            token = "v9baso";
        }else if (eventName.equals("First_open")){
            token = "qi9u0z";
        }else if (eventName.equals("Login")){
            token = "2vsqld";
        }else if (eventName.equals("Login_15")){
            token = "f2j64r";
        }else if (eventName.equals("Login_2")){
            token = "67qcm8";
        }else if (eventName.equals("Login_3")){
            token = "qvxudl";
        }else if (eventName.equals("Login_30")){
            token = "b2zszr";
        }else if (eventName.equals("Login_60")){
            token = "tfslcp";
        }else if (eventName.equals("Login_7")){
            token = "21oo19";
        }else if (eventName.equals("Reach_LV2")){
            token = "pvva8p";
        }else if (eventName.equals("Reach_LV3")){
            token = "gqnymm";
        }else if (eventName.equals("Reach_LV4")){
            token = "o335np";
        }else if (eventName.equals("Reach_LV5")){
            token = "b9rpao";
        }else if (eventName.equals("Register")){
            token = "eilju7";
        }
        return token;
    }



}

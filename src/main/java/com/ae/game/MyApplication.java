/*
 * Starts the TalkMgr, AdjustMgr and FacebookSdkMgr wrappers once per process in
 * Application.onCreate, before any activity exists, so they are ready when game code calls them.
 */
package com.ae.game;

import android.app.Application;
import android.content.Context;

import com.example.libadjust.AdjustMgr;
import com.example.libtalksdk.TalkMgr;
import com.rinzz.libfacebook.FacebookSdkMgr;

public  class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        TalkMgr.initSkd(this , "YOUR_TALKINGDATA_APP_ID", "1");
        AdjustMgr.initSdk(this, "YOUR_ADJUST_APP_TOKEN" );
        FacebookSdkMgr.initSdk(this);

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

    }



}

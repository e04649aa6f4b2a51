/*
 * Starts the game's Android screen: onCreate makes an empty RelativeLayout the whole content view
 * and hands it, with the activity, to the ad manager, then sets up login data, analytics and
 * purchases in that order. Activity results and teardown go only to Purchase, which is torn down
 * before the superclass.
 */
package com.ae.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout adLayout = new RelativeLayout(this);
        setContentView(adLayout);

        AdsMgr.initAds(this, adLayout);
        LogInHelper.initLoginData(this);
        StatisticsEventMgr.init(this);
        Purchase.init(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Purchase.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        Purchase.onDestroy();
        super.onDestroy();
    }
}

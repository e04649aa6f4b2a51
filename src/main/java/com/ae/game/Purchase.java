/*
 * Holds the purchase entry points the game calls. init must run before makePayment or
 * purchaseCallback, because both post work to the UI thread through the stored activity.
 */
package com.ae.game;

import android.app.Activity;
import android.content.Intent;

public class Purchase {


    /**
     * Stays null until init runs; makePayment and purchaseCallback dereference it without a check,
     * so an earlier call throws NullPointerException.
     */
    private static Activity _activity = null;
    private static String publicKey = "YOUR_LICENSE_PUBLIC_KEY";


    private static String server_client_id = "YOUR_SERVER_CLIENT_ID";



    public static void exitGame(){

    }


    public static void init( final Activity activity ){
        _activity = activity;

        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });



    }



    public static void getSubscriptionsData(){

    }





    public static void makePayment( final String  productId , final boolean isSubscription ){
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }


    public static  void purchaseCallback( final boolean   purchase ,final  String message ){


        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });

    }



    public static void onActivityResult(int requestCode, int resultCode, Intent data){

    }


    public static void onDestroy(){

    }



}

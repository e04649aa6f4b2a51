/*
 * Runs a Facebook login for the Cocos2d-x game and hands the user id, nickname and avatar URL to
 * the JavaScript AppHelper.appLoginCompleted on the GL thread. initLoginData must be called before
 * logIn so the stored activity is set; both loginCompleted overloads build the same single-quoted
 * call with every argument escaped.
 */
package com.ae.game;

import android.app.Activity;

import com.rinzz.libfacebook.FacebookLogin;
import com.rinzz.libfacebook.FacebookSdkMgr;
import com.rinzz.libfacebook.User;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class LogInHelper {


    private static Activity mActivity;
    private static String mWxAppId = "YOUR_WX_APP_ID";
    private static String mWxAppSecret = "YOUR_WX_APP_SECRET";
    private static String mQQAppId = "YOUR_QQ_APP_ID";



    public static void initLoginData(Activity activity){

        mActivity = activity;
    }



    public static void logIn(int loginType){

        // loginType is not read; every call goes through Facebook, and a failed login sends
        // nothing back to the game.
        FacebookSdkMgr.loginFacebook(mActivity, new FacebookLogin.SdkLogin() {
            @Override
            public void loginSuccess(User user) {
                loginCompleted(user);
            }

            @Override
            public void loginFail() {

            }
        });

    }

    public static void bigBlueLogin(){

    }



    public static void logOut(){

    }



    static void loginCompleted(final  User userInfo){
        // The three placeholders receive, in order, the id, the nickname and the avatar URL, which
        // is the argument order the JS call gets.
        final  String finalUserInfo = String.format("AppHelper.appLoginCompleted('%s','%s','%s')", escapeJs(userInfo.getUserid()),escapeJs(userInfo.getNickname()) , escapeJs(userInfo.getHeadimgurl()));
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(finalUserInfo);
            }
        });
    }

    static void loginCompleted(String userId  , String nickname  , String headimgurl  ){
        final  String finalUserInfo = String.format("AppHelper.appLoginCompleted('%s','%s','%s')", escapeJs(userId) ,escapeJs(nickname) , escapeJs(headimgurl) );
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
        // Backslashes are escaped before quotes so the backslash added for each quote is not
        // doubled again.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }




}

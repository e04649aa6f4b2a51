package org.cocos2dx.lib;

import android.util.Log;

/**
 * Plain stand-in for the Cocos2d-x JavaScript bridge. It has no script engine: it writes each
 * script line it is given to the log, under the tag "evalString".
 */
public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String value) {
        Log.i("evalString", value);
    }
}

package org.cocos2dx.lib;

/**
 * Plain stand-in for the Cocos2d-x engine's helper. The stand-in has no GL thread, so a task
 * posted to it runs at once.
 */
public class Cocos2dxHelper {

    public static void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}

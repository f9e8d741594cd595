/*
 * Writes tagged messages to Android's log at error level, but only while the private isDebug flag
 * is true; nothing in the class changes it, so every call logs.
 */
package com.brisavel.storyapp.ad.util;

import android.util.Log;

public class Logger {
    private static boolean isDebug = true;


    /**
     * debug调试
     *
     * @param tag
     * @param msg
     */
    public static void outPut(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, msg);

        }
    }
}

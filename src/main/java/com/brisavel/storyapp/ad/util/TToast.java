/*
 * Shows text toasts through one shared static Toast. Each call with a context builds a fresh Toast
 * from the application context and stores it. A null context reuses the stored one, and when none
 * is stored the message goes to the info log instead.
 */
package com.brisavel.storyapp.ad.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class TToast {

    private static Toast sToast;

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String msg, int duration) {
        Toast toast = getToast(context);
        if (toast != null) {
            toast.setDuration(duration);
            // String.valueOf turns a null msg into the text "null" before it is shown.
            toast.setText(String.valueOf(msg));
            toast.show();
        } else {
            Log.i("TToast", "toast msg: " + msg);
        }
    }


    private static Toast getToast(Context context) {

        if (context == null) {
            return sToast;
        } else {
            sToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
        }
        return sToast;

    }

    public static void reset() {
        sToast = null;
    }

}

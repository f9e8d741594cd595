package com.brisavel.storyapp.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.regex.Pattern;

import butterknife.Unbinder;

public class Tool {

    /** Mainland mobile number: 11 digits, 1 then 3..9. */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * The phone's device id where it may be read, else ANDROID_ID, else "". Never null.
     */
    public static String getIMEI(Context context) {
        String id = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                id = tm.getDeviceId();
            }
        } catch (SecurityException e) {
            // READ_PHONE_STATE not granted, or not allowed for apps (API 29+)
        }
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id == null ? "" : id;
    }

    public static boolean isPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isInstall(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The app's versionCode as text (AboutActivity shows it in tv_version_code), "" if unknown. */
    public static String getVersionCode(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The image file at the path, null when it cannot be read. */
    public static Bitmap getLocalBitmap(String url) {
        return BitmapFactory.decodeFile(url);
    }

    /**
     * Chapter markup to plain text, one paragraph a line: <br> and <p>/</p> end a paragraph,
     * &nbsp; is a space, CRLF/CR become \n, blank lines are dropped. Null gives "".
     */
    public static String replaceStr(String str) {
        if (str == null) {
            return "";
        }
        return str.replaceAll("(?i)<br\\s*/?>", "\n")
                .replaceAll("(?i)</?p(\\s[^>]*)?>", "\n")
                .replaceAll("(?i)&nbsp;", " ")
                .replace("\r\n", "\n")
                .replace('\r', '\n')
                .replaceAll("\n([ \\t]*\n)+", "\n")
                .replaceAll("^\n+|\n+$", "");
    }

    public static void destroyButterKnife(Unbinder unbinder) {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}

// Stand-in for SoulPermission (not served here): checks runtime permissions and, when some are not
// granted, asks for them from the activity that is in front, then reports the outcome. The caller
// passes no activity, so it looks up the one in front in the process's ActivityThread.
package com.qw.soul.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SoulPermission {

    private static final String FRAGMENT_TAG = "com.qw.soul.permission.request";
    /** FragmentActivity takes only the lower 16 bits from a fragment's request code. */
    private static final int REQUEST_CODE = 0x50;

    private static SoulPermission instance;

    private SoulPermission() {
    }

    public static synchronized SoulPermission getInstance() {
        if (instance == null) {
            instance = new SoulPermission();
        }
        return instance;
    }

    /** The activity in front: the one the process's ActivityThread holds as not paused. */
    private static Activity resumedActivity() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field activities = threadClass.getDeclaredField("mActivities");
            activities.setAccessible(true);
            for (Object record : ((Map<?, ?>) activities.get(thread)).values()) {
                Field paused = record.getClass().getDeclaredField("paused");
                Field activity = record.getClass().getDeclaredField("activity");
                paused.setAccessible(true);
                activity.setAccessible(true);
                if (!paused.getBoolean(record)) {
                    return (Activity) activity.get(record);
                }
            }
        } catch (ReflectiveOperationException e) {
            // Not readable here: no activity in front.
        }
        return null;
    }

    public void checkAndRequestPermissions(Permissions permissions, CheckRequestPermissionsListener listener) {
        Activity resumed = resumedActivity();
        if (resumed == null) {
            listener.onPermissionDenied(new Permission[0]);
            return;
        }
        String[] names = permissions.getPermissionsString();
        List<String> missing = new ArrayList<>();
        for (String name : names) {
            if (ContextCompat.checkSelfPermission(resumed, name) != PackageManager.PERMISSION_GRANTED) {
                missing.add(name);
            }
        }
        if (missing.isEmpty() || !(resumed instanceof FragmentActivity)) {
            // All granted, or no activity in front that can hold the request fragment.
            answer(resumed, names, listener);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.listener = listener;
        fragment.names = names;
        ((FragmentActivity) resumed).getSupportFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    /** Reports the grant state of every name: all of them when all are granted, else the refused ones. */
    private static void answer(Context context, String[] names, CheckRequestPermissionsListener listener) {
        Permission[] all = new Permission[names.length];
        List<Permission> refused = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            all[i] = new Permission(ContextCompat.checkSelfPermission(context, names[i]));
            if (all[i].grantResult != PackageManager.PERMISSION_GRANTED) {
                refused.add(all[i]);
            }
        }
        if (refused.isEmpty()) {
            listener.onAllPermissionOk(all);
        } else {
            listener.onPermissionDenied(refused.toArray(new Permission[0]));
        }
    }

    /** Headless fragment that makes the request and, when it is answered, reports the grant state then. */
    public static class RequestFragment extends Fragment {
        CheckRequestPermissionsListener listener;
        String[] names;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (listener != null) { // null when re-created by the system: nobody is waiting any more
                answer(getContext(), names, listener);
            }
        }
    }
}

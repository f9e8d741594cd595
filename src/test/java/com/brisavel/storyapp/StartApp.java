package com.brisavel.storyapp;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static com.brisavel.storyapp.AppRunner.*;

/**
 * The start command (see README): starts the stub server and the app from a launcher under
 * Robolectric, lets the start run as far as it goes by itself, then prints the screen reached and
 * writes a screenshot to target/start-&lt;launcher&gt;.png. -Dlauncher=ad (default) starts
 * ad.activity.LaunchActivity, -Dlauncher=ui starts ui.activity.LaunchActivity; -Dagree=true also
 * agrees to the policy and allows the permissions, as a person would.
 * Not part of the test suite (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        serverUp();
        String launcher = System.getProperty("launcher", "ad");
        boolean agree = Boolean.getBoolean("agree");
        Class<? extends Activity> screen = "ui".equals(launcher)
                ? com.brisavel.storyapp.ui.activity.LaunchActivity.class
                : com.brisavel.storyapp.ad.activity.LaunchActivity.class;
        Activity current = launch(screen);
        for (int step = 0; step < 20; step++) {
            idle(3000);
            Dialog dialog = dialog();
            if (agree && dialog != null && dialog.findViewById(R.id.tv_dialog_agree) != null) {
                click(dialog.getWindow().getDecorView(), R.id.tv_dialog_agree);
            } else if (!(agree && allowPermissions(current))) {
                Activity next = next();
                if (next == null) {
                    break;
                }
                current = next;
            }
        }
        idle(1000);

        Dialog dialog = dialog();
        System.out.println("Screen reached: " + current.getClass().getName());
        System.out.println("Texts: " + texts(current));
        if (dialog != null) {
            System.out.println("Dialog in front: " + texts(dialog.getWindow().getDecorView()));
        }
        File shot = new File("target/start-" + launcher + ".png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            screenshot(current, dialog).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + shot.getAbsolutePath());
    }

    private static Bitmap screenshot(Activity activity, Dialog dialog) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            View front = dialog.getWindow().getDecorView();
            canvas.translate((root.getWidth() - front.getWidth()) / 2f, (root.getHeight() - front.getHeight()) / 2f);
            front.draw(canvas);
        }
        return bitmap;
    }
}

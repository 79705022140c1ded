/*
 * Walks the app's screens from the launcher activity onward in a single test. Each activity is
 * built and set up, its main looper runs 15 seconds of posted work, and show records it before the
 * loop moves to the next explicit intent it started. The walk ends when a screen starts nothing
 * with a component. show and collect read only the decor view, so the output reflects what was
 * laid out and visible.
 */
package com.talsavel.pdfsignature;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.providers.media.MediaProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as Android would: registers what the device provides and Robolectric lacks (the media
 * provider stand-in), resolves the manifest's launcher activity, starts it and follows every activity
 * the app starts until it rests, printing each screen's texts and saving a PNG of it in target/screens.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent from the manifest; null would end the walk at once.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        int n = 0;
        while (intent != null) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Runs delayed posts up to 15 seconds ahead, so a delayed hand-off to a next screen
            // happens before the screen is read.
            ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
            show(activity, ++n);
            intent = Shadows.shadowOf(activity).getNextStartedActivity();
            // Intents without a component, such as choosers or links, cannot be built as
            // activities, so they are skipped.
            while (intent != null && intent.getComponent() == null) {
                intent = Shadows.shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    private static void show(Activity activity, int n) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("Screen " + n + ": " + activity.getClass().getName() + texts);
        // createBitmap rejects a zero size, so a view that was never laid out still gets a 1 by 1
        // image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, n + "-" + activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // A view that is not VISIBLE hides its whole subtree, so its children are not read either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews too, so their labels are listed; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

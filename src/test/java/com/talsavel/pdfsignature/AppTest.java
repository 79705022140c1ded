package com.talsavel.pdfsignature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.android.providers.media.MediaProvider;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Runs the app in Robolectric as a device would, with the media provider stand-in registered. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void device() throws Exception {
        // Rx work scheduled on io runs on the calling thread, so its results are there once the
        // test idles the looper. This global handler is never reset.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The provider is registered under the "media" authority before any activity starts.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // Robolectric keeps shared storage's root apart from its public folders; a device nests them.
        ShadowEnvironment.setExternalStorageDirectory(appFolder().getParentFile().getParentFile().toPath());
        // FileProvider caches its roots statically; a device starts each run in a new process.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // The field is private, so it is reached by reflection.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** The app's PDF folder, Documents/Sign PDF Document on shared storage. */
    public static File appFolder() {
        // Must stay equal to Constant.FOLDER_NAME under Documents, because the app writes there.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Sign PDF Document");
        dir.mkdirs();
        return dir;
    }

    /** Writes a PDF of the given number of A4 pages and sets its modification time. */
    public static File pdf(File file, int pages, long modified) throws IOException {
        file.getParentFile().mkdirs();
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < pages; i++) {
                document.addPage(new PDPage(PDRectangle.A4));
            }
            document.save(file);
        }
        // Set after save, since writing the file updates its modification time.
        file.setLastModified(modified);
        return file;
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup drives the activity to resumed, and idle then runs whatever that posted to the
        // main looper.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    public static void wait(int seconds) {
        // Advances the paused main looper's clock and runs the tasks that fall due, without
        // sleeping. It overloads Object.wait: an int argument picks this method.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    /** The next activity that the given one started, checked to be of the expected class. */
    public static Intent next(Activity activity, Class<?> expected) {
        // The started intent is consumed, so a later call returns the next one, or null.
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}

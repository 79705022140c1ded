/*
 * Tests the freehand signature screen: drawing on the pad, choosing an ink colour, and saving,
 * listing, returning and deleting signatures. draw sends a synthetic touch stroke, and saved lists
 * the PNGs in the app's "Signature" folder. png and count decode a file and count the pixels of
 * one colour, so the stored image can be inspected. The "FromMenu" extra controls whether tapping
 * a saved signature returns it.
 */
package com.talsavel.pdfsignature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.pdfsignature.Activity.ColorPickerActivity;
import com.talsavel.pdfsignature.Signature.SignatureActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class SignatureTest extends AppTest {
    private static SignatureActivity open(boolean fromMenu) {
        return start(SignatureActivity.class, new Intent().putExtra("FromMenu", fromMenu));
    }

    private static void draw(Activity a, float... xy) {
        View pad = a.findViewById(R.id.signatureView);
        for (int i = 0; i < xy.length; i += 2) {
            // The first pair is ACTION_DOWN, the last pair ACTION_UP and any pairs between are
            // ACTION_MOVE; two points such as 10,10 and 90,40 give no moves.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, xy[i], xy[i + 1], 0));
        }
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private static RecyclerView list(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rvSignatureList);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 3000);
        return rv;
    }

    private static void tapRow(Activity a, int pos, int id) {
        list(a).findViewHolderForAdapterPosition(pos).itemView.findViewById(id).performClick();
        idle();
    }

    private static File[] saved(Activity a) {
        File[] files = new File(a.getFilesDir(), "Signature").listFiles();
        // listFiles returns null when the folder does not exist yet, which is mapped to an empty
        // array.
        return files == null ? new File[0] : files;
    }

    private static Bitmap png(File file) throws IOException {
        try (FileInputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private static int count(Bitmap b, int color) {
        int n = 0;
        for (int x = 0; x < b.getWidth(); x++) {
            for (int y = 0; y < b.getHeight(); y++) {
                // Compares the exact ARGB value, so edge pixels in another shade are not counted.
                n += b.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void drawnSignatureInPickedInkIsSavedListedAndReturned() throws IOException {
        SignatureActivity a = open(false);
        click(a, R.id.fabAddSignature);
        click(a, R.id.mcvColor);
        Intent picker = next(a, ColorPickerActivity.class);
        // Hands the picker's result back as if the picker had finished, with red as the chosen
        // ink.
        Shadows.shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("color", Color.RED));
        draw(a, 50, 50, 120, 90, 200, 60, 260, 120);
        click(a, R.id.mcvSaveSignature);
        assertEquals(1, saved(a).length);
        Bitmap png = png(saved(a)[0]);
        // More than 100 red pixels and no black ones show that the picked ink replaced the
        // default.
        assertTrue(count(png, Color.RED) > 100);
        assertEquals(0, count(png, Color.BLACK));
        // A value of 0 at the corner means a fully transparent background.
        assertEquals(0, png.getPixel(0, 0));
        // A width under 260, the stroke's rightmost x, shows that the saved image does not keep
        // the full pad width.
        assertTrue(png.getWidth() < 260);
        assertEquals(View.GONE, a.findViewById(R.id.rlDrawPad).getVisibility());
        assertEquals(1, list(a).getAdapter().getItemCount());
        tapRow(a, 0, R.id.freeHandItem);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
        // Opened with FromMenu false, tapping a row returns that file's absolute path as
        // "signaturePath".
        assertEquals(saved(a)[0].getAbsolutePath(), Shadows.shadowOf(a).getResultIntent().getStringExtra("signaturePath"));
    }

    @Test
    public void emptyOrClearedPadIsRefused() {
        SignatureActivity a = open(false);
        assertEquals(View.VISIBLE, a.findViewById(R.id.noData).getVisibility());
        click(a, R.id.fabAddSignature);
        click(a, R.id.mcvSaveSignature);
        assertEquals("Please draw your signature", ShadowToast.getTextOfLatestToast());
        draw(a, 10, 10, 90, 40);
        // A cleared pad counts as empty, so saving is refused again.
        click(a, R.id.mcvClear);
        ShadowToast.reset();
        click(a, R.id.mcvSaveSignature);
        assertEquals("Please draw your signature", ShadowToast.getTextOfLatestToast());
        assertEquals(0, saved(a).length);
        // Back closes the pad without finishing the screen.
        a.onBackPressed();
        assertEquals(View.GONE, a.findViewById(R.id.rlDrawPad).getVisibility());
        assertFalse(a.isFinishing());
    }

    @Test
    public void newestFirstAndDeletedOnlyAfterConfirming() throws IOException {
        SignatureActivity a = open(true);
        for (int i = 0; i < 2; i++) {
            click(a, R.id.fabAddSignature);
            // The second stroke ends lower, at y 80 instead of 40, so its PNG is taller, which
            // later tells the two files apart.
            draw(a, 10, 10, 90, 40 + 40 * i);
            click(a, R.id.mcvSaveSignature);
            wait(1);
        }
        File[] files = saved(a);
        assertEquals(2, files.length);
        // The shorter image is the first drawing, whose stroke spans y 10 to 40 against 10 to 80
        // for the second.
        File older = png(files[0]).getHeight() < png(files[1]).getHeight() ? files[0] : files[1];
        // Opened from the menu, tapping a saved signature does not return it or finish the screen.
        tapRow(a, 0, R.id.freeHandItem);
        assertFalse(a.isFinishing());
        tapRow(a, 0, R.id.mcvSignOption);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cardCancel).performClick();
        assertEquals(2, saved(a).length);
        tapRow(a, 0, R.id.mcvSignOption);
        // Row 0 is the newest signature; confirming deletes it and leaves the older file.
        ShadowDialog.getLatestDialog().findViewById(R.id.cardSave).performClick();
        idle();
        assertEquals(1, saved(a).length);
        assertEquals(older, saved(a)[0]);
        assertEquals(1, list(a).getAdapter().getItemCount());
        tapRow(a, 0, R.id.mcvSignOption);
        // Deleting the last signature brings back the empty view.
        ShadowDialog.getLatestDialog().findViewById(R.id.cardSave).performClick();
        assertEquals(0, saved(a).length);
        assertEquals(View.VISIBLE, a.findViewById(R.id.noData).getVisibility());
    }
}

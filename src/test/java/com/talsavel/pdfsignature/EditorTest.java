/*
 * Drives DigitalSignatureActivity end to end under Robolectric: each test opens a PDF, adds
 * elements through the add sheet and the screens it starts, answers those screens with prepared
 * results, saves, and reads the saved PDF back. The helpers chain in a fixed order: add opens the
 * option sheet and taps an entry, answer replies to whatever was started, and save confirms the
 * name dialog and returns the file named in the result. images turns each page's drawn images into
 * position and size, which is how placement and page choice are checked.
 */
package com.talsavel.pdfsignature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.talsavel.pdfsignature.Activity.AddTextActivity;
import com.talsavel.pdfsignature.Activity.DateFormatterActivity;
import com.talsavel.pdfsignature.Activity.DigitalSignatureActivity;
import com.talsavel.pdfsignature.Activity.StampsActivity;
import com.talsavel.pdfsignature.Document.PDSFragment;
import com.talsavel.pdfsignature.Signature.SignatureActivity;
import com.tom_roush.pdfbox.contentstream.PDFStreamEngine;
import com.tom_roush.pdfbox.contentstream.operator.Operator;
import com.tom_roush.pdfbox.contentstream.operator.state.Concatenate;
import com.tom_roush.pdfbox.contentstream.operator.state.Restore;
import com.tom_roush.pdfbox.contentstream.operator.state.Save;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.tom_roush.pdfbox.rendering.PDFRenderer;
import com.tom_roush.pdfbox.util.Matrix;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EditorTest extends AppTest {
    /**
     * A4 page size in PDF points, the size pdf() gives every page, used to turn view pixels into
     * page points.
     */
    static final float W = 595.27563f, H = 841.8898f;

    @Test
    public void textGoesOnTheShownPageInAVisibleColour() throws Exception {
        DigitalSignatureActivity editor = editor("selectPdf", pdf(new File(Environment.getExternalStorageDirectory(), "two.pdf"), 2, 1000));
        ((ViewPager) editor.findViewById(R.id.viewPager)).setCurrentItem(1);
        add(editor, R.id.mcvText);
        answer(editor, AddTextActivity.class.getName(), new Intent().putExtra("text", "Approved by me"));
        ShadowDialog.getLatestDialog().findViewById(R.id.mcvOk).performClick();
        File saved = save(editor, null);
        List<List<float[]>> images = images(saved);
        // The text is checked as an image: none on page one, exactly one on page two.
        assertEquals(2, images.size());
        assertEquals(0, images.get(0).size());
        assertEquals(1, images.get(1).size());
        try (PDDocument doc = PDDocument.load(saved)) {
            // Renders page two at one pixel per point; blank areas are white (red 255), so more
            // than 50 pixels with red below 128 means the text was drawn in a colour dark enough
            // to see.
            Bitmap page = new PDFRenderer(doc).renderImage(1, 1f);
            int dark = 0;
            for (int x = 0; x < page.getWidth(); x++) {
                for (int y = 0; y < page.getHeight(); y++) {
                    if (Color.red(page.getPixel(x, y)) < 128) dark++;
                }
            }
            assertTrue("text invisible", dark > 50);
        }
    }

    @Test
    public void draggedSignatureLandsWhereDroppedUnderAFreeName() throws Exception {
        File source = pdf(new File(Environment.getExternalStorageDirectory(), "Download/contract.pdf"), 1, 1000);
        // A Contract.pdf already in the app folder means saving under the offered name must choose
        // the next free name.
        pdf(new File(appFolder(), "Contract.pdf"), 1, 1000);
        DigitalSignatureActivity editor = start(DigitalSignatureActivity.class, new Intent()
                .putExtra("ActivityAction", "PDFEdit").putExtra("PDFUri", Uri.fromFile(source).toString()).putExtra("PDFName", "Contract.pdf"));
        add(editor, R.id.mcvSign);
        tap(editor, "signature", R.id.mcvSignatureCollection);
        File sign = png(new File(editor.getFilesDir(), "sign.png"), Color.BLUE);
        answer(editor, SignatureActivity.class.getName(), new Intent().putExtra("signaturePath", sign.getPath()));
        ViewGroup page = (ViewGroup) ((Fragment) editor.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PDSFragment).findFirst().get()).getView();
        // Factor the page is shown at, the smaller of the two fits; dividing view pixels by it
        // gives PDF points, so at scale 2 a 40 pixel move is 20 points.
        float scale = Math.min(page.getWidth() / W, page.getHeight() / H);
        // The second child of the page view is taken as the signature just placed.
        View element = page.getChildAt(1);
        // Drags by +40 pixels across and -60 down, that is 60 pixels up.
        touch(element, MotionEvent.ACTION_DOWN, 100, 100);
        touch(element, MotionEvent.ACTION_MOVE, 140, 40);
        touch(element, MotionEvent.ACTION_UP, 140, 40);

        // The save dialog offers the name without its .pdf ending.
        assertEquals("Contract", ((EditText) showSave(editor).findViewById(R.id.etFileName)).getText().toString());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etFileName)).setText("  ");
        ShadowDialog.getLatestDialog().findViewById(R.id.cardSave).performClick();
        assertEquals("Name cannot be blank", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Shadows.shadowOf(editor).getResultCode());

        File saved = save(editor, null);
        // Contract.pdf is taken, so the offered name Contract gets the suffix (1).
        assertEquals("Contract (1).pdf", saved.getName());
        float[] image = images(saved).get(0).get(0);
        // The signature starts centred on the page: x is the centred left edge plus 40/scale
        // points, within 1 point.
        assertEquals((W - image[2]) / 2 + 40 / scale, image[0], 1);
        // PDF y grows upward, so the upward 60 pixel drag adds 60/scale points to the centred
        // bottom edge.
        assertEquals((H - image[3]) / 2 + 60 / scale, image[1], 1);
    }

    @Test
    public void signatureSheetLeftOpenWhenTheEditorIsRecreatedCloses() throws Exception {
        File file = pdf(new File(Environment.getExternalStorageDirectory(), "one.pdf"), 1, 1000);
        ActivityController<DigitalSignatureActivity> screen = Robolectric.buildActivity(DigitalSignatureActivity.class,
                new Intent().putExtra("ActivityAction", "selectPdf").putExtra("filePath", file.getPath())).setup();
        add(screen.get(), R.id.mcvSign);
        // Recreating the activity, as on a configuration change, must not bring the signature
        // sheet back.
        DigitalSignatureActivity editor = screen.recreate().get();
        idle();
        assertNull(editor.getSupportFragmentManager().findFragmentByTag("signature"));
    }

    @Test
    public void pickedFileGetsDateStampAndPhotoOtherwiseCanceled() throws Exception {
        File source = pdf(new File(Environment.getExternalStorageDirectory(), "Download/form.pdf"), 3, 1000);
        DigitalSignatureActivity editor = start(DigitalSignatureActivity.class, new Intent().putExtra("ActivityAction", "FileSearch"));
        // FileSearch opens the system document picker; the picked three-page form becomes the
        // document.
        answer(editor, Intent.ACTION_OPEN_DOCUMENT, new Intent().setData(Uri.fromFile(source)));
        add(editor, R.id.mcvDate);
        answer(editor, DateFormatterActivity.class.getName(), new Intent().putExtra("date", "12 May 2024"));
        ShadowDialog.getLatestDialog().findViewById(R.id.mcvOk).performClick();
        add(editor, R.id.mcvStamps);
        answer(editor, StampsActivity.class.getName(), new Intent().putExtra("stamp", "approved.png"));
        add(editor, R.id.mcvPhoto);
        File photo = png(new File(Environment.getExternalStorageDirectory(), "DCIM/photo.png"), Color.RED);
        answer(editor, Intent.ACTION_PICK, new Intent().setData(Uri.fromFile(photo)));
        File saved = save(editor, "signed form");
        assertEquals(new File(appFolder(), "signed form.pdf"), saved);
        List<List<float[]>> images = images(saved);
        assertEquals(3, images.size());
        // Date, stamp and photo are each drawn as an image on page one, which gives 3.
        assertEquals(3, images.get(0).size());

        DigitalSignatureActivity none = start(DigitalSignatureActivity.class, new Intent().putExtra("ActivityAction", "FileSearch"));
        // Null data answers the picker as canceled, which must finish the editor with
        // RESULT_CANCELED.
        answer(none, Intent.ACTION_OPEN_DOCUMENT, null);
        assertTrue(none.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(none).getResultCode());
        DigitalSignatureActivity notPdf = start(DigitalSignatureActivity.class, new Intent().putExtra("ActivityAction", "FileSearch"));
        // A PNG picked instead of a PDF must also finish canceled, with an error toast.
        answer(notPdf, Intent.ACTION_OPEN_DOCUMENT, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(notPdf.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(notPdf).getResultCode());
        assertEquals("Unable to open this PDF file", ShadowToast.getTextOfLatestToast());
        DigitalSignatureActivity back = editor("selectPdf", source);
        back.onBackPressed();
        idle();
        assertTrue(back.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(back).getResultCode());
        // Only signed form.pdf was written; none of the canceled paths left a file.
        assertEquals(1, appFolder().list().length);
    }

    static DigitalSignatureActivity editor(String action, File file) {
        return start(DigitalSignatureActivity.class, new Intent().putExtra("ActivityAction", action).putExtra("filePath", file.getPath()));
    }

    static void add(DigitalSignatureActivity editor, int option) {
        // txtAdd shows the sheet tagged option, whose entries start the element screens.
        editor.findViewById(R.id.txtAdd).performClick();
        tap(editor, "option", option);
    }

    static void tap(FragmentActivity activity, String sheet, int id) {
        // Idling first lets the sheet's fragment transaction commit, otherwise findFragmentByTag
        // returns null; idling afterwards runs what the click posted.
        idle();
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(sheet)).getDialog().findViewById(id).performClick();
        idle();
    }

    /** Checks what the activity started (class or action) and answers it: OK with data, or canceled. */
    static Intent answer(Activity activity, String what, Intent data) {
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        // Explicit intents are matched by class name, implicit ones such as the picker by their
        // action.
        assertEquals(what, started.getComponent() != null ? started.getComponent().getClassName() : started.getAction());
        // A null data intent replies RESULT_CANCELED, any other RESULT_OK.
        Shadows.shadowOf(activity).receiveResult(started, data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        idle();
        return started;
    }

    static Dialog showSave(DigitalSignatureActivity editor) {
        editor.findViewById(R.id.txtSavePdf).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** Saves (under the given name, or the one offered) and returns the file handed back. */
    static File save(DigitalSignatureActivity editor, String name) {
        Dialog dialog = showSave(editor);
        // Null keeps the name the dialog offers.
        if (name != null) ((EditText) dialog.findViewById(R.id.etFileName)).setText(name);
        dialog.findViewById(R.id.cardSave).performClick();
        idle();
        // A save must finish with RESULT_OK and the new path in NewPDFPath, inside the app folder.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(editor).getResultCode());
        File file = new File(Shadows.shadowOf(editor).getResultIntent().getStringExtra("NewPDFPath"));
        assertEquals(appFolder(), file.getParentFile());
        return file;
    }

    static File png(File file, int color) throws IOException {
        file.getParentFile().mkdirs();
        // 200 by 100 pixels of one colour; the format follows the file ending, PNG for .png and
        // JPEG at quality 90 otherwise.
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(file.getName().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    static void touch(View view, int action, float x, float y) {
        // Down and event times are 0 and no modifier keys are set; the event goes straight to the
        // view, not through the window.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** Per page, each image drawn: {x, y, width, height} in PDF points. */
    static List<List<float[]>> images(File file) throws IOException {
        List<List<float[]>> pages = new ArrayList<>();
        try (PDDocument doc = PDDocument.load(file)) {
            for (PDPage page : doc.getPages()) {
                List<float[]> found = new ArrayList<>();
                pages.add(found);
                // Only cm, q and Q are registered, which is enough to track the current
                // transformation matrix; Do itself does nothing in the engine, so images inside
                // form XObjects are not visited.
                new PDFStreamEngine() {
                    {
                        addOperator(new Concatenate());
                        addOperator(new Save());
                        addOperator(new Restore());
                    }

                    @Override
                    protected void processOperator(Operator op, List<COSBase> args) throws IOException {
                        // An image is drawn into the unit square through the CTM, so its
                        // translation is the lower-left corner and its scale is the drawn width
                        // and height.
                        if ("Do".equals(op.getName()) && getResources().getXObject((COSName) args.get(0)) instanceof PDImageXObject) {
                            Matrix m = getGraphicsState().getCurrentTransformationMatrix();
                            found.add(new float[]{m.getTranslateX(), m.getTranslateY(), m.getScaleX(), m.getScaleY()});
                        }
                        // Every operator is passed on so the registered ones keep the graphics
                        // state current.
                        super.processOperator(op, args);
                    }
                }.processPage(page);
            }
        }
        return pages;
    }
}

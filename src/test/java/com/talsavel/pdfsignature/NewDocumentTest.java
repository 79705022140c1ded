/*
 * Follows each way a new document reaches the editor: a PDF viewed from another app, a PDF chosen
 * from the device list or the system picker, and a gallery or camera image turned into a PDF. Each
 * path runs MainActivity, the editor it launches and a save, then returned hands the editor's
 * result back to MainActivity and counts its list rows. Results of started screens are delivered
 * by hand with receiveResult, so the order start, answer, idle matters.
 */
package com.talsavel.pdfsignature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talsavel.pdfsignature.Activity.ChoosePdfActivity;
import com.talsavel.pdfsignature.Activity.DigitalSignatureActivity;
import com.talsavel.pdfsignature.Activity.MainActivity;
import com.talsavel.pdfsignature.Activity.ProActivity;
import com.talsavel.pdfsignature.Activity.SplashActivity;
import com.talsavel.pdfsignature.util.AppConstants;
import com.talsavel.pdfsignature.util.AppPref;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class NewDocumentTest extends AppTest {
    @Test
    public void pdfViewedFromAnotherAppOpensInTheEditor() throws Exception {
        // Both flags are set, so the splash is expected to lead straight to MainActivity.
        AppPref.setIsTermOfService(true);
        AppPref.setStartApp(true);
        File file = pdf(new File(Environment.getExternalStorageDirectory(), "Download/invoice.pdf"), 2, 1000);
        MainActivity main = null;
        Intent open = null;
        DigitalSignatureActivity editor = null;
        // The same PDF is opened once as a file Uri and once as a content Uri from the app's
        // FileProvider, and both must reach the editor; after the loop the editor opened from the
        // content Uri is the one kept.
        for (Uri uri : new Uri[]{Uri.fromFile(file), FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.talsavel.pdfsignature.provider", file)}) {
            SplashActivity splash = start(SplashActivity.class, new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf"));
            // Lets the splash's delayed work run before reading what it started.
            wait(15);
            main = start(MainActivity.class, next(splash, MainActivity.class));
            open = next(main, DigitalSignatureActivity.class);
            assertEquals("PDFOpen", open.getStringExtra("ActivityAction"));
            editor = start(DigitalSignatureActivity.class, open);
            // The title is the file name without .pdf.
            assertEquals("invoice", ((TextView) editor.findViewById(R.id.txtPdfTitle)).getText().toString());
            assertEquals(2, ((ViewPager) editor.findViewById(R.id.viewPager)).getAdapter().getCount());
        }
        EditorTest.add(editor, R.id.mcvIcon);
        EditorTest.tap(editor, "icon", R.id.mcvAssertImage);
        File saved = EditorTest.save(editor, null);
        // The offered name keeps the source's name, and the icon adds one image to page one of
        // two.
        assertEquals("invoice.pdf", saved.getName());
        assertEquals(1, EditorTest.images(saved).get(0).size());
        assertEquals(2, EditorTest.images(saved).size());
        returned(main, open, editor, 1);
    }

    @Test
    public void chosenPdfOrDeviceFileOpensInTheEditorAndTheCopyIsListed() throws Exception {
        // Modification times of 1.6e12 and 1.7e12 ms set the list order, newest first, so
        // recent.pdf is row 0 even though it sits two folders deeper.
        pdf(new File(Environment.getExternalStorageDirectory(), "Download/old.pdf"), 1, 1_600_000_000_000L);
        File recent = pdf(new File(Environment.getExternalStorageDirectory(), "Books/new/recent.pdf"), 3, 1_700_000_000_000L);
        MainActivity main = start(MainActivity.class, new Intent());
        plus(main, R.id.mcvChoosePdf);
        Intent chooser = next(main, ChoosePdfActivity.class);
        ChoosePdfActivity choose = start(ChoosePdfActivity.class, chooser);
        RecyclerView rows = choose.findViewById(R.id.rvChoosePdfList);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("recent.pdf", ((TextView) rows.getChildAt(0).findViewById(R.id.txtPdfName)).getText().toString());
        assertEquals("old.pdf", ((TextView) rows.getChildAt(1).findViewById(R.id.txtPdfName)).getText().toString());
        rows.getChildAt(0).performClick();
        assertTrue(choose.isFinishing());
        // The chooser's result is passed to MainActivity by hand, as the system would do when the
        // chooser finishes.
        Shadows.shadowOf(main).receiveResult(chooser, Shadows.shadowOf(choose).getResultCode(), Shadows.shadowOf(choose).getResultIntent());
        idle();
        Intent edit = next(main, DigitalSignatureActivity.class);
        assertEquals("selectPdf", edit.getStringExtra("ActivityAction"));
        assertEquals(recent.getPath(), edit.getStringExtra("filePath"));
        DigitalSignatureActivity editor = start(DigitalSignatureActivity.class, edit);
        assertEquals(3, EditorTest.images(EditorTest.save(editor, null)).size());
        returned(main, edit, editor, 1);

        plus(main, R.id.mcvLoadFromDevice);
        assertEquals("FileSearch", next(main, DigitalSignatureActivity.class).getStringExtra("ActivityAction"));
    }

    @Test
    public void galleryImageAndCameraPhotoBecomeA4PdfsThenAThirdNeedsPremium() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = start(MainActivity.class, new Intent());
        File text = new File(Environment.getExternalStorageDirectory(), "Pictures/note.txt");
        text.getParentFile().mkdirs();
        // A picked file that is not an image must give an error toast.
        Files.write(text.toPath(), "not an image".getBytes());
        plus(main, R.id.mcvGallery);
        EditorTest.answer(main, Intent.ACTION_PICK, new Intent().setData(Uri.fromFile(text)));
        assertEquals("Something wrong please try again!", ShadowToast.getTextOfLatestToast());
        plus(main, R.id.mcvTakePicture);
        // The camera reports OK, but nothing was written at its output Uri, so a second toast
        // follows.
        EditorTest.answer(main, MediaStore.ACTION_IMAGE_CAPTURE, new Intent());
        assertEquals(2, ShadowToast.shownToastCount());

        plus(main, R.id.mcvGallery);
        EditorTest.answer(main, Intent.ACTION_PICK, new Intent().setData(Uri.fromFile(EditorTest.png(new File(Environment.getExternalStorageDirectory(), "Pictures/p.png"), Color.GREEN))));
        imageToPdfIsSaved(main, 1);
        plus(main, R.id.mcvTakePicture);
        Intent camera = Shadows.shadowOf(main).getNextStartedActivity();
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The image is written where the camera would put it, in the temp directory under the
        // Uri's last path segment; the reply then carries no data.
        EditorTest.png(new File(AppConstants.getTempDirectoryPath(), output.getLastPathSegment()), Color.BLUE);
        Shadows.shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        idle();
        imageToPdfIsSaved(main, 2);

        // With two PDFs listed, the plus button is expected to open ProActivity instead of the
        // sheet.
        main.findViewById(R.id.fab).performClick();
        next(main, ProActivity.class);
    }

    private void imageToPdfIsSaved(MainActivity main, int listed) throws Exception {
        Intent edit = next(main, DigitalSignatureActivity.class);
        assertEquals("ImageToPdf", edit.getStringExtra("ActivityAction"));
        // The editor receives a ready-made PDF: one A4 page holding one image.
        File pdf = new File(edit.getStringExtra("filePath"));
        try (PDDocument doc = PDDocument.load(pdf)) {
            assertEquals(1, doc.getNumberOfPages());
            assertEquals(PDRectangle.A4.getWidth(), doc.getPage(0).getMediaBox().getWidth(), 0.01);
            assertEquals(PDRectangle.A4.getHeight(), doc.getPage(0).getMediaBox().getHeight(), 0.01);
        }
        assertEquals(1, EditorTest.images(pdf).get(0).size());
        DigitalSignatureActivity editor = start(DigitalSignatureActivity.class, edit);
        EditorTest.save(editor, "scan");
        returned(main, edit, editor, listed);
        // Once the copy is saved as scan, the intermediate PDF must no longer exist.
        assertFalse(pdf.exists());
    }

    private static void plus(MainActivity main, int option) {
        main.findViewById(R.id.fab).performClick();
        // The plus button shows the sheet tagged BottomSheetDocument.
        EditorTest.tap(main, "BottomSheetDocument", option);
    }

    /** Hands the editor's result back to the list and checks how many PDFs it lists. */
    private static void returned(MainActivity main, Intent edit, DigitalSignatureActivity editor, int listed) {
        Shadows.shadowOf(main).receiveResult(edit, Shadows.shadowOf(editor).getResultCode(), Shadows.shadowOf(editor).getResultIntent());
        idle();
        assertEquals(listed, ((RecyclerView) main.findViewById(R.id.rvPdfListView)).getAdapter().getItemCount());
    }
}

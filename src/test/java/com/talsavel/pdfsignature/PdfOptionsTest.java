/*
 * Exercises the per-row options sheet and the multi-select bar of the PDF list, reusing
 * PdfListTest's seeded list of Banana, cherry and apple in newest-first order. option opens the
 * "Pdf Option" sheet for a row and clicks one of its buttons, while tap and rename drive the
 * latest dialog. chosen and next read the intents the activity started, and these are compared
 * with FileProvider URIs built by uri. Files on disk and the adapter's names are asserted
 * together, so the screen and storage are shown to agree.
 */
package com.talsavel.pdfsignature;

import static com.talsavel.pdfsignature.PdfListTest.list;
import static com.talsavel.pdfsignature.PdfListTest.names;
import static com.talsavel.pdfsignature.PdfListTest.row;
import static com.talsavel.pdfsignature.PdfListTest.search;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.talsavel.pdfsignature.Activity.DigitalSignatureActivity;
import com.talsavel.pdfsignature.Activity.MainActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

public class PdfOptionsTest extends AppTest {
    static void option(MainActivity a, int row, int button) {
        // The row's option button exists only after row() has laid the list out.
        row(a, row).findViewById(R.id.mcvImgOption).performClick();
        idle();
        // idle must run first so that the sheet fragment is attached and its view is created.
        a.getSupportFragmentManager().findFragmentByTag("Pdf Option").getView().findViewById(button).performClick();
        idle();
    }

    static void tap(int button) {
        // Acts on whichever dialog was shown last, so each call must follow the action that opens
        // that dialog.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        idle();
    }

    static void rename(String name) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etFileName)).setText(name);
        tap(R.id.cardSave);
    }

    static File file(String name) {
        return new File(appFolder(), name + ".pdf");
    }

    static Uri uri(MainActivity a, String name) {
        // The authority is the package name plus ".provider"; the expected URI must match the one
        // the app hands to other apps.
        return FileProvider.getUriForFile(a, a.getPackageName() + ".provider", file(name));
    }

    static Intent chosen(MainActivity a, String action) {
        // getNextStartedActivity consumes the recorded intent, so each call sees the next launch
        // in order.
        Intent chooser = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real intent in EXTRA_INTENT, whose action is then checked.
        Intent intent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(action, intent.getAction());
        return intent;
    }

    static String count(MainActivity a) {
        return ((TextView) a.findViewById(R.id.txtSelectCount)).getText().toString();
    }

    @Test
    public void optionsSheetOpensEditsAndSharesThatPdf() throws Exception {
        MainActivity a = list();
        // Row 1 is cherry in the default newest-first order.
        option(a, 1, R.id.mcvopen);
        Intent view = chosen(a, Intent.ACTION_VIEW);
        assertEquals(uri(a, "cherry"), view.getData());
        assertEquals("application/pdf", view.getType());
        option(a, 1, R.id.mcvEdit);
        Intent edit = next(a, DigitalSignatureActivity.class);
        assertEquals("PDFEdit", edit.getStringExtra("ActivityAction"));
        // The editor receives a plain file URI string, unlike the content URI given to outside
        // viewers.
        assertEquals(Uri.fromFile(file("cherry")).toString(), edit.getStringExtra("PDFUri"));
        assertEquals("cherry.pdf", edit.getStringExtra("PDFName"));
        option(a, 1, R.id.mcvShare);
        assertEquals(uri(a, "cherry"), chosen(a, Intent.ACTION_SEND).getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void renameRefusesUnchangedTakenAndBlankNamesThenRenamesTheFile() throws Exception {
        MainActivity a = list();
        // Row 2 is apple; saving without editing keeps the current name, which is refused as
        // already taken.
        option(a, 2, R.id.mcvRename);
        tap(R.id.cardSave);
        assertEquals("this name already exists, please choose another name", ShadowToast.getTextOfLatestToast());
        rename("cherry");
        assertEquals("this name already exists, please choose another name", ShadowToast.getTextOfLatestToast());
        // A whitespace-only name is refused, and apple.pdf must still exist afterward.
        rename("  ");
        assertEquals("Name cannot be blank", ShadowToast.getTextOfLatestToast());
        assertTrue(file("apple").exists());
        rename("Zebra");
        assertEquals("File renamed", ShadowToast.getTextOfLatestToast());
        // Only the successful rename closes the dialog; the refused attempts before it leave the
        // same dialog open for the next entry.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(file("apple").exists());
        assertTrue(file("Zebra").exists());
        // The renamed row keeps its place at the end of the list.
        assertEquals(List.of("Banana", "cherry", "Zebra"), names(a));
    }

    @Test
    public void renameThatTheMediaStoreCannotFindKeepsTheName() throws Exception {
        MainActivity a = list();
        // The listed files are not (yet) in the media index.
        ShadowEnvironment.setExternalStorageDirectory(new File(appFolder(), "unscanned").toPath());
        option(a, 2, R.id.mcvRename);
        rename("Zebra");
        // A failed media lookup leaves both the file and the listed name unchanged.
        assertEquals("Something wrong please try again!", ShadowToast.getTextOfLatestToast());
        assertTrue(file("apple").exists());
        assertEquals(List.of("Banana", "cherry", "apple"), names(a));
    }

    @Test
    public void deleteRemovesFileAndRowOnlyAfterConfirming() throws Exception {
        MainActivity a = list();
        // Row 0 is Banana; cancelling the confirmation must leave its file in place.
        option(a, 0, R.id.mcvDelete);
        tap(R.id.cardCancel);
        assertTrue(file("Banana").exists());
        option(a, 0, R.id.mcvDelete);
        tap(R.id.cardSave);
        assertFalse(file("Banana").exists());
        assertEquals(List.of("cherry", "apple"), names(a));
    }

    @Test
    public void selectionSharesAndDeletesSeveral() throws Exception {
        MainActivity a = list();
        // A long press enters selection mode with the pressed row already selected.
        row(a, 0).findViewById(R.id.card_parent).performLongClick();
        idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.llLayoutSelectAll).getVisibility());
        assertEquals("1 Selected", count(a));
        // In selection mode a plain click toggles the row instead of opening it.
        row(a, 2).findViewById(R.id.card_parent).performClick();
        assertEquals("2 Selected", count(a));
        a.findViewById(R.id.mcvPDFShare).performClick();
        // The multi-file share is started directly, not through a chooser.
        Intent share = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        // The stream list holds the two selected rows, Banana and then apple, as content URIs.
        assertEquals(List.of(uri(a, "Banana"), uri(a, "apple")), share.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
        // Select all raises the count to 3, adding the unselected cherry.
        a.findViewById(R.id.mcvSelectAll).performClick();
        assertEquals("3 Selected", count(a));
        a.findViewById(R.id.mcvPDFDelete).performClick();
        idle();
        tap(R.id.cardSave);
        assertFalse(file("Banana").exists() || file("cherry").exists() || file("apple").exists());
        // Deleting every file brings back the empty view.
        assertEquals(View.VISIBLE, a.findViewById(R.id.noData).getVisibility());
    }

    @Test
    public void emptySelectionIsRefusedAndBackLeavesSelection() throws Exception {
        MainActivity a = list();
        row(a, 0).findViewById(R.id.card_parent).performLongClick();
        // Clicking the only selected row deselects it, which leaves selection mode on with a count
        // of 0.
        row(a, 0).findViewById(R.id.card_parent).performClick();
        assertEquals("0 Selected", count(a));
        a.findViewById(R.id.mcvPDFShare).performClick();
        assertEquals("At Least one item select", ShadowToast.getTextOfLatestToast());
        // Clearing the first toast makes the next assertion prove that delete shows its own toast.
        ShadowToast.reset();
        a.findViewById(R.id.mcvPDFDelete).performClick();
        assertEquals("At Least one item select", ShadowToast.getTextOfLatestToast());
        // Back first leaves selection mode and restores the toolbar and the row option buttons,
        // instead of closing the screen.
        a.onBackPressed();
        assertEquals(View.GONE, a.findViewById(R.id.llLayoutSelectAll).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.toolbar).getVisibility());
        assertEquals(View.VISIBLE, row(a, 0).findViewById(R.id.mcvImgOption).getVisibility());
        assertFalse(a.isFinishing());
    }

    @Test
    public void renameAndDeleteUnderASearchActOnTheShownFile() throws Exception {
        MainActivity a = list();
        // "e" hides Banana, so row positions refer to the filtered list: row 0 is cherry and row 1
        // is apple.
        search(a, "e");
        assertEquals(List.of("cherry", "apple"), names(a));
        option(a, 1, R.id.mcvRename);
        rename("Zebra");
        assertTrue(file("Zebra").exists() && file("cherry").exists() && !file("apple").exists());
        // Row 0 is still cherry in the filtered list, so cherry must be the file deleted, not
        // Banana, which is row 0 unfiltered.
        option(a, 0, R.id.mcvDelete);
        tap(R.id.cardSave);
        assertTrue(!file("cherry").exists() && file("Zebra").exists());
        assertEquals(List.of("Zebra"), names(a));
        row(a, 0).findViewById(R.id.card_parent).performLongClick();
        a.findViewById(R.id.mcvPDFDelete).performClick();
        idle();
        tap(R.id.cardSave);
        // Banana is hidden by the search, so it survives the multi-select delete.
        assertTrue(!file("Zebra").exists() && file("Banana").exists());
        search(a, "");
        // Clearing the search shows the unfiltered list, now reduced to Banana.
        assertEquals(List.of("Banana"), names(a));
    }
}

/*
 * Tests the picker screens that hand a chosen value back: saved texts, date formats, stamps, the
 * icon sheet and the colour picker. row lays out a RecyclerView under any root view and returns a
 * holder's view, or null past the last item; text, tap and option build on it. Most picks are
 * checked through the result code and intent that the activity set, read by result. The icon sheet
 * is checked through the callback it was given.
 */
package com.talsavel.pdfsignature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.skydoves.colorpickerview.ColorPickerView;
import com.talsavel.pdfsignature.Activity.AddTextActivity;
import com.talsavel.pdfsignature.Activity.ColorPickerActivity;
import com.talsavel.pdfsignature.Activity.DateFormatterActivity;
import com.talsavel.pdfsignature.Activity.StampsActivity;
import com.talsavel.pdfsignature.DialogFragment.IconBottomSheet;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class PickersTest extends AppTest {
    private static View row(View root, int list, int pos) {
        RecyclerView rv = root.findViewById(list);
        // A 4000-pixel height lays out enough rows that every position checked here has a holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 4000);
        // Returns null for positions beyond the adapter count so a test can assert that an item is
        // gone; inside the count it expects a bound holder.
        return pos < rv.getAdapter().getItemCount() ? rv.findViewHolderForAdapterPosition(pos).itemView : null;
    }

    private static String text(Activity a, int list, int pos) {
        return ((TextView) row(a.getWindow().getDecorView(), list, pos).findViewById(R.id.ItemTextview)).getText().toString();
    }

    private static void tap(Activity a, int list, int pos, int id) {
        row(a.getWindow().getDecorView(), list, pos).findViewById(id).performClick();
        idle();
    }

    private static Intent result(Activity a) {
        // Asserting RESULT_OK here makes every caller also check that the activity accepted the
        // pick.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
        return Shadows.shadowOf(a).getResultIntent();
    }

    private static Dialog enter(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etFileName)).setText(text);
        // The dialog is returned so a caller can check whether it stayed open after a refused
        // entry.
        dialog.findViewById(R.id.cardSave).performClick();
        idle();
        return dialog;
    }

    private static void add(Activity a, String text) {
        a.findViewById(R.id.fabAddText).performClick();
        enter(text);
    }

    private static void option(Activity a, int pos, int item) {
        tap(a, R.id.rvTextRecyclerView, pos, R.id.mcvTextOption);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup menu is not clicked through views here, so the shadow's stored listener is
        // called directly with the item looked up by id.
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        idle();
    }

    private static Bitmap shown(View row) {
        // Reads the bitmap behind the row's image so it can be compared with an asset or with the
        // callback's value.
        return ((BitmapDrawable) ((ImageView) row.findViewById(R.id.assertImage)).getDrawable()).getBitmap();
    }

    @Test
    public void addedTextsAreListedAndTheTappedOneReturned() {
        AddTextActivity a = start(AddTextActivity.class, new Intent());
        add(a, "First");
        add(a, "Second");
        assertEquals("First", text(a, R.id.rvTextRecyclerView, 0));
        assertEquals("Second", text(a, R.id.rvTextRecyclerView, 1));
        tap(a, R.id.rvTextRecyclerView, 1, R.id.cdText);
        assertEquals("Second", result(a).getStringExtra("text"));
    }

    @Test
    public void blankRefusedEditDeleteAndKeptAcrossRestart() {
        AddTextActivity a = start(AddTextActivity.class, new Intent());
        assertEquals(View.VISIBLE, a.findViewById(R.id.noData).getVisibility());
        add(a, "First");
        add(a, "Second");
        a.findViewById(R.id.fabAddText).performClick();
        // Whitespace-only text is refused with a toast, and the dialog stays open.
        assertTrue(enter("   ").isShowing());
        assertEquals("Please enter text", ShadowToast.getTextOfLatestToast());
        // Menu item id 1 opens the edit dialog prefilled with the row's text.
        option(a, 0, 1);
        assertEquals("First", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etFileName)).getText().toString());
        enter("Edited");
        assertEquals("Edited", text(a, R.id.rvTextRecyclerView, 0));
        // Menu item id 2 deletes the row, so "Second" at position 1 disappears.
        option(a, 1, 2);
        assertNull(row(a.getWindow().getDecorView(), R.id.rvTextRecyclerView, 1));
        // A fresh activity shows the edited list, so edits and deletes outlive the instance.
        AddTextActivity again = start(AddTextActivity.class, new Intent());
        assertEquals("Edited", text(again, R.id.rvTextRecyclerView, 0));
        assertNull(row(again.getWindow().getDecorView(), R.id.rvTextRecyclerView, 1));
        option(again, 0, 2);
        // Deleting the last text brings back the empty view.
        assertEquals(View.VISIBLE, again.findViewById(R.id.noData).getVisibility());
    }

    @Test
    public void pickedDateChangesEveryPreviewAndTheTappedPatternIsReturned() {
        DateFormatterActivity a = start(DateFormatterActivity.class, new Intent());
        a.findViewById(R.id.mcvAction).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based, so 1 is February; 29 February exists only in leap years such as
        // 2020.
        picker.updateDate(2020, 1, 29);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Calendar day = Calendar.getInstance();
        // Only year, month and day are set, and the time fields keep the current time; the
        // previews are compared using this same calendar.
        day.set(2020, 1, 29);
        String[] patterns = a.getResources().getStringArray(R.array.date_formats);
        for (int i = 0; i < patterns.length; i++) {
            // Each row's preview must equal its pattern formatted by SimpleDateFormat in the
            // default locale, so the rows follow the array's order.
            assertEquals(new SimpleDateFormat(patterns[i], Locale.getDefault()).format(day.getTime()), text(a, R.id.rvDateFormatRecyclerView, i));
        }
        a.findViewById(R.id.mcvAction).performClick();
        // Reopening the picker starts from the date already chosen, not from today.
        assertEquals(2020, ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getYear());
        tap(a, R.id.rvDateFormatRecyclerView, 4, R.id.cdText);
        // The pattern of row 4 comes back already formatted with the chosen date.
        assertEquals(new SimpleDateFormat(patterns[4], Locale.getDefault()).format(day.getTime()), result(a).getStringExtra("date"));
    }

    @Test
    public void tappedStampAndIconComeBack() throws Exception {
        StampsActivity a = start(StampsActivity.class, new Intent());
        View stamp = row(a.getWindow().getDecorView(), R.id.rvStampRecyclerView, 1);
        Bitmap image = shown(stamp);
        stamp.findViewById(R.id.assertImage).performClick();
        // The result names a file under the "stamp" assets folder; the bitmap shown in the row
        // must match that asset pixel for pixel.
        String name = result(a).getStringExtra("stamp");
        assertTrue(image.sameAs(BitmapFactory.decodeStream(a.getAssets().open("stamp/" + name))));

        AddTextActivity host = start(AddTextActivity.class, new Intent());
        Bitmap[] got = new Bitmap[1];
        // The callback stores into an array because a lambda can capture only effectively final
        // locals.
        IconBottomSheet.newInstance(bitmap -> got[0] = bitmap).show(host.getSupportFragmentManager(), "icon");
        idle();
        View icon = row(host.getSupportFragmentManager().findFragmentByTag("icon").getView(), R.id.rvIconRecyclerView, 2);
        icon.findViewById(R.id.mcvAssertImage).performClick();
        idle();
        // assertSame requires the callback to receive the very bitmap the row displays, not an
        // equal copy.
        assertSame(shown(icon), got[0]);
        // Picking an icon also dismisses the sheet, removing it from the fragment manager.
        assertNull(host.getSupportFragmentManager().findFragmentByTag("icon"));
    }

    @Test
    public void pickedColourIsShownAndReturned() throws Exception {
        ColorPickerActivity a = start(ColorPickerActivity.class, new Intent());
        ((ColorPickerView) a.findViewById(R.id.colorPickerView)).selectByHsvColor(0xFF00FF00);
        idle();
        View tile = a.findViewById(R.id.alphaTileView);
        // The tile is drawn into an offscreen bitmap to see what it paints; its centre pixel must
        // equal the selected colour.
        Bitmap shot = Bitmap.createBitmap(tile.getWidth(), tile.getHeight(), Bitmap.Config.ARGB_8888);
        tile.draw(new Canvas(shot));
        assertEquals(0xFF00FF00, shot.getPixel(tile.getWidth() / 2, tile.getHeight() / 2));
        a.findViewById(R.id.mBtnSave).performClick();
        // The default of 0 passed to getIntExtra would make a missing "color" extra fail the
        // assertion.
        assertEquals(0xFF00FF00, result(a).getIntExtra("color", 0));
    }
}

/*
 * Drives the main PDF list screen under Robolectric and checks its default order, empty view, sort
 * sheet and name search. list seeds three files and starts MainActivity. names reads the adapter's
 * current list, and row lays out the RecyclerView so a view holder exists. search and sort act
 * through the toolbar SearchView and the "Sort By" sheet, then call settle so the filter's
 * background result is posted before anything is asserted. PdfOptionsTest reuses these helpers
 * statically.
 */
package com.talsavel.pdfsignature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.pdfsignature.Activity.MainActivity;
import com.talsavel.pdfsignature.adapter.PDFListViewAdapter;
import com.talsavel.pdfsignature.model.PDFFileModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PdfListTest extends AppTest {
    /** apple: oldest, middle size; Banana: newest, largest; cherry: smallest. Each order is another permutation. */
    static MainActivity list() throws Exception {
        // The timestamps sit 1000000 ms apart so date order is unambiguous: Banana at now, cherry
        // 1000 s earlier and apple 2000 s earlier.
        long now = System.currentTimeMillis();
        pdf(new File(appFolder(), "apple.pdf"), 2, now - 2000_000);
        pdf(new File(appFolder(), "Banana.pdf"), 3, now);
        pdf(new File(appFolder(), "cherry.pdf"), 1, now - 1000_000);
        // The files are written before the screen starts because the screen reads the folder when
        // it launches.
        return start(MainActivity.class, new Intent());
    }

    static List<String> names(MainActivity a) {
        List<String> names = new ArrayList<>();
        // Reads the adapter's backing list rather than the rows, so it reflects filtering and
        // sorting even for items that are not laid out.
        for (PDFFileModel m : ((PDFListViewAdapter) ((RecyclerView) a.findViewById(R.id.rvPdfListView)).getAdapter()).getList()) {
            // Strips the extension so assertions use bare names; "Banana.pdf" becomes "Banana".
            names.add(m.getPdf_name().replace(".pdf", ""));
        }
        return names;
    }

    static View row(MainActivity a, int i) {
        RecyclerView rv = a.findViewById(R.id.rvPdfListView);
        // Without an explicit measure and layout pass the RecyclerView creates no view holders,
        // and findViewHolderForAdapterPosition would return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static void search(MainActivity a, String text) throws InterruptedException {
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.menu_search).getActionView()).setQuery(text, false);
        settle();
    }

    /** Lets the list filter's worker thread finish and post its result. */
    static void settle() throws InterruptedException {
        // Thirty rounds of a 10 ms sleep followed by idle give the worker about 300 ms; idle alone
        // does not wait for another thread.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            idle();
        }
    }

    static void sort(MainActivity a, int radio) throws InterruptedException {
        a.findViewById(R.id.mcvSort).performClick();
        idle();
        // The radio button is looked up on the sheet's view by tag, so the idle after the click
        // must already have shown the sheet.
        a.getSupportFragmentManager().findFragmentByTag("Sort By").getView().findViewById(radio).performClick();
        settle();
    }

    @Test
    public void listShowsNewestFirstOrTheEmptyView() throws Exception {
        // Started before list() seeds any files, so the folder holds no PDFs yet.
        MainActivity empty = start(MainActivity.class, new Intent());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.noData).getVisibility());
        MainActivity a = list();
        assertEquals(List.of("Banana", "cherry", "apple"), names(a));
        assertEquals("Banana.pdf", ((TextView) row(a, 0).findViewById(R.id.txtPdfName)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.noData).getVisibility());
    }

    @Test
    public void sortSheetOrdersTheListSixWays() throws Exception {
        MainActivity a = list();
        // Name ascending gives apple, Banana, cherry, which shows case is ignored: a
        // case-sensitive order would put "Banana" first. Sizes 1, 2, 3 give cherry, apple, Banana
        // for lowest first.
        sort(a, R.id.rbAsc);
        assertEquals(List.of("apple", "Banana", "cherry"), names(a));
        sort(a, R.id.rbDesc);
        assertEquals(List.of("cherry", "Banana", "apple"), names(a));
        sort(a, R.id.rbOld);
        assertEquals(List.of("apple", "cherry", "Banana"), names(a));
        sort(a, R.id.rbLow);
        assertEquals(List.of("cherry", "apple", "Banana"), names(a));
        sort(a, R.id.rbHigh);
        assertEquals(List.of("Banana", "apple", "cherry"), names(a));
        sort(a, R.id.rbLatest);
        assertEquals(List.of("Banana", "cherry", "apple"), names(a));
    }

    @Test
    public void sortSheetLeftOpenWhenTheScreenIsRecreatedCloses() throws Exception {
        list();
        // A second screen is built through a controller so that it can be recreated; the screen
        // returned by list() is left aside.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        screen.get().findViewById(R.id.mcvSort).performClick();
        idle();
        MainActivity a = screen.recreate().get();
        idle();
        // After recreation the sheet is not restored by the fragment manager, yet a fresh sort
        // still works.
        assertNull(a.getSupportFragmentManager().findFragmentByTag("Sort By"));
        sort(a, R.id.rbAsc);
        assertEquals(List.of("apple", "Banana", "cherry"), names(a));
    }

    @Test
    public void searchFiltersByNameIgnoringCase() throws Exception {
        MainActivity a = list();
        // Upper-case "E" matches cherry and apple but not Banana, showing the match ignores case;
        // newest-first order is kept.
        search(a, "E");
        assertEquals(List.of("cherry", "apple"), names(a));
        search(a, "");
        assertEquals(List.of("Banana", "cherry", "apple"), names(a));
    }

    @Test
    public void sortOrderIsKeptWhileFilteringAndAfterClearingTheSearch() throws Exception {
        MainActivity a = list();
        sort(a, R.id.rbAsc);
        // "e" hides Banana while keeping the ascending order. Re-sorting largest first while
        // filtered then puts apple (size 2) before cherry (size 1).
        search(a, "e");
        assertEquals(List.of("apple", "cherry"), names(a));
        sort(a, R.id.rbHigh);
        assertEquals(List.of("apple", "cherry"), names(a));
        search(a, "");
        // Clearing the search restores all three in the last chosen order, largest first, not in
        // the default newest-first order.
        assertEquals(List.of("Banana", "apple", "cherry"), names(a));
    }
}

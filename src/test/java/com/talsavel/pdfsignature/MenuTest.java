/*
 * Checks MainActivity's menu sheet and its rate prompt. tap opens the sheet tagged Menu, clicks
 * one row and returns the next started intent, or null when the row only shows a dialog. rate then
 * checks that dialog, accepts it, and checks the store link and the saved RateUsAction flag.
 */
package com.talsavel.pdfsignature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.talsavel.pdfsignature.Activity.MainActivity;
import com.talsavel.pdfsignature.Activity.ProActivity;
import com.talsavel.pdfsignature.Signature.SignatureActivity;
import com.talsavel.pdfsignature.util.AppPref;
import com.talsavel.pdfsignature.util.Constant;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

public class MenuTest extends AppTest {
    static Intent tap(MainActivity main, int row) {
        main.findViewById(R.id.mcvMenu).performClick();
        idle();
        // Idling before the lookup lets the sheet's fragment be added, so findFragmentByTag finds
        // it.
        View sheet = main.getSupportFragmentManager().findFragmentByTag("Menu").getView();
        sheet.findViewById(row).performClick();
        idle();
        return Shadows.shadowOf(main).getNextStartedActivity();
    }

    static void rate(MainActivity main) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The flag must still be false before the click, which shows that accepting is what sets
        // it.
        assertFalse(AppPref.IsRateUsAction(main));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("details?id=" + main.getPackageName()));
        assertTrue(AppPref.IsRateUsAction(main));
    }

    @Test
    public void menuRowsOpenTheirScreens() {
        MainActivity main = start(MainActivity.class, new Intent());
        assertEquals(ProActivity.class.getName(), tap(main, R.id.llGoPremium).getComponent().getClassName());
        Intent signatures = tap(main, R.id.llSignatures);
        assertEquals(SignatureActivity.class.getName(), signatures.getComponent().getClassName());
        assertTrue(signatures.getBooleanExtra("FromMenu", false));
        Intent share = tap(main, R.id.llDrawerShare);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(main.getPackageName()));
        StartFlowTest.assertView(tap(main, R.id.llDrawerPrivacy), Constant.PRIVACY_POLICY_URL);
        StartFlowTest.assertView(tap(main, R.id.llDrawerTerms), Constant.TERMS_OF_SERVICE_URL);
        // This row opens the rate dialog rather than an activity, so its returned intent is
        // ignored.
        tap(main, R.id.llDrawerRate);
        rate(main);
    }

    @Test
    public void firstBackShowsTheRateDialogAndTheSecondLeaves() {
        MainActivity main = start(MainActivity.class, new Intent());
        // The first back only shows the rate prompt, recorded in ShowRateUs, and keeps the screen
        // open; after rating, the second back finishes.
        main.onBackPressed();
        idle();
        assertFalse(main.isFinishing());
        assertTrue(AppPref.getShowRateUs());
        rate(main);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}

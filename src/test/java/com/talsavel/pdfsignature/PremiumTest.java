/*
 * Follows a free user from the main screen's add button to the premium screen and checks the plans
 * shown while no product details are loaded. It then feeds a purchase straight into
 * onPurchasesUpdated and checks that the main screen lifts its limit and hides its banner. texts
 * collects every TextView string under a view depth-first, so plan labels can be asserted without
 * knowing the row layout.
 */
package com.talsavel.pdfsignature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.talsavel.pdfsignature.Activity.MainActivity;
import com.talsavel.pdfsignature.Activity.ProActivity;
import com.talsavel.pdfsignature.util.AppPref;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PremiumTest extends AppTest {
    static void texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void purchaseFromPremiumLiftsTheFreeLimitAndTheBanner() throws Exception {
        // Two PDFs are seeded before the screen starts, and in this state the add button opens the
        // premium screen.
        pdf(new File(appFolder(), "a.pdf"), 1, 1_000_000_000_000L);
        pdf(new File(appFolder(), "b.pdf"), 1, 1_100_000_000_000L);
        MainActivity main = start(MainActivity.class, new Intent());
        main.findViewById(R.id.fab).performClick();
        next(main, ProActivity.class);
        // MenuTest.tap returns the intent launched from the menu item, and that intent then starts
        // a real ProActivity.
        Intent pro = MenuTest.tap(main, R.id.llGoPremium);
        ProActivity proActivity = start(ProActivity.class, pro);

        RecyclerView plans = proActivity.findViewById(R.id.recyclerView);
        List<String> shown = new ArrayList<>();
        texts(plans, shown);
        assertTrue(shown.toString(), shown.contains("Monthly") && shown.contains("Yearly"));
        // Each plan shows "--" while no product details are loaded, so the two plans give exactly
        // two dashes.
        assertEquals(shown.toString(), 2, Collections.frequency(shown, "--"));
        plans.getChildAt(0).performClick();
        // Without product details a tap only shows a toast, and the pro flag stays off.
        assertEquals("Product detail not available. Please try again.", ShadowToast.getTextOfLatestToast());
        assertFalse(AppPref.getProVersion());

        // The Purchase is built from hand-written order JSON for the monthly product id in this
        // app's package, with an empty signature.
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"" + proActivity.getPackageName()
                + "\",\"productIds\":[\"pdf_sign_monthly\"],\"purchaseTime\":1,\"purchaseState\":1,"
                + "\"purchaseToken\":\"token\",\"acknowledged\":true}", "");
        // Response code 0 is the billing library's OK code.
        proActivity.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), Collections.singletonList(purchase));
        idle();
        assertTrue(AppPref.getProVersion());

        MainActivity again = start(MainActivity.class, new Intent());
        again.findViewById(R.id.fab).performClick();
        idle();
        // Null means no premium screen was launched; the document sheet opens instead.
        assertNull(Shadows.shadowOf(again).getNextStartedActivity());
        assertNotNull(again.getSupportFragmentManager().findFragmentByTag("BottomSheetDocument"));
        assertEquals(View.GONE, again.findViewById(R.id.frmMainBannerView).getVisibility());
        // The banner container is hidden and holds no child view.
        assertEquals(0, ((ViewGroup) again.findViewById(R.id.bannerView)).getChildCount());
    }
}

/*
 * Drives the app's entry screens under Robolectric: the terms screen's two links and agreement
 * dialog, the splash hand-off to MainActivity with and without the pro flag, and the main banner.
 * The ad classes under stubs report no fill on every load, so the splash and banner tests run the
 * app's ad-failure paths. splash() sets AppPref's term-of-service and start-app flags before it
 * launches SplashActivity with ACTION_MAIN.
 */
package com.talsavel.pdfsignature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talsavel.pdfsignature.Activity.MainActivity;
import com.talsavel.pdfsignature.Activity.SplashActivity;
import com.talsavel.pdfsignature.Activity.TermsServicesActivity;
import com.talsavel.pdfsignature.util.AppPref;
import com.talsavel.pdfsignature.util.Constant;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

public class StartFlowTest extends AppTest {
    /**
     * A link passes only if the started Intent is ACTION_VIEW and its data string equals the
     * expected url exactly.
     */
    static void assertView(Intent intent, String url) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void termsLinksOpenTheBrowserAndTheAgreementShowsTheDisclaimer() {
        TermsServicesActivity terms = start(TermsServicesActivity.class, new Intent());
        terms.findViewById(R.id.tvTerms).performClick();
        // getNextStartedActivity removes the intent it returns, so each click's intent is checked
        // before the next click records another.
        assertView(Shadows.shadowOf(terms).getNextStartedActivity(), Constant.TERMS_OF_SERVICE_URL);
        terms.findViewById(R.id.tvPrivacyPolicy).performClick();
        assertView(Shadows.shadowOf(terms).getNextStartedActivity(), Constant.PRIVACY_POLICY_URL);
        terms.findViewById(R.id.tvAgreement).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(Constant.DISCLOSURE_DIALOG_DESC, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Opening the agreement dialog does not set the term-of-service flag.
        assertFalse(AppPref.isIsTermOfService());
    }

    static SplashActivity splash() {
        AppPref.setIsTermOfService(true);
        AppPref.setStartApp(true);
        return start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
    }

    @Test
    public void splashLeavesAfterTheFailedInterstitialsRetryDelay() {
        SplashActivity splash = splash();
        // Nothing has started after the first wait(2). MainActivity is expected only after the
        // second wait(2), and the splash must be finishing by then.
        wait(2);
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
        wait(2);
        next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void premiumSplashLeavesAfterThreeSeconds() {
        // With the pro flag set, MainActivity comes after wait(2) plus wait(1), one unit sooner
        // than in the test above.
        AppPref.setProVersion(true);
        SplashActivity splash = splash();
        wait(2);
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
        wait(1);
        next(splash, MainActivity.class);
    }

    @Test
    public void bannerFrameIsHiddenAfterTheNoFillFailure() {
        MainActivity main = start(MainActivity.class, new Intent());
        assertEquals(View.GONE, main.findViewById(R.id.frmMainBannerView).getVisibility());
        // The banner frame is GONE, yet bannerView still holds exactly one child.
        assertEquals(1, ((android.view.ViewGroup) main.findViewById(R.id.bannerView)).getChildCount());
    }
}

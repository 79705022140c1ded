/*
 * Walks a first launch end to end. The splash opens the terms screen, whose continue button leads
 * to the intro. The intro's get-started button opens MainActivity and finishes the intro. A second
 * splash launch in the same test then goes straight to MainActivity.
 */
package com.talsavel.pdfsignature;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.talsavel.pdfsignature.Activity.IntroActivity;
import com.talsavel.pdfsignature.Activity.MainActivity;
import com.talsavel.pdfsignature.Activity.SplashActivity;
import com.talsavel.pdfsignature.Activity.TermsServicesActivity;

import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void firstRunGoesThroughTermsAndIntroThenLaterRunsOpenTheList() {
        SplashActivity splash = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        wait(15);
        // The Intent that next returns is fed to start, so each screen is built from what the one
        // before it launched.
        TermsServicesActivity terms = start(TermsServicesActivity.class, next(splash, TermsServicesActivity.class));
        terms.findViewById(R.id.addeptContinue).performClick();
        IntroActivity intro = start(IntroActivity.class, next(terms, IntroActivity.class));
        intro.findViewById(R.id.mcvGetStarted).performClick();
        next(intro, MainActivity.class);
        assertTrue(intro.isFinishing());

        SplashActivity again = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        wait(15);
        next(again, MainActivity.class);
    }
}

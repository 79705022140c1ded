/*
 * Shows the splash screen, then routes to the terms screen, the intro or the main screen, passing
 * on a PDF opened from another app. init schedules a fallback timer of 3 seconds for pro users and
 * 12 seconds for everyone else. For non-pro users it also requests consent through the User
 * Messaging Platform, and every consent outcome leads to loading an interstitial ad. The static
 * Ad_Show flag is shared by the timer, the consent form and the ad callbacks. The timer and the
 * retry navigate only while it is true, so setting it false either pauses them while the form or
 * ad is up or marks that navigation already happened.
 */
package com.talsavel.pdfsignature.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.talsavel.pdfsignature.R;
import com.talsavel.pdfsignature.ads.Ad_Global;
import com.talsavel.pdfsignature.databinding.ActivitySplashBinding;
import com.talsavel.pdfsignature.util.AppConstants;
import com.talsavel.pdfsignature.util.AppPref;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;

public class SplashActivity extends BaseActivity {

    ActivitySplashBinding binding;
    Context context;
    public static boolean Ad_Show = true;
    private InterstitialAd interstitialAd;
    private ConsentForm consentForm;
    public static boolean isRate = false;
    ConsentInformation consentInformation;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Each new instance resets the static ad flags and the Ad_Global counters, because static
     * values survive from an earlier launch in the same process.
     */
    public SplashActivity() {
        Ad_Show = true;
        Ad_Global.adCount = 0;
        Ad_Global.adShown = 0;
        isRate = false;
    }

    @Override
    public void setToolbar() {

    }

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        context = SplashActivity.this;
        // The initialization callback is empty, and ad loading does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {

            }
        });
        binding.textView.setText(AppConstants.fromHtml("<font color='#ff3378'>Sign</font><font color='#323743'>&#160;PDF Document</font>"));
        Glide.with(mContext).load(R.raw.signature).into(binding.imgSignature);

    }

    @Override
    public void init() {
        // Pro users skip consent and ads and just wait 3000 ms. Others get a 12000 ms upper bound,
        // which only navigates if Ad_Show is still true at that moment.
        if (AppPref.getProVersion()) {
            handler.postDelayed(new DelayedMainRunnable(), 3000);
        } else {
            handler.postDelayed(new DelayedMainRunnable(), 12000);
            requestConsent();
        }




    }




    public void requestConsent() {

                ConsentRequestParameters consentRequestParameters = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
                consentInformation = UserMessagingPlatform.getConsentInformation(this);
                // An available form is loaded. When no form is available or the update fails, the
                // code goes straight to loading the ad.
                consentInformation.requestConsentInfoUpdate(this,consentRequestParameters,
                        () -> {
                            if (consentInformation.isConsentFormAvailable()) {
                                loadForm();
                            } else {
                                Log.d("CONSENT", "onConsentInfoUpdateFailure: NOTEE");
                                loadInterstitialAd();
                            }
                        }, e -> {
                            Log.d("CONSENT", "onConsentInfoUpdateFailure: errorr  " + String.valueOf(e));
                            loadInterstitialAd();
                        });


    }

    public void loadForm() {

        UserMessagingPlatform.loadConsentForm(this, consentForm -> {

            this.consentForm = consentForm;
            // While consent is REQUIRED, Ad_Show is set false so the fallback timer cannot leave
            // the screen under the form. On dismissal, OBTAINED moves on to the ad. Any other
            // status reloads the form, which shows it again while the status stays REQUIRED and
            // otherwise loads the ad.
            if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                Ad_Show=false;
                consentForm.show(this, e -> {

                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                        Log.d("CONSENT", "onConsentFormDismissed: consent");
                        loadInterstitialAd();
                        return;
                    }

                    Log.d("CONSENT", "onConsentFormDismissed: dismiss consent");
                    loadForm();
                });

            } else {
                loadInterstitialAd();
                Log.d("CONSENT", "onConsentFormDismissed: not consent");
            }
        }, new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
            // If the form fails to load, the ad is loaded anyway, so the splash screen is not left
            // waiting.
            @Override
            public void onConsentFormLoadFailure(@NonNull FormError formError) {
                Log.d("CONSENT", "onConsentFormDismissed: not error" + formError);
                loadInterstitialAd();
            }
        });
    }

    public void loadInterstitialAd(){

        AdRequest adRequest = new AdRequest.Builder().build();
        // Setting Ad_Show back to true re-arms the timer and allows onAdLoaded to show the ad.
        Ad_Show = true;
        InterstitialAd.load(context, Ad_Global.AD_Full, adRequest, new AdMobCallClass());

    }






    /**
     * Ad_Show is cleared first, so a timer, a retry or an ad callback arriving later does not
     * navigate a second time. Unaccepted terms go to the terms screen, an unfinished intro goes to
     * the intro, and otherwise the incoming intent decides. finish runs on every path.
     */
    private void GoToMainScreen() {
        Ad_Show = false;
        try {
            if (!AppPref.isIsTermOfService()) {
                startActivity(new Intent(SplashActivity.this, TermsServicesActivity.class));
            } else {
                if (!AppPref.getStartApp()) {
                    startActivity(new Intent(SplashActivity.this, IntroActivity.class));
                } else {

                    HandleExternalData();

                }
            }
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void HandleExternalData() {
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();

        // Only SEND or VIEW intents with type "application/pdf" and a non-null uri open the PDF. A
        // SEND or VIEW with another type, or with no uri, starts nothing, and the splash screen
        // still finishes.
        if ((Intent.ACTION_SEND.equals(action) || Intent.ACTION_VIEW.equals(action)) && type != null) {
            String mimetype = "application/pdf";

            if (mimetype.equals(type)) {
                Uri uri;
                if (Intent.ACTION_SEND.equals(action)) {
                    uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                } else if (Intent.ACTION_VIEW.equals(action)) {
                    uri = intent.getData();
                } else {
                    uri = null;
                }
                if (uri != null) {
                    ArrayList<Uri> PDFFileUri = new ArrayList<>();
                    PDFFileUri.add(uri);
                    StartSignatureActivity("PDFOpen", PDFFileUri);
                }
            }
        } else {
            Intent in1 = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(in1);
        }
    }

    /**
     * MainActivity receives the action string and the uri list under the "PDFOpen" extra.
     */
    public void StartSignatureActivity(String ActivityAction, ArrayList<Uri> PDFFileUri) {
        Intent in1 = new Intent(getApplicationContext(), MainActivity.class);
        in1.putExtra("ActivityAction", ActivityAction);
        in1.putExtra("PDFOpen", PDFFileUri);
        startActivity(in1);
    }




    @Override
    protected void onDestroy() {
        // Pending timer and retry runnables are removed so none of them navigates after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    class DelayedMainRunnable implements Runnable {
        @Override
        public void run() {
            if (Ad_Show) {
                GoToMainScreen();
            }
        }
    }

    class AdMobCallClass extends InterstitialAdLoadCallback {
        @Override
        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {

                    GoToMainScreen();

                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    GoToMainScreen();

                }
            };
            // The callback is attached before showing, so dismissing the ad or failing to show it
            // both continue to the next screen.
            SplashActivity.this.interstitialAd = interstitialAd;
            SplashActivity.this.interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
            if (SplashActivity.this.interstitialAd != null) {
                // The ad is shown only if nothing has navigated or paused yet. Ad_Show is cleared
                // before showing so the fallback timer does not navigate during the ad. A throw
                // from show navigates at once.
                if (Ad_Show) {
                    Ad_Show = false;
                    try {
                        SplashActivity.this.interstitialAd.show(SplashActivity.this);

                    }catch (Exception e){                        GoToMainScreen();
                    }
                }
            }
        }


        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            // After a load failure, the screen waits 3000 ms and then navigates, but only if
            // Ad_Show is still true.
            handler.postDelayed(new DelayedRetryRunnable(), 3000);
        }

        class DelayedRetryRunnable implements Runnable {
            @Override
            public void run() {
                if (Ad_Show) {
                    GoToMainScreen();
                }
            }
        }
    }

}

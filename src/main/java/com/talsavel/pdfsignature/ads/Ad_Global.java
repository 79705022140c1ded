/*
 * Shared ad unit ids and counters plus a banner loader built on the Google Mobile Ads SDK.
 * loadBannerAd hides the whole banner frame for pro users without creating an ad. Otherwise it
 * adds a standard banner to bannerView, hides the shimmer placeholder once an ad loads, and hides
 * the whole frame if loading fails.
 */
package com.talsavel.pdfsignature.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.talsavel.pdfsignature.util.AppPref;

public class Ad_Global {
    // Google's published test unit ids.
    public static String AD_Full = "ca-app-pub-3940256099942544/1033173712";
    public static String AD_Banner = "ca-app-pub-3940256099942544/6300978111";
    public static int adCount = 0;
    public static int adShown = 0;
    public static int adLimit = 3;

    public static void loadBannerAd(Activity activity, FrameLayout frmMainBannerView, FrameLayout frmShimmer, FrameLayout bannerView) {
        // Pro users get no AdView and no ad request.
        if (AppPref.getProVersion()) {
            frmMainBannerView.setVisibility(View.GONE);
            return;
        }
        // Each call creates a new AdView bound to the given activity.
        AdView adView = new AdView(activity);
        adView.setAdUnitId(AD_Banner);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The frame stays visible; only the loading placeholder goes away.
                frmShimmer.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                frmMainBannerView.setVisibility(View.GONE);
            }
        });
        // The view is attached before loading so the ad appears in place as soon as it arrives.
        bannerView.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}

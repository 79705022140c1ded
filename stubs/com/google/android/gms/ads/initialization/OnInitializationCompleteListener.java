// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener: no ad server exists here.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}

// Stand-in for the Google Mobile Ads SDK's AdSize: no ad server exists here.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();
}

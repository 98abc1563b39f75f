// Stand-in for Google Mobile Ads, which no registry here serves. There is no ad server: no ad is
// ever loaded, and a load tells its listener that it failed.
package com.google.android.gms.ads;

import android.content.Context;

/** Loads as a banner does, through an AdView that is never shown. */
public class InterstitialAd {
    private final AdView loader;

    public InterstitialAd(Context context) {
        loader = new AdView(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        loader.setAdListener(listener);
    }

    public void loadAd(AdRequest request) {
        loader.loadAd(request);
    }

    public boolean isLoaded() {
        return false;
    }

    /** Nothing is ever loaded, so there is nothing to show. */
    public void show() {
    }
}

// Stand-in for Google Mobile Ads, which no registry here serves. There is no ad server: no ad is
// ever loaded, and a load tells its listener that it failed.
package com.google.android.gms.ads;

public class AdRequest {
    /** The error a load reports: no ad server can be reached. */
    static final int NO_AD_SERVER = 2;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

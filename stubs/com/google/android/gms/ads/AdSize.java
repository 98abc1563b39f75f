// Stand-in for Google Mobile Ads, which no registry here serves. There is no ad server: no ad is
// ever loaded, and a load tells its listener that it failed.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}

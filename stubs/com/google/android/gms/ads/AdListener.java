// Stand-in for Google's mobile ads SDK, which no registry here serves: the interstitial's events.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}

/*
 * Reacts to ad lifecycle events for one MediaActivity: closing an ad loads a fresh AdRequest into
 * the activity's interstitial, and opening one sets the activity's ad counter back to zero.
 */
package xyz.jalvelio.classiccantonesesongs;

public final class MediaAdListener extends com.google.android.gms.ads.AdListener {
    final MediaActivity activity;

    MediaAdListener(MediaActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Request the next interstitial ad
        MediaActivity.getInterstitialAd(this.activity).loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
        this.activity.setAdCounter(0);
    }
}

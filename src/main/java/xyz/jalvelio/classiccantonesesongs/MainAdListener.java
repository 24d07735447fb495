/*
 * Handles a tap on one list item by calling MainActivity.handleSongTap and then
 * MainActivity.openSong with the fixed number 11.
 */
package xyz.jalvelio.classiccantonesesongs;

public final class MainAdListener extends com.google.android.gms.ads.AdListener {
    final MainActivity activity;

    MainAdListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Request the next interstitial ad
        MainActivity.getInterstitialAd(this.activity).loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
        this.activity.setTapCount(0);
    }
}

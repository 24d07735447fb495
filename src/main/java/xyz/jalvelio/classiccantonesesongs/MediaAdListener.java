package xyz.jalvelio.classiccantonesesongs;

public final class MediaAdListener extends com.google.android.gms.ads.b_2 {
    final MediaActivity activity;

    MediaAdListener(MediaActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a() {
        // Request the next interstitial ad
        MediaActivity.getInterstitialAd(this.activity).a(new com.google.android.gms.ads.d_2.a_2().a());
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
        // Resetting the counter to zero restarts the count toward the next interstitial.
        this.activity.setAdCounter(0);
    }
}

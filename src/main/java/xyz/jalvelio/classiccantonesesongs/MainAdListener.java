package xyz.jalvelio.classiccantonesesongs;

public final class MainAdListener extends com.google.android.gms.ads.b_2 {
    final MainActivity activity;

    MainAdListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a() {
        // Request the next interstitial ad
        MainActivity.getInterstitialAd(this.activity).a(new com.google.android.gms.ads.d_2.a_2().a());
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
        // Resetting the tap count to zero restarts the count toward the next interstitial.
        this.activity.setTapCount(0);
    }
}

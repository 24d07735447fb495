/*
 * Runs the main song-list screen. onCreate locks the screen to portrait, loads a banner and an
 * interstitial ad, and attaches a click listener to each of sixty song TextViews. Song listeners
 * such as SongClickListener9 first call handleSongTap and then openSong. handleSongTap counts taps
 * in tapCount and, once adThreshold is reached, shows the interstitial if it has loaded. openSong
 * starts MediaActivity with the song number as an extra. The static methods let those listener
 * classes reach the private countTap, openMediaActivity and interstitialAd, and the options menu
 * opens the about screen, a feedback email, store pages and a share sheet.
 */
package xyz.jalvelio.classiccantonesesongs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public final class MainActivity extends AppCompatActivity {
  /**
   * Number of taps counted before ads start: with 2, the first two taps only increment tapCount,
   * and the third and each later tap try to show the interstitial.
   */
  private final int adThreshold = 2;
  /**
   * Starts at 0 for each new activity instance; countTap only raises it up to adThreshold and
   * never lowers it, so only setTapCount can bring it back down.
   */
  private int tapCount;
  
  /**
   * Overwrites the counter directly with no range check; setting 0 makes the next two taps count
   * again before an ad is tried.
   */
  public final void setTapCount(final int count) {
    this.tapCount = count;
  }
  
  /**
   * Created and set loading in onCreate, so it is null until then; showInterstitialAd relies on
   * onCreate having already run.
   */
  private InterstitialAd interstitialAd;

  /**
   * Banner bound to R.id.adView in onCreate; it is loaded once there and not touched again in this
   * class.
   */
  private AdView adView;

  /**
   * Package-visible entry point to the private countTap; listeners call it before openSong, so the
   * ad check runs before the song screen starts.
   */
  public static final void handleSongTap(MainActivity activity) {
    activity.countTap();
  }

  /**
   * Passes the song number unchanged to the private openMediaActivity; no range check is made
   * here.
   */
  public static final void openSong(MainActivity activity, int song) {
    activity.openMediaActivity(song);
  }

  /**
   * Gives other classes the private interstitial; the result is null if onCreate has not yet run.
   */
  public static final InterstitialAd getInterstitialAd(MainActivity activity) {
    return activity.interstitialAd;
  }
  
  /**
   * Builds an explicit intent for MediaActivity carrying the song number as an int extra; the
   * receiving side has to use this same key string to read it.
   */
  private final void openMediaActivity(int song) {
    Intent intent = new Intent(this, MediaActivity.class);
    intent.putExtra("xyz.jalvelio.classiccantonesesongs.MESSAGE", song);
    this.startActivity(intent);
  }

  // Shows the interstitial once enough songs have been opened, otherwise counts the tap.
  private final void countTap() {
    // Worked counts from tapCount 0: tap one sets it to 1, tap two sets it to 2, and tap three
    // finds 2 >= 2 and goes to the ad. The count is neither raised nor reset on that branch, so
    // every further tap also goes to the ad.
    if (this.tapCount >= this.adThreshold) {
      this.showInterstitialAd();
    } else {
      ++this.tapCount;
    }

  }

  private final void showInterstitialAd() {
    // If the ad has not finished loading, or failed to load, nothing is shown and the tap passes
    // silently; the song still opens because the listener calls openSong separately.
    if (this.interstitialAd.isLoaded()) {
      this.interstitialAd.show();
    }

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fixes this screen to portrait whatever the device rotation.
    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    // The layout must be set before any findViewById below, or every lookup returns null.
    setContentView(R.layout.activity_main);
    // Initializes the Mobile Ads SDK with the app id from string resources before any ad request
    // is made.
    MobileAds.initialize(this, this.getResources().getString(R.string.ads_app_id));
    View view = this.findViewById(R.id.adView);
    this.adView = (AdView)view;
    // The banner request uses default settings and loads asynchronously; loadAd returns at once.
    AdRequest adRequest = (new AdRequest.Builder()).build();
    this.adView.loadAd(adRequest);
    // The ad unit id has to be set before loadAd, as the SDK requires. The interstitial then loads
    // in the background, and isLoaded reports when it is ready.
    this.interstitialAd = new InterstitialAd(this);
    this.interstitialAd.setAdUnitId(this.getResources().getString(R.string.interstitial_ad_unit_id));
    this.interstitialAd.loadAd((new AdRequest.Builder()).build());

    // Attaches MainAdListener, built with a reference to this activity, to receive the
    // interstitial's ad events.
    this.interstitialAd.setAdListener(new MainAdListener(this));
    // Each tvSongN lookup is cast to TextView. An id missing from the layout yields null and fails
    // at setOnClickListener below, and a view of another type fails the cast here.
    view = this.findViewById(R.id.tvSong1);
    TextView tvSong1 = (TextView)view;
    view = this.findViewById(R.id.tvSong2);
    TextView tvSong2 = (TextView)view;
    view = this.findViewById(R.id.tvSong3);
    TextView tvSong3 = (TextView)view;
    view = this.findViewById(R.id.tvSong4);
    TextView tvSong4 = (TextView)view;
    view = this.findViewById(R.id.tvSong5);
    TextView tvSong5 = (TextView)view;
    view = this.findViewById(R.id.tvSong6);
    TextView tvSong6 = (TextView)view;
    view = this.findViewById(R.id.tvSong7);
    TextView tvSong7 = (TextView)view;
    view = this.findViewById(R.id.tvSong8);
    TextView tvSong8 = (TextView)view;
    view = this.findViewById(R.id.tvSong9);
    TextView tvSong9 = (TextView)view;
    view = this.findViewById(R.id.tvSong10);
    TextView tvSong10 = (TextView)view;
    view = this.findViewById(R.id.tvSong11);
    TextView tvSong11 = (TextView)view;
    view = this.findViewById(R.id.tvSong12);
    TextView tvSong12 = (TextView)view;
    view = this.findViewById(R.id.tvSong13);
    TextView tvSong13 = (TextView)view;
    view = this.findViewById(R.id.tvSong14);
    TextView tvSong14 = (TextView)view;
    view = this.findViewById(R.id.tvSong15);
    TextView tvSong15 = (TextView)view;
    view = this.findViewById(R.id.tvSong16);
    TextView tvSong16 = (TextView)view;
    view = this.findViewById(R.id.tvSong17);
    TextView tvSong17 = (TextView)view;
    view = this.findViewById(R.id.tvSong18);
    TextView tvSong18 = (TextView)view;
    view = this.findViewById(R.id.tvSong19);
    TextView tvSong19 = (TextView)view;
    view = this.findViewById(R.id.tvSong20);
    TextView tvSong20 = (TextView)view;
    view = this.findViewById(R.id.tvSong21);
    TextView tvSong21 = (TextView)view;
    view = this.findViewById(R.id.tvSong22);
    TextView tvSong22 = (TextView)view;
    view = this.findViewById(R.id.tvSong23);
    TextView tvSong23 = (TextView)view;
    view = this.findViewById(R.id.tvSong24);
    TextView tvSong24 = (TextView)view;
    view = this.findViewById(R.id.tvSong25);
    TextView tvSong25 = (TextView)view;
    view = this.findViewById(R.id.tvSong26);
    TextView tvSong26 = (TextView)view;
    view = this.findViewById(R.id.tvSong27);
    TextView tvSong27 = (TextView)view;
    view = this.findViewById(R.id.tvSong28);
    TextView tvSong28 = (TextView)view;
    view = this.findViewById(R.id.tvSong29);
    TextView tvSong29 = (TextView)view;
    view = this.findViewById(R.id.tvSong30);
    TextView tvSong30 = (TextView)view;
    view = this.findViewById(R.id.tvSong31);
    TextView tvSong31 = (TextView)view;
    view = this.findViewById(R.id.tvSong32);
    TextView tvSong32 = (TextView)view;
    view = this.findViewById(R.id.tvSong33);
    TextView tvSong33 = (TextView)view;
    view = this.findViewById(R.id.tvSong34);
    TextView tvSong34 = (TextView)view;
    view = this.findViewById(R.id.tvSong35);
    TextView tvSong35 = (TextView)view;
    view = this.findViewById(R.id.tvSong36);
    TextView tvSong36 = (TextView)view;
    view = this.findViewById(R.id.tvSong37);
    TextView tvSong37 = (TextView)view;
    view = this.findViewById(R.id.tvSong38);
    TextView tvSong38 = (TextView)view;
    view = this.findViewById(R.id.tvSong39);
    TextView tvSong39 = (TextView)view;
    view = this.findViewById(R.id.tvSong40);
    TextView tvSong40 = (TextView)view;
    view = this.findViewById(R.id.tvSong41);
    TextView tvSong41 = (TextView)view;
    view = this.findViewById(R.id.tvSong42);
    TextView tvSong42 = (TextView)view;
    view = this.findViewById(R.id.tvSong43);
    TextView tvSong43 = (TextView)view;
    view = this.findViewById(R.id.tvSong44);
    TextView tvSong44 = (TextView)view;
    view = this.findViewById(R.id.tvSong45);
    TextView tvSong45 = (TextView)view;
    view = this.findViewById(R.id.tvSong46);
    TextView tvSong46 = (TextView)view;
    view = this.findViewById(R.id.tvSong47);
    TextView tvSong47 = (TextView)view;
    view = this.findViewById(R.id.tvSong48);
    TextView tvSong48 = (TextView)view;
    view = this.findViewById(R.id.tvSong49);
    TextView tvSong49 = (TextView)view;
    view = this.findViewById(R.id.tvSong50);
    TextView tvSong50 = (TextView)view;
    view = this.findViewById(R.id.tvSong51);
    TextView tvSong51 = (TextView)view;
    view = this.findViewById(R.id.tvSong52);
    TextView tvSong52 = (TextView)view;
    view = this.findViewById(R.id.tvSong53);
    TextView tvSong53 = (TextView)view;
    view = this.findViewById(R.id.tvSong54);
    TextView tvSong54 = (TextView)view;
    view = this.findViewById(R.id.tvSong55);
    TextView tvSong55 = (TextView)view;
    view = this.findViewById(R.id.tvSong56);
    TextView tvSong56 = (TextView)view;
    view = this.findViewById(R.id.tvSong57);
    TextView tvSong57 = (TextView)view;
    view = this.findViewById(R.id.tvSong58);
    TextView tvSong58 = (TextView)view;
    view = this.findViewById(R.id.tvSong59);
    TextView tvSong59 = (TextView)view;
    view = this.findViewById(R.id.tvSong60);
    TextView tvSong60 = (TextView)view;
    // Each of the sixty views gets its own listener instance. Listeners like SongClickListener9
    // carry a fixed song number, so tvSongN must stay paired with the listener for song N.
    tvSong1.setOnClickListener(new MainItemClick1Listener(this));
    tvSong2.setOnClickListener(new SongClickListener2(this));
    tvSong3.setOnClickListener(new SongClickListener3(this));
    tvSong4.setOnClickListener(new MainItemClick4Listener(this));
    tvSong5.setOnClickListener(new MainItemClick5Listener(this));
    tvSong6.setOnClickListener(new MainItemClick6Listener(this));
    tvSong7.setOnClickListener(new MainItemClick7Listener(this));
    tvSong8.setOnClickListener(new MainItemClick8Listener(this));
    tvSong9.setOnClickListener(new SongClickListener9(this));
    tvSong10.setOnClickListener(new SongClickListener10(this));
    tvSong11.setOnClickListener(new MainItemClick11Listener(this));
    tvSong12.setOnClickListener(new MainItemClick12Listener(this));
    tvSong13.setOnClickListener(new MainItemClick13Listener(this));
    tvSong14.setOnClickListener(new MainItemClick14Listener(this));
    tvSong15.setOnClickListener(new MainItemClick15Listener(this));
    tvSong16.setOnClickListener(new MainItemClick16Listener(this));
    tvSong17.setOnClickListener(new MainItemClick17Listener(this));
    tvSong18.setOnClickListener(new MainItemClick18Listener(this));
    tvSong19.setOnClickListener(new MainItemClick19Listener(this));
    tvSong20.setOnClickListener(new MainItemClick20Listener(this));
    tvSong21.setOnClickListener(new MainItemClick21Listener(this));
    tvSong22.setOnClickListener(new MainItemClick22Listener(this));
    tvSong23.setOnClickListener(new MainItemClick23Listener(this));
    tvSong24.setOnClickListener(new MainItemClick24Listener(this));
    tvSong25.setOnClickListener(new MainItemClick25Listener(this));
    tvSong26.setOnClickListener(new MainItemClick26Listener(this));
    tvSong27.setOnClickListener(new MainItemClick27Listener(this));
    tvSong28.setOnClickListener(new MainItemClick28Listener(this));
    tvSong29.setOnClickListener(new MainItemClick29Listener(this));
    tvSong30.setOnClickListener(new MainItemClick30Listener(this));
    tvSong31.setOnClickListener(new MainItemClick31Listener(this));
    tvSong32.setOnClickListener(new MainItemClick32Listener(this));
    tvSong33.setOnClickListener(new SongClickListener33(this));
    tvSong34.setOnClickListener(new SongClickListener34(this));
    tvSong35.setOnClickListener(new SongClickListener35(this));
    tvSong36.setOnClickListener(new SongClickListener36(this));
    tvSong37.setOnClickListener(new SongClickListener37(this));
    tvSong38.setOnClickListener(new SongClickListener38(this));
    tvSong39.setOnClickListener(new SongClickListener39(this));
    tvSong40.setOnClickListener(new SongClickListener40(this));
    tvSong41.setOnClickListener(new SongClickListener41(this));
    tvSong42.setOnClickListener(new SongClickListener42(this));
    tvSong43.setOnClickListener(new SongClickListener43(this));
    tvSong44.setOnClickListener(new SongClickListener44(this));
    tvSong45.setOnClickListener(new SongClickListener45(this));
    tvSong46.setOnClickListener(new SongClickListener46(this));
    tvSong47.setOnClickListener(new SongClickListener47(this));
    tvSong48.setOnClickListener(new SongClickListener48(this));
    tvSong49.setOnClickListener(new SongClickListener49(this));
    tvSong50.setOnClickListener(new SongClickListener50(this));
    tvSong51.setOnClickListener(new SongClickListener51(this));
    tvSong52.setOnClickListener(new SongClickListener52(this));
    tvSong53.setOnClickListener(new SongClickListener53(this));
    tvSong54.setOnClickListener(new SongClickListener54(this));
    tvSong55.setOnClickListener(new SongClickListener55(this));
    tvSong56.setOnClickListener(new SongClickListener56(this));
    tvSong57.setOnClickListener(new SongClickListener57(this));
    tvSong58.setOnClickListener(new MainItemClick58Listener(this));
    tvSong59.setOnClickListener(new MainItemClick59Listener(this));
    tvSong60.setOnClickListener(new MainItemClick60Listener(this));
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Adds the items from R.menu.actions; returning true makes the menu visible.
    this.getMenuInflater().inflate(R.menu.actions, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Each handled id returns true to mark the selection consumed; any other id falls to the
    // default case and the superclass.
    switch(item.getItemId()) {
      case R.id.action_about:
        // Starts AboutActivity with a plain explicit intent, so it receives no extra parameters.
        this.startActivity(new Intent(this, AboutActivity.class));
        return true;
      case R.id.action_feedback:
        // Switch cases share one scope, so this declaration of intent is also visible in the later
        // cases, which assign it before use.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        // The recipient is passed as a String array, the form EXTRA_EMAIL takes; subject and body
        // come from string resources.
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@example.com"});
        intent.putExtra("android.intent.extra.SUBJECT", this.getResources().getText(R.string.email_subject));
        intent.putExtra("android.intent.extra.TEXT", this.getResources().getText(R.string.email_body));
        intent.setType("text/email");
        // Wrapping the intent in createChooser shows an app picker titled from
        // R.string.email_intent instead of going straight to a default app.
        this.startActivity(Intent.createChooser(intent, this.getResources().getText(R.string.email_intent)));
        return true;
      case R.id.action_more:
        try {
          // Tries the store app's market scheme first. If no app can handle it,
          // ActivityNotFoundException switches to the same developer page over https.
          intent = new Intent("android.intent.action.VIEW", Uri.parse("market://dev?id=YOUR_DEVELOPER_ID"));
          this.startActivity(intent);
        } catch (ActivityNotFoundException e) {
          intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
          this.startActivity(intent);
        }

        return true;
      case R.id.action_rate_app:
        Uri marketUri = Uri.parse("market://details?id=" + this.getPackageName());
        Intent rateIntent = new Intent("android.intent.action.VIEW", marketUri);
        // NO_HISTORY keeps the store screen out of the back stack once the user leaves it, and
        // MULTIPLE_TASK lets it start in a separate task.
        rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        try {
          this.startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
          // Fallback for devices with no market handler: opens the same details page as an http
          // web link.
          this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
        }

        return true;
      case R.id.action_share:
        // Same store link as the rate fallback, built from the package name so it follows the
        // installed package.
        String shareLink = "http://play.google.com/store/apps/details?id=" + this.getPackageName();
        intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        // The text is share_text_1, then the link, then share_text_2, with no separator added, so
        // the resource strings must carry their own spacing. toString is needed because getText
        // returns a CharSequence.
        intent.putExtra("android.intent.extra.TEXT", this.getResources().getText(R.string.share_text_1).toString() + shareLink + this.getResources().getText(R.string.share_text_2).toString());
        intent.setType("text/plain");
        // Shows a chooser titled from R.string.share_intent so the user picks the app to share
        // with.
        this.startActivity(Intent.createChooser(intent, this.getResources().getText(R.string.share_intent)));
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }
}

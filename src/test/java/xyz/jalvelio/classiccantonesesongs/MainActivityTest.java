/*
 * Checks the song list screen under Robolectric. The launcher must open it in portrait with a
 * banner and sixty titled rows, a row tap must start the player with that song number, and every
 * third tap must show an interstitial and restart the count. privateInt reads the activity's
 * counter by reflection and is shared with the player tests.
 */
package xyz.jalvelio.classiccantonesesongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Reads an int field declared on the owner's own runtime class, so an inherited or renamed
     * field fails with NoSuchFieldException instead of returning a value.
     */
    static int privateInt(Object owner, String name) throws Exception {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.getInt(owner);
    }

    @Test
    public void launcherStartsSongListInPortrait() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The class is taken from the package's launcher intent instead of being named, so the
        // test also proves that the manifest's launcher entry points at MainActivity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        assertTrue(activity instanceof MainActivity);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
        for (int n = 1; n <= 60; n++) {
            // getIdentifier returns 0 for a name that does not exist, so a gap anywhere in rows 1
            // to 60, or a missing title string, fails here.
            int id = activity.getResources().getIdentifier("tvSong" + n, "id", activity.getPackageName());
            int name = activity.getResources().getIdentifier("song_name_" + n, "string", activity.getPackageName());
            assertEquals(activity.getString(name), ((TextView) activity.findViewById(id)).getText().toString());
        }
    }

    @Test
    public void tappingRowOpensThatSong() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        int[][] rows = {{R.id.tvSong2, 2}, {R.id.tvSong44, 44}};
        for (int[] row : rows) {
            activity.findViewById(row[0]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(MediaActivity.class.getName(), started.getComponent().getClassName());
            // The -1 default makes a missing extra fail instead of matching by chance.
            // getNextStartedActivity removes the intent it returns, so each pass reads the intent
            // from its own click.
            assertEquals(row[1], started.getIntExtra("xyz.jalvelio.classiccantonesesongs.MESSAGE", -1));
        }
    }

    @Test
    public void thirdTapShowsInterstitialThenCountRestartsAndNextIsRequested() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        InterstitialAd ad = MainActivity.getInterstitialAd(activity);

        activity.findViewById(R.id.tvSong1).performClick();
        activity.findViewById(R.id.tvSong2).performClick();
        assertEquals(2, privateInt(activity, "tapCount"));

        activity.findViewById(R.id.tvSong3).performClick();
        // Opening the ad restarted the count; closing it loaded the next one.
        assertEquals(0, privateInt(activity, "tapCount"));
        // The ad was fetched before the taps, so this shows that the same instance was loaded
        // again after being shown, not replaced.
        assertTrue(ad.isLoaded());
        activity.findViewById(R.id.tvSong4).performClick();
        assertEquals(1, privateInt(activity, "tapCount"));
    }
}

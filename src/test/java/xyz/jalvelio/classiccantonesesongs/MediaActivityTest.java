/*
 * Drives the player screen under Robolectric through the shared MediaPlayerHolder. It covers
 * loading the chosen song with its title, lyrics and remaining time, the error path, play and
 * pause, wrap-around skipping, seeking, the once-a-second seek bar update, repeat, the three ways
 * of leaving, and the interstitial after every third skip. Each test starts the screen through
 * launch, which gives every media source the same length and a fresh held player, so one test's
 * player does not carry into the next.
 */
package xyz.jalvelio.classiccantonesesongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MediaActivityTest {
    /**
     * Length in milliseconds that every media source reports: 185000 ms is 185 s, or 3 min 5 s,
     * which is why a fresh screen shows 03:05.
     */
    static final int LENGTH = 185000;

    /** Starts the player screen for a song number, or with no extra when song is null. */
    static ActivityController<MediaActivity> launch(Integer song) {
        // The provider answers for any source with the LENGTH duration and a zero preparation
        // delay, so the player is ready as soon as setup finishes.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(LENGTH, 0));
        // The held player outlives an activity, so each test starts from a fresh one as the app does.
        MediaPlayerHolder.setPlayer(new MediaPlayer());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaActivity.class);
        if (song != null) {
            intent.putExtra("xyz.jalvelio.classiccantonesesongs.MESSAGE", song);
        }
        // setup() drives the screen through create, start and resume, so playback has already
        // begun when the controller is returned.
        return Robolectric.buildActivity(MediaActivity.class, intent).setup();
    }

    private static String text(MediaActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int playingResource() {
        // Reads the raw resource id the held player was given; it stays 0 when no source was set.
        return shadowOf(MediaPlayerHolder.getPlayer()).getSourceResId();
    }

    @Test
    public void opensAndPlaysTheChosenSong() {
        MediaActivity activity = launch(7).get();

        assertEquals(activity.getString(R.string.song_name_7), text(activity, R.id.tvPlaying));
        assertEquals(activity.getString(R.string.song_lyrics_7), text(activity, R.id.tvLyrics));
        assertEquals("03:05", text(activity, R.id.tvCountdown));
        assertEquals(LENGTH, ((SeekBar) activity.findViewById(R.id.seekBar)).getMax());
        assertEquals(R.raw.s07, playingResource());
        assertTrue(MediaPlayerHolder.getPlayer().isPlaying());

        // With no extra, the screen falls back to song 1.
        launch(null);
        assertEquals(R.raw.s01, playingResource());
    }

    @Test
    public void unknownSongShowsErrorAndLoadsNothing() {
        // Songs run from 1 to 60, so 61 is just past the end.
        MediaActivity activity = launch(61).get();

        String error = activity.getString(R.string.error);
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        assertEquals(error, text(activity, R.id.tvLyrics));
        // The held player is still the idle one that the launch began with.
        assertEquals(0, playingResource());
        assertFalse(MediaPlayerHolder.getPlayer().isPlaying());
    }

    @Test
    public void pauseThenPlaySwapsButtonsAndPlayer() {
        MediaActivity activity = launch(3).get();
        View play = activity.findViewById(R.id.ivPlay);
        View pause = activity.findViewById(R.id.ivPause);
        assertEquals(View.GONE, play.getVisibility());

        pause.performClick();
        assertFalse(MediaPlayerHolder.getPlayer().isPlaying());
        assertEquals(View.VISIBLE, play.getVisibility());
        assertEquals(View.GONE, pause.getVisibility());

        play.performClick();
        assertTrue(MediaPlayerHolder.getPlayer().isPlaying());
        assertEquals(View.GONE, play.getVisibility());
        assertEquals(View.VISIBLE, pause.getVisibility());
    }

    @Test
    public void nextAndPreviousWrapAroundTheList() {
        MediaActivity activity = launch(60).get();
        // Pausing first shows that a skip starts playback again and restores the pause button,
        // even from a paused state.
        activity.findViewById(R.id.ivPause).performClick();

        // From song 60, next wraps to song 1, and previous from 1 wraps back to 60.
        activity.findViewById(R.id.ivNext).performClick();
        assertEquals(activity.getString(R.string.song_name_1), text(activity, R.id.tvPlaying));
        assertEquals(R.raw.s01, playingResource());
        assertTrue(MediaPlayerHolder.getPlayer().isPlaying());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivPause).getVisibility());

        activity.findViewById(R.id.ivPrevious).performClick();
        assertEquals(activity.getString(R.string.song_name_60), text(activity, R.id.tvPlaying));
        assertEquals(R.raw.s60, playingResource());
    }

    @Test
    public void seekBarShowsRemainingTimeAndSeeksWhenReleased() {
        MediaActivity activity = launch(5).get();
        SeekBar seekBar = activity.findViewById(R.id.seekBar);

        // 185000 − 60000 leaves 125000 ms, shown as 02:05. Moving the bar updates only the
        // countdown and leaves the player near its start.
        seekBar.setProgress(60000);
        assertEquals("02:05", text(activity, R.id.tvCountdown));
        assertTrue(MediaPlayerHolder.getPlayer().getCurrentPosition() < 1000);

        // The seek happens only when the touch is released. Idling the main looper lets the
        // player's seek finish before its position is read.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(60000, MediaPlayerHolder.getPlayer().getCurrentPosition());
    }

    @Test
    public void everySecondTheSeekBarFollowsThePlayer() {
        MediaActivity activity = launch(5).get();
        SeekBar seekBar = activity.findViewById(R.id.seekBar);

        // Three idle seconds give a progress of 3000, so the bar copies the player's position once
        // a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(3000, seekBar.getProgress());
        MediaPlayerHolder.getPlayer().seekTo(100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After a jump to 100000, the next tick may include up to one more second of play, hence
        // the window from 100000 to 101000.
        assertTrue(seekBar.getProgress() >= 100000 && seekBar.getProgress() <= 101000);
    }

    @Test
    public void repeatOnReplaysTheTrackAndRepeatOffMovesOn() {
        MediaActivity activity = launch(9).get();
        View repeatOn = activity.findViewById(R.id.ivRepeatOn);
        View repeatOff = activity.findViewById(R.id.ivRepeatOff);
        assertEquals(View.GONE, repeatOn.getVisibility());

        // The off icon is shown at first, so tapping it turns repeat on and swaps the two icons.
        repeatOff.performClick();
        assertEquals(View.VISIBLE, repeatOn.getVisibility());
        assertEquals(View.GONE, repeatOff.getVisibility());
        MediaPlayer first = MediaPlayerHolder.getPlayer();
        // Idling half a second past the track's length carries playback past its end, where repeat
        // must keep the same player going.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LENGTH + 500));
        assertSame(first, MediaPlayerHolder.getPlayer());
        assertTrue(first.isPlaying());
        assertEquals(activity.getString(R.string.song_name_9), text(activity, R.id.tvPlaying));

        repeatOn.performClick();
        assertEquals(View.GONE, repeatOn.getVisibility());
        assertEquals(View.VISIBLE, repeatOff.getVisibility());
        // After the loop the track is about 500 ms in, so another LENGTH is enough to reach its
        // end. With repeat off, that end moves on to song 10 on a new player.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LENGTH));
        assertNotSame(first, MediaPlayerHolder.getPlayer());
        assertEquals(R.raw.s10, playingResource());
        assertEquals(activity.getString(R.string.song_name_10), text(activity, R.id.tvPlaying));
    }

    @Test
    public void backUpAndDestroyPausePlayback() {
        // Back, the up arrow and destroying the screen are tried in turn, each with its own fresh
        // player. Each one must leave the held player paused.
        ActivityController<MediaActivity> back = launch(2);
        back.get().onBackPressed();
        assertTrue(back.get().isFinishing());
        assertFalse(MediaPlayerHolder.getPlayer().isPlaying());

        ActivityController<MediaActivity> up = launch(2);
        // The up arrow is shown only when DISPLAY_HOME_AS_UP is set in the action bar's display
        // options.
        assertTrue((up.get().getSupportActionBar().getDisplayOptions()
                & androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(up.get()).clickMenuItem(android.R.id.home);
        assertTrue(up.get().isFinishing());
        assertFalse(MediaPlayerHolder.getPlayer().isPlaying());

        // pause, stop and destroy run the rest of the lifecycle without any user action.
        launch(2).pause().stop().destroy();
        assertFalse(MediaPlayerHolder.getPlayer().isPlaying());
    }

    @Test
    public void thirdSkipShowsInterstitialThenCountRestartsAndNextIsRequested() throws Exception {
        MediaActivity activity = launch(1).get();
        // The screen's ad is fetched up front so that its loaded state can be checked after the
        // skips.
        InterstitialAd ad = MediaActivity.getInterstitialAd(activity);

        activity.findViewById(R.id.ivNext).performClick();
        activity.findViewById(R.id.ivPrevious).performClick();
        // Next and previous both count as skips, so one of each leaves the counter at 2.
        assertEquals(2, MainActivityTest.privateInt(activity, "adCounter"));

        activity.findViewById(R.id.ivNext).performClick();
        assertEquals(0, MainActivityTest.privateInt(activity, "adCounter"));
        // The third skip shows the ad. The InterstitialAd on this classpath opens and closes at
        // once, so the counter is back to 0 and the same ad is loaded again.
        assertTrue(ad.isLoaded());
    }
}

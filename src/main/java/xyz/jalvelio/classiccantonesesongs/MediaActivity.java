/*
 * Runs a portrait playback screen for sixty bundled songs, showing the current title, lyrics, a
 * seek bar and a time label, with previous, play, pause, next and repeat controls, a banner ad, an
 * interstitial ad and an options menu. The one live MediaPlayer is kept in MediaPlayerHolder, and
 * loadSong swaps it out, starts it and attaches a completion listener bound to the seek bar.
 * onCreate reads the starting song number from the launching Intent, loads that song and wires
 * each control to a listener object that holds this activity. Those listeners and the progress
 * runnable reach the private state through the static accessors at the bottom. Playback state
 * (songNumber, duration, isRepeatOn, handler) lives in fields that these calls read and write in
 * turn, and isActive gates whether progress updates get scheduled.
 */
package xyz.jalvelio.classiccantonesesongs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Holds the state of one playback screen; the helper listener and runnable classes receive this
 * instance and go through the static accessors below rather than touching fields directly.
 */
public final class MediaActivity extends AppCompatActivity {

    /**
     * Threshold for advanceAdCounter: with adCounter starting at 0, the first two calls raise it
     * to 1 and then 2, and the third call is the first to try showing the interstitial.
     */
    private final int adInterval = 2;
    /**
     * Created lazily by findCachedView on its first call, so it stays null until a cached lookup
     * is made.
     */
    private HashMap<Integer, View> viewCache;
    /**
     * Starts true and is set false only in onBackPressed and onDestroy; startProgressUpdates
     * schedules its first tick only while this is true.
     */
    private boolean isActive = true;
    /**
     * One-based index of the current song, kept in 1..songCount by nextSong and previousSong,
     * which wrap at both ends; defaults to 1 when onCreate skips loading.
     */
    private int songNumber = 1;
    /**
     * Must match the sixty cases in loadSong and onCreate, because nextSong and previousSong wrap
     * at this value and a number with no case loads nothing.
     */
    private int songCount = 60;
    private AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * Counts calls to advanceAdCounter up to adInterval; it only ever grows here, and setAdCounter
     * is the only way to lower it.
     */
    private int adCounter;
    /**
     * Length in milliseconds of the song last loaded; it also becomes the seek bar maximum, so
     * progress and player position share one scale.
     */
    private int duration;
    private int currentPosition;
    /**
     * Replaced with a fresh MediaProgressUpdater on each startProgressUpdates call.
     */
    private Runnable progressRunnable;
    /**
     * True after setRepeatOnViews and false after setRepeatOffViews. Only those two change it.
     */
    private boolean isRepeatOn;
    /**
     * Null until the first startProgressUpdates call, so getHandler returns null before any song
     * has started.
     */
    private Handler handler;

    /**
     * Replaces the shared player with song number (1..60), updates the title and lyrics, starts
     * playback and resets the seek bar range and time label. The steps run in order: stop the old
     * player if it plays, release it, create the new one, start it, then read its duration,
     * because duration is only known from the new player. Callers such as the next and previous
     * listeners change songNumber first and pass it in; this method writes songNumber again after
     * the switch.
     */
    private final void loadSong(final SeekBar seekBar, final TextView tvCountdown,
                                final TextView tvPlaying, final TextView tvLyrics,
                                final int number) {
        // Only a playing player is paused and reset here; a paused or finished player goes
        // straight to release in the switch.
        if (MediaPlayerHolder.getPlayer().isPlaying()) {
            MediaPlayerHolder.getPlayer().pause();
            MediaPlayerHolder.getPlayer().reset();
        }

        // Each case N pairs raw resource sN with strings song_name_N and song_lyrics_N, releasing
        // the old player before the holder receives the new one created from this activity's
        // context.
        switch (number) {
            case 1:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s01));
                tvLyrics.setText(getString(R.string.song_lyrics_1));
                tvPlaying.setText(getString(R.string.song_name_1));
                break;
            case 2:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s02));
                tvLyrics.setText(getString(R.string.song_lyrics_2));
                tvPlaying.setText(getString(R.string.song_name_2));
                break;
            case 3:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s03));
                tvLyrics.setText(getString(R.string.song_lyrics_3));
                tvPlaying.setText(getString(R.string.song_name_3));
                break;
            case 4:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s04));
                tvLyrics.setText(getString(R.string.song_lyrics_4));
                tvPlaying.setText(getString(R.string.song_name_4));
                break;
            case 5:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s05));
                tvLyrics.setText(getString(R.string.song_lyrics_5));
                tvPlaying.setText(getString(R.string.song_name_5));
                break;
            case 6:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s06));
                tvLyrics.setText(getString(R.string.song_lyrics_6));
                tvPlaying.setText(getString(R.string.song_name_6));
                break;
            case 7:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s07));
                tvLyrics.setText(getString(R.string.song_lyrics_7));
                tvPlaying.setText(getString(R.string.song_name_7));
                break;
            case 8:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s08));
                tvLyrics.setText(getString(R.string.song_lyrics_8));
                tvPlaying.setText(getString(R.string.song_name_8));
                break;
            case 9:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s09));
                tvLyrics.setText(getString(R.string.song_lyrics_9));
                tvPlaying.setText(getString(R.string.song_name_9));
                break;
            case 10:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s10));
                tvLyrics.setText(getString(R.string.song_lyrics_10));
                tvPlaying.setText(getString(R.string.song_name_10));
                break;
            case 11:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s11));
                tvLyrics.setText(getString(R.string.song_lyrics_11));
                tvPlaying.setText(getString(R.string.song_name_11));
                break;
            case 12:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s12));
                tvLyrics.setText(getString(R.string.song_lyrics_12));
                tvPlaying.setText(getString(R.string.song_name_12));
                break;
            case 13:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s13));
                tvLyrics.setText(getString(R.string.song_lyrics_13));
                tvPlaying.setText(getString(R.string.song_name_13));
                break;
            case 14:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s14));
                tvLyrics.setText(getString(R.string.song_lyrics_14));
                tvPlaying.setText(getString(R.string.song_name_14));
                break;
            case 15:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s15));
                tvLyrics.setText(getString(R.string.song_lyrics_15));
                tvPlaying.setText(getString(R.string.song_name_15));
                break;
            case 16:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s16));
                tvLyrics.setText(getString(R.string.song_lyrics_16));
                tvPlaying.setText(getString(R.string.song_name_16));
                break;
            case 17:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s17));
                tvLyrics.setText(getString(R.string.song_lyrics_17));
                tvPlaying.setText(getString(R.string.song_name_17));
                break;
            case 18:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s18));
                tvLyrics.setText(getString(R.string.song_lyrics_18));
                tvPlaying.setText(getString(R.string.song_name_18));
                break;
            case 19:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s19));
                tvLyrics.setText(getString(R.string.song_lyrics_19));
                tvPlaying.setText(getString(R.string.song_name_19));
                break;
            case 20:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s20));
                tvLyrics.setText(getString(R.string.song_lyrics_20));
                tvPlaying.setText(getString(R.string.song_name_20));
                break;
            case 21:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s21));
                tvLyrics.setText(getString(R.string.song_lyrics_21));
                tvPlaying.setText(getString(R.string.song_name_21));
                break;
            case 22:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s22));
                tvLyrics.setText(getString(R.string.song_lyrics_22));
                tvPlaying.setText(getString(R.string.song_name_22));
                break;
            case 23:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s23));
                tvLyrics.setText(getString(R.string.song_lyrics_23));
                tvPlaying.setText(getString(R.string.song_name_23));
                break;
            case 24:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s24));
                tvLyrics.setText(getString(R.string.song_lyrics_24));
                tvPlaying.setText(getString(R.string.song_name_24));
                break;
            case 25:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s25));
                tvLyrics.setText(getString(R.string.song_lyrics_25));
                tvPlaying.setText(getString(R.string.song_name_25));
                break;
            case 26:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s26));
                tvLyrics.setText(getString(R.string.song_lyrics_26));
                tvPlaying.setText(getString(R.string.song_name_26));
                break;
            case 27:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s27));
                tvLyrics.setText(getString(R.string.song_lyrics_27));
                tvPlaying.setText(getString(R.string.song_name_27));
                break;
            case 28:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s28));
                tvLyrics.setText(getString(R.string.song_lyrics_28));
                tvPlaying.setText(getString(R.string.song_name_28));
                break;
            case 29:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s29));
                tvLyrics.setText(getString(R.string.song_lyrics_29));
                tvPlaying.setText(getString(R.string.song_name_29));
                break;
            case 30:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s30));
                tvLyrics.setText(getString(R.string.song_lyrics_30));
                tvPlaying.setText(getString(R.string.song_name_30));
                break;
            case 31:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s31));
                tvLyrics.setText(getString(R.string.song_lyrics_31));
                tvPlaying.setText(getString(R.string.song_name_31));
                break;
            case 32:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s32));
                tvLyrics.setText(getString(R.string.song_lyrics_32));
                tvPlaying.setText(getString(R.string.song_name_32));
                break;
            case 33:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s33));
                tvLyrics.setText(getString(R.string.song_lyrics_33));
                tvPlaying.setText(getString(R.string.song_name_33));
                break;
            case 34:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s34));
                tvLyrics.setText(getString(R.string.song_lyrics_34));
                tvPlaying.setText(getString(R.string.song_name_34));
                break;
            case 35:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s35));
                tvLyrics.setText(getString(R.string.song_lyrics_35));
                tvPlaying.setText(getString(R.string.song_name_35));
                break;
            case 36:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s36));
                tvLyrics.setText(getString(R.string.song_lyrics_36));
                tvPlaying.setText(getString(R.string.song_name_36));
                break;
            case 37:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s37));
                tvLyrics.setText(getString(R.string.song_lyrics_37));
                tvPlaying.setText(getString(R.string.song_name_37));
                break;
            case 38:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s38));
                tvLyrics.setText(getString(R.string.song_lyrics_38));
                tvPlaying.setText(getString(R.string.song_name_38));
                break;
            case 39:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s39));
                tvLyrics.setText(getString(R.string.song_lyrics_39));
                tvPlaying.setText(getString(R.string.song_name_39));
                break;
            case 40:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s40));
                tvLyrics.setText(getString(R.string.song_lyrics_40));
                tvPlaying.setText(getString(R.string.song_name_40));
                break;
            case 41:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s41));
                tvLyrics.setText(getString(R.string.song_lyrics_41));
                tvPlaying.setText(getString(R.string.song_name_41));
                break;
            case 42:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s42));
                tvLyrics.setText(getString(R.string.song_lyrics_42));
                tvPlaying.setText(getString(R.string.song_name_42));
                break;
            case 43:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s43));
                tvLyrics.setText(getString(R.string.song_lyrics_43));
                tvPlaying.setText(getString(R.string.song_name_43));
                break;
            case 44:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s44));
                tvLyrics.setText(getString(R.string.song_lyrics_44));
                tvPlaying.setText(getString(R.string.song_name_44));
                break;
            case 45:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s45));
                tvLyrics.setText(getString(R.string.song_lyrics_45));
                tvPlaying.setText(getString(R.string.song_name_45));
                break;
            case 46:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s46));
                tvLyrics.setText(getString(R.string.song_lyrics_46));
                tvPlaying.setText(getString(R.string.song_name_46));
                break;
            case 47:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s47));
                tvLyrics.setText(getString(R.string.song_lyrics_47));
                tvPlaying.setText(getString(R.string.song_name_47));
                break;
            case 48:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s48));
                tvLyrics.setText(getString(R.string.song_lyrics_48));
                tvPlaying.setText(getString(R.string.song_name_48));
                break;
            case 49:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s49));
                tvLyrics.setText(getString(R.string.song_lyrics_49));
                tvPlaying.setText(getString(R.string.song_name_49));
                break;
            case 50:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s50));
                tvLyrics.setText(getString(R.string.song_lyrics_50));
                tvPlaying.setText(getString(R.string.song_name_50));
                break;
            case 51:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s51));
                tvLyrics.setText(getString(R.string.song_lyrics_51));
                tvPlaying.setText(getString(R.string.song_name_51));
                break;
            case 52:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s52));
                tvLyrics.setText(getString(R.string.song_lyrics_52));
                tvPlaying.setText(getString(R.string.song_name_52));
                break;
            case 53:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s53));
                tvLyrics.setText(getString(R.string.song_lyrics_53));
                tvPlaying.setText(getString(R.string.song_name_53));
                break;
            case 54:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s54));
                tvLyrics.setText(getString(R.string.song_lyrics_54));
                tvPlaying.setText(getString(R.string.song_name_54));
                break;
            case 55:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s55));
                tvLyrics.setText(getString(R.string.song_lyrics_55));
                tvPlaying.setText(getString(R.string.song_name_55));
                break;
            case 56:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s56));
                tvLyrics.setText(getString(R.string.song_lyrics_56));
                tvPlaying.setText(getString(R.string.song_name_56));
                break;
            case 57:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s57));
                tvLyrics.setText(getString(R.string.song_lyrics_57));
                tvPlaying.setText(getString(R.string.song_name_57));
                break;
            case 58:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s58));
                tvLyrics.setText(getString(R.string.song_lyrics_58));
                tvPlaying.setText(getString(R.string.song_name_58));
                break;
            case 59:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s59));
                tvLyrics.setText(getString(R.string.song_lyrics_59));
                tvPlaying.setText(getString(R.string.song_name_59));
                break;
            case 60:
                MediaPlayerHolder.getPlayer().release();
                MediaPlayerHolder.setPlayer(MediaPlayer.create(this, R.raw.s60));
                tvLyrics.setText(getString(R.string.song_lyrics_60));
                tvPlaying.setText(getString(R.string.song_name_60));
                break;
        }

        // Starts the new player, turns looping off and schedules the first progress tick one
        // second later.
        startPlayback();

        // Recording the number after the switch makes it the base from which nextSong and
        // previousSong step.
        songNumber = number;

        // Read after start from the freshly created player; for a song of 3 minutes 25 seconds
        // this gives 205000.
        duration = MediaPlayerHolder.getPlayer().getDuration();
        currentPosition = MediaPlayerHolder.getPlayer().getCurrentPosition();

        // Setting the maximum to the duration in milliseconds lets the seek bar progress be used
        // as a player position with no scaling.
        seekBar.setMax(duration);
        // The label starts at the full length, so 205000 ms shows as 03:25 before any progress
        // update changes it.
        tvCountdown.setText(formatTime(duration));

        // A new listener is attached to each new player, tied to the seek bar passed in, so
        // end-of-song handling always targets the player just created.
        MediaPlayerHolder.getPlayer().setOnCompletionListener(
                new MediaCompletionListener(this, seekBar));
    }

    /**
     * Hides ivPause and shows ivPlay, for when playback is paused.
     */
    private final void showPlayButton(final ImageView ivPause, final ImageView ivPlay) {
        ivPause.setVisibility(View.GONE);
        ivPlay.setVisibility(View.VISIBLE);
    }

    /**
     * Moves the thumb back to the start; the player position is not touched here.
     */
    private final void resetSeekBar(final SeekBar seekBar) {
        seekBar.setProgress(0);
    }

    /**
     * Shows ivPause and hides ivPlay, for when playback runs.
     */
    private final void showPauseButton(final ImageView ivPause, final ImageView ivPlay) {
        ivPause.setVisibility(View.VISIBLE);
        ivPlay.setVisibility(View.GONE);
    }

    /**
     * Shows ivRepeatOff, hides ivRepeatOn and records that repeat is off.
     */
    private final void setRepeatOffViews(final ImageView ivRepeatOn, final ImageView ivRepeatOff) {
        ivRepeatOff.setVisibility(View.VISIBLE);
        ivRepeatOn.setVisibility(View.GONE);
        isRepeatOn = false;
    }

    /**
     * Shows ivRepeatOn, hides ivRepeatOff and records that repeat is on, so the completion
     * listener plays the same song again.
     */
    private final void setRepeatOnViews(final ImageView ivRepeatOn, final ImageView ivRepeatOff) {
        ivRepeatOn.setVisibility(View.VISIBLE);
        ivRepeatOff.setVisibility(View.GONE);
        isRepeatOn = true;
    }

    /**
     * Formats milliseconds as two-digit minutes and seconds, each taken modulo 60. For 205000 ms,
     * toMinutes gives 3 and toSeconds gives 205, 205 % 60 = 25, giving 03:25. Hours are dropped,
     * so 3725000 ms (1 h 2 min 5 s) also shows as 02:05.
     */
    private final String formatTime(final int millis) {
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1));
    }

    /**
     * If no interstitial has finished loading, nothing is shown and the call has no effect, so the
     * next advanceAdCounter call tries again.
     */
    private final void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Pauses only a playing player, so calling it twice or on a stopped player does nothing.
     */
    private final void pausePlayback() {
        if (MediaPlayerHolder.getPlayer().isPlaying()) {
            MediaPlayerHolder.getPlayer().pause();
        }
    }

    /**
     * Looping is switched off after start, so the end of a song fires the completion listener set
     * in loadSong instead of restarting silently in the player.
     */
    private final void startPlayback() {
        MediaPlayerHolder.getPlayer().start();
        MediaPlayerHolder.getPlayer().setLooping(false);
        startProgressUpdates();
    }

    /**
     * Only steps the index, wrapping 60 back to 1; nothing is loaded until a caller passes
     * songNumber to loadSong.
     */
    private final void nextSong() {
        if (songNumber < songCount) {
            songNumber++;
        } else {
            songNumber = 1;
        }
    }

    /**
     * Steps the index down, wrapping 1 round to songCount (60); like nextSong, it loads nothing by
     * itself.
     */
    private final void previousSong() {
        if (songNumber > 1) {
            songNumber -= 1;
        } else {
            songNumber = songCount;
        }
    }

    /**
     * A new Handler and runnable are created on every call. The Handler binds to the looper of the
     * calling thread, which is the UI thread when called from this activity. Runnables posted
     * earlier stay queued on the old handler, which getHandler no longer returns.
     */
    private final void startProgressUpdates() {
        progressRunnable = new MediaProgressUpdater(this);
        handler = new Handler();

        // Once isActive is false, a new handler and runnable are still created but nothing is
        // posted, so no progress ticks start after the screen is left.
        if (isActive) {
            handler.postDelayed(progressRunnable, 1000L);
        }
    }

    /**
     * Returns the view with the given id, looking it up with findViewById only on the first
     * request and reusing the stored result afterwards.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        // A null from findViewById is stored too, but get then returns null again, so a missing id
        // is looked up anew on every call.
        View view = this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Lets the helper classes of this screen set the counter, for example back to 0 so that two
     * more calls pass before the next ad attempt.
     */
    public final void setAdCounter(int count) {
        adCounter = count;
    }

    /**
     * Raises adCounter until it reaches adInterval, after which each call tries to show the
     * interstitial without changing the counter. Trace from 0: call 1 gives 1, call 2 gives 2,
     * call 3 and every later call try the ad until setAdCounter lowers the count.
     */
    public final void advanceAdCounter() {
        if (adCounter >= adInterval) {
            showInterstitialAd();
        } else {
            adCounter += 1;
        }

    }

    /**
     * Runs the default back handling first, then stops new progress scheduling and pauses
     * playback; the player stays in MediaPlayerHolder unreleased.
     */
    public void onBackPressed() {
        super.onBackPressed();
        isActive = false;
        if (MediaPlayerHolder.getPlayer().isPlaying()) {
            MediaPlayerHolder.getPlayer().pause();
        }

    }

    /**
     * Builds the screen in a fixed order: layout, ads, view lookups, starting song, then
     * listeners. The song is loaded before the listeners are attached, so the first click on any
     * control already finds a player in MediaPlayerHolder unless the starting number was unknown.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the screen to portrait, so the layout is always shown in that orientation.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.setContentView(R.layout.activity_media);
        // The ads library is initialized with the app id from resources before any ad request is
        // built.
        MobileAds.initialize(this, this.getResources().getString(R.string.ads_app_id));
        MobileAds.initialize(this, this.getResources().getString(R.string.ads_app_id));
        // Loads the banner ad in the layout with a default request.
        this.adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        // The interstitial is created, given its unit id from resources and asked to load at once,
        // so it may be ready by the time advanceAdCounter first reaches adInterval;
        // MediaAdListener receives its events.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(this.getResources().getString(R.string.interstitial_ad_unit_id));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.interstitialAd.setAdListener(new MediaAdListener(this));
        TextView tvPlaying = findViewById(R.id.tvPlaying);
        TextView tvLyrics = findViewById(R.id.tvLyrics);
        ImageView ivPrevious = findViewById(R.id.ivPrevious);
        ImageView ivPlay = findViewById(R.id.ivPlay);
        ImageView ivPause = findViewById(R.id.ivPause);
        ImageView ivNext = findViewById(R.id.ivNext);
        SeekBar seekBar = findViewById(R.id.seekBar);
        TextView tvCountdown = findViewById(R.id.tvCountdown);
        Intent intent = this.getIntent();
        // The starting song comes from an int extra keyed by the package-prefixed name, with 1
        // used when the launching Intent has no such extra.
        int number = intent.getIntExtra("xyz.jalvelio.classiccantonesesongs.MESSAGE", 1);
        // An unknown song number only reports the error; no song is loaded.
        songSetup:
        {
            // A known number (1..60) only sets the title here; the lyrics and the rest are filled
            // in by loadSong after the switch.
            switch (number) {
                case 1:
                    tvPlaying.setText(this.getString(R.string.song_name_1));
                    break;
                case 2:
                    tvPlaying.setText(this.getString(R.string.song_name_2));
                    break;
                case 3:
                    tvPlaying.setText(this.getString(R.string.song_name_3));
                    break;
                case 4:
                    tvPlaying.setText(this.getString(R.string.song_name_4));
                    break;
                case 5:
                    tvPlaying.setText(this.getString(R.string.song_name_5));
                    break;
                case 6:
                    tvPlaying.setText(this.getString(R.string.song_name_6));
                    break;
                case 7:
                    tvPlaying.setText(this.getString(R.string.song_name_7));
                    break;
                case 8:
                    tvPlaying.setText(this.getString(R.string.song_name_8));
                    break;
                case 9:
                    tvPlaying.setText(this.getString(R.string.song_name_9));
                    break;
                case 10:
                    tvPlaying.setText(this.getString(R.string.song_name_10));
                    break;
                case 11:
                    tvPlaying.setText(this.getString(R.string.song_name_11));
                    break;
                case 12:
                    tvPlaying.setText(this.getString(R.string.song_name_12));
                    break;
                case 13:
                    tvPlaying.setText(this.getString(R.string.song_name_13));
                    break;
                case 14:
                    tvPlaying.setText(this.getString(R.string.song_name_14));
                    break;
                case 15:
                    tvPlaying.setText(this.getString(R.string.song_name_15));
                    break;
                case 16:
                    tvPlaying.setText(this.getString(R.string.song_name_16));
                    break;
                case 17:
                    tvPlaying.setText(this.getString(R.string.song_name_17));
                    break;
                case 18:
                    tvPlaying.setText(this.getString(R.string.song_name_18));
                    break;
                case 19:
                    tvPlaying.setText(this.getString(R.string.song_name_19));
                    break;
                case 20:
                    tvPlaying.setText(this.getString(R.string.song_name_20));
                    break;
                case 21:
                    tvPlaying.setText(this.getString(R.string.song_name_21));
                    break;
                case 22:
                    tvPlaying.setText(this.getString(R.string.song_name_22));
                    break;
                case 23:
                    tvPlaying.setText(this.getString(R.string.song_name_23));
                    break;
                case 24:
                    tvPlaying.setText(this.getString(R.string.song_name_24));
                    break;
                case 25:
                    tvPlaying.setText(this.getString(R.string.song_name_25));
                    break;
                case 26:
                    tvPlaying.setText(this.getString(R.string.song_name_26));
                    break;
                case 27:
                    tvPlaying.setText(this.getString(R.string.song_name_27));
                    break;
                case 28:
                    tvPlaying.setText(this.getString(R.string.song_name_28));
                    break;
                case 29:
                    tvPlaying.setText(this.getString(R.string.song_name_29));
                    break;
                case 30:
                    tvPlaying.setText(this.getString(R.string.song_name_30));
                    break;
                case 31:
                    tvPlaying.setText(this.getString(R.string.song_name_31));
                    break;
                case 32:
                    tvPlaying.setText(this.getString(R.string.song_name_32));
                    break;
                case 33:
                    tvPlaying.setText(this.getString(R.string.song_name_33));
                    break;
                case 34:
                    tvPlaying.setText(this.getString(R.string.song_name_34));
                    break;
                case 35:
                    tvPlaying.setText(this.getString(R.string.song_name_35));
                    break;
                case 36:
                    tvPlaying.setText(this.getString(R.string.song_name_36));
                    break;
                case 37:
                    tvPlaying.setText(this.getString(R.string.song_name_37));
                    break;
                case 38:
                    tvPlaying.setText(this.getString(R.string.song_name_38));
                    break;
                case 39:
                    tvPlaying.setText(this.getString(R.string.song_name_39));
                    break;
                case 40:
                    tvPlaying.setText(this.getString(R.string.song_name_40));
                    break;
                case 41:
                    tvPlaying.setText(this.getString(R.string.song_name_41));
                    break;
                case 42:
                    tvPlaying.setText(this.getString(R.string.song_name_42));
                    break;
                case 43:
                    tvPlaying.setText(this.getString(R.string.song_name_43));
                    break;
                case 44:
                    tvPlaying.setText(this.getString(R.string.song_name_44));
                    break;
                case 45:
                    tvPlaying.setText(this.getString(R.string.song_name_45));
                    break;
                case 46:
                    tvPlaying.setText(this.getString(R.string.song_name_46));
                    break;
                case 47:
                    tvPlaying.setText(this.getString(R.string.song_name_47));
                    break;
                case 48:
                    tvPlaying.setText(this.getString(R.string.song_name_48));
                    break;
                case 49:
                    tvPlaying.setText(this.getString(R.string.song_name_49));
                    break;
                case 50:
                    tvPlaying.setText(this.getString(R.string.song_name_50));
                    break;
                case 51:
                    tvPlaying.setText(this.getString(R.string.song_name_51));
                    break;
                case 52:
                    tvPlaying.setText(this.getString(R.string.song_name_52));
                    break;
                case 53:
                    tvPlaying.setText(this.getString(R.string.song_name_53));
                    break;
                case 54:
                    tvPlaying.setText(this.getString(R.string.song_name_54));
                    break;
                case 55:
                    tvPlaying.setText(this.getString(R.string.song_name_55));
                    break;
                case 56:
                    tvPlaying.setText(this.getString(R.string.song_name_56));
                    break;
                case 57:
                    tvPlaying.setText(this.getString(R.string.song_name_57));
                    break;
                case 58:
                    tvPlaying.setText(this.getString(R.string.song_name_58));
                    break;
                case 59:
                    tvPlaying.setText(this.getString(R.string.song_name_59));
                    break;
                case 60:
                    tvPlaying.setText(this.getString(R.string.song_name_60));
                    break;
                // Any other number, such as 0 or 61, shows the error text as a toast and in the
                // lyrics view and jumps past the load, leaving songNumber at 1 and no song
                // started.
                default:
                    Toast.makeText(this, this.getString(R.string.error), Toast.LENGTH_SHORT).show();
                    tvLyrics.setText(this.getString(R.string.error));
                    break songSetup;
            }

            // Set before loadSong even though loadSong writes it again, so songNumber already
            // holds the valid number while the song loads.
            this.songNumber = number;
            this.loadSong(seekBar, tvCountdown, tvPlaying, tvLyrics, number);
        }
        // Next and previous listeners get every view loadSong updates plus the play and pause
        // icons, since changing song also changes which of those icons shows.
        ivPrevious.setOnClickListener(
                new MediaPreviousClickListener(this, seekBar, tvCountdown, tvPlaying, tvLyrics, ivPause, ivPlay));
        // Each control gets the views it changes. The listeners switch ivPlay and ivPause through
        // the static helpers below.
        ivPlay.setOnClickListener(new MediaPlayClickListener(this, ivPause, ivPlay));
        ivPause.setOnClickListener(new MediaPauseClickListener(this, ivPause, ivPlay));
        ivNext.setOnClickListener(
                new MediaNextClickListener(this, seekBar, tvCountdown, tvPlaying, tvLyrics, ivPause, ivPlay));
        // The repeat icons are looked up through the view cache; ivRepeatOn is wired to
        // MediaRepeatDisableListener and ivRepeatOff to MediaRepeatEnableListener. isRepeatOn
        // keeps its default of false until one of the repeat view helpers runs.
        findCachedView(R.id.ivRepeatOn).setOnClickListener(new MediaRepeatDisableListener(this));
        findCachedView(R.id.ivRepeatOff).setOnClickListener(new MediaRepeatEnableListener(this));
        // The seek bar listener receives the time label so dragging can update the displayed time.
        seekBar.setOnSeekBarChangeListener(new MediaSeekBarChangeListener(this, tvCountdown));
    }

    /**
     * Inflates the actions menu; returning true makes it shown.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.actions, menu);
        return true;
    }

    /**
     * Mirrors onBackPressed: after the default teardown it stops new progress scheduling and
     * pauses a playing song, leaving the player in MediaPlayerHolder.
     */
    protected void onDestroy() {
        super.onDestroy();
        isActive = false;
        if (MediaPlayerHolder.getPlayer().isPlaying()) {
            MediaPlayerHolder.getPlayer().pause();
        }

    }

    /**
     * Handles each menu item and returns true for the ones it knows; any other id falls through to
     * the default handling.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            // The up button takes the same path as the back key, so it also stops progress
            // scheduling and pauses playback.
            case android.R.id.home:
                this.onBackPressed();
                return true;
            // Opens this app's page through a market URI handled by a store app, adding NO_HISTORY
            // so that page is not kept in the back stack once left, and MULTIPLE_TASK to open it
            // in its own task.
            case R.id.action_rate_app:
                String marketUri = "market://details?id=" + this.getPackageName();
                intent = new Intent("android.intent.action.VIEW", Uri.parse(marketUri));
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                try {
                    this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Used only when no installed app handles the market URI: the same page opens
                    // as a web URL, and this second start is not guarded.
                    this.startActivity(new Intent("android.intent.action.VIEW", Uri
                            .parse("http://play.google.com/store/apps/details?id=" + this
                                    .getPackageName())));
                }

                return true;
            // Same pattern as rating: tries the market developer URI first and falls back to the
            // web address if no app handles it.
            case R.id.action_more:
                try {
                    this.startActivity(new Intent("android.intent.action.VIEW", Uri
                            .parse("market://dev?id=YOUR_DEVELOPER_ID")));
                } catch (ActivityNotFoundException e) {
                    this.startActivity(new Intent("android.intent.action.VIEW", Uri
                            .parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID")));
                }

                return true;
            // Opens the about screen inside this app.
            case R.id.action_about:
                this.startActivity(new Intent(this, AboutActivity.class));
                return true;
            // Builds a send Intent with recipient, subject and body from resources and shows a
            // chooser titled by email_intent, so the user picks the app that sends it.
            case R.id.action_feedback:
                intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // The recipient extra is a String array, as ACTION_SEND expects for the email
                // field.
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@example.com"});
                intent.putExtra("android.intent.extra.SUBJECT", this.getResources().getText(R.string.email_subject));
                intent.putExtra("android.intent.extra.TEXT", this.getResources().getText(R.string.email_body));
                intent.setType("text/email");
                this.startActivity(Intent
                        .createChooser(intent, this.getResources().getText(R.string.email_intent)));
                return true;
            // Shares a text that is share_text_1, then this app's store URL, then share_text_2,
            // joined directly with no separator added, so any spacing must already be in those
            // strings.
            case R.id.action_share:
                String storeUrl =
                        "http://play.google.com/store/apps/details?id=" + this.getPackageName();
                intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", this.getResources().getText(R.string.share_text_1)
                                .toString() + storeUrl + this.getResources().getText(R.string.share_text_2).toString());
                intent.setType("text/plain");
                this.startActivity(Intent
                        .createChooser(intent, this.getResources().getText(R.string.share_intent)));
                return true;
        }

        // Unhandled items go to the default handling, which may still act on ids not listed above.
        return super.onOptionsItemSelected(item);
    }

    // Accessors used by the listener and runnable classes of this screen.
    public static final int getDuration(MediaActivity activity) {
        // Duration of the song last loaded, in milliseconds, or 0 before any load.
        return activity.duration;
    }

    /**
     * Static wrapper so helper classes can turn repeat off and update both repeat icons together.
     */
    public static final void setRepeatOffViews(MediaActivity activity, ImageView ivRepeatOn, ImageView ivRepeatOff) {
        activity.setRepeatOffViews(ivRepeatOn, ivRepeatOff);
    }

    /**
     * Current one-based song index, which helper classes pass to loadSong after stepping it.
     */
    public static final int getSongNumber(MediaActivity activity) {
        return activity.songNumber;
    }

    /**
     * Lets the progress runnable check whether the screen is still active before scheduling more
     * work.
     */
    public static final boolean isActive(MediaActivity activity) {
        return activity.isActive;
    }

    /**
     * Read by the completion listener to decide between replaying and moving on.
     */
    public static final boolean isRepeatOn(MediaActivity activity) {
        return activity.isRepeatOn;
    }

    /**
     * Static entry point used by the helper classes to load a song; see the instance method for
     * the order of steps.
     */
    public static final void loadSong(MediaActivity activity, SeekBar seekBar, TextView tvCountdown,
                                             TextView tvPlaying, TextView tvLyrics, int number) {
        activity.loadSong(seekBar, tvCountdown, tvPlaying, tvLyrics, number);
    }

    /**
     * Steps the index only; callers must still call loadSong to change the song.
     */
    public static final void nextSong(MediaActivity activity) {
        activity.nextSong();
    }

    /**
     * Returns the handler from the latest startProgressUpdates call, or null if no song has
     * started yet.
     */
    public static final Handler getHandler(MediaActivity activity) {
        return activity.handler;
    }

    /**
     * Lets the pause listener stop playback without reaching MediaPlayerHolder itself.
     */
    public static final void pausePlayback(MediaActivity activity) {
        activity.pausePlayback();
    }

    public static final void previousSong(MediaActivity activity) {
        activity.previousSong();
    }

    /**
     * Lets helper classes put the seek bar thumb back to the start, for example when a song ends.
     */
    public static final void resetSeekBar(MediaActivity activity, SeekBar seekBar) {
        activity.resetSeekBar(seekBar);
    }

    /**
     * Lets helper classes show the play icon and hide the pause icon when playback stops.
     */
    public static final void showPlayButton(MediaActivity activity, ImageView ivPause, ImageView ivPlay) {
        activity.showPlayButton(ivPause, ivPlay);
    }

    public static final void showPauseButton(MediaActivity activity, ImageView ivPause, ImageView ivPlay) {
        activity.showPauseButton(ivPause, ivPlay);
    }

    public static final void setRepeatOnViews(MediaActivity activity, ImageView ivRepeatOn, ImageView ivRepeatOff) {
        activity.setRepeatOnViews(ivRepeatOn, ivRepeatOff);
    }

    /**
     * Restarts the current player and schedules a new progress tick, replacing the handler
     * getHandler returns.
     */
    public static final void startPlayback(MediaActivity activity) {
        activity.startPlayback();
    }

    /**
     * Static access to the minutes and seconds formatter, used for the time label outside this
     * class.
     */
    public static final String formatTime(MediaActivity activity, int millis) {
        return activity.formatTime(millis);
    }

    /**
     * Gives helper classes the interstitial, for example to request a new ad after one is shown or
     * closed.
     */
    public static final InterstitialAd getInterstitialAd(MediaActivity activity) {
        return activity.interstitialAd;
    }
}

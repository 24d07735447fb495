/*
 * Moves to the previous song when clicked. The ad counter is advanced, the song index steps back,
 * the resulting song is loaded into the seek bar and text views, the pause button is shown and the
 * seek bar is reset. The views are captured once at construction and reused on every click.
 */
package xyz.jalvelio.classiccantonesesongs;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

final class MediaPreviousClickListener implements View.OnClickListener {
    final MediaActivity activity;
    final SeekBar seekBar;
    final TextView tvCountdown;
    final TextView tvPlaying;
    final TextView tvLyrics;
    final ImageView ivPause;
    final ImageView ivPlay;

    MediaPreviousClickListener(MediaActivity activity, SeekBar seekBar, TextView tvCountdown,
            TextView tvPlaying, TextView tvLyrics, ImageView ivPause, ImageView ivPlay) {
        this.activity = activity;
        this.seekBar = seekBar;
        this.tvCountdown = tvCountdown;
        this.tvPlaying = tvPlaying;
        this.tvLyrics = tvLyrics;
        this.ivPause = ivPause;
        this.ivPlay = ivPlay;
    }

    @Override
    public final void onClick(View view) {
        activity.advanceAdCounter();
        MediaActivity.previousSong(activity);
        // getSongNumber is read after previousSong has run, so the song that is loaded is the one
        // just stepped back to rather than the old one.
        MediaActivity.loadSong(activity, seekBar, tvCountdown, tvPlaying, tvLyrics,
                MediaActivity.getSongNumber(activity));
        MediaActivity.showPauseButton(activity, ivPause, ivPlay);
        MediaActivity.resetSeekBar(activity, seekBar);
    }
}

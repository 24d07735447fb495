/*
 * Reacts to the end of playback by resetting the seek bar first, then either restarting playback
 * when repeat is on or clicking the ivNext view programmatically.
 */
package xyz.jalvelio.classiccantonesesongs;

import android.media.MediaPlayer;
import android.widget.SeekBar;

final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    final MediaActivity activity;
    final SeekBar seekBar;

    MediaCompletionListener(MediaActivity activity, SeekBar seekBar) {
        this.activity = activity;
        this.seekBar = seekBar;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        MediaActivity.resetSeekBar(activity, seekBar);
        // Either restart the current song or move on to the next one
        if (MediaActivity.isRepeatOn(activity)) {
            MediaActivity.startPlayback(activity);
        } else {
            // performClick runs whatever listener is attached to ivNext, so changing that handler
            // also changes what happens when a song ends.
            activity.findCachedView(R.id.ivNext).performClick();
        }
    }
}

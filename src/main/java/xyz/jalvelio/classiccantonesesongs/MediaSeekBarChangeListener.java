/*
 * Keeps a countdown label in step with the seek bar, and seeks the shared player to the chosen
 * position when the user lets go.
 */
package xyz.jalvelio.classiccantonesesongs;

import android.widget.SeekBar;
import android.widget.TextView;

public final class MediaSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

    final MediaActivity activity;
    final TextView label;

    MediaSeekBarChangeListener(MediaActivity activity, TextView label) {
        this.activity = activity;
        this.label = label;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The remaining time is the duration minus the progress; for example, a duration of 200000
        // and a progress of 50000 give 150000 before formatting. fromUser is ignored, so updates
        // made by code also refresh the label.
        int remaining = MediaActivity.getDuration(activity) - progress;
        label.setText(MediaActivity.formatTime(activity, remaining));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        MediaPlayerHolder.getPlayer().seekTo(seekBar.getProgress());
    }
}

/*
 * Reschedules itself: while MediaActivity.isActive holds, it copies the shared player's position
 * into the seek bar and posts itself again after 1000 ms; once the activity is inactive, the chain
 * stops.
 */
package xyz.jalvelio.classiccantonesesongs;

import android.widget.SeekBar;

public final class MediaProgressUpdater implements Runnable {

    final MediaActivity activity;

    MediaProgressUpdater(MediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (MediaActivity.isActive(activity)) {
            SeekBar seekBar = (SeekBar) activity.findCachedView(R.id.seekBar);
            seekBar.setProgress(MediaPlayerHolder.getPlayer().getCurrentPosition());
            MediaActivity.getHandler(activity).postDelayed(this, 1000L);
        }
    }
}

/*
 * Starts playback through MediaActivity.startPlayback when clicked, then switches the visible
 * controls with showPauseButton, using the pause and play icons passed in at construction.
 */
package xyz.jalvelio.classiccantonesesongs;

import android.view.View;
import android.widget.ImageView;

final class MediaPlayClickListener implements View.OnClickListener {
    final MediaActivity activity;
    final ImageView ivPause;
    final ImageView ivPlay;

    MediaPlayClickListener(MediaActivity activity, ImageView ivPause, ImageView ivPlay) {
        this.activity = activity;
        this.ivPause = ivPause;
        this.ivPlay = ivPlay;
    }

    @Override
    public final void onClick(View view) {
        MediaActivity.startPlayback(activity);
        MediaActivity.showPauseButton(activity, ivPause, ivPlay);
    }
}

package xyz.jalvelio.classiccantonesesongs;

import android.view.View;
import android.widget.ImageView;

/**
 * Pause button of the player: pauses playback through the activity, then hides the pause icon and
 * shows the play icon.
 */
final class MediaPauseClickListener implements View.OnClickListener {
    final MediaActivity activity;
    final ImageView ivPause;
    final ImageView ivPlay;

    MediaPauseClickListener(MediaActivity activity, ImageView ivPause, ImageView ivPlay) {
        this.activity = activity;
        this.ivPause = ivPause;
        this.ivPlay = ivPlay;
    }

    @Override
    public final void onClick(View view) {
        // Playback pauses first and the icons are swapped afterwards, the reverse of the play
        // button.
        MediaActivity.pausePlayback(activity);
        MediaActivity.showPlayButton(activity, ivPause, ivPlay);
    }
}

package xyz.jalvelio.classiccantonesesongs;

import android.view.View;
import android.widget.ImageView;

final class MediaShuffleToggleListener implements View.OnClickListener {
    final MediaActivity activity;
    final ImageView firstIcon;
    final ImageView secondIcon;

    MediaShuffleToggleListener(MediaActivity activity, ImageView firstIcon, ImageView secondIcon) {
        this.activity = activity;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
    }

    @Override
    public final void onClick(View view) {
        // Playback pauses first and the icons are swapped afterwards, the reverse of the repeat
        // toggle.
        MediaActivity.pausePlayback(activity);
        MediaActivity.showFirstHideSecond(activity, firstIcon, secondIcon);
    }
}

package xyz.jalvelio.classiccantonesesongs;

import android.view.View;
import android.widget.ImageView;

final class MediaRepeatToggleListener implements View.OnClickListener {
    final MediaActivity activity;
    final ImageView firstIcon;
    final ImageView secondIcon;

    MediaRepeatToggleListener(MediaActivity activity, ImageView firstIcon, ImageView secondIcon) {
        this.activity = activity;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
    }

    @Override
    public final void onClick(View view) {
        // Playback starts first and the icons are swapped afterwards, so they follow the player
        // state.
        MediaActivity.startPlayback(activity);
        MediaActivity.showSecondHideFirst(activity, firstIcon, secondIcon);
    }
}

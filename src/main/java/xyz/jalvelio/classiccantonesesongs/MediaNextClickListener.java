package xyz.jalvelio.classiccantonesesongs;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

final class MediaNextClickListener implements View.OnClickListener {
    final MediaActivity activity;
    final SeekBar seekBar;
    final TextView elapsedText;
    final TextView durationText;
    final TextView remainingText;
    final ImageView firstIcon;
    final ImageView secondIcon;

    MediaNextClickListener(MediaActivity activity, SeekBar seekBar, TextView elapsedText,
            TextView durationText, TextView remainingText, ImageView firstIcon, ImageView secondIcon) {
        this.activity = activity;
        this.seekBar = seekBar;
        this.elapsedText = elapsedText;
        this.durationText = durationText;
        this.remainingText = remainingText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
    }

    @Override
    public final void onClick(View view) {
        // Every skip counts toward the ad counter before the song changes.
        activity.advanceAdCounter();
        MediaActivity.nextSong(activity);
        // The song number is read after nextSong has changed it, so the new song is loaded;
        // swapping these steps would reload the old one.
        MediaActivity.loadSong(activity, seekBar, elapsedText, durationText, remainingText,
                MediaActivity.getSongNumber(activity));
        MediaActivity.showSecondHideFirst(activity, firstIcon, secondIcon);
        // The seek bar is reset after loading so it shows the new song from the start.
        MediaActivity.resetSeekBar(activity, seekBar);
    }
}

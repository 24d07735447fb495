package xyz.jalvelio.classiccantonesesongs;

import android.view.View;
import android.widget.ImageView;

/**
 * Turns repeat off through the activity. Both icons are fetched with findCachedView on every click
 * rather than held as fields.
 */
final class MediaRepeatDisableListener implements View.OnClickListener {
    final MediaActivity activity;

    MediaRepeatDisableListener(MediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImageView repeatOn = (ImageView) this.activity.findCachedView(R.id.ivRepeatOn);
        ImageView repeatOff = (ImageView) this.activity.findCachedView(R.id.ivRepeatOff);
        // Both repeat icons are looked up on each click and passed to the repeat-off view
        // update.
        MediaActivity.setRepeatOffViews(this.activity, repeatOn, repeatOff);
    }
}

package xyz.jalvelio.classiccantonesesongs;

import android.view.View;
import android.widget.ImageView;

final class MediaRepeatSetAllListener implements View.OnClickListener {
    final MediaActivity activity;

    MediaRepeatSetAllListener(MediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MediaActivity mediaActivity = this.activity;
        ImageView repeatOn = (ImageView) mediaActivity.findCachedView(R.id.ivRepeatOn);
        ImageView repeatOff = (ImageView) this.activity.findCachedView(R.id.ivRepeatOff);
        // Both repeat icons are looked up on each click and passed to the paused-state view
        // update.
        MediaActivity.setPausedViews(mediaActivity, repeatOn, repeatOff);
    }
}

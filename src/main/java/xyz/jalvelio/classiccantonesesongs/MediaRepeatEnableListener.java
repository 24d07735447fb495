package xyz.jalvelio.classiccantonesesongs;

import android.view.View;
import android.widget.ImageView;

final class MediaRepeatEnableListener implements View.OnClickListener {
    final MediaActivity activity;

    MediaRepeatEnableListener(MediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MediaActivity mediaActivity = this.activity;
        ImageView repeatOn = (ImageView) mediaActivity.findCachedView(R.id.ivRepeatOn);
        ImageView repeatOff = (ImageView) this.activity.findCachedView(R.id.ivRepeatOff);
        // Both repeat icons are looked up on each click and passed to the repeat-on view
        // update.
        MediaActivity.setRepeatOnViews(mediaActivity, repeatOn, repeatOff);
    }
}

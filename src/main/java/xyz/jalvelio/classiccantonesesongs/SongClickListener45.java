/*
 * Handles taps on song 45: counts the tap or shows the ad via handleSongTap, then calls openSong
 * with 45.
 */
package xyz.jalvelio.classiccantonesesongs;

import android.view.View;

final class SongClickListener45 implements View.OnClickListener {
   final MainActivity activity;

   SongClickListener45(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      MainActivity.handleSongTap(this.activity);
      MainActivity.openSong(this.activity, 45);
   }
}

package xyz.jalvelio.classiccantonesesongs;

import android.view.View;

/**
 * Click handler for song 38: counts the tap, which may show the ad, then opens the song.
 */
final class SongClickListener38 implements View.OnClickListener {
   final MainActivity activity;

   SongClickListener38(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      MainActivity.handleSongTap(this.activity);
      // The number must stay within 1 to 60; the player shows an error for 61.
      MainActivity.openSong(this.activity, 38);
   }
}

package xyz.jalvelio.classiccantonesesongs;

import android.view.View;

/**
 * Click handler for song 44: counts the tap, which may show the ad, then opens the song.
 */
final class SongClickListener44 implements View.OnClickListener {
   final MainActivity activity;

   SongClickListener44(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      MainActivity.handleSongTap(this.activity);
      // The number must stay within 1 to 60; the player shows an error for 61.
      MainActivity.openSong(this.activity, 44);
   }
}

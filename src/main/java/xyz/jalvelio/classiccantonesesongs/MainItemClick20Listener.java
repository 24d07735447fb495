/*
 * Handles a tap on one list item by calling MainActivity.handleSongTap and then
 * MainActivity.openSong with the fixed number 20.
 */
package xyz.jalvelio.classiccantonesesongs;

import android.view.View;

final class MainItemClick20Listener implements View.OnClickListener {
    final MainActivity activity;

    MainItemClick20Listener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.handleSongTap(activity);
        MainActivity.openSong(activity, 20);
    }
}

/*
 * Holds a single process-wide MediaPlayer in a static field that is created at class load and can
 * be replaced with setPlayer.
 */
package xyz.jalvelio.classiccantonesesongs;

import android.media.MediaPlayer;

public final class MediaPlayerHolder {

    private static MediaPlayer player = new MediaPlayer();

    public static final MediaPlayer getPlayer() {
        return player;
    }

    public static final void setPlayer(MediaPlayer newPlayer) {
        player = newPlayer;
    }
}

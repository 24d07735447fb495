package xyz.jalvelio.classiccantonesesongs;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * About screen, opened from the options menu of the song list and of the player.
 */
public final class AboutActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only inflates the layout, so the text shown comes from the layout resource.
    setContentView(R.layout.activity_about);
  }
}

/*
 * Checks the five-item options menu that both the song list and the player offer, by running the
 * same checkMenu on each screen. Each item is clicked through the activity's shadow, and the
 * started intent is read back. About opens the about screen, and feedback and share go through a
 * chooser. More and Rate open the store's own links when the store can handle them and fall back
 * to web pages when only a browser can.
 */
package xyz.jalvelio.classiccantonesesongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ComponentName;
import android.net.Uri;
import android.view.Menu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class OptionsMenuTest {

    @Test
    public void songListMenu() {
        checkMenu(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    @Test
    public void playerMenu() {
        checkMenu(MediaActivityTest.launch(null).get());
    }

    private static void checkMenu(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        // Web address of this app's store page, built from the package name. It is reused for the
        // share text and for the Rate fallback.
        String link = "http://play.google.com/store/apps/details?id=" + activity.getPackageName();

        // A PopupMenu supplies an empty Menu for onCreateOptionsMenu to fill, with no real action
        // bar needed.
        Menu menu = new android.widget.PopupMenu(activity, null).getMenu();
        activity.onCreateOptionsMenu(menu);
        assertEquals(5, menu.size());
        assertEquals(activity.getString(R.string.action_about), menu.findItem(R.id.action_about).getTitle().toString());

        shadow.clickMenuItem(R.id.action_about);
        Intent about = shadow.getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        // Building the about screen from the started intent checks that it shows the about text.
        AboutActivity aboutActivity = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals(activity.getString(R.string.about_text),
                ((TextView) aboutActivity.findViewById(R.id.tvAbout)).getText().toString());

        shadow.clickMenuItem(R.id.action_feedback);
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real intent in EXTRA_INTENT, so the mail details are read from
        // there.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("text/email", mail.getType());
        // Both screens send feedback to the same address.
        assertEquals("feedback@example.com", String.join(",", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)));
        assertEquals(activity.getString(R.string.email_subject), mail.getCharSequenceExtra(Intent.EXTRA_SUBJECT).toString());
        assertEquals(activity.getString(R.string.email_body), mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());

        shadow.clickMenuItem(R.id.action_share);
        chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.share_text_1) + link + activity.getString(R.string.share_text_2),
                share.getStringExtra(Intent.EXTRA_TEXT));
        // Beyond the exact text, the link must sit between single spaces with visible text on both
        // sides. So share_text_1 must end in one space and share_text_2 must start with one; for
        // instance, "Try " + link + " now" matches.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).matches(".*\\S\\s" + java.util.regex.Pattern.quote(link) + "\\s\\S.*"));

        // Only a browser is installed: the store links fall back to their web pages.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
        shadow.clickMenuItem(R.id.action_more);
        // Only the browser's filter matches, so More falls back to an https page.
        assertEquals("https", shadow.getNextStartedActivity().getData().getScheme());
        shadow.clickMenuItem(R.id.action_rate_app);
        // Rate falls back to exactly the web address built above.
        assertEquals(Uri.parse(link), shadow.getNextStartedActivity().getData());

        // With the store installed, its own links open.
        IntentFilter store = new IntentFilter(Intent.ACTION_VIEW);
        store.addCategory(Intent.CATEGORY_DEFAULT);
        store.addDataScheme("market");
        ComponentName storeApp = new ComponentName("org.example.store", "org.example.store.Store");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(storeApp);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(storeApp, store);
        shadow.clickMenuItem(R.id.action_more);
        // Once the store handles the market scheme, More opens the developer page and Rate opens
        // this package's details page in the store.
        assertEquals("market://dev?id=YOUR_DEVELOPER_ID", shadow.getNextStartedActivity().getDataString());
        shadow.clickMenuItem(R.id.action_rate_app);
        assertEquals("market://details?id=" + activity.getPackageName(), shadow.getNextStartedActivity().getDataString());
        // Null here means no click above left an extra started intent unread.
        assertTrue(shadow.getNextStartedActivity() == null);
    }
}

/*
 * Opens the about screen through the launcher activity's drawer and checks its text and buttons.
 * setUp resets the singletons, opens the drawer and draws frames until it is open, then taps the
 * about entry and draws again so the drawer closes and the about screen replaces the lesson list.
 * The tests then read the formatted text, the intents the link buttons start, what happens when no
 * app can take a link, and the share chooser.
 */
package es.elvelio.learnallnumbers.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import es.elvelio.learnallnumbers.Frames;
import es.elvelio.learnallnumbers.R;
import es.elvelio.learnallnumbers.Singletons;
import es.elvelio.learnallnumbers.decks.DecksActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    private DecksActivity activity;

    @Before
    public void setUp() throws Exception {
        Singletons.reset();
        activity = Robolectric.buildActivity(DecksActivity.class).setup().get();
        activity.findViewById(R.id.open_drawer).performClick();
        Frames.draw(activity);
        activity.findViewById(R.id.open_about).performClick();
        // The about fragment arrives only after the drawer's closing slide, which these frames
        // drive.
        Frames.draw(activity);
    }

    @Test
    public void aboutShowsItsTextAsHtml() {
        TextView about = activity.findViewById(R.id.about_hi_text);
        Spanned text = (Spanned) about.getText();

        assertTrue(text.toString().startsWith("Learn All Numbers teaches you the numbers"));
        // The text is parsed into spans rather than shown as raw markup, and exactly one bold or
        // italic span must result.
        assertEquals(1, text.getSpans(0, text.length(), StyleSpan.class).length);
    }

    @Test
    public void privacyPolicyAndRatingOpenTheirPages() {
        assertEquals("https://example.org/privacy", clickAndGetData(R.id.privacy_policy));
        assertEquals("market://details?id=es.elvelio.learnallnumbers", clickAndGetData(R.id.open_rate_app));
    }

    @Test
    public void aLinkNoAppCanOpenLeavesTheAboutScreenOpen() {
        // Starting an intent that no installed activity resolves now fails, as on a device with no
        // store app.
        shadowOf(activity.getApplication()).checkActivities(true);

        activity.findViewById(R.id.open_rate_app).performClick();
        // Lets any work posted by the click run before checking that nothing started.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void shareAppOffersTheShareText() {
        IntentFilter chooser = new IntentFilter(Intent.ACTION_CHOOSER);
        chooser.addCategory(Intent.CATEGORY_DEFAULT);
        // Registering the system chooser gives the chooser intent something to resolve to.
        ComponentName system = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(system);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(system, chooser);

        activity.findViewById(R.id.share_app).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        Intent share = started.getParcelableExtra(Intent.EXTRA_INTENT);
        // The message names English, the language in force when this test stored none.
        assertEquals("I am learning the numbers in English with this app: "
                + "https://play.google.com/store/apps/details?id=es.elvelio.learnallnumbers",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    private String clickAndGetData(int id) {
        activity.findViewById(id).performClick();
        // The start may be posted, so the main looper is idled before the next started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }
}

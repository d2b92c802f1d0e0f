/*
 * Drives the navigation drawer of the launcher activity under Robolectric. Each test starts from
 * fresh singletons and a newly set-up DecksActivity. Drawer moves are advanced with Frames.draw,
 * since the slide only progresses while frames are drawn. The tests cover swapping in the
 * statistics screen once the drawer closes, and the support mail with and without an app to send
 * it.
 */
package es.elvelio.learnallnumbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import es.elvelio.learnallnumbers.decks.DecksActivity;
import es.elvelio.learnallnumbers.decks.DecksFragment;
import es.elvelio.learnallnumbers.stats.StatsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    private DecksActivity activity;

    @Before
    public void setUp() throws Exception {
        // Done before the activity is built, so the repositories bind to this test's application
        // and database.
        Singletons.reset();
        activity = Robolectric.buildActivity(DecksActivity.class).setup().get();
    }

    @Test
    public void pickingStatisticsReplacesTheListWhenTheDrawerCloses() {
        assertEquals("Version 20.8.26", ((TextView) activity.findViewById(R.id.version_name)).getText().toString());
        activity.findViewById(R.id.open_drawer).performClick();
        Frames.draw(activity);
        assertTrue(activity.mDrawerLayout.isDrawerOpen(GravityCompat.START));

        activity.findViewById(R.id.open_stats).performClick();
        // The swap waits for the drawer to finish closing, so right after the click the lesson
        // list is still shown.
        assertTrue(fragment() instanceof DecksFragment);
        Frames.draw(activity);

        // After the drawn frames the drawer is shut and the container holds the statistics
        // fragment.
        assertFalse(activity.mDrawerLayout.isDrawerOpen(GravityCompat.START));
        assertTrue(fragment() instanceof StatsFragment);
    }

    @Test
    public void writeSupportStartsAMail() {
        activity.findViewById(R.id.write_support).performClick();

        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("[Support Learn All Numbers]", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R.string.incidencia), mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void writeSupportWithNoMailAppKeepsTheAppOpen() {
        // With activity checking on, starting an intent that nothing can handle fails. The click
        // must absorb that failure, start nothing and leave the activity running.
        shadowOf(activity.getApplication()).checkActivities(true);

        activity.findViewById(R.id.write_support).performClick();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    private Object fragment() {
        // Returns whatever fragment currently fills the shared container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}

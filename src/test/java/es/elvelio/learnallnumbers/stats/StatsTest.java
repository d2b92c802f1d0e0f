/*
 * Checks the statistics screen against real study progress. A helper studies the first card of
 * lesson 1 through the flashcard screen, after which the screen shows one card of 110 learned, no
 * finished lessons, and the stored total time as hours and minutes. Reset asks for confirmation:
 * no keeps everything, and yes clears the learned cards and the time, keeps the eleven lessons and
 * shows a toast. The reminder switch writes the alarm state and schedules or cancels the alarm.
 */
package es.elvelio.learnallnumbers.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import es.elvelio.learnallnumbers.AppPreferences;
import es.elvelio.learnallnumbers.Frames;
import es.elvelio.learnallnumbers.R;
import es.elvelio.learnallnumbers.Singletons;
import es.elvelio.learnallnumbers.databases.decks.FlashcardRepository;
import es.elvelio.learnallnumbers.flashcards.FlashcardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StatsTest {

    private Context context;

    @Before
    public void setUp() throws Exception {
        Singletons.reset();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void statisticsCountTheStudiedCard() {
        studyOneCard();
        // Total time is stored in seconds: 2 * 3600 + 5 * 60 + 9 = 7509, shown as 2 hours and 5
        // minutes, with the 9 seconds not displayed.
        AppPreferences.setTotalTime(context, 2 * 3600 + 5 * 60 + 9);

        StatsActivity stats = Robolectric.buildActivity(StatsActivity.class).setup().get();

        // The 110 cards span the 11 lessons, and only the studied card counts as learned.
        assertEquals("1 of 110", text(stats, R.id.palabras_aprendidas_number));
        // Studying one card finishes no lesson.
        assertEquals("0 of 11 lessons", text(stats, R.id.number_lessons));
        assertEquals("2", text(stats, R.id.number_hours));
        assertEquals("5", text(stats, R.id.number_minutes));
    }

    @Test
    public void resetAsksFirstThenClearsOnYesAndKeepsOnNo() {
        studyOneCard();
        AppPreferences.setTotalTime(context, 3600);
        StatsActivity stats = Robolectric.buildActivity(StatsActivity.class).setup().get();

        stats.findViewById(R.id.reset_progress).performClick();
        // The first click only switches to confirmation: the button reads est_s_segur, the flag is
        // hidden and the no and yes buttons appear.
        Frames.draw(stats);
        assertEquals(stats.getString(R.string.est_s_segur), text(stats, R.id.reset_progress));
        assertEquals(View.GONE, stats.findViewById(R.id.flag_language).getVisibility());
        assertEquals(View.VISIBLE, stats.findViewById(R.id.reset_progress_no).getVisibility());
        stats.findViewById(R.id.reset_progress_no).performClick();
        Frames.draw(stats);
        assertEquals(View.VISIBLE, stats.findViewById(R.id.flag_language).getVisibility());
        assertEquals(View.GONE, stats.findViewById(R.id.reset_progress_yes).getVisibility());
        // Answering no restores the normal buttons and keeps the learned count at one.
        assertEquals("1 of 110", text(stats, R.id.palabras_aprendidas_number));

        stats.findViewById(R.id.reset_progress).performClick();
        Frames.draw(stats);
        stats.findViewById(R.id.reset_progress_yes).performClick();
        Frames.draw(stats);

        assertEquals("0 of 110", text(stats, R.id.palabras_aprendidas_number));
        // The stored hour (3600 seconds) is cleared along with the cards.
        assertEquals("0", text(stats, R.id.number_hours));
        // The lessons themselves survive the reset.
        assertEquals(11, FlashcardRepository.getInstance(context).getAll().size());
        assertEquals(stats.getString(R.string.progreso_reiniciado),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // After the reset the button reads borrar_progreso again, out of confirmation mode.
        assertEquals(stats.getString(R.string.borrar_progreso), text(stats, R.id.reset_progress));
    }

    @Test
    public void theReminderSwitchSchedulesAndCancelsTheAlarm() {
        StatsActivity stats = Robolectric.buildActivity(StatsActivity.class).setup().get();
        SwitchMaterial reminder = stats.findViewById(R.id.reminder_switch);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // setChecked fires the switch's listener. On gives state 2 and a pending alarm, and off
        // gives state 1. peekNextScheduledAlarm leaves the alarm in place, so the null check after
        // unchecking shows the alarm was cancelled.
        reminder.setChecked(true);
        assertEquals(2, AppPreferences.getAlarmState(context));
        assertNotNull(shadowOf(alarms).peekNextScheduledAlarm());

        reminder.setChecked(false);
        assertEquals(1, AppPreferences.getAlarmState(context));
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
    }

    /**
     * Same steps as StudyTest: initialize the lessons, open the first one, pronounce, drain the
     * looper, answer review_later and drain again. This leaves one card learned.
     */
    private void studyOneCard() {
        FlashcardRepository lessons = FlashcardRepository.getInstance(context);
        lessons.initialize();
        FlashcardActivity lesson = Robolectric.buildActivity(FlashcardActivity.class,
                FlashcardActivity.createIntent(context, lessons.getAll().get(0).getUuid())).setup().get();
        lesson.findViewById(R.id.pronounce_word).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        lesson.findViewById(R.id.review_later).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

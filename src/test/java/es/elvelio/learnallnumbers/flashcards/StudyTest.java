/*
 * Runs lesson 1 in English from the lesson list. Clicking the first row yields the intent that
 * opens the flashcard screen, which shows 0. Pronouncing it shows "zero", and review_later moves
 * on to 1 and counts one card learned. After each tap the main looper is advanced a second so
 * delayed work runs before the views are read.
 */
package es.elvelio.learnallnumbers.flashcards;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import es.elvelio.learnallnumbers.R;
import es.elvelio.learnallnumbers.Singletons;
import es.elvelio.learnallnumbers.databases.flashcards.LanguageSettingWriter;
import es.elvelio.learnallnumbers.decks.DecksActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StudyTest {

    @Before
    public void setUp() throws Exception {
        Singletons.reset();
    }

    @Test
    public void studyingLessonOneInEnglish() {
        DecksActivity decks = Robolectric.buildActivity(DecksActivity.class).setup().get();
        RecyclerView lessons = decks.findViewById(R.id.decks_list);
        // The row click starts a new activity, so the intent is taken from the shadow and used to
        // build the flashcard screen.
        lessons.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent lesson = shadowOf(decks).getNextStartedActivity();

        FlashcardActivity activity = Robolectric.buildActivity(FlashcardActivity.class, lesson).setup().get();
        assertEquals("0", text(activity, R.id.card_number));

        activity.findViewById(R.id.pronounce_word).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("zero", text(activity, R.id.numero_local));
        // The latest toast reports that the audio was not found, while the spelled-out word is
        // still shown.
        assertEquals(activity.getString(R.string.audio_resource_not_found), ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.review_later).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1", text(activity, R.id.card_number));
        // A single review_later is enough for one card to count as learned.
        assertEquals(1, LanguageSettingWriter.getInstance(activity).countLearned());
    }

    /**
     * Casts the view to TextView, so an id that is not a TextView throws ClassCastException.
     */
    private static String text(FlashcardActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

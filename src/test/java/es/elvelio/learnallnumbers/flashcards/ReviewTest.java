/*
 * Exercises the flashcard screen against the lesson repository and the card store
 * (LanguageSettingWriter). It checks spaced-repetition scheduling, the due-card query and the
 * end-of-lesson screen. Each test starts from Singletons.reset and an initialized lesson
 * repository. Helpers find lessons by order and cards by payload, push a lesson's cards a day
 * ahead so that only chosen cards are due, and open the activity for a lesson. A card's new
 * progress and due time are read by fetching it again after the screen has acted.
 */
package es.elvelio.learnallnumbers.flashcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import es.elvelio.learnallnumbers.AppPreferences;
import es.elvelio.learnallnumbers.R;
import es.elvelio.learnallnumbers.Singletons;
import es.elvelio.learnallnumbers.databases.decks.Flashcard;
import es.elvelio.learnallnumbers.databases.decks.FlashcardRepository;
import es.elvelio.learnallnumbers.databases.flashcards.LanguageSettingWriter;
import es.elvelio.learnallnumbers.databases.flashcards.StudyRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReviewTest {

    /**
     * One hour in milliseconds (3,600,000). The long literal makes every product with it long
     * arithmetic, for example 3 * 24 * HOUR = 259,200,000.
     */
    private static final long HOUR = 60 * 60 * 1000L;

    private Context context;
    private FlashcardRepository lessons;
    private LanguageSettingWriter cards;

    @Before
    public void setUp() throws Exception {
        Singletons.reset();
        context = RuntimeEnvironment.getApplication();
        lessons = FlashcardRepository.getInstance(context);
        lessons.initialize();
        cards = LanguageSettingWriter.getInstance(context);
    }

    @Test
    public void againHardAndEasyScheduleTheCard() {
        // review_word at progress 8 drops progress to 1 and leaves the card due no later than now.
        StudyRecord again = answer("4", 8, R.id.review_word);
        assertEquals(1, cards.getProgress(again));
        assertTrue(cards.getLastPracticed(again) <= System.currentTimeMillis());

        long before = System.currentTimeMillis();
        // review_tomorrow at progress 8 gives 4 and a due time one hour ahead. It is bounded by
        // the clock before and after the answer, because time passes while the screen runs.
        StudyRecord hard = answer("5", 8, R.id.review_tomorrow);
        assertEquals(4, cards.getProgress(hard));
        assertTrue(cards.getLastPracticed(hard) >= before + HOUR);
        assertTrue(cards.getLastPracticed(hard) <= System.currentTimeMillis() + HOUR);

        // At progress 1, review_tomorrow keeps progress at 1.
        assertEquals(1, cards.getProgress(answer("6", 1, R.id.review_tomorrow)));

        before = System.currentTimeMillis();
        // review_later at progress 3 gives 6 and a due time three days ahead, checked with the
        // same before and after bounds.
        StudyRecord easy = answer("7", 3, R.id.review_later);
        assertEquals(6, cards.getProgress(easy));
        assertTrue(cards.getLastPracticed(easy) >= before + 3 * 24 * HOUR);
        assertTrue(cards.getLastPracticed(easy) <= System.currentTimeMillis() + 3 * 24 * HOUR);
    }

    @Test
    public void dueCardsLeaveOutTheFutureAndComeOldestFirst() {
        long now = System.currentTimeMillis();
        // Card 5 becomes due in an hour, card 3 three seconds ago and card 7 five seconds ago. The
        // other cards keep the due times initialize gave them.
        cards.setLocalizedLimit(now + HOUR, card("5"));
        cards.setLocalizedLimit(now - 3000, card("3"));
        cards.setLocalizedLimit(now - 5000, card("7"));

        // Ten cards come back. The two made overdue lead, oldest first (7 before 3), and 5, which
        // is due in the future, is left out.
        List<StudyRecord> due = lessons.getDueCards(lesson(1));

        assertEquals(10, due.size());
        assertEquals("7", due.get(0).getPayload());
        assertEquals("3", due.get(1).getPayload());
        for (StudyRecord record : due) {
            assertTrue(!record.getPayload().equals("5"));
        }
    }

    @Test
    public void aFinishedLessonCongratulatesAndOffersTheNextOneButTheLast() {
        // With every card of lesson 1 due tomorrow there is nothing to study, so the screen shows
        // the prize layout instead of the exercise.
        everyCardLater(lesson(1));
        FlashcardActivity first = open(lesson(1));
        assertEquals(View.VISIBLE, first.findViewById(R.id.prize_layout).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.layout_exercise).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.next_lesson_button).getVisibility());
        first.findViewById(R.id.next_lesson_button).performClick();
        // The click starts FlashcardActivity again, with lesson 2's uuid carried under this extra
        // name.
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(FlashcardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(lesson(2).getUuid(), next.getStringExtra(
                "es.elvelio.learnnumbers.deck.flashcards.FlashcardActivity.lesson_id"));

        // Premium is turned on before opening lesson 11. As PremiumTest shows for lesson 4, a
        // lesson past the free ones otherwise shows the purchase layout.
        AppPreferences.setPremium(context, true);
        everyCardLater(lesson(11));
        FlashcardActivity last = open(lesson(11));
        assertEquals(View.VISIBLE, last.findViewById(R.id.prize_layout).getVisibility());
        // Lesson 11 is the last, so it congratulates but hides the next-lesson button.
        assertEquals(View.GONE, last.findViewById(R.id.next_lesson_button).getVisibility());
    }

    /** Leaves only the given card due, with the given progress, and answers it on screen. */
    private StudyRecord answer(String number, long progress, int button) {
        Flashcard lesson = lesson(1);
        everyCardLater(lesson);
        StudyRecord record = card(number);
        cards.setLocalizedValue(progress, record);
        // A due time a second in the past makes this the one due card of lesson 1.
        cards.setLocalizedLimit(System.currentTimeMillis() - 1000, record);

        FlashcardActivity activity = open(lesson);
        // The word is pronounced and the main looper drained before the answer button is clicked,
        // the same order StudyTest follows.
        activity.findViewById(R.id.pronounce_word).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(button).performClick();
        // The card is fetched again so the returned record carries what the answer wrote, not the
        // values it had before.
        return card(number);
    }

    /**
     * Payloads are numbers. Every card whose number is at most the lesson's level is made due a
     * day from now, and cards above the level are left alone. Integer.parseInt throws on a payload
     * that is not a number.
     */
    private void everyCardLater(Flashcard lesson) {
        for (StudyRecord record : cards.getAll()) {
            if (Integer.parseInt(record.getPayload()) <= lesson.getLevel()) {
                cards.setLocalizedLimit(System.currentTimeMillis() + 24 * HOUR, record);
            }
        }
    }

    private FlashcardActivity open(Flashcard lesson) {
        // setup() takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(FlashcardActivity.class,
                FlashcardActivity.createIntent(context, lesson.getUuid())).setup().get();
    }

    /**
     * Linear search by order. A missing order fails the test with an AssertionError instead of
     * returning null.
     */
    private Flashcard lesson(int order) {
        for (Flashcard lesson : lessons.getAll()) {
            if (lesson.getOrder() == order) {
                return lesson;
            }
        }
        throw new AssertionError("no lesson " + order);
    }

    /**
     * Returns the first card whose payload equals the given string, and fails the test with an
     * AssertionError if none does.
     */
    private StudyRecord card(String number) {
        for (StudyRecord record : cards.getAll()) {
            if (record.getPayload().equals(number)) {
                return record;
            }
        }
        throw new AssertionError("no card " + number);
    }
}

/*
 * Shows a flashcard fragment for the lesson id carried in the launching intent and tracks time
 * spent on screen. Each resume stores the current time in seconds as a start time in
 * AppPreferences. Each pause adds the seconds elapsed since that start to a stored running total.
 */
package es.elvelio.learnallnumbers.flashcards;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import es.elvelio.learnallnumbers.AppPreferences;
import es.elvelio.learnallnumbers.MainActivity;

public class FlashcardActivity extends MainActivity {

    private static final String EXTRA_LESSON_ID =
                "es.elvelio.learnnumbers.deck.flashcards.FlashcardActivity.lesson_id";

    @Override
    protected Fragment createFragment() {
        return FlashcardFragment.newInstance((String)getIntent().getSerializableExtra(EXTRA_LESSON_ID));
    }

    public static Intent createIntent(Context context, String lessonId) {
        Intent intent = new Intent(context, FlashcardActivity.class);
        // This is the same key that createFragment reads back to pick the lesson.
        intent.putExtra(EXTRA_LESSON_ID, lessonId);

        return intent;
    }

    @Override
    protected void onPause() {
        super.onPause();

        long actual_time = System.currentTimeMillis()/1000;
        long start_time = AppPreferences.getStartTime(FlashcardActivity.this);
        // Whole seconds elapsed since the last resume; for example, a resume at 1000 and a pause
        // at 1090 gives 90.
        long total_time = actual_time - start_time;

        AppPreferences.setTotalTime(FlashcardActivity.this, AppPreferences.getTotalTime(FlashcardActivity.this) + total_time);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppPreferences.setStartTime(FlashcardActivity.this, System.currentTimeMillis()/1000);
    }
}

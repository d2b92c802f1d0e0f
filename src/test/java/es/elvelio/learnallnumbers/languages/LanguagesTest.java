/*
 * Covers the choice of study language. The flag on the lesson list opens the language list and
 * finishes the lesson list. Picking a row stores the language by name and starts the lesson list
 * again, which is rebuilt with eleven lessons. A second test stores an unknown name and checks
 * that the repository's selection falls back to English.
 */
package es.elvelio.learnallnumbers.languages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import es.elvelio.learnallnumbers.AppPreferences;
import es.elvelio.learnallnumbers.R;
import es.elvelio.learnallnumbers.Singletons;
import es.elvelio.learnallnumbers.decks.DecksActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguagesTest {

    @Before
    public void setUp() throws Exception {
        Singletons.reset();
    }

    @Test
    public void pickingSpanishReopensTheLessonsInSpanish() {
        DecksActivity decks = Robolectric.buildActivity(DecksActivity.class).setup().get();
        decks.findViewById(R.id.flag_language).performClick();
        Intent languagesIntent = shadowOf(decks).getNextStartedActivity();
        assertEquals(LanguagesActivity.class.getName(), languagesIntent.getComponent().getClassName());
        // Opening the language list finishes the lesson list, so the test later builds a new
        // lesson list from the intent the language screen starts.
        assertTrue(decks.isFinishing());

        LanguagesActivity languages = Robolectric.buildActivity(LanguagesActivity.class, languagesIntent).setup().get();
        RecyclerView list = languages.findViewById(R.id.languages_list);
        assertEquals(21, list.getAdapter().getItemCount());
        // Spanish is the row at adapter position 17 of the 21 languages.
        int spanish = 17;
        // A row that has not been laid out has no view holder, so the list is scrolled there and
        // the looper drained first. Otherwise findViewHolderForAdapterPosition would return null.
        list.scrollToPosition(spanish);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(spanish);
        assertEquals("Spanish", ((TextView) row.itemView.findViewById(R.id.language_name)).getText().toString());
        row.itemView.performClick();

        // The language is stored by its display name, "Spanish".
        assertEquals("Spanish", AppPreferences.getLanguage(languages));
        Intent decksIntent = shadowOf(languages).getNextStartedActivity();
        assertEquals(DecksActivity.class.getName(), decksIntent.getComponent().getClassName());
        DecksActivity again = Robolectric.buildActivity(DecksActivity.class, decksIntent).setup().get();
        assertEquals(11, ((RecyclerView) again.findViewById(R.id.decks_list)).getAdapter().getItemCount());
    }

    @Test
    public void anUnknownStoredLanguageFallsBackToEnglish() {
        Context context = RuntimeEnvironment.getApplication();
        // "Klingon" names no language in getLanguages, so getSelectedLanguage returns English.
        AppPreferences.setLanguage(context, "Klingon");
        LanguageRepository repository = LanguageRepository.getInstance(context);

        assertEquals("English", repository.getSelectedLanguage(repository.getLanguages()).getName());
    }
}

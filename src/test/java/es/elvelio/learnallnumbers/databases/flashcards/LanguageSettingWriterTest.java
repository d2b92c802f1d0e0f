/*
 * Checks the flashcard seeding and the per-language columns of the flashcard table. Each test
 * starts from reset singletons on Robolectric's application. Cards are read through
 * LanguageSettingWriter and lessons through FlashcardRepository, and rows are also counted with
 * raw SQL to see what reached the database. Switching the stored language changes which columns
 * the writer reads and writes on the same card row.
 */
package es.elvelio.learnallnumbers.databases.flashcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import es.elvelio.learnallnumbers.AppPreferences;
import es.elvelio.learnallnumbers.Singletons;
import es.elvelio.learnallnumbers.databases.AppDatabase;
import es.elvelio.learnallnumbers.databases.decks.FlashcardRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageSettingWriterTest {

    private Context context;

    @Before
    public void setUp() throws Exception {
        Singletons.reset();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void seedingStoresTheCardsAndLessonsOnce() throws Exception {
        FlashcardRepository.getInstance(context).initialize();
        // Dropping the singletons between the two calls makes the second initialize start from
        // fresh objects over the same stored data, as a second app start would.
        Singletons.reset();
        FlashcardRepository.getInstance(context).initialize();

        assertEquals(110, LanguageSettingWriter.getInstance(context).getAll().size());
        assertEquals(11, FlashcardRepository.getInstance(context).getAll().size());
        // A single row for '1000' shows that the second seeding inserted no duplicates.
        assertEquals(1, count("SELECT * FROM flashcard WHERE number = '1000'"));
    }

    @Test
    public void eachLanguageKeepsItsOwnColumns() {
        FlashcardRepository.getInstance(context).initialize();
        LanguageSettingWriter writer = LanguageSettingWriter.getInstance(context);

        AppPreferences.setLanguage(context, "Russian");
        // The record is fetched again after each language switch, so reads use the current
        // language.
        StudyRecord seven = find(writer, "7");
        assertEquals("\u0441\u0435\u043c\u044c", writer.getNumberWord(seven));
        assertEquals("sem'", writer.getSpelling(seven));
        writer.setLocalizedValue(4, seven);
        writer.setLocalizedLimit(123456789L, seven);
        writer.setLocalizedFlag(seven, true);

        AppPreferences.setLanguage(context, "Arabic");
        seven = find(writer, "7");
        assertEquals("\u0667", writer.getLocalizedName(seven));
        assertEquals("sab'a", writer.getSpelling(seven));
        // The Arabic values are separate from the Russian ones set above: progress 1, a different
        // practice time and no learned card.
        assertEquals(1, writer.getProgress(seven));
        assertTrue(writer.getLastPracticed(seven) != 123456789L);
        assertEquals(0, writer.countLearned());
        writer.setLocalizedValue(8, seven);
        writer.setLocalizedLimit(987654321L, seven);
        writer.commit(seven);

        AppPreferences.setLanguage(context, "Russian");
        seven = find(writer, "7");
        // The Russian values set before the switch are read back from the refetched record.
        assertEquals(4, writer.getProgress(seven));
        assertEquals(123456789L, writer.getLastPracticed(seven));
        assertEquals(1, writer.countLearned());
        assertEquals("7", writer.getLocalizedName(seven));

        // In SQL the doubled quote in 'sem''' stands for one apostrophe. The row must carry both
        // languages' values side by side.
        assertEquals(1, count("SELECT * FROM flashcard WHERE number = '7' AND russianNumber = '\u0441\u0435\u043c\u044c'"
                + " AND russianNumberTrans = 'sem''' AND timeStampRussian = 4 AND longerTimeStampRussian = 123456789"
                + " AND russian_done = 1 AND timeStampArabic = 8 AND longerTimeStampArabic = 987654321"
                + " AND arabic_done = 0 AND arabic = '\u0667'"));
        // Only one row in the table is marked learned in Russian.
        assertEquals(1, count("SELECT * FROM flashcard WHERE russian_done = 1"));
    }

    private static StudyRecord find(LanguageSettingWriter writer, String number) {
        for (StudyRecord record : writer.getAll()) {
            if (record.getPayload().equals(number)) {
                return record;
            }
        }
        // Thrown when no card has that payload, failing the test and naming the missing number.
        throw new AssertionError("no card " + number);
    }

    private int count(String sql) {
        // Queries through the open helper directly, bypassing the app's repositories;
        // try-with-resources closes the cursor.
        try (Cursor cursor = AppDatabase.getInstance(context).getOpenHelper().getReadableDatabase().query(sql)) {
            return cursor.getCount();
        }
    }
}

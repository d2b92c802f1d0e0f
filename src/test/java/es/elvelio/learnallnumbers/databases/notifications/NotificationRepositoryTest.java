/*
 * Checks how the notification repository's refresh fills and refills its motivator texts. The
 * outcome depends on two stored preferences, a notifications version and a device language, and on
 * the default locale. The single test takes the repository through a first fill, a local edit, a
 * version rollback, a switch to Spanish and a switch back. After each refresh it asserts the
 * texts, the row ids and count, and the preferences. The test changes the default locale, so
 * tearDown restores it.
 */
package es.elvelio.learnallnumbers.databases.notifications;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import es.elvelio.learnallnumbers.AppPreferences;
import es.elvelio.learnallnumbers.Singletons;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class NotificationRepositoryTest {

    /**
     * Captured when the test instance is built, before any locale change, so tearDown can put the
     * JVM default back for later tests.
     */
    private final Locale deviceLocale = Locale.getDefault();
    private Context context;

    @Before
    public void setUp() throws Exception {
        Singletons.reset();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        Locale.setDefault(deviceLocale);
    }

    @Test
    public void syncFillsAnEmptyTableAndRefillsByPositionOnlyAfterAChange() throws Exception {
        NotificationRepository repository = NotificationRepository.getInstance(context);
        repository.refresh();
        List<String> english = texts(repository);
        assertEquals(Arrays.asList("Five minutes of numbers today keeps them fresh tomorrow.",
                "Your flashcards are waiting: can you count to a hundred?",
                "Practise a lesson now and the next one will be easier."), english);

        // With the stored version at "1" and the language at "en", the next refresh keeps the
        // locally edited first row instead of rewriting it.
        AppPreferences.setNotificationsVersion(context, "1");
        AppPreferences.setDeviceLanguage(context, "en");
        edit(repository, "edited");
        repository.refresh();
        assertEquals("edited", texts(repository).get(0));

        // Rolling the stored version back to "0" makes refresh rewrite every text from the English
        // set, and the stored version reads "1" again afterwards.
        AppPreferences.setNotificationsVersion(context, "0");
        repository.refresh();
        assertEquals(english, texts(repository));
        assertEquals("1", AppPreferences.getNotificationsVersion(context));

        // The ids are saved so the Spanish refill can be checked to rewrite rows in place: the
        // first row keeps its id and there are still three rows.
        List<String> ids = new ArrayList<>();
        for (Notification notification : repository.getAll()) {
            ids.add(notification.getMId());
        }
        // Dropping the cached singletons makes getInstance build a new repository, which then
        // refreshes under the Spanish default locale.
        Singletons.reset();
        Locale.setDefault(new Locale("es"));
        repository = NotificationRepository.getInstance(context);
        repository.refresh();
        assertEquals("Cinco minutos de números hoy los mantienen frescos mañana.", texts(repository).get(0));
        assertEquals(ids.get(0), repository.getAll().get(0).getMId());
        assertEquals(3, repository.getAll().size());
        assertEquals("es", AppPreferences.getDeviceLanguage(context));

        // No reset here: the same instance sees the locale change on its next refresh and restores
        // the English texts.
        Locale.setDefault(Locale.ENGLISH);
        repository.refresh();
        assertEquals(english, texts(repository));
    }

    /**
     * Writes the change back through update, so it reaches the repository's store and is not only
     * a change to the returned object.
     */
    private static void edit(NotificationRepository repository, String text) {
        Notification first = repository.getAll().get(0);
        first.setText(text);
        repository.update(first);
    }

    private static List<String> texts(NotificationRepository repository) {
        List<String> texts = new ArrayList<>();
        for (Notification notification : repository.getAll()) {
            texts.add(notification.getText());
        }
        return texts;
    }
}

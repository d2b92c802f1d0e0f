package es.elvelio.learnallnumbers;

import butterknife.internal.DebouncingOnClickListener;

import es.elvelio.learnallnumbers.databases.AppDatabase;
import es.elvelio.learnallnumbers.databases.decks.FlashcardRepository;
import es.elvelio.learnallnumbers.databases.flashcards.LanguageSettingWriter;
import es.elvelio.learnallnumbers.databases.notifications.NotificationRepository;
import es.elvelio.learnallnumbers.databases.purchases.PurchaseRepository;
import es.elvelio.learnallnumbers.languages.LanguageRepository;

import java.lang.reflect.Field;

/**
 * Robolectric makes a new application and database for each test; the app's singletons must follow,
 * and so must ButterKnife's click debounce, whose re-enabling post dies with a test's main looper.
 */
public final class Singletons {

    private Singletons() {
    }

    public static void reset() throws Exception {
        // Robolectric gives each test a new application, so the old database must not be reused.
        AppDatabase.resetInstance();
        for (Class<?> type : new Class<?>[] {FlashcardRepository.class, LanguageSettingWriter.class,
                NotificationRepository.class, PurchaseRepository.class, LanguageRepository.class}) {
            // Each listed class must keep a static field named exactly instance; a rename makes
            // every test throw NoSuchFieldException.
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        Field clicksEnabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicksEnabled.setAccessible(true);
        // A click in one test can leave clicks disabled when its re-enabling post never runs, so
        // they are re-enabled here by hand.
        clicksEnabled.set(null, true);
    }
}

/*
 * Builds and holds one Room database file named "flashcards" and hands out its four DAOs.
 * getInstance creates it lazily from the application context, with the 3-to-4 migration registered
 * and main-thread queries allowed, and returns that same object on later calls until resetInstance
 * clears it.
 */
package es.elvelio.learnallnumbers.databases;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import es.elvelio.learnallnumbers.databases.decks.FlashcardDao;
import es.elvelio.learnallnumbers.databases.flashcards.StudyRecordDao;
import es.elvelio.learnallnumbers.databases.notifications.NotificationDao;
import es.elvelio.learnallnumbers.databases.purchases.PurchaseDao;

/**
 * Room database whose DAOs are reached through the shared instance from getInstance.
 */
public abstract class AppDatabase extends RoomDatabase {

    // Creates the notifications table when upgrading from version 3 to 4
    private static final Migration migration3To4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // mId is the primary key and time_stamp is NOT NULL, so every row needs both; texto
            // may be null.
            database.execSQL("CREATE TABLE 'notificaciones' ('mId' TEXT  NOT NULL, 'texto' TEXT,'time_stamp' INTEGER NOT NULL, PRIMARY KEY('mId'))");
        }
    };

    private static AppDatabase instance;

    /**
     * Drops only the cached reference; the next getInstance builds a fresh database object.
     */
    public static void resetInstance() {
        instance = null;
    }

    private static AppDatabase buildDatabase(Context context) {
        Builder builder = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "flashcards");
        builder.addMigrations(migration3To4);
        // Lets DAO calls, such as those made by FlashcardRepository, run on the main thread
        // without Room throwing.
        builder.allowMainThreadQueries();
        return (AppDatabase) builder.build();
    }

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = buildDatabase(context);
        }
        return instance;
    }

    public abstract FlashcardDao flashcardDao();
    public abstract StudyRecordDao studyRecordDao();
    public abstract PurchaseDao purchaseDao();
    public abstract NotificationDao notificationDao();
}

/*
 * Runs the app's Room database of four tables. It builds the tables from fixed SQL on first open,
 * checks after creating or migrating that the columns on disk still match what the entities
 * expect, and hands out one lazily built DAO object of each kind. RoomOpenHelper drives the order
 * of calls. A new file gets createAllTables, then onCreate and then validation. An upgrade gets
 * onPreMigrate, the migrations, validation and then onPostMigrate. Every open ends in onOpen,
 * which records the connection and starts the invalidation tracker. The table names and column
 * lists used in the tracker, the CREATE and DROP statements, clearAllTables and the validation
 * maps must all be kept in step by hand.
 */
package es.elvelio.learnallnumbers.databases;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import es.elvelio.learnallnumbers.databases.decks.DeckDaoImpl;
import es.elvelio.learnallnumbers.databases.decks.FlashcardDao;
import es.elvelio.learnallnumbers.databases.flashcards.StudyRecordDao;
import es.elvelio.learnallnumbers.databases.flashcards.StudyRecordDaoImpl;
import es.elvelio.learnallnumbers.databases.notifications.NotificationDao;
import es.elvelio.learnallnumbers.databases.notifications.NotificationDaoImpl;
import es.elvelio.learnallnumbers.databases.purchases.PurchaseDao;
import es.elvelio.learnallnumbers.databases.purchases.PurchaseDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room generates the implementation for this class, based on the information provided in the
 * parent class.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Each DAO field starts null and is filled at most once by its getter below. It is volatile so
     * that a thread reading it outside the lock sees a fully built object that another thread
     * stored.
     */
    private volatile StudyRecordDao studyRecordDao;

    /**
     * Filled by flashcardDao() and read there without locking on the fast path, so it must stay
     * volatile like the other DAO fields.
     */
    private volatile FlashcardDao flashcardDao;

    /**
     * Filled once by notificationDao() under the same double-checked pattern as the other DAO
     * fields.
     */
    private volatile NotificationDao notificationDao;

    /**
     * Filled once by purchaseDao(). Like the other three fields, it is never reset once set.
     */
    private volatile PurchaseDao purchaseDao;

    /**
     * Lists the tables whose writes are reported to observers. Each name must be a table built in
     * createAllTables, and a table missing from this list would not refresh queries that read it.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Empty because no table here is an FTS table with shadow content tables to map back to a
        // parent.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        // Empty since createAllTables defines no views, so no view has to be tied back to the
        // tables it reads.
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // The trailing names are the same four tables created below. The tracker keys its
        // per-table state by these strings, so renaming a table means renaming it here as well.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "cirilico_database",
                "deck", "flashcard", "notificaciones");
    }

    /**
     * Empties every table but keeps the schema, the stored identity hash and the schema version.
     * All four deletes either succeed together or none of them takes effect, and the freed space
     * is then reclaimed.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries were allowed when the
        // database was built, since the deletes, checkpoint and VACUUM can block for a long time.
        super.assertNotMainThread();
        // The SQL runs on the raw writable connection, while the transaction is opened through the
        // database object so Room's own transaction bookkeeping sees it.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Groups the four deletes so that a failure part way through does not leave some
            // tables empty and others full.
            super.beginTransaction();
            // No foreign keys link these tables, so the order of the four deletes makes no
            // difference to the result.
            _db.execSQL("DELETE FROM `cirilico_database`");
            _db.execSQL("DELETE FROM `deck`");
            _db.execSQL("DELETE FROM `flashcard`");
            _db.execSQL("DELETE FROM `notificaciones`");
            // Without this mark, endTransaction rolls everything back, so a DELETE that throws
            // leaves every table as it was.
            super.setTransactionSuccessful();
        } finally {
            // Runs in finally so the transaction is closed even when a DELETE threw and the
            // exception is still on its way to the caller.
            super.endTransaction();
            // Forces the write-ahead log back into the main file so the deleted rows no longer sit
            // in the log. The returned cursor is closed at once because only the side effect is
            // wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. The step is skipped when the caller
            // still holds an outer transaction on this connection, and the tables are then empty
            // but the file is not shrunk.
            if (!_db.inTransaction()) {
                // Rebuilds the database file so that the pages freed by the four deletes are
                // returned and the file shrinks.
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Wraps the delegate below in a RoomOpenHelper and registers it as the callback of the SQLite
     * open helper made by the configured factory. Every create, upgrade and open event on the file
     * therefore passes through the delegate's methods.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 4 is the schema version that RoomOpenHelper compares with the file's version to
        // choose between creating, migrating or just opening. The two strings closing this call
        // are the identity hash written into room_master_table and a legacy hash; on open, the
        // stored value must equal one of them.
        final RoomOpenHelper roomOpenHelper =  new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            // Runs only for a new database file, before the onCreate callbacks. IF NOT EXISTS on
            // every statement means an existing table of the same name is left alone and is then
            // caught by validation if its columns differ.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Three columns, with mId as the TEXT primary key and price and skus nullable. The
                // validation map for this table expects exactly these names, types and
                // nullability.
                db.execSQL("CREATE TABLE IF NOT EXISTS `cirilico_database` (`mId` TEXT NOT NULL, "
                        + "`price` TEXT, `skus` TEXT, PRIMARY KEY(`mId`))");
                // Every name is quoted with backticks, which the column `order` needs because
                // ORDER is an SQL keyword. The 47 columns are mId, topNumber, order and
                // flashcards_number, then 21 *_progress columns, progress_unit and 21 *_done
                // columns, all NOT NULL, with mId as the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `deck` (`mId` TEXT NOT NULL, "
                        + "`topNumber` INTEGER NOT NULL, `order` INTEGER NOT NULL, "
                        + "`flashcards_number` INTEGER NOT NULL, "
                        + "`arabic_progress` INTEGER NOT NULL, `chinese_progress` INTEGER NOT NULL, "
                        + "`danish_progress` INTEGER NOT NULL, `dutch_progress` INTEGER NOT NULL, "
                        + "`english_progress` INTEGER NOT NULL, `french_progress` INTEGER NOT NULL, "
                        + "`hindi_progress` INTEGER NOT NULL, `german_progress` INTEGER NOT NULL, "
                        + "`icelandic_progress` INTEGER NOT NULL, `italian_progress` INTEGER NOT NULL, "
                        + "`japanese_progress` INTEGER NOT NULL, `korean_progress` INTEGER NOT NULL, "
                        + "`norwegian_progress` INTEGER NOT NULL, `polish_progress` INTEGER NOT NULL, "
                        + "`portuguese_progress` INTEGER NOT NULL, `romanian_progress` INTEGER NOT NULL, "
                        + "`russian_progress` INTEGER NOT NULL, `spanish_progress` INTEGER NOT NULL, "
                        + "`swedish_progress` INTEGER NOT NULL, `turkish_progress` INTEGER NOT NULL, "
                        + "`welsh_progress` INTEGER NOT NULL, `progress_unit` INTEGER NOT NULL, "
                        + "`arabic_done` INTEGER NOT NULL, "
                        + "`chinese_done` INTEGER NOT NULL, `danish_done` INTEGER NOT NULL, "
                        + "`dutch_done` INTEGER NOT NULL, `english_done` INTEGER NOT NULL, "
                        + "`french_done` INTEGER NOT NULL, `hindi_done` INTEGER NOT NULL, "
                        + "`german_done` INTEGER NOT NULL, `icelandic_done` INTEGER NOT NULL, "
                        + "`italian_done` INTEGER NOT NULL, `japanese_done` INTEGER NOT NULL, "
                        + "`korean_done` INTEGER NOT NULL, `norwegian_done` INTEGER NOT NULL, "
                        + "`polish_done` INTEGER NOT NULL, `portuguese_done` INTEGER NOT NULL, "
                        + "`romanian_done` INTEGER NOT NULL, `russian_done` INTEGER NOT NULL, "
                        + "`spanish_done` INTEGER NOT NULL, `swedish_done` INTEGER NOT NULL, "
                        + "`turkish_done` INTEGER NOT NULL, `welsh_done` INTEGER NOT NULL, "
                        + "PRIMARY KEY(`mId`))");
                // Counts give 110 columns: id as the key, 21 *Number and 21 *NumberTrans TEXT
                // columns, 42 timeStamp/longerTimeStamp pairs, learntCard and 21 *_done columns,
                // then number, arabic and hindi. Only the TEXT columns other than id may be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `flashcard` (`id` TEXT NOT NULL, "
                        + "`arabicNumber` TEXT, `chineseNumber` TEXT, `danishNumber` TEXT, "
                        + "`dutchNumber` TEXT, `englishNumber` TEXT, `frenchNumber` TEXT, "
                        + "`germanNumber` TEXT, `hindiNumber` TEXT, `icelandicNumber` TEXT, "
                        + "`italianNumber` TEXT, `japaneseNumber` TEXT, `koreanNumber` TEXT, "
                        + "`norwegianNumber` TEXT, `polishNumber` TEXT, `portugueseNumber` TEXT, "
                        + "`romanianNumber` TEXT, `russianNumber` TEXT, `spanishNumber` TEXT, "
                        + "`swedishNumber` TEXT, `turkishNumber` TEXT, `welshNumber` TEXT, "
                        + "`arabicNumberTrans` TEXT, `chineseNumberTrans` TEXT, `danishNumberTrans` TEXT, "
                        + "`dutchNumberTrans` TEXT, `englishNumberTrans` TEXT, `frenchNumberTrans` TEXT, "
                        + "`germanNumberTrans` TEXT, `hindiNumberTrans` TEXT, `icelandicNumberTrans` TEXT, "
                        + "`italianNumberTrans` TEXT, `japaneseNumberTrans` TEXT, `koreanNumberTrans` TEXT, "
                        + "`norwegianNumberTrans` TEXT, `polishNumberTrans` TEXT, `portugueseNumberTrans` TEXT, "
                        + "`romanianNumberTrans` TEXT, `russianNumberTrans` TEXT, `spanishNumberTrans` TEXT, "
                        + "`swedishNumberTrans` TEXT, `turkishNumberTrans` TEXT, `welshNumberTrans` TEXT, "
                        + "`timeStampArabic` INTEGER NOT NULL, `longerTimeStampArabic` INTEGER NOT NULL, "
                        + "`timeStampChinese` INTEGER NOT NULL, `longerTimeStampChinese` INTEGER NOT NULL, "
                        + "`timeStampDanish` INTEGER NOT NULL, `longerTimeStampDanish` INTEGER NOT NULL, "
                        + "`timeStampDutch` INTEGER NOT NULL, `longerTimeStampDutch` INTEGER NOT NULL, "
                        + "`timeStampEnglish` INTEGER NOT NULL, `longerTimeStampEnglish` INTEGER NOT NULL, "
                        + "`timeStampFrench` INTEGER NOT NULL, `longerTimeStampFrench` INTEGER NOT NULL, "
                        + "`timeStampHindi` INTEGER NOT NULL, `longerTimeStampHindi` INTEGER NOT NULL, "
                        + "`timeStampGerman` INTEGER NOT NULL, `longerTimeStampGerman` INTEGER NOT NULL, "
                        + "`timeStampIcelandic` INTEGER NOT NULL, `longerTimeStampIcelandic` INTEGER NOT NULL, "
                        + "`timeStampItalian` INTEGER NOT NULL, `longerTimeStampItalian` INTEGER NOT NULL, "
                        + "`timeStampJapanese` INTEGER NOT NULL, `longerTimeStampJapanese` INTEGER NOT NULL, "
                        + "`timeStampKorean` INTEGER NOT NULL, `longerTimeStampKorean` INTEGER NOT NULL, "
                        + "`timeStampNorwegian` INTEGER NOT NULL, `longerTimeStampNorwegian` INTEGER NOT NULL, "
                        + "`timeStampPolish` INTEGER NOT NULL, `longerTimeStampPolish` INTEGER NOT NULL, "
                        + "`timeStampPortuguese` INTEGER NOT NULL, `longerTimeStampPortuguese` INTEGER NOT NULL, "
                        + "`timeStampRomanian` INTEGER NOT NULL, `longerTimeStampRomanian` INTEGER NOT NULL, "
                        + "`timeStampRussian` INTEGER NOT NULL, `longerTimeStampRussian` INTEGER NOT NULL, "
                        + "`timeStampSpanish` INTEGER NOT NULL, `longerTimeStampSpanish` INTEGER NOT NULL, "
                        + "`timeStampSwedish` INTEGER NOT NULL, `longerTimeStampSwedish` INTEGER NOT NULL, "
                        + "`timeStampTurkish` INTEGER NOT NULL, `longerTimeStampTurkish` INTEGER NOT NULL, "
                        + "`timeStampWelsh` INTEGER NOT NULL, `longerTimeStampWelsh` INTEGER NOT NULL, "
                        + "`learntCard` INTEGER NOT NULL, "
                        + "`arabic_done` INTEGER NOT NULL, "
                        + "`chinese_done` INTEGER NOT NULL, `danish_done` INTEGER NOT NULL, "
                        + "`dutch_done` INTEGER NOT NULL, `english_done` INTEGER NOT NULL, "
                        + "`french_done` INTEGER NOT NULL, `hindi_done` INTEGER NOT NULL, "
                        + "`german_done` INTEGER NOT NULL, `icelandic_done` INTEGER NOT NULL, "
                        + "`italian_done` INTEGER NOT NULL, `japanese_done` INTEGER NOT NULL, "
                        + "`korean_done` INTEGER NOT NULL, `norwegian_done` INTEGER NOT NULL, "
                        + "`polish_done` INTEGER NOT NULL, `portuguese_done` INTEGER NOT NULL, "
                        + "`romanian_done` INTEGER NOT NULL, `russian_done` INTEGER NOT NULL, "
                        + "`spanish_done` INTEGER NOT NULL, `swedish_done` INTEGER NOT NULL, "
                        + "`turkish_done` INTEGER NOT NULL, `welsh_done` INTEGER NOT NULL, "
                        + "`number` TEXT, `arabic` TEXT, `hindi` TEXT, PRIMARY KEY(`id`))");
                // The key is mId, texto is nullable text and time_stamp is a NOT NULL integer.
                // These three columns are exactly what the notificaciones map in onValidateSchema
                // expects.
                db.execSQL("CREATE TABLE IF NOT EXISTS `notificaciones` (`mId` TEXT NOT NULL, "
                        + "`texto` TEXT, `time_stamp` INTEGER NOT NULL, PRIMARY KEY(`mId`))");
                // Holds the identity hash that RoomOpenHelper reads on each open to confirm that
                // the file matches this schema.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,"
                        + "identity_hash TEXT)");
                // The fixed id keeps a single row, because INSERT OR REPLACE on the same primary
                // key overwrites the row instead of adding one. The quoted hash must equal the
                // first hash passed to RoomOpenHelper below, or the identity check on open fails.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash)"
                        + " VALUES(42, '2c2870de4caf9930fdac235721dda930')");
            }

            // Used when a destructive migration is allowed and no migration path fits. It removes
            // every data table, after which RoomOpenHelper builds them again with createAllTables.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // IF EXISTS lets the drop go through on a file where some of these tables were
                // never created.
                db.execSQL("DROP TABLE IF EXISTS `cirilico_database`");
                db.execSQL("DROP TABLE IF EXISTS `deck`");
                db.execSQL("DROP TABLE IF EXISTS `flashcard`");
                db.execSQL("DROP TABLE IF EXISTS `notificaciones`");
                // The callback list is null when no callbacks were added while building the
                // database, so each loop here and below is guarded.
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        // Each callback is told after all four drops have run, so it sees a
                        // database whose data tables are gone.
                        mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            // Runs once, right after createAllTables on a brand-new file, so callbacks can add
            // starting rows to the empty tables.
            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            // Runs on every open, after any create or migration and the identity check have
            // passed.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The connection is stored first so that queries issued while the tracker is set
                // up or from the callbacks below find an open database.
                mDatabase = db;
                // Sets up change tracking on this connection for the tables named in
                // createInvalidationTracker. Writes made from here on, including any made by the
                // callbacks below, can reach observers.
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        // Callbacks run last, once the connection and tracking are ready, in the
                        // order they were registered.
                        mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            // Left empty, since there are no FTS sync triggers to rebuild after migrations for a
            // schema with no FTS tables.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes FTS sync triggers before migration SQL alters tables. None of the tables
                // in createAllTables is an FTS table.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            // Builds the expected shape of each table, reads the real shape from the file with
            // TableInfo.read and compares the two. The first mismatch is returned as a failed
            // result whose message shows both shapes, and RoomOpenHelper turns that result into an
            // exception, so a migration that left a table wrong stops the database from opening.
            // Tables are checked in the order cirilico_database, deck, flashcard, notificaciones.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Capacity 3 equals the number of columns added below. The columns sit in a map
                // keyed by name, so the order of the put calls does not affect the comparison.
                final HashMap<String, TableInfo.Column> _columnsCirilicoDatabase =
                        new HashMap<String, TableInfo.Column>(3);
                // The arguments are name, declared type, not-null flag and primary key position;
                // position 1 marks the first and only key column and 0 a column outside the key.
                // The null default matches the CREATE statement, which gives no DEFAULT clause.
                _columnsCirilicoDatabase.put("mId",
                        new TableInfo.Column("mId",
                                "TEXT", true, 1, null, 1));
                // The false flag matches price having no NOT NULL in createAllTables. A mismatch
                // in either direction makes validation fail for this table.
                _columnsCirilicoDatabase.put("price",
                        new TableInfo.Column("price",
                                "TEXT", false, 0, null, 1));
                _columnsCirilicoDatabase.put("skus",
                        new TableInfo.Column("skus",
                                "TEXT", false, 0, null, 1));
                // Empty because the CREATE statement for this table declares no foreign keys.
                final HashSet<TableInfo.ForeignKey> _foreignKeysCirilicoDatabase =
                        new HashSet<TableInfo.ForeignKey>(0);
                // Empty because no index is created on this table apart from its primary key.
                final HashSet<TableInfo.Index> _indicesCirilicoDatabase =
                        new HashSet<TableInfo.Index>(0);
                // The expected shape, built only from the code above, with no look at the file.
                final TableInfo _infoCirilicoDatabase =
                        new TableInfo("cirilico_database", _columnsCirilicoDatabase,
                                _foreignKeysCirilicoDatabase, _indicesCirilicoDatabase);
                // Reads the columns of this table as they are in the file. A missing table yields
                // no columns, so it can never equal the three expected here.
                final TableInfo _existingCirilicoDatabase =
                        TableInfo.read(db, "cirilico_database");
                // On a mismatch the method returns at once, so the tables after this one are not
                // checked in that run.
                if (!_infoCirilicoDatabase .equals(_existingCirilicoDatabase )) {
                    // The message names the table and the entity class it maps to, then prints the
                    // expected and found structures. This is the text a maintainer sees in the
                    // error when a migration left the table wrong.
                    return new RoomOpenHelper.ValidationResult(false, "cirilico_database(es.elvelio.learnallnumbers.databases.premium.Premium).\n"
                            + " Expected:\n" + _infoCirilicoDatabase  + "\n"
                            + " Found:\n" + _existingCirilicoDatabase );
                }
                // 47 = mId, topNumber, order and flashcards_number (4) + 21 *_progress +
                // progress_unit + 21 *_done, the same count as the deck CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsDeck =
                        new HashMap<String, TableInfo.Column>(47);
                // mId is the single key column of deck, so it alone carries position 1.
                _columnsDeck.put("mId",
                        new TableInfo.Column("mId",
                                "TEXT", true, 1, null, 1));
                // Every NOT NULL INTEGER column maps to true here, and each must keep NOT NULL in
                // the CREATE statement or validation fails.
                _columnsDeck.put("topNumber",
                        new TableInfo.Column("topNumber",
                                "INTEGER", true, 0, null, 1));
                // The map key is the bare name order. Backtick quoting is only needed in SQL text,
                // not in this map.
                _columnsDeck.put("order",
                        new TableInfo.Column("order",
                                "INTEGER", true, 0, null, 1));
                // Like topNumber, flashcards_number has no nullable form, so a null value cannot
                // be stored in any deck row.
                _columnsDeck.put("flashcards_number",
                        new TableInfo.Column("flashcards_number",
                                "INTEGER", true, 0, null, 1));
                // The 21 progress columns follow the language order of the CREATE statement,
                // though only the set of names and flags matters for the comparison.
                _columnsDeck.put("arabic_progress",
                        new TableInfo.Column("arabic_progress",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("chinese_progress",
                        new TableInfo.Column("chinese_progress",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("danish_progress",
                        new TableInfo.Column("danish_progress",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("dutch_progress",
                        new TableInfo.Column("dutch_progress",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("english_progress",
                        new TableInfo.Column("english_progress",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("french_progress",
                        new TableInfo.Column("french_progress",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("hindi_progress",
                        new TableInfo.Column("hindi_progress",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("german_progress",
                        new TableInfo.Column("german_progress",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("icelandic_progress",
                        new TableInfo.Column("icelandic_progress",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("italian_progress",
                        new TableInfo.Column("italian_progress",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("japanese_progress",
                        new TableInfo.Column("japanese_progress",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("korean_progress",
                        new TableInfo.Column("korean_progress",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("norwegian_progress",
                        new TableInfo.Column("norwegian_progress",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("polish_progress",
                        new TableInfo.Column("polish_progress",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("portuguese_progress",
                        new TableInfo.Column("portuguese_progress",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("romanian_progress",
                        new TableInfo.Column("romanian_progress",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("russian_progress",
                        new TableInfo.Column("russian_progress",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("spanish_progress",
                        new TableInfo.Column("spanish_progress",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("swedish_progress",
                        new TableInfo.Column("swedish_progress",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("turkish_progress",
                        new TableInfo.Column("turkish_progress",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("welsh_progress",
                        new TableInfo.Column("welsh_progress",
                                "INTEGER", true, 0, null, 1));
                // progress_unit sits between the progress and done groups in the CREATE statement.
                // It too must be NOT NULL INTEGER.
                _columnsDeck.put("progress_unit",
                        new TableInfo.Column("progress_unit",
                                "INTEGER", true, 0, null, 1));
                // The 21 *_done columns of deck. The same names appear in flashcard, but each
                // table is validated separately.
                _columnsDeck.put("arabic_done",
                        new TableInfo.Column("arabic_done",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("chinese_done",
                        new TableInfo.Column("chinese_done",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("danish_done",
                        new TableInfo.Column("danish_done",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("dutch_done",
                        new TableInfo.Column("dutch_done",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("english_done",
                        new TableInfo.Column("english_done",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("french_done",
                        new TableInfo.Column("french_done",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("hindi_done",
                        new TableInfo.Column("hindi_done",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("german_done",
                        new TableInfo.Column("german_done",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("icelandic_done",
                        new TableInfo.Column("icelandic_done",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("italian_done",
                        new TableInfo.Column("italian_done",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("japanese_done",
                        new TableInfo.Column("japanese_done",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("korean_done",
                        new TableInfo.Column("korean_done",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("norwegian_done",
                        new TableInfo.Column("norwegian_done",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("polish_done",
                        new TableInfo.Column("polish_done",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("portuguese_done",
                        new TableInfo.Column("portuguese_done",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("romanian_done",
                        new TableInfo.Column("romanian_done",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("russian_done",
                        new TableInfo.Column("russian_done",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("spanish_done",
                        new TableInfo.Column("spanish_done",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("swedish_done",
                        new TableInfo.Column("swedish_done",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("turkish_done",
                        new TableInfo.Column("turkish_done",
                                "INTEGER", true, 0, null, 1));
                _columnsDeck.put("welsh_done",
                        new TableInfo.Column("welsh_done",
                                "INTEGER", true, 0, null, 1));

                // No foreign keys on deck, matching its CREATE statement.
                final HashSet<TableInfo.ForeignKey> _foreignKeysDeck =
                        new HashSet<TableInfo.ForeignKey>(0);
                // No indices on deck beyond the primary key.
                final HashSet<TableInfo.Index> _indicesDeck =
                        new HashSet<TableInfo.Index>(0);
                // The expected deck shape, with the 47 columns above and empty key and index sets.
                final TableInfo _infoDeck =
                        new TableInfo("deck", _columnsDeck, _foreignKeysDeck,
                                _indicesDeck);
                // Reads the columns of deck from the file, with nothing expected filled in.
                final TableInfo _existingDeck =
                        TableInfo.read(db, "deck");
                // The comparison covers column names, types, not-null flags and key positions. A
                // column renamed by a migration shows up here as a missing name and an extra one.
                if (!_infoDeck .equals(_existingDeck )) {
                    // The message names the Deck entity so the failing mapping can be found from
                    // the error alone.
                    return new RoomOpenHelper.ValidationResult(false, "deck(es.elvelio.learnallnumbers.databases.decks.Deck).\n"
                            + " Expected:\n" + _infoDeck  + "\n"
                            + " Found:\n" + _existingDeck );
                }
                // 110 = id + 21 *Number + 21 *NumberTrans + 42 timestamp columns + learntCard + 21
                // *_done + number, arabic and hindi.
                final HashMap<String, TableInfo.Column> _columnsFlashcard =
                        new HashMap<String, TableInfo.Column>(110);
                // This table's key is named id rather than mId as in the other three tables.
                _columnsFlashcard.put("id",
                        new TableInfo.Column("id",
                                "TEXT", true, 1, null, 1));
                // The 21 *Number columns are nullable TEXT, so flag false; a card may lack the
                // text for any language.
                _columnsFlashcard.put("arabicNumber",
                        new TableInfo.Column("arabicNumber",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("chineseNumber",
                        new TableInfo.Column("chineseNumber",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("danishNumber",
                        new TableInfo.Column("danishNumber",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("dutchNumber",
                        new TableInfo.Column("dutchNumber",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("englishNumber",
                        new TableInfo.Column("englishNumber",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("frenchNumber",
                        new TableInfo.Column("frenchNumber",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("germanNumber",
                        new TableInfo.Column("germanNumber",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("hindiNumber",
                        new TableInfo.Column("hindiNumber",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("icelandicNumber",
                        new TableInfo.Column("icelandicNumber",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("italianNumber",
                        new TableInfo.Column("italianNumber",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("japaneseNumber",
                        new TableInfo.Column("japaneseNumber",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("koreanNumber",
                        new TableInfo.Column("koreanNumber",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("norwegianNumber",
                        new TableInfo.Column("norwegianNumber",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("polishNumber",
                        new TableInfo.Column("polishNumber",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("portugueseNumber",
                        new TableInfo.Column("portugueseNumber",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("romanianNumber",
                        new TableInfo.Column("romanianNumber",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("russianNumber",
                        new TableInfo.Column("russianNumber",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("spanishNumber",
                        new TableInfo.Column("spanishNumber",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("swedishNumber",
                        new TableInfo.Column("swedishNumber",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("turkishNumber",
                        new TableInfo.Column("turkishNumber",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("welshNumber",
                        new TableInfo.Column("welshNumber",
                                "TEXT", false, 0, null, 1));
                // The 21 *NumberTrans columns are also nullable TEXT, matching the CREATE
                // statement.
                _columnsFlashcard.put("arabicNumberTrans",
                        new TableInfo.Column("arabicNumberTrans",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("chineseNumberTrans",
                        new TableInfo.Column("chineseNumberTrans",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("danishNumberTrans",
                        new TableInfo.Column("danishNumberTrans",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("dutchNumberTrans",
                        new TableInfo.Column("dutchNumberTrans",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("englishNumberTrans",
                        new TableInfo.Column("englishNumberTrans",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("frenchNumberTrans",
                        new TableInfo.Column("frenchNumberTrans",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("germanNumberTrans",
                        new TableInfo.Column("germanNumberTrans",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("hindiNumberTrans",
                        new TableInfo.Column("hindiNumberTrans",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("icelandicNumberTrans",
                        new TableInfo.Column("icelandicNumberTrans",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("italianNumberTrans",
                        new TableInfo.Column("italianNumberTrans",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("japaneseNumberTrans",
                        new TableInfo.Column("japaneseNumberTrans",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("koreanNumberTrans",
                        new TableInfo.Column("koreanNumberTrans",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("norwegianNumberTrans",
                        new TableInfo.Column("norwegianNumberTrans",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("polishNumberTrans",
                        new TableInfo.Column("polishNumberTrans",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("portugueseNumberTrans",
                        new TableInfo.Column("portugueseNumberTrans",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("romanianNumberTrans",
                        new TableInfo.Column("romanianNumberTrans",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("russianNumberTrans",
                        new TableInfo.Column("russianNumberTrans",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("spanishNumberTrans",
                        new TableInfo.Column("spanishNumberTrans",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("swedishNumberTrans",
                        new TableInfo.Column("swedishNumberTrans",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("turkishNumberTrans",
                        new TableInfo.Column("turkishNumberTrans",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("welshNumberTrans",
                        new TableInfo.Column("welshNumberTrans",
                                "TEXT", false, 0, null, 1));
                // Each of the 21 languages has a timeStamp and a longerTimeStamp column, 42 in
                // all, every one NOT NULL INTEGER.
                _columnsFlashcard.put("timeStampArabic",
                        new TableInfo.Column("timeStampArabic",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("longerTimeStampArabic",
                        new TableInfo.Column("longerTimeStampArabic",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("timeStampChinese",
                        new TableInfo.Column("timeStampChinese",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("longerTimeStampChinese",
                        new TableInfo.Column("longerTimeStampChinese",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("timeStampDanish",
                        new TableInfo.Column("timeStampDanish",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("longerTimeStampDanish",
                        new TableInfo.Column("longerTimeStampDanish",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("timeStampDutch",
                        new TableInfo.Column("timeStampDutch",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("longerTimeStampDutch",
                        new TableInfo.Column("longerTimeStampDutch",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("timeStampEnglish",
                        new TableInfo.Column("timeStampEnglish",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("longerTimeStampEnglish",
                        new TableInfo.Column("longerTimeStampEnglish",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("timeStampFrench",
                        new TableInfo.Column("timeStampFrench",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("longerTimeStampFrench",
                        new TableInfo.Column("longerTimeStampFrench",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("timeStampHindi",
                        new TableInfo.Column("timeStampHindi",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("longerTimeStampHindi",
                        new TableInfo.Column("longerTimeStampHindi",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("timeStampGerman",
                        new TableInfo.Column("timeStampGerman",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("longerTimeStampGerman",
                        new TableInfo.Column("longerTimeStampGerman",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("timeStampIcelandic",
                        new TableInfo.Column("timeStampIcelandic",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("longerTimeStampIcelandic",
                        new TableInfo.Column("longerTimeStampIcelandic",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("timeStampItalian",
                        new TableInfo.Column("timeStampItalian",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("longerTimeStampItalian",
                        new TableInfo.Column("longerTimeStampItalian",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("timeStampJapanese",
                        new TableInfo.Column("timeStampJapanese",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("longerTimeStampJapanese",
                        new TableInfo.Column("longerTimeStampJapanese",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("timeStampKorean",
                        new TableInfo.Column("timeStampKorean",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("longerTimeStampKorean",
                        new TableInfo.Column("longerTimeStampKorean",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("timeStampNorwegian",
                        new TableInfo.Column("timeStampNorwegian",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("longerTimeStampNorwegian",
                        new TableInfo.Column("longerTimeStampNorwegian",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("timeStampPolish",
                        new TableInfo.Column("timeStampPolish",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("longerTimeStampPolish",
                        new TableInfo.Column("longerTimeStampPolish",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("timeStampPortuguese",
                        new TableInfo.Column("timeStampPortuguese",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("longerTimeStampPortuguese",
                        new TableInfo.Column("longerTimeStampPortuguese",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("timeStampRomanian",
                        new TableInfo.Column("timeStampRomanian",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("longerTimeStampRomanian",
                        new TableInfo.Column("longerTimeStampRomanian",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("timeStampRussian",
                        new TableInfo.Column("timeStampRussian",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("longerTimeStampRussian",
                        new TableInfo.Column("longerTimeStampRussian",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("timeStampSpanish",
                        new TableInfo.Column("timeStampSpanish",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("longerTimeStampSpanish",
                        new TableInfo.Column("longerTimeStampSpanish",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("timeStampSwedish",
                        new TableInfo.Column("timeStampSwedish",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("longerTimeStampSwedish",
                        new TableInfo.Column("longerTimeStampSwedish",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("timeStampTurkish",
                        new TableInfo.Column("timeStampTurkish",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("longerTimeStampTurkish",
                        new TableInfo.Column("longerTimeStampTurkish",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("timeStampWelsh",
                        new TableInfo.Column("timeStampWelsh",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("longerTimeStampWelsh",
                        new TableInfo.Column("longerTimeStampWelsh",
                                "INTEGER", true, 0, null, 1));
                // learntCard is a NOT NULL INTEGER, like every integer column of this table.
                _columnsFlashcard.put("learntCard",
                        new TableInfo.Column("learntCard",
                                "INTEGER", true, 0, null, 1));
                // The 21 *_done columns of flashcard mirror the names used in deck and are all NOT
                // NULL.
                _columnsFlashcard.put("arabic_done",
                        new TableInfo.Column("arabic_done",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("chinese_done",
                        new TableInfo.Column("chinese_done",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("danish_done",
                        new TableInfo.Column("danish_done",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("dutch_done",
                        new TableInfo.Column("dutch_done",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("english_done",
                        new TableInfo.Column("english_done",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("french_done",
                        new TableInfo.Column("french_done",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("hindi_done",
                        new TableInfo.Column("hindi_done",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("german_done",
                        new TableInfo.Column("german_done",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("icelandic_done",
                        new TableInfo.Column("icelandic_done",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("italian_done",
                        new TableInfo.Column("italian_done",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("japanese_done",
                        new TableInfo.Column("japanese_done",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("korean_done",
                        new TableInfo.Column("korean_done",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("norwegian_done",
                        new TableInfo.Column("norwegian_done",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("polish_done",
                        new TableInfo.Column("polish_done",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("portuguese_done",
                        new TableInfo.Column("portuguese_done",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("romanian_done",
                        new TableInfo.Column("romanian_done",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("russian_done",
                        new TableInfo.Column("russian_done",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("spanish_done",
                        new TableInfo.Column("spanish_done",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("swedish_done",
                        new TableInfo.Column("swedish_done",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("turkish_done",
                        new TableInfo.Column("turkish_done",
                                "INTEGER", true, 0, null, 1));
                _columnsFlashcard.put("welsh_done",
                        new TableInfo.Column("welsh_done",
                                "INTEGER", true, 0, null, 1));
                // The last three columns, number, arabic and hindi, are nullable TEXT. They are
                // separate from arabicNumber and hindiNumber above.
                _columnsFlashcard.put("number",
                        new TableInfo.Column("number",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("arabic",
                        new TableInfo.Column("arabic",
                                "TEXT", false, 0, null, 1));
                _columnsFlashcard.put("hindi",
                        new TableInfo.Column("hindi",
                                "TEXT", false, 0, null, 1));
                // No foreign keys on flashcard, so cards are not tied to deck rows at the database
                // level.
                final HashSet<TableInfo.ForeignKey> _foreignKeysFlashcard =
                        new HashSet<TableInfo.ForeignKey>(0);
                // No indices on flashcard beyond its primary key.
                final HashSet<TableInfo.Index> _indicesFlashcard =
                        new HashSet<TableInfo.Index>(0);
                // The expected flashcard shape, built from the 110 columns above.
                final TableInfo _infoFlashcard =
                        new TableInfo("flashcard", _columnsFlashcard,
                                _foreignKeysFlashcard, _indicesFlashcard);
                // Reads the columns of flashcard from the file.
                final TableInfo _existingFlashcard =
                        TableInfo.read(db, "flashcard");
                // A failure here is only reached once cirilico_database and deck have both
                // matched.
                if (!_infoFlashcard .equals(_existingFlashcard )) {
                    // The message names the Flashcard entity class, then prints the expected and
                    // found shapes.
                    return new RoomOpenHelper.ValidationResult(false, "flashcard(es.elvelio.learnallnumbers.databases.flashcards.Flashcard).\n"
                            + " Expected:\n" + _infoFlashcard  + "\n"
                            + " Found:\n" + _existingFlashcard );
                }
                // Capacity 3 equals the three columns of notificaciones.
                final HashMap<String, TableInfo.Column> _columnsNotificaciones =
                        new HashMap<String, TableInfo.Column>(3);
                // mId is the key of notificaciones, at position 1.
                _columnsNotificaciones.put("mId",
                        new TableInfo.Column("mId",
                                "TEXT", true, 1, null, 1));
                // texto may be null, matching the CREATE statement.
                _columnsNotificaciones.put("texto",
                        new TableInfo.Column("texto",
                                "TEXT", false, 0, null, 1));
                // time_stamp must stay NOT NULL INTEGER, matching the CREATE statement.
                _columnsNotificaciones.put("time_stamp",
                        new TableInfo.Column("time_stamp",
                                "INTEGER", true, 0, null, 1));
                // No foreign keys on notificaciones.
                final HashSet<TableInfo.ForeignKey> _foreignKeysNotificaciones =
                        new HashSet<TableInfo.ForeignKey>(0);
                // No indices on notificaciones beyond its key.
                final HashSet<TableInfo.Index> _indicesNotificaciones =
                        new HashSet<TableInfo.Index>(0);
                // The expected notificaciones shape.
                final TableInfo _infoNotificaciones =
                        new TableInfo("notificaciones", _columnsNotificaciones,
                                _foreignKeysNotificaciones, _indicesNotificaciones);
                // Reads the columns of notificaciones from the file.
                final TableInfo _existingNotificaciones =
                        TableInfo.read(db, "notificaciones");
                // The last table checked, so this is the final point at which validation can fail.
                if (!_infoNotificaciones .equals(_existingNotificaciones )) {
                    // The message names the Notification entity class that maps to this table.
                    return new RoomOpenHelper.ValidationResult(false, "notificaciones(es.elvelio.learnallnumbers.databases.pushNotifications.Notification).\n"
                            + " Expected:\n" + _infoNotificaciones  + "\n"
                            + " Found:\n" + _existingNotificaciones );
                }
                // Reached only when all four tables matched, so there is no message to report.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "2c2870de4caf9930fdac235721dda930", "73c42fd6a4e8a787aa13fce4f2b0c591");
        // The builder starts from the application context held by the Room configuration.
        final SupportSQLiteOpenHelper.Configuration.Builder builder =
                SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        // configuration.name picks the database file, and an in-memory Room database passes a null
        // name here. Registering the RoomOpenHelper as the callback sends the create, upgrade and
        // open events to the delegate above.
        builder.name(configuration.name)
                .callback(roomOpenHelper);
        // Freezes the name, context and callback into a configuration for the factory.
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = builder.build();
        // The factory comes from the Room configuration, so whichever SQLite open helper the
        // builder was given is the one that opens the file.
        final SupportSQLiteOpenHelper sqLiteOpenHelper =
                configuration.sqliteOpenHelperFactory.create(sqliteConfig);
        // Room keeps the returned helper as its open helper, which clearAllTables later reaches
        // through getOpenHelper().
        return sqLiteOpenHelper;
    }

    /**
     * Returns the same flashcard DAO object on every call, creating it on the first call.
     */
    @Override
    public FlashcardDao flashcardDao() {
        // Fast path without locking once the field is set; the volatile read ensures a fully built
        // object.
        if (flashcardDao != null) {
            return flashcardDao;
        } else {
            // The lock is this database instance, shared by all four getters, so at most one DAO
            // is being built at any time.
            synchronized (this) {
                // Checked again inside the lock because another thread may have set the field
                // while this one waited.
                if(flashcardDao == null) {
                    // The new object is given this database and stored before the lock is
                    // released, so later calls take the fast path.
                    flashcardDao = new DeckDaoImpl(this);
                }
                return flashcardDao;
            }
        }
    }

    /**
     * Returns the single study-record DAO, built on first use with the same double-checked locking
     * as flashcardDao().
     */
    @Override
    public StudyRecordDao studyRecordDao() {
        // Lock-free read for every call after the first.
        if (studyRecordDao != null) {
            return studyRecordDao;
        } else {
            synchronized (this) {
                // A second check under the lock stops two threads that both saw null from each
                // creating an instance.
                if(studyRecordDao == null) {
                    studyRecordDao = new StudyRecordDaoImpl(this);
                }
                return studyRecordDao;
            }
        }
    }

    /**
     * Returns the single notification DAO, created lazily and then reused for every later call.
     */
    @Override
    public NotificationDao notificationDao() {
        if (notificationDao != null) {
            return notificationDao;
        } else {
            synchronized (this) {
                // Only the first thread to get the lock while the field is null builds the object.
                if(notificationDao == null) {
                    notificationDao = new NotificationDaoImpl(this);
                }
                return notificationDao;
            }
        }
    }

    /**
     * Returns the single purchase DAO; like the other getters, it never replaces an instance once
     * one is stored.
     */
    @Override
    public PurchaseDao purchaseDao() {
        if (purchaseDao != null) {
            return purchaseDao;
        } else {
            synchronized (this) {
                if(purchaseDao == null) {
                    // Built at most once and given this database, then returned from the field by
                    // every later call.
                    purchaseDao = new PurchaseDaoImpl(this);
                }
                return purchaseDao;
            }
        }
    }
}

/*
 * Maps StudyRecord objects to and from rows of the flashcard table through Room's SQLite statement
 * classes. One static binder, bindColumns, fills 110 placeholders in a fixed order that the INSERT
 * OR REPLACE and UPDATE OR ABORT statements share. getAll reads the same columns back by name into
 * the matching setters, so the two SQL column lists, bindColumns and getAll must change together.
 * Each write runs in its own transaction on the shared RoomDatabase, and every compiled statement
 * or pooled query is handed back in a finally block, even when the SQL fails.
 */
package es.elvelio.learnallnumbers.databases.flashcards;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data-access implementation for the `flashcard` table, one row per StudyRecord. Each
 * language's columns hold the fields that LanguageSettingWriter reads for that language: the word
 * and spelling in `<lang>Number` / `<lang>NumberTrans`, the progress and last-practiced time in
 * `timeStamp<Lang>` / `longerTimeStamp<Lang>`, the learned flag in `<lang>_done`.
 */
public final class StudyRecordDaoImpl implements StudyRecordDao {
  /**
   * The database every method runs on. It opens and ends the transactions, and the constructor
   * passes it to each statement holder as its owner.
   */
  private final RoomDatabase __db;

  /**
   * OR REPLACE: LanguageSettingWriter.commit saves rows that already exist through insert.
   */
  private final EntityInsertionAdapter<StudyRecord> __insertionAdapterOfStudyRecord;

  /**
   * Holds the UPDATE statement built below. Room compiles it on first use and reuses the compiled
   * form across later calls to update.
   */
  private final EntityDeletionOrUpdateAdapter<StudyRecord> __updateAdapterOfStudyRecord;

  /**
   * Reusable statement for deleteAll. Like the two adapters, it is compiled on first acquire
   * rather than in the constructor.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only stores the database and creates the three statement holders. No SQL is compiled or run
   * here, so building the DAO does no database work.
   */
  public StudyRecordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStudyRecord = new EntityInsertionAdapter<StudyRecord>(__db) {
      @Override
      public String createQuery() {
        // This column order sets the positions bindColumns fills: id is 1, the 21 `<lang>Number`
        // columns are 2 to 22, the `<lang>NumberTrans` columns are 23 to 43, the timestamp pairs
        // are 44 to 85, learntCard is 86, the `<lang>_done` flags are 87 to 107, and number,
        // arabic, hindi are 108 to 110. The placeholder count must stay at exactly 110 to match.
        return "INSERT OR REPLACE INTO `flashcard` (`id`,`arabicNumber`,`chineseNumber`,`danishNumber`,`dutchNumber`,`englishNumber`,`frenchNumber`,`germanNumber`,`hindiNumber`,`icelandicNumber`,`italianNumber`,`japaneseNumber`,`koreanNumber`,`norwegianNumber`,`polishNumber`,`portugueseNumber`,`romanianNumber`,`russianNumber`,`spanishNumber`,`swedishNumber`,`turkishNumber`,`welshNumber`,`arabicNumberTrans`,`chineseNumberTrans`,`danishNumberTrans`,`dutchNumberTrans`,`englishNumberTrans`,`frenchNumberTrans`,`germanNumberTrans`,`hindiNumberTrans`,`icelandicNumberTrans`,`italianNumberTrans`,`japaneseNumberTrans`,`koreanNumberTrans`,`norwegianNumberTrans`,`polishNumberTrans`,`portugueseNumberTrans`,`romanianNumberTrans`,`russianNumberTrans`,`spanishNumberTrans`,`swedishNumberTrans`,`turkishNumberTrans`,`welshNumberTrans`,`timeStampArabic`,`longerTimeStampArabic`,`timeStampChinese`,`longerTimeStampChinese`,`timeStampDanish`,`longerTimeStampDanish`,`timeStampDutch`,`longerTimeStampDutch`,`timeStampEnglish`,`longerTimeStampEnglish`,`timeStampFrench`,`longerTimeStampFrench`,`timeStampGerman`,`longerTimeStampGerman`,`timeStampHindi`,`longerTimeStampHindi`,`timeStampIcelandic`,`longerTimeStampIcelandic`,`timeStampItalian`,`longerTimeStampItalian`,`timeStampJapanese`,`longerTimeStampJapanese`,`timeStampKorean`,`longerTimeStampKorean`,`timeStampNorwegian`,`longerTimeStampNorwegian`,`timeStampPolish`,`longerTimeStampPolish`,`timeStampPortuguese`,`longerTimeStampPortuguese`,`timeStampRomanian`,`longerTimeStampRomanian`,`timeStampRussian`,`longerTimeStampRussian`,`timeStampSpanish`,`longerTimeStampSpanish`,`timeStampSwedish`,`longerTimeStampSwedish`,`timeStampTurkish`,`longerTimeStampTurkish`,`timeStampWelsh`,`longerTimeStampWelsh`,`learntCard`,`arabic_done`,`chinese_done`,`danish_done`,`dutch_done`,`english_done`,`french_done`,`german_done`,`hindi_done`,`icelandic_done`,`italian_done`,`japanese_done`,`korean_done`,`norwegian_done`,`polish_done`,`portuguese_done`,`romanian_done`,`russian_done`,`spanish_done`,`swedish_done`,`turkish_done`,`welsh_done`,`number`,`arabic`,`hindi`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Shares bindColumns with the update adapter, so both statements put identical values at
      // identical positions and cannot drift apart.
      @Override
      public void bind(SupportSQLiteStatement stmt, StudyRecord value) {
        bindColumns(stmt, value);
      }
    };
    this.__updateAdapterOfStudyRecord = new EntityDeletionOrUpdateAdapter<StudyRecord>(__db) {
      @Override
      public String createQuery() {
        // The SET list uses the same order as the INSERT column list, so bindColumns fills
        // placeholders 1 to 110 and the WHERE placeholder becomes number 111. With OR ABORT, a
        // constraint failure backs out this statement and throws.
        return "UPDATE OR ABORT `flashcard` SET `id` = ?,`arabicNumber` = ?,`chineseNumber` = ?,`danishNumber` = ?,`dutchNumber` = ?,`englishNumber` = ?,`frenchNumber` = ?,`germanNumber` = ?,`hindiNumber` = ?,`icelandicNumber` = ?,`italianNumber` = ?,`japaneseNumber` = ?,`koreanNumber` = ?,`norwegianNumber` = ?,`polishNumber` = ?,`portugueseNumber` = ?,`romanianNumber` = ?,`russianNumber` = ?,`spanishNumber` = ?,`swedishNumber` = ?,`turkishNumber` = ?,`welshNumber` = ?,`arabicNumberTrans` = ?,`chineseNumberTrans` = ?,`danishNumberTrans` = ?,`dutchNumberTrans` = ?,`englishNumberTrans` = ?,`frenchNumberTrans` = ?,`germanNumberTrans` = ?,`hindiNumberTrans` = ?,`icelandicNumberTrans` = ?,`italianNumberTrans` = ?,`japaneseNumberTrans` = ?,`koreanNumberTrans` = ?,`norwegianNumberTrans` = ?,`polishNumberTrans` = ?,`portugueseNumberTrans` = ?,`romanianNumberTrans` = ?,`russianNumberTrans` = ?,`spanishNumberTrans` = ?,`swedishNumberTrans` = ?,`turkishNumberTrans` = ?,`welshNumberTrans` = ?,`timeStampArabic` = ?,`longerTimeStampArabic` = ?,`timeStampChinese` = ?,`longerTimeStampChinese` = ?,`timeStampDanish` = ?,`longerTimeStampDanish` = ?,`timeStampDutch` = ?,`longerTimeStampDutch` = ?,`timeStampEnglish` = ?,`longerTimeStampEnglish` = ?,`timeStampFrench` = ?,`longerTimeStampFrench` = ?,`timeStampGerman` = ?,`longerTimeStampGerman` = ?,`timeStampHindi` = ?,`longerTimeStampHindi` = ?,`timeStampIcelandic` = ?,`longerTimeStampIcelandic` = ?,`timeStampItalian` = ?,`longerTimeStampItalian` = ?,`timeStampJapanese` = ?,`longerTimeStampJapanese` = ?,`timeStampKorean` = ?,`longerTimeStampKorean` = ?,`timeStampNorwegian` = ?,`longerTimeStampNorwegian` = ?,`timeStampPolish` = ?,`longerTimeStampPolish` = ?,`timeStampPortuguese` = ?,`longerTimeStampPortuguese` = ?,`timeStampRomanian` = ?,`longerTimeStampRomanian` = ?,`timeStampRussian` = ?,`longerTimeStampRussian` = ?,`timeStampSpanish` = ?,`longerTimeStampSpanish` = ?,`timeStampSwedish` = ?,`longerTimeStampSwedish` = ?,`timeStampTurkish` = ?,`longerTimeStampTurkish` = ?,`timeStampWelsh` = ?,`longerTimeStampWelsh` = ?,`learntCard` = ?,`arabic_done` = ?,`chinese_done` = ?,`danish_done` = ?,`dutch_done` = ?,`english_done` = ?,`french_done` = ?,`german_done` = ?,`hindi_done` = ?,`icelandic_done` = ?,`italian_done` = ?,`japanese_done` = ?,`korean_done` = ?,`norwegian_done` = ?,`polish_done` = ?,`portuguese_done` = ?,`romanian_done` = ?,`russian_done` = ?,`spanish_done` = ?,`swedish_done` = ?,`turkish_done` = ?,`welsh_done` = ?,`number` = ?,`arabic` = ?,`hindi` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudyRecord value) {
        bindColumns(stmt, value);
        // Placeholder 111 is the WHERE id. It gets the same id as position 1, so the row keeps its
        // id. A null id binds NULL, and `id = NULL` matches no row, so nothing is updated.
        bindString(stmt, 111, value.getRecordId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row is removed. An already empty table is not an error.
        return "DELETE FROM flashcard";
      }
    };
  }

  /** Binds the 110 columns in the order of the INSERT and UPDATE column lists. */
  private static void bindColumns(SupportSQLiteStatement stmt, StudyRecord value) {
    // Positions follow the column lists above, and each language keeps one offset k in
    // alphabetical order from Arabic as 0 to Welsh as 20. English (k = 4) lands at 6 for
    // englishNumber via getHint, at 27 for englishNumberTrans, at 52 and 53 for its timestamps,
    // and at 91 for english_done.
    bindString(stmt, 1, value.getRecordId());
    // Positions 2 to 22 are the `<lang>Number` columns at 2 + k, from arabicNumber through
    // welshNumber.
    bindString(stmt, 2, value.getTitle());
    bindString(stmt, 3, value.getSubject());
    bindString(stmt, 4, value.getQuestion());
    bindString(stmt, 5, value.getAnswer());
    bindString(stmt, 6, value.getHint());
    bindString(stmt, 7, value.getComment());
    bindString(stmt, 8, value.getCategory());
    bindString(stmt, 9, value.getLevel());
    bindString(stmt, 10, value.getUnit());
    bindString(stmt, 11, value.getLanguage());
    bindString(stmt, 12, value.getSource());
    bindString(stmt, 13, value.getTag());
    bindString(stmt, 14, value.getAuthor());
    bindString(stmt, 15, value.getDevice());
    bindString(stmt, 16, value.getReference());
    bindString(stmt, 17, value.getLabel());
    bindString(stmt, 18, value.getDescription());
    bindString(stmt, 19, value.getStatus());
    bindString(stmt, 20, value.getMode());
    bindString(stmt, 21, value.getSummary());
    bindString(stmt, 22, value.getExtra());
    // Positions 23 to 43 are the `<lang>NumberTrans` columns at 23 + k.
    bindString(stmt, 23, value.getName());
    bindString(stmt, 24, value.getAlias());
    bindString(stmt, 25, value.getAlternate());
    bindString(stmt, 26, value.getDetail());
    // Slots follow the column order, not the numbers in the getter names. Position 27
    // (englishNumberTrans) takes getOption15, 34 (koreanNumberTrans) takes getOption1, and 41
    // (swedishNumberTrans) takes getOption8. getAll reads those columns into the same setters, so
    // each value comes back to the field it was written from.
    bindString(stmt, 27, value.getOption15());
    bindString(stmt, 28, value.getOption2());
    bindString(stmt, 29, value.getOption3());
    bindString(stmt, 30, value.getOption4());
    bindString(stmt, 31, value.getOption5());
    bindString(stmt, 32, value.getOption6());
    bindString(stmt, 33, value.getOption7());
    // Position 34 is koreanNumberTrans; the mapping is confirmed in getAll at the
    // cursorIndexOfOption1 lookup.
    bindString(stmt, 34, value.getOption1());
    bindString(stmt, 35, value.getOption9());
    bindString(stmt, 36, value.getOption10());
    bindString(stmt, 37, value.getOption11());
    bindString(stmt, 38, value.getOption12());
    bindString(stmt, 39, value.getOption13());
    bindString(stmt, 40, value.getOption14());
    // Position 41 is swedishNumberTrans; getAll reads it back through setOption8.
    bindString(stmt, 41, value.getOption8());
    bindString(stmt, 42, value.getOption16());
    bindString(stmt, 43, value.getOption17());
    // Positions 44 to 85 hold one pair per language: `timeStamp<Lang>` at 44 + 2k and
    // `longerTimeStamp<Lang>` at 45 + 2k. For example, Hindi (k = 7) uses 58 for getTotalTime and
    // 59 for getFailures.
    stmt.bindLong(44, value.getUpdatedAt());
    stmt.bindLong(45, value.getCreatedAt());
    stmt.bindLong(46, value.getFirstSeen());
    stmt.bindLong(47, value.getSyncedAt());
    stmt.bindLong(48, value.getCorrectCount());
    stmt.bindLong(49, value.getLastSeen());
    stmt.bindLong(50, value.getSkipCount());
    stmt.bindLong(51, value.getWrongCount());
    stmt.bindLong(52, value.getBestStreak());
    stmt.bindLong(53, value.getStreak());
    stmt.bindLong(54, value.getSuccesses());
    stmt.bindLong(55, value.getAttempts());
    stmt.bindLong(56, value.getPoints());
    stmt.bindLong(57, value.getAverageTime());
    stmt.bindLong(58, value.getTotalTime());
    stmt.bindLong(59, value.getFailures());
    stmt.bindLong(60, value.getLevelSince());
    stmt.bindLong(61, value.getHighScore());
    stmt.bindLong(62, value.getInterval());
    stmt.bindLong(63, value.getDueAt());
    stmt.bindLong(64, value.getReviews());
    stmt.bindLong(65, value.getEase());
    stmt.bindLong(66, value.getPriority());
    stmt.bindLong(67, value.getLapses());
    stmt.bindLong(68, value.getRank());
    stmt.bindLong(69, value.getWeight());
    stmt.bindLong(70, value.getSum());
    stmt.bindLong(71, value.getTotal());
    stmt.bindLong(72, value.getMinimum());
    stmt.bindLong(73, value.getCount());
    stmt.bindLong(74, value.getMedian());
    stmt.bindLong(75, value.getMaximum());
    stmt.bindLong(76, value.getDelta());
    stmt.bindLong(77, value.getOffset());
    stmt.bindLong(78, value.getStartTime());
    stmt.bindLong(79, value.getScale());
    stmt.bindLong(80, value.getPausedAt());
    stmt.bindLong(81, value.getEndTime());
    stmt.bindLong(82, value.getElapsed());
    stmt.bindLong(83, value.getLastTime());
    stmt.bindLong(84, value.getRemaining());
    stmt.bindLong(85, value.getDeadline());
    // Position 86 is learntCard. Booleans are stored as 1 for true and 0 for false, and getAll
    // turns them back with != 0.
    stmt.bindLong(86, value.isActive() ? 1 : 0);
    // Positions 87 to 107 are the `<lang>_done` flags at 87 + k, from arabic_done via isHidden
    // through welsh_done via isFlagged.
    stmt.bindLong(87, value.isHidden() ? 1 : 0);
    stmt.bindLong(88, value.isDeleted() ? 1 : 0);
    stmt.bindLong(89, value.isLocked() ? 1 : 0);
    stmt.bindLong(90, value.isFavorite() ? 1 : 0);
    stmt.bindLong(91, value.isPinned() ? 1 : 0);
    stmt.bindLong(92, value.isArchived() ? 1 : 0);
    stmt.bindLong(93, value.isCorrect() ? 1 : 0);
    stmt.bindLong(94, value.isDone() ? 1 : 0);
    stmt.bindLong(95, value.isSkipped() ? 1 : 0);
    stmt.bindLong(96, value.isRandom() ? 1 : 0);
    stmt.bindLong(97, value.isReversed() ? 1 : 0);
    stmt.bindLong(98, value.isTimed() ? 1 : 0);
    stmt.bindLong(99, value.isShuffled() ? 1 : 0);
    stmt.bindLong(100, value.isEnabled() ? 1 : 0);
    stmt.bindLong(101, value.isVisible() ? 1 : 0);
    stmt.bindLong(102, value.isSynced() ? 1 : 0);
    stmt.bindLong(103, value.isRead() ? 1 : 0);
    stmt.bindLong(104, value.isBookmarked() ? 1 : 0);
    stmt.bindLong(105, value.isNew() ? 1 : 0);
    stmt.bindLong(106, value.isMarked() ? 1 : 0);
    stmt.bindLong(107, value.isFlagged() ? 1 : 0);
    // Positions 108 to 110 are the number, arabic and hindi columns. These are the last of the
    // 110; update adds only the WHERE id after them.
    bindString(stmt, 108, value.getPayload());
    bindString(stmt, 109, value.getAttachment());
    bindString(stmt, 110, value.getThumbnail());
  }

  /**
   * Sends null to bindNull because the platform's bindString rejects a null value. getAll's
   * cursor.getString returns null for a NULL column, so a null string field comes back as null.
   */
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insert(final StudyRecord studyRecord) {
    // Room's guard against calling this blocking method from inside a suspending transaction. It
    // throws before anything is written.
    __db.assertNotSuspendingTransaction();
    // Uses its own transaction for one statement. If insert throws, setTransactionSuccessful is
    // skipped and endTransaction in the finally block rolls back, so the table is left as it was.
    __db.beginTransaction();
    try {
      // Binds through bindColumns and runs INSERT OR REPLACE. A row that clashes on a unique or
      // primary key is deleted and replaced, so the call does not fail.
      __insertionAdapterOfStudyRecord.insert(studyRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final StudyRecord studyRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds through the update adapter and runs the UPDATE. Its count of changed rows is
      // dropped here, so a record whose id has no row changes nothing and raises nothing.
      __updateAdapterOfStudyRecord.handle(studyRecord);
      // Reached only if handle did not throw. An OR ABORT failure skips this line, and
      // endTransaction then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and released only after it ends, in the same finally
    // block, so the shared compiled statement is returned on both success and failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored. The caller learns nothing about whether the table
      // held rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Hands the statement back to its holder so the next deleteAll can reuse the compiled form
      // instead of compiling it again.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Rows come back in insertion order (rowid), so the seeded numbers keep their 0 to 1000 order.
   */
  @Override
  public List<StudyRecord> getAll() {
    // Pooled query object with zero bound arguments. It is released in the finally block along
    // with the cursor, even if reading a row throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM flashcard", 0);
    __db.assertNotSuspendingTransaction();
    // Unlike the writes, this read opens no transaction. The false argument returns the cursor as
    // is rather than copying it, and the null argument means the query cannot be cancelled.
    final Cursor cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved by name once, before the loop, so column order in SELECT *
      // does not matter. getColumnIndexOrThrow throws IllegalArgumentException if any of the 110
      // columns is missing, before a single row is read.
      final int cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      // The `<lang>Number` columns map to the same setters whose getters fill positions 2 to 22 in
      // bindColumns. For example, englishNumber is read into setHint and written from getHint.
      final int cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "arabicNumber");
      final int cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(cursor, "chineseNumber");
      final int cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(cursor, "danishNumber");
      final int cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "dutchNumber");
      final int cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(cursor, "englishNumber");
      final int cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "frenchNumber");
      final int cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "germanNumber");
      final int cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(cursor, "hindiNumber");
      final int cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(cursor, "icelandicNumber");
      final int cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "italianNumber");
      final int cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(cursor, "japaneseNumber");
      final int cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(cursor, "koreanNumber");
      final int cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(cursor, "norwegianNumber");
      final int cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(cursor, "polishNumber");
      final int cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(cursor, "portugueseNumber");
      final int cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(cursor, "romanianNumber");
      final int cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "russianNumber");
      final int cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "spanishNumber");
      final int cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(cursor, "swedishNumber");
      final int cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(cursor, "turkishNumber");
      final int cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(cursor, "welshNumber");
      // The `<lang>NumberTrans` columns, including the out-of-sequence option slots noted in
      // bindColumns. englishNumberTrans feeds setOption15, koreanNumberTrans feeds setOption1, and
      // swedishNumberTrans feeds setOption8.
      final int cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "arabicNumberTrans");
      final int cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(cursor, "chineseNumberTrans");
      final int cursorIndexOfAlternate = CursorUtil.getColumnIndexOrThrow(cursor, "danishNumberTrans");
      final int cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(cursor, "dutchNumberTrans");
      final int cursorIndexOfOption15 = CursorUtil.getColumnIndexOrThrow(cursor, "englishNumberTrans");
      final int cursorIndexOfOption2 = CursorUtil.getColumnIndexOrThrow(cursor, "frenchNumberTrans");
      final int cursorIndexOfOption3 = CursorUtil.getColumnIndexOrThrow(cursor, "germanNumberTrans");
      final int cursorIndexOfOption4 = CursorUtil.getColumnIndexOrThrow(cursor, "hindiNumberTrans");
      final int cursorIndexOfOption5 = CursorUtil.getColumnIndexOrThrow(cursor, "icelandicNumberTrans");
      final int cursorIndexOfOption6 = CursorUtil.getColumnIndexOrThrow(cursor, "italianNumberTrans");
      final int cursorIndexOfOption7 = CursorUtil.getColumnIndexOrThrow(cursor, "japaneseNumberTrans");
      final int cursorIndexOfOption1 = CursorUtil.getColumnIndexOrThrow(cursor, "koreanNumberTrans");
      final int cursorIndexOfOption9 = CursorUtil.getColumnIndexOrThrow(cursor, "norwegianNumberTrans");
      final int cursorIndexOfOption10 = CursorUtil.getColumnIndexOrThrow(cursor, "polishNumberTrans");
      final int cursorIndexOfOption11 = CursorUtil.getColumnIndexOrThrow(cursor, "portugueseNumberTrans");
      final int cursorIndexOfOption12 = CursorUtil.getColumnIndexOrThrow(cursor, "romanianNumberTrans");
      final int cursorIndexOfOption13 = CursorUtil.getColumnIndexOrThrow(cursor, "russianNumberTrans");
      final int cursorIndexOfOption14 = CursorUtil.getColumnIndexOrThrow(cursor, "spanishNumberTrans");
      final int cursorIndexOfOption8 = CursorUtil.getColumnIndexOrThrow(cursor, "swedishNumberTrans");
      final int cursorIndexOfOption16 = CursorUtil.getColumnIndexOrThrow(cursor, "turkishNumberTrans");
      final int cursorIndexOfOption17 = CursorUtil.getColumnIndexOrThrow(cursor, "welshNumberTrans");
      // Timestamp pairs are read in the same pairing as bindColumns. For example, timeStampHindi
      // goes to setTotalTime and longerTimeStampHindi to setFailures.
      final int cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "timeStampArabic");
      final int cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampArabic");
      final int cursorIndexOfFirstSeen = CursorUtil.getColumnIndexOrThrow(cursor, "timeStampChinese");
      final int cursorIndexOfSyncedAt = CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampChinese");
      final int cursorIndexOfCorrectCount = CursorUtil.getColumnIndexOrThrow(cursor, "timeStampDanish");
      final int cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampDanish");
      final int cursorIndexOfSkipCount = CursorUtil.getColumnIndexOrThrow(cursor, "timeStampDutch");
      final int cursorIndexOfWrongCount = CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampDutch");
      final int cursorIndexOfBestStreak = CursorUtil.getColumnIndexOrThrow(cursor, "timeStampEnglish");
      final int cursorIndexOfStreak = CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampEnglish");
      final int cursorIndexOfSuccesses = CursorUtil.getColumnIndexOrThrow(cursor, "timeStampFrench");
      final int cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampFrench");
      final int cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(cursor, "timeStampGerman");
      final int cursorIndexOfAverageTime = CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampGerman");
      final int cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(cursor, "timeStampHindi");
      final int cursorIndexOfFailures = CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampHindi");
      final int cursorIndexOfLevelSince = CursorUtil.getColumnIndexOrThrow(cursor, "timeStampIcelandic");
      final int cursorIndexOfHighScore = CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampIcelandic");
      final int cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(cursor, "timeStampItalian");
      final int cursorIndexOfDueAt = CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampItalian");
      final int cursorIndexOfReviews = CursorUtil.getColumnIndexOrThrow(cursor, "timeStampJapanese");
      final int cursorIndexOfEase = CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampJapanese");
      final int cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "timeStampKorean");
      final int cursorIndexOfLapses = CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampKorean");
      final int cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(cursor, "timeStampNorwegian");
      final int cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampNorwegian");
      final int cursorIndexOfSum = CursorUtil.getColumnIndexOrThrow(cursor, "timeStampPolish");
      final int cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampPolish");
      final int cursorIndexOfMinimum = CursorUtil.getColumnIndexOrThrow(cursor, "timeStampPortuguese");
      final int cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampPortuguese");
      final int cursorIndexOfMedian = CursorUtil.getColumnIndexOrThrow(cursor, "timeStampRomanian");
      final int cursorIndexOfMaximum = CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampRomanian");
      final int cursorIndexOfDelta = CursorUtil.getColumnIndexOrThrow(cursor, "timeStampRussian");
      final int cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampRussian");
      final int cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(cursor, "timeStampSpanish");
      final int cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampSpanish");
      final int cursorIndexOfPausedAt = CursorUtil.getColumnIndexOrThrow(cursor, "timeStampSwedish");
      final int cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampSwedish");
      final int cursorIndexOfElapsed = CursorUtil.getColumnIndexOrThrow(cursor, "timeStampTurkish");
      final int cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampTurkish");
      final int cursorIndexOfRemaining = CursorUtil.getColumnIndexOrThrow(cursor, "timeStampWelsh");
      final int cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampWelsh");
      // learntCard maps to setActive, and the `<lang>_done` flags follow in language order to
      // setHidden through setFlagged.
      final int cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "learntCard");
      final int cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(cursor, "arabic_done");
      final int cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "chinese_done");
      final int cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(cursor, "danish_done");
      final int cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "dutch_done");
      final int cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(cursor, "english_done");
      final int cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(cursor, "french_done");
      final int cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(cursor, "german_done");
      final int cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(cursor, "hindi_done");
      final int cursorIndexOfSkipped = CursorUtil.getColumnIndexOrThrow(cursor, "icelandic_done");
      final int cursorIndexOfRandom = CursorUtil.getColumnIndexOrThrow(cursor, "italian_done");
      final int cursorIndexOfReversed = CursorUtil.getColumnIndexOrThrow(cursor, "japanese_done");
      final int cursorIndexOfTimed = CursorUtil.getColumnIndexOrThrow(cursor, "korean_done");
      final int cursorIndexOfShuffled = CursorUtil.getColumnIndexOrThrow(cursor, "norwegian_done");
      final int cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "polish_done");
      final int cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(cursor, "portuguese_done");
      final int cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(cursor, "romanian_done");
      final int cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(cursor, "russian_done");
      final int cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(cursor, "spanish_done");
      final int cursorIndexOfNew = CursorUtil.getColumnIndexOrThrow(cursor, "swedish_done");
      final int cursorIndexOfMarked = CursorUtil.getColumnIndexOrThrow(cursor, "turkish_done");
      final int cursorIndexOfFlagged = CursorUtil.getColumnIndexOrThrow(cursor, "welsh_done");
      final int cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(cursor, "number");
      final int cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(cursor, "arabic");
      final int cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "hindi");
      // Sized from the row count so the list does not grow while filling. An empty table gives an
      // empty list, never null.
      final List<StudyRecord> result = new ArrayList<StudyRecord>(cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one, and the
      // loop ends when no row is left.
      while (cursor.moveToNext()) {
        // A fresh StudyRecord is built for every row and filled only through setters, so no field
        // keeps a value from an earlier row.
        final StudyRecord item = new StudyRecord();
        // String columns go through getString, which returns null for NULL. This matches
        // bindString's use of bindNull for null fields.
        item.setRecordId(cursor.getString(cursorIndexOfRecordId));
        item.setTitle(cursor.getString(cursorIndexOfTitle));
        item.setSubject(cursor.getString(cursorIndexOfSubject));
        item.setQuestion(cursor.getString(cursorIndexOfQuestion));
        item.setAnswer(cursor.getString(cursorIndexOfAnswer));
        item.setHint(cursor.getString(cursorIndexOfHint));
        item.setComment(cursor.getString(cursorIndexOfComment));
        item.setCategory(cursor.getString(cursorIndexOfCategory));
        item.setLevel(cursor.getString(cursorIndexOfLevel));
        item.setUnit(cursor.getString(cursorIndexOfUnit));
        item.setLanguage(cursor.getString(cursorIndexOfLanguage));
        item.setSource(cursor.getString(cursorIndexOfSource));
        item.setTag(cursor.getString(cursorIndexOfTag));
        item.setAuthor(cursor.getString(cursorIndexOfAuthor));
        item.setDevice(cursor.getString(cursorIndexOfDevice));
        item.setReference(cursor.getString(cursorIndexOfReference));
        item.setLabel(cursor.getString(cursorIndexOfLabel));
        item.setDescription(cursor.getString(cursorIndexOfDescription));
        item.setStatus(cursor.getString(cursorIndexOfStatus));
        item.setMode(cursor.getString(cursorIndexOfMode));
        item.setSummary(cursor.getString(cursorIndexOfSummary));
        item.setExtra(cursor.getString(cursorIndexOfExtra));
        item.setName(cursor.getString(cursorIndexOfName));
        item.setAlias(cursor.getString(cursorIndexOfAlias));
        item.setAlternate(cursor.getString(cursorIndexOfAlternate));
        item.setDetail(cursor.getString(cursorIndexOfDetail));
        item.setOption15(cursor.getString(cursorIndexOfOption15));
        item.setOption2(cursor.getString(cursorIndexOfOption2));
        item.setOption3(cursor.getString(cursorIndexOfOption3));
        item.setOption4(cursor.getString(cursorIndexOfOption4));
        item.setOption5(cursor.getString(cursorIndexOfOption5));
        item.setOption6(cursor.getString(cursorIndexOfOption6));
        item.setOption7(cursor.getString(cursorIndexOfOption7));
        item.setOption1(cursor.getString(cursorIndexOfOption1));
        item.setOption9(cursor.getString(cursorIndexOfOption9));
        item.setOption10(cursor.getString(cursorIndexOfOption10));
        item.setOption11(cursor.getString(cursorIndexOfOption11));
        item.setOption12(cursor.getString(cursorIndexOfOption12));
        item.setOption13(cursor.getString(cursorIndexOfOption13));
        item.setOption14(cursor.getString(cursorIndexOfOption14));
        item.setOption8(cursor.getString(cursorIndexOfOption8));
        item.setOption16(cursor.getString(cursorIndexOfOption16));
        item.setOption17(cursor.getString(cursorIndexOfOption17));
        // The 42 timestamp columns are read as long values to match the bindLong calls in
        // bindColumns.
        item.setUpdatedAt(cursor.getLong(cursorIndexOfUpdatedAt));
        item.setCreatedAt(cursor.getLong(cursorIndexOfCreatedAt));
        item.setFirstSeen(cursor.getLong(cursorIndexOfFirstSeen));
        item.setSyncedAt(cursor.getLong(cursorIndexOfSyncedAt));
        item.setCorrectCount(cursor.getLong(cursorIndexOfCorrectCount));
        item.setLastSeen(cursor.getLong(cursorIndexOfLastSeen));
        item.setSkipCount(cursor.getLong(cursorIndexOfSkipCount));
        item.setWrongCount(cursor.getLong(cursorIndexOfWrongCount));
        item.setBestStreak(cursor.getLong(cursorIndexOfBestStreak));
        item.setStreak(cursor.getLong(cursorIndexOfStreak));
        item.setSuccesses(cursor.getLong(cursorIndexOfSuccesses));
        item.setAttempts(cursor.getLong(cursorIndexOfAttempts));
        item.setPoints(cursor.getLong(cursorIndexOfPoints));
        item.setAverageTime(cursor.getLong(cursorIndexOfAverageTime));
        item.setTotalTime(cursor.getLong(cursorIndexOfTotalTime));
        item.setFailures(cursor.getLong(cursorIndexOfFailures));
        item.setLevelSince(cursor.getLong(cursorIndexOfLevelSince));
        item.setHighScore(cursor.getLong(cursorIndexOfHighScore));
        item.setInterval(cursor.getLong(cursorIndexOfInterval));
        item.setDueAt(cursor.getLong(cursorIndexOfDueAt));
        item.setReviews(cursor.getLong(cursorIndexOfReviews));
        item.setEase(cursor.getLong(cursorIndexOfEase));
        item.setPriority(cursor.getLong(cursorIndexOfPriority));
        item.setLapses(cursor.getLong(cursorIndexOfLapses));
        item.setRank(cursor.getLong(cursorIndexOfRank));
        item.setWeight(cursor.getLong(cursorIndexOfWeight));
        item.setSum(cursor.getLong(cursorIndexOfSum));
        item.setTotal(cursor.getLong(cursorIndexOfTotal));
        item.setMinimum(cursor.getLong(cursorIndexOfMinimum));
        item.setCount(cursor.getLong(cursorIndexOfCount));
        item.setMedian(cursor.getLong(cursorIndexOfMedian));
        item.setMaximum(cursor.getLong(cursorIndexOfMaximum));
        item.setDelta(cursor.getLong(cursorIndexOfDelta));
        item.setOffset(cursor.getLong(cursorIndexOfOffset));
        item.setStartTime(cursor.getLong(cursorIndexOfStartTime));
        item.setScale(cursor.getLong(cursorIndexOfScale));
        item.setPausedAt(cursor.getLong(cursorIndexOfPausedAt));
        item.setEndTime(cursor.getLong(cursorIndexOfEndTime));
        item.setElapsed(cursor.getLong(cursorIndexOfElapsed));
        item.setLastTime(cursor.getLong(cursorIndexOfLastTime));
        item.setRemaining(cursor.getLong(cursorIndexOfRemaining));
        item.setDeadline(cursor.getLong(cursorIndexOfDeadline));
        // Any nonzero integer counts as true, so a stored 1 reads back as true and 0 as false.
        // This is the reverse of the 1 and 0 written by bindColumns.
        item.setActive(cursor.getInt(cursorIndexOfActive) != 0);
        item.setHidden(cursor.getInt(cursorIndexOfHidden) != 0);
        item.setDeleted(cursor.getInt(cursorIndexOfDeleted) != 0);
        item.setLocked(cursor.getInt(cursorIndexOfLocked) != 0);
        item.setFavorite(cursor.getInt(cursorIndexOfFavorite) != 0);
        item.setPinned(cursor.getInt(cursorIndexOfPinned) != 0);
        item.setArchived(cursor.getInt(cursorIndexOfArchived) != 0);
        item.setCorrect(cursor.getInt(cursorIndexOfCorrect) != 0);
        item.setDone(cursor.getInt(cursorIndexOfDone) != 0);
        item.setSkipped(cursor.getInt(cursorIndexOfSkipped) != 0);
        item.setRandom(cursor.getInt(cursorIndexOfRandom) != 0);
        item.setReversed(cursor.getInt(cursorIndexOfReversed) != 0);
        item.setTimed(cursor.getInt(cursorIndexOfTimed) != 0);
        item.setShuffled(cursor.getInt(cursorIndexOfShuffled) != 0);
        item.setEnabled(cursor.getInt(cursorIndexOfEnabled) != 0);
        item.setVisible(cursor.getInt(cursorIndexOfVisible) != 0);
        item.setSynced(cursor.getInt(cursorIndexOfSynced) != 0);
        item.setRead(cursor.getInt(cursorIndexOfRead) != 0);
        item.setBookmarked(cursor.getInt(cursorIndexOfBookmarked) != 0);
        item.setNew(cursor.getInt(cursorIndexOfNew) != 0);
        item.setMarked(cursor.getInt(cursorIndexOfMarked) != 0);
        item.setFlagged(cursor.getInt(cursorIndexOfFlagged) != 0);
        // The number, arabic and hindi columns, read back as strings like the values bound at
        // positions 108 to 110.
        item.setPayload(cursor.getString(cursorIndexOfPayload));
        item.setAttachment(cursor.getString(cursorIndexOfAttachment));
        item.setThumbnail(cursor.getString(cursorIndexOfThumbnail));
        result.add(item);
      }
      // Returns a new list on every call. Changing it or its records does not touch the table
      // until insert or update is called.
      return result;
    } finally {
      // Closes the cursor and releases the pooled query whether mapping succeeded or threw.
      // Without this, a failed read would leave both held.
      cursor.close();
      _statement.release();
    }
  }
}

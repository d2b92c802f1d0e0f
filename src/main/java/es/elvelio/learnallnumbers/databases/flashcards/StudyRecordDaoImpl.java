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
  private final RoomDatabase __db;

  /**
   * OR REPLACE: LanguageSettingWriter.commit saves rows that already exist through insert.
   */
  private final EntityInsertionAdapter<StudyRecord> __insertionAdapterOfStudyRecord;

  private final EntityDeletionOrUpdateAdapter<StudyRecord> __updateAdapterOfStudyRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StudyRecordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStudyRecord = new EntityInsertionAdapter<StudyRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `flashcard` (`id`,`arabicNumber`,`chineseNumber`,`danishNumber`,`dutchNumber`,`englishNumber`,`frenchNumber`,`germanNumber`,`hindiNumber`,`icelandicNumber`,`italianNumber`,`japaneseNumber`,`koreanNumber`,`norwegianNumber`,`polishNumber`,`portugueseNumber`,`romanianNumber`,`russianNumber`,`spanishNumber`,`swedishNumber`,`turkishNumber`,`welshNumber`,`arabicNumberTrans`,`chineseNumberTrans`,`danishNumberTrans`,`dutchNumberTrans`,`englishNumberTrans`,`frenchNumberTrans`,`germanNumberTrans`,`hindiNumberTrans`,`icelandicNumberTrans`,`italianNumberTrans`,`japaneseNumberTrans`,`koreanNumberTrans`,`norwegianNumberTrans`,`polishNumberTrans`,`portugueseNumberTrans`,`romanianNumberTrans`,`russianNumberTrans`,`spanishNumberTrans`,`swedishNumberTrans`,`turkishNumberTrans`,`welshNumberTrans`,`timeStampArabic`,`longerTimeStampArabic`,`timeStampChinese`,`longerTimeStampChinese`,`timeStampDanish`,`longerTimeStampDanish`,`timeStampDutch`,`longerTimeStampDutch`,`timeStampEnglish`,`longerTimeStampEnglish`,`timeStampFrench`,`longerTimeStampFrench`,`timeStampGerman`,`longerTimeStampGerman`,`timeStampHindi`,`longerTimeStampHindi`,`timeStampIcelandic`,`longerTimeStampIcelandic`,`timeStampItalian`,`longerTimeStampItalian`,`timeStampJapanese`,`longerTimeStampJapanese`,`timeStampKorean`,`longerTimeStampKorean`,`timeStampNorwegian`,`longerTimeStampNorwegian`,`timeStampPolish`,`longerTimeStampPolish`,`timeStampPortuguese`,`longerTimeStampPortuguese`,`timeStampRomanian`,`longerTimeStampRomanian`,`timeStampRussian`,`longerTimeStampRussian`,`timeStampSpanish`,`longerTimeStampSpanish`,`timeStampSwedish`,`longerTimeStampSwedish`,`timeStampTurkish`,`longerTimeStampTurkish`,`timeStampWelsh`,`longerTimeStampWelsh`,`learntCard`,`arabic_done`,`chinese_done`,`danish_done`,`dutch_done`,`english_done`,`french_done`,`german_done`,`hindi_done`,`icelandic_done`,`italian_done`,`japanese_done`,`korean_done`,`norwegian_done`,`polish_done`,`portuguese_done`,`romanian_done`,`russian_done`,`spanish_done`,`swedish_done`,`turkish_done`,`welsh_done`,`number`,`arabic`,`hindi`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudyRecord value) {
        bindColumns(stmt, value);
      }
    };
    this.__updateAdapterOfStudyRecord = new EntityDeletionOrUpdateAdapter<StudyRecord>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `flashcard` SET `id` = ?,`arabicNumber` = ?,`chineseNumber` = ?,`danishNumber` = ?,`dutchNumber` = ?,`englishNumber` = ?,`frenchNumber` = ?,`germanNumber` = ?,`hindiNumber` = ?,`icelandicNumber` = ?,`italianNumber` = ?,`japaneseNumber` = ?,`koreanNumber` = ?,`norwegianNumber` = ?,`polishNumber` = ?,`portugueseNumber` = ?,`romanianNumber` = ?,`russianNumber` = ?,`spanishNumber` = ?,`swedishNumber` = ?,`turkishNumber` = ?,`welshNumber` = ?,`arabicNumberTrans` = ?,`chineseNumberTrans` = ?,`danishNumberTrans` = ?,`dutchNumberTrans` = ?,`englishNumberTrans` = ?,`frenchNumberTrans` = ?,`germanNumberTrans` = ?,`hindiNumberTrans` = ?,`icelandicNumberTrans` = ?,`italianNumberTrans` = ?,`japaneseNumberTrans` = ?,`koreanNumberTrans` = ?,`norwegianNumberTrans` = ?,`polishNumberTrans` = ?,`portugueseNumberTrans` = ?,`romanianNumberTrans` = ?,`russianNumberTrans` = ?,`spanishNumberTrans` = ?,`swedishNumberTrans` = ?,`turkishNumberTrans` = ?,`welshNumberTrans` = ?,`timeStampArabic` = ?,`longerTimeStampArabic` = ?,`timeStampChinese` = ?,`longerTimeStampChinese` = ?,`timeStampDanish` = ?,`longerTimeStampDanish` = ?,`timeStampDutch` = ?,`longerTimeStampDutch` = ?,`timeStampEnglish` = ?,`longerTimeStampEnglish` = ?,`timeStampFrench` = ?,`longerTimeStampFrench` = ?,`timeStampGerman` = ?,`longerTimeStampGerman` = ?,`timeStampHindi` = ?,`longerTimeStampHindi` = ?,`timeStampIcelandic` = ?,`longerTimeStampIcelandic` = ?,`timeStampItalian` = ?,`longerTimeStampItalian` = ?,`timeStampJapanese` = ?,`longerTimeStampJapanese` = ?,`timeStampKorean` = ?,`longerTimeStampKorean` = ?,`timeStampNorwegian` = ?,`longerTimeStampNorwegian` = ?,`timeStampPolish` = ?,`longerTimeStampPolish` = ?,`timeStampPortuguese` = ?,`longerTimeStampPortuguese` = ?,`timeStampRomanian` = ?,`longerTimeStampRomanian` = ?,`timeStampRussian` = ?,`longerTimeStampRussian` = ?,`timeStampSpanish` = ?,`longerTimeStampSpanish` = ?,`timeStampSwedish` = ?,`longerTimeStampSwedish` = ?,`timeStampTurkish` = ?,`longerTimeStampTurkish` = ?,`timeStampWelsh` = ?,`longerTimeStampWelsh` = ?,`learntCard` = ?,`arabic_done` = ?,`chinese_done` = ?,`danish_done` = ?,`dutch_done` = ?,`english_done` = ?,`french_done` = ?,`german_done` = ?,`hindi_done` = ?,`icelandic_done` = ?,`italian_done` = ?,`japanese_done` = ?,`korean_done` = ?,`norwegian_done` = ?,`polish_done` = ?,`portuguese_done` = ?,`romanian_done` = ?,`russian_done` = ?,`spanish_done` = ?,`swedish_done` = ?,`turkish_done` = ?,`welsh_done` = ?,`number` = ?,`arabic` = ?,`hindi` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudyRecord value) {
        bindColumns(stmt, value);
        bindString(stmt, 111, value.getRecordId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM flashcard";
      }
    };
  }

  /** Binds the 110 columns in the order of the INSERT and UPDATE column lists. */
  private static void bindColumns(SupportSQLiteStatement stmt, StudyRecord value) {
    bindString(stmt, 1, value.getRecordId());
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
    bindString(stmt, 23, value.getName());
    bindString(stmt, 24, value.getAlias());
    bindString(stmt, 25, value.getAlternate());
    bindString(stmt, 26, value.getDetail());
    bindString(stmt, 27, value.getOption15());
    bindString(stmt, 28, value.getOption2());
    bindString(stmt, 29, value.getOption3());
    bindString(stmt, 30, value.getOption4());
    bindString(stmt, 31, value.getOption5());
    bindString(stmt, 32, value.getOption6());
    bindString(stmt, 33, value.getOption7());
    bindString(stmt, 34, value.getOption1());
    bindString(stmt, 35, value.getOption9());
    bindString(stmt, 36, value.getOption10());
    bindString(stmt, 37, value.getOption11());
    bindString(stmt, 38, value.getOption12());
    bindString(stmt, 39, value.getOption13());
    bindString(stmt, 40, value.getOption14());
    bindString(stmt, 41, value.getOption8());
    bindString(stmt, 42, value.getOption16());
    bindString(stmt, 43, value.getOption17());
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
    stmt.bindLong(86, value.isActive() ? 1 : 0);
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
    bindString(stmt, 108, value.getPayload());
    bindString(stmt, 109, value.getAttachment());
    bindString(stmt, 110, value.getThumbnail());
  }

  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insert(final StudyRecord studyRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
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
      __updateAdapterOfStudyRecord.handle(studyRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Rows come back in insertion order (rowid), so the seeded numbers keep their 0 to 1000 order.
   */
  @Override
  public List<StudyRecord> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM flashcard", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StudyRecord> result = new ArrayList<StudyRecord>(cursor.getCount());
      while (cursor.moveToNext()) {
        final StudyRecord item = new StudyRecord();
        item.setRecordId(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
        item.setTitle(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "arabicNumber")));
        item.setSubject(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "chineseNumber")));
        item.setQuestion(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "danishNumber")));
        item.setAnswer(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "dutchNumber")));
        item.setHint(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "englishNumber")));
        item.setComment(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "frenchNumber")));
        item.setCategory(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "germanNumber")));
        item.setLevel(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "hindiNumber")));
        item.setUnit(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "icelandicNumber")));
        item.setLanguage(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "italianNumber")));
        item.setSource(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "japaneseNumber")));
        item.setTag(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "koreanNumber")));
        item.setAuthor(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "norwegianNumber")));
        item.setDevice(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "polishNumber")));
        item.setReference(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "portugueseNumber")));
        item.setLabel(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "romanianNumber")));
        item.setDescription(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "russianNumber")));
        item.setStatus(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "spanishNumber")));
        item.setMode(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "swedishNumber")));
        item.setSummary(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "turkishNumber")));
        item.setExtra(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "welshNumber")));
        item.setName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "arabicNumberTrans")));
        item.setAlias(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "chineseNumberTrans")));
        item.setAlternate(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "danishNumberTrans")));
        item.setDetail(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "dutchNumberTrans")));
        item.setOption15(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "englishNumberTrans")));
        item.setOption2(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "frenchNumberTrans")));
        item.setOption3(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "germanNumberTrans")));
        item.setOption4(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "hindiNumberTrans")));
        item.setOption5(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "icelandicNumberTrans")));
        item.setOption6(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "italianNumberTrans")));
        item.setOption7(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "japaneseNumberTrans")));
        item.setOption1(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "koreanNumberTrans")));
        item.setOption9(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "norwegianNumberTrans")));
        item.setOption10(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "polishNumberTrans")));
        item.setOption11(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "portugueseNumberTrans")));
        item.setOption12(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "romanianNumberTrans")));
        item.setOption13(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "russianNumberTrans")));
        item.setOption14(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "spanishNumberTrans")));
        item.setOption8(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "swedishNumberTrans")));
        item.setOption16(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "turkishNumberTrans")));
        item.setOption17(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "welshNumberTrans")));
        item.setUpdatedAt(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "timeStampArabic")));
        item.setCreatedAt(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampArabic")));
        item.setFirstSeen(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "timeStampChinese")));
        item.setSyncedAt(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampChinese")));
        item.setCorrectCount(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "timeStampDanish")));
        item.setLastSeen(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampDanish")));
        item.setSkipCount(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "timeStampDutch")));
        item.setWrongCount(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampDutch")));
        item.setBestStreak(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "timeStampEnglish")));
        item.setStreak(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampEnglish")));
        item.setSuccesses(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "timeStampFrench")));
        item.setAttempts(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampFrench")));
        item.setPoints(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "timeStampGerman")));
        item.setAverageTime(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampGerman")));
        item.setTotalTime(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "timeStampHindi")));
        item.setFailures(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampHindi")));
        item.setLevelSince(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "timeStampIcelandic")));
        item.setHighScore(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampIcelandic")));
        item.setInterval(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "timeStampItalian")));
        item.setDueAt(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampItalian")));
        item.setReviews(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "timeStampJapanese")));
        item.setEase(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampJapanese")));
        item.setPriority(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "timeStampKorean")));
        item.setLapses(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampKorean")));
        item.setRank(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "timeStampNorwegian")));
        item.setWeight(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampNorwegian")));
        item.setSum(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "timeStampPolish")));
        item.setTotal(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampPolish")));
        item.setMinimum(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "timeStampPortuguese")));
        item.setCount(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampPortuguese")));
        item.setMedian(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "timeStampRomanian")));
        item.setMaximum(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampRomanian")));
        item.setDelta(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "timeStampRussian")));
        item.setOffset(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampRussian")));
        item.setStartTime(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "timeStampSpanish")));
        item.setScale(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampSpanish")));
        item.setPausedAt(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "timeStampSwedish")));
        item.setEndTime(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampSwedish")));
        item.setElapsed(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "timeStampTurkish")));
        item.setLastTime(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampTurkish")));
        item.setRemaining(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "timeStampWelsh")));
        item.setDeadline(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "longerTimeStampWelsh")));
        item.setActive(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "learntCard")) != 0);
        item.setHidden(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "arabic_done")) != 0);
        item.setDeleted(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "chinese_done")) != 0);
        item.setLocked(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "danish_done")) != 0);
        item.setFavorite(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "dutch_done")) != 0);
        item.setPinned(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "english_done")) != 0);
        item.setArchived(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "french_done")) != 0);
        item.setCorrect(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "german_done")) != 0);
        item.setDone(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "hindi_done")) != 0);
        item.setSkipped(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "icelandic_done")) != 0);
        item.setRandom(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "italian_done")) != 0);
        item.setReversed(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "japanese_done")) != 0);
        item.setTimed(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "korean_done")) != 0);
        item.setShuffled(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "norwegian_done")) != 0);
        item.setEnabled(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "polish_done")) != 0);
        item.setVisible(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "portuguese_done")) != 0);
        item.setSynced(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "romanian_done")) != 0);
        item.setRead(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "russian_done")) != 0);
        item.setBookmarked(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "spanish_done")) != 0);
        item.setNew(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "swedish_done")) != 0);
        item.setMarked(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "turkish_done")) != 0);
        item.setFlagged(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "welsh_done")) != 0);
        item.setPayload(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "number")));
        item.setAttachment(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "arabic")));
        item.setThumbnail(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "hindi")));
        result.add(item);
      }
      return result;
    } finally {
      cursor.close();
      _statement.release();
    }
  }
}

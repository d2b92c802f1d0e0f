/*
 * Stores Flashcard objects as rows of the SQLite table `deck` through Room, and reads them back.
 * The constructor builds two reusable adapters and one shared DELETE statement. The write methods
 * (insert, update, deleteAll) each run one of these inside a transaction of their own. The two
 * read methods run a SELECT, resolve every column index by name, then copy each row field by field
 * into a new Flashcard, turning the integer `_done` columns back into booleans. Only position ties
 * the column order in the SQL strings to the bind indexes, so the two must stay aligned.
 */
package es.elvelio.learnallnumbers.databases.decks;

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
 * Implements FlashcardDao against the `deck` table; the adapters and the shared statement are
 * built once per instance and reused on every call, so the class keeps no per-row state between
 * calls.
 */
public final class DeckDaoImpl implements FlashcardDao {
  /**
   * Database on which every statement runs and whose transactions wrap each write; it is set once
   * in the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT for a Flashcard once and refills its parameters on each insert call.
   */
  private final EntityInsertionAdapter<Flashcard> __insertionAdapterOfFlashcard;

  /**
   * Binds the UPDATE for a Flashcard, matching the target row by the same uuid it also writes back
   * into `mId`.
   */
  private final EntityDeletionOrUpdateAdapter<Flashcard> __updateAdapterOfFlashcard;

  /**
   * Single parameterless DELETE, acquired and released around each deleteAll call so the compiled
   * statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Creates the three statement holders up front; none of them touches the database until a DAO
   * method acquires or runs it.
   */
  public DeckDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter bound to this database: createQuery supplies the SQL to compile, and bind
    // fills its placeholders for each entity passed to insert.
    this.__insertionAdapterOfFlashcard = new EntityInsertionAdapter<Flashcard>(__db) {
      @Override
      public String createQuery() {
        // Names 47 columns and 47 placeholders, and the n-th column receives the value bound at
        // index n in bind below, so a new Flashcard field needs matching edits in both places. OR
        // ABORT makes a constraint conflict, such as a duplicate key, fail this statement with an
        // exception instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `deck` (`mId`,`topNumber`,`order`,`flashcards_number`,`arabic_progress`,`chinese_progress`,`danish_progress`,`dutch_progress`,`english_progress`,`french_progress`,`hindi_progress`,`german_progress`,`icelandic_progress`,`italian_progress`,`japanese_progress`,`korean_progress`,`norwegian_progress`,`polish_progress`,`portuguese_progress`,`romanian_progress`,`russian_progress`,`spanish_progress`,`swedish_progress`,`turkish_progress`,`welsh_progress`,`progress_unit`,`arabic_done`,`chinese_done`,`danish_done`,`dutch_done`,`english_done`,`french_done`,`hindi_done`,`german_done`,`icelandic_done`,`italian_done`,`japanese_done`,`korean_done`,`norwegian_done`,`polish_done`,`portuguese_done`,`romanian_done`,`russian_done`,`spanish_done`,`swedish_done`,`turkish_done`,`welsh_done`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Flashcard value) {
        // A null uuid gets its own bindNull call, so the column receives SQL NULL rather than
        // passing null to bindString.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        // Getter names do not match the columns: level goes to `topNumber`, order to `order`,
        // position to `flashcards_number`, and at index 26 the difficulty factor goes to
        // `progress_unit`.
        stmt.bindLong(2, value.getLevel());
        stmt.bindLong(3, value.getOrder());
        stmt.bindLong(4, value.getPosition());
        // Indexes 5 to 25 carry the 21 per-language scores into the `_progress` columns in the
        // same language order as the column list; each int is widened to long by bindLong.
        stmt.bindLong(5, value.getArabicScore());
        stmt.bindLong(6, value.getChineseScore());
        stmt.bindLong(7, value.getDanishScore());
        stmt.bindLong(8, value.getDutchScore());
        stmt.bindLong(9, value.getEnglishScore());
        stmt.bindLong(10, value.getFrenchScore());
        stmt.bindLong(11, value.getHindiScore());
        stmt.bindLong(12, value.getGermanScore());
        stmt.bindLong(13, value.getIcelandicScore());
        stmt.bindLong(14, value.getItalianScore());
        stmt.bindLong(15, value.getJapaneseScore());
        stmt.bindLong(16, value.getKoreanScore());
        stmt.bindLong(17, value.getNorwegianScore());
        stmt.bindLong(18, value.getPolishScore());
        stmt.bindLong(19, value.getPortugueseScore());
        stmt.bindLong(20, value.getRomanianScore());
        stmt.bindLong(21, value.getRussianScore());
        stmt.bindLong(22, value.getSpanishScore());
        stmt.bindLong(23, value.getSwedishScore());
        stmt.bindLong(24, value.getTurkishScore());
        stmt.bindLong(25, value.getWelshScore());
        stmt.bindLong(26, value.getDifficultyFactor());
        // Each learned flag is stored as an integer, 1 for true and 0 for false, at indexes 27 to
        // 47; for example, a card with only English learned writes 1 at index 31 and 0 at the
        // other twenty flag indexes.
        final int _tmp;
        _tmp = value.isArabicLearned() ? 1 : 0;
        stmt.bindLong(27, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isChineseLearned() ? 1 : 0;
        stmt.bindLong(28, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isDanishLearned() ? 1 : 0;
        stmt.bindLong(29, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isDutchLearned() ? 1 : 0;
        stmt.bindLong(30, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isEnglishLearned() ? 1 : 0;
        stmt.bindLong(31, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isFrenchLearned() ? 1 : 0;
        stmt.bindLong(32, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isHindiLearned() ? 1 : 0;
        stmt.bindLong(33, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isGermanLearned() ? 1 : 0;
        stmt.bindLong(34, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isIcelandicLearned() ? 1 : 0;
        stmt.bindLong(35, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isItalianLearned() ? 1 : 0;
        stmt.bindLong(36, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isJapaneseLearned() ? 1 : 0;
        stmt.bindLong(37, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isKoreanLearned() ? 1 : 0;
        stmt.bindLong(38, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.isNorwegianLearned() ? 1 : 0;
        stmt.bindLong(39, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.isPolishLearned() ? 1 : 0;
        stmt.bindLong(40, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.isPortugueseLearned() ? 1 : 0;
        stmt.bindLong(41, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.isRomanianLearned() ? 1 : 0;
        stmt.bindLong(42, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.isRussianLearned() ? 1 : 0;
        stmt.bindLong(43, _tmp_16);
        final int _tmp_17;
        _tmp_17 = value.isSpanishLearned() ? 1 : 0;
        stmt.bindLong(44, _tmp_17);
        final int _tmp_18;
        _tmp_18 = value.isSwedishLearned() ? 1 : 0;
        stmt.bindLong(45, _tmp_18);
        final int _tmp_19;
        _tmp_19 = value.isTurkishLearned() ? 1 : 0;
        stmt.bindLong(46, _tmp_19);
        final int _tmp_20;
        _tmp_20 = value.isWelshLearned() ? 1 : 0;
        stmt.bindLong(47, _tmp_20);
      }
    };
    // The update binding repeats the insert's 47 values at the same indexes, then binds the uuid a
    // second time at index 48 for the WHERE clause.
    this.__updateAdapterOfFlashcard = new EntityDeletionOrUpdateAdapter<Flashcard>(__db) {
      @Override
      public String createQuery() {
        // Overwrites every column of the row whose `mId` equals the 48th parameter, including
        // `mId` itself; both values come from getUuid, so the key is rewritten to its own value.
        // OR ABORT makes a constraint failure throw instead of being skipped.
        return "UPDATE OR ABORT `deck` SET `mId` = ?,`topNumber` = ?,`order` = ?,`flashcards_number` = ?,`arabic_progress` = ?,`chinese_progress` = ?,`danish_progress` = ?,`dutch_progress` = ?,`english_progress` = ?,`french_progress` = ?,`hindi_progress` = ?,`german_progress` = ?,`icelandic_progress` = ?,`italian_progress` = ?,`japanese_progress` = ?,`korean_progress` = ?,`norwegian_progress` = ?,`polish_progress` = ?,`portuguese_progress` = ?,`romanian_progress` = ?,`russian_progress` = ?,`spanish_progress` = ?,`swedish_progress` = ?,`turkish_progress` = ?,`welsh_progress` = ?,`progress_unit` = ?,`arabic_done` = ?,`chinese_done` = ?,`danish_done` = ?,`dutch_done` = ?,`english_done` = ?,`french_done` = ?,`hindi_done` = ?,`german_done` = ?,`icelandic_done` = ?,`italian_done` = ?,`japanese_done` = ?,`korean_done` = ?,`norwegian_done` = ?,`polish_done` = ?,`portuguese_done` = ?,`romanian_done` = ?,`russian_done` = ?,`spanish_done` = ?,`swedish_done` = ?,`turkish_done` = ?,`welsh_done` = ? WHERE `mId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Flashcard value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        // Indexes 2 to 47 mirror the insert binding one for one, so a change to either column list
        // has to be made in both adapters.
        stmt.bindLong(2, value.getLevel());
        stmt.bindLong(3, value.getOrder());
        stmt.bindLong(4, value.getPosition());
        stmt.bindLong(5, value.getArabicScore());
        stmt.bindLong(6, value.getChineseScore());
        stmt.bindLong(7, value.getDanishScore());
        stmt.bindLong(8, value.getDutchScore());
        stmt.bindLong(9, value.getEnglishScore());
        stmt.bindLong(10, value.getFrenchScore());
        stmt.bindLong(11, value.getHindiScore());
        stmt.bindLong(12, value.getGermanScore());
        stmt.bindLong(13, value.getIcelandicScore());
        stmt.bindLong(14, value.getItalianScore());
        stmt.bindLong(15, value.getJapaneseScore());
        stmt.bindLong(16, value.getKoreanScore());
        stmt.bindLong(17, value.getNorwegianScore());
        stmt.bindLong(18, value.getPolishScore());
        stmt.bindLong(19, value.getPortugueseScore());
        stmt.bindLong(20, value.getRomanianScore());
        stmt.bindLong(21, value.getRussianScore());
        stmt.bindLong(22, value.getSpanishScore());
        stmt.bindLong(23, value.getSwedishScore());
        stmt.bindLong(24, value.getTurkishScore());
        stmt.bindLong(25, value.getWelshScore());
        stmt.bindLong(26, value.getDifficultyFactor());
        // Flags become 1 or 0 exactly as in the insert binding, so a stored row reads back the
        // same whichever path wrote it.
        final int _tmp;
        _tmp = value.isArabicLearned() ? 1 : 0;
        stmt.bindLong(27, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isChineseLearned() ? 1 : 0;
        stmt.bindLong(28, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isDanishLearned() ? 1 : 0;
        stmt.bindLong(29, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isDutchLearned() ? 1 : 0;
        stmt.bindLong(30, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isEnglishLearned() ? 1 : 0;
        stmt.bindLong(31, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isFrenchLearned() ? 1 : 0;
        stmt.bindLong(32, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isHindiLearned() ? 1 : 0;
        stmt.bindLong(33, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isGermanLearned() ? 1 : 0;
        stmt.bindLong(34, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isIcelandicLearned() ? 1 : 0;
        stmt.bindLong(35, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isItalianLearned() ? 1 : 0;
        stmt.bindLong(36, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isJapaneseLearned() ? 1 : 0;
        stmt.bindLong(37, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isKoreanLearned() ? 1 : 0;
        stmt.bindLong(38, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.isNorwegianLearned() ? 1 : 0;
        stmt.bindLong(39, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.isPolishLearned() ? 1 : 0;
        stmt.bindLong(40, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.isPortugueseLearned() ? 1 : 0;
        stmt.bindLong(41, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.isRomanianLearned() ? 1 : 0;
        stmt.bindLong(42, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.isRussianLearned() ? 1 : 0;
        stmt.bindLong(43, _tmp_16);
        final int _tmp_17;
        _tmp_17 = value.isSpanishLearned() ? 1 : 0;
        stmt.bindLong(44, _tmp_17);
        final int _tmp_18;
        _tmp_18 = value.isSwedishLearned() ? 1 : 0;
        stmt.bindLong(45, _tmp_18);
        final int _tmp_19;
        _tmp_19 = value.isTurkishLearned() ? 1 : 0;
        stmt.bindLong(46, _tmp_19);
        final int _tmp_20;
        _tmp_20 = value.isWelshLearned() ? 1 : 0;
        stmt.bindLong(47, _tmp_20);
        // With a null uuid the WHERE clause compares `mId` = NULL, which SQL never treats as true,
        // so no row changes and no error is raised.
        if (value.getUuid() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getUuid());
        }
      }
    };
    // The DELETE has no parameters, so nothing is bound before it executes.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of `deck` is removed.
        final String _query = "DELETE FROM deck";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Throws at once if called from inside a suspending transaction, before any statement is taken
    // from the shared holder.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the compiled DELETE; it has to be handed back through release, which the
    // finally block does even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // The statement is acquired before the transaction begins; the transaction wraps only the
    // execution.
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is discarded; on an empty table this simply deletes
      // zero rows.
      _stmt.executeUpdateDelete();
      // Marking success is what lets endTransaction commit; if executeUpdateDelete throws, this
      // line is skipped and endTransaction rolls the deletion back.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction, committing or rolling back, and only then returns the statement for
      // the next deleteAll.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Reads the whole table into new Flashcard objects in whatever order SQLite returns rows, since
   * the query has no ORDER BY; the objects are detached from the cursor, so later writes do not
   * change them.
   */
  @Override
  public List<Flashcard> getAll() {
    final String _sql = "SELECT * FROM deck";
    // Takes a pooled query object sized for zero arguments; the finally block returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false and null runs the query on the live cursor, with no in-memory copy and no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up by name once, before the loop; getColumnIndexOrThrow throws if the
      // table lacks an expected column, so a schema mismatch fails here instead of yielding wrong
      // values.
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      // The local name differs from the column. It is read from `topNumber` and passed to
      // setLevel.
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "topNumber");
      // `order` is read into a local named for position but stored with setOrder, while
      // `flashcards_number` goes to setPosition, matching how both bindings wrote them.
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfPositionTop = CursorUtil.getColumnIndexOrThrow(_cursor, "flashcards_number");
      // One index per `_progress` column, in the same language order as the bindings, so each
      // score returns to the setter of the language it came from.
      final int _cursorIndexOfArabicScore = CursorUtil.getColumnIndexOrThrow(_cursor, "arabic_progress");
      final int _cursorIndexOfChineseScore = CursorUtil.getColumnIndexOrThrow(_cursor, "chinese_progress");
      final int _cursorIndexOfDanishScore = CursorUtil.getColumnIndexOrThrow(_cursor, "danish_progress");
      final int _cursorIndexOfDutchScore = CursorUtil.getColumnIndexOrThrow(_cursor, "dutch_progress");
      final int _cursorIndexOfEnglishScore = CursorUtil.getColumnIndexOrThrow(_cursor, "english_progress");
      final int _cursorIndexOfFrenchScore = CursorUtil.getColumnIndexOrThrow(_cursor, "french_progress");
      final int _cursorIndexOfHindiScore = CursorUtil.getColumnIndexOrThrow(_cursor, "hindi_progress");
      final int _cursorIndexOfGermanScore = CursorUtil.getColumnIndexOrThrow(_cursor, "german_progress");
      final int _cursorIndexOfIcelandicScore = CursorUtil.getColumnIndexOrThrow(_cursor, "icelandic_progress");
      final int _cursorIndexOfItalianScore = CursorUtil.getColumnIndexOrThrow(_cursor, "italian_progress");
      final int _cursorIndexOfJapaneseScore = CursorUtil.getColumnIndexOrThrow(_cursor, "japanese_progress");
      final int _cursorIndexOfKoreanScore = CursorUtil.getColumnIndexOrThrow(_cursor, "korean_progress");
      final int _cursorIndexOfNorwegianScore = CursorUtil.getColumnIndexOrThrow(_cursor, "norwegian_progress");
      final int _cursorIndexOfPolishScore = CursorUtil.getColumnIndexOrThrow(_cursor, "polish_progress");
      final int _cursorIndexOfPortugueseScore = CursorUtil.getColumnIndexOrThrow(_cursor, "portuguese_progress");
      final int _cursorIndexOfRomanianScore = CursorUtil.getColumnIndexOrThrow(_cursor, "romanian_progress");
      final int _cursorIndexOfRussianScore = CursorUtil.getColumnIndexOrThrow(_cursor, "russian_progress");
      final int _cursorIndexOfSpanishScore = CursorUtil.getColumnIndexOrThrow(_cursor, "spanish_progress");
      final int _cursorIndexOfSwedishScore = CursorUtil.getColumnIndexOrThrow(_cursor, "swedish_progress");
      final int _cursorIndexOfTurkishScore = CursorUtil.getColumnIndexOrThrow(_cursor, "turkish_progress");
      final int _cursorIndexOfWelshScore = CursorUtil.getColumnIndexOrThrow(_cursor, "welsh_progress");
      // `progress_unit` feeds setDifficultyFactor, the reverse of index 26 in the bindings.
      final int _cursorIndexOfDifficultyFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_unit");
      // Indexes of the 21 `_done` columns, whose integers are turned into booleans inside the
      // loop.
      final int _cursorIndexOfArabicLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "arabic_done");
      final int _cursorIndexOfChineseLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "chinese_done");
      final int _cursorIndexOfDanishLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "danish_done");
      final int _cursorIndexOfDutchLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "dutch_done");
      final int _cursorIndexOfEnglishLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "english_done");
      final int _cursorIndexOfFrenchLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "french_done");
      final int _cursorIndexOfHindiLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "hindi_done");
      final int _cursorIndexOfGermanLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "german_done");
      final int _cursorIndexOfIcelandicLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "icelandic_done");
      final int _cursorIndexOfItalianLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "italian_done");
      final int _cursorIndexOfJapaneseLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "japanese_done");
      final int _cursorIndexOfKoreanLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "korean_done");
      final int _cursorIndexOfNorwegianLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "norwegian_done");
      final int _cursorIndexOfPolishLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "polish_done");
      final int _cursorIndexOfPortugueseLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "portuguese_done");
      final int _cursorIndexOfRomanianLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "romanian_done");
      final int _cursorIndexOfRussianLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "russian_done");
      final int _cursorIndexOfSpanishLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "spanish_done");
      final int _cursorIndexOfSwedishLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "swedish_done");
      final int _cursorIndexOfTurkishLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "turkish_done");
      final int _cursorIndexOfWelshLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "welsh_done");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<Flashcard> _result = new ArrayList<Flashcard>(_cursor.getCount());
      // The cursor starts before the first row, so each pass reads exactly one row and the loop
      // stops after the last.
      while (_cursor.moveToNext()) {
        final Flashcard _item;
        // A fresh Flashcard per row, built with its no-argument constructor and filled only
        // through setters.
        _item = new Flashcard();
        final String _tmpMId;
        // A NULL `mId` comes back from getString as a null uuid.
        _tmpMId = _cursor.getString(_cursorIndexOfMId);
        _item.setUuid(_tmpMId);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        // `topNumber` is restored to level, the reverse of index 2 in the bindings.
        _item.setLevel(_tmpLevel);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setOrder(_tmpPosition);
        final int _tmpPositionTop;
        _tmpPositionTop = _cursor.getInt(_cursorIndexOfPositionTop);
        _item.setPosition(_tmpPositionTop);
        final int _tmpArabicScore;
        _tmpArabicScore = _cursor.getInt(_cursorIndexOfArabicScore);
        _item.setArabicScore(_tmpArabicScore);
        final int _tmpChineseScore;
        _tmpChineseScore = _cursor.getInt(_cursorIndexOfChineseScore);
        _item.setChineseScore(_tmpChineseScore);
        final int _tmpDanishScore;
        _tmpDanishScore = _cursor.getInt(_cursorIndexOfDanishScore);
        _item.setDanishScore(_tmpDanishScore);
        final int _tmpDutchScore;
        _tmpDutchScore = _cursor.getInt(_cursorIndexOfDutchScore);
        _item.setDutchScore(_tmpDutchScore);
        final int _tmpEnglishScore;
        _tmpEnglishScore = _cursor.getInt(_cursorIndexOfEnglishScore);
        _item.setEnglishScore(_tmpEnglishScore);
        final int _tmpFrenchScore;
        _tmpFrenchScore = _cursor.getInt(_cursorIndexOfFrenchScore);
        _item.setFrenchScore(_tmpFrenchScore);
        final int _tmpHindiScore;
        _tmpHindiScore = _cursor.getInt(_cursorIndexOfHindiScore);
        _item.setHindiScore(_tmpHindiScore);
        final int _tmpGermanScore;
        _tmpGermanScore = _cursor.getInt(_cursorIndexOfGermanScore);
        _item.setGermanScore(_tmpGermanScore);
        final int _tmpIcelandicScore;
        _tmpIcelandicScore = _cursor.getInt(_cursorIndexOfIcelandicScore);
        _item.setIcelandicScore(_tmpIcelandicScore);
        final int _tmpItalianScore;
        _tmpItalianScore = _cursor.getInt(_cursorIndexOfItalianScore);
        _item.setItalianScore(_tmpItalianScore);
        final int _tmpJapaneseScore;
        _tmpJapaneseScore = _cursor.getInt(_cursorIndexOfJapaneseScore);
        _item.setJapaneseScore(_tmpJapaneseScore);
        final int _tmpKoreanScore;
        _tmpKoreanScore = _cursor.getInt(_cursorIndexOfKoreanScore);
        _item.setKoreanScore(_tmpKoreanScore);
        final int _tmpNorwegianScore;
        _tmpNorwegianScore = _cursor.getInt(_cursorIndexOfNorwegianScore);
        _item.setNorwegianScore(_tmpNorwegianScore);
        final int _tmpPolishScore;
        _tmpPolishScore = _cursor.getInt(_cursorIndexOfPolishScore);
        _item.setPolishScore(_tmpPolishScore);
        final int _tmpPortugueseScore;
        _tmpPortugueseScore = _cursor.getInt(_cursorIndexOfPortugueseScore);
        _item.setPortugueseScore(_tmpPortugueseScore);
        final int _tmpRomanianScore;
        _tmpRomanianScore = _cursor.getInt(_cursorIndexOfRomanianScore);
        _item.setRomanianScore(_tmpRomanianScore);
        final int _tmpRussianScore;
        _tmpRussianScore = _cursor.getInt(_cursorIndexOfRussianScore);
        _item.setRussianScore(_tmpRussianScore);
        final int _tmpSpanishScore;
        _tmpSpanishScore = _cursor.getInt(_cursorIndexOfSpanishScore);
        _item.setSpanishScore(_tmpSpanishScore);
        final int _tmpSwedishScore;
        _tmpSwedishScore = _cursor.getInt(_cursorIndexOfSwedishScore);
        _item.setSwedishScore(_tmpSwedishScore);
        final int _tmpTurkishScore;
        _tmpTurkishScore = _cursor.getInt(_cursorIndexOfTurkishScore);
        _item.setTurkishScore(_tmpTurkishScore);
        final int _tmpWelshScore;
        _tmpWelshScore = _cursor.getInt(_cursorIndexOfWelshScore);
        _item.setWelshScore(_tmpWelshScore);
        final int _tmpDifficultyFactor;
        _tmpDifficultyFactor = _cursor.getInt(_cursorIndexOfDifficultyFactor);
        _item.setDifficultyFactor(_tmpDifficultyFactor);
        // Any nonzero stored value decodes to true, not only 1: a row holding 2 in `arabic_done`
        // still gives setArabicLearned(true), and only 0 gives false.
        final boolean _tmpArabicLearned;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfArabicLearned);
        _tmpArabicLearned = _tmp != 0;
        _item.setArabicLearned(_tmpArabicLearned);
        final boolean _tmpChineseLearned;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChineseLearned);
        _tmpChineseLearned = _tmp_1 != 0;
        _item.setChineseLearned(_tmpChineseLearned);
        final boolean _tmpDanishLearned;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDanishLearned);
        _tmpDanishLearned = _tmp_2 != 0;
        _item.setDanishLearned(_tmpDanishLearned);
        final boolean _tmpDutchLearned;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDutchLearned);
        _tmpDutchLearned = _tmp_3 != 0;
        _item.setDutchLearned(_tmpDutchLearned);
        final boolean _tmpEnglishLearned;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEnglishLearned);
        _tmpEnglishLearned = _tmp_4 != 0;
        _item.setEnglishLearned(_tmpEnglishLearned);
        final boolean _tmpFrenchLearned;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFrenchLearned);
        _tmpFrenchLearned = _tmp_5 != 0;
        _item.setFrenchLearned(_tmpFrenchLearned);
        final boolean _tmpHindiLearned;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHindiLearned);
        _tmpHindiLearned = _tmp_6 != 0;
        _item.setHindiLearned(_tmpHindiLearned);
        final boolean _tmpGermanLearned;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfGermanLearned);
        _tmpGermanLearned = _tmp_7 != 0;
        _item.setGermanLearned(_tmpGermanLearned);
        final boolean _tmpIcelandicLearned;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIcelandicLearned);
        _tmpIcelandicLearned = _tmp_8 != 0;
        _item.setIcelandicLearned(_tmpIcelandicLearned);
        final boolean _tmpItalianLearned;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfItalianLearned);
        _tmpItalianLearned = _tmp_9 != 0;
        _item.setItalianLearned(_tmpItalianLearned);
        final boolean _tmpJapaneseLearned;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfJapaneseLearned);
        _tmpJapaneseLearned = _tmp_10 != 0;
        _item.setJapaneseLearned(_tmpJapaneseLearned);
        final boolean _tmpKoreanLearned;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfKoreanLearned);
        _tmpKoreanLearned = _tmp_11 != 0;
        _item.setKoreanLearned(_tmpKoreanLearned);
        final boolean _tmpNorwegianLearned;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfNorwegianLearned);
        _tmpNorwegianLearned = _tmp_12 != 0;
        _item.setNorwegianLearned(_tmpNorwegianLearned);
        final boolean _tmpPolishLearned;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfPolishLearned);
        _tmpPolishLearned = _tmp_13 != 0;
        _item.setPolishLearned(_tmpPolishLearned);
        final boolean _tmpPortugueseLearned;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfPortugueseLearned);
        _tmpPortugueseLearned = _tmp_14 != 0;
        _item.setPortugueseLearned(_tmpPortugueseLearned);
        final boolean _tmpRomanianLearned;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfRomanianLearned);
        _tmpRomanianLearned = _tmp_15 != 0;
        _item.setRomanianLearned(_tmpRomanianLearned);
        final boolean _tmpRussianLearned;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfRussianLearned);
        _tmpRussianLearned = _tmp_16 != 0;
        _item.setRussianLearned(_tmpRussianLearned);
        final boolean _tmpSpanishLearned;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfSpanishLearned);
        _tmpSpanishLearned = _tmp_17 != 0;
        _item.setSpanishLearned(_tmpSpanishLearned);
        final boolean _tmpSwedishLearned;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfSwedishLearned);
        _tmpSwedishLearned = _tmp_18 != 0;
        _item.setSwedishLearned(_tmpSwedishLearned);
        final boolean _tmpTurkishLearned;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfTurkishLearned);
        _tmpTurkishLearned = _tmp_19 != 0;
        _item.setTurkishLearned(_tmpTurkishLearned);
        final boolean _tmpWelshLearned;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfWelshLearned);
        _tmpWelshLearned = _tmp_20 != 0;
        _item.setWelshLearned(_tmpWelshLearned);
        // Rows are appended in cursor order, so the list follows the order in which SQLite
        // returned them.
        _result.add(_item);
      }
      // The list is returned before the finally block closes the cursor; the items hold copied
      // values and no reference to the cursor.
      return _result;
    } finally {
      // Runs on every path, including a column lookup or setter throwing, so the cursor is closed
      // and the query object goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(final Flashcard flashcard) {
    // Same suspending-transaction guard as deleteAll, checked before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds and runs the UPDATE and returns the number of changed rows, which is dropped
      // here; a uuid with no matching row therefore changes nothing and raises nothing.
      __updateAdapterOfFlashcard.handle(flashcard);
      // Reached only if handle did not throw; otherwise endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Flashcard flashcard) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This insert overload returns nothing, so the caller gets no row id back.
      __insertionAdapterOfFlashcard.insert(flashcard);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flashcard findByUuid(final String uuid) {
    // The same full-row SELECT as getAll, narrowed by one bound parameter.
    final String _sql = "SELECT * FROM deck WHERE mId = ?";
    // Pooled query with room for one argument, bound at index 1 just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid is bound as NULL, and `mId` = NULL is never true in SQL, so the lookup then
    // finds no row and returns null without error.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the one-parameter query on the live cursor, with no copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name just as in getAll, so a missing column throws here
      // before any row is read.
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "topNumber");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfPositionTop = CursorUtil.getColumnIndexOrThrow(_cursor, "flashcards_number");
      final int _cursorIndexOfArabicScore = CursorUtil.getColumnIndexOrThrow(_cursor, "arabic_progress");
      final int _cursorIndexOfChineseScore = CursorUtil.getColumnIndexOrThrow(_cursor, "chinese_progress");
      final int _cursorIndexOfDanishScore = CursorUtil.getColumnIndexOrThrow(_cursor, "danish_progress");
      final int _cursorIndexOfDutchScore = CursorUtil.getColumnIndexOrThrow(_cursor, "dutch_progress");
      final int _cursorIndexOfEnglishScore = CursorUtil.getColumnIndexOrThrow(_cursor, "english_progress");
      final int _cursorIndexOfFrenchScore = CursorUtil.getColumnIndexOrThrow(_cursor, "french_progress");
      final int _cursorIndexOfHindiScore = CursorUtil.getColumnIndexOrThrow(_cursor, "hindi_progress");
      final int _cursorIndexOfGermanScore = CursorUtil.getColumnIndexOrThrow(_cursor, "german_progress");
      final int _cursorIndexOfIcelandicScore = CursorUtil.getColumnIndexOrThrow(_cursor, "icelandic_progress");
      final int _cursorIndexOfItalianScore = CursorUtil.getColumnIndexOrThrow(_cursor, "italian_progress");
      final int _cursorIndexOfJapaneseScore = CursorUtil.getColumnIndexOrThrow(_cursor, "japanese_progress");
      final int _cursorIndexOfKoreanScore = CursorUtil.getColumnIndexOrThrow(_cursor, "korean_progress");
      final int _cursorIndexOfNorwegianScore = CursorUtil.getColumnIndexOrThrow(_cursor, "norwegian_progress");
      final int _cursorIndexOfPolishScore = CursorUtil.getColumnIndexOrThrow(_cursor, "polish_progress");
      final int _cursorIndexOfPortugueseScore = CursorUtil.getColumnIndexOrThrow(_cursor, "portuguese_progress");
      final int _cursorIndexOfRomanianScore = CursorUtil.getColumnIndexOrThrow(_cursor, "romanian_progress");
      final int _cursorIndexOfRussianScore = CursorUtil.getColumnIndexOrThrow(_cursor, "russian_progress");
      final int _cursorIndexOfSpanishScore = CursorUtil.getColumnIndexOrThrow(_cursor, "spanish_progress");
      final int _cursorIndexOfSwedishScore = CursorUtil.getColumnIndexOrThrow(_cursor, "swedish_progress");
      final int _cursorIndexOfTurkishScore = CursorUtil.getColumnIndexOrThrow(_cursor, "turkish_progress");
      final int _cursorIndexOfWelshScore = CursorUtil.getColumnIndexOrThrow(_cursor, "welsh_progress");
      final int _cursorIndexOfDifficultyFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_unit");
      final int _cursorIndexOfArabicLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "arabic_done");
      final int _cursorIndexOfChineseLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "chinese_done");
      final int _cursorIndexOfDanishLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "danish_done");
      final int _cursorIndexOfDutchLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "dutch_done");
      final int _cursorIndexOfEnglishLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "english_done");
      final int _cursorIndexOfFrenchLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "french_done");
      final int _cursorIndexOfHindiLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "hindi_done");
      final int _cursorIndexOfGermanLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "german_done");
      final int _cursorIndexOfIcelandicLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "icelandic_done");
      final int _cursorIndexOfItalianLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "italian_done");
      final int _cursorIndexOfJapaneseLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "japanese_done");
      final int _cursorIndexOfKoreanLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "korean_done");
      final int _cursorIndexOfNorwegianLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "norwegian_done");
      final int _cursorIndexOfPolishLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "polish_done");
      final int _cursorIndexOfPortugueseLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "portuguese_done");
      final int _cursorIndexOfRomanianLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "romanian_done");
      final int _cursorIndexOfRussianLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "russian_done");
      final int _cursorIndexOfSpanishLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "spanish_done");
      final int _cursorIndexOfSwedishLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "swedish_done");
      final int _cursorIndexOfTurkishLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "turkish_done");
      final int _cursorIndexOfWelshLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "welsh_done");
      final Flashcard _result;
      // Only the first row is read; if several rows shared a uuid, the rest would be ignored.
      if (_cursor.moveToFirst()) {
        // The field-by-field copy matches the loop body of getAll, so a change to one mapping has
        // to be repeated in both readers.
        _result = new Flashcard();
        final String _tmpMId;
        _tmpMId = _cursor.getString(_cursorIndexOfMId);
        _result.setUuid(_tmpMId);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _result.setLevel(_tmpLevel);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result.setOrder(_tmpPosition);
        final int _tmpPositionTop;
        _tmpPositionTop = _cursor.getInt(_cursorIndexOfPositionTop);
        // `flashcards_number` fills position here too, keeping both readers consistent with the
        // bindings.
        _result.setPosition(_tmpPositionTop);
        final int _tmpArabicScore;
        _tmpArabicScore = _cursor.getInt(_cursorIndexOfArabicScore);
        _result.setArabicScore(_tmpArabicScore);
        final int _tmpChineseScore;
        _tmpChineseScore = _cursor.getInt(_cursorIndexOfChineseScore);
        _result.setChineseScore(_tmpChineseScore);
        final int _tmpDanishScore;
        _tmpDanishScore = _cursor.getInt(_cursorIndexOfDanishScore);
        _result.setDanishScore(_tmpDanishScore);
        final int _tmpDutchScore;
        _tmpDutchScore = _cursor.getInt(_cursorIndexOfDutchScore);
        _result.setDutchScore(_tmpDutchScore);
        final int _tmpEnglishScore;
        _tmpEnglishScore = _cursor.getInt(_cursorIndexOfEnglishScore);
        _result.setEnglishScore(_tmpEnglishScore);
        final int _tmpFrenchScore;
        _tmpFrenchScore = _cursor.getInt(_cursorIndexOfFrenchScore);
        _result.setFrenchScore(_tmpFrenchScore);
        final int _tmpHindiScore;
        _tmpHindiScore = _cursor.getInt(_cursorIndexOfHindiScore);
        _result.setHindiScore(_tmpHindiScore);
        final int _tmpGermanScore;
        _tmpGermanScore = _cursor.getInt(_cursorIndexOfGermanScore);
        _result.setGermanScore(_tmpGermanScore);
        final int _tmpIcelandicScore;
        _tmpIcelandicScore = _cursor.getInt(_cursorIndexOfIcelandicScore);
        _result.setIcelandicScore(_tmpIcelandicScore);
        final int _tmpItalianScore;
        _tmpItalianScore = _cursor.getInt(_cursorIndexOfItalianScore);
        _result.setItalianScore(_tmpItalianScore);
        final int _tmpJapaneseScore;
        _tmpJapaneseScore = _cursor.getInt(_cursorIndexOfJapaneseScore);
        _result.setJapaneseScore(_tmpJapaneseScore);
        final int _tmpKoreanScore;
        _tmpKoreanScore = _cursor.getInt(_cursorIndexOfKoreanScore);
        _result.setKoreanScore(_tmpKoreanScore);
        final int _tmpNorwegianScore;
        _tmpNorwegianScore = _cursor.getInt(_cursorIndexOfNorwegianScore);
        _result.setNorwegianScore(_tmpNorwegianScore);
        final int _tmpPolishScore;
        _tmpPolishScore = _cursor.getInt(_cursorIndexOfPolishScore);
        _result.setPolishScore(_tmpPolishScore);
        final int _tmpPortugueseScore;
        _tmpPortugueseScore = _cursor.getInt(_cursorIndexOfPortugueseScore);
        _result.setPortugueseScore(_tmpPortugueseScore);
        final int _tmpRomanianScore;
        _tmpRomanianScore = _cursor.getInt(_cursorIndexOfRomanianScore);
        _result.setRomanianScore(_tmpRomanianScore);
        final int _tmpRussianScore;
        _tmpRussianScore = _cursor.getInt(_cursorIndexOfRussianScore);
        _result.setRussianScore(_tmpRussianScore);
        final int _tmpSpanishScore;
        _tmpSpanishScore = _cursor.getInt(_cursorIndexOfSpanishScore);
        _result.setSpanishScore(_tmpSpanishScore);
        final int _tmpSwedishScore;
        _tmpSwedishScore = _cursor.getInt(_cursorIndexOfSwedishScore);
        _result.setSwedishScore(_tmpSwedishScore);
        final int _tmpTurkishScore;
        _tmpTurkishScore = _cursor.getInt(_cursorIndexOfTurkishScore);
        _result.setTurkishScore(_tmpTurkishScore);
        final int _tmpWelshScore;
        _tmpWelshScore = _cursor.getInt(_cursorIndexOfWelshScore);
        _result.setWelshScore(_tmpWelshScore);
        final int _tmpDifficultyFactor;
        _tmpDifficultyFactor = _cursor.getInt(_cursorIndexOfDifficultyFactor);
        _result.setDifficultyFactor(_tmpDifficultyFactor);
        // Learned flags decode as nonzero means true, just as in getAll.
        final boolean _tmpArabicLearned;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfArabicLearned);
        _tmpArabicLearned = _tmp != 0;
        _result.setArabicLearned(_tmpArabicLearned);
        final boolean _tmpChineseLearned;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChineseLearned);
        _tmpChineseLearned = _tmp_1 != 0;
        _result.setChineseLearned(_tmpChineseLearned);
        final boolean _tmpDanishLearned;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDanishLearned);
        _tmpDanishLearned = _tmp_2 != 0;
        _result.setDanishLearned(_tmpDanishLearned);
        final boolean _tmpDutchLearned;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDutchLearned);
        _tmpDutchLearned = _tmp_3 != 0;
        _result.setDutchLearned(_tmpDutchLearned);
        final boolean _tmpEnglishLearned;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEnglishLearned);
        _tmpEnglishLearned = _tmp_4 != 0;
        _result.setEnglishLearned(_tmpEnglishLearned);
        final boolean _tmpFrenchLearned;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFrenchLearned);
        _tmpFrenchLearned = _tmp_5 != 0;
        _result.setFrenchLearned(_tmpFrenchLearned);
        final boolean _tmpHindiLearned;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHindiLearned);
        _tmpHindiLearned = _tmp_6 != 0;
        _result.setHindiLearned(_tmpHindiLearned);
        final boolean _tmpGermanLearned;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfGermanLearned);
        _tmpGermanLearned = _tmp_7 != 0;
        _result.setGermanLearned(_tmpGermanLearned);
        final boolean _tmpIcelandicLearned;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIcelandicLearned);
        _tmpIcelandicLearned = _tmp_8 != 0;
        _result.setIcelandicLearned(_tmpIcelandicLearned);
        final boolean _tmpItalianLearned;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfItalianLearned);
        _tmpItalianLearned = _tmp_9 != 0;
        _result.setItalianLearned(_tmpItalianLearned);
        final boolean _tmpJapaneseLearned;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfJapaneseLearned);
        _tmpJapaneseLearned = _tmp_10 != 0;
        _result.setJapaneseLearned(_tmpJapaneseLearned);
        final boolean _tmpKoreanLearned;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfKoreanLearned);
        _tmpKoreanLearned = _tmp_11 != 0;
        _result.setKoreanLearned(_tmpKoreanLearned);
        final boolean _tmpNorwegianLearned;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfNorwegianLearned);
        _tmpNorwegianLearned = _tmp_12 != 0;
        _result.setNorwegianLearned(_tmpNorwegianLearned);
        final boolean _tmpPolishLearned;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfPolishLearned);
        _tmpPolishLearned = _tmp_13 != 0;
        _result.setPolishLearned(_tmpPolishLearned);
        final boolean _tmpPortugueseLearned;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfPortugueseLearned);
        _tmpPortugueseLearned = _tmp_14 != 0;
        _result.setPortugueseLearned(_tmpPortugueseLearned);
        final boolean _tmpRomanianLearned;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfRomanianLearned);
        _tmpRomanianLearned = _tmp_15 != 0;
        _result.setRomanianLearned(_tmpRomanianLearned);
        final boolean _tmpRussianLearned;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfRussianLearned);
        _tmpRussianLearned = _tmp_16 != 0;
        _result.setRussianLearned(_tmpRussianLearned);
        final boolean _tmpSpanishLearned;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfSpanishLearned);
        _tmpSpanishLearned = _tmp_17 != 0;
        _result.setSpanishLearned(_tmpSpanishLearned);
        final boolean _tmpSwedishLearned;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfSwedishLearned);
        _tmpSwedishLearned = _tmp_18 != 0;
        _result.setSwedishLearned(_tmpSwedishLearned);
        final boolean _tmpTurkishLearned;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfTurkishLearned);
        _tmpTurkishLearned = _tmp_19 != 0;
        _result.setTurkishLearned(_tmpTurkishLearned);
        final boolean _tmpWelshLearned;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfWelshLearned);
        _tmpWelshLearned = _tmp_20 != 0;
        _result.setWelshLearned(_tmpWelshLearned);
      } else {
        // No matching row gives null rather than an exception, so callers have to check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on every path, including the null result and
      // any exception from a column lookup.
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Hand-written Room data access for Purchase rows kept in the table cirilico_database, whose
 * columns mId, price and skus are all bound and read as strings. insert and deleteAll each run a
 * single statement in its own transaction, and getAll copies every row into a new Purchase. The
 * constructor prepares the insert adapter and a shared delete statement on the given RoomDatabase,
 * and both are reused across calls.
 */
package es.elvelio.learnallnumbers.databases.purchases;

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

public final class PurchaseDaoImpl implements PurchaseDao {
  private final RoomDatabase database;

  /**
   * Reused for every insert; it binds the three fields in the order of the column list in its
   * query.
   */
  private final EntityInsertionAdapter<Purchase> insertionAdapter;

  /**
   * Caches one compiled DELETE that deleteAll borrows through acquire and returns through release.
   */
  private final SharedSQLiteStatement deleteStatement;

  public PurchaseDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Purchase>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, so the transaction in insert is never
        // marked successful and rolls back.
        return "INSERT OR ABORT INTO `cirilico_database` (`mId`,`price`,`skus`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Purchase value) {
        // Any null field is bound as SQL NULL, because bindString does not accept null.
        if (value.getMId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMId());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPrice());
        }
        if (value.getSkus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSkus());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<Purchase>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `cirilico_database` SET `mId` = ?,`price` = ?,`skus` = ? WHERE `mId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Purchase value) {
        if (value.getMId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMId());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPrice());
        }
        if (value.getSkus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSkus());
        }
        if (value.getMId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMId());
        }
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "Delete FROM cirilico_database";
      }
    };
  }

  @Override
  public void insert(Purchase stats) {
    // The first call runs before the transaction is opened; the write and setTransactionSuccessful()
    // sit inside try so endTransaction() always ends the transaction, committing only if
    // setTransactionSuccessful() was reached.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(stats);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction opens, and release in finally returns it
    // after the transaction ends, even if the delete throws.
    this.database.assertNotSuspendingTransaction();
    SupportSQLiteStatement stmt = this.deleteStatement.acquire();
    this.database.beginTransaction();
    try {
      // Removes every row; the count of affected rows is discarded.
      stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteStatement.release(stmt);
    }
  }

  @Override
  public List<Purchase> getAll() {
    final String sql = "SELECT * FROM cirilico_database";
    // The query has no bind arguments, so it is acquired from the pool with a count of 0.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(this.database, statement, false, null);
    try {
      // Indexes are resolved by name once; a missing column throws instead of reading the wrong
      // data.
      final int cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(cursor, "mId");
      final int cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(cursor, "price");
      final int cursorIndexOfSkus = CursorUtil.getColumnIndexOrThrow(cursor, "skus");
      // An empty table yields an empty list.
      final List<Purchase> result = new ArrayList<Purchase>(cursor.getCount());
      while (cursor.moveToNext()) {
        final Purchase _item;
        _item = new Purchase();
        final String _tmpMId;
        _tmpMId = cursor.getString(cursorIndexOfMId);
        _item.setMId(_tmpMId);
        final String _tmpPrice;
        _tmpPrice = cursor.getString(cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpSkus;
        _tmpSkus = cursor.getString(cursorIndexOfSkus);
        _item.setSkus(_tmpSkus);
        result.add(_item);
      }
      return result;
    } finally {
      // Closing the cursor and then releasing the query frees both, even when reading a row
      // throws.
      cursor.close();
      statement.release();
    }
  }
}

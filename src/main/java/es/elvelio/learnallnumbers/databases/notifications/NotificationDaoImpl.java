/*
 * Hand-written Room data access for notifications, turning Notification objects into SQL
 * parameters and cursor rows back into objects. The constructor builds reusable insert and update
 * statement adapters on the shared RoomDatabase. insert and update each wrap one adapter call in
 * its own transaction, while getAll runs a plain SELECT and copies each row into a new
 * Notification. A null id or text is bound as SQL NULL, and the timestamp is always bound as a
 * long.
 */
package es.elvelio.learnallnumbers.databases.notifications;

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
 * Maps Notification to the `notificaciones` table, whose columns texto and time_stamp differ from
 * the Java field names.
 */
public final class NotificationDaoImpl implements NotificationDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<Notification> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<Notification> updateAdapter;

  public NotificationDaoImpl(RoomDatabase database) {
    this.database = database;
    // With OR ABORT, a constraint violation aborts the statement and throws, so the transaction in
    // insert is never marked successful.
    this.insertionAdapter = new EntityInsertionAdapter<Notification>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `notificaciones` (`mId`,`texto`,`time_stamp`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        // Placeholders are 1-based, and a null value must go through bindNull because bindString
        // does not accept null.
        if (value.getMId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMId());
        }
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        stmt.bindLong(3, value.getTimeStamp());
      }
    };
    // The id is bound twice: position 1 rewrites mId itself and position 4 picks the row in WHERE,
    // so the row sharing the object's current mId is rewritten. If no row matches, nothing
    // changes.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Notification>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `notificaciones` SET `mId` = ?,`texto` = ?,`time_stamp` = ? WHERE `mId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        if (value.getMId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMId());
        }
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        stmt.bindLong(3, value.getTimeStamp());
        if (value.getMId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMId());
        }
      }
    };
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "Delete FROM notificaciones";
      }
    };
  }

  @Override
  public void insert(Notification notification) {
    // setTransactionSuccessful is reached only if the write did not throw, so endTransaction in
    // finally commits on success and rolls back otherwise.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(notification);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void update(Notification notification) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // handle runs the UPDATE built in the constructor for this one entity.
      this.updateAdapter.handle(notification);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public List<Notification> getAll() {
    final String sql = "SELECT * FROM notificaciones";
    // The query is acquired from a pool with zero bound arguments; release in finally hands it
    // back.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(this.database, statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop; a missing column throws instead
      // of reading the wrong field.
      final int cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(cursor, "mId");
      final int cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "texto");
      final int cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "time_stamp");
      // The list is presized to the row count; an empty table yields an empty list, not null.
      final List<Notification> result = new ArrayList<Notification>(cursor.getCount());
      while (cursor.moveToNext()) {
        final Notification _item;
        _item = new Notification();
        final String _tmpMId;
        _tmpMId = cursor.getString(cursorIndexOfMId);
        // Replaces the random UUID that the Notification constructor assigned with the id stored
        // in the row.
        _item.setMId(_tmpMId);
        final String _tmpText;
        _tmpText = cursor.getString(cursorIndexOfText);
        _item.setText(_tmpText);
        final long _tmpTimeStamp;
        _tmpTimeStamp = cursor.getLong(cursorIndexOfTimeStamp);
        _item.setTimeStamp(_tmpTimeStamp);
        result.add(_item);
      }
      return result;
    } finally {
      // The cursor is closed and the pooled query released even when reading a row throws.
      cursor.close();
      statement.release();
    }
  }
}

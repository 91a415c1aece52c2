/*
 * Keeps push notifications in notification_table through Room and reads them all back. The single
 * and list inserts share one INSERT OR REPLACE adapter that writes twelve columns: eleven as text
 * or NULL, and the seen flag as the integer 1 or 0. The inserts and the delete each run in their
 * own transaction, so a failing call leaves the table unchanged. The read runs without a
 * transaction and turns every row back into a Notification through its setters. The delete has no
 * filter and clears every row.
 */
package com.pelnebex.app.repo.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelnebex.app.entities.Notification;

import java.util.ArrayList;
import java.util.List;

public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  /**
   * The one adapter used by both insertNotification and insertNotifications, so the column binding
   * is kept in a single place.
   */
  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  /**
   * Shared DELETE statement that can be reused; each acquire() below is paired with a release() in
   * a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNotification;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // id is bound last, at placeholder 12, after the eleven content columns, and the bind
        // method below must follow this exact order. A row that conflicts, such as one with an
        // existing key, replaces the stored one.
        return "INSERT OR REPLACE INTO `notification_table` (`seenat`,`seen`,`pushtime`,`link`,`keyword`,`ar_pushDetails`,`en_pushDetails`,`en_title`,`ar_title`,`en_body`,`ar_body`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        if (value.getSeenat() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSeenat());
        }
        // The boolean is stored as 1 for true and 0 for false; getAllNotification reads any
        // nonzero value back as true.
        final int _tmp;
        _tmp = value.isSeen() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getPushtime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPushtime());
        }
        if (value.getLink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLink());
        }
        // Each text field binds SQL NULL for a null getter instead of an empty string, so reading
        // the row back gives null again.
        if (value.getKeyword() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKeyword());
        }
        if (value.getAr_pushDetails() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAr_pushDetails());
        }
        if (value.getEn_pushDetails() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEn_pushDetails());
        }
        if (value.getEn_title() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEn_title());
        }
        if (value.getAr_title() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAr_title());
        }
        if (value.getEn_body() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEn_body());
        }
        if (value.getAr_body() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAr_body());
        }
        // id takes the last slot, 12, matching its place at the end of the column list rather than
        // at the front.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE From notification_table";
        return _query;
      }
    };
  }

  @Override
  public void insertNotification(final Notification mondiaProduct) {
    // Room check that this blocking call is not made from inside a suspending (coroutine)
    // transaction; it throws if it is.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so the
    // row is not stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotification.insert(mondiaProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertNotifications(final List<? extends Notification> mondiaProduct) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction, so a failure on any element rolls back the elements
    // already inserted. An empty list writes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotification.insert(mondiaProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every notification. The statement has no WHERE clause and no placeholders, so nothing
   * is bound before it runs.
   */
  @Override
  public void deleteAllNotification() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNotification.acquire();
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded, so the caller does not learn how many rows were
      // removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllNotification.release(_stmt);
    }
  }

  /**
   * Returns all stored notifications. There is no ORDER BY, so the order is whatever SQLite
   * yields. An empty table gives an empty list, not null.
   */
  @Override
  public List<Notification> getAllNotification() {
    final String _sql = "SELECT * FROM notification_table ";
    // Zero arguments, since the query has no placeholders; this pooled query is released in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false reads the cursor directly instead of copying it into memory, and null means there is
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are found by column name once, before the loop, so the column order of SELECT *
      // does not matter. A missing column throws at once.
      final int _cursorIndexOfSeenat = CursorUtil.getColumnIndexOrThrow(_cursor, "seenat");
      final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
      final int _cursorIndexOfPushtime = CursorUtil.getColumnIndexOrThrow(_cursor, "pushtime");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfArPushDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_pushDetails");
      final int _cursorIndexOfEnPushDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "en_pushDetails");
      final int _cursorIndexOfEnTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "en_title");
      final int _cursorIndexOfArTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_title");
      final int _cursorIndexOfEnBody = CursorUtil.getColumnIndexOrThrow(_cursor, "en_body");
      final int _cursorIndexOfArBody = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_body");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Notification _item;
        _item = new Notification();
        final String _tmpSeenat;
        if (_cursor.isNull(_cursorIndexOfSeenat)) {
          _tmpSeenat = null;
        } else {
          _tmpSeenat = _cursor.getString(_cursorIndexOfSeenat);
        }
        _item.setSeenat(_tmpSeenat);
        final boolean _tmpSeen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSeen);
        // Unlike the text columns, seen has no null branch. The comparison turns 1 into true and 0
        // into false, and any other nonzero value also reads as true.
        _tmpSeen = _tmp != 0;
        _item.setSeen(_tmpSeen);
        final String _tmpPushtime;
        if (_cursor.isNull(_cursorIndexOfPushtime)) {
          _tmpPushtime = null;
        } else {
          _tmpPushtime = _cursor.getString(_cursorIndexOfPushtime);
        }
        _item.setPushtime(_tmpPushtime);
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        _item.setLink(_tmpLink);
        final String _tmpKeyword;
        if (_cursor.isNull(_cursorIndexOfKeyword)) {
          _tmpKeyword = null;
        } else {
          _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
        }
        _item.setKeyword(_tmpKeyword);
        final String _tmpAr_pushDetails;
        if (_cursor.isNull(_cursorIndexOfArPushDetails)) {
          _tmpAr_pushDetails = null;
        } else {
          _tmpAr_pushDetails = _cursor.getString(_cursorIndexOfArPushDetails);
        }
        _item.setAr_pushDetails(_tmpAr_pushDetails);
        final String _tmpEn_pushDetails;
        if (_cursor.isNull(_cursorIndexOfEnPushDetails)) {
          _tmpEn_pushDetails = null;
        } else {
          _tmpEn_pushDetails = _cursor.getString(_cursorIndexOfEnPushDetails);
        }
        _item.setEn_pushDetails(_tmpEn_pushDetails);
        final String _tmpEn_title;
        if (_cursor.isNull(_cursorIndexOfEnTitle)) {
          _tmpEn_title = null;
        } else {
          _tmpEn_title = _cursor.getString(_cursorIndexOfEnTitle);
        }
        _item.setEn_title(_tmpEn_title);
        final String _tmpAr_title;
        if (_cursor.isNull(_cursorIndexOfArTitle)) {
          _tmpAr_title = null;
        } else {
          _tmpAr_title = _cursor.getString(_cursorIndexOfArTitle);
        }
        _item.setAr_title(_tmpAr_title);
        final String _tmpEn_body;
        if (_cursor.isNull(_cursorIndexOfEnBody)) {
          _tmpEn_body = null;
        } else {
          _tmpEn_body = _cursor.getString(_cursorIndexOfEnBody);
        }
        _item.setEn_body(_tmpEn_body);
        final String _tmpAr_body;
        if (_cursor.isNull(_cursorIndexOfArBody)) {
          _tmpAr_body = null;
        } else {
          _tmpAr_body = _cursor.getString(_cursorIndexOfArBody);
        }
        _item.setAr_body(_tmpAr_body);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping a row throws, so the cursor is closed and the pooled query is
      // returned on every path.
      _cursor.close();
      _statement.release();
    }
  }
}

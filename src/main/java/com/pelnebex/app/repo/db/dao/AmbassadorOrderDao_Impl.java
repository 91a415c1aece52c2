/*
 * Keeps ambassador orders in ambassador_order_table and reads or deletes them by a fundDate range.
 * Inserts bind nine nullable text columns and replace colliding rows, with each list inserted in
 * one transaction. The read and the delete use the same BETWEEN condition and bind their two
 * bounds the same way. So a pair of bounds that selects a set of rows through
 * getAllAmbassadorOrders removes that same set through deleteAllAmbassadorOrders. The bounds are
 * bound as strings, so SQLite compares them with fundDate as text, character by character, not as
 * calendar values.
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

import com.pelnebex.app.entities.ambassador.AmbassadorOrder;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AmbassadorOrderDao_Impl implements AmbassadorOrderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AmbassadorOrder> __insertionAdapterOfAmbassadorOrder;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAmbassadorOrders;

  public AmbassadorOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAmbassadorOrder = new EntityInsertionAdapter<AmbassadorOrder>(__db) {
      @Override
      public String createQuery() {
        // The nine placeholders map in order to bind's indices 1 to 9, and OR REPLACE overwrites a
        // row that collides on a key or unique constraint.
        return "INSERT OR REPLACE INTO `ambassador_order_table` (`ambassadorId`,`receiverId`,`transferId`,`fundAmount`,`fundStatus`,`fundDate`,`incentiveType`,`incentiveAmount`,`incentiveStatus`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AmbassadorOrder value) {
        // Every column is text, and a null getter result becomes SQL NULL, not an empty string, so
        // reads give back null.
        if (value.getAmbassadorId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAmbassadorId());
        }
        if (value.getReceiverId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReceiverId());
        }
        if (value.getTransferId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTransferId());
        }
        if (value.getFundAmount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFundAmount());
        }
        if (value.getFundStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFundStatus());
        }
        if (value.getFundDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFundDate());
        }
        if (value.getIncentiveType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIncentiveType());
        }
        if (value.getIncentiveAmount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIncentiveAmount());
        }
        if (value.getIncentiveStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIncentiveStatus());
        }
      }
    };
    this.__preparedStmtOfDeleteAllAmbassadorOrders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // BETWEEN includes both ends: with bounds "b" and "d", rows whose fundDate is "b", "c" or
        // "d" are removed, but "da" is kept because it sorts after "d".
        final String _query = "DELETE FROM ambassador_order_table WHERE fundDate BETWEEN ? AND ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAmbassadorOrder(List<? extends AmbassadorOrder> ambassadorOrder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a row that throws rolls back the rows inserted
      // before it, and an empty list commits nothing.
      __insertionAdapterOfAmbassadorOrder.insert(ambassadorOrder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllAmbassadorOrders(String startDate, String endDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAmbassadorOrders.acquire();
    // Placeholder indices start at 1. A null bound is bound as NULL, and BETWEEN with a NULL
    // operand is never true, so the delete then removes no rows.
    int _argIndex = 1;
    if (startDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, startDate);
    }
    _argIndex = 2;
    if (endDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, endDate);
    }
    // The bounds are bound before the transaction starts; the release in finally puts the
    // statement back in the shared slot whether or not the delete succeeds.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAmbassadorOrders.release(_stmt);
    }
  }

  @Override
  public List<AmbassadorOrder> getAllAmbassadorOrders(String startDate, String endDate) {
    // This is the same condition as the delete statement, so both methods agree on which rows a
    // pair of bounds covers.
    final String _sql = "SELECT * FROM ambassador_order_table WHERE fundDate BETWEEN ? AND ?";
    // This is a pooled query sized for two arguments; the release in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As with the delete, a null bound makes BETWEEN never true, so the result is an empty list.
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 2;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name before the loop, so the column order of SELECT * does
      // not matter, and a missing column throws here.
      final int _cursorIndexOfAmbassadorId = CursorUtil.getColumnIndexOrThrow(_cursor, "ambassadorId");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
      final int _cursorIndexOfTransferId = CursorUtil.getColumnIndexOrThrow(_cursor, "transferId");
      final int _cursorIndexOfFundAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "fundAmount");
      final int _cursorIndexOfFundStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fundStatus");
      final int _cursorIndexOfFundDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fundDate");
      final int _cursorIndexOfIncentiveType = CursorUtil.getColumnIndexOrThrow(_cursor, "incentiveType");
      final int _cursorIndexOfIncentiveAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "incentiveAmount");
      final int _cursorIndexOfIncentiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "incentiveStatus");
      // The list is pre-sized to the row count; a range with no matches returns an empty list,
      // never null.
      final List<AmbassadorOrder> _result = new ArrayList<AmbassadorOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AmbassadorOrder _item;
        _item = new AmbassadorOrder();
        final String _tmp;
        // getString returns null for a NULL cell, so nulls written by bind come back as nulls.
        _tmp = _cursor.getString(_cursorIndexOfAmbassadorId);
        _item.setAmbassadorId(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfReceiverId);
        _item.setReceiverId(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTransferId);
        _item.setTransferId(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfFundAmount);
        _item.setFundAmount(_tmp_3);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfFundStatus);
        _item.setFundStatus(_tmp_4);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfFundDate);
        _item.setFundDate(_tmp_5);
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfIncentiveType);
        _item.setIncentiveType(_tmp_6);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfIncentiveAmount);
        _item.setIncentiveAmount(_tmp_7);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfIncentiveStatus);
        _item.setIncentiveStatus(_tmp_8);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is released even when building a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}

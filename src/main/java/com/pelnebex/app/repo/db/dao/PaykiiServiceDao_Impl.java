/*
 * Stores and reads rows of paykii_billers_category_table, grouped by countryCode.
 * insertPayKiiService and insertPayKiisServices each write inside their own transaction, each
 * through its own insertion adapter. deleteAllPayKiiService removes every row for one country
 * code. getAllPayKiiService maps each matching row back into a PayKiiServicesList through its
 * setters. All methods use the one RoomDatabase. The delete reuses one shared statement across
 * calls, while each select takes a pooled query and releases it after reading.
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

import com.pelnebex.app.entities.paykii.PayKiiServicesList;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes rows of paykii_billers_category_table. The two insertion adapters bind the same
 * six columns and both replace a row whose id already exists, as the Dao declares.
 */
public final class PaykiiServiceDao_Impl implements PaykiiServiceDao {
  /**
   * Every method first asserts that the calling thread is not inside a suspending transaction
   * before using this database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PayKiiServicesList> __insertionAdapterOfPayKiiServicesList;

  /**
   * Backs insertPayKiisServices; its statement and bindings match the first adapter field for
   * field, so a row written by either one reads back the same way.
   */
  private final EntityInsertionAdapter<PayKiiServicesList> __insertionAdapterOfPayKiiServicesList_1;

  /**
   * acquire hands out a reusable compiled statement, and each use must end with release so the
   * next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPayKiiService;

  public PaykiiServiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPayKiiServicesList = new EntityInsertionAdapter<PayKiiServicesList>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so 0 means "no id yet" rather than a real key.
        // Used for single inserts. OR REPLACE overwrites a row whose id clashes, as the list insert
        // does.
        return "INSERT OR REPLACE INTO `paykii_billers_category_table` (`id`,`name`,`en`,`ar`,`icon`,`countryCode`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayKiiServicesList value) {
        // Positions 1 to 6 follow the column list in createQuery, so reordering one side means
        // reordering the other.
        stmt.bindLong(1, value.getId());
        // Each string field binds NULL explicitly when unset rather than passing null to
        // bindString.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getEn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEn());
        }
        if (value.getAr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAr());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIcon());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountryCode());
        }
      }
    };
    this.__insertionAdapterOfPayKiiServicesList_1 = new EntityInsertionAdapter<PayKiiServicesList>(__db) {
      @Override
      public String createQuery() {
        // Same statement text as the single-row adapter, so the list insert also turns an id of 0
        // into NULL.
        return "INSERT OR REPLACE INTO `paykii_billers_category_table` (`id`,`name`,`en`,`ar`,`icon`,`countryCode`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayKiiServicesList value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getEn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEn());
        }
        if (value.getAr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAr());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIcon());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountryCode());
        }
      }
    };
    this.__preparedStmtOfDeleteAllPayKiiService = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The match is by equality, and NULL = NULL is not true in SQL, so a null code deletes
        // nothing.
        final String _query = "DELETE From paykii_billers_category_table where countryCode=?";
        return _query;
      }
    };
  }

  @Override
  public void insertPayKiiService(final PayKiiServicesList payKiiService) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPayKiiServicesList.insert(payKiiService);
      // If insert throws, this line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPayKiisServices(final List<? extends PayKiiServicesList> payKiiService) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is one transaction: if the second of three items fails, none of the three
      // stay in the table.
      __insertionAdapterOfPayKiiServicesList_1.insert(payKiiService);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPayKiiService(final String code) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPayKiiService.acquire();
    int _argIndex = 1;
    if (code == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, code);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is not used; a country with no rows simply deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even when the delete throws, so the shared statement
      // is free for the next call.
      __preparedStmtOfDeleteAllPayKiiService.release(_stmt);
    }
  }

  @Override
  public List<PayKiiServicesList> getAllPayKiiService(final String code) {
    // This is the same countryCode filter as the delete, so a null code returns an empty list.
    final String _sql = "SELECT * FROM paykii_billers_category_table where countryCode=? ";
    // Pooled query with one argument slot; it goes back to the pool in the finally block once the
    // cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means there is no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once before the loop; a missing column throws instead of
      // reading the wrong position.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
      final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      // Capacity comes from the row count; with no matching rows the loop never runs and an empty
      // list, not null, is returned.
      final List<PayKiiServicesList> _result = new ArrayList<PayKiiServicesList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PayKiiServicesList _item;
        _item = new PayKiiServicesList();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpEn;
        _tmpEn = _cursor.getString(_cursorIndexOfEn);
        _item.setEn(_tmpEn);
        final String _tmpAr;
        _tmpAr = _cursor.getString(_cursorIndexOfAr);
        _item.setAr(_tmpAr);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _item.setIcon(_tmpIcon);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _item.setCountryCode(_tmpCountryCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on both a normal return and an
      // exception.
      _cursor.close();
      _statement.release();
    }
  }
}

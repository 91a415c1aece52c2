/*
 * Stores and reads country rows in country_paykii_table, which has five string columns: name,
 * code, enName, arName and icon. Both insert paths use OR REPLACE, so a row that conflicts on a
 * key replaces the stored one. The delete clears the whole table without a filter, and the read
 * returns every row. Each write runs in its own transaction that rolls back if the statement
 * throws, and the read builds each PayKiiCountries by passing the five values to its constructor.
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

import com.pelnebex.app.entities.paykii.PayKiiCountries;

import java.util.ArrayList;
import java.util.List;

public final class PaykiiCountriesDao_Impl implements PaykiiCountriesDao {
  /**
   * Database shared by both adapters and the delete statement; every method blocks on it until its
   * statement finishes.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insertPayKii. OR REPLACE removes any conflicting row and writes the new one.
   */
  private final EntityInsertionAdapter<PayKiiCountries> __insertionAdapterOfPayKiiCountries;

  /**
   * Used only by insertPayKiisCountries. Its SQL and bindings match the single-row adapter, so the
   * two insert methods differ only in taking one row or a list.
   */
  private final EntityInsertionAdapter<PayKiiCountries> __insertionAdapterOfPayKiiCountries_1;

  /**
   * Compiled DELETE with no placeholders, so the statement needs no binding between acquire and
   * execution.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPayKiiCountries;

  public PaykiiCountriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPayKiiCountries = new EntityInsertionAdapter<PayKiiCountries>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `country_paykii_table` (`name`,`code`,`enName`,`arName`,`icon`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayKiiCountries value) {
        // A null getter binds SQL NULL instead of calling bindString; indexes 1 to 5 follow the
        // column list in createQuery.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getEnName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEnName());
        }
        if (value.getArName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getArName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIcon());
        }
      }
    };
    this.__insertionAdapterOfPayKiiCountries_1 = new EntityInsertionAdapter<PayKiiCountries>(__db) {
      @Override
      public String createQuery() {
        // This must keep the same columns and bind order as the insertPayKii adapter.
        return "INSERT OR REPLACE INTO `country_paykii_table` (`name`,`code`,`enName`,`arName`,`icon`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayKiiCountries value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getEnName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEnName());
        }
        if (value.getArName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getArName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIcon());
        }
      }
    };
    this.__preparedStmtOfDeleteAllPayKiiCountries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE From country_paykii_table";
        return _query;
      }
    };
  }

  @Override
  public void insertPayKii(final PayKiiCountries lPayKiiCountries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflicting row is replaced rather than raising an error. Any other failure throws
      // before setTransactionSuccessful is reached, so endTransaction rolls back.
      __insertionAdapterOfPayKiiCountries.insert(lPayKiiCountries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPayKiisCountries(final List<? extends PayKiiCountries> countryDetailsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so if the fourth of ten rows throws, the first
      // three are rolled back as well. An empty list commits with no writes.
      __insertionAdapterOfPayKiiCountries_1.insert(countryDetailsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPayKiiCountries() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and released in the finally block after
    // endTransaction, so the cached statement is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPayKiiCountries.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPayKiiCountries.release(_stmt);
    }
  }

  @Override
  public List<PayKiiCountries> getAllPayKiiCountries() {
    final String _sql = "SELECT * FROM country_paykii_table ";
    // Zero arguments because the query has no placeholders; the trailing space in the SQL has no
    // effect.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column is resolved by name once; a missing column throws here before any row is read.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "enName");
      final int _cursorIndexOfArName = CursorUtil.getColumnIndexOrThrow(_cursor, "arName");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final List<PayKiiCountries> _result = new ArrayList<PayKiiCountries>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PayKiiCountries _item;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpEnName;
        _tmpEnName = _cursor.getString(_cursorIndexOfEnName);
        final String _tmpArName;
        _tmpArName = _cursor.getString(_cursorIndexOfArName);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        // The values are passed positionally in name, code, enName, arName, icon order; an empty
        // table yields an empty list.
        _item = new PayKiiCountries(_tmpName,_tmpCode,_tmpEnName,_tmpArName,_tmpIcon);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and then returns the query to the pool, on both the return path and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Stores and reads city rows in fetcher_city_table through a Room database. The two insert methods
 * and deleteAllBrand each run inside their own transaction, which commits only when the statement
 * completes. getAllBrandByFeature reads the whole table back into FetcherCity objects. All six
 * columns, including the id, are handled as strings, and each may be NULL.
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

import com.pelnebex.app.entities.fetcher.FetcherCity;

import java.util.ArrayList;
import java.util.List;

public final class FetcherCityDao_Impl implements FetcherCityDao {
  private final RoomDatabase __db;

  /**
   * Used by insertBrand for a single city. Each of the six getters is checked for null and bound
   * as NULL, so a missing field never throws during binding.
   */
  private final EntityInsertionAdapter<FetcherCity> __insertionAdapterOfFetcherCity;

  private final EntityInsertionAdapter<FetcherCity> __insertionAdapterOfFetcherCity_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBrand;

  public FetcherCityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Used for a single insert. OR REPLACE means a row whose id is already stored replaces the
    // existing row instead of aborting.
    this.__insertionAdapterOfFetcherCity = new EntityInsertionAdapter<FetcherCity>(__db) {
      public String createQuery() {
        return "INSERT OR REPLACE INTO `fetcher_city_table`(`id`,`city`,`cityAr`,`code`,`code3`,`fetchr_delivery`) VALUES (?,?,?,?,?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, FetcherCity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCity() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCity());
        }
        if (value.getCityAr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCityAr());
        }
        if (value.getCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode());
        }
        if (value.getCode3() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCode3());
        }
        if (value.getFetchr_delivery() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFetchr_delivery());
        }
      }
    };
    // Used by insertBrands. It has the same query and binding as the single-row adapter, so a row
    // written by either method reads back identically.
    this.__insertionAdapterOfFetcherCity_1 = new EntityInsertionAdapter<FetcherCity>(__db) {
      public String createQuery() {
        return "INSERT OR REPLACE INTO `fetcher_city_table`(`id`,`city`,`cityAr`,`code`,`code3`,`fetchr_delivery`) VALUES (?,?,?,?,?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, FetcherCity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCity() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCity());
        }
        if (value.getCityAr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCityAr());
        }
        if (value.getCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode());
        }
        if (value.getCode3() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCode3());
        }
        if (value.getFetchr_delivery() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFetchr_delivery());
        }
      }
    };
    // A shared compiled statement without a WHERE clause, so each run clears the whole city table.
    this.__preparedStmtOfDeleteAllBrand = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        return "DELETE From fetcher_city_table";
      }
    };
  }

  public void insertBrand(FetcherCity fetcherItem) {
    // Rejects the call if a suspending transaction is active. If the insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the row back.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfFetcherCity.insert(fetcherItem);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  public void insertBrands(List<? extends FetcherCity> fetcherItems) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // All cities are inserted in one transaction, so either every row is stored or none is. Ids
      // compare as strings, so ids "1" and "01" are kept as two rows, while a repeated "1" leaves
      // only the later element's values. An empty list commits without writing anything.
      this.__insertionAdapterOfFetcherCity_1.insert(fetcherItems);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  public void deleteAllBrand() {
    this.__db.assertNotSuspendingTransaction();
    // The statement is acquired outside the try block and released after endTransaction in the
    // finally block, so it is returned whether the delete succeeds or throws.
    SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteAllBrand.acquire();
    this.__db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAllBrand.release(stmt);
    }
  }

  public List<FetcherCity> getAllBrandByFeature() {
    // No ORDER BY is given, so the list follows SQLite's row order rather than any city or code
    // order.
    final String _sql = "SELECT * FROM fetcher_city_table ";
    // No arguments are bound. The pooled query object is returned by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    // The query is run directly against the database without copying the cursor and with no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name. A missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCityAr = CursorUtil.getColumnIndexOrThrow(_cursor, "cityAr");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfCode3 = CursorUtil.getColumnIndexOrThrow(_cursor, "code3");
      final int _cursorIndexOfFetchrDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "fetchr_delivery");
      // Capacity is taken from the row count, so an empty table returns an empty list rather than
      // null.
      final List<FetcherCity> _result = new ArrayList<FetcherCity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FetcherCity _item;
        _item = new FetcherCity();
        final String _tmpId;
        // getString returns null for a NULL column, so a field bound as NULL on insert arrives as
        // null in the setter.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpCityAr;
        _tmpCityAr = _cursor.getString(_cursorIndexOfCityAr);
        _item.setCityAr(_tmpCityAr);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpCode3;
        _tmpCode3 = _cursor.getString(_cursorIndexOfCode3);
        _item.setCode3(_tmpCode3);
        final String _tmpFetchr_delivery;
        _tmpFetchr_delivery = _cursor.getString(_cursorIndexOfFetchrDelivery);
        _item.setFetchr_delivery(_tmpFetchr_delivery);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on both the normal return and an
      // exception.
      _cursor.close();
      _statement.release();
    }
  }
}

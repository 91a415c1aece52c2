/*
 * Stores remittance cities per country in remittance_city_table. A list insert runs as one
 * transaction. Delete and select both filter on countryName, so deleting then inserting one
 * country replaces only that country's cities. The read builds each RemittanceCity through its
 * two-argument constructor, not through setters.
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

import com.pelnebex.app.entities.remittance.RemittanceCity;

import java.util.ArrayList;
import java.util.List;

public final class RemittanceCityDao_Impl implements RemittanceCityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RemittanceCity> __insertionAdapterOfRemittanceCity;

  /**
   * Shared delete statement filtering on countryName, reused between acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRemittanceCities;

  public RemittanceCityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemittanceCity = new EntityInsertionAdapter<RemittanceCity>(__db) {
      @Override
      public String createQuery() {
        // Only two columns are written; whether OR REPLACE ever replaces a row depends on the
        // unique keys declared for this table.
        return "INSERT OR REPLACE INTO `remittance_city_table` (`countryName`,`cityName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemittanceCity value) {
        // Null names bind NULL explicitly instead of being passed to bindString.
        if (value.getCountryName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCountryName());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCityName());
        }
      }
    };
    this.__preparedStmtOfDeleteAllRemittanceCities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE From remittance_city_table where  countryName=?";
        return _query;
      }
    };
  }

  @Override
  public void insertRemittanceCities(final List<? extends RemittanceCity> countries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All cities in the list are kept or none are: a failure skips setTransactionSuccessful and
      // endTransaction rolls back.
      __insertionAdapterOfRemittanceCity.insert(countries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllRemittanceCities(final String countryName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRemittanceCities.acquire();
    int _argIndex = 1;
    // Binding NULL makes countryName=? match nothing, so a null name deletes no rows.
    if (countryName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, countryName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in the finally block even on failure, so the shared statement remains usable.
      __preparedStmtOfDeleteAllRemittanceCities.release(_stmt);
    }
  }

  @Override
  public List<RemittanceCity> getAllRemittanceCities(final String countryName) {
    // This uses the same filter as the delete, so right after deleting country X, reading X
    // returns an empty list.
    final String _sql = "SELECT * FROM remittance_city_table where  countryName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (countryName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      // Capacity comes from the row count; no matches gives an empty list, not null.
      final List<RemittanceCity> _result = new ArrayList<RemittanceCity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RemittanceCity _item;
        final String _tmpCountryName;
        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        final String _tmpCityName;
        _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        // Arguments go in the order country then city; swapping them would swap the two fields of
        // every item.
        _item = new RemittanceCity(_tmpCountryName,_tmpCityName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether the loop finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }
}

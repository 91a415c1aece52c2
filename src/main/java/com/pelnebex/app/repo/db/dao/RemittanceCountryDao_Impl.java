/*
 * Stores, clears and reads remittance country rows in country_remittance_table through one
 * RoomDatabase. Writes bind five columns per CountryRemittance and turn null fields into SQL NULL.
 * remitSettings goes through one DataConverter in both directions, so the stored string and the
 * rebuilt settings object must agree in format. Each write runs in its own transaction and commits
 * only once setTransactionSuccessful is reached. Reads map every cursor row back into a new
 * CountryRemittance, either as one full list or as pages for the paging library.
 */
package com.pelnebex.app.repo.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelnebex.app.entities.remittance.CountryRemittance;
import com.pelnebex.app.repo.db.entity.DataConverter;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class RemittanceCountryDao_Impl implements RemittanceCountryDao {
  /**
   * Database that every statement and query here runs on; the constructor sets it once and nothing
   * replaces it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCountryRemittance;

  /**
   * Backs the list insert; its SQL and bindings match the single-row adapter, so both paths write
   * identical rows.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCountryRemittance_1;

  /**
   * Compiled DELETE statements kept for reuse: acquire hands one out and release must return it,
   * which each delete method does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRemittanceCountry;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  /**
   * One converter instance shared by both insert adapters and both read paths, so remitSettings is
   * written and read with the same conversion.
   */
  private final DataConverter __dataConverter = new DataConverter();

  public RemittanceCountryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Used only by the single-row insert. OR REPLACE makes a constraint conflict overwrite the
    // existing country, as the list insert does.
    this.__insertionAdapterOfCountryRemittance = new EntityInsertionAdapter<CountryRemittance>(__db) {
      public String createQuery() {
        return "INSERT OR REPLACE INTO `country_remittance_table` (`phonecode`,`countryname`,`code3`,`code2`,`remitSettings`) VALUES (?,?,?,?,?)";
      }

      // Placeholders are 1-based and follow the column list in createQuery, from phonecode at 1 to
      // remitSettings at 5. Changing the column order in the SQL without renumbering here would
      // store values in the wrong columns.
      public void bind(SupportSQLiteStatement stmt, CountryRemittance value) {
        if (value.getPhonecode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhonecode());
        }
        if (value.getCountryname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountryname());
        }
        if (value.getCode3() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode3());
        }
        if (value.getCode2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode2());
        }
        final String _tmp;
        // remitSettings is not a plain string column; the converter turns it into text, and a null
        // result is stored as NULL rather than passed to bindString.
        _tmp = __dataConverter.fromRemitSettings(value.getRemitSettings());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    this.__insertionAdapterOfCountryRemittance_1 = new EntityInsertionAdapter<CountryRemittance>(__db) {
      public String createQuery() {
        return "INSERT OR REPLACE INTO `country_remittance_table` (`phonecode`,`countryname`,`code3`,`code2`,`remitSettings`) VALUES (?,?,?,?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, CountryRemittance value) {
        if (value.getPhonecode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhonecode());
        }
        if (value.getCountryname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountryname());
        }
        if (value.getCode3() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode3());
        }
        if (value.getCode2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode2());
        }
        final String _tmp;
        _tmp = __dataConverter.fromRemitSettings(value.getRemitSettings());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    // This statement and the one below both remove every row of the table; neither takes an
    // argument.
    this.__preparedStmtOfDeleteAllRemittanceCountry = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "DELETE From country_remittance_table";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "DELETE From country_remittance_table ";
        return _query;
      }
    };
  }

  @Override
  public void insertRemittanceCountry(CountryRemittance country) {
    // Rejects a blocking call made from inside a suspending Room transaction before any work
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
      // back.
      __insertionAdapterOfCountryRemittance.insert(country);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRemittanceCountry(List<? extends CountryRemittance> countries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. With three countries where the third fails,
      // the finally block ends the transaction uncommitted and none of the three are kept. An
      // empty list inserts no rows.
      __insertionAdapterOfCountryRemittance_1.insert(countries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllRemittanceCountry() {
    __db.assertNotSuspendingTransaction();
    // The statement is released after endTransaction, in the finally block, so the compiled
    // statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRemittanceCountry.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRemittanceCountry.release(_stmt);
    }
  }

  @Override
  public void removeAll() {
    // Same steps as deleteAllRemittanceCountry, but with its own shared statement.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public List<CountryRemittance> getAllRemittanceCountry() {
    final String _sql = "SELECT * FROM country_remittance_table";
    // No arguments are bound, hence zero. The query object is pooled and goes back through release
    // in the finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs outside a transaction and with no cancellation signal. The cursor must be closed, and
    // the finally block does that on every path, including a failed column lookup.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading a wrong index.
      final int _cursorIndexOfPhonecode = CursorUtil.getColumnIndexOrThrow(_cursor, "phonecode");
      final int _cursorIndexOfCountryname = CursorUtil.getColumnIndexOrThrow(_cursor, "countryname");
      final int _cursorIndexOfCode3 = CursorUtil.getColumnIndexOrThrow(_cursor, "code3");
      final int _cursorIndexOfCode2 = CursorUtil.getColumnIndexOrThrow(_cursor, "code2");
      final int _cursorIndexOfRemitSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "remitSettings");
      // Sized to the row count up front; an empty table yields an empty list, not null.
      final List<CountryRemittance> _result = new ArrayList<CountryRemittance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CountryRemittance _item;
        _item = new CountryRemittance();
        final String _tmpPhonecode;
        _tmpPhonecode = _cursor.getString(_cursorIndexOfPhonecode);
        _item.setPhonecode(_tmpPhonecode);
        final String _tmpCountryname;
        _tmpCountryname = _cursor.getString(_cursorIndexOfCountryname);
        _item.setCountryname(_tmpCountryname);
        final String _tmpCode3;
        _tmpCode3 = _cursor.getString(_cursorIndexOfCode3);
        _item.setCode3(_tmpCode3);
        final String _tmpCode2;
        _tmpCode2 = _cursor.getString(_cursorIndexOfCode2);
        _item.setCode2(_tmpCode2);
        final String _tmp;
        // A NULL column comes back as null, and that null is handed to the converter as is.
        _tmp = _cursor.getString(_cursorIndexOfRemitSettings);
        _item.setRemitSettings(__dataConverter.toRemitSettings(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, CountryRemittance> getAllPaged() {
    final String _sql = "SELECT * FROM country_remittance_table";
    // Acquired once per call to getAllPaged and shared by every data source this factory creates;
    // the paging source adds its own limit and offset when it runs it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, CountryRemittance>() {
      @Override
      public LimitOffsetDataSource<CountryRemittance> create() {
        // The table name lets the data source be invalidated when country_remittance_table
        // changes, so the pager calls create again for fresh data.
        return new LimitOffsetDataSource<CountryRemittance>(__db, _statement, false, "country_remittance_table") {
          @Override
          protected List<CountryRemittance> convertRows(Cursor cursor) {
            final int _cursorIndexOfPhonecode = CursorUtil.getColumnIndexOrThrow(cursor, "phonecode");
            final int _cursorIndexOfCountryname = CursorUtil.getColumnIndexOrThrow(cursor, "countryname");
            final int _cursorIndexOfCode3 = CursorUtil.getColumnIndexOrThrow(cursor, "code3");
            final int _cursorIndexOfCode2 = CursorUtil.getColumnIndexOrThrow(cursor, "code2");
            final int _cursorIndexOfRemitSettings = CursorUtil.getColumnIndexOrThrow(cursor, "remitSettings");
            final List<CountryRemittance> _result = new ArrayList<CountryRemittance>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CountryRemittance _item;
              _item = new CountryRemittance();
              final String _tmpPhonecode;
              _tmpPhonecode = cursor.getString(_cursorIndexOfPhonecode);
              _item.setPhonecode(_tmpPhonecode);
              final String _tmpCountryname;
              _tmpCountryname = cursor.getString(_cursorIndexOfCountryname);
              _item.setCountryname(_tmpCountryname);
              final String _tmpCode3;
              _tmpCode3 = cursor.getString(_cursorIndexOfCode3);
              _item.setCode3(_tmpCode3);
              final String _tmpCode2;
              _tmpCode2 = cursor.getString(_cursorIndexOfCode2);
              _item.setCode2(_tmpCode2);
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfRemitSettings);
              _item.setRemitSettings(__dataConverter.toRemitSettings(_tmp));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}

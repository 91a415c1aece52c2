/*
 * Stores operator rows in operators_mondia_table through Room, grouped for deletion and lookup by
 * the pair of country_id and countryName. The single and list inserts each use their own insertion
 * adapter; both adapters have identical SQL and binding and write five text-or-NULL columns with
 * INSERT OR REPLACE inside a transaction. The delete and the query use the same WHERE clause and
 * bind the same two country values in the same order, so the rows one call reads are the rows the
 * other would remove. Query results come back sorted by operatorNameEn and mapped onto new Oprator
 * objects through setters.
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

import com.pelnebex.app.entities.Oprator;

import java.util.ArrayList;
import java.util.List;

public final class OpratorMondiaDao_Impl implements OpratorMondiaDao {
  /**
   * Database that supplies the transactions and the connection used by the adapters and the delete
   * statement.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Oprator> __insertionAdapterOfOprator;

  /**
   * Adapter behind insertOprators, with the same SQL and binding as the single-row adapter, so any
   * change to the table's columns has to be made in both.
   */
  private final EntityInsertionAdapter<Oprator> __insertionAdapterOfOprator_1;

  /**
   * Delete filtered by country only, not by operator, so one call clears every operator stored for
   * that country pair.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOprator;

  public OpratorMondiaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOprator = new EntityInsertionAdapter<Oprator>(__db) {
      @Override
      public String createQuery() {
        // Used for single inserts. A conflicting row, such as a duplicate key, overwrites the
        // stored one.
        return "INSERT OR REPLACE INTO `operators_mondia_table` (`operatorId`,`operatorNameEn`,`operatorNameAr`,`country_id`,`countryName`) VALUES (?,?,?,?,?)";
      }

      // Slots 1 to 5 follow the INSERT column list, with operatorId first and country_id fourth. A
      // null getter becomes SQL NULL rather than an empty string.
      @Override
      public void bind(SupportSQLiteStatement stmt, Oprator value) {
        if (value.getOperatorId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOperatorId());
        }
        if (value.getOperatorNameEn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOperatorNameEn());
        }
        if (value.getOperatorNameAr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOperatorNameAr());
        }
        if (value.getCountry_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountry_id());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountryName());
        }
      }
    };
    this.__insertionAdapterOfOprator_1 = new EntityInsertionAdapter<Oprator>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `operators_mondia_table` (`operatorId`,`operatorNameEn`,`operatorNameAr`,`country_id`,`countryName`) VALUES (?,?,?,?,?)";
      }

      // Same slot order as the single-row bind, so rows stored either way read back the same.
      @Override
      public void bind(SupportSQLiteStatement stmt, Oprator value) {
        if (value.getOperatorId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOperatorId());
        }
        if (value.getOperatorNameEn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOperatorNameEn());
        }
        if (value.getOperatorNameAr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOperatorNameAr());
        }
        if (value.getCountry_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountry_id());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountryName());
        }
      }
    };
    this.__preparedStmtOfDeleteAllOprator = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both values must match. A row that matches country_id but has a different countryName
        // stays, and a null argument matches no row.
        final String _query = "DELETE From operators_mondia_table where country_id = ? and countryName = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertOprator(final Oprator oprator) {
    // Room check that this blocking call is not made from inside a suspending (coroutine)
    // transaction; it throws if it is.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so the
    // row is not stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOprator.insert(oprator);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOprators(final List<? extends Oprator> oprator) {
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole list: a failure on any element undoes the earlier ones, and an
    // empty list writes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOprator_1.insert(oprator);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllOprator(final String countryID, final String countryName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOprator.acquire();
    // Here the parameter order and the placeholder order agree: countryID fills placeholder 1 and
    // countryName fills placeholder 2.
    int _argIndex = 1;
    if (countryID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, countryID);
    }
    _argIndex = 2;
    if (countryName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, countryName);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so the caller cannot tell whether any operator was
      // removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllOprator.release(_stmt);
    }
  }

  @Override
  public List<Oprator> getAllOpratorByFeature(final String countryID, final String countryName) {
    // Uses the same country-pair filter as the delete, sorted by operatorNameEn. A null for either
    // argument returns an empty list.
    final String _sql = "SELECT * FROM operators_mondia_table where country_id = ? and countryName = ? ORDER BY operatorNameEn";
    // Pooled query sized for the two placeholders; it is released in the finally block after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (countryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryID);
    }
    _argIndex = 2;
    if (countryName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryName);
    }
    __db.assertNotSuspendingTransaction();
    // false reads the cursor directly instead of copying it into memory, and null means there is
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are found by column name once. The column country_id is read through
      // _cursorIndexOfCountryId, and a missing column throws before any row is mapped.
      final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorId");
      final int _cursorIndexOfOperatorNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorNameEn");
      final int _cursorIndexOfOperatorNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorNameAr");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final List<Oprator> _result = new ArrayList<Oprator>(_cursor.getCount());
      // Rows are added in cursor order, so the returned list keeps the ORDER BY operatorNameEn
      // sorting.
      while(_cursor.moveToNext()) {
        final Oprator _item;
        _item = new Oprator();
        final String _tmpOperatorId;
        if (_cursor.isNull(_cursorIndexOfOperatorId)) {
          _tmpOperatorId = null;
        } else {
          _tmpOperatorId = _cursor.getString(_cursorIndexOfOperatorId);
        }
        _item.setOperatorId(_tmpOperatorId);
        final String _tmpOperatorNameEn;
        if (_cursor.isNull(_cursorIndexOfOperatorNameEn)) {
          _tmpOperatorNameEn = null;
        } else {
          _tmpOperatorNameEn = _cursor.getString(_cursorIndexOfOperatorNameEn);
        }
        _item.setOperatorNameEn(_tmpOperatorNameEn);
        final String _tmpOperatorNameAr;
        if (_cursor.isNull(_cursorIndexOfOperatorNameAr)) {
          _tmpOperatorNameAr = null;
        } else {
          _tmpOperatorNameAr = _cursor.getString(_cursorIndexOfOperatorNameAr);
        }
        _item.setOperatorNameAr(_tmpOperatorNameAr);
        final String _tmpCountry_id;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountry_id = null;
        } else {
          _tmpCountry_id = _cursor.getString(_cursorIndexOfCountryId);
        }
        _item.setCountry_id(_tmpCountry_id);
        final String _tmpCountryName;
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _tmpCountryName = null;
        } else {
          _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        }
        _item.setCountryName(_tmpCountryName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the pooled query is returned on
      // every path.
      _cursor.close();
      _statement.release();
    }
  }
}

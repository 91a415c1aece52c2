/*
 * Stores, clears and reads ActiveCurrencies rows in active_currency_table through Room. The list
 * insert writes each entity in one transaction and replaces any stored row it collides with. The
 * delete empties the whole table. The read maps every row back to a new ActiveCurrencies object.
 * The data column passes through the shared DataConverter in both directions, while the other
 * fields are stored as they are.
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

import com.pelnebex.app.entities.crypto.ActiveCurrencies;
import com.pelnebex.app.repo.db.entity.DataConverter;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ActiveCurrenciesDao_Impl implements ActiveCurrenciesDao {
  private final RoomDatabase __db;

  /**
   * The same converter serves bind and the read loop, so data is written by fromActiveCurrency and
   * read back by toActiveCurrencyList; changing the string form in one needs the matching change
   * in the other.
   */
  private final DataConverter __dataConverter = new DataConverter();

  private final EntityInsertionAdapter<ActiveCurrencies> __insertionAdapterOfActiveCurrencies;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCryptoCurrency;

  public ActiveCurrenciesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActiveCurrencies = new EntityInsertionAdapter<ActiveCurrencies>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE swaps out a row that collides on a key or unique constraint instead of
        // failing; the six placeholders are filled by bind at indices 1 to 6 in this column order.
        return "INSERT OR REPLACE INTO `active_currency_table` (`data`,`symbol`,`amount`,`value`,`rate`,`image`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActiveCurrencies value) {
        final String _tmp = __dataConverter.fromActiveCurrency(value.getData());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSymbol());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAmount());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
        if (value.getRate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRate());
        }
        // image is bound without a null check as a long, unlike the text columns, which store SQL
        // NULL when their getter returns null.
        stmt.bindLong(6, value.getImage());
      }
    };
    this.__preparedStmtOfDeleteCryptoCurrency = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM active_currency_table";
        return _query;
      }
    };
  }

  @Override
  public void insertCryptoCurrency(List<? extends ActiveCurrencies> currencies) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the rows already inserted.
    __db.beginTransaction();
    try {
      __insertionAdapterOfActiveCurrencies.insert(currencies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCryptoCurrency() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; the release in finally returns it even if
    // the delete throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCryptoCurrency.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCryptoCurrency.release(_stmt);
    }
  }

  @Override
  public List<ActiveCurrencies> getAllCryptoCurrency() {
    final String _sql = "SELECT * FROM active_currency_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once before the loop, and a missing column throws here
      // rather than reading the wrong field.
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final List<ActiveCurrencies> _result = new ArrayList<ActiveCurrencies>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActiveCurrencies _item;
        _item = new ActiveCurrencies();
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfData);
        _item.setData(__dataConverter.toActiveCurrencyList(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSymbol);
        _item.setSymbol(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAmount);
        _item.setAmount(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmp_3);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfRate);
        _item.setRate(_tmp_4);
        // On Android's SQLite cursor, getInt yields 0 for a NULL image cell.
        _item.setImage(_cursor.getInt(_cursorIndexOfImage));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and returning the pooled query run even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Stores and reads CryptoCurrency rows in crypto_currency_table through Room. Writes go through
 * one insertion adapter that binds 22 columns per entity and replaces any existing row that
 * conflicts on a key or unique constraint. Both delete statements clear the whole table, and the
 * read query maps every row back into a fresh CryptoCurrency. The shared DataConverter turns the
 * nested data and change values into strings on the way in and back into objects on the way out,
 * so both directions must use matching converter methods. Every method is blocking and first
 * checks that it is not called inside a suspending transaction.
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

import com.pelnebex.app.entities.crypto.CryptoCurrency;
import com.pelnebex.app.repo.db.entity.DataConverter;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CryptoCurrencyDao_Impl implements CryptoCurrencyDao {
  // Database that every statement here runs against; it also owns the transactions opened around
  // inserts and deletes.
  private final RoomDatabase __db;

  // Compiles the INSERT once and rebinds it for each entity in a list, so binding indices must
  // stay in step with the column list in createQuery.
  private final EntityInsertionAdapter<CryptoCurrency> __insertionAdapterOfCryptoCurrency;

  // This statement and the next hold SQL that differs only in the case of a keyword. Both delete
  // every row, since SQL keywords are case-insensitive.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCryptoCurrency;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCryptoCurrency;

  // One converter instance serves both the bind path and the read path. The data and change
  // columns depend on it producing and parsing the same string form.
  private final DataConverter __dataConverter = new DataConverter();

  public CryptoCurrencyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCryptoCurrency = new EntityInsertionAdapter<CryptoCurrency>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder indices 1 to 22 that bind uses. For example,
        // data is index 1, change is index 8 and image is index 22. Adding or moving a column
        // means changing this list, the matching bind index and the name lookup in getAllCountry
        // together.
        return "INSERT OR REPLACE INTO `crypto_currency_table` (`data`,`symbol`,`high`,`low`,`buy`,`sell`,`vol`,`change`,`orderId`,`userAccountID`,`cryptoAmount`,`amount`,`value`,`price`,`fee`,`type`,`status`,`rate`,`processedAt`,`createdAt`,`updatedAt`,`image`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CryptoCurrency value) {
        final String _tmp;
        // The nested data value is stored as a single text column. A null result from the
        // converter is written as SQL NULL instead of being passed to bindString.
        _tmp = __dataConverter.fromCryptoCurrency(value.getData());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // Every plain String field from here to index 21 follows the same pattern: text when
        // present, SQL NULL when the getter returns null.
        if (value.getSymbol() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSymbol());
        }
        if (value.getHigh() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHigh());
        }
        if (value.getLow() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLow());
        }
        if (value.getBuy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBuy());
        }
        if (value.getSell() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSell());
        }
        if (value.getVol() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVol());
        }
        final String _tmp_1;
        // change is serialized through the converter like data and goes to index 8, between vol
        // and orderId.
        _tmp_1 = __dataConverter.fromCryptoChange(value.getChange());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrderId());
        }
        if (value.getUserAccountID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserAccountID());
        }
        if (value.getCryptoAmount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCryptoAmount());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAmount());
        }
        if (value.getValue() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getValue());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrice());
        }
        if (value.getFee() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFee());
        }
        if (value.getType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getType());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStatus());
        }
        if (value.getRate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRate());
        }
        if (value.getProcessedAt() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getProcessedAt());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUpdatedAt());
        }
        // image is bound as an integer with no NULL branch, unlike the text columns, and is read
        // back with getInt.
        stmt.bindLong(22, value.getImage());
      }
    };
    this.__preparedStmtOfDeleteCryptoCurrency = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in the table.
        final String _query = "DELETE FROM crypto_currency_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCryptoCurrency = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE From crypto_currency_table";
        return _query;
      }
    };
  }

  @Override
  public void insertCryptoCurrency(final List<? extends CryptoCurrency> cryptoCurrencies) {
    // Room check that fails fast if this blocking call is made while a suspending transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCryptoCurrency.insert(cryptoCurrencies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCryptoCurrency() {
    __db.assertNotSuspendingTransaction();
    // Acquires the shared compiled DELETE for reuse. The finally block releases it even when the
    // delete fails, so later calls can acquire it again.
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
  public void deleteAllCryptoCurrency() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCryptoCurrency.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCryptoCurrency.release(_stmt);
    }
  }

  @Override
  public List<CryptoCurrency> getAllCryptoCurrency() {
    final String _sql = "SELECT * FROM crypto_currency_table";
    // The query has no placeholders, so it is acquired with zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with the cursor not copied and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the table lacks a column, so a schema mismatch fails here instead of mapping wrong
      // values.
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
      final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
      final int _cursorIndexOfBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "buy");
      final int _cursorIndexOfSell = CursorUtil.getColumnIndexOrThrow(_cursor, "sell");
      final int _cursorIndexOfVol = CursorUtil.getColumnIndexOrThrow(_cursor, "vol");
      final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfUserAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "userAccountID");
      final int _cursorIndexOfCryptoAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cryptoAmount");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "fee");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
      final int _cursorIndexOfProcessedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "processedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      // The list is presized to the row count. An empty table yields an empty list, never null.
      final List<CryptoCurrency> _result = new ArrayList<CryptoCurrency>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CryptoCurrency _item;
        _item = new CryptoCurrency();
        final String _tmp;
        // The NULL check lets the converter receive null for an empty data column instead of a
        // string.
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(__dataConverter.toCryptoCurrencyList(_tmp));
        final String _tmpSymbol;
        // Plain text columns are passed straight to their setters. A NULL column comes back as
        // null from getString.
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        _item.setSymbol(_tmpSymbol);
        final String _tmpHigh;
        _tmpHigh = _cursor.getString(_cursorIndexOfHigh);
        _item.setHigh(_tmpHigh);
        final String _tmpLow;
        _tmpLow = _cursor.getString(_cursorIndexOfLow);
        _item.setLow(_tmpLow);
        final String _tmpBuy;
        _tmpBuy = _cursor.getString(_cursorIndexOfBuy);
        _item.setBuy(_tmpBuy);
        final String _tmpSell;
        _tmpSell = _cursor.getString(_cursorIndexOfSell);
        _item.setSell(_tmpSell);
        final String _tmpVol;
        _tmpVol = _cursor.getString(_cursorIndexOfVol);
        _item.setVol(_tmpVol);
        final String _tmp_1;
        // change is handled like data: NULL becomes null before the converter turns the text back
        // into an object.
        if (_cursor.isNull(_cursorIndexOfChange)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfChange);
        }
        _item.setChange(__dataConverter.toCryptoChange(_tmp_1));
        final String _tmpOrderId;
        _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        _item.setOrderId(_tmpOrderId);
        final String _tmpUserAccountID;
        _tmpUserAccountID = _cursor.getString(_cursorIndexOfUserAccountID);
        _item.setUserAccountID(_tmpUserAccountID);
        final String _tmpCryptoAmount;
        _tmpCryptoAmount = _cursor.getString(_cursorIndexOfCryptoAmount);
        _item.setCryptoAmount(_tmpCryptoAmount);
        final String _tmpAmount;
        _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpFee;
        _tmpFee = _cursor.getString(_cursorIndexOfFee);
        _item.setFee(_tmpFee);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpRate;
        _tmpRate = _cursor.getString(_cursorIndexOfRate);
        _item.setRate(_tmpRate);
        final String _tmpProcessedAt;
        _tmpProcessedAt = _cursor.getString(_cursorIndexOfProcessedAt);
        _item.setProcessedAt(_tmpProcessedAt);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final int _tmpImage;
        _tmpImage = _cursor.getInt(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query statement happen even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}

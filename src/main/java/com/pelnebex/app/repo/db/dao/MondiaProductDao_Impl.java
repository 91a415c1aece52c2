/*
 * Stores and reads MondiaProduct rows in mondia_product_table through Room, using the pair of
 * opratorId and countryId to pick rows for deletion and lookup. The constructor builds two
 * insertion adapters and one shared delete statement on the given RoomDatabase. The single insert
 * goes through the first adapter and the list insert through the second; both write all eight
 * columns as text or NULL with INSERT OR REPLACE. Each write runs in its own transaction, so a
 * failure rolls the whole call back. The query maps each cursor row onto a new MondiaProduct
 * through its setters and gives back its cursor and pooled query in a finally block.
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

import com.pelnebex.app.entities.MondiaProduct;

import java.util.ArrayList;
import java.util.List;

public final class MondiaProductDao_Impl implements MondiaProductDao {
  /**
   * Database behind every statement here; it supplies the transactions and the connection that the
   * adapters and the delete statement compile against.
   */
  private final RoomDatabase __db;

  /**
   * Adapter behind insertMondiaProduct; as a shared statement it reuses one compiled INSERT while
   * that statement is not in use.
   */
  private final EntityInsertionAdapter<MondiaProduct> __insertionAdapterOfMondiaProduct;

  /**
   * Adapter behind insertMondiaProducts, with the same SQL and column binding as the single-row
   * adapter, so any change to the table's columns has to be made in both.
   */
  private final EntityInsertionAdapter<MondiaProduct> __insertionAdapterOfMondiaProduct_1;

  /**
   * Shared DELETE that removes one operator/country group; each acquire() below is paired with a
   * release() so the compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMondiaProduct;

  public MondiaProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMondiaProduct = new EntityInsertionAdapter<MondiaProduct>(__db) {
      @Override
      public String createQuery() {
        // Used for single inserts. OR REPLACE makes a conflicting row, such as a duplicate key,
        // overwrite the stored one.
        return "INSERT OR REPLACE INTO `mondia_product_table` (`id`,`name`,`value`,`price`,`currency`,`code`,`opratorId`,`countryId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Binds the eight getters to placeholders 1 to 8 in the exact order of the INSERT column
      // list. A null getter becomes SQL NULL rather than an empty string, so a later read gives
      // null back. Every field is bound as a String, so price and value are stored as text.
      @Override
      public void bind(SupportSQLiteStatement stmt, MondiaProduct value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrice());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrency());
        }
        if (value.getCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCode());
        }
        if (value.getOpratorId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOpratorId());
        }
        if (value.getCountryId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountryId());
        }
      }
    };
    this.__insertionAdapterOfMondiaProduct_1 = new EntityInsertionAdapter<MondiaProduct>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mondia_product_table` (`id`,`name`,`value`,`price`,`currency`,`code`,`opratorId`,`countryId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Same slot order as the single-row bind: placeholder 7 is opratorId and 8 is countryId, the
      // pair that the delete and the query filter on.
      @Override
      public void bind(SupportSQLiteStatement stmt, MondiaProduct value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrice());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrency());
        }
        if (value.getCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCode());
        }
        if (value.getOpratorId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOpratorId());
        }
        if (value.getCountryId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountryId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllMondiaProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is opratorId and 2 is countryId. Because "= ?" never matches a NULL, a
        // null argument deletes nothing.
        final String _query = "DELETE From mondia_product_table where opratorId=? and countryId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertMondiaProduct(final MondiaProduct mondiaProduct) {
    // Room check that this blocking call is not made from inside a suspending (coroutine)
    // transaction; it throws if it is.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so no
    // row is written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMondiaProduct.insert(mondiaProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMondiaProducts(final List<? extends MondiaProduct> mondiaProduct) {
    __db.assertNotSuspendingTransaction();
    // All rows go in one transaction. If row 3 of 5 fails, rows 1 and 2 are rolled back too. An
    // empty list commits with nothing written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMondiaProduct_1.insert(mondiaProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllMondiaProduct(final String countryId, final String opratorId) {
    __db.assertNotSuspendingTransaction();
    // Taken before binding. The finally block must release it, or the shared statement stays
    // marked in use and later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMondiaProduct.acquire();
    int _argIndex = 1;
    // Argument order is swapped against the parameter list: opratorId fills placeholder 1 and
    // countryId fills placeholder 2, to match the SQL. For example, deleteAllMondiaProduct("EG",
    // "12") removes rows where opratorId is '12' and countryId is 'EG'.
    if (opratorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, opratorId);
    }
    _argIndex = 2;
    if (countryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, countryId);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so the caller cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMondiaProduct.release(_stmt);
    }
  }

  /**
   * Returns every product for one operator/country pair. The SQL has no ORDER BY, so the order is
   * whatever SQLite yields. The result is an empty list, not null, when nothing matches.
   */
  @Override
  public List<MondiaProduct> getAllMondiaProductByFeature(final String countryId,
      final String opratorId) {
    final String _sql = "SELECT * FROM mondia_product_table where opratorId=? and countryId=?";
    // Pooled query sized for two arguments, bound in the same swapped order as the delete; it is
    // released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (opratorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, opratorId);
    }
    _argIndex = 2;
    if (countryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryId);
    }
    __db.assertNotSuspendingTransaction();
    // false reads the cursor directly instead of copying it into memory first, and null means
    // there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once by name, so the column order of SELECT * does not
      // matter. A missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfOpratorId = CursorUtil.getColumnIndexOrThrow(_cursor, "opratorId");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final List<MondiaProduct> _result = new ArrayList<MondiaProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MondiaProduct _item;
        // Each row builds a new MondiaProduct with its no-argument constructor and setters, and
        // each SQL NULL maps back to a Java null.
        _item = new MondiaProduct();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.setCurrency(_tmpCurrency);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final String _tmpOpratorId;
        if (_cursor.isNull(_cursorIndexOfOpratorId)) {
          _tmpOpratorId = null;
        } else {
          _tmpOpratorId = _cursor.getString(_cursorIndexOfOpratorId);
        }
        _item.setOpratorId(_tmpOpratorId);
        final String _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
        }
        _item.setCountryId(_tmpCountryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is always closed and the pooled query always
      // returned.
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Maps BillerSkuIO objects to and from rows of biller_sku_io_table through Room on top of SQLite.
 * Writes go through two insertion adapters that bind the same 21 text columns in the same order.
 * They differ only in conflict handling: single inserts abort on a conflict, while list inserts
 * replace the conflicting row. A shared prepared statement removes the rows for one billerId and
 * skuId pair, and two reads turn cursor rows back into new BillerSkuIO objects, either for one
 * such pair or for the whole table. Each write runs in its own transaction on the one RoomDatabase
 * the instance holds, and each statement or cursor a method acquires directly is released in a
 * finally block.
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

import com.pelnebex.app.entities.paykii.BillerSkuIO;

import java.util.ArrayList;
import java.util.List;

public final class BillersSkuIODao_Impl implements BillersSkuIODao {
  /**
   * Database that every method here runs against; the write methods begin and end their
   * transactions on it directly.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insertPayKiiSku; its ABORT clause makes a conflicting row fail the insert instead
   * of overwriting the stored row.
   */
  private final EntityInsertionAdapter<BillerSkuIO> __insertionAdapterOfBillerSkuIO;

  /**
   * Used only by insertPayKiisBillers; its REPLACE clause removes any row that conflicts with the
   * new one before inserting, so inserting the same list twice overwrites rather than fails.
   */
  private final EntityInsertionAdapter<BillerSkuIO> __insertionAdapterOfBillerSkuIO_1;

  /**
   * One compiled DELETE reused across calls; each acquire must be paired with a release so the
   * next call can get the statement back.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPayKiiCountries;

  /**
   * Only builds the helper objects and supplies their SQL; no statement runs against the database
   * here.
   */
  public BillersSkuIODao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBillerSkuIO = new EntityInsertionAdapter<BillerSkuIO>(__db) {
      @Override
      public String createQuery() {
        // The 21 column names and the 21 placeholders must stay in the same order as the bind
        // indexes below. Adding a column means changing this list, the placeholder count and both
        // bind methods together.
        return "INSERT OR ABORT INTO `biller_sku_io_table` (`id`,`billerId`,`skuId`,`ioCatalogId`,`type`,`operation`,`name`,`enName`,`arName`,`description`,`enDesc`,`arDesc`,`dataType`,`minLength`,`maxLength`,`validLength`,`status`,`version`,`createdAt`,`updatedAt`,`input`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BillerSkuIO value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getBillerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBillerId());
        }
        if (value.getSkuId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSkuId());
        }
        if (value.getIoCatalogId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIoCatalogId());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getOperation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOperation());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getEnName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnName());
        }
        if (value.getArName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getArName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        if (value.getEnDesc() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEnDesc());
        }
        if (value.getArDesc() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getArDesc());
        }
        if (value.getDataType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDataType());
        }
        // The three length fields come from getters that return strings and are bound with
        // bindString, not as numbers.
        if (value.getMinLength() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMinLength());
        }
        if (value.getMaxLength() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMaxLength());
        }
        if (value.getValidLength() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getValidLength());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStatus());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getVersion());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUpdatedAt());
        }
        if (value.getInput() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getInput());
        }
      }
    };
    this.__insertionAdapterOfBillerSkuIO_1 = new EntityInsertionAdapter<BillerSkuIO>(__db) {
      @Override
      public String createQuery() {
        // Same columns and order as the ABORT adapter; keep both bind methods in step with this
        // list.
        return "INSERT OR REPLACE INTO `biller_sku_io_table` (`id`,`billerId`,`skuId`,`ioCatalogId`,`type`,`operation`,`name`,`enName`,`arName`,`description`,`enDesc`,`arDesc`,`dataType`,`minLength`,`maxLength`,`validLength`,`status`,`version`,`createdAt`,`updatedAt`,`input`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BillerSkuIO value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getBillerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBillerId());
        }
        if (value.getSkuId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSkuId());
        }
        if (value.getIoCatalogId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIoCatalogId());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getOperation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOperation());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getEnName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnName());
        }
        if (value.getArName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getArName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        if (value.getEnDesc() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEnDesc());
        }
        if (value.getArDesc() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getArDesc());
        }
        if (value.getDataType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDataType());
        }
        if (value.getMinLength() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMinLength());
        }
        if (value.getMaxLength() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMaxLength());
        }
        if (value.getValidLength() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getValidLength());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStatus());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getVersion());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUpdatedAt());
        }
        if (value.getInput() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getInput());
        }
      }
    };
    this.__preparedStmtOfDeleteAllPayKiiCountries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must match. A null argument binds SQL NULL, and since a comparison with
        // NULL is never true in SQL, such a call deletes nothing.
        final String _query = "DELETE From biller_sku_io_table where billerId = ? and skuId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertPayKiiSku(final BillerSkuIO payKii) {
    // Throws if called while a Room suspending transaction is active, because this blocking call
    // could not take part in it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBillerSkuIO.insert(payKii);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPayKiisBillers(final List<? extends BillerSkuIO> payKii) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert on a list binds and executes the INSERT once per item, in list order; a later item
      // that conflicts with an earlier one replaces it.
      __insertionAdapterOfBillerSkuIO_1.insert(payKii);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPayKiiCountries(final String billerId, final String skuId) {
    __db.assertNotSuspendingTransaction();
    // Borrowed from the shared statement; the arguments are bound before the transaction begins.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPayKiiCountries.acquire();
    int _argIndex = 1;
    if (billerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, billerId);
    }
    _argIndex = 2;
    if (skuId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, skuId);
    }
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the delete
      // back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after endTransaction in the same finally, so the statement is returned to the shared
      // holder whether the delete commits or throws.
      __preparedStmtOfDeleteAllPayKiiCountries.release(_stmt);
    }
  }

  @Override
  public List<BillerSkuIO> getAllPayKiiBillers(final String billerId, final String skuId) {
    final String _sql = "SELECT * FROM biller_sku_io_table where billerId = ? and skuId = ?";
    // Takes a pooled query object sized for two arguments; _statement.release in the finally block
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (billerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, billerId);
    }
    _argIndex = 2;
    if (skuId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, skuId);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument keeps the cursor lazy instead of copying it into memory, and null passes
    // no cancellation signal. No transaction is opened for this read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A column missing from the
      // result throws instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBillerId = CursorUtil.getColumnIndexOrThrow(_cursor, "billerId");
      final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "skuId");
      final int _cursorIndexOfIoCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "ioCatalogId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "enName");
      final int _cursorIndexOfArName = CursorUtil.getColumnIndexOrThrow(_cursor, "arName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfEnDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "enDesc");
      final int _cursorIndexOfArDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "arDesc");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfMinLength = CursorUtil.getColumnIndexOrThrow(_cursor, "minLength");
      final int _cursorIndexOfMaxLength = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLength");
      final int _cursorIndexOfValidLength = CursorUtil.getColumnIndexOrThrow(_cursor, "validLength");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfInput = CursorUtil.getColumnIndexOrThrow(_cursor, "input");
      // getCount presizes the list to the number of matching rows, so adding items does not grow
      // it.
      final List<BillerSkuIO> _result = new ArrayList<BillerSkuIO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BillerSkuIO _item;
        // A fresh object per row; fields are filled only through the setters below, one per
        // column.
        _item = new BillerSkuIO();
        // getString yields null for a NULL column, so absent values come back as null fields
        // rather than empty strings.
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setBillerId(_cursor.getString(_cursorIndexOfBillerId));
        _item.setSkuId(_cursor.getString(_cursorIndexOfSkuId));
        _item.setIoCatalogId(_cursor.getString(_cursorIndexOfIoCatalogId));
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _item.setOperation(_cursor.getString(_cursorIndexOfOperation));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setEnName(_cursor.getString(_cursorIndexOfEnName));
        _item.setArName(_cursor.getString(_cursorIndexOfArName));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _item.setEnDesc(_cursor.getString(_cursorIndexOfEnDesc));
        _item.setArDesc(_cursor.getString(_cursorIndexOfArDesc));
        _item.setDataType(_cursor.getString(_cursorIndexOfDataType));
        _item.setMinLength(_cursor.getString(_cursorIndexOfMinLength));
        _item.setMaxLength(_cursor.getString(_cursorIndexOfMaxLength));
        _item.setValidLength(_cursor.getString(_cursorIndexOfValidLength));
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _item.setVersion(_cursor.getString(_cursorIndexOfVersion));
        _item.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
        _item.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
        _item.setInput(_cursor.getString(_cursorIndexOfInput));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, on a normal return and on an
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BillerSkuIO> getPayKiiBillers() {
    final String _sql = "SELECT * FROM biller_sku_io_table ";
    // Zero argument slots, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBillerId = CursorUtil.getColumnIndexOrThrow(_cursor, "billerId");
      final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "skuId");
      final int _cursorIndexOfIoCatalogId = CursorUtil.getColumnIndexOrThrow(_cursor, "ioCatalogId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "enName");
      final int _cursorIndexOfArName = CursorUtil.getColumnIndexOrThrow(_cursor, "arName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfEnDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "enDesc");
      final int _cursorIndexOfArDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "arDesc");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfMinLength = CursorUtil.getColumnIndexOrThrow(_cursor, "minLength");
      final int _cursorIndexOfMaxLength = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLength");
      final int _cursorIndexOfValidLength = CursorUtil.getColumnIndexOrThrow(_cursor, "validLength");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfInput = CursorUtil.getColumnIndexOrThrow(_cursor, "input");
      // An empty table gives an empty list, not null.
      final List<BillerSkuIO> _result = new ArrayList<BillerSkuIO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BillerSkuIO _item;
        _item = new BillerSkuIO();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setBillerId(_cursor.getString(_cursorIndexOfBillerId));
        _item.setSkuId(_cursor.getString(_cursorIndexOfSkuId));
        _item.setIoCatalogId(_cursor.getString(_cursorIndexOfIoCatalogId));
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _item.setOperation(_cursor.getString(_cursorIndexOfOperation));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setEnName(_cursor.getString(_cursorIndexOfEnName));
        _item.setArName(_cursor.getString(_cursorIndexOfArName));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _item.setEnDesc(_cursor.getString(_cursorIndexOfEnDesc));
        _item.setArDesc(_cursor.getString(_cursorIndexOfArDesc));
        _item.setDataType(_cursor.getString(_cursorIndexOfDataType));
        _item.setMinLength(_cursor.getString(_cursorIndexOfMinLength));
        _item.setMaxLength(_cursor.getString(_cursorIndexOfMaxLength));
        _item.setValidLength(_cursor.getString(_cursorIndexOfValidLength));
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _item.setVersion(_cursor.getString(_cursorIndexOfVersion));
        _item.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
        _item.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
        _item.setInput(_cursor.getString(_cursorIndexOfInput));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup order as in getAllPayKiiBillers: cursor first, then the pooled query.
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Stores and queries vendor rows in vendor_table, using the code3 column for filtered reads and
 * filtered deletes. Each Vendor is bound field by field into eight string columns, with null
 * fields stored as NULL. Reads build a fresh Vendor for each cursor row. Writes run in their own
 * transaction and commit only on success. The two delete variants either drop one code3 group or
 * empty the whole table.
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

import com.pelnebex.app.entities.Vendor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class VendorDao_Impl implements VendorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfVendor;

  /**
   * Reused DELETE statements: this one filters by code3 and takes one argument, and the next one
   * clears the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllVendors;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllVendors_1;

  public VendorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVendor = new EntityInsertionAdapter<Vendor>(__db) {
      public String createQuery() {
        return "INSERT OR REPLACE INTO `vendor_table` (`resellerId`,`firstName`,`lastName`,`mobile`,`email`,`code3`,`descriptionEn`,`descriptionAr`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Argument positions follow the column list in createQuery, from resellerId at 1 to
      // descriptionAr at 8; the two must change together.
      public void bind(SupportSQLiteStatement stmt, Vendor value) {
        if (value.getResellerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getResellerId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMobile());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getCode3() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCode3());
        }
        if (value.getDescriptionEn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescriptionEn());
        }
        if (value.getDescriptionAr() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescriptionAr());
        }
      }
    };
    this.__preparedStmtOfDeleteAllVendors = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "DELETE From vendor_table where  code3=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllVendors_1 = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "DELETE From vendor_table ";
        return _query;
      }
    };
  }

  @Override
  public void insertVendors(List<? extends Vendor> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All vendors in the list go in one transaction, so a failure part way leaves none of them
      // stored. A row that clashes with an existing key or unique constraint replaces the stored
      // row.
      __insertionAdapterOfVendor.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllVendors(String code3) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllVendors.acquire();
    // The single placeholder is at index 1. A null code3 binds NULL, and since code3=NULL is never
    // true in SQL, that call deletes nothing, not even rows whose code3 is NULL.
    int _argIndex = 1;
    if (code3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, code3);
    }
    // The argument is bound before the transaction opens. The statement goes back to its holder
    // only in the finally block, after the transaction ends, even if the delete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllVendors.release(_stmt);
    }
  }

  @Override
  public void deleteAllVendors() {
    // Same transaction and release steps as the filtered delete, but with no argument every row is
    // removed.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllVendors_1.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllVendors_1.release(_stmt);
    }
  }

  @Override
  public List<Vendor> getAllVendors(String code3) {
    final String _sql = "SELECT * FROM vendor_table where  code3=?";
    // One argument slot is reserved for the code3 filter. A call with "XYZ" returns only rows
    // whose code3 equals that text. Passing null returns an empty list, for the same
    // NULL-comparison reason as the filtered delete.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code3);
    }
    __db.assertNotSuspendingTransaction();
    // Not wrapped in a transaction; the cursor and the pooled query are both released in the
    // finally block, even if a column lookup throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by name once; a column missing from vendor_table throws rather than
      // misreading data.
      final int _cursorIndexOfResellerId = CursorUtil.getColumnIndexOrThrow(_cursor, "resellerId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfCode3 = CursorUtil.getColumnIndexOrThrow(_cursor, "code3");
      final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionEn");
      final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionAr");
      // Each row becomes a new Vendor whose eight fields are copied straight from the cursor, with
      // NULL columns arriving as null; when no rows match, the result is an empty list.
      final List<Vendor> _result = new ArrayList<Vendor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Vendor _item;
        _item = new Vendor();
        final String _tmpResellerId;
        _tmpResellerId = _cursor.getString(_cursorIndexOfResellerId);
        _item.setResellerId(_tmpResellerId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _item.setLastName(_tmpLastName);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _item.setMobile(_tmpMobile);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpCode3;
        _tmpCode3 = _cursor.getString(_cursorIndexOfCode3);
        _item.setCode3(_tmpCode3);
        final String _tmpDescriptionEn;
        _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
        _item.setDescriptionEn(_tmpDescriptionEn);
        final String _tmpDescriptionAr;
        _tmpDescriptionAr = _cursor.getString(_cursorIndexOfDescriptionAr);
        _item.setDescriptionAr(_tmpDescriptionAr);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

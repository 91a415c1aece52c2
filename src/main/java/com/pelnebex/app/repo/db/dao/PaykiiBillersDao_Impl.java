/*
 * Persists and reads biller rows in paykii_billers_table through a RoomDatabase. Two insertion
 * adapters bind the same fifteen string columns in the same order and differ only in their
 * conflict clause. A shared DELETE statement and an on-demand SELECT both filter on the code and
 * category pair. Each write runs in its own transaction, which commits only when
 * setTransactionSuccessful is reached, so a thrown exception rolls that write back. Reads rebuild
 * each PayKiiBillers through its setters, so the INSERT column list, the bind indexes and the
 * cursor mapping must stay aligned whenever a column changes.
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

import com.pelnebex.app.entities.paykii.PayKiiBillers;

import java.util.ArrayList;
import java.util.List;

/**
 * Every public method blocks the calling thread until its statement finishes, and the only state
 * kept is the database and its three statement holders.
 */
public final class PaykiiBillersDao_Impl implements PaykiiBillersDao {
  /**
   * Database that owns the connection, the transactions and the statement cache used by every
   * member below.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insertPayKiiBilles. With INSERT OR ABORT, a row that conflicts with an existing
   * key or unique constraint makes the statement fail with an exception instead of overwriting the
   * stored row.
   */
  private final EntityInsertionAdapter<PayKiiBillers> __insertionAdapterOfPayKiiBillers;

  /**
   * Used only by insertPayKiisBillers. With OR REPLACE, any stored row that conflicts on a key or
   * unique constraint is deleted and the new one is written, so re-inserting a list refreshes
   * existing billers.
   */
  private final EntityInsertionAdapter<PayKiiBillers> __insertionAdapterOfPayKiiBillers_1;

  /**
   * Compiled DELETE with two placeholders, code at index 1 and category at index 2, which are
   * rebound on every call; each acquire must be paired with a release so the cached statement can
   * be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPayKiiCountries;

  public PaykiiBillersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPayKiiBillers = new EntityInsertionAdapter<PayKiiBillers>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `paykii_billers_table` (`billerId`,`billerName`,`category`,`code`,`billerEnName`,`billerArName`,`typeName`,`typeEnName`,`typeArName`,`billerDesc`,`billerEnDesc`,`billerArDesc`,`billerCountryCode`,`billerStatus`,`icon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayKiiBillers value) {
        // Indexes 1 to 15 follow the column order in createQuery. A null getter binds SQL NULL
        // instead of calling bindString, which rejects null values.
        if (value.getBillerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBillerId());
        }
        if (value.getBillerName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBillerName());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategory());
        }
        if (value.getCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode());
        }
        if (value.getBillerEnName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBillerEnName());
        }
        if (value.getBillerArName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBillerArName());
        }
        if (value.getTypeName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTypeName());
        }
        if (value.getTypeEnName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTypeEnName());
        }
        if (value.getTypeArName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTypeArName());
        }
        if (value.getBillerDesc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBillerDesc());
        }
        if (value.getBillerEnDesc() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBillerEnDesc());
        }
        if (value.getBillerArDesc() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBillerArDesc());
        }
        if (value.getBillerCountryCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBillerCountryCode());
        }
        if (value.getBillerStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBillerStatus());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIcon());
        }
      }
    };
    this.__insertionAdapterOfPayKiiBillers_1 = new EntityInsertionAdapter<PayKiiBillers>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `paykii_billers_table` (`billerId`,`billerName`,`category`,`code`,`billerEnName`,`billerArName`,`typeName`,`typeEnName`,`typeArName`,`billerDesc`,`billerEnDesc`,`billerArDesc`,`billerCountryCode`,`billerStatus`,`icon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayKiiBillers value) {
        // Same fifteen bindings as the OR ABORT adapter; only the conflict clause in createQuery
        // differs, so a column change must be made in both adapters.
        if (value.getBillerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBillerId());
        }
        if (value.getBillerName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBillerName());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategory());
        }
        if (value.getCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode());
        }
        if (value.getBillerEnName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBillerEnName());
        }
        if (value.getBillerArName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBillerArName());
        }
        if (value.getTypeName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTypeName());
        }
        if (value.getTypeEnName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTypeEnName());
        }
        if (value.getTypeArName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTypeArName());
        }
        if (value.getBillerDesc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBillerDesc());
        }
        if (value.getBillerEnDesc() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBillerEnDesc());
        }
        if (value.getBillerArDesc() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBillerArDesc());
        }
        if (value.getBillerCountryCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBillerCountryCode());
        }
        if (value.getBillerStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBillerStatus());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIcon());
        }
      }
    };
    this.__preparedStmtOfDeleteAllPayKiiCountries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compiled once and cached by SharedSQLiteStatement; the caller binds both placeholders
        // before it executes the statement.
        final String _query = "DELETE From paykii_billers_table  where code=? and category=?";
        return _query;
      }
    };
  }

  @Override
  public void insertPayKiiBilles(final PayKiiBillers lPayKiiBillers) {
    // Room check that refuses this blocking call when it is made from a coroutine context
    // inherited from a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // On a constraint conflict, OR ABORT throws here, setTransactionSuccessful is skipped and
      // endTransaction rolls back, so the exception reaches the caller with nothing written.
      __insertionAdapterOfPayKiiBillers.insert(lPayKiiBillers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPayKiisBillers(final List<? extends PayKiiBillers> countryDetailsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction. Conflicting rows are replaced, but any other
      // failure on, say, the third of five rows throws and also rolls back the first two. An empty
      // list commits without writing anything.
      __insertionAdapterOfPayKiiBillers_1.insert(countryDetailsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes only the billers whose code and category both equal the arguments; rows with any other
   * pair are left untouched.
   */
  @Override
  public void deleteAllPayKiiCountries(final String code, final String category) {
    __db.assertNotSuspendingTransaction();
    // Takes the cached compiled statement, or a fresh one if another thread holds it; the finally
    // block below must hand it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPayKiiCountries.acquire();
    int _argIndex = 1;
    // A null code binds NULL, and because code=NULL is never true in SQL, the delete then removes
    // no rows; the same holds for a null category.
    if (code == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, code);
    }
    _argIndex = 2;
    if (category == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, category);
    }
    // Binding happens before the transaction opens. Only the execution is wrapped so that it
    // commits atomically, and the release still runs after endTransaction if the delete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPayKiiCountries.release(_stmt);
    }
  }

  /**
   * Uses the same code and category filter as the delete, so a delete followed by this read for
   * the same pair returns an empty list. Row order is unspecified because the query has no ORDER
   * BY.
   */
  @Override
  public List<PayKiiBillers> getAllPayKiiBillers(final String code, final String category) {
    final String _sql = "SELECT * FROM paykii_billers_table where code=? and category=?";
    // Pooled query sized for two arguments; the finally block returns it to the pool after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As with the delete, a null argument matches no rows, so the result is an empty list rather
    // than all billers.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex = 2;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, and null supplies no cancellation signal;
    // the cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop. getColumnIndexOrThrow throws
      // if any of these fifteen columns is missing, so a schema change that drops one fails here
      // instead of returning nulls.
      final int _cursorIndexOfBillerId = CursorUtil.getColumnIndexOrThrow(_cursor, "billerId");
      final int _cursorIndexOfBillerName = CursorUtil.getColumnIndexOrThrow(_cursor, "billerName");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfBillerEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "billerEnName");
      final int _cursorIndexOfBillerArName = CursorUtil.getColumnIndexOrThrow(_cursor, "billerArName");
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
      final int _cursorIndexOfTypeEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeEnName");
      final int _cursorIndexOfTypeArName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeArName");
      final int _cursorIndexOfBillerDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "billerDesc");
      final int _cursorIndexOfBillerEnDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "billerEnDesc");
      final int _cursorIndexOfBillerArDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "billerArDesc");
      final int _cursorIndexOfBillerCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "billerCountryCode");
      final int _cursorIndexOfBillerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "billerStatus");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      // Capacity is preset from the row count, so 12 matching rows allocate a 12-slot list; zero
      // rows give an empty list, never null.
      final List<PayKiiBillers> _result = new ArrayList<PayKiiBillers>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PayKiiBillers _item;
        final String _tmpBillerId;
        // getString returns null for a NULL column, so a field stored as null reads back as null.
        _tmpBillerId = _cursor.getString(_cursorIndexOfBillerId);
        final String _tmpBillerName;
        _tmpBillerName = _cursor.getString(_cursorIndexOfBillerName);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpBillerEnName;
        _tmpBillerEnName = _cursor.getString(_cursorIndexOfBillerEnName);
        final String _tmpBillerArName;
        _tmpBillerArName = _cursor.getString(_cursorIndexOfBillerArName);
        final String _tmpTypeName;
        _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        final String _tmpTypeEnName;
        _tmpTypeEnName = _cursor.getString(_cursorIndexOfTypeEnName);
        final String _tmpTypeArName;
        _tmpTypeArName = _cursor.getString(_cursorIndexOfTypeArName);
        final String _tmpBillerDesc;
        _tmpBillerDesc = _cursor.getString(_cursorIndexOfBillerDesc);
        final String _tmpBillerEnDesc;
        _tmpBillerEnDesc = _cursor.getString(_cursorIndexOfBillerEnDesc);
        final String _tmpBillerArDesc;
        _tmpBillerArDesc = _cursor.getString(_cursorIndexOfBillerArDesc);
        final String _tmpBillerCountryCode;
        _tmpBillerCountryCode = _cursor.getString(_cursorIndexOfBillerCountryCode);
        final String _tmpBillerStatus;
        _tmpBillerStatus = _cursor.getString(_cursorIndexOfBillerStatus);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        // Built with the no-argument constructor and then filled through setters, unlike the
        // country reader, which passes all five values to a constructor.
        _item = new PayKiiBillers();
        _item.setBillerId(_tmpBillerId);
        _item.setBillerName(_tmpBillerName);
        _item.setCategory(_tmpCategory);
        _item.setCode(_tmpCode);
        _item.setBillerEnName(_tmpBillerEnName);
        _item.setBillerArName(_tmpBillerArName);
        _item.setTypeName(_tmpTypeName);
        _item.setTypeEnName(_tmpTypeEnName);
        _item.setTypeArName(_tmpTypeArName);
        _item.setBillerDesc(_tmpBillerDesc);
        _item.setBillerEnDesc(_tmpBillerEnDesc);
        _item.setBillerArDesc(_tmpBillerArDesc);
        _item.setBillerCountryCode(_tmpBillerCountryCode);
        _item.setBillerStatus(_tmpBillerStatus);
        _item.setIcon(_tmpIcon);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released to the pool, on both the return path and
      // the exception path.
      _cursor.close();
      _statement.release();
    }
  }
}

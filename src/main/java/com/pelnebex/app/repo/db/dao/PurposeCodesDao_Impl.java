/*
 * Keeps purposed_codes_table as one whole set. insertPurposeCodes writes a list in a single
 * transaction, and deletePurposeCodes empties the table. getAllPurposeCodes returns every row as
 * PurposeCodes objects filled through their setters. A delete followed by an insert leaves the
 * table holding exactly the new list.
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

import com.pelnebex.app.entities.remittance.PurposeCodes;

import java.util.ArrayList;
import java.util.List;

public final class PurposeCodesDao_Impl implements PurposeCodesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PurposeCodes> __insertionAdapterOfPurposeCodes;

  /**
   * Shared statement with no arguments, reused across deletePurposeCodes calls between acquire and
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePurposeCodes;

  public PurposeCodesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPurposeCodes = new EntityInsertionAdapter<PurposeCodes>(__db) {
      @Override
      public String createQuery() {
        // id is the last column and a string, bound at position 3. OR REPLACE overwrites a row
        // whose unique key clashes with an existing one.
        return "INSERT OR REPLACE INTO `purposed_codes_table` (`descriptionAr`,`descriptionEn`,`id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PurposeCodes value) {
        if (value.getDescriptionAr() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDescriptionAr());
        }
        if (value.getDescriptionEn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescriptionEn());
        }
        // A null id is stored as NULL rather than being passed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeletePurposeCodes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM purposed_codes_table";
        return _query;
      }
    };
  }

  @Override
  public void insertPurposeCodes(final List<? extends PurposeCodes> countries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All or nothing: if one element fails to insert, the rollback in endTransaction drops the
      // whole list.
      __insertionAdapterOfPurposeCodes.insert(countries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePurposeCodes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePurposeCodes.acquire();
    __db.beginTransaction();
    try {
      // There is no WHERE clause, so every row is removed whatever its id.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in the finally block even if the delete throws, so the statement can be reused.
      __preparedStmtOfDeletePurposeCodes.release(_stmt);
    }
  }

  @Override
  public List<PurposeCodes> getAllPurposeCodes() {
    final String _sql = "SELECT * FROM purposed_codes_table";
    // Zero argument slots, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionAr");
      final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionEn");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // An empty table gives an empty list, never null.
      final List<PurposeCodes> _result = new ArrayList<PurposeCodes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PurposeCodes _item;
        _item = new PurposeCodes();
        final String _tmpDescriptionAr;
        _tmpDescriptionAr = _cursor.getString(_cursorIndexOfDescriptionAr);
        _item.setDescriptionAr(_tmpDescriptionAr);
        final String _tmpDescriptionEn;
        _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
        _item.setDescriptionEn(_tmpDescriptionEn);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every exit path.
      _cursor.close();
      _statement.release();
    }
  }
}

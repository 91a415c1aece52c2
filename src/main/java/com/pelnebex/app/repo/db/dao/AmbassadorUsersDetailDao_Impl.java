/*
 * Stores and reads ambassador user detail rows in ambassador_user_detail_table of a Room database.
 * Inserts bind the entity's ten plain string fields directly and turn its two list fields into
 * strings through one DataConverter; reads walk a cursor and use the same converter to turn those
 * strings back into lists. Inserts and deletes each run in their own transaction, which is closed
 * in a finally block. The delete statements are prepared once and reused, acquired before and
 * released after each call. Every public method first checks that no suspending transaction is
 * active.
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

import com.pelnebex.app.entities.ambassador.AmbassadorUsersDetail;
import com.pelnebex.app.repo.db.entity.DataConverter;

import java.util.ArrayList;
import java.util.List;

public final class AmbassadorUsersDetailDao_Impl implements AmbassadorUsersDetailDao {
  /**
   * The database every statement, query and transaction in this class runs against, supplied by
   * the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert; it binds entity fields to the
   * twelve placeholders in the column order of its query.
   */
  private final EntityInsertionAdapter<AmbassadorUsersDetail> __insertionAdapterOfAmbassadorUsersDetail;

  /**
   * One instance serves both insert and read, so list columns are encoded and decoded the same
   * way.
   */
  private final DataConverter __dataConverter = new DataConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAmbassadorUsersDetail;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAmbassadorUsersDetail;

  public AmbassadorUsersDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a row whose key clashes with an existing row overwrite it instead of
    // failing; which column is the key comes from the entity, not from this class.
    this.__insertionAdapterOfAmbassadorUsersDetail = new EntityInsertionAdapter<AmbassadorUsersDetail>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ambassador_user_detail_table` (`userAccountId`,`fullName`,`email`,`countryCode`,`nationality`,`code3`,`mobilePhone`,`kycStatus`,`registerDate`,`totalEarn`,`userFundHistory`,`ambassadorUsersDetails`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AmbassadorUsersDetail value) {
        // Placeholders are 1-based and must follow the column list order in createQuery. A null
        // field is bound as SQL NULL because bindString does not accept null.
        if (value.getUserAccountId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserAccountId());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFullName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountryCode());
        }
        if (value.getNationality() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNationality());
        }
        if (value.getCode3() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCode3());
        }
        if (value.getMobilePhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMobilePhone());
        }
        if (value.getKycStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getKycStatus());
        }
        if (value.getRegisterDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRegisterDate());
        }
        if (value.getTotalEarn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTotalEarn());
        }
        final String _tmp;
        // The fund history list is stored as a single string column; if the converter yields null,
        // the column is stored as NULL.
        _tmp = __dataConverter.fromAmbassadorUserFunHistory(value.getUserFundHistory());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        final String _tmp_1;
        // The nested details list is handled the same way in column 12, the last placeholder.
        _tmp_1 = __dataConverter.fromAmbassadorUsersDetail(value.getAmbassadorUsersDetails());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
      }
    };
    // This statement has no WHERE clause, so running it removes every row in the table.
    this.__preparedStmtOfDeleteAmbassadorUsersDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ambassador_user_detail_table";
        return _query;
      }
    };
    // This is the same unconditional DELETE, so it also empties the whole table.
    this.__preparedStmtOfDeleteAllAmbassadorUsersDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE From ambassador_user_detail_table";
        return _query;
      }
    };
  }

  @Override
  public void insertAmbassadorUsersDetail(List<? extends AmbassadorUsersDetail> detail) {
    // This check fails fast if a suspending transaction is active, so this blocking call is never
    // run inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. If any row throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back the batch. An empty list commits with no change.
      __insertionAdapterOfAmbassadorUsersDetail.insert(detail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAmbassadorUsersDetail() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally so later
    // calls can reuse it. The deleted-row count from executeUpdateDelete is discarded.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAmbassadorUsersDetail.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAmbassadorUsersDetail.release(_stmt);
    }
  }

  @Override
  public void deleteAllAmbassadorUsersDetail() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, execute and release order as the single delete above; the statement is
    // released even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAmbassadorUsersDetail.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAmbassadorUsersDetail.release(_stmt);
    }
  }

  @Override
  public List<AmbassadorUsersDetail> getAllAmbassadorUsersDetail() {
    final String _sql = "SELECT * FROM ambassador_user_detail_table";
    // The query takes zero bound arguments. The pooled query object is returned to its pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed. The cursor is closed in finally even if a column lookup
    // below throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, not by position. If any expected column is missing,
      // getColumnIndexOrThrow throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfUserAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "userAccountId");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
      final int _cursorIndexOfCode3 = CursorUtil.getColumnIndexOrThrow(_cursor, "code3");
      final int _cursorIndexOfMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePhone");
      final int _cursorIndexOfKycStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "kycStatus");
      final int _cursorIndexOfRegisterDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registerDate");
      final int _cursorIndexOfTotalEarn = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEarn");
      final int _cursorIndexOfUserFundHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "userFundHistory");
      final int _cursorIndexOfAmbassadorUsersDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "ambassadorUsersDetails");
      // The list is pre-sized to the row count. For example, an empty table gives an empty list,
      // never null.
      final List<AmbassadorUsersDetail> _result = new ArrayList<AmbassadorUsersDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AmbassadorUsersDetail _item;
        final String _tmp;
        _item = new AmbassadorUsersDetail();
        // A NULL column comes back as a null String and is passed to the setter unchanged.
        _tmp = _cursor.getString(_cursorIndexOfUserAccountId);
        _item.setUserAccountId(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFullName);
        _item.setFullName(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfCountryCode);
        _item.setCountryCode(_tmp_3);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfNationality);
        _item.setNationality(_tmp_4);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfCode3);
        _item.setCode3(_tmp_5);
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfMobilePhone);
        _item.setMobilePhone(_tmp_6);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfKycStatus);
        _item.setKycStatus(_tmp_7);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfRegisterDate);
        _item.setRegisterDate(_tmp_8);
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfTotalEarn);
        _item.setTotalEarn(_tmp_9);
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfUserFundHistory);
        // The stored string is decoded back into a list; what a NULL column becomes depends on the
        // converter.
        _item.setUserFundHistory(__dataConverter.toAmbassadorUserFunHistoryList(_tmp_11));
        final String _tmp_13;
        _tmp_13 = _cursor.getString(_cursorIndexOfAmbassadorUsersDetails);
        // The nested details column is decoded the same way before the finished item joins the
        // result.
        _item.setAmbassadorUsersDetails(__dataConverter.toAmbassadorUsersDetailList(_tmp_13));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

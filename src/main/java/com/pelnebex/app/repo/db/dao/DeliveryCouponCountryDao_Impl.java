/*
 * Stores and reads DeliveryCouponCountry rows in delivery_coupon_country through Room.
 * insertCounties writes a whole list in one transaction, binding 15 columns per entity and
 * replacing any row that conflicts on a key or unique constraint. deleteAllCounties empties the
 * table, and getAllCountry reads every row back into new objects. arrayIndex is the one nullable
 * integer column, and every other column is text.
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

import com.pelnebex.app.entities.DeliveryCouponCountry;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeliveryCouponCountryDao_Impl implements DeliveryCouponCountryDao {
  // Database that runs every statement here and owns the transactions around insert and delete.
  private final RoomDatabase __db;

  // Compiles the INSERT once and rebinds it for each entity. Its bind indices must stay aligned
  // with the column list in createQuery.
  private final EntityInsertionAdapter<DeliveryCouponCountry> __insertionAdapterOfDeliveryCouponCountry;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCounties;

  public DeliveryCouponCountryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeliveryCouponCountry = new EntityInsertionAdapter<DeliveryCouponCountry>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the placeholder indices 1 to 15 used by bind. For example,
        // arrayIndex is 1 and verifyAmount is 15. The mixed-case DecimalNumber name must match the
        // name lookup in getAllCountry exactly.
        return "INSERT OR REPLACE INTO `delivery_coupon_country` (`arrayIndex`,`countryId`,`countryCode3`,`restricted`,`countryCode2`,`countryNameAR`,`countryNameEN`,`countryVl`,`phoneCode`,`currency`,`nationalityNameAR`,`nationalityNameEN`,`countryName`,`DecimalNumber`,`verifyAmount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeliveryCouponCountry value) {
        // arrayIndex is a boxed integer. It is written as SQL NULL when absent and otherwise
        // widened to a long for bindLong.
        if (value.getArrayIndex() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getArrayIndex());
        }
        // Each String field from here to index 15 is bound as text, or as SQL NULL when the getter
        // returns null.
        if (value.getCountryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountryId());
        }
        if (value.getCountryCode3() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountryCode3());
        }
        if (value.getRestricted() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRestricted());
        }
        if (value.getCountryCode2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountryCode2());
        }
        if (value.getCountryNameAR() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountryNameAR());
        }
        if (value.getCountryNameEN() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountryNameEN());
        }
        if (value.getCountryVl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountryVl());
        }
        if (value.getPhoneCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhoneCode());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCurrency());
        }
        if (value.getNationalityNameAR() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNationalityNameAR());
        }
        if (value.getNationalityNameEN() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNationalityNameEN());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCountryName());
        }
        if (value.getDecimalNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDecimalNumber());
        }
        if (value.getVerifyAmount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVerifyAmount());
        }
      }
    };
    this.__preparedStmtOfDeleteAllCounties = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every country row.
        final String _query = "DELETE From delivery_coupon_country";
        return _query;
      }
    };
  }

  @Override
  public void insertCounties(final List<? extends DeliveryCouponCountry> counties) {
    // Room check that fails fast if this blocking call runs while a suspending transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeliveryCouponCountry.insert(counties);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCounties() {
    __db.assertNotSuspendingTransaction();
    // Acquires the shared compiled DELETE. It is released in the finally block so a failed delete
    // still returns it for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCounties.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCounties.release(_stmt);
    }
  }

  @Override
  public List<DeliveryCouponCountry> getAllCountry() {
    // There are no placeholders, so the query is acquired with zero bind arguments. The trailing
    // space has no effect on the SQL.
    final String _sql = "SELECT * FROM delivery_coupon_country ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with the cursor not copied and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the row loop. A missing column throws
      // here instead of yielding misplaced values.
      final int _cursorIndexOfArrayIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "arrayIndex");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final int _cursorIndexOfCountryCode3 = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode3");
      final int _cursorIndexOfRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "restricted");
      final int _cursorIndexOfCountryCode2 = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode2");
      final int _cursorIndexOfCountryNameAR = CursorUtil.getColumnIndexOrThrow(_cursor, "countryNameAR");
      final int _cursorIndexOfCountryNameEN = CursorUtil.getColumnIndexOrThrow(_cursor, "countryNameEN");
      final int _cursorIndexOfCountryVl = CursorUtil.getColumnIndexOrThrow(_cursor, "countryVl");
      final int _cursorIndexOfPhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCode");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfNationalityNameAR = CursorUtil.getColumnIndexOrThrow(_cursor, "nationalityNameAR");
      final int _cursorIndexOfNationalityNameEN = CursorUtil.getColumnIndexOrThrow(_cursor, "nationalityNameEN");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfDecimalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "DecimalNumber");
      final int _cursorIndexOfVerifyAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyAmount");
      // The list is presized to the row count. An empty table returns an empty list rather than
      // null.
      final List<DeliveryCouponCountry> _result = new ArrayList<DeliveryCouponCountry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeliveryCouponCountry _item;
        _item = new DeliveryCouponCountry();
        final Integer _tmpArrayIndex;
        // The explicit NULL check is needed because getInt returns a primitive. Without it, a
        // stored NULL would not come back as a null arrayIndex.
        if (_cursor.isNull(_cursorIndexOfArrayIndex)) {
          _tmpArrayIndex = null;
        } else {
          _tmpArrayIndex = _cursor.getInt(_cursorIndexOfArrayIndex);
        }
        _item.setArrayIndex(_tmpArrayIndex);
        final String _tmpCountryId;
        // Text columns go straight to their setters. A NULL column yields null from getString.
        _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
        _item.setCountryId(_tmpCountryId);
        final String _tmpCountryCode3;
        _tmpCountryCode3 = _cursor.getString(_cursorIndexOfCountryCode3);
        _item.setCountryCode3(_tmpCountryCode3);
        final String _tmpRestricted;
        _tmpRestricted = _cursor.getString(_cursorIndexOfRestricted);
        _item.setRestricted(_tmpRestricted);
        final String _tmpCountryCode2;
        _tmpCountryCode2 = _cursor.getString(_cursorIndexOfCountryCode2);
        _item.setCountryCode2(_tmpCountryCode2);
        final String _tmpCountryNameAR;
        _tmpCountryNameAR = _cursor.getString(_cursorIndexOfCountryNameAR);
        _item.setCountryNameAR(_tmpCountryNameAR);
        final String _tmpCountryNameEN;
        _tmpCountryNameEN = _cursor.getString(_cursorIndexOfCountryNameEN);
        _item.setCountryNameEN(_tmpCountryNameEN);
        final String _tmpCountryVl;
        _tmpCountryVl = _cursor.getString(_cursorIndexOfCountryVl);
        _item.setCountryVl(_tmpCountryVl);
        final String _tmpPhoneCode;
        _tmpPhoneCode = _cursor.getString(_cursorIndexOfPhoneCode);
        _item.setPhoneCode(_tmpPhoneCode);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        _item.setCurrency(_tmpCurrency);
        final String _tmpNationalityNameAR;
        _tmpNationalityNameAR = _cursor.getString(_cursorIndexOfNationalityNameAR);
        _item.setNationalityNameAR(_tmpNationalityNameAR);
        final String _tmpNationalityNameEN;
        _tmpNationalityNameEN = _cursor.getString(_cursorIndexOfNationalityNameEN);
        _item.setNationalityNameEN(_tmpNationalityNameEN);
        final String _tmpCountryName;
        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        _item.setCountryName(_tmpCountryName);
        final String _tmpDecimalNumber;
        _tmpDecimalNumber = _cursor.getString(_cursorIndexOfDecimalNumber);
        _item.setDecimalNumber(_tmpDecimalNumber);
        final String _tmpVerifyAmount;
        _tmpVerifyAmount = _cursor.getString(_cursorIndexOfVerifyAmount);
        _item.setVerifyAmount(_tmpVerifyAmount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if building an item throws.
      _cursor.close();
      _statement.release();
    }
  }
}

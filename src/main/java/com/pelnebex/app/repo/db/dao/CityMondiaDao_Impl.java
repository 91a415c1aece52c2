/*
 * Stores, clears and reads CityMondia rows in mondia_city_table through a Room database. Each
 * write runs in its own transaction. Inserts go through an adapter that binds an entity's six
 * fields into an INSERT OR REPLACE, and the delete borrows one shared compiled statement around a
 * full-table DELETE. Reads go through a pooled query and turn each cursor row back into a new
 * CityMondia, matching values by column name.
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

import com.pelnebex.app.entities.CityMondia;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CityMondiaDao_Impl implements CityMondiaDao {
    private final RoomDatabase __db;

    /**
     * Holds the compiled insert; bind must fill placeholders 1 to 6 in the same order as the
     * column list in createQuery.
     */
    private final EntityInsertionAdapter<CityMondia> __insertionAdapterOfCityMondia;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllCityMondia;

    public CityMondiaDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCityMondia = new EntityInsertionAdapter<CityMondia>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE: a row whose key or unique column clashes with a stored one replaces
                // it, so inserting the same city again updates it instead of failing.
                return "INSERT OR REPLACE INTO `mondia_city_table` (`id`,`shippingFees`,`nameEn`,`nameAr`,`currency`,`countryCode`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CityMondia value) {
                // id is bound with no null check, unlike the string fields, which bind SQL NULL
                // when absent so a null never reaches bindString.
                stmt.bindLong(1, value.getId());
                if (value.getShippingFees() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getShippingFees());
                }
                if (value.getNameEn() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getNameEn());
                }
                if (value.getNameAr() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getNameAr());
                }
                if (value.getCurrency() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCurrency());
                }
                if (value.getCountryCode() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCountryCode());
                }
            }
        };
        this.__preparedStmtOfDeleteAllCityMondia = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE From mondia_city_table";
            }
        };
    }

    @Override
    public void insertCityMondias(List<? extends CityMondia> cityMondias) {
        __db.assertNotSuspendingTransaction();
        // The whole list goes in under one transaction. If any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row already
        // inserted. An empty list commits with no rows changed.
        __db.beginTransaction();
        try {
            __insertionAdapterOfCityMondia.insert(cityMondias);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllCityMondia() {
        __db.assertNotSuspendingTransaction();
        // Borrows the shared statement; the finally block returns it after the transaction ends,
        // even if the delete throws, so the next caller can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCityMondia.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllCityMondia.release(_stmt);
        }
    }

    @Override
    public List<CityMondia> getAllCityMondiaByFeature() {
        // There is no WHERE clause, so every row is returned, in no guaranteed order.
        final String _sql = "SELECT * FROM mondia_city_table ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false asks for no cursor copy, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once before the loop; a missing column throws here
            // rather than reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfShippingFees = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingFees");
            final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
            final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            // Sized from the row count so the list does not regrow; an empty table yields an empty
            // list, not null.
            final List<CityMondia> _result = new ArrayList<CityMondia>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CityMondia _item;
                _item = new CityMondia();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setShippingFees(_cursor.getString(_cursorIndexOfShippingFees));
                _item.setNameEn(_cursor.getString(_cursorIndexOfNameEn));
                _item.setNameAr(_cursor.getString(_cursorIndexOfNameAr));
                _item.setCurrency(_cursor.getString(_cursorIndexOfCurrency));
                _item.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if mapping throws.
            _cursor.close();
            _statement.release();
        }
    }
}

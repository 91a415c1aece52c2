/*
 * Stores and looks up branch records in city_branches_table, filtered on reads and deletes by a
 * country code and city pair. Inserts replace conflicting rows inside one transaction, deletes
 * reuse a shared compiled statement, and reads bind the same two values and map every column to a
 * CityBranches string property. Both filtered methods bind countryCode first and cityCode second,
 * following the placeholder order in their SQL rather than the order of the method parameters.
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

import com.pelnebex.app.entities.remittance.CityBranches;

import java.util.ArrayList;
import java.util.List;

public final class CityBranchesDao_Impl implements CityBranchesDao {
    private final RoomDatabase __db;

    /**
     * INSERT OR REPLACE: a row that conflicts on the table's key replaces the stored one, so
     * reloading a city's branches refreshes them.
     */
    private final EntityInsertionAdapter<CityBranches> __insertionAdapterOfCityBranches;

    /**
     * Shared across calls to deleteCityBranches and acquired and released once per call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteCityBranches;

    public CityBranchesDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCityBranches = new EntityInsertionAdapter<CityBranches>(__db) {
            @Override
            public String createQuery() {
                // Eight text columns; bind fills indices 1 to 8 in exactly this order.
                return "INSERT OR REPLACE INTO `city_branches_table` (`branchaddress`,`branchcode`,`branchname`,`city`,`paymentmode`,`currencycode`,`countrycode`,`country`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CityBranches value) {
                // Every property is a String, so each one binds either text or NULL.
                if (value.getBranchaddress() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getBranchaddress());
                }
                if (value.getBranchcode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getBranchcode());
                }
                if (value.getBranchname() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getBranchname());
                }
                if (value.getCity() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getCity());
                }
                if (value.getPaymentmode() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getPaymentmode());
                }
                if (value.getCurrencycode() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getCurrencycode());
                }
                if (value.getCountrycode() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getCountrycode());
                }
                if (value.getCountry() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getCountry());
                }
            }
        };
        this.__preparedStmtOfDeleteCityBranches = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM city_branches_table where countrycode=? and city=?";
                return _query;
            }
        };
    }

    @Override
    public void insertRemittanceCityBranches(final List<? extends CityBranches> List) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCityBranches.insert(List);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteCityBranches(final String cityCode, final String countryCode) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCityBranches.acquire();
        // Placeholder 1 is countrycode and placeholder 2 is city, so countryCode binds first even
        // though cityCode is the first parameter; e.g. deleteCityBranches("A", "B") removes rows
        // with countrycode B and city A.
        int _argIndex = 1;
        // A null argument binds NULL, and because countrycode = NULL is never true in SQL, such a
        // call deletes nothing.
        if (countryCode == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, countryCode);
        }
        _argIndex = 2;
        if (cityCode == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, cityCode);
        }
        // The statement is bound before the transaction starts and released only after the
        // transaction ends.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteCityBranches.release(_stmt);
        }
    }

    @Override
    public List<CityBranches> getAllRemittanceCityBranches(final String cityCode,
            final String countryCode) {
        final String _sql = "SELECT * FROM city_branches_table where countrycode=? and city=?";
        // Two bind arguments, matching the two placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // As in the delete, NULL never matches with =, so a null code returns an empty list.
        if (countryCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, countryCode);
        }
        _argIndex = 2;
        if (cityCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cityCode);
        }
        __db.assertNotSuspendingTransaction();
        // The cursor is read directly, with no copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfBranchaddress = CursorUtil.getColumnIndexOrThrow(_cursor, "branchaddress");
            final int _cursorIndexOfBranchcode = CursorUtil.getColumnIndexOrThrow(_cursor, "branchcode");
            final int _cursorIndexOfBranchname = CursorUtil.getColumnIndexOrThrow(_cursor, "branchname");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfPaymentmode = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentmode");
            final int _cursorIndexOfCurrencycode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencycode");
            final int _cursorIndexOfCountrycode = CursorUtil.getColumnIndexOrThrow(_cursor, "countrycode");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            // An empty list, not null, when no branch matches.
            final List<CityBranches> _result = new ArrayList<CityBranches>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CityBranches _item;
                _item = new CityBranches();
                final String _tmpBranchaddress;
                // All columns are text, and getString yields null for NULL cells, so no isNull
                // checks are needed here.
                _tmpBranchaddress = _cursor.getString(_cursorIndexOfBranchaddress);
                _item.setBranchaddress(_tmpBranchaddress);
                final String _tmpBranchcode;
                _tmpBranchcode = _cursor.getString(_cursorIndexOfBranchcode);
                _item.setBranchcode(_tmpBranchcode);
                final String _tmpBranchname;
                _tmpBranchname = _cursor.getString(_cursorIndexOfBranchname);
                _item.setBranchname(_tmpBranchname);
                final String _tmpCity;
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
                _item.setCity(_tmpCity);
                final String _tmpPaymentmode;
                _tmpPaymentmode = _cursor.getString(_cursorIndexOfPaymentmode);
                _item.setPaymentmode(_tmpPaymentmode);
                final String _tmpCurrencycode;
                _tmpCurrencycode = _cursor.getString(_cursorIndexOfCurrencycode);
                _item.setCurrencycode(_tmpCurrencycode);
                final String _tmpCountrycode;
                _tmpCountrycode = _cursor.getString(_cursorIndexOfCountrycode);
                _item.setCountrycode(_tmpCountrycode);
                final String _tmpCountry;
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                _item.setCountry(_tmpCountry);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closed and released in finally, so an exception while mapping does not leak the
            // cursor or the pooled query.
            _cursor.close();
            _statement.release();
        }
    }
}

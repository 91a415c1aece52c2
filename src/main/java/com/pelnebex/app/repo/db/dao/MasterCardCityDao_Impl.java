/*
 * Stores City records in mastercard_city_table and reads them back through Room. Two list-valued
 * fields, cities and countries, pass through DataConverter. fromCity turns each list into one text
 * column on write, and toCityList turns that text back into a list on read. Inserts replace
 * clashing rows and run as one transaction per list. A shared DELETE statement clears the table,
 * and the read maps every row into a new City.
 */
package com.pelnebex.app.repo.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelnebex.app.entities.City;
import com.pelnebex.app.repo.db.entity.DataConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-generated implementation of MasterCardCityDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MasterCardCityDao_Impl implements MasterCardCityDao {
    // One converter instance serves both the insertion binding and the read. A list written
    // through fromCity is read back through toCityList, so the two conversions have to match for
    // the data to come back as it went in.
    private final DataConverter __dataConverter = new DataConverter();

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<City> __insertionAdapterOfCity;

    // Shared compiled DELETE statement, acquired and released around each deleteAllCities call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllCities;

    public MasterCardCityDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCity = new EntityInsertionAdapter<City>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Eight placeholders in the listed column order; bind fills positions 1 to 8 to
                // match, so the two must change together. OR REPLACE means a row that clashes on a
                // unique key is removed and the new one is stored.
                return "INSERT OR REPLACE INTO `mastercard_city_table` (`cities`,`countries`,`id`,`shippingFees`,`nameEn`,`nameAr`,`currency`,`countryCode`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final City entity) {
                // The nested list is turned into text by the converter. If the result is null, the
                // column is bound as SQL NULL, because bindString does not accept null.
                final String _tmp = __dataConverter.fromCity(entity.getCities());
                if (_tmp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _tmp);
                }
                final String _tmp_1 = __dataConverter.fromCity(entity.getCountries());
                if (_tmp_1 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp_1);
                }
                // id is bound as an integer with no null branch, unlike the text columns around
                // it.
                statement.bindLong(3, entity.getId());
                if (entity.getShippingFees() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getShippingFees());
                }
                if (entity.getNameEn() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getNameEn());
                }
                if (entity.getNameAr() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getNameAr());
                }
                if (entity.getCurrency() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCurrency());
                }
                if (entity.getCountryCode() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getCountryCode());
                }
            }
        };
        this.__preparedStmtOfDeleteAllCities = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE From mastercard_city_table";
                return _query;
            }
        };
    }

    // All cities go in one transaction, so if any insert throws, endTransaction rolls back the
    // whole list. A clash with an existing row replaces that row, so two entries with the same key
    // leave only the later one.
    @Override
    public void insertCities(final List<? extends City> cities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCity.insert(cities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllCities() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after the transaction ends, so
        // the pooled statement is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCities.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllCities.release(_stmt);
        }
    }

    // Returns all rows with no filter or ordering. An empty table gives an empty list.
    @Override
    public List<City> getAllCities() {
        final String _sql = "SELECT * FROM mastercard_city_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are resolved by name before the loop. A missing column throws before any
            // City is built.
            final int _cursorIndexOfCities = CursorUtil.getColumnIndexOrThrow(_cursor, "cities");
            final int _cursorIndexOfCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "countries");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfShippingFees = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingFees");
            final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
            final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            final List<City> _result = new ArrayList<City>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final City _item;
                _item = new City();
                final List<City> _tmpCities;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfCities)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfCities);
                }
                // The text, or null for a NULL column, goes to toCityList, and whatever it returns
                // is set on the item as-is.
                _tmpCities = __dataConverter.toCityList(_tmp);
                _item.setCities(_tmpCities);
                final List<City> _tmpCountries;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCountries)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCountries);
                }
                _tmpCountries = __dataConverter.toCityList(_tmp_1);
                _item.setCountries(_tmpCountries);
                final int _tmpId;
                // Read with getInt and no isNull check, matching the integer bind on insert.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpShippingFees;
                if (_cursor.isNull(_cursorIndexOfShippingFees)) {
                    _tmpShippingFees = null;
                } else {
                    _tmpShippingFees = _cursor.getString(_cursorIndexOfShippingFees);
                }
                _item.setShippingFees(_tmpShippingFees);
                final String _tmpNameEn;
                if (_cursor.isNull(_cursorIndexOfNameEn)) {
                    _tmpNameEn = null;
                } else {
                    _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
                }
                _item.setNameEn(_tmpNameEn);
                final String _tmpNameAr;
                if (_cursor.isNull(_cursorIndexOfNameAr)) {
                    _tmpNameAr = null;
                } else {
                    _tmpNameAr = _cursor.getString(_cursorIndexOfNameAr);
                }
                _item.setNameAr(_tmpNameAr);
                final String _tmpCurrency;
                if (_cursor.isNull(_cursorIndexOfCurrency)) {
                    _tmpCurrency = null;
                } else {
                    _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                }
                _item.setCurrency(_tmpCurrency);
                final String _tmpCountryCode;
                if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                    _tmpCountryCode = null;
                } else {
                    _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                }
                _item.setCountryCode(_tmpCountryCode);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}

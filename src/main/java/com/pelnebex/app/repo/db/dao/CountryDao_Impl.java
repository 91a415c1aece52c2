/*
 * Writes, clears and reads Country rows in country_table through a Room database. Two insertion
 * adapters share the same sixteen-column binding but differ in conflict policy: the single-entity
 * insert aborts on a clash, while the list insert replaces the existing row. Each write runs in
 * its own transaction, and the delete borrows a shared compiled statement for that transaction.
 * Reads filter by apiName and rebuild each row into a new Country by column name, keeping a NULL
 * arrayIndex as null.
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

import com.pelnebex.app.entities.Country;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CountryDao_Impl implements CountryDao {
    private final RoomDatabase __db;

    /**
     * Used only by insertCountry; its statement fails on a key or unique conflict.
     */
    private final EntityInsertionAdapter<Country> __insertionAdapterOfCountry;

    /**
     * Used only by insertCounties; it has the same columns and bindings, but conflicting rows are
     * overwritten.
     */
    private final EntityInsertionAdapter<Country> __insertionAdapterOfCountryReplace;

    /**
     * Compiled once and reused by deleteAllCountry through acquire and release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllCountry;

    public CountryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCountry = new EntityInsertionAdapter<Country>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT: a conflicting row makes SQLite abort the statement with a constraint
                // error, which leaves insertCountry as an exception; the transaction is rolled
                // back and the stored row stays unchanged. Placeholder order follows this column
                // list, so bind indexes 1 to 16 must match it exactly.
                return "INSERT OR ABORT INTO `country_table` (`arrayIndex`,`countryId`,`countryCode3`,`restricted`,`countryCode2`,`countryNameAR`,`countryNameEN`,`countryVl`,`phoneCode`,`currency`,`nationalityNameAR`,`nationalityNameEN`,`countryName`,`DecimalNumber`,`verifyAmount`,`apiName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Country value) {
                // arrayIndex is a boxed integer. The null check comes first because passing null
                // to bindLong would fail when it is unboxed. Every other field is a string and
                // binds SQL NULL when absent.
                if (value.getArrayIndex() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getArrayIndex());
                }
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
                    // DecimalNumber and verifyAmount are bound as text, so any numeric meaning is
                    // left to whoever reads the row.
                    stmt.bindString(14, value.getDecimalNumber());
                }
                if (value.getVerifyAmount() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getVerifyAmount());
                }
                if (value.getApiName() == null) {
                    stmt.bindNull(16);
                } else {
                    // apiName at index 16 is the column that getAllCountry filters on.
                    stmt.bindString(16, value.getApiName());
                }
            }
        };
        // Same binding as the adapter above; only the conflict clause in createQuery differs, so a
        // change to one column list has to be made in both.
        this.__insertionAdapterOfCountryReplace = new EntityInsertionAdapter<Country>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE: SQLite deletes the clashing row and inserts the new one, so a
                // refreshed list overwrites stored countries rather than failing on the first
                // duplicate.
                return "INSERT OR REPLACE INTO `country_table` (`arrayIndex`,`countryId`,`countryCode3`,`restricted`,`countryCode2`,`countryNameAR`,`countryNameEN`,`countryVl`,`phoneCode`,`currency`,`nationalityNameAR`,`nationalityNameEN`,`countryName`,`DecimalNumber`,`verifyAmount`,`apiName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Country value) {
                if (value.getArrayIndex() == null) {
                    stmt.bindNull(1);
                } else {
                    // Same unboxing guard as in the first adapter.
                    stmt.bindLong(1, value.getArrayIndex());
                }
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
                if (value.getApiName() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getApiName());
                }
            }
        };
        this.__preparedStmtOfDeleteAllCountry = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row whatever its apiName.
                return "DELETE From country_table";
            }
        };
    }

    @Override
    public void insertCountry(Country country) {
        __db.assertNotSuspendingTransaction();
        // A single insert still runs in a transaction. A constraint error from the abort policy
        // skips setTransactionSuccessful, so endTransaction rolls back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfCountry.insert(country);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertCounties(List<? extends Country> counties) {
        __db.assertNotSuspendingTransaction();
        // All countries go in under one transaction, so a failure partway rolls back the earlier
        // rows too. When two entries in the list share a key, the one later in the list is the one
        // kept.
        __db.beginTransaction();
        try {
            __insertionAdapterOfCountryReplace.insert(counties);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllCountry() {
        __db.assertNotSuspendingTransaction();
        // The statement is borrowed before the transaction and returned in finally after it ends,
        // even if the delete throws, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCountry.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllCountry.release(_stmt);
        }
    }

    @Override
    public List<Country> getAllCountry(String apiName) {
        // This compares against a bound parameter. A null apiName binds SQL NULL, and apiName =
        // NULL is never true in SQL, so the call returns an empty list rather than the rows whose
        // apiName is null.
        final String _sql = "SELECT * FROM country_table where apiName = ?";
        // Pooled query object sized for one argument; it is returned to the pool in the finally
        // block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (apiName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, apiName);
        }
        __db.assertNotSuspendingTransaction();
        // false requests no cursor copy, and null gives no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are found once by name before iterating; if any of the sixteen
            // columns is missing, the call throws instead of mapping the wrong fields.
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
            // DecimalNumber keeps its capital D here, matching the column list in both insert
            // queries.
            final int _cursorIndexOfDecimalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "DecimalNumber");
            final int _cursorIndexOfVerifyAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyAmount");
            final int _cursorIndexOfApiName = CursorUtil.getColumnIndexOrThrow(_cursor, "apiName");
            // Presized to the row count; no matching rows gives an empty list, not null.
            final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Country _item;
                final Integer _tmpArrayIndex;
                // getInt cannot represent NULL, so isNull is checked first to keep a missing
                // arrayIndex as null instead of a number.
                if (_cursor.isNull(_cursorIndexOfArrayIndex)) {
                    _tmpArrayIndex = null;
                } else {
                    _tmpArrayIndex = _cursor.getInt(_cursorIndexOfArrayIndex);
                }
                // The entity is built with the no-argument constructor and filled by setters, one
                // per column.
                _item = new Country();
                _item.setArrayIndex(_tmpArrayIndex);
                _item.setCountryId(_cursor.getString(_cursorIndexOfCountryId));
                _item.setCountryCode3(_cursor.getString(_cursorIndexOfCountryCode3));
                _item.setRestricted(_cursor.getString(_cursorIndexOfRestricted));
                _item.setCountryCode2(_cursor.getString(_cursorIndexOfCountryCode2));
                _item.setCountryNameAR(_cursor.getString(_cursorIndexOfCountryNameAR));
                _item.setCountryNameEN(_cursor.getString(_cursorIndexOfCountryNameEN));
                _item.setCountryVl(_cursor.getString(_cursorIndexOfCountryVl));
                _item.setPhoneCode(_cursor.getString(_cursorIndexOfPhoneCode));
                _item.setCurrency(_cursor.getString(_cursorIndexOfCurrency));
                _item.setNationalityNameAR(_cursor.getString(_cursorIndexOfNationalityNameAR));
                _item.setNationalityNameEN(_cursor.getString(_cursorIndexOfNationalityNameEN));
                _item.setCountryName(_cursor.getString(_cursorIndexOfCountryName));
                _item.setDecimalNumber(_cursor.getString(_cursorIndexOfDecimalNumber));
                _item.setVerifyAmount(_cursor.getString(_cursorIndexOfVerifyAmount));
                _item.setApiName(_cursor.getString(_cursorIndexOfApiName));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs whether mapping succeeds or throws, so the cursor is closed and the pooled
            // query released on every path.
            _cursor.close();
            _statement.release();
        }
    }
}

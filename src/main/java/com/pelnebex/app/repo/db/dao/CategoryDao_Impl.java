/*
 * Maps Category objects to and from rows of category_table, splitting them by an integer feature
 * flag that is written only as 1 or 0. Writes go through one of two insertion adapters, and
 * deletes through reusable shared statements, each inside its own transaction so that a failure
 * rolls back the whole call. Reads run a fixed SELECT, look up the column indices by name once,
 * then build one Category per cursor row. The brands field is kept as a single string:
 * DataConverter.fromBrand serializes it on write and toBrand rebuilds it on read, so both
 * directions must stay in step with that converter.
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

import com.pelnebex.app.entities.pelnebex_store.Category;
import com.pelnebex.app.repo.db.entity.DataConverter;

import java.util.ArrayList;
import java.util.List;

public final class CategoryDao_Impl implements CategoryDao {
    /**
     * Database that every statement and transaction in this class runs against.
     */
    private final RoomDatabase __db;

    /**
     * Adapter for single inserts; INSERT OR ABORT makes a row that breaks a uniqueness constraint
     * fail the statement, so the surrounding transaction rolls back instead of overwriting the
     * stored row.
     */
    private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

    /**
     * Adapter for list inserts; INSERT OR REPLACE deletes any conflicting row and writes the new
     * one, so inserting the same categories again refreshes them rather than failing.
     */
    private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory_1;

    /**
     * One converter instance, shared by both adapters and all three readers, for the brands
     * column.
     */
    private final DataConverter __dataConverter = new DataConverter();

    /**
     * Compiled once and reused by deleteAllCategoryStoreFeature through acquire and release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategoryStoreFeature;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategoryStoreNonFeature;

    public CategoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
            @Override
            public String createQuery() {
                // Nine placeholders in this column order; bind must fill indices 1 to 9 in the
                // same order, or values land in the wrong columns.
                return "INSERT OR ABORT INTO `category_table` (`categoryName`,`categoryId`,`image`,`url`,`total`,`categoryNameEn`,`categoryNameAr`,`feature`,`brands`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Category value) {
                // Each nullable object property binds SQL NULL rather than a value, so a null
                // property is stored as NULL and reads back as null.
                if (value.getCategoryName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getCategoryName());
                }
                if (value.getCategoryId() == null) {
                    statement.bindNull(2);
                } else {
                    // Narrowed with intValue() and bound as a long, e.g. categoryId 42 is stored
                    // as INTEGER 42.
                    statement.bindLong(2, value.getCategoryId().intValue());
                }
                if (value.getImage() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getImage());
                }
                if (value.getUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getUrl());
                }
                if (value.getTotal() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.getTotal().intValue());
                }
                if (value.getCategoryNameEn() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getCategoryNameEn());
                }
                if (value.getCategoryNameAr() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getCategoryNameAr());
                }
                // SQLite has no boolean type, so feature is stored as 1 or 0; the feature = 1 and
                // feature = 0 queries and deletes depend on exactly these two values.
                final int _tmp = value.isFeature() ? 1 : 0;
                statement.bindLong(8, _tmp);
                // fromBrand turns the brands value into one string; if it yields null, the column
                // holds NULL and toBrand receives null on read.
                final String _tmp_1 = __dataConverter.fromBrand(value.getBrands());
                if (_tmp_1 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_1);
                }
            }
        };
        // Binds exactly as the first adapter and differs only in the conflict clause, so a column
        // change must be made in both bind methods.
        this.__insertionAdapterOfCategory_1 = new EntityInsertionAdapter<Category>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `category_table` (`categoryName`,`categoryId`,`image`,`url`,`total`,`categoryNameEn`,`categoryNameAr`,`feature`,`brands`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Category value) {
                if (value.getCategoryName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getCategoryName());
                }
                if (value.getCategoryId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getCategoryId().intValue());
                }
                if (value.getImage() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getImage());
                }
                if (value.getUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getUrl());
                }
                if (value.getTotal() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.getTotal().intValue());
                }
                if (value.getCategoryNameEn() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getCategoryNameEn());
                }
                if (value.getCategoryNameAr() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getCategoryNameAr());
                }
                final int _tmp = value.isFeature() ? 1 : 0;
                statement.bindLong(8, _tmp);
                final String _tmp_1 = __dataConverter.fromBrand(value.getBrands());
                if (_tmp_1 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_1);
                }
            }
        };
        this.__preparedStmtOfDeleteAllCategoryStoreFeature = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every featured row in one statement and leaves rows with feature 0
                // untouched.
                final String _query = "DELETE From category_table where feature = 1";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllCategoryStoreNonFeature = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Counterpart that removes only the rows whose feature flag is 0.
                final String _query = "DELETE From category_table where feature = 0";
                return _query;
            }
        };
    }

    @Override
    public void insertCategory(final Category category) {
        // Throws IllegalStateException when called inside a suspending transaction, because this
        // method blocks the calling thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If the row conflicts, INSERT OR ABORT throws here, setTransactionSuccessful is
            // skipped, and endTransaction rolls the change back.
            __insertionAdapterOfCategory.insert(category);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertCategory(final List<? extends Category> category) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is written in one transaction, so either every row is stored or, on
            // an exception, none is; an empty list commits with no change.
            __insertionAdapterOfCategory_1.insert(category);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllCategoryStoreFeature() {
        __db.assertNotSuspendingTransaction();
        // The shared compiled statement is borrowed before the transaction and released only after
        // endTransaction, so it is not handed out again while it is still executing.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategoryStoreFeature.acquire();
        __db.beginTransaction();
        try {
            // The count of deleted rows that executeUpdateDelete returns is discarded; deleting
            // when no row matches still commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllCategoryStoreFeature.release(_stmt);
        }
    }

    @Override
    public void deleteAllCategoryStoreNonFeature() {
        __db.assertNotSuspendingTransaction();
        // Same acquire, execute and release sequence as the featured delete, against the feature =
        // 0 statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategoryStoreNonFeature.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllCategoryStoreNonFeature.release(_stmt);
        }
    }

    @Override
    public List<Category> getAllCategory() {
        // No filter, so featured and non-featured rows come back together, in whatever order
        // SQLite returns them.
        final String _sql = "SELECT * FROM category_table ";
        // Takes zero bind arguments; the pooled query object goes back to Room through release()
        // in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The cursor is read directly, with no copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indices are resolved by name once, before the loop; getColumnIndexOrThrow throws if
            // a column is missing, for example after the table's columns change.
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
            final int _cursorIndexOfCategoryNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryNameEn");
            final int _cursorIndexOfCategoryNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryNameAr");
            final int _cursorIndexOfFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "feature");
            final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
            // Presized from the row count; an empty table yields an empty list, never null.
            final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Category _item;
                _item = new Category();
                final String _tmpCategoryName;
                // getString returns null for a NULL cell, so the string fields need no isNull
                // check.
                _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                _item.setCategoryName(_tmpCategoryName);
                final Integer _tmpCategoryId;
                // The integer columns check isNull first because getInt returns 0 for NULL, which
                // would turn a missing id into 0.
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                }
                _item.setCategoryId(_tmpCategoryId);
                final String _tmpImage;
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                _item.setImage(_tmpImage);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                _item.setUrl(_tmpUrl);
                final Integer _tmpTotal;
                if (_cursor.isNull(_cursorIndexOfTotal)) {
                    _tmpTotal = null;
                } else {
                    _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
                }
                _item.setTotal(_tmpTotal);
                final String _tmpCategoryNameEn;
                _tmpCategoryNameEn = _cursor.getString(_cursorIndexOfCategoryNameEn);
                _item.setCategoryNameEn(_tmpCategoryNameEn);
                final String _tmpCategoryNameAr;
                _tmpCategoryNameAr = _cursor.getString(_cursorIndexOfCategoryNameAr);
                _item.setCategoryNameAr(_tmpCategoryNameAr);
                final boolean _tmpFeature;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFeature);
                // Any nonzero stored value reads back as true; the write path only ever stores 1
                // or 0.
                _tmpFeature = _tmp != 0;
                _item.setFeature(_tmpFeature);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfBrands);
                // toBrand rebuilds the brands value from the stored string, reversing fromBrand on
                // the write path.
                _item.setBrands(__dataConverter.toBrand(_tmp_1));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the pooled statement are freed even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Category> getAllCategoryByFeature() {
        // Featured rows only; the row mapping below matches getAllCategory, so a new column must
        // be read in all three readers.
        final String _sql = "SELECT * FROM category_table where feature = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
            final int _cursorIndexOfCategoryNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryNameEn");
            final int _cursorIndexOfCategoryNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryNameAr");
            final int _cursorIndexOfFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "feature");
            final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
            final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Category _item;
                _item = new Category();
                final String _tmpCategoryName;
                _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                _item.setCategoryName(_tmpCategoryName);
                final Integer _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                }
                _item.setCategoryId(_tmpCategoryId);
                final String _tmpImage;
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                _item.setImage(_tmpImage);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                _item.setUrl(_tmpUrl);
                final Integer _tmpTotal;
                if (_cursor.isNull(_cursorIndexOfTotal)) {
                    _tmpTotal = null;
                } else {
                    _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
                }
                _item.setTotal(_tmpTotal);
                final String _tmpCategoryNameEn;
                _tmpCategoryNameEn = _cursor.getString(_cursorIndexOfCategoryNameEn);
                _item.setCategoryNameEn(_tmpCategoryNameEn);
                final String _tmpCategoryNameAr;
                _tmpCategoryNameAr = _cursor.getString(_cursorIndexOfCategoryNameAr);
                _item.setCategoryNameAr(_tmpCategoryNameAr);
                final boolean _tmpFeature;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFeature);
                _tmpFeature = _tmp != 0;
                _item.setFeature(_tmpFeature);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfBrands);
                _item.setBrands(__dataConverter.toBrand(_tmp_1));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Category> getAllCategoryStore() {
        // Non-featured rows only (feature = 0), returned by getAllCategoryStore with the same row
        // mapping as the other two readers.
        final String _sql = "SELECT * FROM category_table where feature = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
            final int _cursorIndexOfCategoryNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryNameEn");
            final int _cursorIndexOfCategoryNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryNameAr");
            final int _cursorIndexOfFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "feature");
            final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
            final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Category _item;
                _item = new Category();
                final String _tmpCategoryName;
                _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                _item.setCategoryName(_tmpCategoryName);
                final Integer _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                }
                _item.setCategoryId(_tmpCategoryId);
                final String _tmpImage;
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                _item.setImage(_tmpImage);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                _item.setUrl(_tmpUrl);
                final Integer _tmpTotal;
                if (_cursor.isNull(_cursorIndexOfTotal)) {
                    _tmpTotal = null;
                } else {
                    _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
                }
                _item.setTotal(_tmpTotal);
                final String _tmpCategoryNameEn;
                _tmpCategoryNameEn = _cursor.getString(_cursorIndexOfCategoryNameEn);
                _item.setCategoryNameEn(_tmpCategoryNameEn);
                final String _tmpCategoryNameAr;
                _tmpCategoryNameAr = _cursor.getString(_cursorIndexOfCategoryNameAr);
                _item.setCategoryNameAr(_tmpCategoryNameAr);
                final boolean _tmpFeature;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFeature);
                _tmpFeature = _tmp != 0;
                _item.setFeature(_tmpFeature);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfBrands);
                // Same converter as the write path, so a change to the stored brand format affects
                // every reader at once.
                _item.setBrands(__dataConverter.toBrand(_tmp_1));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Released in finally, like the other readers, so an exception while mapping does not
            // leak the cursor or the pooled query.
            _cursor.close();
            _statement.release();
        }
    }
}

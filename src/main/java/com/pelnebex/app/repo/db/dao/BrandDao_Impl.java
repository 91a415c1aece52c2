/*
 * Persists and reads Brand rows in brand_table through a Room database. Two insertion adapters
 * bind the same sixteen columns in the same order but differ in conflict policy. Single inserts
 * abort on a conflict, while list inserts replace the conflicting row. Each write method opens its
 * own transaction around one statement and commits only if that statement returns normally. The
 * one read maps every cursor row back into a Brand through its setters, and the statement holders
 * are built once in the constructor and reused for the life of the instance.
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

import com.pelnebex.app.entities.pelnebex_store.Brand;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandDao_Impl implements BrandDao {
    // Supplies transactions and compiles each statement; every adapter and the delete statement
    // built in the constructor is tied to this same database.
    private final RoomDatabase db;

    // Used by insertBrand; its INSERT OR ABORT makes a constraint conflict throw instead of
    // overwriting the existing row.
    private final EntityInsertionAdapter<Brand> __insertionAdapterOfBrand;

    // Used by insertBrands; same binding as the adapter above but INSERT OR REPLACE, so a row that
    // conflicts on a unique or primary key is deleted and the new one written in its place.
    private final EntityInsertionAdapter<Brand> __insertionAdapterOfBrand_1;

    // Reusable DELETE statement; every acquire must be paired with a release so it can be handed
    // out again.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllBrand;

    // Builds the two insertion adapters and the delete statement once per instance; the write
    // methods below reuse them on every call.
    public BrandDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfBrand = new EntityInsertionAdapter<Brand>(__db) {
            @Override
            public String createQuery() {
                // The sixteen placeholders are filled by bind in exactly this column order, so
                // adding or reordering a column means changing this list and every index in bind
                // together.
                return "INSERT OR ABORT INTO `brand_table` (`brandId`,`nameEn`,`nameAr`,`rank`,`orginalBrandUrl`,`gocardiBrandUrl`,`brandUrlAr`,`brandUrlEn`,`categoryId`,`categoryEn`,`categoryAr`,`shortDescriptionEn`,`shortDescriptionAr`,`platform`,`isFeature`,`brandIcon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Brand value) {
                // brandId, rank and categoryId are bound as longs with no null check; each other
                // field writes SQL NULL when its getter returns null, e.g. a Brand whose nameEn is
                // null stores NULL at position 2.
                stmt.bindLong(1, value.getBrandId());
                if (value.getNameEn() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNameEn());
                }
                if (value.getNameAr() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getNameAr());
                }
                stmt.bindLong(4, value.getRank());
                if (value.getOrginalBrandUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getOrginalBrandUrl());
                }
                if (value.getGocardiBrandUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getGocardiBrandUrl());
                }
                if (value.getBrandUrlAr() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getBrandUrlAr());
                }
                if (value.getBrandUrlEn() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getBrandUrlEn());
                }
                stmt.bindLong(9, value.getCategoryId());
                if (value.getCategoryEn() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCategoryEn());
                }
                if (value.getCategoryAr() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getCategoryAr());
                }
                if (value.getShortDescriptionEn() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getShortDescriptionEn());
                }
                if (value.getShortDescriptionAr() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getShortDescriptionAr());
                }
                if (value.getPlatform() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getPlatform());
                }
                if (value.getIsFeature() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getIsFeature());
                }
                if (value.getBrandIcon() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getBrandIcon());
                }
            }
        };
        this.__insertionAdapterOfBrand_1 = new EntityInsertionAdapter<Brand>(__db) {
            @Override
            public String createQuery() {
                // Column list and bind below mirror the ABORT adapter index for index; keep the
                // two in step whenever the entity changes.
                return "INSERT OR REPLACE INTO `brand_table` (`brandId`,`nameEn`,`nameAr`,`rank`,`orginalBrandUrl`,`gocardiBrandUrl`,`brandUrlAr`,`brandUrlEn`,`categoryId`,`categoryEn`,`categoryAr`,`shortDescriptionEn`,`shortDescriptionAr`,`platform`,`isFeature`,`brandIcon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Brand value) {
                stmt.bindLong(1, value.getBrandId());
                if (value.getNameEn() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNameEn());
                }
                if (value.getNameAr() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getNameAr());
                }
                stmt.bindLong(4, value.getRank());
                if (value.getOrginalBrandUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getOrginalBrandUrl());
                }
                if (value.getGocardiBrandUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getGocardiBrandUrl());
                }
                if (value.getBrandUrlAr() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getBrandUrlAr());
                }
                if (value.getBrandUrlEn() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getBrandUrlEn());
                }
                stmt.bindLong(9, value.getCategoryId());
                if (value.getCategoryEn() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCategoryEn());
                }
                if (value.getCategoryAr() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getCategoryAr());
                }
                if (value.getShortDescriptionEn() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getShortDescriptionEn());
                }
                if (value.getShortDescriptionAr() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getShortDescriptionAr());
                }
                if (value.getPlatform() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getPlatform());
                }
                if (value.getIsFeature() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getIsFeature());
                }
                if (value.getBrandIcon() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getBrandIcon());
                }
            }
        };
        this.__preparedStmtOfDeleteAllBrand = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row of brand_table is removed.
                final String _query = "DELETE From brand_table";
                return _query;
            }
        };
    }

    @Override
    public void insertBrand(Brand item) {
        // This call blocks the caller, so it first asserts that it is not running inside a
        // suspending transaction.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.__insertionAdapterOfBrand.insert(item);
            // Reached only if insert did not throw; on a conflict the exception skips this line,
            // and endTransaction then rolls the insert back.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void insertBrands(List<? extends Brand> items) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // All items share one transaction: if item three of five throws, the first two are
            // rolled back as well and the table is left unchanged.
            this.__insertionAdapterOfBrand_1.insert(items);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteAllBrand() {
        this.db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after endTransaction, so the
        // shared statement goes back for reuse even if the delete throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllBrand.acquire();
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.__preparedStmtOfDeleteAllBrand.release(_stmt);
        }
    }

    @Override
    public List<Brand> getAllBrandByFeature() {
        // Reads every row with no filter on isFeature or any other column, in whatever order
        // SQLite returns them.
        final String _sql = "SELECT * FROM brand_table ";
        // Pooled query with zero bound arguments; it is released only after the cursor is closed,
        // as the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Column indexes are looked up once by name before the loop, so the mapping does not
            // depend on the order SELECT * yields; a missing column makes the lookup throw before
            // any row is read.
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
            final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
            final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
            final int _cursorIndexOfOrginalBrandUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "orginalBrandUrl");
            final int _cursorIndexOfGocardiBrandUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gocardiBrandUrl");
            final int _cursorIndexOfBrandUrlAr = CursorUtil.getColumnIndexOrThrow(_cursor, "brandUrlAr");
            final int _cursorIndexOfBrandUrlEn = CursorUtil.getColumnIndexOrThrow(_cursor, "brandUrlEn");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfCategoryEn = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryEn");
            final int _cursorIndexOfCategoryAr = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryAr");
            final int _cursorIndexOfShortDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescriptionEn");
            final int _cursorIndexOfShortDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescriptionAr");
            final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
            final int _cursorIndexOfIsFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "isFeature");
            final int _cursorIndexOfBrandIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "brandIcon");
            // Sized from the row count; an empty table gives count 0, the loop never runs, and an
            // empty list, not null, is returned.
            final List<Brand> _result = new ArrayList<Brand>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Brand _item;
                // A fresh Brand per row, filled only through setters, so each list element is a
                // separate object.
                _item = new Brand();
                final int _tmpBrandId;
                // Integer columns come back as 0 when the stored value is NULL, while string
                // columns pass NULL through as null.
                _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
                _item.setBrandId(_tmpBrandId);
                final String _tmpNameEn;
                _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
                _item.setNameEn(_tmpNameEn);
                final String _tmpNameAr;
                _tmpNameAr = _cursor.getString(_cursorIndexOfNameAr);
                _item.setNameAr(_tmpNameAr);
                final int _tmpRank;
                _tmpRank = _cursor.getInt(_cursorIndexOfRank);
                _item.setRank(_tmpRank);
                final String _tmpOrginalBrandUrl;
                _tmpOrginalBrandUrl = _cursor.getString(_cursorIndexOfOrginalBrandUrl);
                _item.setOrginalBrandUrl(_tmpOrginalBrandUrl);
                final String _tmpGocardiBrandUrl;
                _tmpGocardiBrandUrl = _cursor.getString(_cursorIndexOfGocardiBrandUrl);
                _item.setGocardiBrandUrl(_tmpGocardiBrandUrl);
                final String _tmpBrandUrlAr;
                _tmpBrandUrlAr = _cursor.getString(_cursorIndexOfBrandUrlAr);
                _item.setBrandUrlAr(_tmpBrandUrlAr);
                final String _tmpBrandUrlEn;
                _tmpBrandUrlEn = _cursor.getString(_cursorIndexOfBrandUrlEn);
                _item.setBrandUrlEn(_tmpBrandUrlEn);
                final int _tmpCategoryId;
                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                _item.setCategoryId(_tmpCategoryId);
                final String _tmpCategoryEn;
                _tmpCategoryEn = _cursor.getString(_cursorIndexOfCategoryEn);
                _item.setCategoryEn(_tmpCategoryEn);
                final String _tmpCategoryAr;
                _tmpCategoryAr = _cursor.getString(_cursorIndexOfCategoryAr);
                _item.setCategoryAr(_tmpCategoryAr);
                final String _tmpShortDescriptionEn;
                _tmpShortDescriptionEn = _cursor.getString(_cursorIndexOfShortDescriptionEn);
                _item.setShortDescriptionEn(_tmpShortDescriptionEn);
                final String _tmpShortDescriptionAr;
                _tmpShortDescriptionAr = _cursor.getString(_cursorIndexOfShortDescriptionAr);
                _item.setShortDescriptionAr(_tmpShortDescriptionAr);
                final String _tmpPlatform;
                _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
                _item.setPlatform(_tmpPlatform);
                final String _tmpIsFeature;
                _tmpIsFeature = _cursor.getString(_cursorIndexOfIsFeature);
                _item.setIsFeature(_tmpIsFeature);
                final String _tmpBrandIcon;
                _tmpBrandIcon = _cursor.getString(_cursorIndexOfBrandIcon);
                _item.setBrandIcon(_tmpBrandIcon);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on normal return and on exception, so neither the cursor nor the pooled query
            // is left open.
            _cursor.close();
            _statement.release();
        }
    }
}

/*
 * Stores and loads BrandDetails rows in brand_details_table, with billerId as the key in the query
 * and in the delete. Both insert overloads go through one INSERT OR REPLACE adapter, each wrapped
 * in its own transaction. The countries list is stored as a string. A single DataConverter turns
 * it into that string when binding and back into a list when reading. A lookup returns at most one
 * object per billerId, or null when none is stored.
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

import com.pelnebex.app.entities.pelnebex_store.BrandDetails;
import com.pelnebex.app.repo.db.entity.DataConverter;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandDetailsDao_Impl implements BrandDetailsDao {
    private final RoomDatabase db;

    private final EntityInsertionAdapter<BrandDetails> __insertionAdapterOfBrandDetails;

    // One converter instance is used in both directions, so the string written by
    // fromBrandCountryList is the one toBrandCountryList later reads back.
    private final DataConverter __dataConverter = new DataConverter();

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllBrandDetails;

    public BrandDetailsDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfBrandDetails = new EntityInsertionAdapter<BrandDetails>(__db) {
            @Override
            public String createQuery() {
                // REPLACE on conflict: inserting details that clash with an existing row on a
                // unique or primary key deletes the old row first, so re-inserting overwrites
                // instead of throwing.
                return "INSERT OR REPLACE INTO `brand_details_table` (`billerId`,`brandTitleEn`,`brandTitleAr`,`termsEn`,`termsAr`,`shortDescriptionEn`,`shortDescriptionAr`,`image`,`hasDiscount`,`countries`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BrandDetails value) {
                // Positions 1 to 10 follow the column list above; billerId is bound as a long with
                // no null check, and each string field binds NULL when it is null.
                stmt.bindLong(1, value.getBillerId());
                if (value.getBrandTitleEn() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBrandTitleEn());
                }
                if (value.getBrandTitleAr() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getBrandTitleAr());
                }
                if (value.getTermsEn() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTermsEn());
                }
                if (value.getTermsAr() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTermsAr());
                }
                if (value.getShortDescriptionEn() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getShortDescriptionEn());
                }
                if (value.getShortDescriptionAr() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getShortDescriptionAr());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getImage());
                }
                if (value.getHasDiscount() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getHasDiscount());
                }
                // Countries are converted before binding; if the converter returns null the column
                // is stored as NULL.
                final String _tmp;
                _tmp = __dataConverter.fromBrandCountryList(value.getCountries());
                if (_tmp == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp);
                }
            }
        };
        this.__preparedStmtOfDeleteAllBrandDetails = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Despite the field's name, the WHERE clause limits the delete to rows with the
                // given billerId.
                final String _query = "DELETE From brand_details_table where billerId=?";
                return _query;
            }
        };
    }

    @Override
    public void insertBrandDetails(BrandDetails item) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // A thrown exception skips setTransactionSuccessful, so endTransaction rolls the
            // insert back.
            this.__insertionAdapterOfBrandDetails.insert(item);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void insertBrandDetails(List<? extends BrandDetails> items) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The whole list shares one transaction; one failing item leaves none of the items
            // written.
            this.__insertionAdapterOfBrandDetails.insert(items);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteAllBrandDetails(int billerId) {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllBrandDetails.acquire();
        // The argument is bound before the transaction opens; a billerId with no rows deletes
        // nothing and still commits.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, billerId);
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.__preparedStmtOfDeleteAllBrandDetails.release(_stmt);
        }
    }

    @Override
    public BrandDetails getBrandDetails(int billerId) {
        // The query is not limited to one row; if several rows share the billerId, only the first
        // one the cursor returns is mapped.
        final String _sql = "SELECT * FROM brand_details_table where billerId=? ";
        // Pooled query sized for exactly one argument, matching the single placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, billerId);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfBillerId = CursorUtil.getColumnIndexOrThrow(_cursor, "billerId");
            final int _cursorIndexOfBrandTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "brandTitleEn");
            final int _cursorIndexOfBrandTitleAr = CursorUtil.getColumnIndexOrThrow(_cursor, "brandTitleAr");
            final int _cursorIndexOfTermsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "termsEn");
            final int _cursorIndexOfTermsAr = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAr");
            final int _cursorIndexOfShortDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescriptionEn");
            final int _cursorIndexOfShortDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescriptionAr");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfHasDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDiscount");
            final int _cursorIndexOfCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "countries");
            final BrandDetails _result;
            // moveToFirst is false when nothing matches, e.g. getBrandDetails(7) on a table with
            // no billerId 7 returns null, so callers must handle null.
            if (_cursor.moveToFirst()) {
                _result = new BrandDetails();
                final int _tmpBillerId;
                _tmpBillerId = _cursor.getInt(_cursorIndexOfBillerId);
                _result.setBillerId(_tmpBillerId);
                final String _tmpBrandTitleEn;
                _tmpBrandTitleEn = _cursor.getString(_cursorIndexOfBrandTitleEn);
                _result.setBrandTitleEn(_tmpBrandTitleEn);
                final String _tmpBrandTitleAr;
                _tmpBrandTitleAr = _cursor.getString(_cursorIndexOfBrandTitleAr);
                _result.setBrandTitleAr(_tmpBrandTitleAr);
                final String _tmpTermsEn;
                _tmpTermsEn = _cursor.getString(_cursorIndexOfTermsEn);
                _result.setTermsEn(_tmpTermsEn);
                final String _tmpTermsAr;
                _tmpTermsAr = _cursor.getString(_cursorIndexOfTermsAr);
                _result.setTermsAr(_tmpTermsAr);
                final String _tmpShortDescriptionEn;
                _tmpShortDescriptionEn = _cursor.getString(_cursorIndexOfShortDescriptionEn);
                _result.setShortDescriptionEn(_tmpShortDescriptionEn);
                final String _tmpShortDescriptionAr;
                _tmpShortDescriptionAr = _cursor.getString(_cursorIndexOfShortDescriptionAr);
                _result.setShortDescriptionAr(_tmpShortDescriptionAr);
                final String _tmpImage;
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                _result.setImage(_tmpImage);
                final String _tmpHasDiscount;
                _tmpHasDiscount = _cursor.getString(_cursorIndexOfHasDiscount);
                _result.setHasDiscount(_tmpHasDiscount);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfCountries);
                // The raw column string, which may be null, is handed to the converter, and the
                // list it produces is stored on the result.
                _result.setCountries(__dataConverter.toBrandCountryList(_tmp));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs on every return path and on exceptions; the pooled query is released only after
            // the cursor closes.
            _cursor.close();
            _statement.release();
        }
    }
}

/*
 * Stores and reads marketplace categories in a SQLite table through Room, running each write as a
 * suspend call. Insert and update share one column order (createdAt, isActive, nameAr, id, link,
 * updatedAt, nameEn, setting), while delete binds only id. The link and setting objects pass
 * through one DataConverter in both directions. Reads map each row back by column name, not by
 * position. updateAll instead runs the interface's default body inside a coroutine transaction, so
 * all its steps commit or roll back together.
 */
package com.pelnebex.app.newArch.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarCategoryItem;
import com.pelnebex.app.newArch.model.apiResponse.marketplace.CategorySetting;
import com.pelnebex.app.newArch.model.apiResponse.marketplace.LinkItem;
import com.pelnebex.app.repo.db.entity.DataConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Room implementation of BazaarCategoriesDao over the bazaar_categories table. The link and the setting of a category are
 * stored as JSON text through DataConverter; isActive as 1, 0 or NULL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BazaarCategoriesDao_Impl implements BazaarCategoriesDao {
  // The database every adapter and query is bound to; its begin and end transaction calls frame
  // each write.
  private final RoomDatabase __db;

  // Prepared INSERT OR REPLACE statement: a row whose id already exists is replaced whole instead
  // of raising a conflict.
  private final EntityInsertionAdapter<BazaarCategoryItem> __insertionAdapterOfBazaarCategoryItem;

  // One converter serves both binding (fromLink, fromCategorySetting) and reading (toLink,
  // toCategorySetting), so stored text and parsed objects use the same form.
  private final DataConverter __dataConverter = new DataConverter();

  private final EntityDeletionOrUpdateAdapter<BazaarCategoryItem> __deletionAdapterOfBazaarCategoryItem;

  // UPDATE OR ABORT keyed on id: a row that is not in the table leaves the update with nothing
  // changed, while a constraint clash aborts the statement.
  private final EntityDeletionOrUpdateAdapter<BazaarCategoryItem> __updateAdapterOfBazaarCategoryItem;

  // A DELETE with no arguments, acquired and released around each run so one compiled statement is
  // reused.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public BazaarCategoriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBazaarCategoryItem = new EntityInsertionAdapter<BazaarCategoryItem>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order must match the bind indexes 1 to 8 below, so adding a column means
        // changing both.
        return "INSERT OR REPLACE INTO `bazaar_categories` (`createdAt`,`isActive`,`nameAr`,`id`,`link`,`updatedAt`,`nameEn`,`setting`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BazaarCategoryItem value) {
        // Each nullable value goes to bindNull; bindLong in particular cannot take a null Integer,
        // which would fail on unboxing.
        if (value.getCreatedAt() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCreatedAt());
        }
        final Integer _tmp;
        // The Boolean is stored in three states: true as 1, false as 0 and null as SQL NULL, which
        // the read path turns back into the same three values.
        if (value.isActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.isActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getNameAr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameAr());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
        // The link object is bound as the converter's text, and a null result is stored as NULL.
        final String _tmp_1 = __dataConverter.fromLink(value.getLink());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdatedAt());
        }
        if (value.getNameEn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNameEn());
        }
        final String _tmp_2 = __dataConverter.fromCategorySetting(value.getSetting());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfBazaarCategoryItem = new EntityDeletionOrUpdateAdapter<BazaarCategoryItem>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key counts for delete; every other field of the passed item is ignored.
        return "DELETE FROM `bazaar_categories` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BazaarCategoryItem value) {
        // A null id binds NULL, and because id = NULL is never true in SQL, nothing is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfBazaarCategoryItem = new EntityDeletionOrUpdateAdapter<BazaarCategoryItem>(__db) {
      @Override
      public String createQuery() {
        // The id is both set (parameter 4) and matched (parameter 9) from the same getter, so the
        // key of the row stays unchanged.
        return "UPDATE OR ABORT `bazaar_categories` SET `createdAt` = ?,`isActive` = ?,`nameAr` = ?,`id` = ?,`link` = ?,`updatedAt` = ?,`nameEn` = ?,`setting` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BazaarCategoryItem value) {
        if (value.getCreatedAt() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCreatedAt());
        }
        final Integer _tmp;
        if (value.isActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.isActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getNameAr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameAr());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
        final String _tmp_1 = __dataConverter.fromLink(value.getLink());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdatedAt());
        }
        if (value.getNameEn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNameEn());
        }
        final String _tmp_2 = __dataConverter.fromCategorySetting(value.getSetting());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        // Parameter 9 fills the WHERE clause; with a null id no row matches and the update changes
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bazaar_categories";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final BazaarCategoryItem bazaarCategoryItem, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBazaarCategoryItem.insert(bazaarCategoryItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final BazaarCategoryItem[] bazaarCategoryItem, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBazaarCategoryItem.insert(bazaarCategoryItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<? extends BazaarCategoryItem> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBazaarCategoryItem.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final BazaarCategoryItem bazaarCategoryItem, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBazaarCategoryItem.handle(bazaarCategoryItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final BazaarCategoryItem bazaarCategoryItem, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBazaarCategoryItem.handle(bazaarCategoryItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAll(final List<BazaarCategoryItem> newData, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return BazaarCategoriesDao.DefaultImpls.updateAll(BazaarCategoriesDao_Impl.this, newData, __cont);
      }
    }, continuation);
  }

  @Override
  public Object removeAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction starts and given back in finally,
        // after endTransaction, so it returns to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getCategories(final Continuation<? super List<BazaarCategoryItem>> continuation) {
    final String _sql = "SELECT * FROM bazaar_categories";
    // The count is 0 because this query binds no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag marks this as a plain read, run without a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<BazaarCategoryItem>>() {
      @Override
      public List<BazaarCategoryItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once before the loop. A missing column throws
          // IllegalArgumentException instead of letting the loop read the wrong column.
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
          final int _cursorIndexOfSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "setting");
          // Sized from the cursor's row count; an empty table returns an empty list, never null.
          final List<BazaarCategoryItem> _result = new ArrayList<BazaarCategoryItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BazaarCategoryItem _item;
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final Boolean _tmpIsActive;
            final Integer _tmp;
            // For example, a stored 1 gives true, 0 gives false and NULL gives null; any other
            // non-zero value such as 5 also gives true.
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            }
            if (_tmp == null) {
              _tmpIsActive = null;
            } else {
              _tmpIsActive = _tmp != 0;
            }
            final String _tmpNameAr;
            _tmpNameAr = _cursor.getString(_cursorIndexOfNameAr);
            final Integer _tmpId;
            // isNull is checked first because getInt has no null result, and a missing id must
            // stay null rather than become a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final LinkItem _tmpLink_1;
            // The link text is turned back into a LinkItem by the same converter that wrote it.
            _tmpLink_1 = __dataConverter.toLink(_tmpLink);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpNameEn;
            _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
            final String _tmpSetting;
            _tmpSetting = _cursor.getString(_cursorIndexOfSetting);
            final CategorySetting _tmpSetting_1;
            _tmpSetting_1 = __dataConverter.toCategorySetting(_tmpSetting);
            // The constructor arguments follow the table's column order, the same order the insert
            // binding uses.
            _item = new BazaarCategoryItem(_tmpCreatedAt,_tmpIsActive,_tmpNameAr,_tmpId,_tmpLink_1,_tmpUpdatedAt,_tmpNameEn,_tmpSetting_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}

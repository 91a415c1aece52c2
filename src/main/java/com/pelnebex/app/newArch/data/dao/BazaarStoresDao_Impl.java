/*
 * Stores BazaarStore records in SQLite through Room and reads one back by id. Three adapters built
 * once in the constructor turn a store into statement arguments for insert-or-replace,
 * delete-by-id and update-by-id, and a shared statement clears the table. The writes and the read
 * pass the nested link, seller info and product list through one DataConverter instance. The
 * suspend methods hand their work to CoroutinesRoom.execute, which runs the callable and resumes
 * the caller's coroutine with its result, while removeAll runs on the calling thread. Each write
 * runs in its own transaction, so a failure leaves the table as it was.
 */
package com.pelnebex.app.newArch.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem;
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarStore;
import com.pelnebex.app.newArch.model.apiResponse.marketplace.LinkItem;
import com.pelnebex.app.newArch.model.apiResponse.marketplace.MerchantInfo;
import com.pelnebex.app.repo.db.entity.DataConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of BazaarStoresDao over the BazaarStore table. The link, seller info and products of a store are
 * stored as JSON text through DataConverter; isActive as 1, 0 or NULL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BazaarStoresDao_Impl implements BazaarStoresDao {
  // Database whose transactions and statements every method here uses; all three adapters and the
  // shared statement are bound to it as well.
  private final RoomDatabase __db;

  // Built once and reused by the single, array and list inserts, so all three share one column
  // order and one conflict rule.
  private final EntityInsertionAdapter<BazaarStore> __insertionAdapterOfBazaarStore;

  // One converter serves both writing and reading, so the text written for link, sellerInfo and
  // products is parsed back by the same instance.
  private final DataConverter __dataConverter = new DataConverter();

  // Deletes by id alone; no other column of the store is compared.
  private final EntityDeletionOrUpdateAdapter<BazaarStore> __deletionAdapterOfBazaarStore;

  // Rewrites all fifteen columns of the row whose id matches the store's id.
  private final EntityDeletionOrUpdateAdapter<BazaarStore> __updateAdapterOfBazaarStore;

  // Prepared once and handed out through acquire and release, so clearing the table does not need
  // to prepare the SQL again on each call.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public BazaarStoresDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBazaarStore = new EntityInsertionAdapter<BazaarStore>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when the new row clashes on a unique or primary key with a stored
        // row, the stored row is removed and this one is written, rather than the insert failing.
        return "INSERT OR REPLACE INTO `BazaarStore` (`createdAt`,`address`,`isActive`,`mobileCountryCode`,`nameAr`,`mobile`,`shareable_link`,`id`,`sellerId`,`link`,`updatedAt`,`nameEn`,`sellerInfo`,`products`,`productsCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BazaarStore value) {
        if (value.getCreatedAt() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCreatedAt());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        // Boolean is stored as an integer: true binds 1, false binds 0, and null stays SQL NULL,
        // so a store with unknown status reads back as null rather than false.
        final Integer _tmp;
        if (value.isActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.isActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getMobileCountryCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMobileCountryCode());
        }
        if (value.getNameAr() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNameAr());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobile());
        }
        if (value.getShareable_link() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getShareable_link());
        }
        // The Integer id is widened to long for binding; a null id is written as NULL.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
        if (value.getSellerId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSellerId());
        }
        // The nested link object is stored as the text the converter returns, and a null from the
        // converter becomes NULL in the column.
        final String _tmp_1 = __dataConverter.fromLink(value.getLink());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdatedAt());
        }
        if (value.getNameEn() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNameEn());
        }
        // Seller info and, below, the product list are stored the same way, as one text column
        // each.
        final String _tmp_2 = __dataConverter.fromMerchantInfo(value.getSellerInfo());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        final String _tmp_3 = __dataConverter.fromProductsList(value.getProducts());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        if (value.getProductsCount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getProductsCount());
        }
      }
    };
    this.__deletionAdapterOfBazaarStore = new EntityDeletionOrUpdateAdapter<BazaarStore>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BazaarStore` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BazaarStore value) {
        // A store with a null id binds NULL, and `id = NULL` is never true in SQL, so such a call
        // deletes no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfBazaarStore = new EntityDeletionOrUpdateAdapter<BazaarStore>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint violation stops this statement and undoes its changes. When no
        // row has the id, no row changes and no error is raised.
        return "UPDATE OR ABORT `BazaarStore` SET `createdAt` = ?,`address` = ?,`isActive` = ?,`mobileCountryCode` = ?,`nameAr` = ?,`mobile` = ?,`shareable_link` = ?,`id` = ?,`sellerId` = ?,`link` = ?,`updatedAt` = ?,`nameEn` = ?,`sellerInfo` = ?,`products` = ?,`productsCount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BazaarStore value) {
        // Arguments 1 to 15 fill SET in the same column order as the insert adapter; id is set to
        // its own value, so the key does not change.
        if (value.getCreatedAt() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCreatedAt());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        final Integer _tmp;
        if (value.isActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.isActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getMobileCountryCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMobileCountryCode());
        }
        if (value.getNameAr() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNameAr());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobile());
        }
        if (value.getShareable_link() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getShareable_link());
        }
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
        if (value.getSellerId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSellerId());
        }
        final String _tmp_1 = __dataConverter.fromLink(value.getLink());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdatedAt());
        }
        if (value.getNameEn() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNameEn());
        }
        final String _tmp_2 = __dataConverter.fromMerchantInfo(value.getSellerInfo());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        final String _tmp_3 = __dataConverter.fromProductsList(value.getProducts());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        if (value.getProductsCount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getProductsCount());
        }
        // Argument 16 is the WHERE id, so the row is found by the store's current id; a null id
        // matches no row.
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getId());
        }
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One statement with no WHERE clause, so it removes every row of the table.
        final String _query = "DELETE FROM BazaarStore";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final BazaarStore bazaarStore, final Continuation<? super Unit> continuation) {
    // The true flag marks this call as a write run in a transaction; the caller suspends until the
    // callable finishes and then gets Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBazaarStore.insert(bazaarStore);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final BazaarStore[] bazaarStore, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole array is written under one transaction, so one failing row undoes the batch;
          // an empty array writes nothing.
          __insertionAdapterOfBazaarStore.insert(bazaarStore);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<? extends BazaarStore> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Like the array form, the whole list commits together or not at all.
          __insertionAdapterOfBazaarStore.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final BazaarStore bazaarStore, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the store's id and runs the delete; a store that is not in the table
          // leaves the table unchanged.
          __deletionAdapterOfBazaarStore.handle(bazaarStore);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final BazaarStore bazaarStore, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds all sixteen arguments and runs the update once for this store.
          __updateAdapterOfBazaarStore.handle(bazaarStore);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void removeAll() {
    // Not a suspend function, so it blocks the calling thread; this check throws when it is called
    // from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and handed back in finally after the
    // transaction ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public Object getStore(final int id, final Continuation<? super BazaarStore> continuation) {
    // LIMIT 1 keeps at most one row. The id is bound here, before the query runs inside the
    // callable.
    final String _sql = "SELECT * FROM BazaarStore WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The false flag marks this call as a read that runs without a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<BazaarStore>() {
      @Override
      public BazaarStore call() throws Exception {
        // The false flag asks for no copy of the cursor; the cursor holds at most one row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, and getColumnIndexOrThrow throws when one is missing,
          // so a table without any of these fifteen columns fails here instead of yielding a
          // partial store.
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfMobileCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileCountryCode");
          final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfShareableLink = CursorUtil.getColumnIndexOrThrow(_cursor, "shareable_link");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSellerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerId");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
          final int _cursorIndexOfSellerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerInfo");
          final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
          final int _cursorIndexOfProductsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "productsCount");
          final BazaarStore _result;
          // When no row has this id, moveToFirst is false and the call yields null.
          if(_cursor.moveToFirst()) {
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final Boolean _tmpIsActive;
            final Integer _tmp;
            // NULL is checked first because getInt would read it as 0 and turn unknown status into
            // false. Any non-zero value reads as true, so a stored 1 gives true, 0 gives false and
            // NULL gives null.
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
            final String _tmpMobileCountryCode;
            _tmpMobileCountryCode = _cursor.getString(_cursorIndexOfMobileCountryCode);
            final String _tmpNameAr;
            _tmpNameAr = _cursor.getString(_cursorIndexOfNameAr);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            final String _tmpShareable_link;
            _tmpShareable_link = _cursor.getString(_cursorIndexOfShareableLink);
            final Integer _tmpId;
            // Integer columns are checked for NULL before getInt for the same reason, so a missing
            // id, sellerId or productsCount stays null instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpSellerId;
            if (_cursor.isNull(_cursorIndexOfSellerId)) {
              _tmpSellerId = null;
            } else {
              _tmpSellerId = _cursor.getInt(_cursorIndexOfSellerId);
            }
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final LinkItem _tmpLink_1;
            // The converter gets the raw text, which is null when the column holds NULL, and
            // builds the LinkItem from it.
            _tmpLink_1 = __dataConverter.toLink(_tmpLink);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpNameEn;
            _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
            final String _tmpSellerInfo;
            _tmpSellerInfo = _cursor.getString(_cursorIndexOfSellerInfo);
            final MerchantInfo _tmpSellerInfo_1;
            _tmpSellerInfo_1 = __dataConverter.toMerchantInfo(_tmpSellerInfo);
            final String _tmpProducts;
            _tmpProducts = _cursor.getString(_cursorIndexOfProducts);
            final List<BazaarProductItem> _tmpProducts_1;
            // Products come back as a list parsed by toProductsList from the text that
            // fromProductsList wrote.
            _tmpProducts_1 = __dataConverter.toProductsList(_tmpProducts);
            final Integer _tmpProductsCount;
            if (_cursor.isNull(_cursorIndexOfProductsCount)) {
              _tmpProductsCount = null;
            } else {
              _tmpProductsCount = _cursor.getInt(_cursorIndexOfProductsCount);
            }
            // Constructor arguments follow the table's column order, which is the same order as in
            // the insert statement.
            _result = new BazaarStore(_tmpCreatedAt,_tmpAddress,_tmpIsActive,_tmpMobileCountryCode,_tmpNameAr,_tmpMobile,_tmpShareable_link,_tmpId,_tmpSellerId,_tmpLink_1,_tmpUpdatedAt,_tmpNameEn,_tmpSellerInfo_1,_tmpProducts_1,_tmpProductsCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cursor and query are freed in finally, so both are released after this single run even
          // when reading a column throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}

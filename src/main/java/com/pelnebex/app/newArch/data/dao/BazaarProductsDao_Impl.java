/*
 * Stores and reads BazaarProductItem objects as rows of the bazaar_products table in a Room
 * database. Writes go through three entity adapters (insert-or-replace, delete by id, update by
 * id) and three shared statements, and each write runs inside a transaction that rolls back if the
 * step throws. The suspend-style methods hand their work to CoroutinesRoom.execute. removeAll and
 * removeWishList run blocking on the caller's thread. Reads bind their arguments into a pooled
 * RoomSQLiteQuery; getProduct and getWishList convert a cursor inside a callable, and the paged
 * methods return DataSource.Factory objects whose LimitOffsetDataSource converts one page of rows
 * at a time. The list, category and store fields are saved as strings by one shared DataConverter,
 * and Boolean fields are saved as 0/1 integers, with Java null kept as SQL NULL.
 */
package com.pelnebex.app.newArch.data.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarCategoryItem;
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem;
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarStore;
import com.pelnebex.app.newArch.model.apiResponse.marketplace.LinkItem;
import com.pelnebex.app.repo.db.entity.DataConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements BazaarProductsDao against the RoomDatabase given to the constructor; every field is
 * final and set once there, so one instance can serve any number of calls, and all reads and
 * writes share the same converter and the same compiled statements.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BazaarProductsDao_Impl implements BazaarProductsDao {
  // Database that every adapter, shared statement and query in this class is bound to;
  // transactions are begun and ended on it, and the paged data sources watch it for changes to
  // bazaar_products.
  private final RoomDatabase __db;

  // Writes whole items with INSERT OR REPLACE; used by both insert overloads and by insertAll, so
  // single, array and list inserts share one compiled statement and one column order.
  private final EntityInsertionAdapter<BazaarProductItem> __insertionAdapterOfBazaarProductItem;

  // Single converter instance used by both write binders and every row reader, so whatever its
  // from... methods produce must be text that the matching to... methods can turn back into links,
  // category and store objects.
  private final DataConverter __dataConverter = new DataConverter();

  // Deletes one row chosen only by the item's id; every other field of the item passed in is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<BazaarProductItem> __deletionAdapterOfBazaarProductItem;

  // Rewrites all eighteen columns of the row whose id equals the item's id; it never inserts a
  // missing row.
  private final EntityDeletionOrUpdateAdapter<BazaarProductItem> __updateAdapterOfBazaarProductItem;

  // Parameterised statement that sets the favorite flag of one row by id without loading or
  // rewriting the rest of the item.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFavStatus;

  // Parameterless statement that deletes every row of bazaar_products.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // Parameterless statement that clears the favorite flag on rows that currently have it set,
  // leaving the rows themselves in the table.
  private final SharedSQLiteStatement __preparedStmtOfRemoveWishList;

  // Builds every adapter and shared statement once for the given database; each one only supplies
  // its SQL through createQuery and binds values later, when a DAO method runs it.
  public BazaarProductsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // On a conflict with a uniqueness constraint, INSERT OR REPLACE removes the clashing row and
    // writes the new one, so re-inserting an item that is already stored overwrites it instead of
    // throwing.
    this.__insertionAdapterOfBazaarProductItem = new EntityInsertionAdapter<BazaarProductItem>(__db) {
      @Override
      public String createQuery() {
        // Parameter positions 1 to 18 follow this column list exactly; the bind method below uses
        // the same numbers, so adding, removing or reordering a column means changing this SQL,
        // both binders and every reader's constructor call together.
        return "INSERT OR REPLACE INTO `bazaar_products` (`storeId`,`active`,`nameAr`,`descriptionEn`,`status`,`shareable_link`,`createdAt`,`quantities`,`favorite`,`categoryId`,`price`,`links`,`category`,`store`,`id`,`updatedAt`,`nameEn`,`descriptionAr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds each field of value to its numbered placeholder; any null getter result becomes SQL
      // NULL rather than a default such as 0 or an empty string.
      @Override
      public void bind(SupportSQLiteStatement stmt, BazaarProductItem value) {
        // storeId is an Integer, so it is null-checked before being widened to long for bindLong.
        if (value.getStoreId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getStoreId());
        }
        // Nullable Boolean is turned into a nullable Integer so three states survive: TRUE is
        // stored as 1, FALSE as 0, and null as NULL. The readers map any non-zero value back to
        // true.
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
        // Text columns are bound with bindString when present; the null check is needed because
        // binding a Java null as a string is not allowed, so NULL must be bound explicitly.
        if (value.getNameAr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameAr());
        }
        if (value.getDescriptionEn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescriptionEn());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        if (value.getShareable_link() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getShareable_link());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedAt());
        }
        // quantities uses the same tri-state mapping as active: TRUE is 1, FALSE is 0, null is
        // NULL.
        final Integer _tmp_1;
        if (value.isQuantities() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isQuantities() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        // favorite uses the same mapping. A stored 1 is exactly what getWishList selects and what
        // removeWishList resets, so an item saved with isFavorite() TRUE appears in the wish list
        // right away.
        final Integer _tmp_2;
        if (value.isFavorite() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isFavorite() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        // categoryId is stored as an integer; the paged category queries compare this column with
        // their int argument.
        if (value.getCategoryId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCategoryId());
        }
        // price is bound as a string, so the column holds the exact text the item carries, and the
        // paged ORDER BY clauses sort on those stored values.
        if (value.getPrice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPrice());
        }
        // The list of links is flattened to one string by the shared converter before binding; if
        // the converter returns null, the column is set to NULL.
        final String _tmp_3 = __dataConverter.fromLinkList(value.getLinks());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        // The category object is flattened to a string in the same way; toBazaarCategory must be
        // able to read this text back when rows are loaded.
        final String _tmp_4 = __dataConverter.fromBazaarCategory(value.getCategory());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        // The store object is flattened to a string; toBazaarStore turns it back into an object on
        // every read path.
        final String _tmp_5 = __dataConverter.fromBazaarStore(value.getStore());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        // id goes to position 15 because that is where it sits in the column list, not first; the
        // delete and update adapters bind it separately.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getId());
        }
        // updatedAt and createdAt are bound as plain text; the date-range queries compare
        // createdAt as stored text.
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUpdatedAt());
        }
        if (value.getNameEn() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNameEn());
        }
        if (value.getDescriptionAr() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDescriptionAr());
        }
      }
    };
    // The delete adapter binds only the id. With a null id the WHERE clause becomes id = NULL,
    // which in SQL matches no row, so nothing is deleted and no error is raised.
    this.__deletionAdapterOfBazaarProductItem = new EntityDeletionOrUpdateAdapter<BazaarProductItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `bazaar_products` WHERE `id` = ?";
      }

      // Binds the item's id, or NULL, to the single placeholder of the DELETE statement.
      @Override
      public void bind(SupportSQLiteStatement stmt, BazaarProductItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // UPDATE OR ABORT makes a constraint violation throw and undo the statement; the surrounding
    // transaction in update() then ends without being marked successful, so nothing is kept.
    this.__updateAdapterOfBazaarProductItem = new EntityDeletionOrUpdateAdapter<BazaarProductItem>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats the insert column order for positions 1 to 18, and position 19 is
        // the WHERE id, so this statement has one more placeholder than the insert.
        return "UPDATE OR ABORT `bazaar_products` SET `storeId` = ?,`active` = ?,`nameAr` = ?,`descriptionEn` = ?,`status` = ?,`shareable_link` = ?,`createdAt` = ?,`quantities` = ?,`favorite` = ?,`categoryId` = ?,`price` = ?,`links` = ?,`category` = ?,`store` = ?,`id` = ?,`updatedAt` = ?,`nameEn` = ?,`descriptionAr` = ? WHERE `id` = ?";
      }

      // Binds the same eighteen values as the insert binder, then the id once more as the key for
      // the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, BazaarProductItem value) {
        if (value.getStoreId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getStoreId());
        }
        // Same tri-state Boolean mapping as the insert path, so updating a row keeps NULL, 0 and 1
        // distinct.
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
        if (value.getDescriptionEn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescriptionEn());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        if (value.getShareable_link() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getShareable_link());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedAt());
        }
        final Integer _tmp_1;
        if (value.isQuantities() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isQuantities() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.isFavorite() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isFavorite() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCategoryId());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPrice());
        }
        // Nested fields go through the same converter calls as on insert, so an updated row is
        // stored in the same text form that the readers expect.
        final String _tmp_3 = __dataConverter.fromLinkList(value.getLinks());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        final String _tmp_4 = __dataConverter.fromBazaarCategory(value.getCategory());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        final String _tmp_5 = __dataConverter.fromBazaarStore(value.getStore());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        // Position 15 sets the id column to the item's own id; since the WHERE clause uses the
        // same value, the row keeps its id.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getId());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUpdatedAt());
        }
        if (value.getNameEn() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNameEn());
        }
        if (value.getDescriptionAr() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDescriptionAr());
        }
        // Position 19 is the WHERE id. Example: an item with id 7 rewrites only the row whose id
        // is 7; if no such row exists, zero rows change and no row is created.
        if (value.getId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getId());
        }
      }
    };
    // Favorite flag update by id: the first placeholder is the new flag and the second is the row
    // id, an order that updateFavStatus must follow when binding.
    this.__preparedStmtOfUpdateFavStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bazaar_products SET favorite = ? WHERE id = ?";
        return _query;
      }
    };
    // Unconditional delete of the whole table; it takes no parameters and the same compiled
    // statement is reused on every call.
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE From bazaar_products";
        return _query;
      }
    };
    // Sets favorite to 0 only where it is 1; rows whose favorite is NULL or already 0 are left as
    // they are, and no rows are deleted.
    this.__preparedStmtOfRemoveWishList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bazaar_products SET favorite = 0 WHERE favorite = 1 ";
        return _query;
      }
    };
  }

  // Inserts one item. CoroutinesRoom.execute is told the work is transactional and runs the
  // callable off the caller, resuming $completion with Unit once the transaction has ended.
  @Override
  public Object insert(final BazaarProductItem product,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction is begun before the write and ended in finally; only
        // setTransactionSuccessful decides whether endTransaction commits or rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBazaarProductItem.insert(product);
          // Reached only if the insert did not throw; if it did, this line is skipped, the
          // exception propagates, and endTransaction in finally rolls the insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts every element of the array inside one transaction, so the batch is all-or-nothing.
  // Example: with three items, if the second insert throws, the first is rolled back too and none
  // of them are stored.
  @Override
  public Object insert(final BazaarProductItem[] products,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter loops over the array with the same compiled statement, binding and
          // executing each element in turn.
          __insertionAdapterOfBazaarProductItem.insert(products);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // List version of the batch insert; it behaves like the array overload, and an empty list
  // commits a transaction that changes nothing.
  @Override
  public Object insertAll(final List<? extends BazaarProductItem> list,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBazaarProductItem.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the row matching the item's id inside a transaction; handle returns the affected-row
  // count, which is dropped here, so deleting an item that is not stored completes quietly.
  @Override
  public Object delete(final BazaarProductItem product,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the id and runs the DELETE once for this item.
          __deletionAdapterOfBazaarProductItem.handle(product);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates the stored row with the item's id inside a transaction; if the UPDATE aborts on a
  // constraint, the exception escapes and the transaction is rolled back.
  @Override
  public Object update(final BazaarProductItem product,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds all nineteen parameters and executes the UPDATE for this one item.
          __updateAdapterOfBazaarProductItem.handle(product);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Changes only the favorite column of the row with the given id. Example: updateFavStatus(42,
  // true) runs UPDATE bazaar_products SET favorite = 1 WHERE id = 42; an unknown id changes no
  // rows and raises no error.
  @Override
  public Object updateFavStatus(final int id, final boolean fav,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken from its holder before the transaction and must be handed
        // back with release, which the finally block does even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavStatus.acquire();
        int _argIndex = 1;
        // fav becomes 1 or 0 at position 1 and id goes to position 2, matching the order of the
        // placeholders in the SQL.
        _stmt.bindLong(_argIndex, fav ? 1 : 0);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows changed, which this method does not
          // use.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released after the transaction ends, so it goes back to its holder
          // whether the update committed or rolled back.
          __preparedStmtOfUpdateFavStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  // Blocking delete of all rows on the calling thread. The assertion stops it from being called
  // from inside a suspending Room transaction, where a blocking call on this thread could not take
  // part in that transaction.
  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    // The delete runs in its own transaction and commits only if executeUpdateDelete returns
    // without throwing.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  // Blocking reset of every favorite flag, with the same thread assertion, transaction and
  // acquire/release handling as removeAll.
  @Override
  public void removeWishList() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveWishList.acquire();
    __db.beginTransaction();
    try {
      // Runs the UPDATE that turns favorite = 1 into 0; the changed-row count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveWishList.release(_stmt);
    }
  }

  // Loads one item by id. The query and its argument are prepared on the calling thread, and the
  // cursor is read inside the callable that CoroutinesRoom.execute runs without a transaction;
  // $completion receives the item or null.
  @Override
  public Object getProduct(final int productId,
      Continuation<? super BazaarProductItem> $completion) {
    final String _sql = "SELECT * FROM bazaar_products WHERE id = ?";
    // Takes a pooled query object sized for one argument; it has to be released when the read
    // ends, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    return CoroutinesRoom.execute(__db, false, new Callable<BazaarProductItem>() {
      @Override
      public BazaarProductItem call() throws Exception {
        // Runs the bound query against the database and returns a cursor over the matching rows;
        // no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once before any row is read;
          // getColumnIndexOrThrow throws if a column is missing, so a mismatch between this code
          // and the table fails here rather than reading a wrong column.
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
          final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionEn");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfShareableLink = CursorUtil.getColumnIndexOrThrow(_cursor, "shareable_link");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfQuantities = CursorUtil.getColumnIndexOrThrow(_cursor, "quantities");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "store");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
          final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionAr");
          final BazaarProductItem _result;
          // Only the first row is used: when no row has this id the method returns null, and if
          // several rows matched, the rest would be ignored.
          if (_cursor.moveToFirst()) {
            // Integer columns are checked with isNull first because getInt has no way to report
            // NULL; this keeps a missing storeId as null instead of a made-up number.
            final Integer _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            }
            // Boolean columns are read as Integer and then compared with 0, so any non-zero value
            // becomes true. Example: 1 gives true, 0 gives false, NULL gives null.
            final Boolean _tmpActive;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActive);
            }
            if (_tmp == null) {
              _tmpActive = null;
            } else {
              _tmpActive = _tmp != 0;
            }
            // Text columns need no null check, since getString returns null for a NULL value.
            final String _tmpNameAr;
            _tmpNameAr = _cursor.getString(_cursorIndexOfNameAr);
            final String _tmpDescriptionEn;
            _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpShareable_link;
            _tmpShareable_link = _cursor.getString(_cursorIndexOfShareableLink);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final Boolean _tmpQuantities;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfQuantities)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfQuantities);
            }
            if (_tmp_1 == null) {
              _tmpQuantities = null;
            } else {
              _tmpQuantities = _tmp_1 != 0;
            }
            final Boolean _tmpFavorite;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            if (_tmp_2 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_2 != 0;
            }
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            // links is read as text and turned back into a list by toLinkList, the reverse of the
            // fromLinkList call made on write.
            final String _tmpLinks;
            _tmpLinks = _cursor.getString(_cursorIndexOfLinks);
            final List<LinkItem> _tmpLinks_1;
            _tmpLinks_1 = __dataConverter.toLinkList(_tmpLinks);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final BazaarCategoryItem _tmpCategory_1;
            // The category text is turned back into a BazaarCategoryItem by the shared converter;
            // whatever the converter returns for NULL text is passed into the constructor
            // unchanged.
            _tmpCategory_1 = __dataConverter.toBazaarCategory(_tmpCategory);
            final String _tmpStore;
            _tmpStore = _cursor.getString(_cursorIndexOfStore);
            final BazaarStore _tmpStore_1;
            _tmpStore_1 = __dataConverter.toBazaarStore(_tmpStore);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpNameEn;
            _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
            final String _tmpDescriptionAr;
            _tmpDescriptionAr = _cursor.getString(_cursorIndexOfDescriptionAr);
            // The constructor arguments follow the same eighteen-field order as the column list,
            // so every field read above lands in its own slot.
            _result = new BazaarProductItem(_tmpStoreId,_tmpActive,_tmpNameAr,_tmpDescriptionEn,_tmpStatus,_tmpShareable_link,_tmpCreatedAt,_tmpQuantities,_tmpFavorite,_tmpCategoryId,_tmpPrice,_tmpLinks_1,_tmpCategory_1,_tmpStore_1,_tmpId,_tmpUpdatedAt,_tmpNameEn,_tmpDescriptionAr);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released in finally, on both the success and
          // the exception paths, so each call hands back what it acquired.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Loads every row whose favorite column is exactly 1; rows with 0 or NULL are left out. When
  // none match, the result is an empty list, not null.
  @Override
  public Object getWishList(Continuation<? super List<BazaarProductItem>> $completion) {
    final String _sql = "SELECT * FROM bazaar_products WHERE favorite = 1";
    // The query has no placeholders, so the pooled statement is acquired with an argument count of
    // 0 and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<BazaarProductItem>>() {
      @Override
      public List<BazaarProductItem> call() throws Exception {
        // The cursor is read inside the callable, off the calling thread, and is walked from
        // before the first row to the end.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
          final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionEn");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfShareableLink = CursorUtil.getColumnIndexOrThrow(_cursor, "shareable_link");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfQuantities = CursorUtil.getColumnIndexOrThrow(_cursor, "quantities");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "store");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
          final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionAr");
          // The list is created with the cursor's row count as its initial capacity, so it does
          // not grow while the rows are added.
          final List<BazaarProductItem> _result = new ArrayList<BazaarProductItem>(_cursor.getCount());
          // moveToNext starts before the first row, so every row is visited once and an empty
          // cursor skips the loop entirely.
          while (_cursor.moveToNext()) {
            final BazaarProductItem _item;
            final Integer _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            }
            final Boolean _tmpActive;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActive);
            }
            if (_tmp == null) {
              _tmpActive = null;
            } else {
              _tmpActive = _tmp != 0;
            }
            final String _tmpNameAr;
            _tmpNameAr = _cursor.getString(_cursorIndexOfNameAr);
            final String _tmpDescriptionEn;
            _tmpDescriptionEn = _cursor.getString(_cursorIndexOfDescriptionEn);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpShareable_link;
            _tmpShareable_link = _cursor.getString(_cursorIndexOfShareableLink);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final Boolean _tmpQuantities;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfQuantities)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfQuantities);
            }
            if (_tmp_1 == null) {
              _tmpQuantities = null;
            } else {
              _tmpQuantities = _tmp_1 != 0;
            }
            final Boolean _tmpFavorite;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            if (_tmp_2 == null) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _tmp_2 != 0;
            }
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            final String _tmpLinks;
            _tmpLinks = _cursor.getString(_cursorIndexOfLinks);
            final List<LinkItem> _tmpLinks_1;
            // Each row's links text is converted on its own, so one row's converter result does
            // not affect the others.
            _tmpLinks_1 = __dataConverter.toLinkList(_tmpLinks);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final BazaarCategoryItem _tmpCategory_1;
            _tmpCategory_1 = __dataConverter.toBazaarCategory(_tmpCategory);
            final String _tmpStore;
            _tmpStore = _cursor.getString(_cursorIndexOfStore);
            final BazaarStore _tmpStore_1;
            _tmpStore_1 = __dataConverter.toBazaarStore(_tmpStore);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpNameEn;
            _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
            final String _tmpDescriptionAr;
            _tmpDescriptionAr = _cursor.getString(_cursorIndexOfDescriptionAr);
            _item = new BazaarProductItem(_tmpStoreId,_tmpActive,_tmpNameAr,_tmpDescriptionEn,_tmpStatus,_tmpShareable_link,_tmpCreatedAt,_tmpQuantities,_tmpFavorite,_tmpCategoryId,_tmpPrice,_tmpLinks_1,_tmpCategory_1,_tmpStore_1,_tmpId,_tmpUpdatedAt,_tmpNameEn,_tmpDescriptionAr);
            // Items are appended in cursor order; the query has no ORDER BY, so that order is
            // whatever SQLite returns.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Pages all items whose categoryId equals the argument. The query is built and bound once, and
  // every DataSource the factory creates reuses that same statement; naming bazaar_products makes
  // the source invalid after any change to that table, so paging reloads.
  @Override
  public DataSource.Factory<Integer, BazaarProductItem> getPagedProductsByCategory(
      final int categoryId) {
    final String _sql = "SELECT * FROM bazaar_products WHERE categoryId = ?";
    // Acquired and bound when this method is called, not when paging starts, so the bound category
    // is fixed for the life of the factory.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    return new DataSource.Factory<Integer, BazaarProductItem>() {
      @Override
      public LimitOffsetDataSource<BazaarProductItem> create() {
        // LimitOffsetDataSource runs the bound query a page at a time with LIMIT and OFFSET and
        // calls convertRows on each page's cursor.
        return new LimitOffsetDataSource<BazaarProductItem>(__db, _statement, false, new String[]{"bazaar_products"}) {
          @Override
          protected List<BazaarProductItem> convertRows(Cursor cursor) {
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(cursor, "storeId");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(cursor, "nameAr");
            final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(cursor, "descriptionEn");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfShareableLink = CursorUtil.getColumnIndexOrThrow(cursor, "shareable_link");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfQuantities = CursorUtil.getColumnIndexOrThrow(cursor, "quantities");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(cursor, "price");
            final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(cursor, "links");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(cursor, "store");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(cursor, "nameEn");
            final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(cursor, "descriptionAr");
            // Sized from the page cursor's row count, which is at most one page, not the whole
            // result.
            final List<BazaarProductItem> _result = new ArrayList<BazaarProductItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final BazaarProductItem _item;
              final Integer _tmpStoreId;
              if (cursor.isNull(_cursorIndexOfStoreId)) {
                _tmpStoreId = null;
              } else {
                _tmpStoreId = cursor.getInt(_cursorIndexOfStoreId);
              }
              final Boolean _tmpActive;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfActive)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfActive);
              }
              if (_tmp == null) {
                _tmpActive = null;
              } else {
                _tmpActive = _tmp != 0;
              }
              final String _tmpNameAr;
              _tmpNameAr = cursor.getString(_cursorIndexOfNameAr);
              final String _tmpDescriptionEn;
              _tmpDescriptionEn = cursor.getString(_cursorIndexOfDescriptionEn);
              final String _tmpStatus;
              _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              final String _tmpShareable_link;
              _tmpShareable_link = cursor.getString(_cursorIndexOfShareableLink);
              final String _tmpCreatedAt;
              _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
              final Boolean _tmpQuantities;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfQuantities)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfQuantities);
              }
              if (_tmp_1 == null) {
                _tmpQuantities = null;
              } else {
                _tmpQuantities = _tmp_1 != 0;
              }
              final Boolean _tmpFavorite;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfFavorite)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfFavorite);
              }
              if (_tmp_2 == null) {
                _tmpFavorite = null;
              } else {
                _tmpFavorite = _tmp_2 != 0;
              }
              final Integer _tmpCategoryId;
              if (cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                // categoryId is read back with the same null check as the other integer columns;
                // every row on these pages matched the bound category.
                _tmpCategoryId = cursor.getInt(_cursorIndexOfCategoryId);
              }
              final String _tmpPrice;
              _tmpPrice = cursor.getString(_cursorIndexOfPrice);
              final String _tmpLinks;
              _tmpLinks = cursor.getString(_cursorIndexOfLinks);
              final List<LinkItem> _tmpLinks_1;
              _tmpLinks_1 = __dataConverter.toLinkList(_tmpLinks);
              final String _tmpCategory;
              _tmpCategory = cursor.getString(_cursorIndexOfCategory);
              final BazaarCategoryItem _tmpCategory_1;
              _tmpCategory_1 = __dataConverter.toBazaarCategory(_tmpCategory);
              final String _tmpStore;
              _tmpStore = cursor.getString(_cursorIndexOfStore);
              final BazaarStore _tmpStore_1;
              _tmpStore_1 = __dataConverter.toBazaarStore(_tmpStore);
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpUpdatedAt;
              _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              final String _tmpNameEn;
              _tmpNameEn = cursor.getString(_cursorIndexOfNameEn);
              final String _tmpDescriptionAr;
              _tmpDescriptionAr = cursor.getString(_cursorIndexOfDescriptionAr);
              _item = new BazaarProductItem(_tmpStoreId,_tmpActive,_tmpNameAr,_tmpDescriptionEn,_tmpStatus,_tmpShareable_link,_tmpCreatedAt,_tmpQuantities,_tmpFavorite,_tmpCategoryId,_tmpPrice,_tmpLinks_1,_tmpCategory_1,_tmpStore_1,_tmpId,_tmpUpdatedAt,_tmpNameEn,_tmpDescriptionAr);
              // Rows are added in the order the page cursor returns them; with no ORDER BY in this
              // query, the order is decided by SQLite.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Pages items of one category whose createdAt lies between startDate and endDate, both ends
  // included, sorted by price in either direction. createdAt is text, so the range is a string
  // comparison that follows the stored format.
  @Override
  public DataSource.Factory<Integer, BazaarProductItem> getPagedProductsByDateAndCategory(
      final int categoryId, final String startDate, final String endDate, final boolean order) {
    // The flag is bound twice. With order true, the first CASE yields price and the second yields
    // NULL for every row, giving ascending price; with order false, the first is NULL for all rows
    // and the second yields price, giving descending price.
    final String _sql = "SELECT * FROM bazaar_products WHERE categoryId = ? AND createdAt between ? and ? ORDER BY CASE WHEN ? = 1 THEN price END ASC , CASE WHEN ? = 0 THEN price END DESC ";
    // Five placeholders are declared: category, start, end and the sort flag twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 2;
    // A null bound makes the BETWEEN test evaluate to NULL, so a null startDate or endDate matches
    // no rows.
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    _argIndex = 4;
    // Positions 4 and 5 are separate parameters of the same SQL, so the same 1 or 0 is bound to
    // each to keep the two CASE branches in agreement.
    _statement.bindLong(_argIndex, order ? 1 : 0);
    _argIndex = 5;
    _statement.bindLong(_argIndex, order ? 1 : 0);
    return new DataSource.Factory<Integer, BazaarProductItem>() {
      @Override
      public LimitOffsetDataSource<BazaarProductItem> create() {
        // The data source watches bazaar_products; a later insert, update or delete makes it
        // invalid so the pager builds a fresh one from this factory.
        return new LimitOffsetDataSource<BazaarProductItem>(__db, _statement, false, new String[]{"bazaar_products"}) {
          @Override
          protected List<BazaarProductItem> convertRows(Cursor cursor) {
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(cursor, "storeId");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(cursor, "nameAr");
            final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(cursor, "descriptionEn");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfShareableLink = CursorUtil.getColumnIndexOrThrow(cursor, "shareable_link");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfQuantities = CursorUtil.getColumnIndexOrThrow(cursor, "quantities");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(cursor, "price");
            final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(cursor, "links");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(cursor, "store");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(cursor, "nameEn");
            final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(cursor, "descriptionAr");
            final List<BazaarProductItem> _result = new ArrayList<BazaarProductItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final BazaarProductItem _item;
              final Integer _tmpStoreId;
              if (cursor.isNull(_cursorIndexOfStoreId)) {
                _tmpStoreId = null;
              } else {
                _tmpStoreId = cursor.getInt(_cursorIndexOfStoreId);
              }
              final Boolean _tmpActive;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfActive)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfActive);
              }
              if (_tmp == null) {
                _tmpActive = null;
              } else {
                _tmpActive = _tmp != 0;
              }
              final String _tmpNameAr;
              _tmpNameAr = cursor.getString(_cursorIndexOfNameAr);
              final String _tmpDescriptionEn;
              _tmpDescriptionEn = cursor.getString(_cursorIndexOfDescriptionEn);
              final String _tmpStatus;
              _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              final String _tmpShareable_link;
              _tmpShareable_link = cursor.getString(_cursorIndexOfShareableLink);
              final String _tmpCreatedAt;
              // createdAt is returned as the stored string, the same text the BETWEEN clause
              // compared against.
              _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
              final Boolean _tmpQuantities;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfQuantities)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfQuantities);
              }
              if (_tmp_1 == null) {
                _tmpQuantities = null;
              } else {
                _tmpQuantities = _tmp_1 != 0;
              }
              final Boolean _tmpFavorite;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfFavorite)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfFavorite);
              }
              if (_tmp_2 == null) {
                _tmpFavorite = null;
              } else {
                _tmpFavorite = _tmp_2 != 0;
              }
              final Integer _tmpCategoryId;
              if (cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = cursor.getInt(_cursorIndexOfCategoryId);
              }
              final String _tmpPrice;
              // price is read back as stored text, the same value the ORDER BY sorted on.
              _tmpPrice = cursor.getString(_cursorIndexOfPrice);
              final String _tmpLinks;
              _tmpLinks = cursor.getString(_cursorIndexOfLinks);
              final List<LinkItem> _tmpLinks_1;
              _tmpLinks_1 = __dataConverter.toLinkList(_tmpLinks);
              final String _tmpCategory;
              _tmpCategory = cursor.getString(_cursorIndexOfCategory);
              final BazaarCategoryItem _tmpCategory_1;
              _tmpCategory_1 = __dataConverter.toBazaarCategory(_tmpCategory);
              final String _tmpStore;
              _tmpStore = cursor.getString(_cursorIndexOfStore);
              final BazaarStore _tmpStore_1;
              _tmpStore_1 = __dataConverter.toBazaarStore(_tmpStore);
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpUpdatedAt;
              _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              final String _tmpNameEn;
              _tmpNameEn = cursor.getString(_cursorIndexOfNameEn);
              final String _tmpDescriptionAr;
              _tmpDescriptionAr = cursor.getString(_cursorIndexOfDescriptionAr);
              _item = new BazaarProductItem(_tmpStoreId,_tmpActive,_tmpNameAr,_tmpDescriptionEn,_tmpStatus,_tmpShareable_link,_tmpCreatedAt,_tmpQuantities,_tmpFavorite,_tmpCategoryId,_tmpPrice,_tmpLinks_1,_tmpCategory_1,_tmpStore_1,_tmpId,_tmpUpdatedAt,_tmpNameEn,_tmpDescriptionAr);
              // Items keep the cursor's price order, so the list returned for a page is already
              // sorted.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Pages items from every category whose createdAt lies between the two strings, both ends
  // included, with the same two-CASE price ordering as the category variant.
  @Override
  public DataSource.Factory<Integer, BazaarProductItem> getPagedProductsByDate(
      final String startDate, final String endDate, final boolean order) {
    // Same as the category-and-date query without the categoryId test, so there are four
    // placeholders instead of five.
    final String _sql = "SELECT * FROM bazaar_products WHERE createdAt between ? and ? ORDER BY CASE WHEN ? = 1 THEN price END ASC , CASE WHEN ? = 0 THEN price END DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // startDate goes to position 1 here because there is no category parameter ahead of it.
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 2;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    _argIndex = 3;
    // The sort flag fills positions 3 and 4 so that exactly one CASE expression yields price for
    // every row: true sorts ascending, false sorts descending.
    _statement.bindLong(_argIndex, order ? 1 : 0);
    _argIndex = 4;
    _statement.bindLong(_argIndex, order ? 1 : 0);
    return new DataSource.Factory<Integer, BazaarProductItem>() {
      @Override
      public LimitOffsetDataSource<BazaarProductItem> create() {
        return new LimitOffsetDataSource<BazaarProductItem>(__db, _statement, false, new String[]{"bazaar_products"}) {
          @Override
          protected List<BazaarProductItem> convertRows(Cursor cursor) {
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(cursor, "storeId");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(cursor, "nameAr");
            final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(cursor, "descriptionEn");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfShareableLink = CursorUtil.getColumnIndexOrThrow(cursor, "shareable_link");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfQuantities = CursorUtil.getColumnIndexOrThrow(cursor, "quantities");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(cursor, "price");
            final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(cursor, "links");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(cursor, "store");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(cursor, "nameEn");
            final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(cursor, "descriptionAr");
            final List<BazaarProductItem> _result = new ArrayList<BazaarProductItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final BazaarProductItem _item;
              final Integer _tmpStoreId;
              if (cursor.isNull(_cursorIndexOfStoreId)) {
                _tmpStoreId = null;
              } else {
                _tmpStoreId = cursor.getInt(_cursorIndexOfStoreId);
              }
              final Boolean _tmpActive;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfActive)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfActive);
              }
              if (_tmp == null) {
                _tmpActive = null;
              } else {
                _tmpActive = _tmp != 0;
              }
              final String _tmpNameAr;
              _tmpNameAr = cursor.getString(_cursorIndexOfNameAr);
              final String _tmpDescriptionEn;
              _tmpDescriptionEn = cursor.getString(_cursorIndexOfDescriptionEn);
              final String _tmpStatus;
              _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              final String _tmpShareable_link;
              _tmpShareable_link = cursor.getString(_cursorIndexOfShareableLink);
              final String _tmpCreatedAt;
              // createdAt comes back as text; rows outside the bound range never reach this
              // mapper, because the SQL filtered them out.
              _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
              final Boolean _tmpQuantities;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfQuantities)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfQuantities);
              }
              if (_tmp_1 == null) {
                _tmpQuantities = null;
              } else {
                _tmpQuantities = _tmp_1 != 0;
              }
              final Boolean _tmpFavorite;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfFavorite)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfFavorite);
              }
              if (_tmp_2 == null) {
                _tmpFavorite = null;
              } else {
                _tmpFavorite = _tmp_2 != 0;
              }
              final Integer _tmpCategoryId;
              if (cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = cursor.getInt(_cursorIndexOfCategoryId);
              }
              final String _tmpPrice;
              _tmpPrice = cursor.getString(_cursorIndexOfPrice);
              final String _tmpLinks;
              _tmpLinks = cursor.getString(_cursorIndexOfLinks);
              final List<LinkItem> _tmpLinks_1;
              _tmpLinks_1 = __dataConverter.toLinkList(_tmpLinks);
              final String _tmpCategory;
              _tmpCategory = cursor.getString(_cursorIndexOfCategory);
              final BazaarCategoryItem _tmpCategory_1;
              _tmpCategory_1 = __dataConverter.toBazaarCategory(_tmpCategory);
              final String _tmpStore;
              _tmpStore = cursor.getString(_cursorIndexOfStore);
              final BazaarStore _tmpStore_1;
              _tmpStore_1 = __dataConverter.toBazaarStore(_tmpStore);
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpUpdatedAt;
              _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              final String _tmpNameEn;
              _tmpNameEn = cursor.getString(_cursorIndexOfNameEn);
              final String _tmpDescriptionAr;
              _tmpDescriptionAr = cursor.getString(_cursorIndexOfDescriptionAr);
              _item = new BazaarProductItem(_tmpStoreId,_tmpActive,_tmpNameAr,_tmpDescriptionEn,_tmpStatus,_tmpShareable_link,_tmpCreatedAt,_tmpQuantities,_tmpFavorite,_tmpCategoryId,_tmpPrice,_tmpLinks_1,_tmpCategory_1,_tmpStore_1,_tmpId,_tmpUpdatedAt,_tmpNameEn,_tmpDescriptionAr);
              // Appended in cursor order, which here is the price order chosen by the bound flag.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Pages every item whose storeId equals the argument; there is no ORDER BY, and the factory
  // rebuilds its data source after any change to bazaar_products.
  @Override
  public DataSource.Factory<Integer, BazaarProductItem> getPagedProductsByStore(final int storeId) {
    final String _sql = "SELECT * FROM bazaar_products WHERE storeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The store id is bound once here, so each data source the factory creates reads the same
    // store.
    _statement.bindLong(_argIndex, storeId);
    return new DataSource.Factory<Integer, BazaarProductItem>() {
      @Override
      public LimitOffsetDataSource<BazaarProductItem> create() {
        return new LimitOffsetDataSource<BazaarProductItem>(__db, _statement, false, new String[]{"bazaar_products"}) {
          @Override
          protected List<BazaarProductItem> convertRows(Cursor cursor) {
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(cursor, "storeId");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(cursor, "nameAr");
            final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(cursor, "descriptionEn");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfShareableLink = CursorUtil.getColumnIndexOrThrow(cursor, "shareable_link");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfQuantities = CursorUtil.getColumnIndexOrThrow(cursor, "quantities");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(cursor, "price");
            final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(cursor, "links");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(cursor, "store");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(cursor, "nameEn");
            final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(cursor, "descriptionAr");
            final List<BazaarProductItem> _result = new ArrayList<BazaarProductItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final BazaarProductItem _item;
              final Integer _tmpStoreId;
              if (cursor.isNull(_cursorIndexOfStoreId)) {
                _tmpStoreId = null;
              } else {
                _tmpStoreId = cursor.getInt(_cursorIndexOfStoreId);
              }
              final Boolean _tmpActive;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfActive)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfActive);
              }
              if (_tmp == null) {
                _tmpActive = null;
              } else {
                _tmpActive = _tmp != 0;
              }
              final String _tmpNameAr;
              _tmpNameAr = cursor.getString(_cursorIndexOfNameAr);
              final String _tmpDescriptionEn;
              _tmpDescriptionEn = cursor.getString(_cursorIndexOfDescriptionEn);
              final String _tmpStatus;
              _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              final String _tmpShareable_link;
              _tmpShareable_link = cursor.getString(_cursorIndexOfShareableLink);
              final String _tmpCreatedAt;
              _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
              final Boolean _tmpQuantities;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfQuantities)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfQuantities);
              }
              if (_tmp_1 == null) {
                _tmpQuantities = null;
              } else {
                _tmpQuantities = _tmp_1 != 0;
              }
              final Boolean _tmpFavorite;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfFavorite)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfFavorite);
              }
              if (_tmp_2 == null) {
                _tmpFavorite = null;
              } else {
                _tmpFavorite = _tmp_2 != 0;
              }
              final Integer _tmpCategoryId;
              if (cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = cursor.getInt(_cursorIndexOfCategoryId);
              }
              final String _tmpPrice;
              _tmpPrice = cursor.getString(_cursorIndexOfPrice);
              final String _tmpLinks;
              _tmpLinks = cursor.getString(_cursorIndexOfLinks);
              final List<LinkItem> _tmpLinks_1;
              // The stored links text of each row is parsed again on every page load; nothing is
              // cached between pages.
              _tmpLinks_1 = __dataConverter.toLinkList(_tmpLinks);
              final String _tmpCategory;
              _tmpCategory = cursor.getString(_cursorIndexOfCategory);
              final BazaarCategoryItem _tmpCategory_1;
              _tmpCategory_1 = __dataConverter.toBazaarCategory(_tmpCategory);
              final String _tmpStore;
              _tmpStore = cursor.getString(_cursorIndexOfStore);
              final BazaarStore _tmpStore_1;
              _tmpStore_1 = __dataConverter.toBazaarStore(_tmpStore);
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpUpdatedAt;
              _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              final String _tmpNameEn;
              _tmpNameEn = cursor.getString(_cursorIndexOfNameEn);
              final String _tmpDescriptionAr;
              _tmpDescriptionAr = cursor.getString(_cursorIndexOfDescriptionAr);
              _item = new BazaarProductItem(_tmpStoreId,_tmpActive,_tmpNameAr,_tmpDescriptionEn,_tmpStatus,_tmpShareable_link,_tmpCreatedAt,_tmpQuantities,_tmpFavorite,_tmpCategoryId,_tmpPrice,_tmpLinks_1,_tmpCategory_1,_tmpStore_1,_tmpId,_tmpUpdatedAt,_tmpNameEn,_tmpDescriptionAr);
              // Items are appended in cursor order; there is no sort step here.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Substring search over both name columns: each placeholder is wrapped in % wildcards. Example:
  // q = "lamp" matches a row whose nameEn is "Desk Lamp", since SQLite LIKE ignores ASCII case by
  // default. A % or _ inside q also acts as a wildcard, and an empty q matches every row with a
  // non-null name.
  @Override
  public DataSource.Factory<Integer, BazaarProductItem> getPagedProductsByName(final String q) {
    final String _sql = "SELECT * FROM bazaar_products WHERE nameAr LIKE '%' || ? || '%' OR  nameEn  LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // With a null q, '%' || NULL || '%' evaluates to NULL, so neither LIKE test can match and the
    // result is empty.
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    // The same q is bound a second time because the Arabic and English name tests are separate
    // placeholders.
    _argIndex = 2;
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    return new DataSource.Factory<Integer, BazaarProductItem>() {
      @Override
      public LimitOffsetDataSource<BazaarProductItem> create() {
        return new LimitOffsetDataSource<BazaarProductItem>(__db, _statement, false, new String[]{"bazaar_products"}) {
          @Override
          protected List<BazaarProductItem> convertRows(Cursor cursor) {
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(cursor, "storeId");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(cursor, "nameAr");
            final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(cursor, "descriptionEn");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfShareableLink = CursorUtil.getColumnIndexOrThrow(cursor, "shareable_link");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfQuantities = CursorUtil.getColumnIndexOrThrow(cursor, "quantities");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(cursor, "price");
            final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(cursor, "links");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(cursor, "store");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(cursor, "nameEn");
            final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(cursor, "descriptionAr");
            final List<BazaarProductItem> _result = new ArrayList<BazaarProductItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final BazaarProductItem _item;
              final Integer _tmpStoreId;
              if (cursor.isNull(_cursorIndexOfStoreId)) {
                _tmpStoreId = null;
              } else {
                _tmpStoreId = cursor.getInt(_cursorIndexOfStoreId);
              }
              final Boolean _tmpActive;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfActive)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfActive);
              }
              if (_tmp == null) {
                _tmpActive = null;
              } else {
                _tmpActive = _tmp != 0;
              }
              final String _tmpNameAr;
              // nameAr and nameEn are returned as stored, whatever part of them matched the
              // search.
              _tmpNameAr = cursor.getString(_cursorIndexOfNameAr);
              final String _tmpDescriptionEn;
              _tmpDescriptionEn = cursor.getString(_cursorIndexOfDescriptionEn);
              final String _tmpStatus;
              _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              final String _tmpShareable_link;
              _tmpShareable_link = cursor.getString(_cursorIndexOfShareableLink);
              final String _tmpCreatedAt;
              _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
              final Boolean _tmpQuantities;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfQuantities)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfQuantities);
              }
              if (_tmp_1 == null) {
                _tmpQuantities = null;
              } else {
                _tmpQuantities = _tmp_1 != 0;
              }
              final Boolean _tmpFavorite;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfFavorite)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfFavorite);
              }
              if (_tmp_2 == null) {
                _tmpFavorite = null;
              } else {
                _tmpFavorite = _tmp_2 != 0;
              }
              final Integer _tmpCategoryId;
              if (cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = cursor.getInt(_cursorIndexOfCategoryId);
              }
              final String _tmpPrice;
              _tmpPrice = cursor.getString(_cursorIndexOfPrice);
              final String _tmpLinks;
              _tmpLinks = cursor.getString(_cursorIndexOfLinks);
              final List<LinkItem> _tmpLinks_1;
              _tmpLinks_1 = __dataConverter.toLinkList(_tmpLinks);
              final String _tmpCategory;
              _tmpCategory = cursor.getString(_cursorIndexOfCategory);
              final BazaarCategoryItem _tmpCategory_1;
              _tmpCategory_1 = __dataConverter.toBazaarCategory(_tmpCategory);
              final String _tmpStore;
              _tmpStore = cursor.getString(_cursorIndexOfStore);
              final BazaarStore _tmpStore_1;
              _tmpStore_1 = __dataConverter.toBazaarStore(_tmpStore);
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpUpdatedAt;
              _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              final String _tmpNameEn;
              _tmpNameEn = cursor.getString(_cursorIndexOfNameEn);
              final String _tmpDescriptionAr;
              _tmpDescriptionAr = cursor.getString(_cursorIndexOfDescriptionAr);
              _item = new BazaarProductItem(_tmpStoreId,_tmpActive,_tmpNameAr,_tmpDescriptionEn,_tmpStatus,_tmpShareable_link,_tmpCreatedAt,_tmpQuantities,_tmpFavorite,_tmpCategoryId,_tmpPrice,_tmpLinks_1,_tmpCategory_1,_tmpStore_1,_tmpId,_tmpUpdatedAt,_tmpNameEn,_tmpDescriptionAr);
              // Hits are added in cursor order; the search applies no ranking or sort.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Pages every row of the table with no filter and no ORDER BY.
  @Override
  public DataSource.Factory<Integer, BazaarProductItem> getAllPagedProducts() {
    final String _sql = "SELECT * FROM bazaar_products";
    // No arguments, so nothing is bound and the pooled statement holds only the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, BazaarProductItem>() {
      @Override
      public LimitOffsetDataSource<BazaarProductItem> create() {
        return new LimitOffsetDataSource<BazaarProductItem>(__db, _statement, false, new String[]{"bazaar_products"}) {
          @Override
          protected List<BazaarProductItem> convertRows(Cursor cursor) {
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(cursor, "storeId");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(cursor, "nameAr");
            final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(cursor, "descriptionEn");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfShareableLink = CursorUtil.getColumnIndexOrThrow(cursor, "shareable_link");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfQuantities = CursorUtil.getColumnIndexOrThrow(cursor, "quantities");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(cursor, "price");
            final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(cursor, "links");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(cursor, "store");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(cursor, "nameEn");
            final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(cursor, "descriptionAr");
            final List<BazaarProductItem> _result = new ArrayList<BazaarProductItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final BazaarProductItem _item;
              final Integer _tmpStoreId;
              if (cursor.isNull(_cursorIndexOfStoreId)) {
                _tmpStoreId = null;
              } else {
                _tmpStoreId = cursor.getInt(_cursorIndexOfStoreId);
              }
              final Boolean _tmpActive;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfActive)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfActive);
              }
              if (_tmp == null) {
                _tmpActive = null;
              } else {
                _tmpActive = _tmp != 0;
              }
              final String _tmpNameAr;
              _tmpNameAr = cursor.getString(_cursorIndexOfNameAr);
              final String _tmpDescriptionEn;
              _tmpDescriptionEn = cursor.getString(_cursorIndexOfDescriptionEn);
              final String _tmpStatus;
              _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              final String _tmpShareable_link;
              _tmpShareable_link = cursor.getString(_cursorIndexOfShareableLink);
              final String _tmpCreatedAt;
              _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
              final Boolean _tmpQuantities;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfQuantities)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfQuantities);
              }
              if (_tmp_1 == null) {
                _tmpQuantities = null;
              } else {
                _tmpQuantities = _tmp_1 != 0;
              }
              final Boolean _tmpFavorite;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfFavorite)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfFavorite);
              }
              if (_tmp_2 == null) {
                _tmpFavorite = null;
              } else {
                _tmpFavorite = _tmp_2 != 0;
              }
              final Integer _tmpCategoryId;
              if (cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = cursor.getInt(_cursorIndexOfCategoryId);
              }
              final String _tmpPrice;
              _tmpPrice = cursor.getString(_cursorIndexOfPrice);
              final String _tmpLinks;
              _tmpLinks = cursor.getString(_cursorIndexOfLinks);
              final List<LinkItem> _tmpLinks_1;
              // Each row's stored links text is parsed by the converter on its own.
              _tmpLinks_1 = __dataConverter.toLinkList(_tmpLinks);
              final String _tmpCategory;
              _tmpCategory = cursor.getString(_cursorIndexOfCategory);
              final BazaarCategoryItem _tmpCategory_1;
              _tmpCategory_1 = __dataConverter.toBazaarCategory(_tmpCategory);
              final String _tmpStore;
              _tmpStore = cursor.getString(_cursorIndexOfStore);
              final BazaarStore _tmpStore_1;
              _tmpStore_1 = __dataConverter.toBazaarStore(_tmpStore);
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpUpdatedAt;
              _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              final String _tmpNameEn;
              _tmpNameEn = cursor.getString(_cursorIndexOfNameEn);
              final String _tmpDescriptionAr;
              _tmpDescriptionAr = cursor.getString(_cursorIndexOfDescriptionAr);
              _item = new BazaarProductItem(_tmpStoreId,_tmpActive,_tmpNameAr,_tmpDescriptionEn,_tmpStatus,_tmpShareable_link,_tmpCreatedAt,_tmpQuantities,_tmpFavorite,_tmpCategoryId,_tmpPrice,_tmpLinks_1,_tmpCategory_1,_tmpStore_1,_tmpId,_tmpUpdatedAt,_tmpNameEn,_tmpDescriptionAr);
              // Appended in the order SQLite returns rows for an unfiltered table scan.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Pages rows whose status equals the string passed in; the filter is only this equality, so
  // which rows come back depends entirely on the caller's status value. A null status compares as
  // status = NULL and matches no rows.
  @Override
  public DataSource.Factory<Integer, BazaarProductItem> getMerchantRejectedItems(
      final String status) {
    final String _sql = "SELECT * FROM bazaar_products WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      // status is bound as text, so the match is an exact, case-sensitive string comparison.
      _statement.bindString(_argIndex, status);
    }
    return new DataSource.Factory<Integer, BazaarProductItem>() {
      @Override
      public LimitOffsetDataSource<BazaarProductItem> create() {
        return new LimitOffsetDataSource<BazaarProductItem>(__db, _statement, false, new String[]{"bazaar_products"}) {
          @Override
          protected List<BazaarProductItem> convertRows(Cursor cursor) {
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(cursor, "storeId");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(cursor, "nameAr");
            final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(cursor, "descriptionEn");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfShareableLink = CursorUtil.getColumnIndexOrThrow(cursor, "shareable_link");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfQuantities = CursorUtil.getColumnIndexOrThrow(cursor, "quantities");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(cursor, "price");
            final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(cursor, "links");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(cursor, "store");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(cursor, "nameEn");
            final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(cursor, "descriptionAr");
            final List<BazaarProductItem> _result = new ArrayList<BazaarProductItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final BazaarProductItem _item;
              final Integer _tmpStoreId;
              if (cursor.isNull(_cursorIndexOfStoreId)) {
                _tmpStoreId = null;
              } else {
                _tmpStoreId = cursor.getInt(_cursorIndexOfStoreId);
              }
              final Boolean _tmpActive;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfActive)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfActive);
              }
              if (_tmp == null) {
                _tmpActive = null;
              } else {
                _tmpActive = _tmp != 0;
              }
              final String _tmpNameAr;
              _tmpNameAr = cursor.getString(_cursorIndexOfNameAr);
              final String _tmpDescriptionEn;
              _tmpDescriptionEn = cursor.getString(_cursorIndexOfDescriptionEn);
              final String _tmpStatus;
              // status is read back as stored, equal to the bound argument on every row of this
              // result.
              _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              final String _tmpShareable_link;
              _tmpShareable_link = cursor.getString(_cursorIndexOfShareableLink);
              final String _tmpCreatedAt;
              _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
              final Boolean _tmpQuantities;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfQuantities)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfQuantities);
              }
              if (_tmp_1 == null) {
                _tmpQuantities = null;
              } else {
                _tmpQuantities = _tmp_1 != 0;
              }
              final Boolean _tmpFavorite;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfFavorite)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfFavorite);
              }
              if (_tmp_2 == null) {
                _tmpFavorite = null;
              } else {
                _tmpFavorite = _tmp_2 != 0;
              }
              final Integer _tmpCategoryId;
              if (cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = cursor.getInt(_cursorIndexOfCategoryId);
              }
              final String _tmpPrice;
              _tmpPrice = cursor.getString(_cursorIndexOfPrice);
              final String _tmpLinks;
              _tmpLinks = cursor.getString(_cursorIndexOfLinks);
              final List<LinkItem> _tmpLinks_1;
              _tmpLinks_1 = __dataConverter.toLinkList(_tmpLinks);
              final String _tmpCategory;
              _tmpCategory = cursor.getString(_cursorIndexOfCategory);
              final BazaarCategoryItem _tmpCategory_1;
              _tmpCategory_1 = __dataConverter.toBazaarCategory(_tmpCategory);
              final String _tmpStore;
              _tmpStore = cursor.getString(_cursorIndexOfStore);
              final BazaarStore _tmpStore_1;
              _tmpStore_1 = __dataConverter.toBazaarStore(_tmpStore);
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpUpdatedAt;
              _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              final String _tmpNameEn;
              _tmpNameEn = cursor.getString(_cursorIndexOfNameEn);
              final String _tmpDescriptionAr;
              _tmpDescriptionAr = cursor.getString(_cursorIndexOfDescriptionAr);
              _item = new BazaarProductItem(_tmpStoreId,_tmpActive,_tmpNameAr,_tmpDescriptionEn,_tmpStatus,_tmpShareable_link,_tmpCreatedAt,_tmpQuantities,_tmpFavorite,_tmpCategoryId,_tmpPrice,_tmpLinks_1,_tmpCategory_1,_tmpStore_1,_tmpId,_tmpUpdatedAt,_tmpNameEn,_tmpDescriptionAr);
              // Items are appended in cursor order; no ORDER BY is applied.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Pages rows whose status equals the argument, using the same SQL, binding and mapping as
  // getMerchantRejectedItems; only the status value the caller passes decides which rows are
  // returned.
  @Override
  public DataSource.Factory<Integer, BazaarProductItem> getMerchantPendingItems(
      final String status) {
    final String _sql = "SELECT * FROM bazaar_products WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A non-null status is bound as text; null goes through bindNull and then matches no rows.
      _statement.bindString(_argIndex, status);
    }
    return new DataSource.Factory<Integer, BazaarProductItem>() {
      @Override
      public LimitOffsetDataSource<BazaarProductItem> create() {
        return new LimitOffsetDataSource<BazaarProductItem>(__db, _statement, false, new String[]{"bazaar_products"}) {
          @Override
          protected List<BazaarProductItem> convertRows(Cursor cursor) {
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(cursor, "storeId");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(cursor, "nameAr");
            final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(cursor, "descriptionEn");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfShareableLink = CursorUtil.getColumnIndexOrThrow(cursor, "shareable_link");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfQuantities = CursorUtil.getColumnIndexOrThrow(cursor, "quantities");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(cursor, "price");
            final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(cursor, "links");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(cursor, "store");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(cursor, "nameEn");
            final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(cursor, "descriptionAr");
            final List<BazaarProductItem> _result = new ArrayList<BazaarProductItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final BazaarProductItem _item;
              final Integer _tmpStoreId;
              if (cursor.isNull(_cursorIndexOfStoreId)) {
                _tmpStoreId = null;
              } else {
                _tmpStoreId = cursor.getInt(_cursorIndexOfStoreId);
              }
              final Boolean _tmpActive;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfActive)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfActive);
              }
              if (_tmp == null) {
                _tmpActive = null;
              } else {
                _tmpActive = _tmp != 0;
              }
              final String _tmpNameAr;
              _tmpNameAr = cursor.getString(_cursorIndexOfNameAr);
              final String _tmpDescriptionEn;
              _tmpDescriptionEn = cursor.getString(_cursorIndexOfDescriptionEn);
              final String _tmpStatus;
              // The status column is returned unchanged; every row here carries the bound value.
              _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              final String _tmpShareable_link;
              _tmpShareable_link = cursor.getString(_cursorIndexOfShareableLink);
              final String _tmpCreatedAt;
              _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
              final Boolean _tmpQuantities;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfQuantities)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfQuantities);
              }
              if (_tmp_1 == null) {
                _tmpQuantities = null;
              } else {
                _tmpQuantities = _tmp_1 != 0;
              }
              final Boolean _tmpFavorite;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfFavorite)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfFavorite);
              }
              if (_tmp_2 == null) {
                _tmpFavorite = null;
              } else {
                _tmpFavorite = _tmp_2 != 0;
              }
              final Integer _tmpCategoryId;
              if (cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = cursor.getInt(_cursorIndexOfCategoryId);
              }
              final String _tmpPrice;
              _tmpPrice = cursor.getString(_cursorIndexOfPrice);
              final String _tmpLinks;
              _tmpLinks = cursor.getString(_cursorIndexOfLinks);
              final List<LinkItem> _tmpLinks_1;
              _tmpLinks_1 = __dataConverter.toLinkList(_tmpLinks);
              final String _tmpCategory;
              _tmpCategory = cursor.getString(_cursorIndexOfCategory);
              final BazaarCategoryItem _tmpCategory_1;
              _tmpCategory_1 = __dataConverter.toBazaarCategory(_tmpCategory);
              final String _tmpStore;
              _tmpStore = cursor.getString(_cursorIndexOfStore);
              final BazaarStore _tmpStore_1;
              _tmpStore_1 = __dataConverter.toBazaarStore(_tmpStore);
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpUpdatedAt;
              _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              final String _tmpNameEn;
              _tmpNameEn = cursor.getString(_cursorIndexOfNameEn);
              final String _tmpDescriptionAr;
              _tmpDescriptionAr = cursor.getString(_cursorIndexOfDescriptionAr);
              _item = new BazaarProductItem(_tmpStoreId,_tmpActive,_tmpNameAr,_tmpDescriptionEn,_tmpStatus,_tmpShareable_link,_tmpCreatedAt,_tmpQuantities,_tmpFavorite,_tmpCategoryId,_tmpPrice,_tmpLinks_1,_tmpCategory_1,_tmpStore_1,_tmpId,_tmpUpdatedAt,_tmpNameEn,_tmpDescriptionAr);
              // Appended in cursor order, unsorted.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Pages rows with the given status and the given active flag. status binds to position 1 and
  // active to position 2, the order of the SQL rather than the order of the Java parameters. Rows
  // whose active is NULL match neither true nor false.
  @Override
  public DataSource.Factory<Integer, BazaarProductItem> getMerchantApprovedItems(
      final boolean active, final String status) {
    final String _sql = "SELECT * FROM bazaar_products WHERE status = ? AND active = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 2;
    // active is bound as 1 or 0. Example: active = true selects rows stored with 1; active = false
    // selects rows stored with 0.
    _statement.bindLong(_argIndex, active ? 1 : 0);
    return new DataSource.Factory<Integer, BazaarProductItem>() {
      @Override
      public LimitOffsetDataSource<BazaarProductItem> create() {
        return new LimitOffsetDataSource<BazaarProductItem>(__db, _statement, false, new String[]{"bazaar_products"}) {
          @Override
          protected List<BazaarProductItem> convertRows(Cursor cursor) {
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(cursor, "storeId");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(cursor, "nameAr");
            final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(cursor, "descriptionEn");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfShareableLink = CursorUtil.getColumnIndexOrThrow(cursor, "shareable_link");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfQuantities = CursorUtil.getColumnIndexOrThrow(cursor, "quantities");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(cursor, "price");
            final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(cursor, "links");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(cursor, "store");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(cursor, "nameEn");
            final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(cursor, "descriptionAr");
            final List<BazaarProductItem> _result = new ArrayList<BazaarProductItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final BazaarProductItem _item;
              final Integer _tmpStoreId;
              if (cursor.isNull(_cursorIndexOfStoreId)) {
                _tmpStoreId = null;
              } else {
                _tmpStoreId = cursor.getInt(_cursorIndexOfStoreId);
              }
              final Boolean _tmpActive;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfActive)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfActive);
              }
              if (_tmp == null) {
                _tmpActive = null;
              } else {
                // Here the stored active value equals the bound flag, so this conversion
                // reproduces the argument the caller passed.
                _tmpActive = _tmp != 0;
              }
              final String _tmpNameAr;
              _tmpNameAr = cursor.getString(_cursorIndexOfNameAr);
              final String _tmpDescriptionEn;
              _tmpDescriptionEn = cursor.getString(_cursorIndexOfDescriptionEn);
              final String _tmpStatus;
              _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              final String _tmpShareable_link;
              _tmpShareable_link = cursor.getString(_cursorIndexOfShareableLink);
              final String _tmpCreatedAt;
              _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
              final Boolean _tmpQuantities;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfQuantities)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfQuantities);
              }
              if (_tmp_1 == null) {
                _tmpQuantities = null;
              } else {
                _tmpQuantities = _tmp_1 != 0;
              }
              final Boolean _tmpFavorite;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfFavorite)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfFavorite);
              }
              if (_tmp_2 == null) {
                _tmpFavorite = null;
              } else {
                _tmpFavorite = _tmp_2 != 0;
              }
              final Integer _tmpCategoryId;
              if (cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = cursor.getInt(_cursorIndexOfCategoryId);
              }
              final String _tmpPrice;
              _tmpPrice = cursor.getString(_cursorIndexOfPrice);
              final String _tmpLinks;
              _tmpLinks = cursor.getString(_cursorIndexOfLinks);
              final List<LinkItem> _tmpLinks_1;
              _tmpLinks_1 = __dataConverter.toLinkList(_tmpLinks);
              final String _tmpCategory;
              _tmpCategory = cursor.getString(_cursorIndexOfCategory);
              final BazaarCategoryItem _tmpCategory_1;
              _tmpCategory_1 = __dataConverter.toBazaarCategory(_tmpCategory);
              final String _tmpStore;
              _tmpStore = cursor.getString(_cursorIndexOfStore);
              final BazaarStore _tmpStore_1;
              _tmpStore_1 = __dataConverter.toBazaarStore(_tmpStore);
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpUpdatedAt;
              _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              final String _tmpNameEn;
              _tmpNameEn = cursor.getString(_cursorIndexOfNameEn);
              final String _tmpDescriptionAr;
              _tmpDescriptionAr = cursor.getString(_cursorIndexOfDescriptionAr);
              _item = new BazaarProductItem(_tmpStoreId,_tmpActive,_tmpNameAr,_tmpDescriptionEn,_tmpStatus,_tmpShareable_link,_tmpCreatedAt,_tmpQuantities,_tmpFavorite,_tmpCategoryId,_tmpPrice,_tmpLinks_1,_tmpCategory_1,_tmpStore_1,_tmpId,_tmpUpdatedAt,_tmpNameEn,_tmpDescriptionAr);
              // Appended in cursor order, unsorted.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Pages every row that has any non-null status, whatever its value; rows saved with a null
  // status are left out.
  @Override
  public DataSource.Factory<Integer, BazaarProductItem> getAllMerchantItems() {
    final String _sql = "SELECT * FROM bazaar_products WHERE status IS NOT NULL ";
    // The filter has no placeholders, so the pooled statement is acquired with zero arguments and
    // nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, BazaarProductItem>() {
      @Override
      public LimitOffsetDataSource<BazaarProductItem> create() {
        return new LimitOffsetDataSource<BazaarProductItem>(__db, _statement, false, new String[]{"bazaar_products"}) {
          @Override
          protected List<BazaarProductItem> convertRows(Cursor cursor) {
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(cursor, "storeId");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(cursor, "nameAr");
            final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(cursor, "descriptionEn");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfShareableLink = CursorUtil.getColumnIndexOrThrow(cursor, "shareable_link");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfQuantities = CursorUtil.getColumnIndexOrThrow(cursor, "quantities");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(cursor, "price");
            final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(cursor, "links");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(cursor, "store");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(cursor, "nameEn");
            final int _cursorIndexOfDescriptionAr = CursorUtil.getColumnIndexOrThrow(cursor, "descriptionAr");
            final List<BazaarProductItem> _result = new ArrayList<BazaarProductItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final BazaarProductItem _item;
              final Integer _tmpStoreId;
              if (cursor.isNull(_cursorIndexOfStoreId)) {
                _tmpStoreId = null;
              } else {
                _tmpStoreId = cursor.getInt(_cursorIndexOfStoreId);
              }
              final Boolean _tmpActive;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfActive)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfActive);
              }
              if (_tmp == null) {
                _tmpActive = null;
              } else {
                _tmpActive = _tmp != 0;
              }
              final String _tmpNameAr;
              _tmpNameAr = cursor.getString(_cursorIndexOfNameAr);
              final String _tmpDescriptionEn;
              _tmpDescriptionEn = cursor.getString(_cursorIndexOfDescriptionEn);
              final String _tmpStatus;
              // status is non-null on every row here because the SQL excluded NULL.
              _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              final String _tmpShareable_link;
              _tmpShareable_link = cursor.getString(_cursorIndexOfShareableLink);
              final String _tmpCreatedAt;
              _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
              final Boolean _tmpQuantities;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfQuantities)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfQuantities);
              }
              if (_tmp_1 == null) {
                _tmpQuantities = null;
              } else {
                _tmpQuantities = _tmp_1 != 0;
              }
              final Boolean _tmpFavorite;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfFavorite)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfFavorite);
              }
              if (_tmp_2 == null) {
                _tmpFavorite = null;
              } else {
                _tmpFavorite = _tmp_2 != 0;
              }
              final Integer _tmpCategoryId;
              if (cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = cursor.getInt(_cursorIndexOfCategoryId);
              }
              final String _tmpPrice;
              _tmpPrice = cursor.getString(_cursorIndexOfPrice);
              final String _tmpLinks;
              _tmpLinks = cursor.getString(_cursorIndexOfLinks);
              final List<LinkItem> _tmpLinks_1;
              _tmpLinks_1 = __dataConverter.toLinkList(_tmpLinks);
              final String _tmpCategory;
              _tmpCategory = cursor.getString(_cursorIndexOfCategory);
              final BazaarCategoryItem _tmpCategory_1;
              _tmpCategory_1 = __dataConverter.toBazaarCategory(_tmpCategory);
              final String _tmpStore;
              _tmpStore = cursor.getString(_cursorIndexOfStore);
              final BazaarStore _tmpStore_1;
              _tmpStore_1 = __dataConverter.toBazaarStore(_tmpStore);
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpUpdatedAt;
              _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              final String _tmpNameEn;
              _tmpNameEn = cursor.getString(_cursorIndexOfNameEn);
              final String _tmpDescriptionAr;
              _tmpDescriptionAr = cursor.getString(_cursorIndexOfDescriptionAr);
              _item = new BazaarProductItem(_tmpStoreId,_tmpActive,_tmpNameAr,_tmpDescriptionEn,_tmpStatus,_tmpShareable_link,_tmpCreatedAt,_tmpQuantities,_tmpFavorite,_tmpCategoryId,_tmpPrice,_tmpLinks_1,_tmpCategory_1,_tmpStore_1,_tmpId,_tmpUpdatedAt,_tmpNameEn,_tmpDescriptionAr);
              // Items are appended in the order the page cursor returns them.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}

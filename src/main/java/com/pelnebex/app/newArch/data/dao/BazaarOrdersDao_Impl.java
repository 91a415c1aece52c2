/*
 * Stores BazzarOrdersItem objects in bazaar_orders through Room and reads them back either one at
 * a time by id or as paged lists filtered by buyer account, seller and status. The constructor
 * builds the insert, delete-by-id and update adapters plus a shared delete-all statement. insert,
 * delete, update and getOrder suspend through a Continuation, removeAll blocks its caller, and the
 * four paged queries return DataSource.Factory objects. Every bind method and every row reader
 * passes the four nested fields through the single DataConverter field, so the write and read
 * sides must keep the same column positions and the same fromX/toX pairing.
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

import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem;
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazzarOrdersItem;
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazzarUser;
import com.pelnebex.app.newArch.model.apiResponse.marketplace.CategorySellerSettings;
import com.pelnebex.app.newArch.model.apiResponse.marketplace.OrderNoteItem;
import com.pelnebex.app.repo.db.entity.DataConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of BazaarOrdersDao over the bazaar_orders table. Seller settings, product details, notes and user
 * details of an order are stored as JSON text through DataConverter. The paged reads watch the table and list the newest
 * orders first.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BazaarOrdersDao_Impl extends BazaarOrdersDao {
  // Database that all adapters, cursors and paged sources of this DAO run against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BazzarOrdersItem> __insertionAdapterOfBazzarOrdersItem;

  // A single converter instance serves every bind and every row read here. Each fromX call on the
  // write side has a toX partner on the read side for the same column.
  private final DataConverter __dataConverter = new DataConverter();

  private final EntityDeletionOrUpdateAdapter<BazzarOrdersItem> __deletionAdapterOfBazzarOrdersItem;

  private final EntityDeletionOrUpdateAdapter<BazzarOrdersItem> __updateAdapterOfBazzarOrdersItem;

  // Backs removeAll; it is compiled once and reused through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public BazaarOrdersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBazzarOrdersItem = new EntityInsertionAdapter<BazzarOrdersItem>(__db) {
      @Override
      public String createQuery() {
        // There are seventeen columns, and their order fixes bind positions 1 to 17 below: for
        // example, categorySellerSettings is 6, id is 10 and userDetails is 17. With OR REPLACE,
        // an incoming row that clashes with an existing one on a unique or primary key replaces it
        // instead of failing.
        return "INSERT OR REPLACE INTO `bazaar_orders` (`feesAmount`,`amount`,`quantity`,`actionTakenBy`,`createdAt`,`categorySellerSettings`,`userAccountID`,`productId`,`actionTakenTS`,`id`,`productDetails`,`actionTakenByUserType`,`sellerId`,`updatedAt`,`status`,`notes`,`userDetails`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BazzarOrdersItem value) {
        // feesAmount and amount are bound as text, so no numeric parsing or rounding happens on
        // the way in.
        if (value.getFeesAmount() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFeesAmount());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAmount());
        }
        // Integer fields such as quantity are widened to long; null ones become SQL NULL, since a
        // null Integer cannot be unboxed for bindLong.
        if (value.getQuantity() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getQuantity());
        }
        if (value.getActionTakenBy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActionTakenBy());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        // The converter turns the nested settings into one string. Whatever it returns is stored
        // as is, and a null result is stored as SQL NULL.
        final String _tmp = __dataConverter.fromSellerCategorySetting(value.getCategorySellerSettings());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getUserAccountID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserAccountID());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getProductId());
        }
        if (value.getActionTakenTS() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getActionTakenTS());
        }
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
        // Product details go through the converter in the same way as the settings and land in
        // column 11.
        final String _tmp_1 = __dataConverter.fromBazzarProductItem(value.getProductDetails());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        if (value.getActionTakenByUserType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getActionTakenByUserType());
        }
        if (value.getSellerId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getSellerId());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUpdatedAt());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStatus());
        }
        // The whole notes list is converted into one column. Changing a single note therefore
        // means writing the full order row again through insert or update.
        final String _tmp_2 = __dataConverter.fromOrderNotesList(value.getNotes());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        // User details also occupy one column, position 17, which is the last of the insert.
        final String _tmp_3 = __dataConverter.fromBazzarUser(value.getUserDetails());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
      }
    };
    // Deletes by id alone; the other sixteen fields of the item passed in play no part.
    this.__deletionAdapterOfBazzarOrdersItem = new EntityDeletionOrUpdateAdapter<BazzarOrdersItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `bazaar_orders` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BazzarOrdersItem value) {
        // With a null id, the bound NULL matches no row, because id = NULL is never true, so the
        // delete does nothing and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfBazzarOrdersItem = new EntityDeletionOrUpdateAdapter<BazzarOrdersItem>(__db) {
      @Override
      public String createQuery() {
        // Uses the same seventeen columns as the insert, in the same order, plus an 18th parameter
        // for the WHERE id. OR ABORT throws on a constraint clash. The caller's transaction then
        // ends without being marked successful, so the change is rolled back.
        return "UPDATE OR ABORT `bazaar_orders` SET `feesAmount` = ?,`amount` = ?,`quantity` = ?,`actionTakenBy` = ?,`createdAt` = ?,`categorySellerSettings` = ?,`userAccountID` = ?,`productId` = ?,`actionTakenTS` = ?,`id` = ?,`productDetails` = ?,`actionTakenByUserType` = ?,`sellerId` = ?,`updatedAt` = ?,`status` = ?,`notes` = ?,`userDetails` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BazzarOrdersItem value) {
        if (value.getFeesAmount() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFeesAmount());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAmount());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getQuantity());
        }
        if (value.getActionTakenBy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActionTakenBy());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        // Update and insert use the same converter call for each nested column, so a row written
        // by either path reads back the same way.
        final String _tmp = __dataConverter.fromSellerCategorySetting(value.getCategorySellerSettings());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getUserAccountID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserAccountID());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getProductId());
        }
        if (value.getActionTakenTS() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getActionTakenTS());
        }
        // Position 10 writes the item's own id back into id, so the matched row keeps its key.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
        final String _tmp_1 = __dataConverter.fromBazzarProductItem(value.getProductDetails());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        if (value.getActionTakenByUserType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getActionTakenByUserType());
        }
        if (value.getSellerId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getSellerId());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUpdatedAt());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStatus());
        }
        final String _tmp_2 = __dataConverter.fromOrderNotesList(value.getNotes());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        final String _tmp_3 = __dataConverter.fromBazzarUser(value.getUserDetails());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        // The WHERE key is bound last, at position 18; a null id matches nothing and the update
        // changes no row.
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getId());
        }
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bazaar_orders";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final BazzarOrdersItem bazzarOrdersItem, final Continuation<? super Unit> continuation) {
    // Passing true makes Room run the callable on its transaction executor. The explicit
    // begin/set/end then commits the insert only when it returns normally.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBazzarOrdersItem.insert(bazzarOrdersItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final BazzarOrdersItem[] bazzarOrdersItem, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All items of the array share one transaction, so a failure on any item keeps none of
          // them.
          __insertionAdapterOfBazzarOrdersItem.insert(bazzarOrdersItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<? extends BazzarOrdersItem> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty list executes nothing and commits an empty transaction.
          __insertionAdapterOfBazzarOrdersItem.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final BazzarOrdersItem bazzarOrdersItem, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the item's id into the delete statement and executes it once.
          __deletionAdapterOfBazzarOrdersItem.handle(bazzarOrdersItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final BazzarOrdersItem bazzarOrdersItem, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds all 18 parameters and runs the update once. No error is raised when no
          // row has that id.
          __updateAdapterOfBazzarOrdersItem.handle(bazzarOrdersItem);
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
    // Unlike the other writes, this runs synchronously on the caller's thread. Room checks first
    // that no suspending withTransaction block is active, because a blocking call like this one
    // cannot take part in such a transaction.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    __db.beginTransaction();
    try {
      // Deletes every order row; the affected-row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public Object getOrder(final int id, final Continuation<? super BazzarOrdersItem> continuation) {
    // LIMIT 1 keeps at most one row even if several rows share the id.
    final String _sql = "SELECT * FROM bazaar_orders WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound here, before execute and outside the callable. The pooled query is released
    // in finally once the cursor has closed.
    _statement.bindLong(_argIndex, id);
    // false means a plain read with no wrapping transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<BazzarOrdersItem>() {
      @Override
      public BazzarOrdersItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is resolved by name once; a missing column throws
          // IllegalArgumentException instead of silently reading another field.
          final int _cursorIndexOfFeesAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "feesAmount");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfActionTakenBy = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTakenBy");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCategorySellerSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "categorySellerSettings");
          final int _cursorIndexOfUserAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "userAccountID");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfActionTakenTS = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTakenTS");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "productDetails");
          final int _cursorIndexOfActionTakenByUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTakenByUserType");
          final int _cursorIndexOfSellerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfUserDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "userDetails");
          final BazzarOrdersItem _result;
          // moveToFirst returns false on an empty result, so an id with no row resumes the caller
          // with null instead of throwing.
          if(_cursor.moveToFirst()) {
            final String _tmpFeesAmount;
            _tmpFeesAmount = _cursor.getString(_cursorIndexOfFeesAmount);
            final String _tmpAmount;
            _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
            final Integer _tmpQuantity;
            // Nullable integers are checked with isNull before getInt, so a stored NULL stays null
            // instead of turning into a number.
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            }
            final String _tmpActionTakenBy;
            _tmpActionTakenBy = _cursor.getString(_cursorIndexOfActionTakenBy);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpCategorySellerSettings;
            _tmpCategorySellerSettings = _cursor.getString(_cursorIndexOfCategorySellerSettings);
            final CategorySellerSettings _tmpCategorySellerSettings_1;
            // The raw column text goes straight to the converter, which alone decides what each
            // stored value, or a missing one, becomes.
            _tmpCategorySellerSettings_1 = __dataConverter.toSellerCategorySetting(_tmpCategorySellerSettings);
            final String _tmpUserAccountID;
            _tmpUserAccountID = _cursor.getString(_cursorIndexOfUserAccountID);
            final Integer _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            }
            final String _tmpActionTakenTS;
            _tmpActionTakenTS = _cursor.getString(_cursorIndexOfActionTakenTS);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpProductDetails;
            _tmpProductDetails = _cursor.getString(_cursorIndexOfProductDetails);
            final BazaarProductItem _tmpProductDetails_1;
            _tmpProductDetails_1 = __dataConverter.toBazzarProductItem(_tmpProductDetails);
            final String _tmpActionTakenByUserType;
            _tmpActionTakenByUserType = _cursor.getString(_cursorIndexOfActionTakenByUserType);
            final Integer _tmpSellerId;
            if (_cursor.isNull(_cursorIndexOfSellerId)) {
              _tmpSellerId = null;
            } else {
              _tmpSellerId = _cursor.getInt(_cursorIndexOfSellerId);
            }
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            final List<OrderNoteItem> _tmpNotes_1;
            _tmpNotes_1 = __dataConverter.toOrderNotesList(_tmpNotes);
            final String _tmpUserDetails;
            _tmpUserDetails = _cursor.getString(_cursorIndexOfUserDetails);
            final BazzarUser _tmpUserDetails_1;
            _tmpUserDetails_1 = __dataConverter.toBazzarUser(_tmpUserDetails);
            // The constructor arguments follow the seventeen-column order of the insert. Changing
            // the order on either side without the other would put values into the wrong fields.
            _result = new BazzarOrdersItem(_tmpFeesAmount,_tmpAmount,_tmpQuantity,_tmpActionTakenBy,_tmpCreatedAt,_tmpCategorySellerSettings_1,_tmpUserAccountID,_tmpProductId,_tmpActionTakenTS,_tmpId,_tmpProductDetails_1,_tmpActionTakenByUserType,_tmpSellerId,_tmpUpdatedAt,_tmpStatus,_tmpNotes_1,_tmpUserDetails_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public DataSource.Factory<Integer, BazzarOrdersItem> getBuyerAllOrders(final int sellerId) {
    // Filters on the userAccountID column, using the value passed as sellerId. Rows with equal
    // createdAt values come back in no defined order relative to each other.
    final String _sql = "SELECT * FROM bazaar_orders WHERE userAccountID = ? ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The statement is bound once here and shared by every data source this factory creates, so
    // each of them repeats the same query with the same argument.
    _statement.bindLong(_argIndex, sellerId);
    return new DataSource.Factory<Integer, BazzarOrdersItem>() {
      @Override
      public LimitOffsetDataSource<BazzarOrdersItem> create() {
        // Each create() returns a source that pages this query with LIMIT and OFFSET. false means
        // no transaction wraps each page. The table list makes Room invalidate the source when
        // bazaar_orders changes, and the pager then asks this factory for a fresh one.
        return new LimitOffsetDataSource<BazzarOrdersItem>(__db, _statement, false, new String[]{"bazaar_orders"}) {
          @Override
          protected List<BazzarOrdersItem> convertRows(Cursor cursor) {
            // convertRows runs once for every page loaded, so the column indexes are resolved
            // again for each page; a missing column throws.
            final int _cursorIndexOfFeesAmount = CursorUtil.getColumnIndexOrThrow(cursor, "feesAmount");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
            final int _cursorIndexOfActionTakenBy = CursorUtil.getColumnIndexOrThrow(cursor, "actionTakenBy");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfCategorySellerSettings = CursorUtil.getColumnIndexOrThrow(cursor, "categorySellerSettings");
            final int _cursorIndexOfUserAccountID = CursorUtil.getColumnIndexOrThrow(cursor, "userAccountID");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
            final int _cursorIndexOfActionTakenTS = CursorUtil.getColumnIndexOrThrow(cursor, "actionTakenTS");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfProductDetails = CursorUtil.getColumnIndexOrThrow(cursor, "productDetails");
            final int _cursorIndexOfActionTakenByUserType = CursorUtil.getColumnIndexOrThrow(cursor, "actionTakenByUserType");
            final int _cursorIndexOfSellerId = CursorUtil.getColumnIndexOrThrow(cursor, "sellerId");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
            final int _cursorIndexOfUserDetails = CursorUtil.getColumnIndexOrThrow(cursor, "userDetails");
            // The list is sized to the page's row count, so a page with no matches gives an empty
            // list.
            final List<BazzarOrdersItem> _result = new ArrayList<BazzarOrdersItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final BazzarOrdersItem _item;
              final String _tmpFeesAmount;
              _tmpFeesAmount = cursor.getString(_cursorIndexOfFeesAmount);
              final String _tmpAmount;
              _tmpAmount = cursor.getString(_cursorIndexOfAmount);
              final Integer _tmpQuantity;
              if (cursor.isNull(_cursorIndexOfQuantity)) {
                _tmpQuantity = null;
              } else {
                _tmpQuantity = cursor.getInt(_cursorIndexOfQuantity);
              }
              final String _tmpActionTakenBy;
              _tmpActionTakenBy = cursor.getString(_cursorIndexOfActionTakenBy);
              final String _tmpCreatedAt;
              _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
              final String _tmpCategorySellerSettings;
              _tmpCategorySellerSettings = cursor.getString(_cursorIndexOfCategorySellerSettings);
              final CategorySellerSettings _tmpCategorySellerSettings_1;
              // The nested settings are rebuilt from their stored text for every row, so each page
              // load makes one converter call per row for each nested column.
              _tmpCategorySellerSettings_1 = __dataConverter.toSellerCategorySetting(_tmpCategorySellerSettings);
              final String _tmpUserAccountID;
              _tmpUserAccountID = cursor.getString(_cursorIndexOfUserAccountID);
              final Integer _tmpProductId;
              if (cursor.isNull(_cursorIndexOfProductId)) {
                _tmpProductId = null;
              } else {
                _tmpProductId = cursor.getInt(_cursorIndexOfProductId);
              }
              final String _tmpActionTakenTS;
              _tmpActionTakenTS = cursor.getString(_cursorIndexOfActionTakenTS);
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpProductDetails;
              _tmpProductDetails = cursor.getString(_cursorIndexOfProductDetails);
              final BazaarProductItem _tmpProductDetails_1;
              _tmpProductDetails_1 = __dataConverter.toBazzarProductItem(_tmpProductDetails);
              final String _tmpActionTakenByUserType;
              _tmpActionTakenByUserType = cursor.getString(_cursorIndexOfActionTakenByUserType);
              final Integer _tmpSellerId;
              if (cursor.isNull(_cursorIndexOfSellerId)) {
                _tmpSellerId = null;
              } else {
                _tmpSellerId = cursor.getInt(_cursorIndexOfSellerId);
              }
              final String _tmpUpdatedAt;
              _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              final String _tmpStatus;
              _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              final String _tmpNotes;
              _tmpNotes = cursor.getString(_cursorIndexOfNotes);
              final List<OrderNoteItem> _tmpNotes_1;
              _tmpNotes_1 = __dataConverter.toOrderNotesList(_tmpNotes);
              final String _tmpUserDetails;
              _tmpUserDetails = cursor.getString(_cursorIndexOfUserDetails);
              final BazzarUser _tmpUserDetails_1;
              _tmpUserDetails_1 = __dataConverter.toBazzarUser(_tmpUserDetails);
              // Items are added in cursor order, which keeps the createdAt DESC order within the
              // page.
              _item = new BazzarOrdersItem(_tmpFeesAmount,_tmpAmount,_tmpQuantity,_tmpActionTakenBy,_tmpCreatedAt,_tmpCategorySellerSettings_1,_tmpUserAccountID,_tmpProductId,_tmpActionTakenTS,_tmpId,_tmpProductDetails_1,_tmpActionTakenByUserType,_tmpSellerId,_tmpUpdatedAt,_tmpStatus,_tmpNotes_1,_tmpUserDetails_1);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, BazzarOrdersItem> getBuyerOrdersByStatus(final String status, final int sellerId) {
    // Both conditions must hold. A null status binds NULL, and status = NULL is never true, so a
    // null status always produces an empty list.
    final String _sql = "SELECT * FROM bazaar_orders WHERE status = ? AND userAccountID = ? ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 2;
    // The second placeholder takes sellerId, which is compared with userAccountID as in
    // getBuyerAllOrders.
    _statement.bindLong(_argIndex, sellerId);
    return new DataSource.Factory<Integer, BazzarOrdersItem>() {
      @Override
      public LimitOffsetDataSource<BazzarOrdersItem> create() {
        // Watches the whole bazaar_orders table, so a write to any order, even one for another
        // account or status, invalidates this source and reloads the list.
        return new LimitOffsetDataSource<BazzarOrdersItem>(__db, _statement, false, new String[]{"bazaar_orders"}) {
          @Override
          protected List<BazzarOrdersItem> convertRows(Cursor cursor) {
            final int _cursorIndexOfFeesAmount = CursorUtil.getColumnIndexOrThrow(cursor, "feesAmount");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
            final int _cursorIndexOfActionTakenBy = CursorUtil.getColumnIndexOrThrow(cursor, "actionTakenBy");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfCategorySellerSettings = CursorUtil.getColumnIndexOrThrow(cursor, "categorySellerSettings");
            final int _cursorIndexOfUserAccountID = CursorUtil.getColumnIndexOrThrow(cursor, "userAccountID");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
            final int _cursorIndexOfActionTakenTS = CursorUtil.getColumnIndexOrThrow(cursor, "actionTakenTS");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfProductDetails = CursorUtil.getColumnIndexOrThrow(cursor, "productDetails");
            final int _cursorIndexOfActionTakenByUserType = CursorUtil.getColumnIndexOrThrow(cursor, "actionTakenByUserType");
            final int _cursorIndexOfSellerId = CursorUtil.getColumnIndexOrThrow(cursor, "sellerId");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
            final int _cursorIndexOfUserDetails = CursorUtil.getColumnIndexOrThrow(cursor, "userDetails");
            // When no row matches the status and account, every page returns an empty list.
            final List<BazzarOrdersItem> _result = new ArrayList<BazzarOrdersItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final BazzarOrdersItem _item;
              final String _tmpFeesAmount;
              _tmpFeesAmount = cursor.getString(_cursorIndexOfFeesAmount);
              final String _tmpAmount;
              _tmpAmount = cursor.getString(_cursorIndexOfAmount);
              final Integer _tmpQuantity;
              if (cursor.isNull(_cursorIndexOfQuantity)) {
                _tmpQuantity = null;
              } else {
                _tmpQuantity = cursor.getInt(_cursorIndexOfQuantity);
              }
              final String _tmpActionTakenBy;
              _tmpActionTakenBy = cursor.getString(_cursorIndexOfActionTakenBy);
              final String _tmpCreatedAt;
              _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
              final String _tmpCategorySellerSettings;
              _tmpCategorySellerSettings = cursor.getString(_cursorIndexOfCategorySellerSettings);
              final CategorySellerSettings _tmpCategorySellerSettings_1;
              _tmpCategorySellerSettings_1 = __dataConverter.toSellerCategorySetting(_tmpCategorySellerSettings);
              final String _tmpUserAccountID;
              _tmpUserAccountID = cursor.getString(_cursorIndexOfUserAccountID);
              final Integer _tmpProductId;
              if (cursor.isNull(_cursorIndexOfProductId)) {
                _tmpProductId = null;
              } else {
                _tmpProductId = cursor.getInt(_cursorIndexOfProductId);
              }
              final String _tmpActionTakenTS;
              _tmpActionTakenTS = cursor.getString(_cursorIndexOfActionTakenTS);
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpProductDetails;
              _tmpProductDetails = cursor.getString(_cursorIndexOfProductDetails);
              final BazaarProductItem _tmpProductDetails_1;
              _tmpProductDetails_1 = __dataConverter.toBazzarProductItem(_tmpProductDetails);
              final String _tmpActionTakenByUserType;
              _tmpActionTakenByUserType = cursor.getString(_cursorIndexOfActionTakenByUserType);
              final Integer _tmpSellerId;
              if (cursor.isNull(_cursorIndexOfSellerId)) {
                _tmpSellerId = null;
              } else {
                _tmpSellerId = cursor.getInt(_cursorIndexOfSellerId);
              }
              final String _tmpUpdatedAt;
              _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              final String _tmpStatus;
              _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              final String _tmpNotes;
              _tmpNotes = cursor.getString(_cursorIndexOfNotes);
              final List<OrderNoteItem> _tmpNotes_1;
              _tmpNotes_1 = __dataConverter.toOrderNotesList(_tmpNotes);
              final String _tmpUserDetails;
              _tmpUserDetails = cursor.getString(_cursorIndexOfUserDetails);
              final BazzarUser _tmpUserDetails_1;
              _tmpUserDetails_1 = __dataConverter.toBazzarUser(_tmpUserDetails);
              // Each row is rebuilt into a new BazzarOrdersItem from all seventeen columns,
              // including the three converted nested objects and the notes list.
              _item = new BazzarOrdersItem(_tmpFeesAmount,_tmpAmount,_tmpQuantity,_tmpActionTakenBy,_tmpCreatedAt,_tmpCategorySellerSettings_1,_tmpUserAccountID,_tmpProductId,_tmpActionTakenTS,_tmpId,_tmpProductDetails_1,_tmpActionTakenByUserType,_tmpSellerId,_tmpUpdatedAt,_tmpStatus,_tmpNotes_1,_tmpUserDetails_1);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, BazzarOrdersItem> getSellerAllOrders(final int sellerId) {
    // Filters on the sellerId column itself, newest createdAt first, with no status condition.
    final String _sql = "SELECT * FROM bazaar_orders WHERE sellerId = ? ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once here and shared by every source this factory creates.
    _statement.bindLong(_argIndex, sellerId);
    return new DataSource.Factory<Integer, BazzarOrdersItem>() {
      @Override
      public LimitOffsetDataSource<BazzarOrdersItem> create() {
        // create() makes a new LimitOffsetDataSource each time. One that has been invalidated by a
        // write to bazaar_orders is replaced by the next one created.
        return new LimitOffsetDataSource<BazzarOrdersItem>(__db, _statement, false, new String[]{"bazaar_orders"}) {
          @Override
          protected List<BazzarOrdersItem> convertRows(Cursor cursor) {
            final int _cursorIndexOfFeesAmount = CursorUtil.getColumnIndexOrThrow(cursor, "feesAmount");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
            final int _cursorIndexOfActionTakenBy = CursorUtil.getColumnIndexOrThrow(cursor, "actionTakenBy");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfCategorySellerSettings = CursorUtil.getColumnIndexOrThrow(cursor, "categorySellerSettings");
            final int _cursorIndexOfUserAccountID = CursorUtil.getColumnIndexOrThrow(cursor, "userAccountID");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
            final int _cursorIndexOfActionTakenTS = CursorUtil.getColumnIndexOrThrow(cursor, "actionTakenTS");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfProductDetails = CursorUtil.getColumnIndexOrThrow(cursor, "productDetails");
            final int _cursorIndexOfActionTakenByUserType = CursorUtil.getColumnIndexOrThrow(cursor, "actionTakenByUserType");
            final int _cursorIndexOfSellerId = CursorUtil.getColumnIndexOrThrow(cursor, "sellerId");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
            final int _cursorIndexOfUserDetails = CursorUtil.getColumnIndexOrThrow(cursor, "userDetails");
            // The list is sized to the rows of the page being converted, not to the full result.
            final List<BazzarOrdersItem> _result = new ArrayList<BazzarOrdersItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final BazzarOrdersItem _item;
              final String _tmpFeesAmount;
              _tmpFeesAmount = cursor.getString(_cursorIndexOfFeesAmount);
              final String _tmpAmount;
              _tmpAmount = cursor.getString(_cursorIndexOfAmount);
              final Integer _tmpQuantity;
              if (cursor.isNull(_cursorIndexOfQuantity)) {
                _tmpQuantity = null;
              } else {
                _tmpQuantity = cursor.getInt(_cursorIndexOfQuantity);
              }
              final String _tmpActionTakenBy;
              _tmpActionTakenBy = cursor.getString(_cursorIndexOfActionTakenBy);
              final String _tmpCreatedAt;
              _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
              final String _tmpCategorySellerSettings;
              _tmpCategorySellerSettings = cursor.getString(_cursorIndexOfCategorySellerSettings);
              final CategorySellerSettings _tmpCategorySellerSettings_1;
              _tmpCategorySellerSettings_1 = __dataConverter.toSellerCategorySetting(_tmpCategorySellerSettings);
              final String _tmpUserAccountID;
              _tmpUserAccountID = cursor.getString(_cursorIndexOfUserAccountID);
              final Integer _tmpProductId;
              if (cursor.isNull(_cursorIndexOfProductId)) {
                _tmpProductId = null;
              } else {
                _tmpProductId = cursor.getInt(_cursorIndexOfProductId);
              }
              final String _tmpActionTakenTS;
              _tmpActionTakenTS = cursor.getString(_cursorIndexOfActionTakenTS);
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpProductDetails;
              _tmpProductDetails = cursor.getString(_cursorIndexOfProductDetails);
              final BazaarProductItem _tmpProductDetails_1;
              _tmpProductDetails_1 = __dataConverter.toBazzarProductItem(_tmpProductDetails);
              final String _tmpActionTakenByUserType;
              _tmpActionTakenByUserType = cursor.getString(_cursorIndexOfActionTakenByUserType);
              final Integer _tmpSellerId;
              if (cursor.isNull(_cursorIndexOfSellerId)) {
                _tmpSellerId = null;
              } else {
                _tmpSellerId = cursor.getInt(_cursorIndexOfSellerId);
              }
              final String _tmpUpdatedAt;
              _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              final String _tmpStatus;
              _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              final String _tmpNotes;
              _tmpNotes = cursor.getString(_cursorIndexOfNotes);
              final List<OrderNoteItem> _tmpNotes_1;
              _tmpNotes_1 = __dataConverter.toOrderNotesList(_tmpNotes);
              final String _tmpUserDetails;
              _tmpUserDetails = cursor.getString(_cursorIndexOfUserDetails);
              final BazzarUser _tmpUserDetails_1;
              _tmpUserDetails_1 = __dataConverter.toBazzarUser(_tmpUserDetails);
              _item = new BazzarOrdersItem(_tmpFeesAmount,_tmpAmount,_tmpQuantity,_tmpActionTakenBy,_tmpCreatedAt,_tmpCategorySellerSettings_1,_tmpUserAccountID,_tmpProductId,_tmpActionTakenTS,_tmpId,_tmpProductDetails_1,_tmpActionTakenByUserType,_tmpSellerId,_tmpUpdatedAt,_tmpStatus,_tmpNotes_1,_tmpUserDetails_1);
              _result.add(_item);
            }
            // The page list goes back to the paging library, which places it at the offset it
            // requested.
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, BazzarOrdersItem> getSellerOrdersByStatus(final String status, final int sellerId) {
    // Both the status and the seller must match. A null status binds NULL and matches no row.
    final String _sql = "SELECT * FROM bazaar_orders WHERE status = ? AND sellerId = ? ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 2;
    // Here sellerId is compared with the sellerId column, whereas the two buyer queries compare it
    // with userAccountID.
    _statement.bindLong(_argIndex, sellerId);
    return new DataSource.Factory<Integer, BazzarOrdersItem>() {
      @Override
      public LimitOffsetDataSource<BazzarOrdersItem> create() {
        // Like the other paged sources, it is invalidated by any write to bazaar_orders and then
        // rebuilt by this factory.
        return new LimitOffsetDataSource<BazzarOrdersItem>(__db, _statement, false, new String[]{"bazaar_orders"}) {
          @Override
          protected List<BazzarOrdersItem> convertRows(Cursor cursor) {
            final int _cursorIndexOfFeesAmount = CursorUtil.getColumnIndexOrThrow(cursor, "feesAmount");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
            final int _cursorIndexOfActionTakenBy = CursorUtil.getColumnIndexOrThrow(cursor, "actionTakenBy");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfCategorySellerSettings = CursorUtil.getColumnIndexOrThrow(cursor, "categorySellerSettings");
            final int _cursorIndexOfUserAccountID = CursorUtil.getColumnIndexOrThrow(cursor, "userAccountID");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
            final int _cursorIndexOfActionTakenTS = CursorUtil.getColumnIndexOrThrow(cursor, "actionTakenTS");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfProductDetails = CursorUtil.getColumnIndexOrThrow(cursor, "productDetails");
            final int _cursorIndexOfActionTakenByUserType = CursorUtil.getColumnIndexOrThrow(cursor, "actionTakenByUserType");
            final int _cursorIndexOfSellerId = CursorUtil.getColumnIndexOrThrow(cursor, "sellerId");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
            final int _cursorIndexOfUserDetails = CursorUtil.getColumnIndexOrThrow(cursor, "userDetails");
            // Rows arrive already filtered by status and seller, so the conversion below does no
            // filtering of its own.
            final List<BazzarOrdersItem> _result = new ArrayList<BazzarOrdersItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final BazzarOrdersItem _item;
              final String _tmpFeesAmount;
              _tmpFeesAmount = cursor.getString(_cursorIndexOfFeesAmount);
              final String _tmpAmount;
              _tmpAmount = cursor.getString(_cursorIndexOfAmount);
              final Integer _tmpQuantity;
              if (cursor.isNull(_cursorIndexOfQuantity)) {
                _tmpQuantity = null;
              } else {
                _tmpQuantity = cursor.getInt(_cursorIndexOfQuantity);
              }
              final String _tmpActionTakenBy;
              _tmpActionTakenBy = cursor.getString(_cursorIndexOfActionTakenBy);
              final String _tmpCreatedAt;
              _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
              final String _tmpCategorySellerSettings;
              _tmpCategorySellerSettings = cursor.getString(_cursorIndexOfCategorySellerSettings);
              final CategorySellerSettings _tmpCategorySellerSettings_1;
              _tmpCategorySellerSettings_1 = __dataConverter.toSellerCategorySetting(_tmpCategorySellerSettings);
              final String _tmpUserAccountID;
              _tmpUserAccountID = cursor.getString(_cursorIndexOfUserAccountID);
              final Integer _tmpProductId;
              if (cursor.isNull(_cursorIndexOfProductId)) {
                _tmpProductId = null;
              } else {
                _tmpProductId = cursor.getInt(_cursorIndexOfProductId);
              }
              final String _tmpActionTakenTS;
              _tmpActionTakenTS = cursor.getString(_cursorIndexOfActionTakenTS);
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpProductDetails;
              _tmpProductDetails = cursor.getString(_cursorIndexOfProductDetails);
              final BazaarProductItem _tmpProductDetails_1;
              _tmpProductDetails_1 = __dataConverter.toBazzarProductItem(_tmpProductDetails);
              final String _tmpActionTakenByUserType;
              _tmpActionTakenByUserType = cursor.getString(_cursorIndexOfActionTakenByUserType);
              final Integer _tmpSellerId;
              if (cursor.isNull(_cursorIndexOfSellerId)) {
                _tmpSellerId = null;
              } else {
                _tmpSellerId = cursor.getInt(_cursorIndexOfSellerId);
              }
              final String _tmpUpdatedAt;
              _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              final String _tmpStatus;
              _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              final String _tmpNotes;
              _tmpNotes = cursor.getString(_cursorIndexOfNotes);
              final List<OrderNoteItem> _tmpNotes_1;
              _tmpNotes_1 = __dataConverter.toOrderNotesList(_tmpNotes);
              final String _tmpUserDetails;
              _tmpUserDetails = cursor.getString(_cursorIndexOfUserDetails);
              final BazzarUser _tmpUserDetails_1;
              _tmpUserDetails_1 = __dataConverter.toBazzarUser(_tmpUserDetails);
              // The item is built in the same argument order as the other readers, matching the
              // insert's column order.
              _item = new BazzarOrdersItem(_tmpFeesAmount,_tmpAmount,_tmpQuantity,_tmpActionTakenBy,_tmpCreatedAt,_tmpCategorySellerSettings_1,_tmpUserAccountID,_tmpProductId,_tmpActionTakenTS,_tmpId,_tmpProductDetails_1,_tmpActionTakenByUserType,_tmpSellerId,_tmpUpdatedAt,_tmpStatus,_tmpNotes_1,_tmpUserDetails_1);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}

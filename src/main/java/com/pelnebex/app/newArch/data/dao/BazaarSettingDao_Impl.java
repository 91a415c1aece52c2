/*
 * Persists and reads BazaarSettings rows with Room, turning each entity's nullable integers and
 * link list into bound SQL parameters and back again. Each write method hands a callable to
 * CoroutinesRoom.execute, and the callable wraps its statement in begin, set-successful and end
 * transaction calls, so a thrown exception rolls the change back. The insert, delete, update and
 * clear statements are built once in the constructor and reused on every call. The read path
 * fetches at most one row and rebuilds the entity, decoding the stored links with the same
 * converter that encoded them. removeAndInsertAll runs the interface's default body inside Room's
 * suspending withTransaction.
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

import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarSettings;
import com.pelnebex.app.newArch.model.apiResponse.marketplace.LinkItem;
import com.pelnebex.app.repo.db.entity.DataConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Room implementation of BazaarSettingDao over the one-row bazaar_setting table; the links list is stored as JSON text
 * through DataConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BazaarSettingDao_Impl implements BazaarSettingDao {
  // Database that every adapter and shared statement is bound to; each DAO call opens its
  // transaction here.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BazaarSettings> __insertionAdapterOfBazaarSettings;

  // A single converter serves insert, update and read, so links are encoded and decoded the same
  // way.
  private final DataConverter __dataConverter = new DataConverter();

  private final EntityDeletionOrUpdateAdapter<BazaarSettings> __deletionAdapterOfBazaarSettings;

  private final EntityDeletionOrUpdateAdapter<BazaarSettings> __updateAdapterOfBazaarSettings;

  // Compiled once and reused; each use must acquire it and later release it.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public BazaarSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBazaarSettings = new EntityInsertionAdapter<BazaarSettings>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE replaces a row whose id already exists instead of failing, so insert
        // also acts as an upsert. The four placeholders are filled by bind in the same order.
        return "INSERT OR REPLACE INTO `bazaar_setting` (`numOfDaysValidPendingOrder`,`numOfProductsForNewSeller`,`links`,`id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BazaarSettings value) {
        // Boxed fields: null binds SQL NULL, and any other value is unboxed and bound as a long.
        if (value.getNumOfDaysValidPendingOrder() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getNumOfDaysValidPendingOrder());
        }
        if (value.getNumOfProductsForNewSeller() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getNumOfProductsForNewSeller());
        }
        // Links are converted to a string before binding, and a null result from the converter is
        // stored as NULL.
        final String _tmp = __dataConverter.fromLinkList(value.getLinks());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
    this.__deletionAdapterOfBazaarSettings = new EntityDeletionOrUpdateAdapter<BazaarSettings>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row to delete; the other fields are ignored.
        return "DELETE FROM `bazaar_setting` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BazaarSettings value) {
        // With a null id the WHERE clause compares id = NULL, which is never true in SQL, so no
        // row is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfBazaarSettings = new EntityDeletionOrUpdateAdapter<BazaarSettings>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which ends the transaction without success.
        // Placeholder 5 is the WHERE id.
        return "UPDATE OR ABORT `bazaar_setting` SET `numOfDaysValidPendingOrder` = ?,`numOfProductsForNewSeller` = ?,`links` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BazaarSettings value) {
        if (value.getNumOfDaysValidPendingOrder() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getNumOfDaysValidPendingOrder());
        }
        if (value.getNumOfProductsForNewSeller() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getNumOfProductsForNewSeller());
        }
        final String _tmp = __dataConverter.fromLinkList(value.getLinks());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
        // The same id is bound again for the WHERE clause; for id 7 this gives SET id = 7 WHERE id
        // = 7, so the key itself does not change.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM bazaar_setting";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final BazaarSettings bazaarSettings, final Continuation<? super Unit> continuation) {
    // The true flag tells Room that the callable performs a transaction; the continuation is
    // resumed with Unit once the callable returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBazaarSettings.insert(bazaarSettings);
          // Marking success before endTransaction commits the insert; if insert throws, this line
          // is skipped and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final BazaarSettings[] bazaarSettings, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole array goes in within one transaction, so a failure on any element also
          // undoes the elements written before it in this call.
          __insertionAdapterOfBazaarSettings.insert(bazaarSettings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<? extends BazaarSettings> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty list inserts no rows and the empty transaction still commits.
          __insertionAdapterOfBazaarSettings.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final BazaarSettings bazaarSettings, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted, which is discarded here.
          __deletionAdapterOfBazaarSettings.handle(bazaarSettings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final BazaarSettings bazaarSettings, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If no row has this id, the update changes zero rows and raises no error.
          __updateAdapterOfBazaarSettings.handle(bazaarSettings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object removeAndInsertAll(final BazaarSettings newData, final Continuation<? super Unit> continuation) {
    // withTransaction makes the default body's calls commit or roll back together as one unit.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return BazaarSettingDao.DefaultImpls.removeAndInsertAll(BazaarSettingDao_Impl.this, newData, __cont);
      }
    }, continuation);
  }

  @Override
  public Object removeAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it goes back for reuse even when execution throws.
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
  public Object getBazzarSetting(final Continuation<? super BazaarSettings> continuation) {
    // LIMIT 1 has no ORDER BY, so if several rows exist, SQL does not define which one is
    // returned.
    final String _sql = "SELECT * FROM bazaar_setting LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // False marks this as a plain read that is not run as a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<BazaarSettings>() {
      @Override
      public BazaarSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up once by name, and a missing column throws before any row
          // is read.
          final int _cursorIndexOfNumOfDaysValidPendingOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfDaysValidPendingOrder");
          final int _cursorIndexOfNumOfProductsForNewSeller = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfProductsForNewSeller");
          final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final BazaarSettings _result;
          // An empty table makes moveToFirst return false, so the suspend call resumes with null.
          if(_cursor.moveToFirst()) {
            final Integer _tmpNumOfDaysValidPendingOrder;
            if (_cursor.isNull(_cursorIndexOfNumOfDaysValidPendingOrder)) {
              _tmpNumOfDaysValidPendingOrder = null;
            } else {
              _tmpNumOfDaysValidPendingOrder = _cursor.getInt(_cursorIndexOfNumOfDaysValidPendingOrder);
            }
            final Integer _tmpNumOfProductsForNewSeller;
            if (_cursor.isNull(_cursorIndexOfNumOfProductsForNewSeller)) {
              _tmpNumOfProductsForNewSeller = null;
            } else {
              _tmpNumOfProductsForNewSeller = _cursor.getInt(_cursorIndexOfNumOfProductsForNewSeller);
            }
            final String _tmpLinks;
            // There is no null check on links: a NULL column reaches the converter as null, and
            // the converter decides what list results.
            _tmpLinks = _cursor.getString(_cursorIndexOfLinks);
            final List<LinkItem> _tmpLinks_1;
            _tmpLinks_1 = __dataConverter.toLinkList(_tmpLinks);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result = new BazaarSettings(_tmpNumOfDaysValidPendingOrder,_tmpNumOfProductsForNewSeller,_tmpLinks_1,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released in finally, so both happen even
          // when reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}

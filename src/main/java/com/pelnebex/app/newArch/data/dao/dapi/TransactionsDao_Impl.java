/*
 * Stores and reads DapiTransactionItem rows in the dapi_transactions table through Room,
 * implementing TransactionsDao. The constructor builds one statement holder per kind of write:
 * insert-or-replace, delete by id, update by id, and delete all. Each DAO method runs through one
 * of these holders against the shared RoomDatabase. Most suspending methods pass a Callable to
 * CoroutinesRoom.execute, which runs it and resumes the caller's continuation with its result, and
 * every write sits between beginTransaction and endTransaction so it commits or rolls back as a
 * whole. removeAll is the one blocking method, and getAll maps each cursor row back into a
 * DapiTransactionItem.
 */
package com.pelnebex.app.newArch.data.dao.dapi;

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

import com.pelnebex.app.newArch.model.apiResponse.dapi.DapiTransactionItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionsDao_Impl implements TransactionsDao {
  // Database that every adapter and statement below is compiled against; it also opens and ends
  // the transaction around each call.
  private final RoomDatabase __db;

  // Insert-or-replace holder that binds all twelve columns; the single-item, array and list insert
  // methods all use it.
  private final EntityInsertionAdapter<DapiTransactionItem> __insertionAdapterOfDapiTransactionItem;

  // Removes a row by primary key only; used by delete.
  private final EntityDeletionOrUpdateAdapter<DapiTransactionItem> __deletionAdapterOfDapiTransactionItem;

  // Rewrites every column of the row whose id matches the item's; used by update.
  private final EntityDeletionOrUpdateAdapter<DapiTransactionItem> __updateAdapterOfDapiTransactionItem;

  // Holds the single compiled DELETE-all statement, which removeAll acquires and must release
  // after each use.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public TransactionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDapiTransactionItem = new EntityInsertionAdapter<DapiTransactionItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so such an item is inserted without an explicit
        // key value instead of with key 0. OR REPLACE means an item whose non-zero id already
        // exists overwrites that row rather than failing.
        return "INSERT OR REPLACE INTO `dapi_transactions` (`id`,`feesUSD`,`requestNumber`,`amountUSD`,`totalUSD`,`totalAmountBankCurrency`,`amountBankCurrency`,`requestDate`,`bankName`,`currency`,`statusEn`,`statusAr`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DapiTransactionItem value) {
        // Placeholder positions follow the column order in the query above, so a new or reordered
        // column must change both together. id is a primitive and is never bound as null; the 0
        // case is handled by nullif in the SQL.
        stmt.bindLong(1, value.getId());
        // Each nullable String field is checked first, so a missing value is stored as SQL NULL
        // instead of being passed to bindString.
        if (value.getFeesUSD() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFeesUSD());
        }
        if (value.getRequestNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRequestNumber());
        }
        if (value.getAmountUSD() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAmountUSD());
        }
        if (value.getTotalUSD() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTotalUSD());
        }
        if (value.getTotalAmountBankCurrency() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTotalAmountBankCurrency());
        }
        if (value.getAmountBankCurrency() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAmountBankCurrency());
        }
        if (value.getRequestDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRequestDate());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBankName());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCurrency());
        }
        if (value.getStatusEn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatusEn());
        }
        if (value.getStatusAr() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatusAr());
        }
      }
    };
    this.__deletionAdapterOfDapiTransactionItem = new EntityDeletionOrUpdateAdapter<DapiTransactionItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `dapi_transactions` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DapiTransactionItem value) {
        // Only the key is bound, so the item's other fields don't affect which row goes. An item
        // whose id has no row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDapiTransactionItem = new EntityDeletionOrUpdateAdapter<DapiTransactionItem>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement with an exception, which then
        // rolls back the surrounding transaction in update.
        return "UPDATE OR ABORT `dapi_transactions` SET `id` = ?,`feesUSD` = ?,`requestNumber` = ?,`amountUSD` = ?,`totalUSD` = ?,`totalAmountBankCurrency` = ?,`amountBankCurrency` = ?,`requestDate` = ?,`bankName` = ?,`currency` = ?,`statusEn` = ?,`statusAr` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DapiTransactionItem value) {
        stmt.bindLong(1, value.getId());
        if (value.getFeesUSD() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFeesUSD());
        }
        if (value.getRequestNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRequestNumber());
        }
        if (value.getAmountUSD() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAmountUSD());
        }
        if (value.getTotalUSD() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTotalUSD());
        }
        if (value.getTotalAmountBankCurrency() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTotalAmountBankCurrency());
        }
        if (value.getAmountBankCurrency() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAmountBankCurrency());
        }
        if (value.getRequestDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRequestDate());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBankName());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCurrency());
        }
        if (value.getStatusEn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatusEn());
        }
        if (value.getStatusAr() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatusAr());
        }
        // Position 13 feeds the WHERE clause and carries the same id as position 1, so the key is
        // rewritten to its own value; this method can't move a row to a new id.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is deleted.
        final String _query = "DELETE From dapi_transactions ";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final DapiTransactionItem obj, Continuation<? super Unit> continuation) {
    // The true flag marks the block as a transactional write for Room's dispatcher. The call
    // suspends until the Callable finishes and then resumes with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDapiTransactionItem.insert(obj);
          // The transaction is marked successful only after the insert returns. If the insert
          // throws, this line is skipped and endTransaction in finally rolls the insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final DapiTransactionItem[] obj, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole array is inserted inside one transaction, so if any element fails, none are
          // kept. An empty array inserts nothing and still commits.
          __insertionAdapterOfDapiTransactionItem.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<? extends DapiTransactionItem> data,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Items are written in list order under one transaction. With OR REPLACE, a list holding
          // two items with id 5 leaves only the later one in the table.
          __insertionAdapterOfDapiTransactionItem.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final DapiTransactionItem obj, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the id and runs the DELETE. Its affected-row count is discarded, so
          // deleting an item that is already gone completes without error.
          __deletionAdapterOfDapiTransactionItem.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DapiTransactionItem obj, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The row count from handle is discarded, so an item whose id matches no row changes
          // nothing and raises no error.
          __updateAdapterOfDapiTransactionItem.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAll(final List<DapiTransactionItem> newData, Continuation<? super Unit> continuation) {
    // withTransaction keeps one transaction open across the suspending default body of updateAll,
    // so the writes it makes commit together, or all roll back if it throws.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // The interface's default body runs with this instance as receiver, so any DAO calls it
        // makes come back into the methods of this class.
        return TransactionsDao.DefaultImpls.updateAll(TransactionsDao_Impl.this, newData, __cont);
      }
    }, continuation);
  }

  @Override
  public void removeAll() {
    // This is a blocking call. Room's check rejects it when the thread carries the context of a
    // suspending transaction, such as one opened by updateAll, but is not running inside it.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. The release in finally hands it back for the next
    // removeAll, even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored; on an empty table this simply deletes 0 rows and
      // commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public Object getAll(Continuation<? super List<DapiTransactionItem>> continuation) {
    final String _sql = "SELECT * FROM dapi_transactions ";
    // The query has no placeholders, so it is acquired with 0 arguments. It is released in the
    // Callable's finally once the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false marks a plain read, so no transaction is opened around the query.
    return CoroutinesRoom.execute(__db, false, new Callable<List<DapiTransactionItem>>() {
      @Override
      public List<DapiTransactionItem> call() throws Exception {
        // maybeCopy is false and the cancellation signal is null, so the cursor is read directly
        // and can't be cancelled through a signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop, so the column order of
          // SELECT * doesn't matter. A missing column throws here instead of the code silently
          // reading a wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFeesUSD = CursorUtil.getColumnIndexOrThrow(_cursor, "feesUSD");
          final int _cursorIndexOfRequestNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "requestNumber");
          final int _cursorIndexOfAmountUSD = CursorUtil.getColumnIndexOrThrow(_cursor, "amountUSD");
          final int _cursorIndexOfTotalUSD = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUSD");
          final int _cursorIndexOfTotalAmountBankCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmountBankCurrency");
          final int _cursorIndexOfAmountBankCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "amountBankCurrency");
          final int _cursorIndexOfRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDate");
          final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfStatusEn = CursorUtil.getColumnIndexOrThrow(_cursor, "statusEn");
          final int _cursorIndexOfStatusAr = CursorUtil.getColumnIndexOrThrow(_cursor, "statusAr");
          // The list is sized from the row count. An empty table yields an empty list, never null.
          final List<DapiTransactionItem> _result = new ArrayList<DapiTransactionItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DapiTransactionItem _item;
            final int _tmpId;
            // id is read with getInt to match the entity's int field, even though the writes bind
            // it with bindLong.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFeesUSD;
            // Each text column is tested for NULL first, so a stored NULL becomes a null field.
            // For example, a row with id 7 and no feesUSD yields an item with id 7 whose
            // getFeesUSD() is null.
            if (_cursor.isNull(_cursorIndexOfFeesUSD)) {
              _tmpFeesUSD = null;
            } else {
              _tmpFeesUSD = _cursor.getString(_cursorIndexOfFeesUSD);
            }
            final String _tmpRequestNumber;
            if (_cursor.isNull(_cursorIndexOfRequestNumber)) {
              _tmpRequestNumber = null;
            } else {
              _tmpRequestNumber = _cursor.getString(_cursorIndexOfRequestNumber);
            }
            final String _tmpAmountUSD;
            if (_cursor.isNull(_cursorIndexOfAmountUSD)) {
              _tmpAmountUSD = null;
            } else {
              _tmpAmountUSD = _cursor.getString(_cursorIndexOfAmountUSD);
            }
            final String _tmpTotalUSD;
            if (_cursor.isNull(_cursorIndexOfTotalUSD)) {
              _tmpTotalUSD = null;
            } else {
              _tmpTotalUSD = _cursor.getString(_cursorIndexOfTotalUSD);
            }
            final String _tmpTotalAmountBankCurrency;
            if (_cursor.isNull(_cursorIndexOfTotalAmountBankCurrency)) {
              _tmpTotalAmountBankCurrency = null;
            } else {
              _tmpTotalAmountBankCurrency = _cursor.getString(_cursorIndexOfTotalAmountBankCurrency);
            }
            final String _tmpAmountBankCurrency;
            if (_cursor.isNull(_cursorIndexOfAmountBankCurrency)) {
              _tmpAmountBankCurrency = null;
            } else {
              _tmpAmountBankCurrency = _cursor.getString(_cursorIndexOfAmountBankCurrency);
            }
            final String _tmpRequestDate;
            if (_cursor.isNull(_cursorIndexOfRequestDate)) {
              _tmpRequestDate = null;
            } else {
              _tmpRequestDate = _cursor.getString(_cursorIndexOfRequestDate);
            }
            final String _tmpBankName;
            if (_cursor.isNull(_cursorIndexOfBankName)) {
              _tmpBankName = null;
            } else {
              _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmpStatusEn;
            if (_cursor.isNull(_cursorIndexOfStatusEn)) {
              _tmpStatusEn = null;
            } else {
              _tmpStatusEn = _cursor.getString(_cursorIndexOfStatusEn);
            }
            final String _tmpStatusAr;
            if (_cursor.isNull(_cursorIndexOfStatusAr)) {
              _tmpStatusAr = null;
            } else {
              _tmpStatusAr = _cursor.getString(_cursorIndexOfStatusAr);
            }
            // Values are passed by position in the same order the insert binds them: id first,
            // then the eleven text columns.
            _item = new DapiTransactionItem(_tmpId,_tmpFeesUSD,_tmpRequestNumber,_tmpAmountUSD,_tmpTotalUSD,_tmpTotalAmountBankCurrency,_tmpAmountBankCurrency,_tmpRequestDate,_tmpBankName,_tmpCurrency,_tmpStatusEn,_tmpStatusAr);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when mapping throws, so a
          // failed read holds neither.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}

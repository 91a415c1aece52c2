/*
 * Maps LinkItem objects to and from rows of bazaar_links through Room, and every operation
 * completes as a suspending call through the Continuation it is given. The constructor builds an
 * insertion adapter, a delete-by-id adapter, an update adapter and a shared delete-all statement,
 * all bound to the same RoomDatabase. Each single write runs its adapter inside its own
 * begin/set-successful/end transaction. removeAndInsertAll instead wraps the interface's default
 * body in one Room transaction, so the calls that body makes on this object commit or roll back
 * together. getLinks reads the whole table through a cursor and rebuilds each LinkItem with its
 * eight-argument constructor.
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

import com.pelnebex.app.newArch.model.apiResponse.marketplace.LinkItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Room implementation of BazaarLinksDao over the bazaar_links table; isActive is stored as 1, 0 or NULL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BazaarLinksDao_Impl implements BazaarLinksDao {
  // Database that every adapter, statement and query in this class is bound to; all transactions
  // below are opened and closed on it.
  private final RoomDatabase __db;

  // Insert adapter holding one compiled statement that is bound and executed once per item,
  // whether the caller passes one item, an array or a list.
  private final EntityInsertionAdapter<LinkItem> __insertionAdapterOfLinkItem;

  private final EntityDeletionOrUpdateAdapter<LinkItem> __deletionAdapterOfLinkItem;

  private final EntityDeletionOrUpdateAdapter<LinkItem> __updateAdapterOfLinkItem;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public BazaarLinksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLinkItem = new EntityInsertionAdapter<LinkItem>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions below: linkType 1, createdAt 2, isActive
        // 3, targetType 4, link 5, targetId 6, id 7, updatedAt 8. With OR REPLACE, a row that
        // clashes with an existing one on a unique or primary key replaces it instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `bazaar_links` (`linkType`,`createdAt`,`isActive`,`targetType`,`link`,`targetId`,`id`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LinkItem value) {
        // Each absent field is bound as SQL NULL, because passing null to bindString or unboxing a
        // null Integer for bindLong would throw.
        if (value.getLinkType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLinkType());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedAt());
        }
        // isActive is stored in three states: true binds 1, false binds 0 and null binds NULL, so
        // "unknown" stays distinct from false.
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
        if (value.getTargetType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTargetType());
        }
        if (value.getLink() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLink());
        }
        if (value.getTargetId() == null) {
          stmt.bindNull(6);
        } else {
          // targetId and id are Integer values that are widened to long for binding.
          stmt.bindLong(6, value.getTargetId());
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdatedAt());
        }
      }
    };
    // Deletes by id alone; every other field of the item passed in is ignored.
    this.__deletionAdapterOfLinkItem = new EntityDeletionOrUpdateAdapter<LinkItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `bazaar_links` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LinkItem value) {
        // A null id binds NULL, and id = NULL is never true in SQL, so deleting an item that has
        // no id removes nothing and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfLinkItem = new EntityDeletionOrUpdateAdapter<LinkItem>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all eight columns of the row whose id equals the ninth parameter. OR ABORT
        // makes a constraint clash throw. The calling transaction is then never marked successful,
        // so endTransaction rolls it back.
        return "UPDATE OR ABORT `bazaar_links` SET `linkType` = ?,`createdAt` = ?,`isActive` = ?,`targetType` = ?,`link` = ?,`targetId` = ?,`id` = ?,`updatedAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LinkItem value) {
        if (value.getLinkType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLinkType());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedAt());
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
        if (value.getTargetType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTargetType());
        }
        if (value.getLink() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLink());
        }
        if (value.getTargetId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTargetId());
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          // Position 7 sets id to the item's own id, so the matched row keeps its key.
          stmt.bindLong(7, value.getId());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdatedAt());
        }
        // The WHERE key reuses the same id; with a null id no row matches and the update quietly
        // changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
      }
    };
    // Backs removeAll; it is compiled once and lent out through acquire and release.
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bazaar_links";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final LinkItem linkItem, final Continuation<? super Unit> continuation) {
    // Passing true makes Room dispatch the callable on its transaction executor. The explicit
    // begin/set/end then commits the insert only if it returns without throwing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLinkItem.insert(linkItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final LinkItem[] linkItem, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All items of the array share one transaction, so if any insert throws, none of the
          // array's rows are kept.
          __insertionAdapterOfLinkItem.insert(linkItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<? extends LinkItem> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty list executes no statement and simply commits an empty transaction.
          __insertionAdapterOfLinkItem.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final LinkItem linkItem, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfLinkItem.handle(linkItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final LinkItem linkItem, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfLinkItem.handle(linkItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object removeAndInsertAll(final List<LinkItem> newData, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // The default interface body gets this object as its receiver, so its calls go through
        // this class's own methods and run within the withTransaction transaction opened above
        // instead of committing separately.
        return BazaarLinksDao.DefaultImpls.removeAndInsertAll(BazaarLinksDao_Impl.this, newData, __cont);
      }
    }, continuation);
  }

  @Override
  public Object removeAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in finally after it
        // ends, so it is handed back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
        __db.beginTransaction();
        try {
          // There is no WHERE clause, so every row goes; the affected-row count returned here is
          // dropped.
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
  public Object getLinks(final Continuation<? super List<LinkItem>> continuation) {
    final String _sql = "SELECT * FROM bazaar_links";
    // The query takes no arguments, hence a bind count of 0; the pooled query object is released
    // in finally only after the cursor has been closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means a plain read that is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<LinkItem>>() {
      @Override
      public List<LinkItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per query; a missing column throws
          // IllegalArgumentException instead of reading the wrong field.
          final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "linkType");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // The list is presized to the row count, so an empty table yields an empty list, never
          // null.
          final List<LinkItem> _result = new ArrayList<LinkItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LinkItem _item;
            final String _tmpLinkType;
            _tmpLinkType = _cursor.getString(_cursorIndexOfLinkType);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final Boolean _tmpIsActive;
            final Integer _tmp;
            // isNull is checked before getInt so that a NULL stays null instead of being read as a
            // number.
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            }
            if (_tmp == null) {
              _tmpIsActive = null;
            } else {
              // Any nonzero value reads back as true: a stored 1 or 2 gives true, 0 gives false,
              // and NULL gives null.
              _tmpIsActive = _tmp != 0;
            }
            final String _tmpTargetType;
            _tmpTargetType = _cursor.getString(_cursorIndexOfTargetType);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final Integer _tmpTargetId;
            if (_cursor.isNull(_cursorIndexOfTargetId)) {
              _tmpTargetId = null;
            } else {
              _tmpTargetId = _cursor.getInt(_cursorIndexOfTargetId);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            // The arguments follow the constructor's order, which matches the insert column order
            // but not the cursor's column positions.
            _item = new LinkItem(_tmpLinkType,_tmpCreatedAt,_tmpIsActive,_tmpTargetType,_tmpLink,_tmpTargetId,_tmpId,_tmpUpdatedAt);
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

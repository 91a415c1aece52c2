/*
 * Stores FetcherOrder records in the SQLite table fetcher_order_table through Room and reads them
 * back. Two insertion adapters use the same 24-column list and the same binding order, but handle
 * conflicts differently. The single-record insert aborts on a constraint conflict, while the list
 * insert replaces the clashing row. A shared DELETE statement empties the table, and the read
 * method maps every row, column by column, into a new FetcherOrder. Each write runs in its own
 * transaction on the RoomDatabase held in __db, and each statement or cursor is handed back in a
 * finally block.
 */
package com.pelnebex.app.repo.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelnebex.app.entities.fetcher.FetcherOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-generated implementation of FetcherOrderDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FetcherOrderDao_Impl implements FetcherOrderDao {
    // Database that every adapter, shared statement and query in this class runs against; it also
    // supplies the transaction that wraps each write.
    private final RoomDatabase __db;

    // Adapter behind insertBrand. Its INSERT OR ABORT clause makes a row that breaks a uniqueness
    // constraint throw an exception rather than overwrite the stored row.
    private final EntityInsertionAdapter<FetcherOrder> __insertionAdapterOfFetcherOrder;

    // Adapter behind insertBrands. It has the same columns and binding as the adapter above, but
    // INSERT OR REPLACE deletes any row that clashes on a unique constraint and writes the new one
    // in its place.
    private final EntityInsertionAdapter<FetcherOrder> __insertionAdapterOfFetcherOrder_1;

    // Reusable compiled DELETE statement. Each deleteAllBrand call acquires it and then releases
    // it, so the compiled form can be reused instead of being built again each time.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllBrand;

    // Only builds the adapter and statement objects. Their SQL is compiled against __db when each
    // one is first acquired, so constructing this object runs no query.
    public FetcherOrderDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // The first adapter: its query and its bind method together define how one FetcherOrder
        // becomes one row.
        this.__insertionAdapterOfFetcherOrder = new EntityInsertionAdapter<FetcherOrder>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Twenty-four placeholders, one per listed column. bind must fill positions 1 to
                // 24 in exactly this column order, so adding or reordering a column means changing
                // both this list and every index in bind.
                return "INSERT OR ABORT INTO `fetcher_order_table` (`id`,`userAccountID`,`resellerId`,`resellerAccount`,`phoneNumber`,`code3`,`cityId`,`address`,`timeslot`,`trackingId`,`orderReference`,`orgAmount`,`amount`,`currency`,`fetchrDelivery`,`fetchrFees`,`status`,`canceled`,`canceledBy`,`success`,`updatedDate`,`createdDate`,`sendCancelEmail`,`totalAmount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the statement for one entity. Every column is bound as text, amounts and dates
            // included. A null getter result becomes SQL NULL instead of a bound string, since
            // bindString does not accept null.
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final FetcherOrder entity) {
                // Position 1 is the id column. Each following if/else advances one position, so
                // the numbers track the column list above one to one.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getUserAccountID() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUserAccountID());
                }
                if (entity.getResellerId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getResellerId());
                }
                if (entity.getResellerAccount() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getResellerAccount());
                }
                if (entity.getPhoneNumber() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getPhoneNumber());
                }
                if (entity.getCode3() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCode3());
                }
                if (entity.getCityId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCityId());
                }
                if (entity.getAddress() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getAddress());
                }
                if (entity.getTimeslot() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getTimeslot());
                }
                if (entity.getTrackingId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getTrackingId());
                }
                if (entity.getOrderReference() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getOrderReference());
                }
                // Amounts are bound as strings, so nothing is parsed or rounded on the way in. For
                // example, "12.50" is stored exactly as the getter returns it.
                if (entity.getOrgAmount() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getOrgAmount());
                }
                if (entity.getAmount() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getAmount());
                }
                if (entity.getCurrency() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getCurrency());
                }
                if (entity.getFetchrDelivery() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getFetchrDelivery());
                }
                if (entity.getFetchrFees() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getFetchrFees());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getStatus());
                }
                if (entity.getCanceled() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getCanceled());
                }
                if (entity.getCanceledBy() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getCanceledBy());
                }
                if (entity.getSuccess() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getSuccess());
                }
                // Dates are also plain text here; whatever format the entity holds is written
                // unchanged, and no conversion happens in this method.
                if (entity.getUpdatedDate() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.getUpdatedDate());
                }
                if (entity.getCreatedDate() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.getCreatedDate());
                }
                if (entity.getSendCancelEmail() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getSendCancelEmail());
                }
                // Last placeholder. The number of bound positions must stay equal to the 24
                // question marks in the query.
                if (entity.getTotalAmount() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getTotalAmount());
                }
            }
        };
        // The second adapter differs from the first only in the conflict clause of its query; the
        // bind body is the same.
        this.__insertionAdapterOfFetcherOrder_1 = new EntityInsertionAdapter<FetcherOrder>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Same as the first query except for OR REPLACE. For example, inserting an order
                // whose unique key already exists removes the old row and stores the new values,
                // instead of throwing.
                return "INSERT OR REPLACE INTO `fetcher_order_table` (`id`,`userAccountID`,`resellerId`,`resellerAccount`,`phoneNumber`,`code3`,`cityId`,`address`,`timeslot`,`trackingId`,`orderReference`,`orgAmount`,`amount`,`currency`,`fetchrDelivery`,`fetchrFees`,`status`,`canceled`,`canceledBy`,`success`,`updatedDate`,`createdDate`,`sendCancelEmail`,`totalAmount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds position for position like the first adapter. Keep the two methods in step
            // whenever a column is added, removed or moved.
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final FetcherOrder entity) {
                // Position 1 again maps to id, exactly as in the first adapter.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getUserAccountID() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUserAccountID());
                }
                if (entity.getResellerId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getResellerId());
                }
                if (entity.getResellerAccount() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getResellerAccount());
                }
                if (entity.getPhoneNumber() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getPhoneNumber());
                }
                if (entity.getCode3() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCode3());
                }
                if (entity.getCityId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCityId());
                }
                if (entity.getAddress() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getAddress());
                }
                if (entity.getTimeslot() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getTimeslot());
                }
                if (entity.getTrackingId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getTrackingId());
                }
                if (entity.getOrderReference() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getOrderReference());
                }
                if (entity.getOrgAmount() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getOrgAmount());
                }
                if (entity.getAmount() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getAmount());
                }
                if (entity.getCurrency() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getCurrency());
                }
                if (entity.getFetchrDelivery() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getFetchrDelivery());
                }
                if (entity.getFetchrFees() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getFetchrFees());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getStatus());
                }
                if (entity.getCanceled() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getCanceled());
                }
                if (entity.getCanceledBy() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getCanceledBy());
                }
                if (entity.getSuccess() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getSuccess());
                }
                if (entity.getUpdatedDate() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.getUpdatedDate());
                }
                if (entity.getCreatedDate() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.getCreatedDate());
                }
                if (entity.getSendCancelEmail() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getSendCancelEmail());
                }
                if (entity.getTotalAmount() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getTotalAmount());
                }
            }
        };
        // Statement with no WHERE clause, so every row of the table is removed.
        this.__preparedStmtOfDeleteAllBrand = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE From fetcher_order_table";
                return _query;
            }
        };
    }

    @Override
    public void insertBrand(final FetcherOrder brands) {
        // Room throws here if the calling thread is inside a suspending (coroutine) transaction,
        // because this blocking call cannot take part in it.
        __db.assertNotSuspendingTransaction();
        // Starts a transaction so that the insert and its commit form one unit.
        __db.beginTransaction();
        try {
            // With OR ABORT, a constraint conflict throws. setTransactionSuccessful is then
            // skipped, and endTransaction in the finally block rolls the insert back before the
            // exception reaches the caller.
            __insertionAdapterOfFetcherOrder.insert(brands);
            __db.setTransactionSuccessful();
        } finally {
            // Runs on both the normal path and the failing one. It commits only if the success
            // flag was set above, and otherwise rolls back.
            __db.endTransaction();
        }
    }

    // Writes the whole list in one transaction, so either every element is stored or, if any
    // insert throws, none are. An element that clashes with an existing row, or with an earlier
    // element of the same list, replaces it. With two entries that share a key, the later one
    // wins. An empty list just commits an empty transaction.
    @Override
    public void insertBrands(final List<? extends FetcherOrder> brands) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter loops over the list itself, reusing one compiled statement and binding
            // each element in turn.
            __insertionAdapterOfFetcherOrder_1.insert(brands);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Empties fetcher_order_table inside a transaction, so a failed delete leaves the table
    // untouched.
    @Override
    public void deleteAllBrand() {
        __db.assertNotSuspendingTransaction();
        // Takes the shared compiled statement before the transaction starts. It must be handed
        // back with release, which the finally block does after the transaction ends, even when
        // the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBrand.acquire();
        __db.beginTransaction();
        try {
            // The count of removed rows that this call returns is ignored, so callers cannot tell
            // an empty table from a full one.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            // The transaction ends before the statement is released. Both steps sit in finally, so
            // neither is skipped on failure.
            __db.endTransaction();
            __preparedStmtOfDeleteAllBrand.release(_stmt);
        }
    }

    // Returns every row of the table as new FetcherOrder objects. There is no filter and no ORDER
    // BY, so the row order is whatever SQLite produces. An empty table yields an empty list, never
    // null.
    @Override
    public List<FetcherOrder> getAllBrandByFeature() {
        final String _sql = "SELECT * FROM fetcher_order_table ";
        // The query has no bound arguments, hence 0. The pooled statement is returned with release
        // in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false keeps the live cursor instead of copying it into memory, and null means the query
        // has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so the physical order
            // of columns in the table does not matter. A missing column throws
            // IllegalArgumentException before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "userAccountID");
            final int _cursorIndexOfResellerId = CursorUtil.getColumnIndexOrThrow(_cursor, "resellerId");
            final int _cursorIndexOfResellerAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "resellerAccount");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            final int _cursorIndexOfCode3 = CursorUtil.getColumnIndexOrThrow(_cursor, "code3");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfTimeslot = CursorUtil.getColumnIndexOrThrow(_cursor, "timeslot");
            final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingId");
            final int _cursorIndexOfOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "orderReference");
            final int _cursorIndexOfOrgAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "orgAmount");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfFetchrDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "fetchrDelivery");
            final int _cursorIndexOfFetchrFees = CursorUtil.getColumnIndexOrThrow(_cursor, "fetchrFees");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCanceled = CursorUtil.getColumnIndexOrThrow(_cursor, "canceled");
            final int _cursorIndexOfCanceledBy = CursorUtil.getColumnIndexOrThrow(_cursor, "canceledBy");
            final int _cursorIndexOfSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "success");
            final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfSendCancelEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "sendCancelEmail");
            final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
            // Sized to the row count so the list does not have to grow while it is being filled.
            final List<FetcherOrder> _result = new ArrayList<FetcherOrder>(_cursor.getCount());
            // Each pass builds one FetcherOrder from the current row. moveToNext returns false
            // after the last row, or at once for an empty table, which leaves the list empty.
            while (_cursor.moveToNext()) {
                final FetcherOrder _item;
                _item = new FetcherOrder();
                final String _tmpId;
                // isNull is checked first, so a NULL column becomes a null field. The same pattern
                // repeats for every column below.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                // Setters are called in column order, one per column. A new column needs its own
                // index lookup, null check and setter call in this loop.
                _item.setId(_tmpId);
                final String _tmpUserAccountID;
                if (_cursor.isNull(_cursorIndexOfUserAccountID)) {
                    _tmpUserAccountID = null;
                } else {
                    _tmpUserAccountID = _cursor.getString(_cursorIndexOfUserAccountID);
                }
                _item.setUserAccountID(_tmpUserAccountID);
                final String _tmpResellerId;
                if (_cursor.isNull(_cursorIndexOfResellerId)) {
                    _tmpResellerId = null;
                } else {
                    _tmpResellerId = _cursor.getString(_cursorIndexOfResellerId);
                }
                _item.setResellerId(_tmpResellerId);
                final String _tmpResellerAccount;
                if (_cursor.isNull(_cursorIndexOfResellerAccount)) {
                    _tmpResellerAccount = null;
                } else {
                    _tmpResellerAccount = _cursor.getString(_cursorIndexOfResellerAccount);
                }
                _item.setResellerAccount(_tmpResellerAccount);
                final String _tmpPhoneNumber;
                if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                    _tmpPhoneNumber = null;
                } else {
                    _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                }
                _item.setPhoneNumber(_tmpPhoneNumber);
                final String _tmpCode3;
                if (_cursor.isNull(_cursorIndexOfCode3)) {
                    _tmpCode3 = null;
                } else {
                    _tmpCode3 = _cursor.getString(_cursorIndexOfCode3);
                }
                _item.setCode3(_tmpCode3);
                final String _tmpCityId;
                if (_cursor.isNull(_cursorIndexOfCityId)) {
                    _tmpCityId = null;
                } else {
                    _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
                }
                _item.setCityId(_tmpCityId);
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                _item.setAddress(_tmpAddress);
                final String _tmpTimeslot;
                if (_cursor.isNull(_cursorIndexOfTimeslot)) {
                    _tmpTimeslot = null;
                } else {
                    _tmpTimeslot = _cursor.getString(_cursorIndexOfTimeslot);
                }
                _item.setTimeslot(_tmpTimeslot);
                final String _tmpTrackingId;
                if (_cursor.isNull(_cursorIndexOfTrackingId)) {
                    _tmpTrackingId = null;
                } else {
                    _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
                }
                _item.setTrackingId(_tmpTrackingId);
                final String _tmpOrderReference;
                if (_cursor.isNull(_cursorIndexOfOrderReference)) {
                    _tmpOrderReference = null;
                } else {
                    _tmpOrderReference = _cursor.getString(_cursorIndexOfOrderReference);
                }
                _item.setOrderReference(_tmpOrderReference);
                final String _tmpOrgAmount;
                if (_cursor.isNull(_cursorIndexOfOrgAmount)) {
                    _tmpOrgAmount = null;
                } else {
                    _tmpOrgAmount = _cursor.getString(_cursorIndexOfOrgAmount);
                }
                // The amount stays the stored text, with no parsing into a number; the entity
                // receives the same string that was bound on insert.
                _item.setOrgAmount(_tmpOrgAmount);
                final String _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
                }
                _item.setAmount(_tmpAmount);
                final String _tmpCurrency;
                if (_cursor.isNull(_cursorIndexOfCurrency)) {
                    _tmpCurrency = null;
                } else {
                    _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                }
                _item.setCurrency(_tmpCurrency);
                final String _tmpFetchrDelivery;
                if (_cursor.isNull(_cursorIndexOfFetchrDelivery)) {
                    _tmpFetchrDelivery = null;
                } else {
                    _tmpFetchrDelivery = _cursor.getString(_cursorIndexOfFetchrDelivery);
                }
                _item.setFetchrDelivery(_tmpFetchrDelivery);
                final String _tmpFetchrFees;
                if (_cursor.isNull(_cursorIndexOfFetchrFees)) {
                    _tmpFetchrFees = null;
                } else {
                    _tmpFetchrFees = _cursor.getString(_cursorIndexOfFetchrFees);
                }
                _item.setFetchrFees(_tmpFetchrFees);
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                _item.setStatus(_tmpStatus);
                final String _tmpCanceled;
                if (_cursor.isNull(_cursorIndexOfCanceled)) {
                    _tmpCanceled = null;
                } else {
                    _tmpCanceled = _cursor.getString(_cursorIndexOfCanceled);
                }
                _item.setCanceled(_tmpCanceled);
                final String _tmpCanceledBy;
                if (_cursor.isNull(_cursorIndexOfCanceledBy)) {
                    _tmpCanceledBy = null;
                } else {
                    _tmpCanceledBy = _cursor.getString(_cursorIndexOfCanceledBy);
                }
                _item.setCanceledBy(_tmpCanceledBy);
                final String _tmpSuccess;
                if (_cursor.isNull(_cursorIndexOfSuccess)) {
                    _tmpSuccess = null;
                } else {
                    _tmpSuccess = _cursor.getString(_cursorIndexOfSuccess);
                }
                _item.setSuccess(_tmpSuccess);
                final String _tmpUpdatedDate;
                if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
                    _tmpUpdatedDate = null;
                } else {
                    _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
                }
                _item.setUpdatedDate(_tmpUpdatedDate);
                final String _tmpCreatedDate;
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                    _tmpCreatedDate = null;
                } else {
                    _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                }
                _item.setCreatedDate(_tmpCreatedDate);
                final String _tmpSendCancelEmail;
                if (_cursor.isNull(_cursorIndexOfSendCancelEmail)) {
                    _tmpSendCancelEmail = null;
                } else {
                    _tmpSendCancelEmail = _cursor.getString(_cursorIndexOfSendCancelEmail);
                }
                _item.setSendCancelEmail(_tmpSendCancelEmail);
                final String _tmpTotalAmount;
                if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
                    _tmpTotalAmount = null;
                } else {
                    _tmpTotalAmount = _cursor.getString(_cursorIndexOfTotalAmount);
                }
                _item.setTotalAmount(_tmpTotalAmount);
                // The item is added only after all 24 fields are set, so a failure partway through
                // a row never leaves a half-filled object in the list.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if a lookup or mapping
            // throws. The caller receives a finished list and no open cursor.
            _cursor.close();
            _statement.release();
        }
    }
}

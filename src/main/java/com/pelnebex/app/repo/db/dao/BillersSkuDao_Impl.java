/*
 * Stores and reads BillerSku rows in the SQLite table biller_sku_table through Room, and every one
 * of the 21 columns is carried as text. The constructor builds two insertion adapters and one
 * reusable delete statement. The adapters bind the same 21 fields in the same order but handle
 * conflicts differently: single inserts abort, list inserts replace. Each write method runs in its
 * own transaction on the shared RoomDatabase, so a failure rolls back everything that call did.
 * The two read methods map cursor rows back into new BillerSku objects field by field, and both
 * return an empty list rather than null when nothing matches.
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

import com.pelnebex.app.entities.paykii.BillerSku;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BillersSkuDao with one database handle and three prepared helpers built once in the
 * constructor; every public method relies on them, so the instance must be created with the
 * RoomDatabase that owns biller_sku_table.
 */
public final class BillersSkuDao_Impl implements BillersSkuDao {
  /**
   * Every method runs against this database, which opens and ends the transactions and produces
   * the cursors, so all statements here share its connection.
   */
  private final RoomDatabase __db;

  /**
   * Single-row adapter whose INSERT OR ABORT makes a conflicting row fail the insert instead of
   * overwriting the existing row; only insertPayKiiSku uses it.
   */
  private final EntityInsertionAdapter<BillerSku> __insertionAdapterOfBillerSku;

  /**
   * List adapter using INSERT OR REPLACE: a row that clashes on a unique or primary key constraint
   * is deleted and the new row is written in its place. Only insertPayKiisBillers uses it.
   */
  private final EntityInsertionAdapter<BillerSku> __insertionAdapterOfBillerSku_1;

  /**
   * Reusable DELETE filtered by billerId; each use is bracketed by acquire and release so the same
   * compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPayKiiCountries;

  /**
   * The constructor only stores the query builders; their SQL text is requested later, when a
   * statement is first acquired for use.
   */
  public BillersSkuDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBillerSku = new EntityInsertionAdapter<BillerSku>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 21 placeholders must stay in the same order as the bind indices
        // below: placeholder 1 is `id`, 13 is `amount`, 21 is `updatedAt`. Adding a column means
        // extending the list, the placeholders and both bind methods together.
        return "INSERT OR ABORT INTO `biller_sku_table` (`id`,`billerId`,`skuId`,`currency`,`typeId`,`description`,`enDesc`,`arDesc`,`inquiryAvailable`,`partialPaymentAllowed`,`excessPaymentAllowed`,`pastDuePaymentAllowed`,`amount`,`minAmount`,`maxAmount`,`daysToPost`,`businessDays`,`status`,`version`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BillerSku value) {
        // For example, a BillerSku whose getId returns null gets NULL at position 1; any other
        // value is written as that exact string.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getBillerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBillerId());
        }
        if (value.getSkuId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSkuId());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCurrency());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTypeId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getEnDesc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnDesc());
        }
        if (value.getArDesc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getArDesc());
        }
        // inquiryAvailable and the other flag-named fields are strings rather than booleans, so
        // whatever text they hold is written unchanged.
        if (value.getInquiryAvailable() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInquiryAvailable());
        }
        if (value.getPartialPaymentAllowed() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPartialPaymentAllowed());
        }
        if (value.getExcessPaymentAllowed() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExcessPaymentAllowed());
        }
        if (value.getPastDuePaymentAllowed() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPastDuePaymentAllowed());
        }
        // Amounts are bound as text with no parsing or rounding here, so "10.50" is written as
        // "10.50".
        if (value.getAmount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAmount());
        }
        if (value.getMinAmount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMinAmount());
        }
        if (value.getMaxAmount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMaxAmount());
        }
        if (value.getDaysToPost() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDaysToPost());
        }
        if (value.getBusinessDays() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBusinessDays());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStatus());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getVersion());
        }
        // createdAt and updatedAt are plain strings as well; whatever format the entity holds is
        // written unchanged.
        if (value.getCreatedAt() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUpdatedAt());
        }
      }
    };
    // Uses the same 21 columns and placeholder order as the abort adapter and differs only in the
    // conflict clause, so a change to the entity must be made in both adapters.
    this.__insertionAdapterOfBillerSku_1 = new EntityInsertionAdapter<BillerSku>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `biller_sku_table` (`id`,`billerId`,`skuId`,`currency`,`typeId`,`description`,`enDesc`,`arDesc`,`inquiryAvailable`,`partialPaymentAllowed`,`excessPaymentAllowed`,`pastDuePaymentAllowed`,`amount`,`minAmount`,`maxAmount`,`daysToPost`,`businessDays`,`status`,`version`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BillerSku value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getBillerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBillerId());
        }
        if (value.getSkuId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSkuId());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCurrency());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTypeId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getEnDesc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnDesc());
        }
        if (value.getArDesc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getArDesc());
        }
        if (value.getInquiryAvailable() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInquiryAvailable());
        }
        if (value.getPartialPaymentAllowed() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPartialPaymentAllowed());
        }
        if (value.getExcessPaymentAllowed() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExcessPaymentAllowed());
        }
        if (value.getPastDuePaymentAllowed() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPastDuePaymentAllowed());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAmount());
        }
        if (value.getMinAmount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMinAmount());
        }
        if (value.getMaxAmount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMaxAmount());
        }
        if (value.getDaysToPost() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDaysToPost());
        }
        if (value.getBusinessDays() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBusinessDays());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStatus());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getVersion());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUpdatedAt());
        }
      }
    };
    // Shared delete statement; its createQuery supplies the SQL text whenever the statement is
    // compiled.
    this.__preparedStmtOfDeleteAllPayKiiCountries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on billerId alone, so one call removes every SKU row that carries that biller
        // id.
        final String _query = "DELETE From biller_sku_table where billerId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertPayKiiSku(final BillerSku payKiiData) {
    // Room check that throws if this blocking call is made inside a suspending transaction
    // context, before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBillerSku.insert(payKiiData);
      // Success must be marked after the insert: endTransaction commits only when this line was
      // reached and rolls back otherwise.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when the insert throws, so this thread never leaves the transaction open.
      __db.endTransaction();
    }
  }

  @Override
  public void insertPayKiisBillers(final List<? extends BillerSku> payKiiCountries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For example, two elements that share a unique or primary key value leave one row holding
      // the later element, because REPLACE deletes the earlier row when the second is inserted.
      __insertionAdapterOfBillerSku_1.insert(payKiiCountries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPayKiiCountries(final String billerId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled DELETE; it is released in the finally block below so later calls
    // can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPayKiiCountries.acquire();
    int _argIndex = 1;
    // A null billerId binds SQL NULL. Since `billerId = NULL` is never true in SQL, that call
    // deletes nothing, even rows whose billerId is null.
    if (billerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, billerId);
    }
    // Binding happens before the transaction opens and only the execute runs inside it. The
    // statement is released after endTransaction, so it is never handed back while still in use.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs even after a failed delete, returning the compiled statement for the next
      // call.
      __preparedStmtOfDeleteAllPayKiiCountries.release(_stmt);
    }
  }

  @Override
  public List<BillerSku> getAllPayKiiBillers(final String billerId) {
    final String _sql = "SELECT * FROM biller_sku_table where billerId = ?";
    // Takes a pooled query object sized for one argument; it must be released in the finally block
    // so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (billerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, billerId);
    }
    // Checked after binding but before the cursor opens, so a call from a suspending transaction
    // throws without reading anything.
    __db.assertNotSuspendingTransaction();
    // Runs the query on the shared database; false asks Room not to copy the cursor, and null
    // means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the order in which SELECT
      // * returns columns does not matter. A missing column throws here rather than producing
      // half-filled objects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBillerId = CursorUtil.getColumnIndexOrThrow(_cursor, "billerId");
      final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "skuId");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfEnDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "enDesc");
      final int _cursorIndexOfArDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "arDesc");
      final int _cursorIndexOfInquiryAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "inquiryAvailable");
      final int _cursorIndexOfPartialPaymentAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "partialPaymentAllowed");
      final int _cursorIndexOfExcessPaymentAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "excessPaymentAllowed");
      final int _cursorIndexOfPastDuePaymentAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "pastDuePaymentAllowed");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfMinAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAmount");
      final int _cursorIndexOfMaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAmount");
      final int _cursorIndexOfDaysToPost = CursorUtil.getColumnIndexOrThrow(_cursor, "daysToPost");
      final int _cursorIndexOfBusinessDays = CursorUtil.getColumnIndexOrThrow(_cursor, "businessDays");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      // getCount only presizes the list; an empty cursor still yields an empty ArrayList.
      final List<BillerSku> _result = new ArrayList<BillerSku>(_cursor.getCount());
      // Each row becomes one fresh BillerSku filled through setters, so the entity needs a public
      // no-argument constructor and one setter per column.
      while(_cursor.moveToNext()) {
        final BillerSku _item;
        _item = new BillerSku();
        final String _tmpId;
        // The isNull test keeps a SQL NULL as Java null instead of depending on getString for that
        // case; every column below follows the same pattern.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpBillerId;
        if (_cursor.isNull(_cursorIndexOfBillerId)) {
          _tmpBillerId = null;
        } else {
          _tmpBillerId = _cursor.getString(_cursorIndexOfBillerId);
        }
        _item.setBillerId(_tmpBillerId);
        final String _tmpSkuId;
        if (_cursor.isNull(_cursorIndexOfSkuId)) {
          _tmpSkuId = null;
        } else {
          _tmpSkuId = _cursor.getString(_cursorIndexOfSkuId);
        }
        _item.setSkuId(_tmpSkuId);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.setCurrency(_tmpCurrency);
        final String _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        }
        _item.setTypeId(_tmpTypeId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpEnDesc;
        if (_cursor.isNull(_cursorIndexOfEnDesc)) {
          _tmpEnDesc = null;
        } else {
          _tmpEnDesc = _cursor.getString(_cursorIndexOfEnDesc);
        }
        _item.setEnDesc(_tmpEnDesc);
        final String _tmpArDesc;
        if (_cursor.isNull(_cursorIndexOfArDesc)) {
          _tmpArDesc = null;
        } else {
          _tmpArDesc = _cursor.getString(_cursorIndexOfArDesc);
        }
        _item.setArDesc(_tmpArDesc);
        final String _tmpInquiryAvailable;
        if (_cursor.isNull(_cursorIndexOfInquiryAvailable)) {
          _tmpInquiryAvailable = null;
        } else {
          _tmpInquiryAvailable = _cursor.getString(_cursorIndexOfInquiryAvailable);
        }
        _item.setInquiryAvailable(_tmpInquiryAvailable);
        final String _tmpPartialPaymentAllowed;
        if (_cursor.isNull(_cursorIndexOfPartialPaymentAllowed)) {
          _tmpPartialPaymentAllowed = null;
        } else {
          _tmpPartialPaymentAllowed = _cursor.getString(_cursorIndexOfPartialPaymentAllowed);
        }
        _item.setPartialPaymentAllowed(_tmpPartialPaymentAllowed);
        final String _tmpExcessPaymentAllowed;
        if (_cursor.isNull(_cursorIndexOfExcessPaymentAllowed)) {
          _tmpExcessPaymentAllowed = null;
        } else {
          _tmpExcessPaymentAllowed = _cursor.getString(_cursorIndexOfExcessPaymentAllowed);
        }
        _item.setExcessPaymentAllowed(_tmpExcessPaymentAllowed);
        final String _tmpPastDuePaymentAllowed;
        if (_cursor.isNull(_cursorIndexOfPastDuePaymentAllowed)) {
          _tmpPastDuePaymentAllowed = null;
        } else {
          _tmpPastDuePaymentAllowed = _cursor.getString(_cursorIndexOfPastDuePaymentAllowed);
        }
        _item.setPastDuePaymentAllowed(_tmpPastDuePaymentAllowed);
        final String _tmpAmount;
        // Amount fields come back as the strings that were bound, with no numeric conversion.
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        final String _tmpMinAmount;
        if (_cursor.isNull(_cursorIndexOfMinAmount)) {
          _tmpMinAmount = null;
        } else {
          _tmpMinAmount = _cursor.getString(_cursorIndexOfMinAmount);
        }
        _item.setMinAmount(_tmpMinAmount);
        final String _tmpMaxAmount;
        if (_cursor.isNull(_cursorIndexOfMaxAmount)) {
          _tmpMaxAmount = null;
        } else {
          _tmpMaxAmount = _cursor.getString(_cursorIndexOfMaxAmount);
        }
        _item.setMaxAmount(_tmpMaxAmount);
        final String _tmpDaysToPost;
        if (_cursor.isNull(_cursorIndexOfDaysToPost)) {
          _tmpDaysToPost = null;
        } else {
          _tmpDaysToPost = _cursor.getString(_cursorIndexOfDaysToPost);
        }
        _item.setDaysToPost(_tmpDaysToPost);
        final String _tmpBusinessDays;
        if (_cursor.isNull(_cursorIndexOfBusinessDays)) {
          _tmpBusinessDays = null;
        } else {
          _tmpBusinessDays = _cursor.getString(_cursorIndexOfBusinessDays);
        }
        _item.setBusinessDays(_tmpBusinessDays);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        _item.setVersion(_tmpVersion);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        // Items are added in cursor order; the query has no ORDER BY, so that order is whatever
        // SQLite returns.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both steps run even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BillerSku> getPayKiiBillers() {
    final String _sql = "SELECT * FROM biller_sku_table ";
    // Zero bind arguments because the query has no placeholders; the pooled query still has to be
    // released below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Uses the same by-name lookup as the filtered read, so a change in column order is
      // harmless, but a renamed column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBillerId = CursorUtil.getColumnIndexOrThrow(_cursor, "billerId");
      final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "skuId");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfEnDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "enDesc");
      final int _cursorIndexOfArDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "arDesc");
      final int _cursorIndexOfInquiryAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "inquiryAvailable");
      final int _cursorIndexOfPartialPaymentAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "partialPaymentAllowed");
      final int _cursorIndexOfExcessPaymentAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "excessPaymentAllowed");
      final int _cursorIndexOfPastDuePaymentAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "pastDuePaymentAllowed");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfMinAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAmount");
      final int _cursorIndexOfMaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAmount");
      final int _cursorIndexOfDaysToPost = CursorUtil.getColumnIndexOrThrow(_cursor, "daysToPost");
      final int _cursorIndexOfBusinessDays = CursorUtil.getColumnIndexOrThrow(_cursor, "businessDays");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      // The whole result is held in memory at once, since every row is mapped before the method
      // returns.
      final List<BillerSku> _result = new ArrayList<BillerSku>(_cursor.getCount());
      // Mapping matches the filtered read, with one setter per column and NULL kept as null; a
      // change to one mapping loop needs the same change in the other.
      while(_cursor.moveToNext()) {
        final BillerSku _item;
        _item = new BillerSku();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpBillerId;
        if (_cursor.isNull(_cursorIndexOfBillerId)) {
          _tmpBillerId = null;
        } else {
          _tmpBillerId = _cursor.getString(_cursorIndexOfBillerId);
        }
        _item.setBillerId(_tmpBillerId);
        final String _tmpSkuId;
        if (_cursor.isNull(_cursorIndexOfSkuId)) {
          _tmpSkuId = null;
        } else {
          _tmpSkuId = _cursor.getString(_cursorIndexOfSkuId);
        }
        _item.setSkuId(_tmpSkuId);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.setCurrency(_tmpCurrency);
        final String _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        }
        _item.setTypeId(_tmpTypeId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpEnDesc;
        if (_cursor.isNull(_cursorIndexOfEnDesc)) {
          _tmpEnDesc = null;
        } else {
          _tmpEnDesc = _cursor.getString(_cursorIndexOfEnDesc);
        }
        _item.setEnDesc(_tmpEnDesc);
        final String _tmpArDesc;
        if (_cursor.isNull(_cursorIndexOfArDesc)) {
          _tmpArDesc = null;
        } else {
          _tmpArDesc = _cursor.getString(_cursorIndexOfArDesc);
        }
        _item.setArDesc(_tmpArDesc);
        final String _tmpInquiryAvailable;
        if (_cursor.isNull(_cursorIndexOfInquiryAvailable)) {
          _tmpInquiryAvailable = null;
        } else {
          _tmpInquiryAvailable = _cursor.getString(_cursorIndexOfInquiryAvailable);
        }
        _item.setInquiryAvailable(_tmpInquiryAvailable);
        final String _tmpPartialPaymentAllowed;
        if (_cursor.isNull(_cursorIndexOfPartialPaymentAllowed)) {
          _tmpPartialPaymentAllowed = null;
        } else {
          _tmpPartialPaymentAllowed = _cursor.getString(_cursorIndexOfPartialPaymentAllowed);
        }
        _item.setPartialPaymentAllowed(_tmpPartialPaymentAllowed);
        final String _tmpExcessPaymentAllowed;
        if (_cursor.isNull(_cursorIndexOfExcessPaymentAllowed)) {
          _tmpExcessPaymentAllowed = null;
        } else {
          _tmpExcessPaymentAllowed = _cursor.getString(_cursorIndexOfExcessPaymentAllowed);
        }
        _item.setExcessPaymentAllowed(_tmpExcessPaymentAllowed);
        final String _tmpPastDuePaymentAllowed;
        if (_cursor.isNull(_cursorIndexOfPastDuePaymentAllowed)) {
          _tmpPastDuePaymentAllowed = null;
        } else {
          _tmpPastDuePaymentAllowed = _cursor.getString(_cursorIndexOfPastDuePaymentAllowed);
        }
        _item.setPastDuePaymentAllowed(_tmpPastDuePaymentAllowed);
        final String _tmpAmount;
        // As in the filtered read, amount, minAmount and maxAmount come back as text without
        // parsing.
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        final String _tmpMinAmount;
        if (_cursor.isNull(_cursorIndexOfMinAmount)) {
          _tmpMinAmount = null;
        } else {
          _tmpMinAmount = _cursor.getString(_cursorIndexOfMinAmount);
        }
        _item.setMinAmount(_tmpMinAmount);
        final String _tmpMaxAmount;
        if (_cursor.isNull(_cursorIndexOfMaxAmount)) {
          _tmpMaxAmount = null;
        } else {
          _tmpMaxAmount = _cursor.getString(_cursorIndexOfMaxAmount);
        }
        _item.setMaxAmount(_tmpMaxAmount);
        final String _tmpDaysToPost;
        if (_cursor.isNull(_cursorIndexOfDaysToPost)) {
          _tmpDaysToPost = null;
        } else {
          _tmpDaysToPost = _cursor.getString(_cursorIndexOfDaysToPost);
        }
        _item.setDaysToPost(_tmpDaysToPost);
        final String _tmpBusinessDays;
        if (_cursor.isNull(_cursorIndexOfBusinessDays)) {
          _tmpBusinessDays = null;
        } else {
          _tmpBusinessDays = _cursor.getString(_cursorIndexOfBusinessDays);
        }
        _item.setBusinessDays(_tmpBusinessDays);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        _item.setVersion(_tmpVersion);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        // Row order follows SQLite's output, because this query has no ORDER BY either.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including an exception
      // thrown by a setter.
      _cursor.close();
      _statement.release();
    }
  }
}

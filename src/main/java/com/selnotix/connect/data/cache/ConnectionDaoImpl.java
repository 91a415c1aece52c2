/*
 * Stores connection records in the SQLite table dapi_connections through Room and reads them back,
 * either once or as a live stream. The constructor builds every write statement up front. These
 * are a full-row insert-or-replace adapter, a full-row update adapter keyed on `order`, and shared
 * statements that delete rows or rewrite one serialized column for a given userID. Each write runs
 * in its own transaction. Reads select by clientUserID in ascending `order` and rebuild each
 * entity column by column. List and object columns pass through the same four converters the
 * writes use to turn them into text. Reads filter on clientUserID while the delete and the column
 * updates filter on userID, so a write only reaches rows whose userID matches.
 */
package com.selnotix.connect.data.cache;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selnotix.connect.data.cache.converters.AccountListConverter;
import com.selnotix.connect.data.cache.converters.CoolDownPeriodConverter;
import com.selnotix.connect.data.cache.converters.PendingBeneficiaryConverter;
import com.selnotix.connect.data.cache.converters.ValidatorsConverter;
import com.selnotix.connect.data.endpoint_models.BeneficiaryCoolDownPeriod;
import com.selnotix.connect.data.endpoint_models.DapiAccount;
import com.selnotix.connect.data.endpoint_models.Validators;
import com.selnotix.connect.data.models.InternalDapiConnection;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ConnectionDaoImpl implements ConnectionDao {
  /**
   * Database that owns transactions and the query pool; every adapter and statement below is built
   * against it, and every write runs inside its transaction.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity row; the order of its 23 placeholders must match the order of the bind
   * calls in its bind method.
   */
  private final EntityInsertionAdapter<InternalDapiConnection> __insertionAdapterOfInternalDapiConnection;

  /**
   * Rewrites a whole entity row and matches it by `order`, which it binds a second time as the
   * 24th parameter.
   */
  private final EntityDeletionOrUpdateAdapter<InternalDapiConnection> __updateAdapterOfInternalDapiConnection;

  /**
   * Shared statement: acquire hands out one cached compiled statement, and the caller must release
   * it afterward so the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  /**
   * Shared statement that overwrites only the pendingBeneficiaries column for one userID.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePendingBeneficiaries;

  /**
   * Shared statement that overwrites only the subAccounts column for one userID.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSubAccounts;

  /**
   * Only creates the statement holders; Room compiles each SQL string when that statement is first
   * acquired, not here.
   */
  public ConnectionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInternalDapiConnection = new EntityInsertionAdapter<InternalDapiConnection>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a key is removed and the new row takes its place,
        // so inserting an existing record acts as a full overwrite rather than failing.
        return "INSERT OR REPLACE INTO `dapi_connections` (`order`,`clientUserID`,`userID`,`tokenID`,`accessCode`,`connectionID`,`bankID`,`swiftCode`,`country`,`fullLogo`,`halfLogo`,`miniLogo`,`shortBankName`,`fullBankName`,`primaryColor`,`secondaryColor`,`isDemo`,`subAccounts`,`coolDownPeriod`,`isCreateBeneficiaryRequired`,`pendingBeneficiaries`,`validators`,`isSuccessful`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InternalDapiConnection value) {
        // order is a nullable Integer, so null is bound as SQL NULL instead of being unboxed,
        // which would throw.
        if (value.getOrder() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getOrder());
        }
        // Each nullable text column binds NULL for null and the text otherwise; getString on the
        // read side returns null for those NULLs, so null round-trips.
        if (value.getClientUserID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClientUserID());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserID());
        }
        if (value.getTokenID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTokenID());
        }
        if (value.getAccessCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAccessCode());
        }
        if (value.getConnectionID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getConnectionID());
        }
        if (value.getBankID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBankID());
        }
        if (value.getSwiftCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSwiftCode());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountry());
        }
        if (value.getFullLogo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFullLogo());
        }
        if (value.getHalfLogo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHalfLogo());
        }
        if (value.getMiniLogo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMiniLogo());
        }
        if (value.getShortBankName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShortBankName());
        }
        if (value.getFullBankName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFullBankName());
        }
        if (value.getPrimaryColor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPrimaryColor());
        }
        if (value.getSecondaryColor() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSecondaryColor());
        }
        // SQLite has no boolean type, so flags are stored as 1 or 0; for example isDemo true binds
        // 1 at parameter 17.
        final int _tmp;
        _tmp = value.isDemo() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        final String _tmp_1;
        // The account list is stored as text produced by its converter; a null result is stored as
        // NULL, and reads pass the stored text back through the same converter's deserialize.
        _tmp_1 = AccountListConverter.serialize(value.getSubAccounts());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        final String _tmp_2;
        // The cool-down period object is flattened to text the same way, at parameter 19.
        _tmp_2 = CoolDownPeriodConverter.serialize(value.getCoolDownPeriod());
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_2);
        }
        final int _tmp_3;
        // Flag stored as 1 or 0 at parameter 20.
        _tmp_3 = value.isCreateBeneficiaryRequired() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
        final String _tmp_4;
        // Pending beneficiaries use the same converter as updatePendingBeneficiaries, so both
        // write paths produce text that reads decode the same way.
        _tmp_4 = PendingBeneficiaryConverter.serialize(value.getPendingBeneficiaries());
        if (_tmp_4 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_4);
        }
        final String _tmp_5;
        // Validators become text at parameter 22; a null result binds NULL.
        _tmp_5 = ValidatorsConverter.serialize(value.getValidators());
        if (_tmp_5 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_5);
        }
        final int _tmp_6;
        // The last flag fills parameter 23, the final column of the insert.
        _tmp_6 = value.isSuccessful() ? 1 : 0;
        stmt.bindLong(23, _tmp_6);
      }
    };
    this.__updateAdapterOfInternalDapiConnection = new EntityDeletionOrUpdateAdapter<InternalDapiConnection>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement; the WHERE clause
        // picks the row to change by its current `order` value.
        return "UPDATE OR ABORT `dapi_connections` SET `order` = ?,`clientUserID` = ?,`userID` = ?,`tokenID` = ?,`accessCode` = ?,`connectionID` = ?,`bankID` = ?,`swiftCode` = ?,`country` = ?,`fullLogo` = ?,`halfLogo` = ?,`miniLogo` = ?,`shortBankName` = ?,`fullBankName` = ?,`primaryColor` = ?,`secondaryColor` = ?,`isDemo` = ?,`subAccounts` = ?,`coolDownPeriod` = ?,`isCreateBeneficiaryRequired` = ?,`pendingBeneficiaries` = ?,`validators` = ?,`isSuccessful` = ? WHERE `order` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InternalDapiConnection value) {
        // Parameters 1 to 23 mirror the insert binding exactly, so a column added to one adapter
        // must be added to the other at the same position.
        if (value.getOrder() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getOrder());
        }
        if (value.getClientUserID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClientUserID());
        }
        if (value.getUserID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserID());
        }
        if (value.getTokenID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTokenID());
        }
        if (value.getAccessCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAccessCode());
        }
        if (value.getConnectionID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getConnectionID());
        }
        if (value.getBankID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBankID());
        }
        if (value.getSwiftCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSwiftCode());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountry());
        }
        if (value.getFullLogo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFullLogo());
        }
        if (value.getHalfLogo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHalfLogo());
        }
        if (value.getMiniLogo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMiniLogo());
        }
        if (value.getShortBankName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShortBankName());
        }
        if (value.getFullBankName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFullBankName());
        }
        if (value.getPrimaryColor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPrimaryColor());
        }
        if (value.getSecondaryColor() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSecondaryColor());
        }
        final int _tmp;
        // Same 1 or 0 encoding as the insert, so rows written by either path read back alike.
        _tmp = value.isDemo() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        final String _tmp_1;
        _tmp_1 = AccountListConverter.serialize(value.getSubAccounts());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = CoolDownPeriodConverter.serialize(value.getCoolDownPeriod());
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.isCreateBeneficiaryRequired() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
        final String _tmp_4;
        _tmp_4 = PendingBeneficiaryConverter.serialize(value.getPendingBeneficiaries());
        if (_tmp_4 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = ValidatorsConverter.serialize(value.getValidators());
        if (_tmp_5 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_5);
        }
        final int _tmp_6;
        _tmp_6 = value.isSuccessful() ? 1 : 0;
        stmt.bindLong(23, _tmp_6);
        // Parameter 24 feeds the WHERE clause; for example order 5 updates only the row whose
        // `order` is 5. A null order binds NULL, and `order` = NULL is never true in SQL, so no
        // row is updated.
        if (value.getOrder() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getOrder());
        }
      }
    };
    // Built but never kept; no method of this DAO deletes all rows.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dapi_connections";
        return _query;
      }
    };
    // Removes every row whose userID matches, however many there are and whatever their
    // clientUserID.
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dapi_connections WHERE userID=?";
        return _query;
      }
    };
    // Replaces only the pendingBeneficiaries text on every row with the given userID; all other
    // columns keep their values.
    this.__preparedStmtOfUpdatePendingBeneficiaries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE dapi_connections SET pendingBeneficiaries=? WHERE userID=?";
        return _query;
      }
    };
    // Replaces only the subAccounts text on every row with the given userID.
    this.__preparedStmtOfUpdateSubAccounts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE dapi_connections SET subAccounts=? WHERE userID=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final InternalDapiConnection connection) {
    // Room's guard that rejects this blocking call when a suspending transaction is active that
    // this thread does not own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // setTransactionSuccessful is reached only when the insert returns normally; if it throws,
    // endTransaction in the finally block rolls the write back.
    try {
      __insertionAdapterOfInternalDapiConnection.insert(connection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final InternalDapiConnection connection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here; a connection with no
      // matching `order` updates nothing and raises no error.
      __updateAdapterOfInternalDapiConnection.handle(connection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String userID) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts; only the execution runs
    // inside it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    int _argIndex = 1;
    // A null userID binds NULL, and userID=NULL matches no row, so the call then deletes nothing.
    if (userID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userID);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is returned by executeUpdateDelete but not used; zero matches is
      // not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in the finally block so the cached statement is returned even when the delete
      // throws; otherwise later acquires could not reuse it.
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public void updatePendingBeneficiaries(final String userID,
      final List<InternalDapiConnection.PendingBeneficiary> pending) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePendingBeneficiaries.acquire();
    int _argIndex = 1;
    final String _tmp;
    // Serializes the list with the same converter as the full-row write, so getById and
    // observeById decode it the same way; a null result binds NULL.
    _tmp = PendingBeneficiaryConverter.serialize(pending);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // Index 2 is the userID placeholder in the WHERE clause.
    _argIndex = 2;
    if (userID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userID);
    }
    // The update runs in its own transaction, and the statement is released whether it commits or
    // fails.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePendingBeneficiaries.release(_stmt);
    }
  }

  @Override
  public void updateSubAccounts(final String userID, final List<DapiAccount> subAccounts) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubAccounts.acquire();
    int _argIndex = 1;
    final String _tmp;
    // The account list becomes text through the converter the insert adapter uses for column 18.
    _tmp = AccountListConverter.serialize(subAccounts);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // Second placeholder again selects rows by userID, not clientUserID.
    _argIndex = 2;
    if (userID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userID);
    }
    // Rolled back if the update throws; the number of affected rows is ignored.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSubAccounts.release(_stmt);
    }
  }

  @Override
  public Single<List<InternalDapiConnection>> getById(final String clientUserID) {
    // Returns every row for one clientUserID in ascending `order`, for example rows with order 3,
    // 1, 2 come back as 1, 2, 3.
    final String _sql = "SELECT * FROM dapi_connections WHERE clientUserID=? ORDER BY `order` ASC";
    // Takes a pooled query object sized for one argument and binds it now; the SQL itself runs
    // later, when the Single is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null clientUserID binds NULL, which matches no row, so the Single then emits an empty
    // list.
    if (clientUserID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientUserID);
    }
    // The callable runs on each subscription, so subscribing twice runs the query twice with the
    // same bound argument.
    return RxRoom.createSingle(new Callable<List<InternalDapiConnection>>() {
      @Override
      public List<InternalDapiConnection> call() throws Exception {
        // Runs the query with no cancellation signal, and the false flag means the cursor is read
        // directly rather than copied first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop; a missing column throws
          // at once instead of misreading data.
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfClientUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "clientUserID");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfTokenID = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenID");
          final int _cursorIndexOfAccessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "accessCode");
          final int _cursorIndexOfConnectionID = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionID");
          final int _cursorIndexOfBankID = CursorUtil.getColumnIndexOrThrow(_cursor, "bankID");
          final int _cursorIndexOfSwiftCode = CursorUtil.getColumnIndexOrThrow(_cursor, "swiftCode");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfFullLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "fullLogo");
          final int _cursorIndexOfHalfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "halfLogo");
          final int _cursorIndexOfMiniLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "miniLogo");
          final int _cursorIndexOfShortBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortBankName");
          final int _cursorIndexOfFullBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullBankName");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryColor");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryColor");
          final int _cursorIndexOfIsDemo = CursorUtil.getColumnIndexOrThrow(_cursor, "isDemo");
          final int _cursorIndexOfSubAccounts = CursorUtil.getColumnIndexOrThrow(_cursor, "subAccounts");
          final int _cursorIndexOfCoolDownPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "coolDownPeriod");
          final int _cursorIndexOfIsCreateBeneficiaryRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreateBeneficiaryRequired");
          final int _cursorIndexOfPendingBeneficiaries = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingBeneficiaries");
          final int _cursorIndexOfValidators = CursorUtil.getColumnIndexOrThrow(_cursor, "validators");
          final int _cursorIndexOfIsSuccessful = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccessful");
          // The list is presized to the row count; with no rows the loop never runs and an empty
          // list is returned rather than an error.
          final List<InternalDapiConnection> _result = new ArrayList<InternalDapiConnection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InternalDapiConnection _item;
            final Integer _tmpOrder;
            // NULL is checked first because getInt cannot report NULL, so a missing order stays
            // null instead of being read as a number.
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            final String _tmpClientUserID;
            // getString returns null for NULL text columns, matching the bindNull used on write.
            _tmpClientUserID = _cursor.getString(_cursorIndexOfClientUserID);
            final String _tmpUserID;
            _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            final String _tmpTokenID;
            _tmpTokenID = _cursor.getString(_cursorIndexOfTokenID);
            final String _tmpAccessCode;
            _tmpAccessCode = _cursor.getString(_cursorIndexOfAccessCode);
            final String _tmpConnectionID;
            _tmpConnectionID = _cursor.getString(_cursorIndexOfConnectionID);
            final String _tmpBankID;
            _tmpBankID = _cursor.getString(_cursorIndexOfBankID);
            final String _tmpSwiftCode;
            _tmpSwiftCode = _cursor.getString(_cursorIndexOfSwiftCode);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final String _tmpFullLogo;
            _tmpFullLogo = _cursor.getString(_cursorIndexOfFullLogo);
            final String _tmpHalfLogo;
            _tmpHalfLogo = _cursor.getString(_cursorIndexOfHalfLogo);
            final String _tmpMiniLogo;
            _tmpMiniLogo = _cursor.getString(_cursorIndexOfMiniLogo);
            final String _tmpShortBankName;
            _tmpShortBankName = _cursor.getString(_cursorIndexOfShortBankName);
            final String _tmpFullBankName;
            _tmpFullBankName = _cursor.getString(_cursorIndexOfFullBankName);
            final String _tmpPrimaryColor;
            _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
            final String _tmpSecondaryColor;
            _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
            final boolean _tmpIsDemo;
            final int _tmp;
            // Any nonzero stored value reads as true; for example 1 gives true and 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfIsDemo);
            _tmpIsDemo = _tmp != 0;
            final List<DapiAccount> _tmpSubAccounts;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSubAccounts);
            // Stored text, possibly null, is handed to the converter that produced it on write.
            _tmpSubAccounts = AccountListConverter.deserialize(_tmp_1);
            final BeneficiaryCoolDownPeriod _tmpCoolDownPeriod;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCoolDownPeriod);
            // Rebuilds the cool-down period from its stored text.
            _tmpCoolDownPeriod = CoolDownPeriodConverter.deserialize(_tmp_2);
            final boolean _tmpIsCreateBeneficiaryRequired;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCreateBeneficiaryRequired);
            _tmpIsCreateBeneficiaryRequired = _tmp_3 != 0;
            final List<InternalDapiConnection.PendingBeneficiary> _tmpPendingBeneficiaries;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfPendingBeneficiaries);
            // Rebuilds the pending list from the text written by either the full-row write or
            // updatePendingBeneficiaries.
            _tmpPendingBeneficiaries = PendingBeneficiaryConverter.deserialize(_tmp_4);
            final Validators _tmpValidators;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfValidators);
            // Rebuilds the validators object from its stored text.
            _tmpValidators = ValidatorsConverter.deserialize(_tmp_5);
            final boolean _tmpIsSuccessful;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsSuccessful);
            _tmpIsSuccessful = _tmp_6 != 0;
            // Constructor arguments are positional in column order, so a change to the entity's
            // fields must keep this argument list aligned with it.
            _item = new InternalDapiConnection(_tmpOrder,_tmpClientUserID,_tmpUserID,_tmpTokenID,_tmpAccessCode,_tmpConnectionID,_tmpBankID,_tmpSwiftCode,_tmpCountry,_tmpFullLogo,_tmpHalfLogo,_tmpMiniLogo,_tmpShortBankName,_tmpFullBankName,_tmpPrimaryColor,_tmpSecondaryColor,_tmpIsDemo,_tmpSubAccounts,_tmpCoolDownPeriod,_tmpIsCreateBeneficiaryRequired,_tmpPendingBeneficiaries,_tmpValidators,_tmpIsSuccessful);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a converter throws while a row is being read.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage-collected, not after a
      // call, because every later subscription reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<InternalDapiConnection>> observeById(final String clientUserID) {
    // Same selection and ordering as getById.
    final String _sql = "SELECT * FROM dapi_connections WHERE clientUserID=? ORDER BY `order` ASC";
    // Bound once here and reused for every re-run of the query while the stream is observed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientUserID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientUserID);
    }
    // Emits the list on subscribe and runs the callable again whenever Room sees a write to
    // dapi_connections, such as insert, update or deleteById here; false means each run is not
    // wrapped in a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"dapi_connections"}, new Callable<List<InternalDapiConnection>>() {
      @Override
      public List<InternalDapiConnection> call() throws Exception {
        // Each re-run opens a fresh cursor on the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookup matches getById; a change to the mapping must be made in both methods.
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfClientUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "clientUserID");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfTokenID = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenID");
          final int _cursorIndexOfAccessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "accessCode");
          final int _cursorIndexOfConnectionID = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionID");
          final int _cursorIndexOfBankID = CursorUtil.getColumnIndexOrThrow(_cursor, "bankID");
          final int _cursorIndexOfSwiftCode = CursorUtil.getColumnIndexOrThrow(_cursor, "swiftCode");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfFullLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "fullLogo");
          final int _cursorIndexOfHalfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "halfLogo");
          final int _cursorIndexOfMiniLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "miniLogo");
          final int _cursorIndexOfShortBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortBankName");
          final int _cursorIndexOfFullBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullBankName");
          final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryColor");
          final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryColor");
          final int _cursorIndexOfIsDemo = CursorUtil.getColumnIndexOrThrow(_cursor, "isDemo");
          final int _cursorIndexOfSubAccounts = CursorUtil.getColumnIndexOrThrow(_cursor, "subAccounts");
          final int _cursorIndexOfCoolDownPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "coolDownPeriod");
          final int _cursorIndexOfIsCreateBeneficiaryRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreateBeneficiaryRequired");
          final int _cursorIndexOfPendingBeneficiaries = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingBeneficiaries");
          final int _cursorIndexOfValidators = CursorUtil.getColumnIndexOrThrow(_cursor, "validators");
          final int _cursorIndexOfIsSuccessful = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccessful");
          // An empty result is emitted as an empty list, so observers also see the moment when all
          // matching rows are gone.
          final List<InternalDapiConnection> _result = new ArrayList<InternalDapiConnection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InternalDapiConnection _item;
            final Integer _tmpOrder;
            // Same NULL check for order as in getById, keeping null distinct from a number.
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            final String _tmpClientUserID;
            _tmpClientUserID = _cursor.getString(_cursorIndexOfClientUserID);
            final String _tmpUserID;
            _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            final String _tmpTokenID;
            _tmpTokenID = _cursor.getString(_cursorIndexOfTokenID);
            final String _tmpAccessCode;
            _tmpAccessCode = _cursor.getString(_cursorIndexOfAccessCode);
            final String _tmpConnectionID;
            _tmpConnectionID = _cursor.getString(_cursorIndexOfConnectionID);
            final String _tmpBankID;
            _tmpBankID = _cursor.getString(_cursorIndexOfBankID);
            final String _tmpSwiftCode;
            _tmpSwiftCode = _cursor.getString(_cursorIndexOfSwiftCode);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final String _tmpFullLogo;
            _tmpFullLogo = _cursor.getString(_cursorIndexOfFullLogo);
            final String _tmpHalfLogo;
            _tmpHalfLogo = _cursor.getString(_cursorIndexOfHalfLogo);
            final String _tmpMiniLogo;
            _tmpMiniLogo = _cursor.getString(_cursorIndexOfMiniLogo);
            final String _tmpShortBankName;
            _tmpShortBankName = _cursor.getString(_cursorIndexOfShortBankName);
            final String _tmpFullBankName;
            _tmpFullBankName = _cursor.getString(_cursorIndexOfFullBankName);
            final String _tmpPrimaryColor;
            _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor);
            final String _tmpSecondaryColor;
            _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor);
            final boolean _tmpIsDemo;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDemo);
            // Same 1 or 0 decoding as getById; any nonzero value is true.
            _tmpIsDemo = _tmp != 0;
            final List<DapiAccount> _tmpSubAccounts;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSubAccounts);
            // Decodes the account text written by the insert, update or updateSubAccounts paths.
            _tmpSubAccounts = AccountListConverter.deserialize(_tmp_1);
            final BeneficiaryCoolDownPeriod _tmpCoolDownPeriod;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCoolDownPeriod);
            _tmpCoolDownPeriod = CoolDownPeriodConverter.deserialize(_tmp_2);
            final boolean _tmpIsCreateBeneficiaryRequired;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsCreateBeneficiaryRequired);
            _tmpIsCreateBeneficiaryRequired = _tmp_3 != 0;
            final List<InternalDapiConnection.PendingBeneficiary> _tmpPendingBeneficiaries;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfPendingBeneficiaries);
            // Decodes the pending list, so a call to updatePendingBeneficiaries shows up in the
            // next emission.
            _tmpPendingBeneficiaries = PendingBeneficiaryConverter.deserialize(_tmp_4);
            final Validators _tmpValidators;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfValidators);
            _tmpValidators = ValidatorsConverter.deserialize(_tmp_5);
            final boolean _tmpIsSuccessful;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsSuccessful);
            _tmpIsSuccessful = _tmp_6 != 0;
            // Same positional constructor call as getById, so both must change together.
            _item = new InternalDapiConnection(_tmpOrder,_tmpClientUserID,_tmpUserID,_tmpTokenID,_tmpAccessCode,_tmpConnectionID,_tmpBankID,_tmpSwiftCode,_tmpCountry,_tmpFullLogo,_tmpHalfLogo,_tmpMiniLogo,_tmpShortBankName,_tmpFullBankName,_tmpPrimaryColor,_tmpSecondaryColor,_tmpIsDemo,_tmpSubAccounts,_tmpCoolDownPeriod,_tmpIsCreateBeneficiaryRequired,_tmpPendingBeneficiaries,_tmpValidators,_tmpIsSuccessful);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every re-run, including one that throws, so repeated emissions do not leave
          // cursors open.
          _cursor.close();
        }
      }

      // Released on collection rather than after each emission, since the stream keeps re-running
      // this same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}

/*
 * Writes and reads provider service rows in providers_service_egypay_table, looked up and removed
 * by providerId. The insertion adapter binds twelve columns and passes the services value through
 * DataConverter to fit one text column. getAllPayKiiService uses the same converter to rebuild it.
 * Inserts and deletes each run in their own transaction on the shared RoomDatabase. The read maps
 * only the first matching row and returns null when none match.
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

import com.pelnebex.app.entities.egypay.ProvidersService;
import com.pelnebex.app.repo.db.entity.DataConverter;

public final class ProviderDao_Impl implements ProviderDao {
  /**
   * The one database that every method asserts is not inside a suspending transaction and then
   * runs its statements against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProvidersService> __insertionAdapterOfProvidersService;

  /**
   * Used in both directions: fromService when binding and toServiceList when reading. Changing one
   * side means changing the other, or stored services will not read back.
   */
  private final DataConverter __dataConverter = new DataConverter();

  /**
   * Shared delete statement filtering on providerId; it is reused across calls between acquire and
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPayKiiService;

  public ProviderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProvidersService = new EntityInsertionAdapter<ProvidersService>(__db) {
      @Override
      public String createQuery() {
        // There is no nullif here, so every numeric field, including 0, is stored as given. OR
        // REPLACE drops any existing row that conflicts on a unique key before inserting.
        return "INSERT OR REPLACE INTO `providers_service_egypay_table` (`rate`,`sort`,`image`,`serviceId`,`serviceNameEn`,`changePaidAmount`,`serviceNameAr`,`serviceSort`,`providerId`,`services`,`providerNameEn`,`providerNameAr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProvidersService value) {
        // Bind positions follow the column order in createQuery; the nullable strings bind NULL
        // explicitly rather than passing null to bindString.
        if (value.getRate() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRate());
        }
        // sort, serviceId, serviceSort and providerId are bound directly as numbers, with no null
        // check.
        stmt.bindLong(2, value.getSort());
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        stmt.bindLong(4, value.getServiceId());
        if (value.getServiceNameEn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getServiceNameEn());
        }
        if (value.getChangePaidAmount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChangePaidAmount());
        }
        if (value.getServiceNameAr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getServiceNameAr());
        }
        stmt.bindLong(8, value.getServiceSort());
        stmt.bindLong(9, value.getProviderId());
        final String _tmp;
        // The converter turns the services value into text for column 10; when it returns null,
        // the column is stored as NULL.
        _tmp = __dataConverter.fromService(value.getServices());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        if (value.getProviderNameEn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProviderNameEn());
        }
        if (value.getProviderNameAr() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProviderNameAr());
        }
      }
    };
    this.__preparedStmtOfDeleteAllPayKiiService = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE From providers_service_egypay_table where providerId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertPayKiiService(final ProvidersService payKiiService) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProvidersService.insert(payKiiService);
      // If the insert throws, this line is skipped and endTransaction discards the row.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPayKiiService(final int providerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPayKiiService.acquire();
    int _argIndex = 1;
    // providerId is an int, so there is no null case and every call binds a number.
    _stmt.bindLong(_argIndex, providerId);
    __db.beginTransaction();
    try {
      // Removes every row with this providerId, however many there are; the returned count is not
      // used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in the finally block, even on failure, so the shared statement stays usable for
      // the next call.
      __preparedStmtOfDeleteAllPayKiiService.release(_stmt);
    }
  }

  @Override
  public ProvidersService getAllPayKiiService(final int providerId) {
    // The filter can match several rows, but the mapping below keeps only the first.
    final String _sql = "SELECT * FROM providers_service_egypay_table where providerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, providerId);
    __db.assertNotSuspendingTransaction();
    // false means no in-memory copy of the cursor, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once; a column missing from the result throws here
      // rather than misreading data.
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfServiceNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceNameEn");
      final int _cursorIndexOfChangePaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "changePaidAmount");
      final int _cursorIndexOfServiceNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceNameAr");
      final int _cursorIndexOfServiceSort = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceSort");
      final int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "providerId");
      final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
      final int _cursorIndexOfProviderNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "providerNameEn");
      final int _cursorIndexOfProviderNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "providerNameAr");
      final ProvidersService _result;
      // moveToFirst is false when nothing matched, giving null. If providerId 4 has three rows,
      // only the first in cursor order is returned.
      if(_cursor.moveToFirst()) {
        _result = new ProvidersService();
        final String _tmpRate;
        _tmpRate = _cursor.getString(_cursorIndexOfRate);
        _result.setRate(_tmpRate);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _result.setSort(_tmpSort);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _result.setImage(_tmpImage);
        final int _tmpServiceId;
        _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
        _result.setServiceId(_tmpServiceId);
        final String _tmpServiceNameEn;
        _tmpServiceNameEn = _cursor.getString(_cursorIndexOfServiceNameEn);
        _result.setServiceNameEn(_tmpServiceNameEn);
        final String _tmpChangePaidAmount;
        _tmpChangePaidAmount = _cursor.getString(_cursorIndexOfChangePaidAmount);
        _result.setChangePaidAmount(_tmpChangePaidAmount);
        final String _tmpServiceNameAr;
        _tmpServiceNameAr = _cursor.getString(_cursorIndexOfServiceNameAr);
        _result.setServiceNameAr(_tmpServiceNameAr);
        final int _tmpServiceSort;
        _tmpServiceSort = _cursor.getInt(_cursorIndexOfServiceSort);
        _result.setServiceSort(_tmpServiceSort);
        final int _tmpProviderId;
        _tmpProviderId = _cursor.getInt(_cursorIndexOfProviderId);
        _result.setProviderId(_tmpProviderId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfServices);
        // The converter rebuilds the services value from the column text, so it must accept
        // whatever fromService produced, including NULL.
        _result.setServices(__dataConverter.toServiceList(_tmp));
        final String _tmpProviderNameEn;
        _tmpProviderNameEn = _cursor.getString(_cursorIndexOfProviderNameEn);
        _result.setProviderNameEn(_tmpProviderNameEn);
        final String _tmpProviderNameAr;
        _tmpProviderNameAr = _cursor.getString(_cursorIndexOfProviderNameAr);
        _result.setProviderNameAr(_tmpProviderNameAr);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every exit path.
      _cursor.close();
      _statement.release();
    }
  }
}

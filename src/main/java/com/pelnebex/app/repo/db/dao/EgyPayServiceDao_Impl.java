/*
 * Stores and reads EgyPay service entries in service_list_egypay_table through a Room database.
 * Each write method runs its statement inside its own transaction and commits only if the
 * statement finishes without throwing. getAllPayKiiService maps every row of a full-table SELECT
 * back into ServicesList objects. One DataConverter instance is shared by both insertion adapters
 * and the read path, so providers are turned into a single string column on the way in and back
 * into a list on the way out.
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

import com.pelnebex.app.entities.egypay.ServicesList;
import com.pelnebex.app.repo.db.entity.DataConverter;

import java.util.ArrayList;
import java.util.List;

public final class EgyPayServiceDao_Impl implements EgyPayServiceDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ServicesList> __insertionAdapterOfServicesList;

    private final EntityInsertionAdapter<ServicesList> __insertionAdapterOfServicesList_1;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllPayKiiService;

    /**
     * Shared by both adapters and by getAllPayKiiService, so providers that are stored and
     * providers that are loaded go through the same conversion pair.
     */
    private final DataConverter __dataConverter = new DataConverter();

    public EgyPayServiceDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Used for a single insert. OR REPLACE means an id that is already stored overwrites
        // that row instead of failing.
        this.__insertionAdapterOfServicesList = new EntityInsertionAdapter<ServicesList>(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `service_list_egypay_table`(`id`,`serviceNameEn`,`serviceNameAr`,`sort`,`providers`,`image`) VALUES (?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, ServicesList value) {
                stmt.bindLong(1, value.getId());

                if (value.getServiceNameEn() == null) {
                    stmt.bindNull(2);
                } else
                    stmt.bindString(2, value.getServiceNameEn());

                if (value.getServiceNameAr() == null) {
                    stmt.bindNull(3);
                } else
                    stmt.bindString(3, value.getServiceNameAr());
                stmt.bindLong(4, value.getSort());

                // Providers are stored as a single converted string
                String provider = __dataConverter.fromProviders(value.getProviders());

                if (provider == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, provider);
                }
                stmt.bindLong(6, value.getImage());
            }
        };
        // Used by insertPayKiisServices for lists. Its query and binding match the single-row
        // adapter column for column, so a row written by either adapter reads back the same way.
        this.__insertionAdapterOfServicesList_1 = new EntityInsertionAdapter<ServicesList>(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `service_list_egypay_table`(`id`,`serviceNameEn`,`serviceNameAr`,`sort`,`providers`,`image`) VALUES (?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, ServicesList value) {
                stmt.bindLong(1, value.getId());
                if (value.getServiceNameEn() == null) {
                    stmt.bindNull(2);
                } else
                    stmt.bindString(2, value.getServiceNameEn());

                if (value.getServiceNameAr() == null) {
                    stmt.bindNull(3);
                } else
                    stmt.bindString(3, value.getServiceNameAr());

                stmt.bindLong(4, value.getSort());

                // Providers are stored as a single converted string
                String provider = __dataConverter.fromProviders(value.getProviders());

                if (provider == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, provider);
                }

                stmt.bindLong(6, value.getImage());

            }
        };

        // Compiled once and reused through acquire and release. With no WHERE clause it removes
        // every row of the table.
        this.__preparedStmtOfDeleteAllPayKiiService = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE From service_list_egypay_table";
            }
        };
    }

    public void insertPayKiiService(ServicesList servicesList) {
        // Rejects the call if a suspending transaction is active on this database. The insert is
        // then wrapped in a transaction that commits only when setTransactionSuccessful is
        // reached; if an exception skips that call, endTransaction rolls the write back.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfServicesList.insert(servicesList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public void insertPayKiisServices(List<? extends ServicesList> servicesLists) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Every element is written by the same adapter inside one transaction, so a failure
            // part-way rolls back the whole list. When an id repeats, the later element wins:
            // inserting ids 5, 7, 5 leaves two rows, and id 5 holds the third element's values. An
            // empty list runs the transaction and writes nothing.
            this.__insertionAdapterOfServicesList_1.insert(servicesLists);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public void deleteAllPayKiiService() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released in the finally
        // block after endTransaction, so it goes back to the shared slot even if the delete
        // throws.
        SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteAllPayKiiService.acquire();
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllPayKiiService.release(stmt);
        }
    }

    public List<ServicesList> getAllPayKiiService() {
        // There is no ORDER BY, so row order is whatever SQLite returns. The sort column is loaded
        // into each item but is not used to order the list.
        final String sql = "SELECT * FROM service_list_egypay_table ";

        // The query takes zero bind arguments. The pooled query object is handed back by release
        // in the finally block.
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(sql, 0);

        this.__db.assertNotSuspendingTransaction();

        final Cursor cursor = DBUtil.query(this.__db, roomQuery, false, null);
        try {
            // Indexes are looked up by name once, before the loop. If a column is missing, the
            // lookup throws instead of reading from a wrong position.
            int column_id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int column_serviceNameEn = CursorUtil.getColumnIndexOrThrow(cursor, "serviceNameEn");
            int column_serviceNameAr = CursorUtil.getColumnIndexOrThrow(cursor, "serviceNameAr");
            int column_sort = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
            int column_providers = CursorUtil.getColumnIndexOrThrow(cursor, "providers");
            int column_image = CursorUtil.getColumnIndexOrThrow(cursor, "image");

            // The list is sized from the row count. An empty table yields an empty list, never
            // null.
            List<ServicesList> services = new ArrayList<ServicesList>(cursor.getCount());

            while (cursor.moveToNext()) {

                ServicesList item = new ServicesList();

                // ID
                item.setId(cursor.getInt(column_id));

                // Names
                item.setServiceNameEn(cursor.getString(column_serviceNameEn));
                // getString returns null for a NULL column, so a name that was bound as NULL on
                // insert comes back as null.
                item.setServiceNameAr(cursor.getString(column_serviceNameAr));

                // Sort
                item.setSort(cursor.getInt(column_sort));

                // Providers
                String providers = cursor.getString(column_providers);
                // Reverses fromProviders. A NULL column reaches toProvidersList as null.
                item.setProviders(__dataConverter.toProvidersList(providers));

                // getInt yields 0 for a NULL column, so image, like id and sort, is never null on
                // the loaded item.
                item.setImage(cursor.getInt(column_image));

                services.add(item);
            }
            return services;
        } finally {
            // The cursor is closed before the query object is released, both on a normal return
            // and when an exception is thrown.
            cursor.close();
            roomQuery.release();
        }
    }

}

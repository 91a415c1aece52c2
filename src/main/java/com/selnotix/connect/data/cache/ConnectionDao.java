/*
 * Declares the storage operations on cached bank connections. insert and update take a whole
 * InternalDapiConnection, and every other operation is keyed by a connection ID string. getById
 * yields a single snapshot list through Single, while observeById returns an Observable stream of
 * lists.
 */
package com.selnotix.connect.data.cache;

import com.selnotix.connect.data.endpoint_models.DapiAccount;
import com.selnotix.connect.data.models.InternalDapiConnection;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface ConnectionDao {

    void insert(InternalDapiConnection connection);

    void update(InternalDapiConnection connection);

    void deleteById(String connectionId);

    Single<List<InternalDapiConnection>> getById(String connectionId);

    Observable<List<InternalDapiConnection>> observeById(String connectionId);

    void updateSubAccounts(String connectionId, List<DapiAccount> subAccounts);

    void updatePendingBeneficiaries(String connectionId, List<InternalDapiConnection.PendingBeneficiary> pendingBeneficiaries);
}

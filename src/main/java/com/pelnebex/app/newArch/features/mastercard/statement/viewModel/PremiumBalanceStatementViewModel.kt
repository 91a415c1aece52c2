/*
 * Builds a wallet statement request from the wallet id given at construction and the caller's date
 * range, then passes it to the repository. The repository's LiveData is returned as is, so the
 * view observes the request's result there.
 */
package com.pelnebex.app.newArch.features.mastercard.statement.viewModel

import android.app.Application
import androidx.lifecycle.LiveData
import com.pelnebex.app.newArch.base.BaseViewModel
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.repository.gate2pay.Gate2PayRepository
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.PremiumWalletStatementRequest
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.PremiumWalletStatementResponse

class PremiumBalanceStatementViewModel(
    app: Application,
    private val walletId: String,
    private val repository: Gate2PayRepository
) : BaseViewModel(app) {

    /**
     * Every call builds a new request. Null dates are put into the request unchanged.
     */
    fun getWalletStatement(fromDate: String?, toDate: String?): LiveData<DataResult<PremiumWalletStatementResponse>> =
        repository.getWalletStatement(
            PremiumWalletStatementRequest(
                walletId = walletId,
                fromDate = fromDate,
                toDate = toDate
            )
        )
}

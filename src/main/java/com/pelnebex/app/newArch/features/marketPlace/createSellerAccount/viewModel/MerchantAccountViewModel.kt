/*
 * Lets the UI create or edit a merchant account by passing the request straight to
 * MerchantRepository. It keeps no state of its own, and each call returns whatever LiveData the
 * repository builds.
 */
package com.pelnebex.app.newArch.features.marketPlace.createSellerAccount.viewModel

import android.app.Application
import androidx.lifecycle.LiveData
import com.pelnebex.app.newArch.base.BaseViewModel
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.repository.MerchantRepository
import com.pelnebex.app.newArch.model.apiRequest.marketplace.CreateMerchantAccount
import com.pelnebex.app.newArch.model.apiResponse.marketplace.CreateMerchantAccountResponse
import java.io.File

class MerchantAccountViewModel(
    app: Application,
    private val repository: MerchantRepository
) : BaseViewModel(app) {

    fun createMerchantAccount(
        edit: Boolean,
        id: Int,
        data: CreateMerchantAccount,
        selfiImage: File?,
        logoImage: File?
    ): LiveData<DataResult<CreateMerchantAccountResponse>> {
        // edit and id pass through unchanged, as do the selfie and logo files, either of which may
        // be null.
        return repository.observeCreateMerchantAccount(edit, id, data, selfiImage, logoImage)
    }

}

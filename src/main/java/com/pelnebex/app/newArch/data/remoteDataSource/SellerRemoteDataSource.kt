/*
 * Each method wraps one merchant API call in getMarketResult, so callers get a DataResult instead
 * of a raw response. Creating and updating an account build a multipart body: the request object
 * as Gson JSON under the "data" part, plus optional image parts. The other methods pass their
 * arguments straight to the API. No state is held beyond the injected API.
 */
package com.pelnebex.app.newArch.data.remoteDataSource

import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.model.apiRequest.marketplace.CreateMerchantAccount
import com.pelnebex.app.newArch.model.apiRequest.marketplace.DeactivateStoreRequest
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarQuiz
import com.pelnebex.app.newArch.model.apiResponse.marketplace.CreateMerchantAccountResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.DeactivateStoreResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.MerchantInfoResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.SellerProductsResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.StoreDetailsResponse
import com.pelnebex.app.newArch.network.BaseRemoteDataSource
import com.pelnebex.app.newArch.network.apis.MerchantApi
import com.pelnebex.app.newArch.util.RetrofitUtil
import com.google.gson.Gson
import java.io.File
import okhttp3.RequestBody

class SellerRemoteDataSource constructor(private val sellerApi: MerchantApi) :
    BaseRemoteDataSource() {

    suspend fun createMerchantAccount(
        data: CreateMerchantAccount?,
        selfiFile: File?,
        logoFile: File?
    ): DataResult<CreateMerchantAccountResponse> {

        // The request is serialized whole under the "data" key, so a null request is sent as the
        // JSON text null rather than being left out.
        val jsonData = HashMap<String, RequestBody>().apply {
            val stringData = Gson().toJson(data)
            this["data"] = RetrofitUtil.createPartFromString(stringData)
        }

        // A null file gives a null part, so that image is simply not sent; creation takes a selfie
        // and a logo, while updating takes only a logo.
        val selfiePart = selfiFile?.let { RetrofitUtil.prepareImagePart("selfieImage", it) }
        val logoPart = logoFile?.let { RetrofitUtil.prepareImagePart("logoImage", it) }

        return getMarketResult {
            sellerApi.createSellerAccount(jsonData, selfiePart, logoPart)
        }
    }

    suspend fun updateMerchantAccount(
        data: CreateMerchantAccount?,
        logoFile: File?,
        id: Int
    ): DataResult<CreateMerchantAccountResponse> {

        val jsonData = HashMap<String, RequestBody>().apply {
            val stringData = Gson().toJson(data)
            this["data"] = RetrofitUtil.createPartFromString(stringData)
        }

        val logoPart = logoFile?.let { RetrofitUtil.prepareImagePart("logoImage", it) }

        return getMarketResult {
            // The id picks the account to update and goes ahead of the multipart body.
            sellerApi.updateSellerAccount(id, jsonData, logoPart)
        }
    }

    suspend fun getMerchantInfo(): DataResult<MerchantInfoResponse> {
        return getMarketResult {
            sellerApi.getMerchantInfo()
        }
    }

    suspend fun deactivateStore(id: Int): DataResult<DeactivateStoreResponse> {
        return getMarketResult {
            // The reason text is fixed here, so callers cannot give their own.
            sellerApi.deactivateStore(id, DeactivateStoreRequest("deactivate store"))
        }
    }

    suspend fun getStoreDetails(id: Int): DataResult<StoreDetailsResponse> {
        return getMarketResult {
            sellerApi.getStoreDetails(id)
        }
    }

    suspend fun getBazzarQuiz(): DataResult<BazaarQuiz> {
        return getMarketResult {
            sellerApi.getBazaarQuiz()
        }
    }

    suspend fun getMyStoreProducts(
        page: Int,
        pageSize: Int,
        status: String?
    ): DataResult<SellerProductsResponse> {
        return getMarketResult {
            // The page and pageSize values and a null status are passed to the API unchanged.
            sellerApi.getMyStoreProducts(page, pageSize, status)
        }
    }
}

/*
 * Declares the Retrofit endpoints for a bazaar seller's account and store: creating and updating
 * the seller profile as multipart forms, reading seller and store data, paging the seller's own
 * products, changing store status and fetching the bazaar quiz. Each method suspends and returns a
 * Retrofit Response, so non-success HTTP codes arrive inside the result instead of being thrown.
 */
package com.pelnebex.app.newArch.network.apis

import com.pelnebex.app.newArch.model.apiRequest.marketplace.DeactivateStoreRequest
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarQuiz
import com.pelnebex.app.newArch.model.apiResponse.marketplace.CreateMerchantAccountResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.DeactivateStoreResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.MerchantInfoResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.SellerProductsResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.StoreDetailsResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

interface MerchantApi {

    // Merchant / Store
    @Multipart
    @POST("bazaar/seller/")
    suspend fun createSellerAccount(
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part imgSelfi: MultipartBody.Part?,
        @Part imgLogo: MultipartBody.Part?
    ): Response<CreateMerchantAccountResponse>

    /**
     * Update accepts only a logo image, no selfie, alongside the form fields.
     */
    @Multipart
    @PUT("bazaar/seller/{id}")
    suspend fun updateSellerAccount(
        @Path("id") id: Int,
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part imgLogo: MultipartBody.Part?
    ): Response<CreateMerchantAccountResponse>

    @GET("bazaar/seller")
    suspend fun getMerchantInfo(): Response<MerchantInfoResponse>

    @GET("bazaar/store/{id}")
    suspend fun getStoreDetails(
        @Path("id") id: Int
    ): Response<StoreDetailsResponse>

    /**
     * When status is null, Retrofit leaves it out of the query; the page size key here is the
     * lowercase pagesize, unlike the order endpoints.
     */
    @GET("bazaar/store/seller")
    suspend fun getMyStoreProducts(
        @Query("page") page: Int,
        @Query("pagesize") pageSize: Int,
        @Query("status") status: String?
    ): Response<SellerProductsResponse>

    @PUT("bazaar/store/update-status/{id}")
    suspend fun deactivateStore(
        @Path("id") id: Int,
        @Body request: DeactivateStoreRequest
    ): Response<DeactivateStoreResponse>

    @GET("bazaar/quiz")
    suspend fun getBazaarQuiz(): Response<BazaarQuiz>

}

/*
 * Declares the Retrofit endpoints for bazaar orders: placing an order for a product and quantity,
 * paging a buyer's or a seller's orders by status, updating an order, reading order details from
 * either side and filing a claim with images. All calls suspend and return a Retrofit Response
 * that the caller checks for success.
 */
package com.pelnebex.app.newArch.network.apis

import com.pelnebex.app.newArch.model.apiRequest.marketplace.UpdateMarketOrderRequest
import com.pelnebex.app.newArch.model.apiResponse.marketplace.AddProductResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazzarOrderDetailsResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.CreateOrderResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.MarketOrdersResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.UpdateOrderResponse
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

interface OrdersApi {

    // Orders
    @POST("bazaar/order/{productId}/{quantity}")
    suspend fun createOrder(
        @Path("productId") productId: Int,
        @Path("quantity") quantity: Int
    ): Response<CreateOrderResponse>

    /**
     * A null status leaves the status parameter out of the URL, while page and pageSize are always
     * sent.
     */
    @GET("bazaar/order")
    suspend fun getUserOrders(
        @Query("status") status: String?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Response<MarketOrdersResponse>

    @GET("bazaar/order/seller")
    suspend fun getSellerOrders(
        @Query("status") status: String?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Response<MarketOrdersResponse>

    @PUT("bazaar/order/{id}")
    suspend fun updateMarketOrder(
        @Path("id") id: Int,
        @Body request: UpdateMarketOrderRequest
    ): Response<UpdateOrderResponse>

    @GET("bazaar/order/{id}/details")
    suspend fun getBuyerOrderDetails(
        @Path("id") id: Int
    ): Response<BazzarOrderDetailsResponse>

    @GET("bazaar/order/seller/{id}/details")
    suspend fun getSellerOrderDetails(
        @Path("id") id: Int
    ): Response<BazzarOrderDetailsResponse>

    /**
     * The claim sends form fields plus an optional array of image parts, and its answer is parsed
     * as the same response type used for adding a product.
     */
    @Multipart
    @POST("bazaar/order/{id}/claim")
    suspend fun claimOrder(
        @Path("id") id: Int,
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part img: Array<MultipartBody.Part>?
    ): Response<AddProductResponse>

}

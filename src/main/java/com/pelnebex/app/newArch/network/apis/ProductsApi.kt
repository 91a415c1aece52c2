/*
 * Declares the Retrofit endpoints for bazaar products and the wishlist: a filtered, paged product
 * search, multipart create and update, product details, store listings, and wishlist reads and
 * changes. Responses come back wrapped in Retrofit Response objects, so callers decide how to
 * treat non-success codes.
 */
package com.pelnebex.app.newArch.network.apis

import com.pelnebex.app.newArch.model.apiRequest.marketplace.ToggleWishListRequest
import com.pelnebex.app.newArch.model.apiResponse.marketplace.AddProductResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductDetailsResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.PagedProductsResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.ToggleWishListResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.WishListResponse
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

interface ProductsApi {

    // Products
    @GET("bazaar/product/useraccountid")
    suspend fun getAllProducts(
        @Query("categoryId") category: Int? = null,
        @Query("countryId") countryId: String? = null,
        @Query("dateFrom") dateFrom: String? = null,
        @Query("dateTo") dateTo: String? = null,
        @Query("sortMethod") sortMethod: String? = null,
        @Query("sellerId") sellerId: Int? = null,
        @Query("query") query: String? = null,
        @Query("storeId") storeId: Int? = null,
        @Query("page") page: Int? = null,
        @Query("pageSize") pageSize: Int? = null
    ): Response<PagedProductsResponse>

    /**
     * Images are a non-null list of file parts sent after the form fields; an empty list adds no
     * file parts.
     */
    @Multipart
    @POST("bazaar/product/")
    suspend fun addNewProduct(
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part files: List<MultipartBody.Part>
    ): Response<AddProductResponse>

    /**
     * Unlike add, update takes a nullable array of image parts.
     */
    @Multipart
    @PUT("bazaar/product/{id}")
    suspend fun updateProduct(
        @Path("id") id: Int,
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part img: Array<MultipartBody.Part>?
    ): Response<AddProductResponse>

    @GET("bazaar/product/{id}")
    suspend fun getProductDetails(
        @Path("id") id: Int,
        @Query("status") status: String? = null,
    ): Response<BazaarProductDetailsResponse>

    // Wishlist
    @POST("bazaar/userWishlist")
    suspend fun toggleWishList(
        @Body request: ToggleWishListRequest
    ): Response<ToggleWishListResponse>

    /**
     * Uses the same path, HTTP method and body type as toggleWishList.
     */
    @POST("bazaar/userWishlist")
    suspend fun clearWishList(
        @Body request: ToggleWishListRequest
    ): Response<ToggleWishListResponse>

    @GET("bazaar/userWishlist")
    suspend fun getWishList(): Response<WishListResponse>

    /**
     * Here page and pageSize are required, unlike in getAllProducts.
     */
    @GET("bazaar/product/store/{id}")
    suspend fun getStoreProducts(
        @Path("id") id: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Response<PagedProductsResponse>
}

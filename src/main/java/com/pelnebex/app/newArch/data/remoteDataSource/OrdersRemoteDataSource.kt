/*
 * Wraps each order endpoint of OrdersApi in a suspend method that passes the API call as a lambda
 * to getMarketResult and returns the DataResult it gives back. Most methods forward their
 * arguments unchanged. claimOrder alone builds a multipart request: it serializes the claim to
 * JSON, adds an image count part, and adds one file part per image.
 */
package com.pelnebex.app.newArch.data.remoteDataSource

import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.model.apiRequest.marketplace.ClaimOrderRequestData
import com.pelnebex.app.newArch.model.apiRequest.marketplace.UpdateMarketOrderRequest
import com.pelnebex.app.newArch.model.apiResponse.marketplace.AddProductResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazzarOrderDetailsResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.CreateOrderResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.MarketOrdersResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.UpdateOrderResponse
import com.pelnebex.app.newArch.network.BaseRemoteDataSource
import com.pelnebex.app.newArch.network.apis.OrdersApi
import com.pelnebex.app.newArch.util.RetrofitUtil
import com.google.gson.Gson
import okhttp3.MultipartBody
import okhttp3.RequestBody
import timber.log.Timber

class OrdersRemoteDataSource(private val ordersApi: OrdersApi) : BaseRemoteDataSource() {

    suspend fun createOrder(id: Int, quantity: Int): DataResult<CreateOrderResponse> {
        return getMarketResult { ordersApi.createOrder(id, quantity) }
    }

    /**
     * A null status is passed through as is, and page and pageSize reach the API with no range
     * check here.
     */
    suspend fun getUserOrders(status: String?, page : Int, pageSize : Int): DataResult<MarketOrdersResponse> {
        return getMarketResult { ordersApi.getUserOrders(status, page, pageSize) }
    }

    suspend fun getBuyerOrderDetails(id: Int): DataResult<BazzarOrderDetailsResponse> {
        return getMarketResult { ordersApi.getBuyerOrderDetails(id) }
    }

    suspend fun getSellerOrderDetails(id: Int): DataResult<BazzarOrderDetailsResponse> {
        return getMarketResult { ordersApi.getSellerOrderDetails(id) }
    }

    suspend fun getSellerOrders(status: String?, page: Int, pageSize: Int): DataResult<MarketOrdersResponse> {
        return getMarketResult { ordersApi.getSellerOrders(status, page, pageSize) }
    }

    suspend fun updateMarketOrder(id: Int, request: UpdateMarketOrderRequest) : DataResult<UpdateOrderResponse>{
        return getMarketResult { ordersApi.updateMarketOrder(id, request) }
    }

    suspend fun claimOrder(data: ClaimOrderRequestData) : DataResult<AddProductResponse>{
        // Text parts are keyed by part name. The whole claim is sent as JSON under "data", so
        // every field travels in one part.
        val map = java.util.HashMap<String, RequestBody>()
        val request = Gson().toJson(data)
        map["data"] = RetrofitUtil.createPartFromString(request)
        // If images is null, size is null and toString gives the text "null", while the loop below
        // adds no file parts.
        map["productImagesCount"] =
            RetrofitUtil.createPartFromString(data.images?.size.toString())

        val mutableImageFiles=mutableListOf<MultipartBody.Part>()
        data.images?.forEach {
            // Part names are numbered from 1 using the position indexOf finds, so three images
            // yield claimImage1, claimImage2 and claimImage3.
            Timber.d("%s", "productImage" + (data.images?.indexOf(it)!! + 1))
            val partImage: MultipartBody.Part = RetrofitUtil.prepareImagePart(
                "claimImage" + (data.images?.indexOf(it)!! + 1),
                it
            )
            mutableImageFiles.add(partImage)
        }


        // orderId must be set, because the !! throws before any request is sent if it is null. The
        // image parts are spread into the vararg after the text map.
        return getMarketResult { ordersApi.claimOrder(data.orderId!!, map, *mutableImageFiles.toTypedArray()) }
    }
}

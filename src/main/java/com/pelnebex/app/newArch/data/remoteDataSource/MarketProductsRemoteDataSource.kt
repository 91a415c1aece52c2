/*
 * Turns marketplace product operations into ProductsApi calls, each run inside the inherited
 * getMarketResult block so callers get a DataResult instead of the raw API response. Read calls
 * pass their arguments straight through. Wishlist toggling builds a ToggleWishListRequest using
 * the account number from the inherited sessionManager. The add and update paths first build a
 * multipart body: a JSON data part, an image count part and one file part per image. Calls share
 * no state beyond the injected API and the inherited members, and need no particular order.
 */
package com.pelnebex.app.newArch.data.remoteDataSource

import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.model.apiRequest.marketplace.AddProductRequestData
import com.pelnebex.app.newArch.model.apiRequest.marketplace.FilterProductsRequest
import com.pelnebex.app.newArch.model.apiRequest.marketplace.ToggleWishListRequest
import com.pelnebex.app.newArch.model.apiRequest.marketplace.UpdateProductRequestData
import com.pelnebex.app.newArch.model.apiResponse.marketplace.AddProductResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductDetailsResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.PagedProductsResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.ToggleWishListResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.WishListResponse
import com.pelnebex.app.newArch.network.BaseRemoteDataSource
import com.pelnebex.app.newArch.network.apis.ProductsApi
import com.pelnebex.app.newArch.util.RetrofitUtil
import com.google.gson.Gson
import okhttp3.MultipartBody
import okhttp3.RequestBody
import timber.log.Timber
import java.io.File

class MarketProductsRemoteDataSource(private val productsApi: ProductsApi) :
    BaseRemoteDataSource() {


    suspend fun fetchWishList(): DataResult<WishListResponse> = getMarketResult {
        productsApi.getWishList()
    }

    /**
     * Unpacks each FilterProductsRequest field into a positional argument, so this order must
     * match the parameter order of getAllProducts.
     */
    suspend fun fetchCategoryProducts(request: FilterProductsRequest): DataResult<PagedProductsResponse> =
        getMarketResult {
            productsApi.getAllProducts(
                request.catId,
                request.countryId,
                request.dateFrom,
                request.dateTo,
                request.sortMethod,
                request.sellerId,
                request.query,
                request.storeId,
                request.page,
                request.pageSize
            )
        }

    suspend fun fetchStoreProducts(
        id: Int,
        page: Int,
        pageSize: Int
    ): DataResult<PagedProductsResponse> = getMarketResult {
        productsApi.getStoreProducts(id, page, pageSize)
    }

    /**
     * status defaults to null and is forwarded unchanged to getProductDetails.
     */
    suspend fun fetchProduct(
        id: Int,
        status: String? = null
    ): DataResult<BazaarProductDetailsResponse> = getMarketResult {
        productsApi.getProductDetails(id, status)
    }

    suspend fun toggleWishList(id: Int): DataResult<ToggleWishListResponse> = getMarketResult {
        // The safe call means a missing sharedAccount sends a null account number instead of
        // throwing.
        val toggleWishListRequest =
            ToggleWishListRequest(sessionManager.sharedAccount?.usrAcontNo, id)
        productsApi.toggleWishList(toggleWishListRequest)
    }

    suspend fun clearWishList(): DataResult<ToggleWishListResponse> = getMarketResult {
        // Uses the same request type as toggleWishList, but with a null account and the string
        // "all" where toggleWishList passes a product id.
        val toggleWishListRequest = ToggleWishListRequest(null, "all")
        productsApi.clearWishList(toggleWishListRequest)
    }

    suspend fun addNewProduct(
        data: AddProductRequestData, imagesList: List<File>
    ): DataResult<AddProductResponse> {
        val partMap: HashMap<String, RequestBody> = hashMapOf()
        // A new Gson instance serializes the whole request object into a single text part under
        // the "data" key.
        partMap["data"] = RetrofitUtil.createPartFromString(Gson().toJson(data))
        // The count is taken from the same list that produces the file parts below, so it always
        // equals the number of image parts; an empty list sends "0" and no image parts.
        partMap["productImagesCount"] =
            RetrofitUtil.createPartFromString(imagesList.size.toString())

        val imagesPartList: MutableList<MultipartBody.Part> = mutableListOf()

        // index + 1 makes the part names start at 1, so three files become productImage1,
        // productImage2 and productImage3.
        imagesList.forEachIndexed { index, it ->
            val imagePart: MultipartBody.Part = RetrofitUtil.prepareImagePart(
                "productImage${index + 1}",
                it
            )

            // Logs each file path with the content length of its built part.
            Timber.d(
                "ImageData : Index / %d - Path %s - Retrofit size / %s",
                index,
                it.absolutePath,
                imagePart.body().contentLength().toString()
            )

            imagesPartList.add(imagePart)
        }

        // All parts are built before this point, so that work happens outside the getMarketResult
        // block.
        return getMarketResult { productsApi.addNewProduct(partMap, imagesPartList) }
    }

    suspend fun updateProduct(
        id: Int,
        data: UpdateProductRequestData,
        imagesList: List<File>
    ): DataResult<AddProductResponse> {
        val partMap: HashMap<String, RequestBody> = hashMapOf()
        // Uses the same part layout as addNewProduct, but serializes an UpdateProductRequestData.
        partMap["data"] = RetrofitUtil.createPartFromString(Gson().toJson(data))
        partMap["productImagesCount"] =
            RetrofitUtil.createPartFromString(imagesList.size.toString())

        val imagesPartList: MutableList<MultipartBody.Part> = mutableListOf()

        imagesList.forEachIndexed { index, it ->

            Timber.d("%s", "productImage${index + 1}")
            imagesPartList.add(
                RetrofitUtil.prepareImagePart(
                    "productImage${index + 1}",
                    it
                )
            )
        }

        // Unlike addNewProduct, the product id goes first and the image parts are passed as an
        // array rather than a list.
        return getMarketResult {
            productsApi.updateProduct(
                id,
                partMap,
                imagesPartList.toTypedArray()
            )
        }
    }


}

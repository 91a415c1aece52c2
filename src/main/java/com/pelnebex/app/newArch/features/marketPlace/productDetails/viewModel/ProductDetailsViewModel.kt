/*
 * Loads one product's details into a MediatorLiveData that views observe, and lets the user toggle
 * the wish list or order a count of the product. The details source is built from productId and
 * requestStatus, attached in init and swapped by refreshData; wish list and order calls return the
 * repository's LiveData without touching the mediator.
 */
package com.pelnebex.app.newArch.features.marketPlace.productDetails.viewModel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.pelnebex.app.newArch.base.BaseViewModel
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.repository.MarketProductsRepository
import com.pelnebex.app.newArch.data.repository.OrdersRepository
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem
import com.pelnebex.app.newArch.model.apiResponse.marketplace.CreateOrderResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.ToggleWishListResponse

class ProductDetailsViewModel(
	app: Application,
	private val productsRepository: MarketProductsRepository,
	private val ordersRepository: OrdersRepository,
	private val productId: Int,
	val requestStatus: String?
) : BaseViewModel(app) {

	val mediatorDetailsLiveData: MediatorLiveData<DataResult<BazaarProductItem>> = MediatorLiveData()

	/**
	 * Must stay above init: Kotlin runs initializers in declaration order, so init would otherwise
	 * attach a field that is not yet set.
	 */
	private var productDetailsLiveData: LiveData<DataResult<BazaarProductItem>> = getDetails()


	init {
		addDetailsSourceLiveData()
	}

	private fun addDetailsSourceLiveData() {
		// Each emission, null included, is copied unchanged onto the mediator.
		mediatorDetailsLiveData.addSource(productDetailsLiveData, object : Observer<DataResult<BazaarProductItem>> {
			override fun onChanged(it: DataResult<BazaarProductItem>?) {
				mediatorDetailsLiveData.value = it
			}
		})
	}

	fun toggleWishList(item: BazaarProductItem): LiveData<DataResult<ToggleWishListResponse>> {
		return productsRepository.toggleWishList(item)
	}

	fun requestOrder(count: Int): LiveData<DataResult<CreateOrderResponse>> {
		return ordersRepository.requestOrder(productId,count)
	}

	/**
	 * Detaches the old source before replacing it, so only the newest request writes to the
	 * mediator.
	 */
	fun refreshData() {
		mediatorDetailsLiveData.removeSource(productDetailsLiveData)
		productDetailsLiveData = getDetails()
		addDetailsSourceLiveData()
	}

	private fun getDetails(): LiveData<DataResult<BazaarProductItem>> {
		return productsRepository.observeProductDetails(productId,requestStatus)
	}
}

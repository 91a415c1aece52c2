/*
 * Shows one marketplace product, lets a buyer favourite or order it, and gives a seller edit and
 * store controls instead. The product id and request status come from the launching intent and go
 * to the view model, whose mediatorDetailsLiveData drives the screen: loading shows a spinner,
 * success stores the item in productData and calls bindData, and error offers a retry through
 * refreshData. Most click handlers read the current item back from that LiveData or from
 * productData, so they assume a successful load has already arrived. Favourite and order requests
 * each return their own LiveData, observed here for popup loading, errors and results.
 */
package com.pelnebex.app.newArch.features.marketPlace.productDetails.view

import android.graphics.Paint
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityMarketProductDetailsBinding
import com.pelnebex.app.databinding.DialogMarketMakeOrderBinding
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.base.BaseMarketDataObserver
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.features.marketPlace.productDetails.viewModel.ProductDetailsViewModel
import com.pelnebex.app.newArch.managers.MarketPlaceNavigationManager
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem
import com.pelnebex.app.newArch.model.apiResponse.marketplace.CreateOrderResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.ToggleWishListResponse
import com.pelnebex.app.newArch.util.CommonDialogs
import com.pelnebex.app.newArch.util.DateTimeUtil
import com.pelnebex.app.newArch.util.UtilFunctions
import com.pelnebex.app.ui.widgets.CustomDialog
import com.potyvideo.slider.library.SliderTypes.BaseSliderView
import com.potyvideo.slider.library.SliderTypes.DefaultSliderView
import com.stfalcon.frescoimageviewer.ImageViewer
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProductDetailsActivity : BaseActivity<ActivityMarketProductDetailsBinding>()  {
  /**
   * Defaults to 0 when the intent has no "id" extra. It is read lazily because the intent is only
   * usable once the activity exists.
   */
  private val productId by lazy { intent.getIntExtra("id", 0) }
  /**
   * Set only in onSuccess of the details observer. editProduct, the store name click and
   * toggleSellerViewStatuses read it, so touching it before the first successful load throws.
   */
  lateinit var productData: BazaarProductItem

  /**
   * Null when the extra is absent, and toggleSellerViewStatuses shows the edit button only in that
   * null case.
   */
  private val requestStatus by lazy { intent.getStringExtra("requestStatus") }
  private val isASeller by lazy { intent.getBooleanExtra("is_seller", false) }

  /**
   * Koin passes productId and requestStatus as the view model's parameters, so both lazies resolve
   * on first access of mViewModel.
   */
  val mViewModel: ProductDetailsViewModel by viewModel { parametersOf(productId, requestStatus) }

  override fun getLayoutRes() = R.layout.activity_market_product_details

  override fun initViewModel() {
    // A lifecycle owner is needed for layout expressions on viewModel to observe LiveData.
    mBinding.lifecycleOwner = this
    mBinding.viewModel = mViewModel
  }

  override fun getToolbarTitle() = R.string.product_details

  override fun onViewAttach() {
    super.onViewAttach()
    initViews()
    subscribeUi()
    setupClickListeners()
  }

  override fun onViewRefresh() {
    super.onViewRefresh()
    mViewModel.refreshData()
  }

  private fun initViews() {
    mBinding.slider.setCustomIndicator(mBinding.indicator)

    mBinding.tvStoreName.apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }

    // Guests get no favourite button, and bindData also skips setting its icon for them.
    mBinding.btnFav.visibility = if (!sessionManager.isGuest()) View.VISIBLE else View.GONE

    mBinding.itemEditProduct.setOnClickListener { editProduct() }
  }

  private fun subscribeUi() {
    observeDetails()
  }

  private fun observeDetails() {

    mViewModel.mediatorDetailsLiveData.observe(this, object :
      BaseMarketDataObserver<BazaarProductItem>() {
      override fun onError(message: String?, errorCode: Int?) {
        // The retry action reloads details, the same call used by onViewRefresh.
        showViewError(message) { mViewModel.refreshData() }
      }

      override fun onSuccess(it: BazaarProductItem) {
        hideViewLoading()
        // This must come before bindData, which reads productData throughout.
        productData = it
        bindData()
      }

      override fun onLoading() {
        showViewLoading()
      }
    })

  }

  /**
   * Fills the views with the loaded product. An inactive product that does not belong
   * to the merchant's own store opens [NotActiveProductActivity] instead.
   */
  private fun bindData() {

    // isActive == false excludes null, so a product with unknown state is shown normally.
    if (productData.isActive == false) {
      val integer: Int? = productData.store?.id
      val id = storageManager.getMerchantInfo()?.data?.sellerInfo?.stores?.firstOrNull()?.id
      // For example, a product in store 7 stays open for a merchant whose first store is 7. Store
      // 9, or no merchant info at all, leads away, but only when the product has a store.
      if (integer != id || storageManager.getMerchantInfo() == null) {
        if (productData.store != null) {
          ActivityUtils.startActivity(NotActiveProductActivity::class.java)
          this.finish()
        }
      }
    }

    mBinding.tvPrice.text = UtilFunctions.getPriceWithShortCurrencyPlaceholder(productData.price)

    mBinding.tvDate.text = DateTimeUtil.fromApiDateToProductDate(productData.createdAt)

    mBinding.socialView.link = productData.shareable_link

    // A null isFavorite renders as not favourite.
    if (!sessionManager.isGuest())
      toggleFavImgRes(productData.isFavorite == true)

    if (!productData.links.isNullOrEmpty()) {
      // Clears pages from an earlier bind so that a refresh does not add duplicates.
      mBinding.slider.removeAllSliders()
      // The first link shows as a static image until a slider page is clicked. One second after
      // the viewer opens, the image is hidden and the slider shown.
      Glide.with(this).load(productData.links?.get(0)?.link).into(mBinding.image)
      productData.links?.forEach {
        val defaultSliderView = DefaultSliderView(this)
        defaultSliderView.setScaleType(BaseSliderView.ScaleType.CenterCrop)
            .image(it.link)
            .setOnSliderClickListener { _ ->
              ImageViewer.Builder(this, productData.links)
                  .setFormatter { item -> item?.link }
                  .setStartPosition(productData.links?.indexOf(it)!!)
                  .show()
              Handler().postDelayed({
                mBinding.image.visibility = View.GONE
                mBinding.slider.visibility = View.VISIBLE
              }, 1000)
            }
        mBinding.slider.addSlider(defaultSliderView)
      }
    } else {
      // With no links, a placeholder replaces the slider and the images button.
      mBinding.slider.visibility = View.GONE
      mBinding.noPreview.visibility = View.VISIBLE
      mBinding.btnImages.visibility = View.GONE
    }

    toggleSellerViewStatuses()

  }

  private fun setupClickListeners() {
    mBinding.btnMakeOrder.setOnClickListener {
      // Ordering treats a missing shared account as a guest, while favouriting asks isGuest.
      if (sessionManager.sharedAccount == null) {
        onGuestActionClick()
      } else {
        showMakeOrderDialog()
      }
    }

    mBinding.btnFav.setOnClickListener {
      if (sessionManager.isGuest())
        onGuestActionClick()
      else
        onUserFavouriteClicked()
    }

    mBinding.btnImages.setOnClickListener {
      // Links are null if details have not loaded yet, and are passed to the viewer as they are.
      ImageViewer.Builder(this, mViewModel.mediatorDetailsLiveData.value?.data?.links)
          .setFormatter { item -> item?.link }
          .show()
    }

    mBinding.btnNavOrders.setOnClickListener {
      // Hiding the success layout first means the content is visible again when the user comes
      // back.
      toggleOrderSuccessLayout(isShowing = false)
      MarketPlaceNavigationManager.startBuyerOrdersScreen()
    }

    mBinding.tvStoreName.setOnClickListener {
      MarketPlaceNavigationManager.startStoreDetailsScreen(productData.storeId!!)
    }
  }

  private fun onGuestActionClick() {
    CommonDialogs.showGuestLoginDialog(this)
  }

  private fun onUserFavouriteClicked() {
    // The item is changed in place below, so the LiveData's own data reflects the new favourite
    // state. The !! throws if details have not loaded.
    val item = mViewModel.mediatorDetailsLiveData.value?.data!!
    mViewModel.toggleWishList(item).observe(
      this,
      object : Observer<DataResult<ToggleWishListResponse>> {
        override fun onChanged(result: DataResult<ToggleWishListResponse>) {
          when (result.status) {
            DataResult.Status.SUCCESS -> {
              hidePopupLoading()
              // Flipped locally only after the server succeeds. This assumes isFavorite is not
              // null.
              item.isFavorite = !item.isFavorite!!
              toggleFavImgRes(item.isFavorite == true)
            }
            DataResult.Status.ERROR -> showPopupError(result.error?.message)
            DataResult.Status.LOADING -> showPopupLoading()
          }
        }
      }
    )
  }

  private fun toggleFavImgRes(isFav: Boolean) {
    mBinding.btnFav.setImageResource(
      if (isFav)
        R.drawable.ic_favorite_active
      else
        R.drawable.ic_favorite_non_active
    )
  }

  private fun showMakeOrderDialog() {
    // This local binding shadows the activity's mBinding, so inside this method mBinding means the
    // dialog.
    val mBinding: DialogMarketMakeOrderBinding =
      DialogMarketMakeOrderBinding.inflate(LayoutInflater.from(this))

    val customDialog = CustomDialog(this)
    customDialog.customView(mBinding.root, false)

    val item = mViewModel.mediatorDetailsLiveData.value?.data!!

    mBinding.tvCost.text = UtilFunctions.getPriceWithShortCurrencyPlaceholder(item.price)

    mBinding.btnRequest.setOnClickListener {
      customDialog.dismiss()
      // The request button always orders a quantity of 1.
      onQuantitySelected(1)
    }

    customDialog.show()
  }

  private fun onQuantitySelected(count: Int) {

    val item = mViewModel.mediatorDetailsLiveData.value?.data!!

    // Only the unit price is checked, not price times count. A false result stops before any
    // request is sent.
    if (!sessionManager.checkIfBalanceIsAdequate(item.price!!.toDouble(), true))
      return

    mViewModel.requestOrder(count)
      .observe(this, object : BaseMarketDataObserver<CreateOrderResponse>() {
        override fun onError(message: String?, errorCode: Int?) {
          showPopupError(message)
        }

        override fun onSuccess(it: CreateOrderResponse) {
          // If the response has no balance, toString yields the text "null".
          sessionManager.updateBalance(it.data?.balance?.pelnebexBalance.toString())
          hidePopupLoading()
          // The success layout replaces the content until btnNavOrders is clicked.
          toggleOrderSuccessLayout(isShowing = true)
        }

        override fun onLoading() {
          showPopupLoading()
        }
      })
  }

  private fun editProduct() {
    MarketPlaceNavigationManager.startAddProductActivity(productData)
  }

  private fun toggleOrderSuccessLayout(isShowing: Boolean) {
    // The two layouts always have opposite visibility.
    mBinding. layoutOrderSuccess.visibility = if (isShowing) View.VISIBLE else View.GONE
    mBinding. layoutContent.visibility = if (isShowing) View.GONE else View.VISIBLE
  }

  private fun toggleSellerViewStatuses(){
    // Only sellers change anything here, so buyers keep the visibility set in the layout.
    if (isASeller) {
      // The merchant counts as approved only when isActive is exactly true.
      var isApprovedSeller =  storageManager.getMerchantInfo()?.isActive == true

      mBinding.btnMakeOrder.visibility = View.GONE
      mBinding.itemEditProduct.visibility =
        if (requestStatus == null && isApprovedSeller)
          View.VISIBLE else View.GONE
      mBinding.layoutStoreSeller.visibility =
        if (productData.store != null)
          View.VISIBLE else View.GONE
    }

  }


}

/*
 * Runs a screen that creates a marketplace product, or edits the product passed in the intent when
 * the "edit_add" extra equals "edit". Categories come from the view model's LiveData and fill a
 * spinner; choosing one sets the price input's bounds. Images are tracked in parallel lists:
 * display paths for the grid, files to upload, and ids of server images kept in edit mode. Both
 * bulk picks and single-tile replacements return through onActivityResult, which branches on the
 * request code stored by pickImages. Submitting validates the fields, calls addNewProduct or
 * updateProduct, then hides the form behind a success layout whose message depends on the
 * merchant's seller and white-list flags.
 */
package com.pelnebex.app.newArch.features.marketPlace.addProduct.view

import android.content.Intent
import android.text.InputFilter
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityAddProductBinding
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.base.BaseMarketDataObserver
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.features.marketPlace.addProduct.adapter.ProductImagesAdapter
import com.pelnebex.app.newArch.features.marketPlace.addProduct.viewModel.AddProductViewModel
import com.pelnebex.app.newArch.model.apiRequest.marketplace.AddProductRequestData
import com.pelnebex.app.newArch.model.apiRequest.marketplace.UpdateProductRequestData
import com.pelnebex.app.newArch.model.apiResponse.marketplace.AddProductResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarCategoryItem
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem
import com.pelnebex.app.newArch.model.apiResponse.marketplace.MerchantInfoResponse
import com.pelnebex.app.newArch.util.PelneBexFilePicker
import com.pelnebex.app.newArch.util.CommonDialogs
import com.pelnebex.app.newArch.util.ext.focusOnView
import com.pelnebex.app.utility.DecimalDigitsInputFilter
import com.google.gson.Gson
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddProductActivity : BaseActivity<ActivityAddProductBinding>() {

    /**
     * Read lazily from storageManager on first use and kept for the activity's life; it may be
     * null, and each use checks for that before reading the flags.
     */
    private val merchantInfo: MerchantInfoResponse? by lazy { storageManager.getMerchantInfo() }
    /**
     * Kotlin's nullable String.equals returns false when the extra is absent, so a missing
     * "edit_add" extra means add mode. Being lazy, it is read once, and later intent changes are
     * ignored.
     */
    private val isEditingMode : Boolean by lazy { intent?.getStringExtra("edit_add").equals("edit") }

    private val mFilesPicker: PelneBexFilePicker by lazy { PelneBexFilePicker(this) }
    var productCategoriesList : List<BazaarCategoryItem>? = null

    val PICKER_IMAGES_REQUEST_CODE = 200
    val MODIFY_IMAGES_REQUEST_CODE = 201

    /**
     * Set by pickImages before the chooser opens; onActivityResult picks its branch from this
     * field, not from the requestCode it receives.
     */
    private var mFilesPickRequestCode = 0
    /**
     * Files uploaded with addNewProduct; in add mode it holds the same images as
     * productImagesList, at the same positions.
     */
    var filesList : MutableList<File> = mutableListOf()
    /**
     * Edit mode only: newly picked files sent to updateProduct next to the kept server image ids.
     */
    var updatedFilesList : MutableList<File> = mutableListOf()
    /**
     * Paths or links shown by the adapter; in edit mode the fetched links come first, followed by
     * the paths of picked files.
     */
    var productImagesList : MutableList<String> = mutableListOf()
    /**
     * Ids of fetched images, appended in link order by fillData, so id i belongs to the i-th
     * fetched image still shown.
     */
    var productImagesIDsList : ArrayList<Int> = arrayListOf()
    var modifiedImagePosition: Int = 0

    /**
     * pickImages only opens the chooser, so modifiedImagePosition is set before the result reaches
     * onActivityResult. Tapping the third tile passes 2.
     */
    val mImagesAdapter = ProductImagesAdapter(productImagesList)  { positionIndex ->
        pickImages(1, MODIFY_IMAGES_REQUEST_CODE)
        modifiedImagePosition = positionIndex
    }

    /**
     * Set only when an add succeeds; onBackPressed reads it to decide whether a non-seller gets
     * the discard dialog.
     */
    var isAddedAtLeastOneItem = false
    var mProductData : BazaarProductItem? = null

    override fun getLayoutRes(): Int = R.layout.activity_add_product

    val mViewModel : AddProductViewModel by viewModel()

    override fun initViewModel() {
        // Setting the lifecycle owner lets LiveData-bound views in the layout refresh while this
        // activity is active.
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = this
    }

    override fun getToolbarTitle() = if (isEditingMode) R.string.edit_product_item else R.string.add_new_item

    /**
     * setSelectedCategoryByID reads mProductData, which populateIfEdit sets, so the category match
     * depends on populateIfEdit having run before categories arrive.
     */
    override fun onViewAttach() {
        super.onViewAttach()
        initUI()
        subscribeUi()
        populateIfEdit()
        setUpAddSuccessLayout()
    }

    /**
     * Message choice: a white-listed seller gets the edit or add white-list label depending on
     * mode; a seller who is not white-listed gets the black-list label in both modes; null
     * merchant info or a non-seller gets the first-time label.
     */
    private fun setUpAddSuccessLayout() {

        if (isEditingMode){
            mBinding.btnAddAnotherProduct.visibility = View.GONE
        }

        if (merchantInfo != null && merchantInfo!!.isSeller){
            if (merchantInfo!!.isWhiteListed){
                if (isEditingMode){
                    mBinding.successsMsg.text = getString(R.string.edit_product_success_label_white_list)
                }else {
                    mBinding.successsMsg.text = getString(R.string.add_product_success_label_white_list)
                }
            }else {
                mBinding.successsMsg.text = getString(R.string.add_product_success_label_black_list)
            }
        }else {
            mBinding.successsMsg.text = getString(R.string.add_product_success_label_black_list_first_time)
        }

        mBinding.btnSuccessOk.setOnClickListener {
            finish()
        }

        // This button is hidden in edit mode, so clearForm can only run from add mode.
        mBinding.btnAddAnotherProduct.setOnClickListener {
            clearForm()
            toggleAddSuccessLayout(false)
        }
    }

    /**
     * Empties the texts and images for another add; the category selection and the active switch
     * keep their values.
     */
    private fun clearForm() {
        mBinding.inputEnName.clear()
        mBinding.inputArName.clear()
        mBinding.inputPrice.clear()
        mBinding.inputEnDesc.clear()
        mBinding.inputArDesc.clear()
        filesList.clear()
        productImagesList.clear()
        mImagesAdapter.notifyDataSetChanged()
        mBinding.btnSelectImages.visibility = View.VISIBLE
        mBinding.llDeleteAll.visibility = View.GONE
    }

    private fun initUI() {

        // Assigning filters replaces any input filters already set on the price edit text.
        mBinding.inputPrice.getInputEditText().filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(9, 2))
        mBinding.rvProductImages.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvProductImages.adapter = mImagesAdapter

        if (isEditingMode){
            mBinding.btnAddProduct.visibility = View.GONE
            mBinding.btnEditProduct.visibility = View.VISIBLE
        }else {
            mBinding.btnAddProduct.visibility = View.VISIBLE
            mBinding.btnEditProduct.visibility = View.GONE
        }

        // pickImages only checks whether maxNumber differs from 1, so the 6 just turns on multiple
        // selection; this code sets no cap.
        mBinding.btnSelectImages.setOnClickListener {
            pickImages(6, PICKER_IMAGES_REQUEST_CODE)
        }

        // Clears the kept ids and new files as well, so an update sent after this carries no
        // fetched image ids.
        mBinding.llDeleteAll.setOnClickListener {
            filesList.clear()
            productImagesList.clear()
            productImagesIDsList.clear()
            updatedFilesList.clear()
            mImagesAdapter.imageList.clear()
            mImagesAdapter.notifyDataSetChanged()
            mBinding.btnSelectImages.visibility = View.VISIBLE
            mBinding.llDeleteAll.visibility = View.GONE
        }

        mBinding.btnAddProduct.setOnClickListener {
            if (validateFileds()){

                // The selected item is cast as nullable; a null category sends a null id string.
                val category = mBinding.spCategories.selectedItem as BazaarCategoryItem?

                val addProductRequestData = AddProductRequestData(
                    mBinding.switchActive.isChecked, category?.id?.toString(), mBinding.inputPrice.getText(),
                    mBinding.inputArName.text, mBinding.inputEnDesc.text, mBinding.inputEnName.text,
                    mBinding.inputArDesc.text, true
                )

                // Each tap creates a new LiveData and observer. On success the flag is set before
                // the form is swapped for the success layout.
                mViewModel.addNewProduct(addProductRequestData, filesList).observe(this, object :
                    BaseMarketDataObserver<AddProductResponse>(){
                    override fun onError(message: String?, errorCode: Int?) {
                        hidePopupLoading()
                        showPopupError(message)
                    }
                    override fun onSuccess(it: AddProductResponse) {
                        hidePopupLoading()
                        isAddedAtLeastOneItem = true
                        toggleAddSuccessLayout(true)
                    }
                    override fun onLoading() {
                        showPopupLoading()
                    }

                })
            }
        }

        mBinding.btnEditProduct.setOnClickListener {

            if (validateFileds()){

                val category = mBinding.spCategories.selectedItem as BazaarCategoryItem?

                val updateProductRequestData = UpdateProductRequestData(
                    mBinding.switchActive.isChecked, category?.id?.toString(), mBinding.inputPrice.getText(),
                    mBinding.inputArName.text, mBinding.inputEnDesc.text, mBinding.inputEnName.text,
                    mBinding.inputArDesc.text, true, productImagesIDsList
                )

                // The edit button is shown only in edit mode, where mProductData comes from the
                // intent; the id is force-unwrapped here.
                mViewModel.updateProduct(mProductData?.id!!, updateProductRequestData,
                    updatedFilesList).observe(this, Observer {
                    when(it.status){
                        DataResult.Status.SUCCESS -> {
                            hidePopupLoading()
                            toggleAddSuccessLayout(true)
                        }
                        DataResult.Status.LOADING -> {
                            showPopupLoading()
                        }
                        DataResult.Status.ERROR -> {
                            hidePopupLoading()
                            showPopupError(it.error?.message)
                        }
                    }
                })

            }

        }

    }

    /**
     * If the "object" extra is missing, mProductData stays null and the form stays empty.
     */
    private fun populateIfEdit() {
        if (isEditingMode){
            mProductData = intent?.getParcelableExtra<BazaarProductItem>("object")
            mProductData?.let { fillData(it) }
        }
    }

    /**
     * isActive, links, each link and each id are force-unwrapped. Links are appended in order:
     * links [a (id 5), b (id 8)] give images [a, b] and ids [5, 8], so the two lists stay aligned
     * by index.
     */
    private fun fillData(productItem : BazaarProductItem){

        mBinding.inputEnName.setText(productItem.nameEn)
        mBinding.inputArName.setText(productItem.nameAr)
        mBinding.inputEnDesc.setText(productItem.descriptionEn)
        mBinding.inputArDesc.setText(productItem.descriptionAr)
        mBinding.inputPrice.setText(productItem.price.toString())
        mBinding.switchActive.isChecked = productItem.isActive!!

        val links = productItem.links!!
        if (links.isNotEmpty()){
            mBinding.btnSelectImages.visibility = View.GONE
            for (i in links.indices){
                productImagesList.add(productItem.links!![i].link!!)
                productImagesIDsList.add(productItem.links!![i].id!!)
            }
        }

        if (productImagesList.size > 0){
            mBinding.llDeleteAll.visibility = View.VISIBLE
        }

        mImagesAdapter.notifyDataSetChanged()

    }

    /**
     * Linear search that selects the first category whose id matches the product's category; if
     * none matches, the spinner selection is left as it is. It requires both the list and
     * mProductData to be non-null.
     */
    fun setSelectedCategoryByID(){
        productCategoriesList!!.let {
            for (i in it.indices){
                if (it[i].id == mProductData!!.category!!.id){
                    mBinding.spCategories.selectItemByIndex(i)
                    break
                }
            }
        }
    }

    /**
     * An empty successful list sets up no spinner adapter. On error, the retry action calls reload
     * on the view model.
     */
    private fun subscribeUi() {
        mViewModel.mediatorCategoriesLiveData.observe(this, Observer {
            when (it.status) {
                DataResult.Status.SUCCESS -> {
                    hideViewLoading()
                    productCategoriesList = it.data

                    productCategoriesList?.let {
                        if (it.isNotEmpty()){
                            setUpCategoryAdapter(it)
                            if (isEditingMode){
                                setSelectedCategoryByID()
                            }
                        }
                    }
                }
                DataResult.Status.LOADING -> {
                    showViewLoading()
                }
                DataResult.Status.ERROR -> {
                    showViewError(it.error?.message) {
                        mViewModel.reload()
                    }
                }
            }

        })
    }

    /**
     * The selection listener sets the price input's range from the category's setting; setting and
     * minValue are force-unwrapped.
     */
    fun setUpCategoryAdapter(list: List<BazaarCategoryItem>) {
        mBinding.spCategories.setUp(list) { item -> item.localized()!! }
        mBinding.spCategories.setOnItemSelectedListener { selectedIndex, selectedItem ->
            selectedItem as BazaarCategoryItem
            mBinding.inputPrice.setUp(selectedItem.setting?.minValue!!.toDouble(),
                selectedItem.setting?.maxValue!!.toDouble())
        }
    }

    /**
     * Checks run in a fixed order, and the first failure marks its field, scrolls to it and
     * returns false. Descriptions are checked for emptiness before length, so "Nice shoe" (9
     * characters) gets the length message. The image check reads the adapter's list.
     */
    fun validateFileds(): Boolean {

        if (mBinding.inputEnName.text.isNullOrEmpty()) {
            mBinding.inputEnName.showError()
            focusOnView(mBinding.scrollView, mBinding.inputEnName)
            return false
        }
        if (mBinding.inputArName.text.isNullOrEmpty()) {
            mBinding.inputArName.showError()
            focusOnView(mBinding.scrollView, mBinding.inputArName)
            return false
        }

        if (mBinding.inputPrice.getText().isNullOrEmpty()) {
            mBinding.inputPrice.showError()
            focusOnView(mBinding.scrollView, mBinding.inputPrice)
            return false
        }

        if (mBinding.spCategories.selectedIndex == null) {
            mBinding.spCategories.showError()
            focusOnView(mBinding.scrollView, mBinding.spCategories)
            return false
        }

        if (mBinding.inputEnDesc.text.isNullOrEmpty()) {
            mBinding.inputEnDesc.showError(getString(R.string.error_field_required))
            focusOnView(mBinding.scrollView, mBinding.inputEnDesc)
            return false
        }

        if (mBinding.inputArDesc.text.isNullOrEmpty()) {
            mBinding.inputArDesc.showError(getString(R.string.error_field_required))
            focusOnView(mBinding.scrollView, mBinding.inputArDesc)
            return false
        }

        if (mBinding.inputEnDesc.text!!.length < 10) {
            mBinding.inputEnDesc.showError(getString(R.string.error_product_descreption_length))
            focusOnView(mBinding.scrollView, mBinding.inputEnDesc)
            return false
        }

        if (mBinding.inputArDesc.text!!.length < 10) {
            mBinding.inputArDesc.showError(getString(R.string.error_product_descreption_length))
            focusOnView(mBinding.scrollView, mBinding.inputArDesc)
            return false
        }

        if (mImagesAdapter.imageList.isEmpty()){
            showPopupError(R.string.select_images_validation)
            return false
        }

        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker's onLoading callback is empty, and errors show as a popup.
        mFilesPicker.handelResult(requestCode, resultCode, data,
            onLoading = {

            },
            onError = { error ->
                showPopupError(error)
            }, onSuccess = { imagesList ->

                if (mFilesPickRequestCode == PICKER_IMAGES_REQUEST_CODE){

                    // Bulk adds append after existing entries. In edit mode with 2 fetched images,
                    // picking 2 files gives 4 displayed paths, 2 new files and 2 ids.
                    mBinding.btnSelectImages.visibility = View.GONE

                    imagesList.forEach {
                        filesList.add(it.file)
                        productImagesList.add(it.file.absolutePath)
                        if (isEditingMode) updatedFilesList.add(it.file)
                    }

                    mImagesAdapter.notifyDataSetChanged()
                    if (productImagesList.size > 0){
                        mBinding.llDeleteAll.visibility = View.VISIBLE
                    }

                }else if (mFilesPickRequestCode == MODIFY_IMAGES_REQUEST_CODE){

                    // A replacement pick is single-select, because pickImages was called with 1,
                    // so only the first file is used.
                    val modifiedImage = imagesList.first()
                    // In edit mode the replaced entry is either a new file in updatedFilesList or a
                    // fetched image; fetched images before it give the index of its id.
                    val replacedFile = updatedFilesList.find { it.absolutePath == productImagesList.getOrNull(modifiedImagePosition) }
                    // Computed before any removal, because the removals below shift the positions.
                    // Example: images [L1, N1, L2], with N1 a new file, and position 2 give
                    // take(2) = [L1, N1]; one of those is fetched, so L2's id is at index 1.
                    val replacedIdIndex = productImagesList.take(modifiedImagePosition).count { path -> updatedFilesList.none { it.absolutePath == path } }
                    if (modifiedImagePosition < productImagesList.size){
                        productImagesList.removeAt(modifiedImagePosition)
                    }

                    if (modifiedImagePosition < filesList.size){
                        filesList.removeAt(modifiedImagePosition)
                    }
                    // In edit mode the new file goes only to updatedFilesList; in add mode it
                    // takes the same slot in filesList.
                    if (!isEditingMode) filesList.add(modifiedImagePosition, modifiedImage.file)
                    // The displayed path is put back at the same slot, so the tile keeps its place
                    // in the grid.
                    productImagesList.add(modifiedImagePosition, modifiedImage.file.absolutePath)
                    if (isEditingMode){

                        // A replaced new file leaves the upload list; the new file is inserted at
                        // the tapped position if that index exists, otherwise appended.
                        replacedFile?.let { updatedFilesList.remove(it) }
                        if (modifiedImagePosition < updatedFilesList.size){
                            updatedFilesList.add(modifiedImagePosition , modifiedImage.file)
                        }else {
                            updatedFilesList.add(modifiedImage.file)
                        }

                        // Logs the id list before and after the removal.
                        LogUtils.e("Size B ${productImagesIDsList.size} --> ${Gson().toJson(productImagesIDsList)}")
                        // Drops the id of the replaced image from the ids sent with the update.
                        // Ids keep the order of the fetched images still shown, so the count of
                        // fetched images before the replaced one is its id index.
                        if (replacedFile == null && replacedIdIndex < productImagesIDsList.size){
                            productImagesIDsList.removeAt(replacedIdIndex)
                        }
                        LogUtils.e("Size A ${productImagesIDsList.size} --> ${Gson().toJson(productImagesIDsList)}")

                    }
                    mImagesAdapter.notifyDataSetChanged()
                    if (productImagesList.size > 0){
                        mBinding.llDeleteAll.visibility = View.VISIBLE
                    }

                }

            })
    }

    /**
     * allowMultiple becomes false only when maxNumber is exactly 1.
     */
    private fun pickImages(maxNumber: Int, requestCode: Int) {
        mFilesPickRequestCode = requestCode
        mFilesPicker.updateAllowMultiple(maxNumber != 1)
        mFilesPicker.showChooser()
    }

    /**
     * Shows exactly one of the form and the success layout.
     */
    fun toggleAddSuccessLayout(isShown: Boolean) {
        mBinding.layoutForm.visibility = if (isShown) View.GONE else View.VISIBLE
        mBinding.layoutAddSuccess.visibility = if (isShown) View.VISIBLE else View.GONE
    }

    /**
     * The discard dialog appears only for known merchant info with isSeller false and no
     * successful add; null merchant info goes straight back.
     */
    override fun onBackPressed() {
        if (merchantInfo != null && !merchantInfo!!.isSeller){
            if (!isAddedAtLeastOneItem){
                showSellerTourDiscardAddDialog()
            }else {
                super.onBackPressed()
            }
        }else {
            super.onBackPressed()
        }
    }

    /**
     * Only confirming closes the screen; otherwise the user stays on the form.
     */
    private fun showSellerTourDiscardAddDialog(){
        CommonDialogs.showActionConfirmDialog(this, null, getString(R.string.seller_request_conform_no_add_product),
            onConfirm = {
                finish()
            })
    }

}

/*
 * Runs the multi-factor step of a resumed job. The launching intent's bundle supplies the endpoint
 * path, client user ID, configuration, request body and the inputs the user must answer. Those
 * inputs are listed in a RecyclerView, and on submit the answers are merged into the body and sent
 * again through a view model. For two bank names a three-page instruction pager comes before the
 * input screen. One observer on the view model's result picks one of the companion's static
 * callbacks by job name, passes it the data or an error, then closes the activity.
 */
package com.selnotix.connect.mfa.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.selnotix.connect.R
import com.selnotix.connect.data.endpoint_models.UserInputsItem
import com.selnotix.connect.data.models.DapiConfigurations
import com.selnotix.connect.data.models.DapiError
import com.selnotix.connect.error.ApiErrorCallback
import com.selnotix.connect.ui.mfa.MfaInstructionsAdapter
import com.selnotix.connect.ui.mfa.MfaUserInputAdapter
import com.selnotix.connect.utils.DapiComponent
import com.selnotix.connect.utils.EndpointType
import com.selnotix.connect.utils.hide
import com.selnotix.connect.utils.hideKeyboard
import com.selnotix.connect.utils.setClickableWithHexColors
import com.selnotix.connect.utils.show
import com.selnotix.connect.utils.tintBackgroundColor
import com.selnotix.connect.utils.resource.Result
import com.selnotix.connect.utils.ui.vpdotsindicator.WormDotsIndicator

/**
 * Needs extras read before viewModel is first touched, because the lazy factory reads lateinit
 * fields that are set only in readIntentExtras.
 */
public class ActivityMFA : AppCompatActivity() {

    /**
     * Compared with EndpointType names in observeResults; if it is null or matches no name, no
     * callback is invoked but the activity still finishes.
     */
    private var jobName: String? = null
    private var bankName:String? = null
    private var fullLogo:String? = null
    /**
     * Hex color strings from the bundle; the primary one tints the root frame, and the secondary
     * one colors the submit button in both its states.
     */
    private var bankPrimaryColor:String? = null
    private var bankSecondaryColor:String? = null
    /**
     * Request body from the bundle; submitAnswers overwrites its "userInputs" key before each send
     * and leaves every other entry as received.
     */
    private lateinit var body: HashMap<String, Any?>
    private lateinit var mfaUserInputsList: MutableList<UserInputsItem>
    private lateinit var mfaUserInputsAdapter: MfaUserInputAdapter
    /**
     * Fixed string placed in errors built from API failures in observeResults.
     */
    private val packageName = "com.selnotix.external"


    // Callbacks notified with the result of the resumed job, one per endpoint type.
    public companion object {
        /**
         * Static fields outlive any single activity instance, so the caller must set the one
         * matching JOB_NAME before launching; shown code never clears them.
         */
        private var identityCallback: ApiErrorCallback? = null
        private var balanceCallback: ApiErrorCallback? = null
        private var accountsCallback: ApiErrorCallback? = null
        private var transferCallback: ApiErrorCallback? = null
        private var beneficiariesCallback: ApiErrorCallback? = null
        private var transactionsCallback: ApiErrorCallback? = null
        private var accountMetaDataCallback: ApiErrorCallback? = null
        private var createBeneficiaryCallback: ApiErrorCallback? = null

        /**
         * Each setter replaces the single stored callback for its endpoint type, so a later call
         * overwrites an earlier one.
         */
        public fun setAccountsCallback(resumeJobCallback: ApiErrorCallback) {
            Companion.accountsCallback = resumeJobCallback
        }

        public fun setBalanceCallback(resumeJobCallback: ApiErrorCallback) {
            Companion.balanceCallback = resumeJobCallback
        }

        public fun setBeneficiariesCallback(resumeJobCallback: ApiErrorCallback) {
            Companion.beneficiariesCallback = resumeJobCallback
        }

        public fun setCreateBeneficiaryCallback(resumeJobCallback: ApiErrorCallback) {
            Companion.createBeneficiaryCallback = resumeJobCallback
        }

        public fun setIdentityCallback(resumeJobCallback: ApiErrorCallback) {
            Companion.identityCallback = resumeJobCallback
        }

        public fun setAccountMetaDataCallback(resumeJobCallback: ApiErrorCallback) {
            Companion.accountMetaDataCallback = resumeJobCallback
        }

        public fun setTransactionsCallback(resumeJobCallback: ApiErrorCallback) {
            Companion.transactionsCallback = resumeJobCallback
        }

        public fun setTransferCallback(resumeJobCallback: ApiErrorCallback) {
            Companion.transferCallback = resumeJobCallback
        }
    }

    /**
     * Accessing this or the next three fields before readIntentExtras throws
     * UninitializedPropertyAccessException, which is why viewModel is lazy.
     */
    private lateinit var clientUserID: String

    private lateinit var configurations: DapiConfigurations

    private lateinit var component: DapiComponent

    /**
     * Endpoint path passed unchanged to sendRequest when answers are submitted.
     */
    private lateinit var url: String

    /**
     * Built on first access; ViewModelProvider scopes it to this activity, so configuration
     * changes reuse the same instance and its pending result.
     */
    private val viewModel: MfaViewModel by lazy {
        val viewModelFactory =
            MfaViewModelFactory(application, clientUserID, configurations, component)
        ViewModelProvider(this, viewModelFactory)[MfaViewModel::class.java]
    }


    private fun applyPrimaryColor(primaryColor: String) {
        findViewById<FrameLayout>(R.id.flMFA)?.tintBackgroundColor(primaryColor)
    }

    /**
     * Handed to the adapter as a callback so the list can toggle the button as answers change; the
     * !! means BANK_SECONDARY_COLOR must be in the bundle.
     */
    private fun isSubmitClickable(isClickable: Boolean) {
        findViewById<TextView>(R.id.btnSecurityQuestionContinue)?.setClickableWithHexColors(
            isClickable,
            findViewById<CardView>(R.id.cvMFAContinue),
            bankSecondaryColor!!,
            bankSecondaryColor!!
        )
    }

    /**
     * RESUME_JOB_BUNDLE, ENDPOINT_PATH, CLIENT_USER_ID, CONFIG, COMPONENT, BANK_PRIMARY_COLOR,
     * REQUEST_BODY_MAP and MFA_USER_INPUTS are required; a missing one throws through !! or the
     * casts, while job name, bank name and logo may be null.
     */
    private fun readIntentExtras() {
        intent?.apply {
            findViewById<View>(R.id.layoutBackArrow)?.hide()
            val extrasBundle: Bundle = intent.getBundleExtra("RESUME_JOB_BUNDLE")!!
            url = extrasBundle.getString("ENDPOINT_PATH")!!
            clientUserID = extrasBundle.getString("CLIENT_USER_ID")!!
            configurations = extrasBundle.getSerializable("CONFIG") as DapiConfigurations
            this@ActivityMFA.component = extrasBundle.getSerializable("COMPONENT") as DapiComponent
            jobName = extrasBundle.getString("JOB_NAME")
            bankName = extrasBundle.getString("BANK_NAME")
            fullLogo = extrasBundle.getString("FULL_LOGO")
            bankPrimaryColor = extrasBundle.getString("BANK_PRIMARY_COLOR")
            bankSecondaryColor = extrasBundle.getString("BANK_SECONDARY_COLOR")
            // The cast checks only the collection class, not its element types, so entries of the
            // wrong type fail later where they are read.
            body =
                extrasBundle.getSerializable("REQUEST_BODY_MAP") as HashMap<String, Any?>
            mfaUserInputsList =
                extrasBundle.getSerializable("MFA_USER_INPUTS") as MutableList<UserInputsItem>

            applyPrimaryColor(bankPrimaryColor!!)

            // Glide loads the logo URL asynchronously into the image view, tied to this activity's
            // lifecycle.
            findViewById<ImageView>(R.id.ivBankLogo)?.apply {
                Glide.with(this@ActivityMFA)
                    .load(fullLogo)
                    .into(this)
            }

            // Any other bank name, null included, goes straight to the answer screen with the
            // bank's primary color.
            if (bankName != "ENBD" && bankName != "HSBC") {
                findViewById<ConstraintLayout>(R.id.clOTP)?.show()
                findViewById<ConstraintLayout>(R.id.clMfaInstructions)?.hide()

            }
            else {
                // Banks with a hardware/app token first walk the user through the instruction pages
                findViewById<ConstraintLayout>(R.id.clOTP)?.hide()
                findViewById<ConstraintLayout>(R.id.clMfaInstructions)?.show()
                // Masking with 0xffffff drops the alpha byte before formatting; for example an
                // opaque 0xFFCCCCCC yields "cccccc", so the frame is tinted "#cccccc" while
                // instructions show.
                applyPrimaryColor("#${Integer.toHexString(ContextCompat.getColor(this@ActivityMFA, R.color.lightGrey) and 0xffffff)}")
                // Three drawables per bank match the three pages that the Next button steps
                // through; the empty array is unreachable inside this branch.
                val images = when(bankName){
                    "HSBC" -> arrayOf(R.drawable.icon_hsbc_pin1, R.drawable.icon_hsbc_pin2, R.drawable.icon_hsbc_pin2)
                    "ENBD" -> arrayOf(R.drawable.icon_smartpass1, R.drawable.icon_smartpass2, R.drawable.icon_smartpass3)
                    else -> arrayOf()
                }
                findViewById<ViewPager>(R.id.vpMfaInstructions)?.adapter = MfaInstructionsAdapter(this@ActivityMFA, images)
                findViewById<WormDotsIndicator>(R.id.dots_indicator)?.setViewPager(findViewById<ViewPager>(R.id.vpMfaInstructions)!!)

                // The caption is chosen in onPageScrolled, which fires repeatedly during a swipe
                // with the index of the page at the left edge; a null from an unknown page or bank
                // leaves the text unchanged.
                findViewById<ViewPager>(R.id.vpMfaInstructions)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        when(position) {
                            0 -> when(bankName) {
                                "HSBC" -> "Press and hold power button to turn on your Secure Key, then enter your Secure Key PIN"
                                "ENBD" -> "Open Emirates NBD app"
                                else -> null
                            }
                            1 -> when(bankName) {
                                "HSBC" -> "When HSBC displays, press yellow square button. A dash will appear on the screen. Please check and enter the last 4 digits of the payee’s account number, IBAN or credit card number."
                                "ENBD" -> "Select smart pass"
                                else -> null
                            }
                            2 -> when(bankName) {
                                "HSBC" -> "Press yellow square button and the 6 digit code will be show on your Secure Key display. Enter the 6 digit code to continue."
                                "ENBD" -> "Enter the code from the banking application in the verification field"
                                else -> null
                            }
                            else -> null
                        }?.let { findViewById<TextView>(R.id.tvSmartPassPageText)?.apply { text = it } }
                    }

                    override fun onPageSelected(position: Int) {
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })

                // Pages 0 and 1 advance by one; on page 2, the last, the pager is swapped for the
                // answer screen and the bank's primary color replaces the grey.
                findViewById<CardView>(R.id.cvSmartPassNext)?.setOnClickListener {
                    findViewById<ViewPager>(R.id.vpMfaInstructions)?.apply {

                        if(currentItem==2) {
                            this@ActivityMFA.findViewById<ConstraintLayout>(R.id.clOTP)?.show()
                            this@ActivityMFA.findViewById<ConstraintLayout>(R.id.clMfaInstructions)?.hide()
                            applyPrimaryColor(bankPrimaryColor!!)
                        }
                        else setCurrentItem(currentItem.inc())
                    }
                }
            }
        }
    }

    /**
     * The order is: store answers, send, disable submit, hide the keyboard, then lock fields, so
     * the body already holds the answers when the request starts.
     */
    private fun submitAnswers() {
        body["userInputs"] = mfaUserInputsAdapter.answers
        viewModel.sendRequest(url, body)
        isSubmitClickable(false)

        val contentView = findViewById<View>(android.R.id.content)
        // The first child of the content frame is the inflated layout root, used only as the view
        // whose window the keyboard is hidden from.
        val v = (contentView as? ViewGroup)?.getChildAt(0)
        hideKeyboard(v!!)

        // Lock every answer field while the request is running
        findViewById<RecyclerView>(R.id.rvMFA).apply {
            // Holders are looked up by adapter position; positions without an attached holder
            // return null and are skipped by the let.
            for (i in 0..childCount) {
                val holder = findViewById<RecyclerView>(R.id.rvMFA).findViewHolderForAdapterPosition(i)
                holder?.let {
                    // View type 1 carries the security-question field, 2 the OTP field, and every
                    // other type the captcha field; each found field is disabled so answers cannot
                    // change mid-request.
                    when (it.itemViewType) {
                        1 -> {
                            it.itemView.findViewById<EditText>(com.selnotix.connect.R.id.etSecurityQuestionAnswer)?.apply {
                                isEnabled = false
                                isClickable = false
                                isFocusable = false
                            }
                        }

                        2 -> {
                            it.itemView.findViewById<EditText>(R.id.etOTPAnswer)?.apply {
                                isEnabled = false
                                isClickable = false
                                isFocusable = false
                            }
                        }
                        else -> {
                            it.itemView.findViewById<EditText>(R.id.etCaptchaAnswer)?.apply {
                                isEnabled = false
                                isClickable = false
                                isFocusable = false
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The adapter receives the bank name and isSubmitClickable, then the input list, before it is
     * attached; afterwards the loader is swapped for the submit button.
     */
    private fun setupRecyclerView() {
        mfaUserInputsAdapter = MfaUserInputAdapter(bankName, ::isSubmitClickable)
        findViewById<RecyclerView?>(R.id.rvMFA)?.layoutManager = LinearLayoutManager(this)
        mfaUserInputsAdapter.userInputs = mfaUserInputsList
        findViewById<RecyclerView?>(R.id.rvMFA)?.adapter = mfaUserInputsAdapter
        findViewById<LottieAnimationView>(R.id.mfaLoader)?.hide()
        findViewById<TextView>(R.id.btnSecurityQuestionContinue)?.show()
    }

    private fun setupClickListeners() {
        // After submitting, the button stays hidden and the loader shows; no code in this class
        // brings the button back, because the screen finishes on the next result.
        findViewById<TextView>(R.id.btnSecurityQuestionContinue)?.setOnClickListener {
            submitAnswers()
            findViewById<LottieAnimationView>(R.id.mfaLoader)?.show()
            findViewById<TextView>(R.id.btnSecurityQuestionContinue)?.hide()
        }
        findViewById<ImageView>(R.id.ivBackArrow)?.setOnClickListener { onBackPressed() }
    }

    private fun observeResults() {
        viewModel.getResult().observe(this, Observer {
            // Maps the job name to its stored callback; an unset callback or unmatched name yields
            // null and skips delivery.
            when (jobName) {
                EndpointType.GET_IDENTITY.name -> {
                    identityCallback
                }
                EndpointType.GET_BALANCE.name -> {
                    balanceCallback
                }
                EndpointType.GET_ACCOUNTS.name -> {
                    accountsCallback
                }
                EndpointType.CREATE_TRANSFER.name -> {
                    transferCallback
                }
                EndpointType.GET_BENEFICIARIES.name -> {
                    beneficiariesCallback
                }
                EndpointType.GET_TRANSACTIONS.name -> {
                    transactionsCallback
                }
                EndpointType.ACCOUNT_META_DATA.name -> {
                    accountMetaDataCallback
                }
                EndpointType.CREATE_BENEFICIARY.name -> {
                    createBeneficiaryCallback
                }
                else -> {
                    null
                }
            }?.let { callback ->
                when (it.state) {
                    Result.State.SUCCESS -> {
                        // On success the data and job name are passed to onErrorResponse; both
                        // must be non-null or the !! throws.
                        callback.onErrorResponse(it.data!!, jobName!!)
                    }
                    Result.State.ERROR -> {
                        // Type and message come from the result's apiError and are null when it is
                        // absent.
                        val error = DapiError(
                            it.apiError?.type,
                            it.apiError?.msg,
                            packageName
                        )
                        callback.onError(error)
                    }
                    else -> {}
                }
            }
            // Runs for every emitted value whatever its state, including states that trigger no
            // callback, so the first result posted closes the screen.
            finish()
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // A cancellation error with its own fixed source string is posted to the same result
        // object the observer watches.
        viewModel.getResult().postError(
            DapiError(
                "USER_CANCELLED",
                "MFA was cancelled",
                "com.selnotix.autoflow")
        )
    }

    /**
     * Layout must be set before readIntentExtras looks up views, and extras must be read before
     * isSubmitClickable, the adapter and the observer use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_m_f_a)
        readIntentExtras()
        isSubmitClickable(false)
        setupRecyclerView()
        setupClickListeners()
        observeResults()
    }

}

/*
 * Hosts a WebView-based connect flow and reports its outcome through a shared ConnectViewModel. On
 * view creation it reads the user id and configuration from the arguments, builds a query URL from
 * them and loads it into a configured WebView, then observes the view model's connection result. A
 * WebViewClient watches each history change: a URL ending in "success" has its query values passed
 * to the view model's connect call and the verifying loader shown, while one ending in "error" is
 * only logged. The result observer finishes the activity on success or swaps the WebView for an
 * error panel on failure.
 */
package com.selnotix.connect.components.connect.ui.fragments

import android.content.pm.ApplicationInfo
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.selnotix.connect.R
import com.selnotix.connect.components.connect.ui.ConnectViewModel
import com.selnotix.connect.data.models.DapiConfigurations
import com.selnotix.connect.data.models.DapiError
import com.selnotix.connect.koin.KoinProvider
import com.selnotix.connect.utils.hide
import com.selnotix.connect.utils.resource.Result
import com.selnotix.connect.utils.show
import com.google.gson.Gson
import java.net.URLDecoder
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

/**
 * This class represents the fragment of the Connect Flow
 * It encapsulates the fragment layout and the observation on connection state
 */
internal class FragmentConnect : Fragment(), KoinProvider{

    // Declare variables for clientUserID and Configurations
    private lateinit var clientUserId : String
    /**
     * Assigned only in readArguments, so reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var configurations: DapiConfigurations

    // Instantiate the view model
    private val viewModel: ConnectViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Built on first access, which must come after readArguments because the Koin parameters
        // capture clientUserId and configurations. The owner is the host activity, so the instance
        // is scoped to it rather than to this fragment. LazyThreadSafetyMode.NONE adds no locking,
        // so first access must not race across threads.
        getViewModel (parameters = { parametersOf(requireActivity().application,clientUserId, configurations) },
            owner = {
                ViewModelOwner.from(requireActivity(), requireActivity())
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_connect, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: arguments feed both the URL in startConnect and the lazy view model
        // touched in observeState.
        readArguments()
        startConnect()
        observeState()
    }

        /**
         * Starts from the "baseUrl" entry, which must be present, adds the fixed webview, mobile
         * and Gson-serialized country flags, then appends every other entry as a parameter.
         * HashMap iteration gives no fixed order, so the appended parameters may appear in any
         * order; for example appKey=abc and showLogo=true can follow countries either way round.
         */
        private fun buildConnectUrl(configurationOptions: HashMap<String, String>): Uri{
            val gson = Gson()
            val query = Uri.parse(configurationOptions["baseUrl"])
                .buildUpon()
                .appendQueryParameter("isWebview", "true")
                .appendQueryParameter("isMobile", "true")
                .appendQueryParameter("countries",gson.toJson(configurations.supportedCountriesCodes))
            for (key in configurationOptions.keys) {
                if (key != "baseUrl") {
                    query.appendQueryParameter(key, configurationOptions[key])
                }
            }
            return query.build()
        }

        private fun loadUrl2(connectUrl: Uri) {
            val wvConnect : WebView = requireView().findViewById(R.id.wvConnect)
            wvConnect.loadUrl(connectUrl.toString())
        }

        /**
         * Both arguments are required: a missing CLIENT_USER_ID fails the !! and a missing or
         * non-DapiConfigurations CONFIG fails the cast, each throwing during onViewCreated.
         */
        private fun readArguments() {
            val bundle = this.requireArguments()
            clientUserId = bundle.getString("CLIENT_USER_ID")!!
            configurations = bundle.getSerializable("CONFIG") as DapiConfigurations
        }

        private fun getConnectViewModel() : ConnectViewModel {
            return viewModel;
        }

        private fun startConnect() {
            val WVConnect : WebView = requireView().findViewById(R.id.wvConnect)            // Create ConnectUrl To Be Consumed By WebView
            val configurationOptions = HashMap<String, String>()
            configurationOptions["appKey"] = configurations.appKey
            // The environment's name is sent lowercased, so a value named SANDBOX is sent as
            // "sandbox".
            configurationOptions["environment"] = configurations.environment.name.lowercase()
            configurationOptions["showLogo"] = "true"
            configurationOptions["baseUrl"] = "https://connect.dapi.co/v2/connection?"
            configurationOptions["isExperimental"] = configurations.isExperimental.toString()
            val connectUrl = buildConnectUrl(configurationOptions)

            // Configure WebVIew
            val ws: WebSettings = WVConnect.settings
            ws.javaScriptEnabled = true
            ws.domStorageEnabled = true
            ws.cacheMode = WebSettings.LOAD_NO_CACHE
            // Remote debugging is a process-wide static switch, enabled here only when the app is
            // built as debuggable.
            WebView.setWebContentsDebuggingEnabled(
                (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            )
            // The client is installed before loading so the first navigation already reaches
            // doUpdateVisitedHistory.
            setupWebClient()
            loadUrl2(connectUrl)
        }

        private fun observeState(){
            val connectionLiveData =  getConnectViewModel().connectionResult
            // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and
            // requireView inside the callback has a view to return.
            connectionLiveData.observe(viewLifecycleOwner) { result ->
                when (result.state) {
                    Result.State.SUCCESS -> {
                            // A successful connection closes the whole host activity, not just
                            // this fragment.
                            requireActivity().finish()
                    }
                    // Hides the WebView and reuses the loader container as an error panel: the
                    // animation and title are hidden, the icon and message shown. The icon is
                    // tinted black with MULTIPLY, and a throwable without a message leaves the
                    // text empty.
                    Result.State.ERROR -> {
                        val throwable = result.throwable
                        val WVConnect : WebView = requireView().findViewById(R.id.wvConnect)
                        WVConnect.hide()
                        val CLConnectLoader : ConstraintLayout = requireView().findViewById(R.id.clConnectLoader)
                        CLConnectLoader.show()
                        val CLConnectLottieAnimationView : LottieAnimationView = requireView().findViewById(R.id.connectLoader)
                        CLConnectLottieAnimationView.hide()
                        val TVLoadingTitle : TextView = requireView().findViewById(R.id.tvAnimationText)
                        TVLoadingTitle.hide()
                        val IVError : ImageView = requireView().findViewById(R.id.ivError)
                        IVError.show()
                        val TVError : TextView = requireView().findViewById(R.id.tvErrorMsg)
                        TVError.show()
                        val ERROR_ICON : ImageView = requireView().findViewById(R.id.ivError)
                        ERROR_ICON.setColorFilter(resources.getColor(R.color.colorBlack), PorterDuff.Mode.MULTIPLY);
                        val TV_Error_Msg = throwable?.message
                        val MSG_TV : TextView = requireView().findViewById(R.id.tvErrorMsg)
                        MSG_TV.text = TV_Error_Msg

                    }
                    else -> {

                    }
                }
            }
        }

        private fun setupWebClient() {
            val WV_Connect: WebView = requireView().findViewById(R.id.wvConnect)

            WV_Connect.webViewClient = object : WebViewClient() {
                // Called for each history change in the page, so the flow is driven by URL changes
                // rather than page loads. The view lookups are null-safe because callbacks can
                // arrive after the fragment's view is gone.
                override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                    super.doUpdateVisitedHistory(view, url, isReload)

                    // The fragment's view may already be gone when the WebView reports history changes
                    val CLConnectLoader: ConstraintLayout? =
                        this@FragmentConnect.view?.findViewById(R.id.clConnectLoader)
                    // The loader is visible on the first reported navigation, so the WebView is
                    // revealed only once the page has started loading.
                    if (CLConnectLoader?.visibility == View.VISIBLE) {
                        this@FragmentConnect.view?.findViewById<ConstraintLayout>(R.id.clConnectLoader)?.hide()
                        this@FragmentConnect.view?.findViewById<WebView>(R.id.wvConnect)?.show()
                    }
                    val parsedUri = Uri.parse(url)

                    // A URL whose last segment is "success" carries the connection data as query
                    // values; each !! throws if its key is absent. The "color" value is parsed as
                    // a JSON object, and a missing primaryColor or secondaryColor becomes the
                    // string "null" through toString.
                    if (parsedUri.lastPathSegment == "success") {
                        val queryParams = parseQueryParams(parsedUri)
                        val gson = Gson()
                        val colorMap =
                            gson.fromJson(queryParams["color"], Map::class.java) as Map<String, *>
                        val context = requireContext()
                        getConnectViewModel().connect(
                            queryParams["connectionID"]!!,
                            queryParams["accessCode"]!!,
                            queryParams["tokenID"]!!,
                            queryParams["userSecret"]!!,
                            queryParams["userID"]!!,
                            queryParams["bankId"]!!,
                            queryParams["fullLogoPng"]!!,
                            queryParams["halfLogoPng"]!!,
                            queryParams["miniLogoPng"]!!,
                            colorMap["primaryColor"].toString(),
                            colorMap["secondaryColor"].toString(),
                            queryParams["name"]!!,
                            queryParams["fullName"]!!,
                            context,
                        )
                        // After starting connect, the WebView is swapped for the loader with its
                        // animation and "Verifying your account.." text, and any earlier error
                        // views are hidden until observeState reports the result.
                        WV_Connect.hide()
                        CLConnectLoader!!.show()
                        requireView().findViewById<LottieAnimationView>(R.id.connectLoader).show()
                        requireView().findViewById<TextView>(R.id.tvAnimationText).show()
                        requireView().findViewById<TextView>(R.id.tvAnimationText).text =
                            "Verifying your account.."
                        requireView().findViewById<ImageView>(R.id.ivError).hide()
                        requireView().findViewById<TextView>(R.id.tvErrorMsg).hide()
                    }

                    // Error URLs are only logged here. For example, msg=Timeout and bankID=X give
                    // the message "Timeout for bankID X", and nothing on screen changes.
                    if (parsedUri.lastPathSegment == "error") {
                        val queryParams = parseQueryParams(parsedUri)
                        val bankId = queryParams["bankID"]
                        val type = queryParams["type"]
                        val message = "${queryParams["msg"]} for bankID $bankId"

                        val dapiError = DapiError(type, message, "com.selnotix.connect")
                        Log.e("DapiError", dapiError.toString())
                    }
                }

            }
        }

    /**
     * Keeps the first value of each query key and drops keys whose value list is empty. Uri
     * already decodes values, so the listed keys are decoded a second time with URLDecoder, which
     * also turns '+' into a space. For example, a raw %2520 becomes %20 from Uri and then a space.
     */
    fun parseQueryParams(uri: Uri): HashMap<String, String> {
        val queryParams = HashMap<String, String>()
        val keys = uri.queryParameterNames
        for (key in keys) {
            val values = uri.getQueryParameters(key)
            var value = values.firstOrNull()
            if (value != null) {
                value = if (key in listOf(
                        "fullName",
                        "miniLogoPng",
                        "halfLogoPng",
                        "fullLogoPng",
                        "msg"
                    )
                ) URLDecoder.decode(values.first(), "UTF-8")
                else values.first()
                queryParams[key] = value
            }
        }
        return queryParams
    }
    }

/*
 * Lists the user's linked bank connections as selectable accounts, split into those usable now and
 * those still inside a beneficiary cool-down, and sends the chosen account on to the number pad
 * screen. onViewCreated reads the arguments first, then subscribes to the shared view model's
 * connections, transfer status and balance events. Each connections update goes through
 * setConnections, which rebuilds the account lists, decrypts one user secret per connection, may
 * start a balance refresh or a connection update, and rebuilds both recycler views. The chosen
 * account id is kept in the main shared preferences, and after each rebuild the matching row is
 * clicked again once layout finishes. With an ACCOUNT_ID argument, the screen skips the choice and
 * jumps straight to the number pad.
 */
package com.selnotix.connect.components.autoflow.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnotix.connect.R
import com.selnotix.connect.accounts.adapter.AccountsAdapter
import com.selnotix.connect.components.autoflow.ui.AutoflowViewModel
import com.selnotix.connect.components.connect.ui.DapiConnectActivity
import com.selnotix.connect.data.endpoint_models.BeneficiaryCoolDownPeriod
import com.selnotix.connect.data.endpoint_models.DapiAccount
import com.selnotix.connect.data.models.DapiConfigurations
import com.selnotix.connect.data.models.DapiError
import com.selnotix.connect.data.models.InternalDapiConnection
import com.selnotix.connect.koin.KoinProvider
import com.selnotix.connect.utils.applyColorScheme
import com.selnotix.connect.utils.coolDownPeriodToMillis
import com.selnotix.connect.utils.getMainSharedPreferences
import com.selnotix.connect.utils.hide
import com.selnotix.connect.utils.show
import com.selnotix.connect.utils.tintBackgroundResource
import com.selnotix.connect.utils.crypto.ConnectionTokenEncryptor
import com.selnotix.connect.utils.crypto.decryptWithKey
import com.selnotix.connect.utils.crypto.decryptWithKeystore
import com.selnotix.connect.utils.resource.Result.State
import com.selnotix.connect.utils.ui.base.StateHolder
import com.selnotix.connect.utils.ui.state.render.StateRenderer
import com.google.android.material.card.MaterialCardView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

/**
 * Receives popup menu clicks, account row clicks and section header option clicks from every
 * AccountsAdapter section of the connected list.
 */
internal class FragmentConnectedAccounts : Fragment(), KoinProvider, PopupMenu.OnMenuItemClickListener,
    AccountsAdapter.ConnectedAccountClickListener,
    AccountsAdapter.AccountOptionsClickListener {
    companion object {
        /**
         * Main shared preferences key holding the id of the last tapped account, written by
         * onConnectedAccountClick and read back by getLastChosenSubAccountId.
         */
        private const val CHOSEN_SUB_ACCOUNT_KEY = "LAST_CHOSEN_SUB_ACCOUNT"
    }

    // Shared with the hosting activity
    private val viewModel: AutoflowViewModel by sharedViewModel {
        // The delegate is first read in observeConnections, after readArguments has set
        // clientUserID and configurations; reading it earlier would throw for the uninitialized
        // lateinit fields.
        parametersOf(requireActivity().application, this.clientUserID, this.configurations)
    }
    /**
     * All connections from the latest emission, replaced on every setConnections call.
     */
    private lateinit var internalDapiConnections: MutableList<InternalDapiConnection>
    /**
     * Connections with no pending beneficiary or with an elapsed cool-down; only these feed the
     * selectable list.
     */
    private lateinit var verifiedInternalDapiConnections: MutableList<InternalDapiConnection>
    /**
     * Connections whose first pending beneficiary still has cool-down time left; shown in the
     * separate verifying list.
     */
    private lateinit var verifyingInternalDapiConnections: MutableList<InternalDapiConnection>
    /**
     * Every sub-account of every connection, in connection order; navigateToNumPad searches this
     * flat list.
     */
    private lateinit var subAccounts: MutableList<DapiAccount>
    /**
     * Flat sub-accounts of the verified connections, in the same order as their rows;
     * computeChosenPosition relies on this order.
     */
    private lateinit var verifiedSubAccounts: MutableList<DapiAccount>
    private lateinit var verifyingSubAccounts: MutableList<DapiAccount>
    private lateinit var navController: NavController
    /**
     * Set only by onConnectedAccountClick. The continue handler reads it only after
     * chosenInternalDapiConnection is non-null, and that field is set right after this one.
     */
    private lateinit var chosenSubAccount: DapiAccount
    /**
     * Maps each connection's userID to its decrypted secret; filled by prepareConnections before
     * any navigation or refresh reads it.
     */
    private lateinit var userIDUserSecretMap: HashMap<String, String>
    /**
     * Replaced by a new instance on every setupConnectedAccountsList call, so row clicks always
     * map against the current sections.
     */
    lateinit var sectionedAdapter: StateRenderer
    private lateinit var clientUserID: String
    private lateinit var configurations: DapiConfigurations

    private var chosenInternalDapiConnection: InternalDapiConnection? = null
    /**
     * Views from the header whose options were clicked last; null until then, so
     * toggleLoadingViews does nothing before that.
     */
    private var updateButton: View? = null
    private var progressBar: View? = null
    private var accountId: String? = null
    private var amount: Int = 0
    /**
     * Ceiling passed to the number pad; readArguments keeps this value when no MAX_AMOUNT argument
     * is given.
     */
    private var maxAmount: Int = 10_000
    private var minAmount: Int = 0
    private var hasAccountId: Boolean = false
    /**
     * Adapter position of the row to select after layout; 1 is the first account under the first
     * section header.
     */
    private var chosenPosition: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_connected_accounts, container, false)
    }

    /**
     * Both menu items are reported as handled by returning true; any other item returns false.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.refresh -> {
                true
            }

            R.id.remove -> {
                true
            }

            else -> false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onConnectedAccountClick(
        position: Int,
        view: View,
        section: AccountsAdapter
    ) {
        // Unchecks and redraws every other section, so a check mark can stay only in the clicked
        // section.
        for (stateObject in sectionedAdapter.sections) {
            val accountsAdapter = stateObject.value as AccountsAdapter
            if (accountsAdapter != section) {
                for (account in accountsAdapter.getAccounts())
                    account.isChecked = false
                sectionedAdapter.notifySection(accountsAdapter)
            }
        }
        // Turns the adapter position into an index into the clicked section's accounts by
        // removing the section's start and its header row. For example, a section starting at 4
        // with a click at 6 gives index 1.
        val chosenAccountIndex =
            position - sectionedAdapter.sectionPosition(section) - 1
        chosenSubAccount = section.getAccounts()[chosenAccountIndex]
        // Searches all connections, not only verified ones, for the one that owns the tapped
        // account.
        chosenInternalDapiConnection = findConnectionForSubAccount(chosenSubAccount)

        // Saving the id lets the next rebuild reselect this account through scrollToChosenAccount;
        // apply writes asynchronously.
        val sharedPrefs = requireActivity().getMainSharedPreferences()
        val sharedPreferencesEditor = sharedPrefs.edit()
        sharedPreferencesEditor.putString(CHOSEN_SUB_ACCOUNT_KEY, chosenSubAccount.id)
        sharedPreferencesEditor.apply()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // navController and the arguments must be ready before observeConnections, because
        // LiveData can call the observer at once with a held value, and that path may navigate.
        navController = Navigation.findNavController(view)
        readArguments()
        requireView().findViewById<ConstraintLayout>(R.id.clBackArrow)
            .tintBackgroundResource(requireActivity(), R.color.backgroundGrey)
        observeConnections()
        observeLoadingState()
        setupAddAccountButton()
        setupContinueButton()
        setupBackButton()
        observeConnectionState()
    }

    private fun observeConnectionState() {
        // A successful balance refresh re-enables continue, which fetchAccountsIfEmpty disabled
        // while balances were missing.
        viewModel.balanceRefreshedEvent.observe(viewLifecycleOwner, Observer {
            when (it.state) {
                State.CREATED, State.LOADING, State.COMPLETE -> {}
                State.SUCCESS -> setContinueButtonEnabled(true)
                State.ERROR -> {

                }
            }
        })
    }

    private fun setupBackButton() {
        requireView().findViewById<ImageView>(R.id.ivBackArrow)
            .setOnClickListener { requireActivity().onBackPressed() }
    }

    private fun setupContinueButton() {
        // Navigates only when a non-demo connection is chosen and its account has a loaded
        // balance; otherwise the tap does nothing.
        requireView().findViewById<TextView>(R.id.btnContinueConnectedAccounts).setOnClickListener {
            val connection = chosenInternalDapiConnection
            if (connection != null && !connection.isDemo && chosenSubAccount.balance != null) {
                val args = Bundle()
                args.putSerializable("DAPI_CONNECTION", connection)
                args.putString("USER_SECRET", userIDUserSecretMap[connection.userID])
                args.putString("SENDER_ID", chosenSubAccount.id)
                args.putString(
                    "CURRENCY", chosenSubAccount.balance?.currency?.code
                )
                args.putString(
                    "BALANCE_AMOUNT",
                    chosenSubAccount.balance?.amount.toString()
                )
                args.putSerializable("CONFIG", configurations)
                args.putString("CLIENT_USER_ID", clientUserID)
                args.putInt("MAX_AMOUNT", maxAmount)
                args.putInt("MIN_AMOUNT", minAmount)
                navController.navigate(
                    R.id.action_fragmentConnectedAccounts_to_fragmentNumPad, args
                )
            }
        }
    }

    private fun observeLoadingState() {
        // Every emission, loading included, restores the header's update button and hides its
        // progress bar before the state is checked; an error leaves for the result screen.
        viewModel.transferStatus.observe(viewLifecycleOwner, Observer {
            toggleLoadingViews(false)
            when (it.state) {
                State.CREATED, State.LOADING, State.COMPLETE -> {}

                State.ERROR -> {
                    navigateToError(it.apiError)
                }
                State.SUCCESS -> {
                }
            }
        })
    }

    private fun setupAddAccountButton() {
        requireView().findViewById<MaterialCardView>(R.id.cvAddBankAccount).setOnClickListener {
            startConnectActivity()
        }
    }

    /**
     * Opens the connect flow with the same configuration and client user id; new connections come
     * back through the view model's connections data.
     */
    private fun startConnectActivity() {
        val intent = Intent(requireContext(), DapiConnectActivity::class.java).apply {
            putExtra("CONFIG", configurations)
            putExtra("CLIENT_USER_ID", clientUserID)
        }
        requireContext().startActivity(intent)
    }

    /**
     * Called once per view. A null list means the local store failed and leads to the result
     * screen; an empty list only disables continue.
     */
    private fun observeConnections() {
        viewModel.connections.observe(viewLifecycleOwner, Observer { connections ->
            if (connections != null) {
                // Clears every check mark so that the only selection shown is the one restored by
                // scrollToChosenAccount.
                for (it in connections) for (subAccount in it.subAccounts) {
                    subAccount.isChecked = false
                }
                if (connections.isEmpty()) {
                    setContinueButtonEnabled(false)
                } else {
                    setContinueButtonEnabled(true)
                }
                // prepareConnections inside this call may disable continue again for connections
                // that still need balances or an update.
                setConnections(connections, true)
            } else {
                setContinueButtonEnabled(false)
                val error = DapiError(
                    "LOCAL_STORE_ERROR", "Oops! Internal database error", "com.selnotix.autoflow"
                )
                navigateToError(error)
            }
        })
    }

    private fun observeConnectionUpdates() {
        // prepareConnections can call this once per connection needing an update; removing first
        // leaves a single observer for this owner.
        viewModel.connectionLinkedEvent.removeObservers(viewLifecycleOwner)
        viewModel.connectionLinkedEvent.observe(viewLifecycleOwner, Observer {
            when (it.state) {
                State.CREATED, State.LOADING, State.COMPLETE -> {}
                State.SUCCESS -> setContinueButtonEnabled(true)
                State.ERROR -> {
                    // The view model has marked the connection whose update failed. Rebuilds the
                    // lists with it marked, without asking the view model to update again.
                    setConnections(internalDapiConnections, false)
                }
            }
        })
    }

    private fun navigateToError(error: DapiError) {
        val args = Bundle()
        args.putSerializable("DAPI_ERROR", error)
        // Passes the error to the result screen under DAPI_ERROR.
        navController.navigate(R.id.action_fragmentConnectedAccounts_to_fragmentResult, args)
    }

    /**
     * Returns the first connection owning a sub-account with this id, or null when none does.
     */
    private fun findConnectionByAccountId(accountId: String): InternalDapiConnection? {
        for (internalDapiConnection in internalDapiConnections) {
            val vSubAccounts = internalDapiConnection.subAccounts.filter { it.id == accountId }
                .toMutableList().firstOrNull() ?: continue
            return internalDapiConnection
        }
        return null
    }

    /**
     * The account must belong to one of internalDapiConnections; matching uses the account's
     * equals, and index 0 of an empty filter result throws.
     */
    private fun findConnectionForSubAccount(subAccount: DapiAccount): InternalDapiConnection {
        return internalDapiConnections.filter { it.subAccounts.contains(subAccount) }.toMutableList()[0]
    }

    /**
     * Same lookup limited to verified connections; computeChosenPosition passes only accounts
     * taken from verifiedSubAccounts.
     */
    private fun findVerifiedConnection(subAccount: DapiAccount): InternalDapiConnection {
        return verifiedInternalDapiConnections.filter { it.subAccounts.contains(subAccount) }
            .toMutableList()[0]
    }

    private fun findSubAccountById(accountId: String?): DapiAccount? {
        return subAccounts.firstOrNull { it.id == accountId }
    }

    /**
     * Order matters: the connection and account lists come first because prepareConnections walks
     * them, and prepareConnections fills the secrets before any navigation reads them.
     */
    private fun setConnections(
        connections: List<InternalDapiConnection>, updateIfEmpty: Boolean = true
    ) {
        subAccounts = mutableListOf()
        internalDapiConnections = connections.toMutableList()
        for (connection in internalDapiConnections) {
            this.subAccounts.addAll(connection.subAccounts)
        }
        prepareConnections(updateIfEmpty)
        // The split uses the clock at call time, so a connection moves from verifying to verified
        // only when setConnections runs again.
        verifiedInternalDapiConnections = getVerifiedConnections()
        verifyingInternalDapiConnections = getVerifyingConnections()
        verifiedSubAccounts = mutableListOf()
        for (connection in verifiedInternalDapiConnections) {
            verifiedSubAccounts.addAll(connection.subAccounts)
        }
        verifyingSubAccounts = mutableListOf()
        for (connection in verifyingInternalDapiConnections) {
            verifyingSubAccounts.addAll(connection.subAccounts)
        }
        // The verifying header, list and both dividers appear only while at least one connection
        // is in cool-down.
        if (verifyingInternalDapiConnections.isNotEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.rvVerifyingAccounts).show()
            requireView().findViewById<TextView>(R.id.tvVerifyingText).show()
            requireView().findViewById<View>(R.id.vDividerTopVerifying).show()
            requireView().findViewById<View>(R.id.vDividerBottomVerifying).show()
        } else {
            requireView().findViewById<RecyclerView>(R.id.rvVerifyingAccounts).hide()
            requireView().findViewById<TextView>(R.id.tvVerifyingText).hide()
            requireView().findViewById<View>(R.id.vDividerTopVerifying).hide()
            requireView().findViewById<View>(R.id.vDividerBottomVerifying).hide()
        }
        // Runs on every setConnections call, so each emission with an ACCOUNT_ID argument tries
        // the direct jump again.
        if (hasAccountId) {
            navigateToNumPad()
        }
        setupConnectedAccountsList()
        setupVerifyingList()
    }

    /**
     * For each connection, builds its encrypted id, decrypts it with the key stored in main shared
     * preferences under the connection's userID, then decrypts that result with the keystore.
     * Every connection needs that stored key and must yield non-null values at each step, or the
     * non-null assertions throw.
     */
    private fun prepareConnections(updateIfEmpty: Boolean) {
        userIDUserSecretMap = hashMapOf()
        for (connection in internalDapiConnections) {
            val encryptedId = ConnectionTokenEncryptor.buildEncryptedId(
                connection.accessCode, connection.userID, connection.bankID, connection.connectionID
            )
            val encryptionKey = requireContext().getMainSharedPreferences()
                .getString(connection.userID, null)
            val userSecret =
                decryptWithKey(encryptedId!!, encryptionKey!!)
            val secretKey = decryptWithKeystore(requireContext(), userSecret)
            this.userIDUserSecretMap[connection.userID] = secretKey!!
            // Non-demo connections with accounts only get their balances checked. Demo or empty
            // connections disable continue and, when updateIfEmpty is set, ask the view model to
            // update them.
            if (!connection.subAccounts.isNullOrEmpty() && !connection.isDemo) {
                fetchAccountsIfEmpty(connection, secretKey)
            } else {
                setContinueButtonEnabled(false)
                // The error observer passes false, so a failed update rebuilds the lists without
                // asking for another update.
                if (updateIfEmpty) {
                    viewModel.updateConnection(
                        connection, userSecret = secretKey, context = requireContext()
                    )
                    observeConnectionUpdates()
                }
            }
        }
    }

    /**
     * The result comes back through transferStatus, which observeLoadingState handles; the
     * connection's userID must already have a secret in the map.
     */
    private fun refreshConnection(internalDapiConnection: InternalDapiConnection) {
        viewModel.confirmTransfer(
            userIDUserSecretMap[internalDapiConnection.userID]!!,
            internalDapiConnection,
            requireContext()
        )
    }

    /**
     * Applies the configured colours to the continue and add-account cards.
     */
    private fun setupButtons() {
        val continueButton =
            requireView().findViewById<CardView>(R.id.cvContinueConnectedAccounts).apply {
                applyColorScheme(configurations)
            }
        val addAccountButton = requireView().findViewById<MaterialCardView>(R.id.cvAddBankAccount)
            .apply {
                applyColorScheme(configurations)
            }
    }

    private fun readArguments() {
        requireArguments().run {
            accountId = getString("ACCOUNT_ID")
            // AMOUNT and MIN_AMOUNT default to 0 when absent; CLIENT_USER_ID and CONFIG must be
            // present, or the assertion or cast throws.
            amount = getInt("AMOUNT")
            // An absent MAX_AMOUNT keeps the 10_000 default.
            maxAmount = getInt("MAX_AMOUNT", maxAmount)
            minAmount = getInt("MIN_AMOUNT")
            clientUserID = getString("CLIENT_USER_ID")!!
            configurations = getSerializable("CONFIG") as DapiConfigurations
        }
        // A non-null ACCOUNT_ID switches setConnections into the direct number pad jump.
        hasAccountId = accountId != null
        setupButtons()
    }

    /**
     * true shows the spinner in place of the header's update button; false does the reverse.
     */
    private fun toggleLoadingViews(loading: Boolean) {
        if (loading) {
            updateButton?.hide()
            progressBar?.show()
        } else {
            updateButton?.show()
            progressBar?.hide()
        }
    }

    /**
     * Only the first sub-account's balance is checked, so the caller must pass a connection with
     * at least one sub-account; a null balance means the balances have not been loaded yet.
     */
    private fun fetchAccountsIfEmpty(
        connection: InternalDapiConnection, userSecret: String
    ) {
        val firstSubAccount = connection.subAccounts.first()
        if (firstSubAccount.balance == null && !connection.isDemo) {
            setContinueButtonEnabled(false)
            viewModel.refreshAccountBalance(connection, userSecret)
        }
    }

    /**
     * Checks only the first pending beneficiary. For example, a creation time of 1000, a cool-down
     * of 500 ms and a clock at 2000 give -500, so the connection counts as verified.
     */
    private fun getVerifiedConnections(): MutableList<InternalDapiConnection> {
        return internalDapiConnections.filter {
            it.pendingBeneficiaries.isEmpty() || remainingCoolDown(
                it.coolDownPeriod, it.pendingBeneficiaries[0].creationTime
            ) < 0
        }.toMutableList()
    }

    /**
     * Needs strictly positive time left, so a remaining time of exactly 0 lands in neither this
     * list nor the verified one.
     */
    private fun getVerifyingConnections(): MutableList<InternalDapiConnection> {
        return internalDapiConnections.filter {
            it.pendingBeneficiaries.isNotEmpty() && remainingCoolDown(
                it.coolDownPeriod, it.pendingBeneficiaries[0].creationTime
            ) > 0
        }.toMutableList()
    }

    /**
     * Returns the milliseconds left until the cool-down ends, counted from the beneficiary's
     * creation time; the result is negative once that moment has passed.
     */
    private fun remainingCoolDown(
        coolDownPeriod: BeneficiaryCoolDownPeriod, creationTime: Long
    ): Long {
        val beneficiaryExpireTime = creationTime + coolDownPeriodToMillis(coolDownPeriod)
        return beneficiaryExpireTime - System.currentTimeMillis()
    }

    /**
     * Updates both the card and its text so neither responds while disabled; the card is also
     * drawn at half opacity.
     */
    private fun setContinueButtonEnabled(enabled: Boolean) {
        requireView().findViewById<CardView>(R.id.cvContinueConnectedAccounts).apply {
            isEnabled = enabled
            isClickable = enabled
            isLongClickable = enabled
        }
        requireView().findViewById<TextView>(R.id.btnContinueConnectedAccounts).apply {
            isEnabled = enabled
            isClickable = enabled
            isLongClickable = enabled
        }
        requireView().findViewById<CardView>(R.id.cvContinueConnectedAccounts)
            .alpha = if (enabled) 1f else 0.5f
    }

    private fun setupConnectedAccountsList() {
        // The listener is registered before the new adapter exists, but it runs on the next layout
        // pass, when the new sections are already bound.
        scrollToChosenAccount()
        sectionedAdapter = StateRenderer()
        requireView().findViewById<RecyclerView>(R.id.rvConnectedAccounts)
            .layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rvConnectedAccounts).adapter = sectionedAdapter
        sectionedAdapter.clearSections()
        sectionedAdapter.notifyDataSetChanged()
        // One section per verified connection, each with this fragment as its row and options
        // listener.
        for (connection in verifiedInternalDapiConnections) {
            val accountsAdapter = AccountsAdapter(
                requireActivity(),
                connection,
                requireView().findViewById<RecyclerView>(R.id.rvConnectedAccounts),
                true
            )
            accountsAdapter.setConnectedAccountClickListener(this)
            accountsAdapter.setAccountOptionsClickListener(this)
            sectionedAdapter.addSection(accountsAdapter)
        }
    }

    /**
     * Adds the connection's index to the account's index in the flat list. With connection A
     * holding 2 accounts and B holding 1, B's account gives 1 + 1 + 2 = 4, which is the row after
     * headers at 0 and 3 and A's rows at 1 and 2.
     */
    private fun computeChosenPosition(): Int {
        val lastChosenSubAccount = findLastChosenSubAccount()
        chosenPosition = 1
        if (lastChosenSubAccount != null) {
            val lastChosenConnection = findVerifiedConnection(lastChosenSubAccount)
            chosenPosition =
                (verifiedInternalDapiConnections.indexOf(lastChosenConnection) + 1) + verifiedSubAccounts.indexOf(
                    lastChosenSubAccount
                )
        }
        return chosenPosition
    }

    /**
     * Returns null when nothing was saved or the saved account is not verified, for example while
     * it is still in cool-down.
     */
    private fun findLastChosenSubAccount(): DapiAccount? {
        val lastChosenSubAccountId = getLastChosenSubAccountId()

        return if (lastChosenSubAccountId == null) {
            null
        } else {
            verifiedSubAccounts.filter { it.id == lastChosenSubAccountId }.toMutableList()
                .let { if (it.isEmpty()) null else it[0] }
        }
    }

    private fun getLastChosenSubAccountId(): String? {
        val sharedPrefs = requireActivity().getMainSharedPreferences()
        return sharedPrefs.getString(CHOSEN_SUB_ACCOUNT_KEY, null)
    }

    // Once laid out, selects the last chosen account (or the first one)
    private fun scrollToChosenAccount() {
        // Registers only when verified rows exist. The click goes through the adapter to
        // onConnectedAccountClick, and if the target row holder is not laid out, nothing is
        // clicked.
        if (verifiedInternalDapiConnections.isNotEmpty()) {
            view?.findViewById<RecyclerView>(R.id.rvConnectedAccounts)?.viewTreeObserver?.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        view?.findViewById<RecyclerView>(R.id.rvConnectedAccounts)
                            ?.apply {
                                findViewHolderForAdapterPosition(computeChosenPosition())?.itemView?.performClick()
                            }
                        // Removing the listener after its first call makes the reselection happen
                        // once per rebuild.
                        view?.findViewById<RecyclerView>(R.id.rvConnectedAccounts)?.viewTreeObserver?.removeOnGlobalLayoutListener(
                            this
                        )
                    }
                })
        }
    }

    /**
     * Uses a local adapter that shadows the field and sets no click listeners, so verifying
     * accounts are shown but cannot be chosen.
     */
    private fun setupVerifyingList() {
        val sectionedAdapter = StateHolder()
        requireView().findViewById<RecyclerView>(R.id.rvVerifyingAccounts)
            .layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rvVerifyingAccounts)
            .adapter = sectionedAdapter
        sectionedAdapter.clearSections()

        for (connection in verifyingInternalDapiConnections) {
            val accountsAdapter = AccountsAdapter(
                requireActivity(),
                connection,
                requireView().findViewById<RecyclerView>(R.id.rvVerifyingAccounts),
                false
            )
            sectionedAdapter.addSection(accountsAdapter)
        }
    }

    private fun navigateToNumPad() {
        // Searches all connections, verifying ones included. When the id matches no connection or
        // account, the error is logged and the screen stays.
        val connection = findConnectionByAccountId(accountId!!)
        val subAccount = findSubAccountById(accountId!!)
        if (connection == null || subAccount == null) {
            Log.e("DapiError", "Invalid accountID")
            return
        }
        val args = Bundle()
        args.putSerializable("CONFIG", configurations)
        args.putString("CLIENT_USER_ID", clientUserID)
        args.putSerializable("DAPI_CONNECTION", connection)
        args.putString("USER_SECRET", userIDUserSecretMap[connection.userID])
        args.putString("SENDER_ID", accountId)
        args.putString("CURRENCY", subAccount.balance?.currency?.code)
        args.putString("BALANCE_AMOUNT", subAccount.balance?.amount.toString())
        args.putInt("AMOUNT", amount)
        args.putInt("MAX_AMOUNT", maxAmount)
        args.putInt("MIN_AMOUNT", minAmount)
        // Unlike the continue path, this also passes the preset AMOUNT and marks the direct flow.
        args.putBoolean("IS_DIRECT_NUM_PAD_FLOW", true)
        navController.navigate(R.id.action_fragmentConnectedAccounts_to_fragmentNumPad, args)
    }

    /**
     * Keeps the tapped header's update button and progress bar so observeLoadingState can restore
     * them, then shows the spinner and confirms the transfer for that connection.
     */
    override fun onAccountOptionsClick(internalDapiConnection: InternalDapiConnection, view: View) {
        updateButton = view.findViewById<TextView>(R.id.btnUpdate)
        progressBar = view.findViewById<ProgressBar>(R.id.pbAccountsHeader)
        toggleLoadingViews(true)
        refreshConnection(internalDapiConnection)
    }
}

/*
 * Runs a login screen with two flows, chosen from a spinner of user types: user ID plus password,
 * or a user code followed by an OTP. onCreate checks the stored session first and may open
 * NewHomeActivity at once. onViewCreated seeds the shared merchant from the session, wires the
 * spinner and buttons, observes login results, then preselects the stored user type. Both login
 * buttons fill merchant and call viewModel.login. The observer checks the response's success
 * token, then either goes home or, when otpUser is set, derives an OTP and shows the OTP field for
 * the verify button.
 */
package com.brivitix.ananda.ui.fragments

import timber.log.Timber
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.brivitix.ananda.R
import com.brivitix.ananda.ui.adapter.SpinnerAdapter
import com.brivitix.ananda.constants.AppConstants
import com.brivitix.ananda.constants.LoginType
import com.brivitix.ananda.data.model.Merchant
import com.brivitix.ananda.data.model.SpinnerItemModel
import com.brivitix.ananda.data.model.util.AppDataInfo
import com.brivitix.ananda.binding.LoginBinding
import com.brivitix.ananda.ui.activities.NewHomeActivity
import com.brivitix.ananda.ui.viewmodels.LoginViewModel
import com.brivitix.ananda.utils.AppUtils
import com.brivitix.ananda.utils.CryptoUtils
import com.brivitix.ananda.utils.DeviceInfo
import com.brivitix.ananda.utils.DialogUtils
import com.brivitix.ananda.utils.Resource
import com.brivitix.ananda.utils.SessionManager
import com.brivitix.ananda.utils.autoCleared

class LoginFragment : HiltLoginFragmentBase() {


    /**
     * autoCleared holds the binding only while a view exists, so it must be set in onCreateView
     * before any method below touches binding.
     */
    private var binding by autoCleared<LoginBinding>()
    private val viewModel: LoginViewModel by viewModels()
    private lateinit var appDataInfo: AppDataInfo
    /**
     * Shared request and session object: the buttons write the id and password into it, the
     * observer replaces it with the server response, and navigateHome saves it.
     */
    private var merchant = Merchant()

    /**
     * Picks the branch the observer takes on a successful response: true shows the OTP layout,
     * false follows the redirect. It is set from the stored session or by the spinner listener.
     */
    private var otpUser = false
    private var userCodes = listOf("S", "T", "Z", "B", "C","K")


    fun isOtpUser(): Boolean {
        return otpUser
    }

    fun setOtpUser(otp: Boolean) {
        otpUser = otp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so it can leave the screen without building a layout.
        autoLogin()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val loginBinding: LoginBinding = LoginBinding.inflate(inflater, container, false)
        binding = loginBinding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Must come before setupUserSpinner, which reads app_data.user_type from this value.
        appDataInfo = AppUtils.getAppDataInfo(requireContext())

        prepareMerchant()
        setupUserSpinner()
        setupClickListeners()

        observeLoginResult()
        // Runs last because it needs the spinner adapter from setupUserSpinner. Its setSelection
        // calls lead to the spinner listener, which resets the form and derives the layout, OTP
        // flag and usertype again from the selected item.
        applyUserType()
    }

    private fun autoLogin() {
        // A logged-in session calls navigateHome(false), so the stored merchant is not
        // overwritten. Any other result, including a null context, clears the session.
        if (SessionManager.isLoggedIn(context) == true) {
            navigateHome(false)
        } else {
            SessionManager.clearSession(context)
        }
    }

    private fun prepareMerchant() {
        // Appends "_" plus CryptoUtils.encode of the stored merchant id to the current id. With no
        // stored merchant, the null id becomes the string "null" through toString and is encoded
        // as that.
        merchant.merchantid =
            merchant.merchantid + "_" + CryptoUtils.encode(SessionManager.getMerchant(context)?.merchantid.toString())
        // Without a stored merchant this becomes the string "null", which matches no branch in
        // applyUserType, so only the label and hint are cleared.
        merchant.usertype = SessionManager.getMerchant(context)?.usertype.toString()
        merchant.isotpuser = SessionManager.getMerchant(context)?.isotpuser == true
    }

    private fun applyUserType() {

        otpUser = merchant.isotpuser

        var userLabel = ""
        var userHint = ""
        // The setSelection indexes assume where each type sits in app_data.user_type: DO at 3, SBA
        // at 4, DSA at 5 and so on. Reordering that list would select the wrong item.
        if (merchant.usertype == LoginType.AGENTCLIA_PASSWORD.code) {
            showLoginLayout()
            binding.userSpinner.setSelection(1)
            binding.userIdET.setText(merchant.merchantid)

        } else if (merchant.usertype == LoginType.AGENTCLIA_OTP.code) {
            binding.userSpinner.setSelection(2)
            showAgentCodeLayout()
            binding.userCodeET.setText(merchant.merchantid)
            userLabel = "Agent Code *"
            userHint = "Agent Code is required"
        } else if (merchant.usertype == LoginType.DO.code) {
            binding.userSpinner.setSelection(3)
            showAgentCodeLayout()
            binding.userCodeET.setText(merchant.merchantid)
            userLabel = "SR No. of Dev. Officer *"
            userHint = "SR No. is required"
        } else if (merchant.usertype == LoginType.DSA.code) {
            binding.userSpinner.setSelection(5)
            showAgentCodeLayout()
            binding.userCodeET.setText(merchant.merchantid)
            userLabel = "DSA Code *"
            userHint = "DSA Code is required"
        } else if (merchant.usertype == LoginType.IMF_PO.code) {
            binding.userSpinner.setSelection(6)
            showAgentCodeLayout()
            binding.userCodeET.setText(merchant.merchantid)
            userLabel = "PO Code *"
            userHint = "PO Code is required"
        } else if (merchant.usertype == LoginType.IMF_ISP.code) {
            binding.userSpinner.setSelection(7)
            showAgentCodeLayout()
            binding.userCodeET.setText(merchant.merchantid)
            userLabel = "ISP Code *"
            userHint = "ISP Code is required"
        } else if (merchant.usertype == LoginType.SBA.code) {
            binding.userSpinner.setSelection(4)
            showLoginLayout()
            binding.userIdET.setText(merchant.merchantid)
        }

        // Password types leave both values empty, so the code label and hint are blanked.
        binding.userCodeTV.text = userLabel
        binding.userCodeTIL.hint = userHint
    }

    private fun setupClickListeners() {

        binding.signInButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                DialogUtils.hideKeyboard(binding.passwordET, activity as Activity)
                Timber.d(DeviceInfo.getDeviceInfo(requireContext()))

                // The trimmed values are used only for validation. The id and password are read
                // again from the fields below.
                val merchantid = binding.userIdET.text.toString().trim()
                val password = binding.passwordET.text.toString().trim()
                if (validateCredentials(merchantid, password)) {
                    // The id is sent as "<id>_" followed by CryptoUtils.encode(id); the observer
                    // later compares the response token against the bare id it returns.
                    merchant.merchantid =
                        binding.userIdET.text.toString()
                            .trim() + "_" + CryptoUtils.encode(
                            binding.userIdET.text.toString().trim()
                        )
                    merchant.password = CryptoUtils.encodePassword(
                        binding.passwordET.text.toString().trim()
                    ).toString()

                    viewModel.login(merchant)
                }
            }
        })

        binding.getOTPBTN.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                DialogUtils.hideKeyboard(binding.userCodeET, activity as Activity)
                Timber.d(DeviceInfo.getDeviceInfo(requireContext()))

                // Safe calls allow a null Editable; validateUserCode treats a null code the same
                // as a blank one.
                val merchantid = binding.userCodeET.text?.toString()?.trim()

                if (validateUserCode(merchantid)) {
                    merchant.merchantid =
                        binding.userCodeET.text.toString()
                            .trim() + "_" + CryptoUtils.encode(
                            binding.userCodeET.text.toString().trim()
                        )
                    // No password is set in this flow, so merchant.password keeps whatever it last
                    // held.
                    viewModel.login(merchant)
                }
            }
        })

        binding.verifyOTPBTN.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                DialogUtils.hideKeyboard(binding.otpET, activity as Activity)
                val s = binding.otpET.text.toString()
                // The trimmed input must equal merchant.otp, which the observer set from
                // computeOtp. If no successful OTP response has arrived, the stored value is
                // compared as it stands.
                if (isOtpMatch(s.trim())) {
                    navigateHome(true)
                } else {
                    Toast.makeText(activity, "Incorrect OTP", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    private fun setupUserSpinner() {
        binding.userSpinner.setAdapter(SpinnerAdapter(requireContext(), appDataInfo.app_data.user_type))
        binding.userSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                p1: View?,
                p2: Int,
                p3: Long
            ) {
                // resetForm runs on every selection, so switching type clears the id, password and
                // OTP before the matching layout is shown.
                val model = adapterView.getItemAtPosition(p2) as SpinnerItemModel
                resetForm()


                var userLabel = ""
                var userHint = ""
                // The "XX" item hides both input cards, so neither login button is reachable until
                // another type is picked.
                if (model.id == "XX") {
                    hideInputsForCode()

                } else if (model.id == LoginType.AGENTCLIA_PASSWORD.code) {
                    showLoginLayout()
                    setOtpUser(false)
                } else if (model.id == LoginType.AGENTCLIA_OTP.code) {
                    setOtpUser(true)
                    showAgentCodeLayout()
                    userLabel = "Agent Code *"
                    userHint = "Agent Code is required"
                } else if (model.id == LoginType.DSA.code) {
                    setOtpUser(true)
                    showAgentCodeLayout()
                    userLabel = "DSA Code *"
                    userHint = "DSA Code is required"
                } else if (model.id == LoginType.IMF_PO.code) {
                    setOtpUser(true)
                    showAgentCodeLayout()
                    userLabel = "PO Code *"
                    userHint = "PO Code is required"
                } else if (model.id == LoginType.IMF_ISP.code) {
                    setOtpUser(true)
                    showAgentCodeLayout()
                    userLabel = "ISP Code *"
                    userHint = "ISP Code is required"
                } else if (model.id == LoginType.DO.code) {
                    setOtpUser(true)
                    showAgentCodeLayout()
                    userLabel = "SR No. of Dev. Officer *"
                    userHint = "SR No. is required"
                } else if (model.id == LoginType.SBA.code) {
                    showLoginLayout()
                    setOtpUser(false)
                }

                // Reads the id by position from the same list the adapter was built from, so it
                // matches model.id when the list is not changed in between.
                merchant.usertype = appDataInfo.app_data.user_type[p2].id
                binding.userCodeTV.text = userLabel
                binding.userCodeTIL.hint = userHint
            }

            override fun onNothingSelected(p0: AdapterView<*>) {
            }
        })
    }

    private fun navigateHome(clearTask: Boolean) {

        // Only logins completed in this screen pass true and persist the merchant. The CLEAR_TASK
        // and NEW_TASK flags are added in every case.
        if (clearTask == true) {
            SessionManager.saveMerchant(context, merchant)
        }

        var intent = Intent(activity, NewHomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun observeLoginResult() {
        // The observer is bound to viewLifecycleOwner, so results that arrive after the view is
        // destroyed are not delivered to stale bindings.
        viewModel.getMerchantResult().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    DialogUtils.dismissDialog(requireActivity())
                    // The message must contain the success text, case-insensitively, before the
                    // token is checked at all. Otherwise the raw message is shown as a toast.
                    if (resource.data?.message?.contains(AppConstants.getSuccessMessage(), true) == true) {
                        try {
                            var responseMessage = resource.data!!.message
                            var mid = resource.data!!.merchantid
                            // For a message "A_B", split[1] is "B". A message without "_" throws
                            // IndexOutOfBoundsException, which the catch below turns into the
                            // generic error toast.
                            val split = responseMessage!!.split("_")
                            Timber.d("Dec message :" + CryptoUtils.encode("Success" + "_" + mid))

                            if (CryptoUtils.encode("Success" + "_" + mid) == split[1]) {
                                Timber.d("Success message is correct")
                                // From here on, merchant is the response object with its
                                // merchantid set back to the bare returned id, and this is what
                                // navigateHome saves.
                                merchant = resource.data!!
                                merchant.merchantid = mid
                                if (isOtpUser()) {

                                    val otp = computeOtp(resource.data!!.otp)
                                    merchant.otp=otp

                                    showOtpLayout()
                                    // Leaves the observer with the OTP layout showing. Navigation
                                    // waits for the verify button.
                                    return@observe
                                } else {
                                    when (resource.data!!.redirect) {
                                        "infopage" -> {
                                            navigateHome(true)
                                            return@observe
                                        }

                                        "ekycconsent" -> {
                                            navigateHome(true)
                                            return@observe
                                        }

                                        else -> {
                                            Toast.makeText(
                                                activity,
                                                resource.data!!.redirect,
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }

                                    }
                                }
                            } else {
                                Timber.d(resource.data!!.message)
                                Toast.makeText(requireContext(), resource.data!!.message, Toast.LENGTH_SHORT)
                                    .show()
                            }

                        } catch (ex: Exception) {
                            Toast.makeText(requireContext(), R.string.err_something_went, Toast.LENGTH_SHORT)
                                .show()
                            Timber.e(ex)
                        }
                    } else {
                        Timber.d(resource.data?.message)
                        Toast.makeText(requireContext(), resource.data?.message, Toast.LENGTH_SHORT).show()
                    }
                }

                Resource.ResourceStatus.LOADING -> {
                    // Each LOADING emission opens the progress dialog. SUCCESS and ERROR both
                    // dismiss it before doing anything else.
                    DialogUtils.showProgressDialog(requireActivity(), getString(R.string.loading), false)
                }

                Resource.ResourceStatus.ERROR -> {
                    DialogUtils.dismissDialog(requireActivity())
                    val message =
                        resource.data?.message.takeIf { !it.isNullOrBlank() } ?: resource.message
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }


    /**
     * Parses the string as a Long, adds otpDelta, subtracts ignoredDigit, and integer-divides by
     * divisor, dropping any remainder. Input that is not numeric throws NumberFormatException,
     * which is logged, and the result stays "0".
     */
    private fun computeOtp(otp: String): String {
        var otpResult = "0"
        try {
            var otpValue = otp
            var x = otpValue
            val otpDelta = 9520303
            val ignoredDigit = 7412343
            val divisor = 485111
            x = (((x.toLong() + otpDelta).minus(ignoredDigit)).div(divisor)).toString()
            otpResult = x
        } catch (ex: java.lang.Exception) {
            Timber.e(ex)
        }
        return otpResult
    }

    /**
     * The password is checked only when the user ID is present. If both are blank, only the user
     * ID error shows and the password error keeps its old text.
     */
    private fun validateCredentials(userId: String?, password: String?): Boolean {
        var valid = true
        if (userId.isNullOrBlank()) {
            binding.userIdTIL.error = getString(R.string.err_userid_empty)
            valid = false
        } else {
            // Setting the error to an empty string removes any message left from a previous failed
            // attempt.
            binding.userIdTIL.error = ""
            if (password.isNullOrBlank()) {
                binding.passwordTIL.error = getString(R.string.err_password_empty)
                valid = false
            } else {
                binding.passwordTIL.error = ""
            }
        }
        return valid
    }

    private fun validateUserCode(userCode: String?): Boolean {
        var valid = true
        if (userCode.isNullOrBlank()) {
            binding.userCodeTIL.error = getString(R.string.err_usercode_empty)
            valid = false
        } else {
            binding.userCodeTIL.error = ""
        }

        return valid
    }

    /**
     * Each show/hide helper sets the same six views, so the last one called fully decides what is
     * visible, whatever state came before.
     */
    private fun showLoginLayout() {
        binding.loginCardView.visibility = View.VISIBLE
        binding.userOTPCardView.visibility = View.GONE
        binding.getOTPBTN.visibility = View.GONE
        binding.userCodeTIL.isEnabled = false
        binding.otpTIL.visibility = View.GONE
        binding.verifyOTPBTN.visibility = View.GONE
    }

    private fun showAgentCodeLayout() {
        binding.loginCardView.visibility = View.GONE
        binding.userOTPCardView.visibility = View.VISIBLE
        binding.getOTPBTN.visibility = View.VISIBLE
        binding.userCodeTIL.isEnabled = true
        binding.otpTIL.visibility = View.GONE
        binding.verifyOTPBTN.visibility = View.GONE
    }

    private fun showOtpLayout() {
        binding.loginCardView.visibility = View.GONE
        binding.userOTPCardView.visibility = View.VISIBLE
        binding.getOTPBTN.visibility = View.GONE
        // The code field is disabled while the OTP is pending, so the code that requested it
        // cannot be edited before verification.
        binding.userCodeTIL.isEnabled = false
        binding.otpTIL.visibility = View.VISIBLE
        binding.verifyOTPBTN.visibility = View.VISIBLE
    }

    /**
     * Only the OTP text is cleared; the user ID, password and code fields keep their contents
     * across type changes.
     */
    private fun resetForm() {
        merchant.merchantid = ""
        merchant.password = ""
        binding.otpET.setText("")
        binding.loginCardView.visibility = View.VISIBLE
        binding.getOTPBTN.visibility = View.GONE
        binding.userOTPCardView.visibility = View.GONE
        binding.otpTIL.visibility = View.GONE
        binding.verifyOTPBTN.visibility = View.GONE
        binding.userOTPCardView.isEnabled = true
    }

    private fun isOtpMatch(otp: String): Boolean {
        // merchant.otp is converted with toString, so a null OTP becomes "null" and is compared as
        // that.
        return otp == merchant.otp.toString()
    }

    private fun hideInputsForCode() {
        binding.loginCardView.visibility = View.GONE
        binding.userOTPCardView.visibility = View.GONE
        binding.getOTPBTN.visibility = View.GONE
        binding.userCodeTIL.isEnabled = false
        binding.otpTIL.visibility = View.GONE
        binding.verifyOTPBTN.visibility = View.GONE
    }

}

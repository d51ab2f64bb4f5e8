/*
 * Shows a premium calculation result handed in through the fragment arguments and lets the user
 * either request a benefit illustration PDF or proceed to lead capture and then the eKYC screen.
 * onViewCreated stores the result, fills the summary views and registers the view model observers
 * before any click can start a request. Proceeding calls submitPremium. A successful premium
 * response replaces the stored result and opens the agency dialog, whose proceed button validates
 * the agency code and calls submitLeadCapture. A lead capture success that redirects to the eKYC
 * consent page stores the response on the host activity, closes the dialog and navigates on. The
 * stored result is shared state: the dialog's spinners and validation write into it, and that same
 * object is what gets submitted.
 */
package com.brivitix.ananda.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.brivitix.ananda.R
import com.brivitix.ananda.constants.AppConstants
import com.brivitix.ananda.constants.LoginType
import com.brivitix.ananda.constants.RedirectPage
import com.brivitix.ananda.constants.SessionKeys
import com.brivitix.ananda.data.model.BIRequestModel
import com.brivitix.ananda.data.model.SpinnerItemModel
import com.brivitix.ananda.data.model.premium.PremCalcRes
import com.brivitix.ananda.binding.PremCalcResultBinding as PremCalcResultFragmentBinding
import com.brivitix.ananda.ui.activities.NewHomeActivity
import com.brivitix.ananda.ui.adapter.SpinnerAdapter
import com.brivitix.ananda.ui.viewmodels.BenefitIllustrationViewModel
import com.brivitix.ananda.utils.AppUtils
import com.brivitix.ananda.utils.DialogUtils
import com.brivitix.ananda.utils.Resource.Status
import com.brivitix.ananda.utils.autoCleared

/**
 * Acts as the click listener for the three collapsible section headers and the two action rows;
 * onClick tells them apart by view id.
 */
class PremCalcResultFragment : BasePremCalcResultFragment(), View.OnClickListener {
    /**
     * Each of these three flags is true while its section table is hidden: onClick flips the flag
     * and sets the opposite visibility, so the start value false matches a shown table.
     */
    private var isPlanExpanded: Boolean = false
    private var isSumExpanded: Boolean = false
    private var isPremiumExpanded: Boolean = false
    /**
     * Set in onViewCreated from the arguments and replaced by a successful premium response; the
     * spinner listeners and validateAgencyCode write into its sessionparam and propform, so those
     * edits travel with the object passed to submitLeadCapture.
     */
    private lateinit var premCalcResult: PremCalcRes
    /**
     * Assigned only in showAgencyDialog; validateAgencyCode and the lead capture success branch
     * read it, so they depend on the dialog having been shown first, otherwise the lateinit access
     * throws.
     */
    private lateinit var dialog: AlertDialog
    private var binding by autoCleared<PremCalcResultFragmentBinding>()
    /**
     * One request object reused for every illustration request; fillBiRequest overwrites its
     * fields from the current result before each submit.
     */
    private val biRequest = BIRequestModel()
    /**
     * Scoped to the host activity, so the view model and its LiveData outlive this fragment's
     * view; the observers are bound to viewLifecycleOwner to stop delivery once the view is gone.
     */
    private val benefitViewModel: BenefitIllustrationViewModel by activityViewModels()

    /**
     * Copies the premium output into biRequest field by field, turning numbers into strings and
     * the date of birth through AppUtils.formatDate.
     */
    private fun fillBiRequest() {
        biRequest.planName = premCalcResult.premiumoutput.plan_name
        biRequest.planType = premCalcResult.premiumoutput.policy_type
        biRequest.age = premCalcResult.premiumoutput.la_age
        biRequest.dob = AppUtils.formatDate(premCalcResult.premiumoutput.la_date_of_birth)
        biRequest.sumAssured = premCalcResult.premiumoutput.sum_assured.toString()
        biRequest.policyTerm = premCalcResult.premiumoutput.policy_term.toString()
        biRequest.premiumPayingTerm = premCalcResult.premiumoutput.paying_term.toString()
        biRequest.productCode = premCalcResult.premiumoutput.plan.toString()
        // Only an exact "F" maps to "1"; every other gender value, "T" included, maps to "2".
        if (premCalcResult.premiumoutput.gender.equals("F")) {
            biRequest.gender = "1"
        } else {
            biRequest.gender = "2"
        }
        // riderEnable becomes "YES" if any one of the term, CI or DAB sum assured values is
        // non-zero, for example term 0, CI 0 and DAB 50000 gives "YES", and "NO" only when all
        // three are 0.
        if (premCalcResult.premiumoutput.tr_sum_assured == 0) {
            if (premCalcResult.premiumoutput.ci_sum_assured == 0) {
                if (premCalcResult.premiumoutput.dab_sum_assured == 0) {
                    biRequest.riderEnable = "NO"
                } else {
                    biRequest.riderEnable = "YES"
                }
            } else {
                biRequest.riderEnable = "YES"
            }
        } else {
            biRequest.riderEnable = "YES"
        }
    }

    /**
     * Returns whether the dialog may submit. Only DO and SBA users type their own agency code;
     * every other user type passes straight away because showAgencyDialog has prefilled and locked
     * the field for them.
     */
    private fun validateAgencyCode(): Boolean {
        val agencyCodeEt =
            dialog.findViewById<TextInputEditText>(R.id.userCodeET)
        if (!premCalcResult.sessionparam.usertype.equals(LoginType.DO.code) && !premCalcResult.sessionparam.usertype.equals(
                LoginType.SBA.code
            )
        ) {
            return true
        }
        // For DO and SBA an empty field shows the error text on the layout and returns false,
        // which leaves the dialog open; a non-empty value is written into sessionparam.agencycode
        // before returning true.
        val agencyCode = agencyCodeEt!!.text.toString()
        if (agencyCode == null || agencyCode.equals("")) {
            val agencyCodeLayout =
                dialog.findViewById<TextInputLayout>(R.id.userCodeTIL)!!
            agencyCodeLayout.error = getString(R.string.err_agency_code)
            return false
        }
        val agencyCodeLayout =
            dialog.findViewById<TextInputLayout>(R.id.userCodeTIL)!!
        // Clears any error left over from an earlier failed attempt.
        agencyCodeLayout.error = ""
        premCalcResult.sessionparam.agencycode = agencyCode
        return true
    }

    /**
     * Binds the list to the spinner and copies each selected item's id into the proposal form
     * field chosen by the spinner's view id: branchSpinner feeds servicingBranch and soSpinner
     * feeds satelliteCode.
     */
    private fun setupSpinner(spinner: Spinner, list: MutableList<SpinnerItemModel>) {
        spinner.adapter = SpinnerAdapter(requireContext(), list)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The listener is attached only to spinners, so the parent is never null here.
                val selectedItem = parent!!.getItemAtPosition(position) as SpinnerItemModel
                when (parent.id) {
                    R.id.branchSpinner -> {
                        premCalcResult.propform.servicingBranch =
                            selectedItem.id
                    }
                    R.id.soSpinner -> {
                        premCalcResult.propform.satelliteCode = selectedItem.id
                    }
                }
            }

            // Falls back to the first entry; this needs a non-empty list, which holds because
            // showAgencyDialog calls setupSpinner only when its list has at least one item.
            override fun onNothingSelected(parent: AdapterView<*>?) {
                val selectedItem = parent!!.getItemAtPosition(0) as SpinnerItemModel
                when (parent.id) {
                    R.id.branchSpinner -> {
                        premCalcResult.propform.servicingBranch =
                            selectedItem.id

                    }
                    R.id.soSpinner -> {
                        premCalcResult.propform.satelliteCode = selectedItem.id
                    }
                }
            }
        }
    }


    /**
     * Registers three observers that share one pattern: LOADING opens the progress dialog, while
     * SUCCESS and ERROR close it before acting. onViewCreated calls this once per view, so each
     * view gets one set of observers.
     */
    private fun observeViewModel() {
        // Benefit Illustration
        benefitViewModel.illustrationOutput.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    DialogUtils.dismissDialog(requireActivity())
                    // A SUCCESS without data only closes the progress dialog; otherwise the base64
                    // PDF text is handed to AppUtils.openPdf together with the plan number.
                    it.data?.let { it1 ->
                        AppUtils.openPdf(
                            requireContext(),
                            AppConstants.reader.benefitIllustrationsName,
                            it1.base64Str.toString(),
                            premCalcResult.premiumoutput.plan.toString()
                        )
                    }
                }
                Status.ERROR -> {
                    DialogUtils.dismissDialog(requireActivity())
                    Toast.makeText(
                        activity,
                        it.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                Status.LOADING -> {
                    DialogUtils.showProgressDialog(
                        requireActivity(),
                        getString(R.string.loading),
                        false
                    )
                }
                else -> {}
            }
        }

        // A SUCCESS counts only when the response message equals successStatus, ignoring case; any
        // other message closes the progress dialog and shows nothing else.
        benefitViewModel.premiumOutput.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    DialogUtils.dismissDialog(requireActivity())
                    if (it.data != null && it.data.message.equals(AppConstants.reader.successStatus, ignoreCase = true)
                    ) {
                        // The response replaces the stored result before the dialog opens, so the
                        // dialog reads the sessionparam and leadparam values from this response.
                        premCalcResult = it.data
                        Toast.makeText(
                            activity, it.data.message,
                            Toast.LENGTH_SHORT
                        ).show()

                        showAgencyDialog()

                    }
                }
                Status.ERROR -> {
                    DialogUtils.dismissDialog(requireActivity())
                    val message: String? = it.message
                    Toast.makeText(
                        activity,
                        message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                Status.LOADING -> {
                    DialogUtils.showProgressDialog(
                        requireActivity(),
                        getString(R.string.loading),
                        false
                    )
                }
                else -> {}
            }
        }

        // Navigation happens only when redirect matches the eKYC consent page code, ignoring case;
        // any other redirect value leaves the agency dialog open after the progress dialog closes.
        benefitViewModel.leadCaptureOutput.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    DialogUtils.dismissDialog(requireActivity())
                    if (it.data != null && it.data.redirect.equals(RedirectPage.EKYCCONSENT_PAGE.code, ignoreCase = true)
                    ) {
                        (activity as NewHomeActivity).proposal.leadCaptureRes = it.data
                        Toast.makeText(
                            activity,
                            it.data.message,
                            Toast.LENGTH_SHORT
                        ).show()
                        // The dialog belongs to the activity window, so it is closed before
                        // leaving; otherwise it would stay above the next screen.
                        dialog.dismiss()
                        val bundle = Bundle()
                        val sessionKeys = SessionKeys.reader.sessionParamKey
                        // The session parameters from the lead capture response go to the next
                        // destination under sessionParamKey.
                        bundle.putSerializable(sessionKeys, it.data.sessionparam)
                        findNavController().navigate(
                            R.id.action_premCalcResultFragment_to_EKycFragment,
                            bundle
                        )
                    }
                }
                Status.ERROR -> {
                    DialogUtils.dismissDialog(requireActivity())
                    // Prefers a non-blank message from the response body and falls back to the
                    // Resource message, so a body message of only spaces shows it.message instead.
                    val message: String? = it.data?.message?.takeIf { message ->
                        message.isNotBlank()
                    } ?: it.message
                    Toast.makeText(
                        requireContext(),
                        message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                Status.LOADING -> {
                    DialogUtils.showProgressDialog(
                        requireActivity(),
                        getString(R.string.loading),
                        false
                    )
                }
                else -> {}
            }
        }


    }

    /**
     * Builds and shows the agency dialog, adjusts its fields to the logged-in user type and fills
     * the branch and SO spinners from leadparam. Each successful premium response calls this
     * again, creating a new dialog and reassigning the dialog field.
     */
    private fun showAgencyDialog() {
        dialog = MaterialAlertDialogBuilder(requireContext()).setView(R.layout.dailog_agency_lead).create()
        // Views of an AlertDialog built with setView can only be found after show() installs its
        // content, so every lookup below comes after this call; the results are still nullable,
        // hence the !! on use.
        dialog.show()

        val heading =
            dialog.findViewById<TextView>(R.id.mainHeadingTV)
        val agencyCodeEt =
            dialog.findViewById<TextInputEditText>(R.id.userCodeET)
        val agencyCodeLayout =
            dialog.findViewById<TextInputLayout>(R.id.userCodeTIL)
        val doCodeEt =
            dialog.findViewById<TextInputEditText>(R.id.doCodeET)
        val branchEt =
            dialog.findViewById<TextInputEditText>(R.id.branchET)
        val branchLayout =
            dialog.findViewById<TextInputLayout>(R.id.branchTIL)
        val branchRow = dialog.findViewById<TableRow>(R.id.branchRow)
        val branchSpinner =
            dialog.findViewById<Spinner>(R.id.branchSpinner)
        val soRow = dialog.findViewById<TableRow>(R.id.soRow)
        val soSpinner = dialog.findViewById<Spinner>(R.id.soSpinner)
        val proceedButton =
            dialog.findViewById<MaterialButton>(R.id.proceedBTN)

        // Falls back to an empty string when sessionparam has no branch code, so setText always
        // gets a value.
        var bocode = ""
        //Branch code
        val branchCode = premCalcResult.sessionparam.branchcode
        if (branchCode != null) bocode = branchCode
        branchEt!!.setText(bocode)


        // The two AGENTCLIA types prefill the agency code and lock it. DO and SBA clear the field
        // and leave it editable for validateAgencyCode to check. DSA, IMF_ISP and IMF_PO prefill
        // and lock it under their own heading and hint. Any other type keeps the layout's
        // defaults.
        when (premCalcResult.sessionparam.usertype) {

            LoginType.AGENTCLIA_PASSWORD.code -> {
                run {
                    agencyCodeEt!!.setText(premCalcResult.sessionparam.agencycode ?: "")
                    agencyCodeEt.isFocusable = false
                }
            }

            LoginType.AGENTCLIA_OTP.code -> {
                run {
                    agencyCodeEt!!.setText(premCalcResult.sessionparam.agencycode ?: "")
                    agencyCodeEt.isFocusable = false
                }
            }
            // DO users also get the DO code field made visible and filled from
            // sessionparam.docode.
            LoginType.DO.code -> {
                run {
                    agencyCodeEt!!.isFocusable = true
                    agencyCodeEt.setText("")
                    doCodeEt!!.setText(premCalcResult.sessionparam.docode ?: "")
                    doCodeEt.visibility = View.VISIBLE

                }
            }
            LoginType.SBA.code -> {
                run {
                    agencyCodeEt!!.isFocusable = true
                    agencyCodeEt.setText("")
                }
            }
            // DSA hides the typed branch field and instead offers a branch spinner when leadparam
            // lists branch codes.
            LoginType.DSA.code -> {
                run {
                    branchLayout!!.visibility = View.GONE
                    agencyCodeEt!!.isFocusable = false
                    heading!!.text = getString(R.string.dsa_details)
                    agencyCodeLayout!!.hint = getString(R.string.dsa_code)
                    agencyCodeEt.setText(premCalcResult.sessionparam.agencycode ?: "")
                    // The stored result was just replaced by the premium response, so agenttype is
                    // set again on this new object; the copy made in onClick was set on the
                    // previous one.
                    premCalcResult.sessionparam.agenttype =
                        premCalcResult.sessionparam.usertype

                    // The branch row shows only for a non-null, non-empty list; each entry is both
                    // id and label, so servicingBranch receives the branch string itself, and the
                    // first entry is the initial selection.
                    if (premCalcResult.leadparam.bocodelist != null) {
                        if (premCalcResult.leadparam.bocodelist.size > 0) {
                            branchRow!!.visibility = View.VISIBLE
                            val spinnerItemList = mutableListOf<SpinnerItemModel>()
                            for (bName in premCalcResult.leadparam.bocodelist) {
                                val newItem = SpinnerItemModel(bName, bName)
                                spinnerItemList.add(newItem)
                            }
                            setupSpinner(branchSpinner!!, spinnerItemList)

                        } else {
                            branchRow!!.visibility = View.GONE
                        }
                    } else {
                        branchRow!!.visibility = View.GONE
                    }
                }
            }

            LoginType.IMF_ISP.code -> {
                run {

                    agencyCodeEt!!.isFocusable = false
                    heading!!.text = getString(R.string.isp_details)
                    agencyCodeLayout!!.hint = getString(R.string.isp_code)
                    agencyCodeEt.setText(premCalcResult.sessionparam.agencycode ?: "")
                    premCalcResult.sessionparam.agenttype =
                        premCalcResult.sessionparam.usertype
                }
            }

            LoginType.IMF_PO.code -> {
                run {
                    agencyCodeEt!!.isFocusable = false
                    heading!!.text = getString(R.string.po_details)
                    agencyCodeLayout!!.hint = getString(R.string.po_code)
                    agencyCodeEt.setText(premCalcResult.sessionparam.agencycode ?: "")
                    premCalcResult.sessionparam.agenttype =
                        premCalcResult.sessionparam.usertype
                }
            }
        }


        //so code
        if (premCalcResult.leadparam.solist != null) {
            // Unlike the branch spinner, the SO spinner applies to every user type; a null or
            // empty solist hides its row, so satelliteCode is then left as it was.
            if (premCalcResult.leadparam.solist.size > 0) {
                soRow!!.visibility = View.VISIBLE
                val spinnerItemList = mutableListOf<SpinnerItemModel>()
                for (soName in premCalcResult.leadparam.solist) {
                    val newItem = SpinnerItemModel(soName, soName)
                    spinnerItemList.add(newItem)
                }
                setupSpinner(soSpinner!!, spinnerItemList)

            } else {
                soRow!!.visibility = View.GONE
            }
        } else {
            soRow!!.visibility = View.GONE
        }

        // Each tap validates again: a failure keeps the dialog open with an error, and a success
        // submits the stored result, including the agency code and spinner choices, whose outcome
        // arrives through leadCaptureOutput.
        proceedButton?.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (validateAgencyCode()) {
                        benefitViewModel.submitLeadCapture(premCalcResult)
                    }
                }
            }
        )
    }

    /**
     * Fills the summary views from the premium output; a null result leaves every view untouched.
     */
    private fun bindPremiumResult(res: PremCalcRes?) {
        res?.let {
            binding.dobTV.text = it.premiumoutput.la_date_of_birth
            binding.residentCountryTV.text = it.premiumoutput.resident_country
            // "F" and "T" have their own labels; every other value, null included, is shown as
            // Male.
            val sex = when (it.premiumoutput.gender) {
                "F" -> "Female"
                "T" -> "Third Gender"
                else -> "Male"
            }
            binding.genderTV.text = sex
            binding.ageTV.text = getString(R.string.input_years, "" + it.premiumoutput.la_age.toString())
            binding.policyTermTV.text =
                getString(R.string.input_years, "" + it.premiumoutput.policy_term.toString())
            // Payment mode "S" shows a fixed label instead of the paying term in years.
            binding.policyPayingTermTV.text =
                if (it.premiumoutput.payment_mode == "S") "Single premium" else
                    getString(R.string.input_years, "" + it.premiumoutput.paying_term.toString())
            binding.totalPayableTV.text = getString(
                R.string.input_rs_symbol,
                "" + it.premiumoutput.tr_sum_assured.toString()
            )
            binding.totalPayableTV.text = it.premiumoutput.tr_sum_assured.toString()
            binding.planNumberTV.text = it.premiumoutput.plan.toString()
            binding.planNameTV.text = it.premiumoutput.plan_name
            binding.commencementDateTV.text = it.premiumoutput.date_of_commencement
            binding.policyModeTV.text =
                AppUtils.paymentModeLabel(it.premiumoutput.payment_mode)
            binding.deathSATV.text = AppUtils.formatAmount(it.premiumoutput.deathsa)
            binding.sumAssuredTV.text =
                AppUtils.formatAmount(it.premiumoutput.sum_assured)
            binding.dabSumAssuredTV.text =
                AppUtils.formatAmount(it.premiumoutput.dab_sum_assured)
            binding.addbSumAssuredTV.text =
                AppUtils.formatAmount(it.premiumoutput.addb_sum_assured)
            binding.ciSumAssuredTV.text =
                AppUtils.formatAmount(it.premiumoutput.ci_sum_assured)
            binding.termSumAssuredTV.text =
                AppUtils.formatAmount(it.premiumoutput.tr_sum_assured)
            binding.basePremiumTV.text =
                AppUtils.formatPremium(it.premiumoutput.base_premium)
            binding.dabPremiumTV.text =
                AppUtils.formatPremium(it.premiumoutput.dab_premium)
            binding.addbPremiumTV.text =
                AppUtils.formatPremium(it.premiumoutput.addb_premium)
            binding.termPremiumTV.text =
                AppUtils.formatPremium(it.premiumoutput.tr_premium)
            binding.ciPremiumTV.text =
                AppUtils.formatPremium(it.premiumoutput.ci_premium)
            binding.instalmentPremiumTV.text =
                AppUtils.formatAmount(it.premiumoutput.instalment_premium)
            binding.gstTV.text = AppUtils.formatPremium(it.premiumoutput.gst)
            // Of the three assignments to totalPayableTV in this method, this last one, the
            // formatted total with dues, is what the view ends up showing.
            binding.totalPayableTV.text =
                AppUtils.formatAmount(it.premiumoutput.tot_premium_with_dues)
            // Runs after the texts are set, so rows for riders with a zero sum assured are hidden
            // rather than showing formatted zero values.
            updateRowVisibility(it)
        }
    }

    /**
     * Hides or shows each rider's rows by its sum assured: 0 hides them, any other value shows
     * them; for example a DAB sum assured of 0 hides both the DAB premium and DAB sum assured
     * rows.
     */
    private fun updateRowVisibility(res: PremCalcRes?) {

        res?.let {
            if (it.premiumoutput.deathsa == 0) {
                binding.deathSARow.visibility = View.GONE
            } else {
                binding.deathSARow.visibility = View.VISIBLE
            }
            if (it.premiumoutput.dab_sum_assured == 0) {
                binding.dabPremiumRow.visibility = View.GONE
                binding.dabSumAssuredRow.visibility = View.GONE
            } else {
                binding.dabPremiumRow.visibility = View.VISIBLE
                binding.dabSumAssuredRow.visibility = View.VISIBLE
            }
            if (it.premiumoutput.addb_sum_assured == 0) {
                binding.addbPremiumRow.visibility = View.GONE
                binding.addbSumAssuredRow.visibility = View.GONE
            } else {
                binding.addbPremiumRow.visibility = View.VISIBLE
                binding.addbSumAssuredRow.visibility = View.VISIBLE
            }
            if (it.premiumoutput.tr_sum_assured == 0) {
                binding.termRiderRow.visibility = View.GONE
                binding.termPremiumRow.visibility = View.GONE
            } else {
                binding.termRiderRow.visibility = View.VISIBLE
                binding.termPremiumRow.visibility = View.VISIBLE
            }
            if (it.premiumoutput.ci_sum_assured == 0) {
                binding.ciSumAssuredRow.visibility = View.GONE
                binding.ciPremiumRow.visibility = View.GONE
            } else {
                binding.ciPremiumRow.visibility = View.VISIBLE
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root view itself.
        binding = PremCalcResultFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the argument is missing or of another type, so this screen must be
        // opened with a PremCalcRes under planPremiumModelKey.
        val res = arguments?.get(
            SessionKeys.reader.planPremiumModelKey
        ) as PremCalcRes
        // Stored before the click listeners are set, because every click branch reads
        // premCalcResult.
        premCalcResult = res
        bindPremiumResult(res)
        // Observers are registered before any listener is set, so no request can start before its
        // result is being watched.
        observeViewModel()
        binding.planLL.setOnClickListener(this)
        binding.sumLL.setOnClickListener(this)
        binding.premiumLL.setOnClickListener(this)
        binding.benefitIllustartionLL.setOnClickListener(this)
        binding.proceedLL.setOnClickListener(this)
    }

    /**
     * The illustration and proceed branches send a request and return early; the three section
     * headers toggle their table and then reach the arrow rotation at the end; any other id
     * returns without doing anything.
     */
    override fun onClick(v: View?) {
        v?.let {
            val imageArrow: ImageView
            when (v.id) {
                R.id.benefitIllustartionLL -> {
                    // The request is rebuilt from the current result each time; its PDF comes back
                    // through the illustrationOutput observer.
                    fillBiRequest()
                    benefitViewModel.submitIllustration(biRequest)
                    return@let
                }
                R.id.planLL -> {
                    if (isPlanExpanded) {
                        isPlanExpanded = false
                        binding.planTL.visibility = View.VISIBLE
                    } else {
                        isPlanExpanded = true
                        binding.planTL.visibility = View.GONE
                    }
                    imageArrow = binding.planArrowDownIV
                }
                R.id.premiumLL -> {
                    if (isPremiumExpanded) {
                        isPremiumExpanded = false
                        binding.premiumTL.visibility = View.VISIBLE
                    } else {
                        isPremiumExpanded = true
                        binding.premiumTL.visibility = View.GONE
                    }
                    imageArrow = binding.premiumDownIV
                }
                R.id.proceedLL -> {
                    // Only the IMF_ISP, IMF_PO and DSA types copy usertype into agenttype; other
                    // types submit with agenttype as it already is.
                    when(premCalcResult.sessionparam.usertype){
                        LoginType.IMF_ISP.code -> {
                            premCalcResult.sessionparam.agenttype =
                                premCalcResult.sessionparam.usertype
                        }
                        LoginType.IMF_PO.code -> {
                            premCalcResult.sessionparam.agenttype =
                                premCalcResult.sessionparam.usertype
                        }
                        LoginType.DSA.code -> {
                            premCalcResult.sessionparam.agenttype =
                                premCalcResult.sessionparam.usertype
                        }
                    }
                    // The response goes to the premiumOutput observer, which opens the agency
                    // dialog on success.
                    benefitViewModel.submitPremium(premCalcResult)
                    return@let
                }
                R.id.sumLL -> {
                    if (isSumExpanded) {
                        isSumExpanded = false
                        binding.sumTL.visibility = View.VISIBLE
                    } else {
                        isSumExpanded = true
                        binding.sumTL.visibility = View.GONE
                    }
                    imageArrow = binding.sumArrowDownIV
                }
                else -> {
                    return@let
                }
            }
            // Only the three section headers reach this line; the other branches return earlier.
            // Each click turns the arrow, so it is turned while its table is hidden.
            imageArrow.rotation = if (imageArrow.rotation == 0F) 90F else 0F
        }
    }
}

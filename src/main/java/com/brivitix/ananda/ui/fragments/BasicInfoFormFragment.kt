/*
 * The basic-information step: onViewCreated loads the app's fixed lists, reads the session and the
 * address reply, builds the step bar, spinners and listeners, fills the form and starts observing
 * the view model. Spinner selections, rider radio buttons and the Aadhaar Shila switch write into
 * basicInfoReq as they change, and on submit validateForm copies the plan figures and text fields
 * in and decides whether the request goes out. A SUCCESS reply whose message and redirect match
 * stores the request in the activity's proposal and opens the occupation step with the reply;
 * every other reply shows a message.
 */
package com.brivitix.ananda.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brivitix.ananda.R
import com.brivitix.ananda.ViewIds
import com.brivitix.ananda.binding.FragmentBasicInfoFormBinding
import com.brivitix.ananda.constants.AppConstants
import com.brivitix.ananda.constants.NotificationType
import com.brivitix.ananda.constants.RedirectPage
import com.brivitix.ananda.constants.SessionKeys
import com.brivitix.ananda.data.model.SpinnerItemModel
import com.brivitix.ananda.data.model.address.AddressRes
import com.brivitix.ananda.data.model.basicinfo.BasicInfoReq
import com.brivitix.ananda.data.model.util.AppDataInfo
import com.brivitix.ananda.data.model.util.Sessionparam
import com.brivitix.ananda.stepview.StepItem
import com.brivitix.ananda.ui.activities.NewHomeActivity
import com.brivitix.ananda.ui.adapter.SpinnerAdapter
import com.brivitix.ananda.ui.viewmodels.BasicInfoViewModel
import com.brivitix.ananda.utils.AppUtils
import com.brivitix.ananda.utils.DialogUtils
import com.brivitix.ananda.utils.Resource
import com.brivitix.ananda.utils.autoCleared

/**
 * Basic information step of the proposal form (step 1, after the address): shows the plan figures
 * the address step handed over, takes the life assured's personal and KYC-document details and
 * saves them through prop/basicinfo, then goes on to the occupation step.
 */
class BasicInfoFormFragment : BasicInfoFormHiltFragment() {

    private var binding: FragmentBasicInfoFormBinding by autoCleared()
    private val viewModel: BasicInfoViewModel by viewModels()
    /**
     * Built up across the listeners and validateForm and never reset, so a failed submit keeps
     * whatever fields were already filled.
     */
    private var basicInfoReq = BasicInfoReq()
    private var addressRes = AddressRes()
    private lateinit var appDataInfo: AppDataInfo
    private lateinit var sessionparam: Sessionparam
    /**
     * Text of the last failed check, shown by the submit button as a snackbar.
     */
    private var errorMessage = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBasicInfoFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appDataInfo = AppUtils.loadAppData(requireContext())
        val proposal = (activity as NewHomeActivity).proposal
        // The session of the lead-capture reply identifies the case in every request this step
        // sends.
        sessionparam = proposal.leadCaptureRes.sessionparam
        // Without the address step's reply in the arguments, the one stored in the proposal is
        // shown.
        addressRes = try {
            // Null arguments or a missing key make the cast to a non-null type throw, and the
            // catch turns that into the fallback.
            arguments?.get(SessionKeys.reader.getAddressKey()) as AddressRes
        } catch (e: Exception) {
            proposal.addressRes
        }
        setupStepView()
        // Adapters and listeners come first, so populateFields' selections and checks reach
        // basicInfoReq through them.
        setupSpinners()
        setupListeners()
        populateFields()
        observeBasicInfo()
    }

    private fun setupStepView() {
        val stepItems = mutableListOf<StepItem>()
        // Only the first four headers are shown; subList throws if the list has fewer than four
        // entries.
        for (item in appDataInfo.app_data.header_progress.subList(0, 4)) {
            stepItems.add(StepItem(item.id, item.name))
        }
        binding.stepView.stepItemList = stepItems
        // The bar only shows progress here, so taps on it never reach the listener set below.
        binding.stepView.setStepsClickable(false)
        // Step 1 lies between the address (0) and the occupation (2).
        binding.stepView.selectStep(1, true)
        binding.stepView.setOnStepClickListener(StepClickLogger)
    }

    private fun setupSpinners() {
        setupSpinner(binding.maritalStatusSpinner, appDataInfo.app_data.marital_status)
        setupSpinner(binding.idProofSpinner, appDataInfo.app_data.id_proof)
        setupSpinner(binding.addressProofSpinner, appDataInfo.app_data.address_proof)
        setupSpinner(binding.ageProofSpinner, appDataInfo.app_data.age_proof)
        setupSpinner(binding.eduProofSpinner, appDataInfo.app_data.qualifications)
        binding.accessIdLyt.accessIdTV.text = sessionparam.accessid
    }

    private fun setupSpinner(spinner: Spinner, items: List<SpinnerItemModel>?) {
        // A list missing from the asset leaves the spinner with no adapter and no listener, so its
        // field in basicInfoReq is never set by a selection.
        if (items == null) {
            return
        }
        spinner.adapter = SpinnerAdapter(requireContext(), items)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The cast holds because every spinner here uses a SpinnerAdapter, whose getItem
                // returns the SpinnerItemModel.
                val item = parent!!.getItemAtPosition(position) as SpinnerItemModel
                // All five spinners share this shape of listener and are told apart by their view
                // id.
                when (parent.id) {
                    R.id.maritalStatusSpinner -> {
                        basicInfoReq.maritalstatus = item.id
                        // Only a married life assured names a spouse.
                        binding.spouseTIL.visibility =
                            if (item.id == MARRIED) View.VISIBLE else View.GONE
                    }
                    R.id.idProofSpinner -> basicInfoReq.identificationproof = item.id
                    R.id.addressProofSpinner -> basicInfoReq.addressproof = item.id
                    R.id.ageProofSpinner -> basicInfoReq.ageProof = item.id
                    R.id.eduProofSpinner -> basicInfoReq.qualification = item.id
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun setupListeners() {
        binding.abRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            // The AB/ADDB amount is asked for only when one of the two riders is chosen.
            binding.abADDBET.isEnabled = checkedId != R.id.neitherRadioBtn
            // AB or ADDB checked gives codeY and neither gives codeN.
            basicInfoReq.abreqYOrN =
                if (checkedId == R.id.neitherRadioBtn) AppConstants.codeN else AppConstants.codeY
        }
        binding.aadharShilaQue2Switch.setOnCheckedChangeListener { _, isChecked ->
            binding.aadharShilaQue2TIL.visibility = if (isChecked) View.VISIBLE else View.GONE
            // The details box appears and the flag turns codeY together, so validateForm can
            // demand details only when the switch is on.
            basicInfoReq.aadhplansimulY = if (isChecked) AppConstants.codeY else AppConstants.codeN
        }
        binding.bottomSheet.findViewById<LinearLayout>(ViewIds.submitButton).setOnClickListener {
            // The keyboard is hidden first so it does not cover a snackbar error.
            DialogUtils.hideKeyboard(binding.panET, requireActivity())
            if (validateForm()) {
                // The reply arrives through viewModel.result, handled in observeBasicInfo.
                viewModel.submitRequest(basicInfoReq)
            } else {
                DialogUtils.showTypedMessage(
                    requireActivity(), errorMessage, NotificationType.SNACK_BAR
                )
            }
        }
    }

    /**
     * Shows the plan figures (not editable) and whatever basic details the reply already holds.
     */
    private fun populateFields() {
        binding.planNameET.setText(addressRes.planName)
        binding.planNumberET.setText(addressRes.plan.toString())
        binding.termET.setText(addressRes.policyTerm.toString())
        binding.payingTermET.setText(addressRes.payingTerm.toString())
        binding.paymentModeET.setText(AppUtils.paymentModeLabel(addressRes.premiumMode.toString()))
        binding.sumProposedET.setText(addressRes.sumAssured.toString())
        binding.criticalRiderET.setText(addressRes.ciSumAssured.toString())
        binding.termRiderET.setText(addressRes.termRiderSumAssured.toString())
        binding.dobET.setText(addressRes.dob)
        binding.ageET.setText(addressRes.age.toString())
        for (field in listOf(
            binding.planNameET, binding.planNumberET, binding.termET, binding.payingTermET,
            binding.paymentModeET, binding.sumProposedET, binding.criticalRiderET,
            binding.termRiderET, binding.dobET, binding.ageET
        )) {
            // These fields are display only; validateForm takes the plan figures from addressRes,
            // not from them.
            field.isEnabled = false
        }
        // Left editable, and validateForm reads it back, turning non-integer text into 0.
        binding.amountDepositedET.setText(addressRes.totalAmountCollected.toString())

        // The rider chosen in the quotation: AB, ADDB or neither.
        when {
            // AB wins when both sums are set: accBenSumAssured 50000 with addbBenSumAssured 100000
            // checks AB and shows 50000.
            addressRes.accBenSumAssured > 0 -> {
                // Checking a button fires the group listener installed earlier, which sets
                // abreqYOrN and the amount field's enabled state.
                binding.abRadioBtn.isChecked = true
                binding.abADDBET.setText(addressRes.accBenSumAssured.toString())
            }
            addressRes.addbBenSumAssured > 0 -> {
                binding.addbRadioBtn.isChecked = true
                binding.abADDBET.setText(addressRes.addbBenSumAssured.toString())
            }
            else -> {
                binding.neitherRadioBtn.isChecked = true
                binding.abADDBET.setText("0")
            }
        }

        binding.birthPlaceET.setText(addressRes.placeOfBirth)
        binding.residentialET.setText(addressRes.residentStatus)
        binding.panET.setText(addressRes.incomeTaxPan)
        binding.spouseET.setText(addressRes.spouseName)
        with(AppUtils) {
            // Each setSelection lets the spinner listener copy the stored id into basicInfoReq, so
            // an untouched form still submits the saved choices.
            binding.maritalStatusSpinner.setSelection(
                positionOf(addressRes.maritalstatus, appDataInfo.app_data.marital_status)
            )
            binding.idProofSpinner.setSelection(
                positionOf(addressRes.identificationproof, appDataInfo.app_data.id_proof)
            )
            binding.addressProofSpinner.setSelection(
                positionOf(addressRes.addressproof, appDataInfo.app_data.address_proof)
            )
            binding.ageProofSpinner.setSelection(
                positionOf(addressRes.ageProof, appDataInfo.app_data.age_proof)
            )
            binding.eduProofSpinner.setSelection(
                positionOf(addressRes.qualification, appDataInfo.app_data.qualifications)
            )
        }

        // The Aadhaar Shila questions belong to the Aadhaar plans only.
        binding.aadharShilaCardView.visibility =
            if (addressRes.planName.contains(AADHAAR_PLAN, ignoreCase = true)) View.VISIBLE else View.GONE
        binding.aadharShilaQue1ET.setText(addressRes.aadhplantsa ?: "")
        binding.aadharShilaQue2ET.setText(addressRes.aadhplansimuldtls ?: "")
        // A checked-change listener runs only when the state actually changes, so aadhplansimulY
        // is written here only if this flips the switch.
        binding.aadharShilaQue2Switch.isChecked = AppUtils.isYes(addressRes.aadhplansimulY)
        // Set directly because the listener above may not have run.
        binding.aadharShilaQue2TIL.visibility =
            if (binding.aadharShilaQue2Switch.isChecked) View.VISIBLE else View.GONE
    }

    /**
     * Fills basicInfoReq from the plan figures and the form. The checks run in order (place of
     * birth, PAN, spouse, Aadhaar Shila details) and stop at the first failure, whose field shows
     * the error and whose text is left in errorMessage.
     */
    private fun validateForm(): Boolean {
        // Plan figures come from addressRes, so whatever the disabled fields show cannot alter
        // them.
        basicInfoReq.sessionparam = sessionparam
        basicInfoReq.plan = addressRes.plan
        basicInfoReq.policyTerm = addressRes.policyTerm
        basicInfoReq.payingTerm = addressRes.payingTerm
        basicInfoReq.premiumMode = addressRes.premiumMode
        basicInfoReq.sumAssured = addressRes.sumAssured
        basicInfoReq.ciSumAssured = addressRes.ciSumAssured
        basicInfoReq.termRiderSumAssured = addressRes.termRiderSumAssured
        basicInfoReq.installmentPremium = addressRes.installmentPremium
        basicInfoReq.commencementDate = addressRes.commencementDate
        basicInfoReq.dob = addressRes.dob
        basicInfoReq.age = addressRes.age
        basicInfoReq.gender = addressRes.gender
        // Blank or non-integer text such as 12,000 becomes 0.
        basicInfoReq.totalAmountCollected =
            binding.amountDepositedET.text.toString().toIntOrNull() ?: 0
        // One field serves both riders: AB checked with 25000 gives accBen 25000 and addb 0, and
        // neither checked gives 0 for both.
        val riderSum = binding.abADDBET.text.toString().toIntOrNull() ?: 0
        basicInfoReq.accBenSumAssured = if (binding.abRadioBtn.isChecked) riderSum else 0
        basicInfoReq.addbBenSumAssured = if (binding.addbRadioBtn.isChecked) riderSum else 0

        val birthPlace = binding.birthPlaceET.text.toString().trim()
        if (birthPlace.isEmpty()) {
            errorMessage = getString(R.string.err_birth_place)
            binding.birthPlaceTIL.error = errorMessage
            return false
        }
        // A passed check clears the error a previous attempt may have left.
        binding.birthPlaceTIL.error = ""
        basicInfoReq.placeOfBirth = birthPlace
        basicInfoReq.residentStatus = binding.residentialET.text.toString().trim()

        // Uppercased before matching, so abcde1234f passes and is sent as ABCDE1234F.
        val pan = binding.panET.text.toString().trim().uppercase()
        // An empty PAN passes and is sent empty.
        if (pan.isNotEmpty() && !pan.matches(PAN_PATTERN)) {
            errorMessage = getString(R.string.invalid_pan)
            binding.panTIL.error = errorMessage
            return false
        }
        binding.panTIL.error = ""
        basicInfoReq.incomeTaxPan = pan

        // Reads the id the marital-status listener stored, not the spinner itself.
        if (basicInfoReq.maritalstatus == MARRIED) {
            val spouse = binding.spouseET.text.toString().trim()
            if (spouse.isEmpty()) {
                errorMessage = getString(R.string.err_spouse_name)
                binding.spouseTIL.error = errorMessage
                return false
            }
            binding.spouseTIL.error = ""
            basicInfoReq.spouseName = spouse
        } else {
            // Clears a spouse name typed before the status changed away from married.
            basicInfoReq.spouseName = ""
        }

        basicInfoReq.aadhplantsa = binding.aadharShilaQue1ET.text.toString().trim()
        // Details are required only while the card is shown and the switch is on; otherwise they
        // are sent empty.
        if (binding.aadharShilaCardView.visibility == View.VISIBLE && binding.aadharShilaQue2Switch.isChecked) {
            val details = binding.aadharShilaQue2ET.text.toString().trim()
            if (details.isEmpty()) {
                errorMessage = getString(R.string.err_aadhar_shila_details)
                binding.aadharShilaQue2TIL.error = errorMessage
                return false
            }
            binding.aadharShilaQue2TIL.error = ""
            basicInfoReq.aadhplansimuldtls = details
        } else {
            basicInfoReq.aadhplansimuldtls = ""
        }
        return true
    }

    private fun observeBasicInfo() {
        viewModel.result.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    // Closes the dialog shown for LOADING.
                    DialogUtils.dismissDialog(requireActivity())
                    val data = result.data
                    // Both the message and the redirect must match, ignoring case; a success
                    // pointing elsewhere counts as a bad reply.
                    if (data != null && data.message.equals(AppConstants.successStatus, true) &&
                        data.redirect.equals(RedirectPage.OCCUPATION_PAGE.value, true)
                    ) {
                        (activity as NewHomeActivity).proposal.basicInfoReq = basicInfoReq
                        findNavController().navigate(
                            R.id.action_basicInfoFormFragment_to_occupationInfoFormFragment,
                            bundleOf(SessionKeys.reader.basicInfoResponseKey to data)
                        )
                    } else {
                        DialogUtils.showTypedMessage(
                            requireActivity(), getString(R.string.err_in_response),
                            NotificationType.SNACK_BAR
                        )
                    }
                }
                Resource.Status.ERROR -> {
                    DialogUtils.dismissDialog(requireActivity())
                    Toast.makeText(
                        requireContext(),
                        result.data?.message.takeIf { !it.isNullOrBlank() } ?: result.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                Resource.Status.LOADING -> {
                    DialogUtils.showProgressDialog(
                        requireActivity(), getString(R.string.loading), false
                    )
                }
            }
        }
    }

    private companion object {
        /** The marital-status id of a married life assured. */
        const val MARRIED = "M"
        /**
         * Matched case-insensitively against the plan name to decide whether the Aadhaar Shila
         * card is shown.
         */
        const val AADHAAR_PLAN = "Aadhaar"
        /**
         * matches needs the whole string to fit: five capitals, four digits, one capital, so
         * ABCDE1234F passes and ABCDE1234 fails.
         */
        val PAN_PATTERN = Regex("[A-Z]{5}[0-9]{4}[A-Z]")
    }
}

/*
 * Collects a user's occupation details on one step of a multi-step form and submits them through
 * OccupationViewModel. Dropdowns and switches write their choices straight into a shared
 * OccupationReq as the user edits. Validation then copies the free-text fields into that request
 * before it is sent. onViewCreated wires everything in a fixed order: step header, spinners,
 * listeners and the result observer come before pending data is restored, so restoring fires the
 * same listeners a user would. The observer reacts to the submit result by showing progress,
 * navigating to the additional-info form, or reporting errors.
 */
package com.brivitix.ananda.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import com.google.android.material.textfield.TextInputLayout
import com.brivitix.ananda.R
import com.brivitix.ananda.ViewIds
import com.brivitix.ananda.binding.OccupationInfoFormBinding as FragmentOccupationInfoFormBinding
import com.brivitix.ananda.constants.AppConstants
import com.brivitix.ananda.constants.NotificationType
import com.brivitix.ananda.constants.RedirectPage
import com.brivitix.ananda.constants.SessionKeys
import com.brivitix.ananda.data.model.CalculatorItem
import com.brivitix.ananda.data.model.SpinnerItemModel
import com.brivitix.ananda.data.model.basicinfo.BasicInfoRes
import com.brivitix.ananda.data.model.occupation.OccupationReq
import com.brivitix.ananda.data.model.util.AppDataInfo
import com.brivitix.ananda.data.model.util.Sessionparam
import com.brivitix.ananda.stepview.StepItem
import com.brivitix.ananda.stepview.StepView
import com.brivitix.ananda.ui.activities.NewHomeActivity
import com.brivitix.ananda.ui.adapter.SpinnerAdapter
import com.brivitix.ananda.ui.viewmodels.OccupationViewModel
import com.brivitix.ananda.utils.AppUtils
import com.brivitix.ananda.utils.autoCleared
import com.brivitix.ananda.utils.DialogUtils
import com.brivitix.ananda.utils.LogUtils
import com.brivitix.ananda.utils.Resource
import java.util.Locale

class OccupationInfoFormFragment : HiltOccupationInfoFormFragmentBase() {

    private var binding: FragmentOccupationInfoFormBinding by autoCleared()
    private val viewModel: OccupationViewModel by viewModels()
    /**
     * Shared request object, filled piecemeal by the switch and spinner listeners and completed by
     * isFormValid just before submission.
     */
    private var occupationReq = OccupationReq()
    private lateinit var appDataInfo: AppDataInfo
    private lateinit var sessionparam: Sessionparam
    /**
     * Previously saved answers, read from the fragment arguments; only used to refill the form in
     * pending mode.
     */
    private var basicInfoRes = BasicInfoRes()
    /**
     * Holds the message of the first failed check from isFormValid, which the submit button shows
     * in a snackbar.
     */
    private var errorMessage = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOccupationInfoFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dropdown lists and the step header both come from this app data, so it must be
        // loaded before any setup call below.
        appDataInfo = AppUtils.loadAppData(requireContext())
        // Casting to NewHomeActivity means this fragment only works when hosted by that activity,
        // whose proposal supplies the session parameters and the pending flag.
        sessionparam =
            (activity as NewHomeActivity).proposal.leadCaptureRes.sessionparam
        val isPendingMode = (activity as NewHomeActivity).proposal.isFromPending
        // The non-null cast throws if the argument is missing or null, so every navigation into
        // this fragment must supply a BasicInfoRes under this key.
        basicInfoRes =
            arguments?.get(SessionKeys.reader.basicInfoResponseKey) as BasicInfoRes
        setupStepView()
        setupSpinners()
        setupListeners()
        observeAddInfo()
        // Runs after setupListeners on purpose: setting a switch's checked state fires its change
        // listener, so restored Y/N flags reach occupationReq and detail fields become visible. A
        // switch restored to unchecked does not change state, so its listener does not run.
        if (isPendingMode) {
            populateFields()
        }
    }

    /**
     * Pushes the saved BasicInfoRes values back into the views rather than into occupationReq; the
     * request picks them up through the listeners and through isFormValid reading the text fields.
     */
    private fun populateFields() {
        val formUtils = AppUtils

        // Each index comes from AppUtils.positionOf, given the saved value and the same app_data
        // list the matching spinner's adapter was built from, so the two must stay in sync. The
        // education spinner is not restored here.
        binding.occupationSpinner.setSelection(formUtils.positionOf(basicInfoRes.occupation.orEmpty(), appDataInfo.app_data.occupation))
        binding.natureDutySpinner.setSelection(formUtils.positionOf(basicInfoRes.natureOfDuty.orEmpty(), appDataInfo.app_data.nature_of_duties))
        binding.sourceIncomeSpinner.setSelection(formUtils.positionOf(basicInfoRes.sourceOfIncome.orEmpty(), appDataInfo.app_data.source_of_income))
        // Numeric fields are turned into text with toString, so the service-length watcher
        // recomputes its years label from the restored value.
        binding.annualIncomeET.setText(basicInfoRes.annualIncome.toString())
        binding.employerNameET.setText(basicInfoRes.nameOfEmployer)
        binding.serviceLengthET.setText(basicInfoRes.lengthOfService.toString())
        binding.incomeTaxSwitch.isChecked = formUtils.isYes(basicInfoRes.ifIncomTaxAssee)
        binding.gstSwitch.isChecked = formUtils.isYes(basicInfoRes.gstYN)
        binding.gstET.setText(basicInfoRes.gstNumber)
        binding.hazardSwitch.isChecked = formUtils.isYes(basicInfoRes.hazardOccuYN)
        binding.hazardET.setText(basicInfoRes.hazardOccuDtls)
        binding.politicalExposedSwitch.isChecked = formUtils.isYes(basicInfoRes.pepYOrN)
        binding.politicalExposedET.setText(basicInfoRes.pepDetls)
        binding.offenceSwitch.isChecked = formUtils.isYes(basicInfoRes.investgnYOrN)
        binding.offenceET.setText(basicInfoRes.investgnDetls)
    }

    /**
     * Builds a read-only progress header from the first four header_progress entries. subList(0,
     * 4) throws if fewer than four are configured.
     */
    private fun setupStepView() {
        val stepsItemsList: MutableList<StepItem> = mutableListOf()

        appDataInfo.app_data.header_progress.subList(0, 4).forEach {
            stepsItemsList.add(StepItem(it.id, it.name))
        }
        binding.stepView.stepItemList = stepsItemsList
        binding.stepView.setStepsClickable(false)
        // Steps are made non-clickable above and step 2 is highlighted as the current stage of the
        // flow.
        binding.stepView.setSelectedStep(2, true)
        binding.stepView.setOnStepClickListener(StepClickListener)
    }

    /**
     * Each dropdown is set up only when its app_data list is non-null, and all four share one
     * listener class that routes by spinner id. If a list is null, that spinner stays empty and
     * its request field is never set here.
     */
    private fun setupSpinners() {
        appDataInfo.app_data.occupation?.let {
            binding.occupationSpinner.setAdapter(SpinnerAdapter(requireContext(), it))
            binding.occupationSpinner.setOnItemSelectedListener(
                SpinnerSelectionListener(
                    binding.occupationSpinner
                )
            )
        }
        appDataInfo.app_data.nature_of_duties?.let {
            binding.natureDutySpinner.setAdapter(SpinnerAdapter(requireContext(), it))
            binding.natureDutySpinner.setOnItemSelectedListener(
                SpinnerSelectionListener(
                    binding.natureDutySpinner
                )
            )
        }
        appDataInfo.app_data.source_of_income?.let {
            binding.sourceIncomeSpinner.setAdapter(SpinnerAdapter(requireContext(), it))
            binding.sourceIncomeSpinner.setOnItemSelectedListener(
                SpinnerSelectionListener(
                    binding.sourceIncomeSpinner
                )
            )
        }
        appDataInfo.app_data.qualifications?.let {
            binding.eduProofSpinner.setAdapter(SpinnerAdapter(requireContext(), it))
            binding.eduProofSpinner.setOnItemSelectedListener(
                SpinnerSelectionListener(
                    binding.eduProofSpinner
                )
            )
        }
        // Shows the session's access id, or an empty label when it is null.
        binding.accessIdLyt.accessIdView.text = sessionparam.accessid ?: ""
    }

    private fun setupListeners() {
        // Turns months of service into a years label. For example, 18 becomes 18 / 12 = 1.5,
        // formatted as "1.50" and shown as 1.5; 7 gives 0.5833…, which rounds to "0.58" and shows
        // 0.58.
        binding.serviceLengthET.addTextChangedListener(object : TextWatcher {
            @Override
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.length > 0) {
                        val month = s.toString().toDouble() / 12
                        val toDoubles1 = String.format(Locale.US, "%.2f", month)
                        val monthInDouble: Double = toDoubles1.toDouble()
                        LogUtils.log("Month of Service ${monthInDouble}")
                        binding.serviceLengthTV.setText(
                            getString(
                                R.string.input_years,
                                monthInDouble.toString()
                            )
                        )
                    }
                }
            }

            @Override
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Clears the label before each edit, so when the field is emptied the label stays
                // blank, because afterTextChanged skips empty input.
                binding.serviceLengthTV.setText("")
            }

            @Override
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // Income-tax status only records a Y/N code; unlike the other switches it has no detail
        // field to show or hide.
        binding.incomeTaxSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            occupationReq.ifIncomTaxAssee = if (isChecked) {
                AppConstants.Constants.codeY
            } else {
                AppConstants.Constants.codeN
            }
        }
        // The GST, hazard, political-exposure and offence switches each record a Y/N code and show
        // their detail field only while checked. isFormValid relies on these codes to decide which
        // detail fields are required.
        binding.gstSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            occupationReq.gstYN = if (isChecked) {
                binding.gstTIL.visibility = View.VISIBLE
                AppConstants.Constants.codeY
            } else {
                binding.gstTIL.visibility = View.GONE
                AppConstants.Constants.codeN
            }
        }
        binding.hazardSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            occupationReq.hazardOccuYN = if (isChecked) {
                binding.hazardTIL.visibility = View.VISIBLE
                AppConstants.Constants.codeY
            } else {
                binding.hazardTIL.visibility = View.GONE
                AppConstants.Constants.codeN
            }
        }
        binding.politicalExposedSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            occupationReq.pepYOrN = if (isChecked) {
                binding.politicalExposedTIL.visibility = View.VISIBLE
                AppConstants.Constants.codeY
            } else {
                binding.politicalExposedTIL.visibility = View.GONE
                AppConstants.Constants.codeN
            }
        }
        binding.offenceSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            occupationReq.investgnYOrN = if (isChecked) {
                binding.offenceTIL.visibility = View.VISIBLE
                AppConstants.Constants.codeY
            } else {
                binding.offenceTIL.visibility = View.GONE
                AppConstants.Constants.codeN
            }
        }
        // Submission only happens when every check passes; otherwise the first failing check's
        // message is shown and nothing is sent.
        binding.bottomSheet.findViewById<LinearLayout>(ViewIds.bottomSheetBtn).setOnClickListener {
            if (isFormValid()) {
                viewModel.submitOccupation(occupationReq)
            } else {
                DialogUtils.showTypedMessage(
                    requireActivity(),
                    errorMessage, NotificationType.SNACK_BAR
                )
            }
        }
    }

    /**
     * Checks run in a fixed order (annual income, hazard, political exposure, offence, GST) and
     * stop at the first failure, so only one error is reported at a time. Session parameters are
     * attached first, so they are set even when validation fails.
     */
    private fun isFormValid(): Boolean {
        occupationReq.sessionparam = sessionparam
        if (!binding.annualIncomeET.text.isNullOrEmpty()) {
            occupationReq.annualIncome = binding.annualIncomeET.text.toString()
        } else {
            requireView().findViewById<TextInputLayout>(ViewIds.annualIncomeLyt)
                .setError(getString(R.string.err_income_required))
            errorMessage = getString(R.string.err_income_required)
            return false
        }
        // A detail field is required only when its switch has stored the Y code; passing checks
        // clear any earlier error on that layout with an empty message.
        if (occupationReq.hazardOccuYN.equals(AppConstants.Constants.codeY)) {
            if (!binding.hazardET.text.isNullOrEmpty()) {
                binding.hazardTIL.setError("")
            } else {
                binding.hazardTIL.setError(getString(R.string.err_hazard_required))
                errorMessage = getString(R.string.err_hazard_required)
                return false
            }
        } else {
            binding.hazardTIL.setError("")
        }
        if (occupationReq.pepYOrN.equals(AppConstants.Constants.codeY)) {
            if (!binding.politicalExposedET.text.isNullOrEmpty()) {
                binding.politicalExposedTIL.setError("")
            } else {
                binding.politicalExposedTIL.setError(getString(R.string.err_pol_exp_required))
                errorMessage = getString(R.string.err_pol_exp_required)
                return false
            }
        } else {
            binding.politicalExposedTIL.setError("")
        }
        if (occupationReq.investgnYOrN.equals(AppConstants.Constants.codeY)) {
            if (!binding.offenceET.text.isNullOrEmpty()) {
                binding.offenceTIL.setError("")
            } else {
                binding.offenceTIL.setError(getString(R.string.err_investigation_required))
                errorMessage = getString(R.string.err_investigation_required)
                return false
            }
        } else {
            binding.offenceTIL.setError("")
        }
        if (occupationReq.gstYN.equals(AppConstants.Constants.codeY)) {
            if (!binding.gstET.text.isNullOrEmpty()) {
                binding.gstTIL.setError("")
            } else {
                binding.gstTIL.setError(getString(R.string.err_gst_required))
                errorMessage = getString(R.string.err_gst_required)
                return false
            }
        } else {
            binding.gstTIL.setError("")
        }
        // All text fields are copied only after every check passes. Detail texts are copied even
        // when their switch is off, so hidden fields still send whatever they contain.
        occupationReq.nameOfEmployer = binding.employerNameET.text.toString()
        occupationReq.lengthOfService = binding.serviceLengthET.text.toString()
        occupationReq.gstNumber = binding.gstET.text.toString()
        occupationReq.hazardOccuDtls = binding.hazardET.text.toString()
        occupationReq.pepDetls = binding.politicalExposedET.text.toString()
        occupationReq.investgnDetls = binding.offenceET.text.toString()
        occupationReq.annualIncome = binding.annualIncomeET.text.toString()
        return true

    }

    /**
     * Observes with viewLifecycleOwner so updates stop when the view is destroyed and resume when
     * a new view is created. LOADING opens the progress dialog, and both SUCCESS and ERROR dismiss
     * it.
     */
    private fun observeAddInfo() {
        viewModel.addInfoResult.observe(
            viewLifecycleOwner
        ) {
            when (it.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    DialogUtils.dismissDialog(requireActivity())
                    // The server's message is compared case-insensitively with the success status;
                    // a success whose redirect is not the add-info page leaves the user on this
                    // screen without further feedback.
                    if (it?.data?.message.equals(AppConstants.Constants.successStatus, true)) {
                        if (it?.data?.redirect.equals(RedirectPage.ADD_INFO_PAGE.path)) {
                            // The whole response is forwarded to the next form under
                            // occupationResponseKey.
                            findNavController().navigate(
                                R.id.action_occupationInfoFormFragment_to_addInfoFormFragment,
                                bundleOf(
                                    SessionKeys.reader.occupationResponseKey to it.data
                                )
                            )
                        }
                    } else {
                        LogUtils.log(" hello error ::" + it?.data?.errors)
                        val errors = it?.data?.errors
                        // Shows only the first server error when there are any, otherwise a
                        // generic invalid-input message.
                        if (errors != null && errors.size > 0)
                            DialogUtils.showTypedMessage(
                                requireActivity(),
                                errors[0], NotificationType.SNACK_BAR
                            )
                        else
                            DialogUtils.showTypedMessage(
                                requireActivity(),
                                getString(R.string.invalid_input), NotificationType.SNACK_BAR
                            )
                    }
                }
                Resource.ResourceStatus.ERROR -> {
                    DialogUtils.dismissDialog(requireActivity())
                    // Prefers a non-blank server message from the payload and falls back to the
                    // resource's own message.
                    Toast.makeText(
                        requireContext(), it?.data?.message.takeIf { error ->
                            !error.isNullOrBlank()
                        } ?: it.message, Toast.LENGTH_SHORT
                    ).show()
                }
                Resource.ResourceStatus.LOADING -> {
                    DialogUtils.showProgressDialog(
                        requireActivity(),
                        getString(R.string.loading), false
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * One instance per spinner, but dispatch uses parent.id, so the selected item's id goes into
     * the request field that matches whichever spinner fired. Ids not listed are ignored.
     */
    inner class SpinnerSelectionListener(spinner: Spinner) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // Assumes the adapter's items are SpinnerItemModel; the non-null assertion relies on
            // Android passing the spinner as parent.
            val item = parent!!.getItemAtPosition(position) as SpinnerItemModel
            when (parent.id) {
                R.id.occupationSpinner -> occupationReq.occupation = item.id
                R.id.natureDutySpinner -> occupationReq.natureOfDuty = item.id
                R.id.sourceIncomeSpinner -> occupationReq.sourceOfIncome = item.id
                R.id.eduProofSpinner -> occupationReq.qualification = item.id
            }
        }

        /**
         * When nothing is selected, the first item's id is used as the value for the matching
         * field.
         */
        override fun onNothingSelected(parent: AdapterView<*>?) {
            val item = parent!!.getItemAtPosition(0) as CalculatorItem
            when (parent.id) {
                R.id.occupationSpinner -> occupationReq.occupation = item.id
                R.id.natureDutySpinner -> occupationReq.natureOfDuty = item.id
                R.id.sourceIncomeSpinner -> occupationReq.sourceOfIncome = item.id
                R.id.eduProofSpinner -> occupationReq.qualification = item.id
            }
        }
    }

    /**
     * Only logs the step, since the header is set to non-clickable in setupStepView.
     */
    internal object StepClickListener : StepView.OnStepClickListener {
        override fun onStepClick(stepItem: StepItem) {
            LogUtils.log("Step Clicked ::${stepItem.id} name ::${stepItem.name}")
        }
    }

}

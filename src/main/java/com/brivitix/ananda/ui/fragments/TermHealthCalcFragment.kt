/*
 * Runs a premium calculator screen for term and health plans: the plan's limits come from fragment
 * arguments, and the spinner choices come from the bundled calculator_data.json asset. Every
 * spinner, radio group, date picker and text watcher writes into the one shared PlanPremInfo. The
 * text watchers and the date picker report their range errors through setFieldError, which keeps
 * fieldErrors, inputValid and errorMessage in step. Tapping the bottom layout validates the input,
 * adds plan-specific fields, and sends PlanPremInfo to the view model as a PremCalcRes.
 * observeCalcResult acts only between a submit and a successful reply, and on success it navigates
 * to the result screen. onViewCreated must assign planCondition and calculatorInfo before any
 * setup method reads them.
 */
package com.brivitix.ananda.ui.fragments

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.brivitix.ananda.R
import com.brivitix.ananda.constants.AppConstants
import com.brivitix.ananda.constants.NotificationType
import com.brivitix.ananda.constants.SessionKeys
import com.brivitix.ananda.data.model.CalculatorInfo
import com.brivitix.ananda.data.model.CalculatorItem
import com.brivitix.ananda.data.model.PlanCondition
import com.brivitix.ananda.data.model.PlanPremInfo
import com.brivitix.ananda.data.model.PremiumOptions
import com.brivitix.ananda.data.model.premium.PremCalcRes
import com.brivitix.ananda.data.model.premium.Premiumoutput
import com.brivitix.ananda.data.model.premium.Sessionparam
import com.brivitix.ananda.binding.TermHealthCalcBinding as TermHealthCalcFragmentBinding
import com.brivitix.ananda.ui.activities.NewHomeActivity
import com.brivitix.ananda.ui.adapter.CalculatorSpinnerAdapter
import com.brivitix.ananda.ui.viewmodels.PremiumCalculatorViewModel
import com.brivitix.ananda.utils.AppUtils
import com.brivitix.ananda.utils.DialogUtils
import com.brivitix.ananda.utils.LogUtils
import com.brivitix.ananda.utils.SessionManager
import com.brivitix.ananda.utils.Resource.ResourceStatus
import com.brivitix.ananda.utils.autoCleared
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class TermHealthCalcFragment : TermHealthCalcHiltFragment() {

    /**
     * Assigned in onCreateView; every setup method, listener and watcher reaches the views through
     * it, so none of them may run before onCreateView.
     */
    private var binding: TermHealthCalcFragmentBinding by autoCleared()

    /**
     * Fragment-scoped view model; this screen calls only submitPremium and observes premiumResult.
     */
    private val viewModel by viewModels<PremiumCalculatorViewModel>()

    /**
     * Both date fields share this one Calendar. Each picker opens at the last date picked in
     * either field, and updateDateField formats whatever the calendar holds.
     */
    private val calendar = Calendar.getInstance()

    /**
     * Holds the plan number as text; on submit, "945" and "859" each add a plan-specific field,
     * and it is parsed with toInt for planPremInfo.plan.
     */
    private var planId = ""

    /**
     * True only while no field has a pending error.
     */
    private var inputValid = true

    /**
     * Copy of the oldest message still in fieldErrors, or empty when there is none; validateInputs
     * shows it when inputValid is false.
     */
    private var errorMessage = ""
    /**
     * Keyed by the view id of the failing field, such as R.id.ageET. An entry exists only while
     * that field has an error, and passing an empty message removes it.
     */
    private val fieldErrors = mutableMapOf<Int, String>()

    /**
     * Gate for the result observer. Submit sets it to false, and only a reply carrying the success
     * message sets it back to true. Emissions before the first submit are ignored, and so is the
     * latest value LiveData re-delivers when the view is rebuilt after navigating to the result
     * screen.
     */
    private var entryAgeValid = true

    /**
     * The request under construction; every listener mutates its fields in place and submit
     * serializes it.
     */
    private var planPremInfo = PlanPremInfo()

    /**
     * Both are assigned in onViewCreated, planCondition only when arguments exist; any read before
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var calculatorInfo: CalculatorInfo
    private lateinit var planCondition: PlanCondition

    /**
     * Both lists are replaced by the residence and police selections, and their spinners are
     * rebuilt from the new lists.
     */
    private lateinit var countryList: List<CalculatorItem>
    private lateinit var accidentBenefitList: List<CalculatorItem>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = TermHealthCalcFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (arguments != null) {
            val planName = arguments?.getString(SessionKeys.reader.planNameKey)
            val policyType = arguments?.getString(SessionKeys.reader.policyTypeKey)

            planId = arguments?.getString(SessionKeys.reader.planNumberKey).toString()
            // The arguments must carry a PlanCondition under this key; a missing or other-typed
            // entry fails this non-null cast.
            planCondition =
                arguments?.get(SessionKeys.reader.planConditionKey) as PlanCondition

            // If the plan name is empty or null, plan_name, plan and policy_type keep the
            // PlanPremInfo defaults; planId.toInt() is reached only here and needs a numeric plan
            // number.
            if (planName != "" && planName != null) {
                planPremInfo.plan_name = planName
                planPremInfo.plan = planId.toInt()
                if (policyType != null) planPremInfo.policy_type = policyType
            }
            // Sets the rider summary rows from the plan flags before the accident benefit spinner
            // can change the ADDB rows.
            updateRiderVisibility(planCondition)
        }

        //get data from calculator_data.json
        val dataString = AppUtils.readAsset(requireContext(), "calculator_data.json")
        // Gson maps the asset into CalculatorInfo, whose result lists feed every spinner on the
        // screen.
        calculatorInfo = Gson().fromJson(dataString, CalculatorInfo::class.java)
        countryList = calculatorInfo.result.country

        // The first three modes match the police "No" default set in setupPoliceSelection;
        // subList(0, 3) needs at least three entries in the asset.
        accidentBenefitList = calculatorInfo.result.accident_benefit_mode.subList(0, 3)

        setupCountrySpinner() // country spinner
        // Android reports a spinner's initial selection once it is laid out, so the residence
        // listener rebuilds the country spinner from the first residence choice straight away.
        setupResidenceSpinner() // residence status spinner
        // Builds two spinners from the same paymentMode list; only paymentModeSpinner's choice is
        // written into planPremInfo.
        setupPaymentModeSpinners() // setup payment mode spinners

        setupAccidentBenefitSpinner()

        // Both selection setups write a default code into planPremInfo before attaching listeners,
        // so a request made without touching the radio groups still carries those fields.
        setupPoliceSelection() // setup police personnel Selection click event
        setupGenderSelection() // setup Gender Selection click event

        // Attaches the text watchers after it sets the initial sum assured text, so that first
        // setText does not run validation.
        bindPlanConditions()

        // With no premiumOptions, the payment option, policy term and paying term spinners stay
        // empty, because populatePaymentSpinners is reached only from the payment option
        // selection.
        planCondition.premiumOptions?.let {
            populatePaymentOptions(it) // setup payment option
        }

        // Registered with viewLifecycleOwner, so the observer is removed when the view is
        // destroyed and added again with the next view.
        observeCalcResult()

        // Only the date picker writes planPremInfo.date_of_commencement; this prefill changes only
        // the field's text.
        binding.praposalDateET.setText(AppUtils.currentDate())

        // click event
        binding.dobCalendarIcon.setOnClickListener {
            // Both the icon and the field itself open the picker for the DOB field; the next pair
            // does the same for the proposal date.
            showDatePicker(binding.dobET)
        }

        binding.dobET.setOnClickListener {
            showDatePicker(binding.dobET)
        }

        binding.praposalCalendarIcon.setOnClickListener {
            showDatePicker(binding.praposalDateET)
        }

        binding.praposalDateET.setOnClickListener {
            showDatePicker(binding.praposalDateET)
        }

        // click view rates btn
        binding.bottomLayout.setOnClickListener {

            // Either check can fail and show its own snackbar, and the else branch then also shows
            // the "Invalid Input" toast.
            if (validateInputs()) {
                when (planId) {
                    "945" -> {
                        // Plan 945 replaces the spinner's policy term with 100 minus the entry
                        // age, e.g. age 35 gives a term of 65.
                        planPremInfo.policy_term = 100 - planPremInfo.la_age
                    }
                    "859" -> {
                        // Plan 859 sets only online_offline_flag; every other plan id sends
                        // PlanPremInfo unchanged.
                        planPremInfo.online_offline_flag = AppConstants.reader.codeF2
                    }
                }

                // Cleared before submitting so the observer handles the LOADING, SUCCESS and ERROR
                // emissions of this request.
                entryAgeValid = false

                val reqBody = Gson().toJson(planPremInfo)

                LogUtils.appLogger.log(" Premium cal ::" + reqBody)
                // prem/calc takes a PremCalcRes; this screen's PlanPremInfo has the shape of its
                // premium output, so it goes there, with the agent's session as the premium
                // calculator sends it.
                val merchant = SessionManager.merchantFor(context)
                // The merchant id fills both merchantid and agencycode. With no merchant, every
                // session field except regsource is sent as an empty string.
                val session = Sessionparam(regsource = "N", merchantid = merchant?.merchantid ?: "",
                    agencycode = merchant?.merchantid ?: "", branchcode = merchant?.bocode ?: "", usertype = merchant?.usertype ?: "")
                // The JSON round trip copies PlanPremInfo into a Premiumoutput by matching JSON
                // names; Gson drops properties Premiumoutput does not declare and leaves its
                // undeclared fields at their defaults.
                viewModel.submitPremium(PremCalcRes(session, premiumoutput = Gson().fromJson(reqBody, Premiumoutput::class.java)))
            } else Toast.makeText(activity, "Invalid Input", Toast.LENGTH_SHORT).show()
        }
    }

    private fun observeCalcResult() {
        // Every branch casts the host to NewHomeActivity, so this screen must be hosted by that
        // activity.
        viewModel.premiumResult.observe(viewLifecycleOwner) { resource ->
            if (!entryAgeValid) {
                when (resource.status) {
                    ResourceStatus.SUCCESS -> {
                        val result = resource.data
                        // Success needs both the SUCCESS status and a message equal to
                        // successStatus; the whole response travels to the result screen in the
                        // bundle.
                        if (result?.message == AppConstants.reader.successStatus) {
                            // Set back to true before navigating, so the stored success value
                            // re-delivered on return does not navigate a second time.
                            entryAgeValid = true
                            findNavController().navigate(
                                R.id.action_termHealthCalculatorFragment_to_premCalcResultFragment,
                                bundleOf(
                                    SessionKeys.reader.premCalcResKey to resource.data
                                )
                            )
                        } else {
                            // A reply without the success message leaves the gate false, so the
                            // user stays here and the next submit's emissions are still handled.
                            Toast.makeText(activity, result?.message, Toast.LENGTH_SHORT)
                                .show()
                            LogUtils.appLogger.log(result?.message)
                        }
                        (activity as NewHomeActivity).dismissProgressDialog()
                    }
                    // A failed request shows the resource's message and hides the progress dialog;
                    // the gate stays false.
                    ResourceStatus.ERROR -> {
                        Toast.makeText(
                            activity,
                            resource.message,
                            Toast.LENGTH_SHORT
                        ).show()
                        (activity as NewHomeActivity).dismissProgressDialog()
                    }
                    // The progress dialog shown here is dismissed by the SUCCESS and ERROR
                    // branches; other statuses fall through and do nothing.
                    ResourceStatus.LOADING -> {
                        (activity as NewHomeActivity).showProgressDialog(
                            getString(R.string.getting_results),
                            false
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The DOB check comes first and always blocks. After that, the result is inputValid, set from
     * the pending field errors.
     */
    private fun validateInputs(): Boolean {
        // la_date_of_birth is filled by the age watcher or the DOB picker, so an empty value means
        // neither has run yet.
        if (planPremInfo.la_date_of_birth == "") {
            // With no context the snackbar is skipped, but false is still returned.
            if (context != null)
                DialogUtils.showTypedMessage(
                    requireActivity(),
                    getString(R.string.invalid_dob),
                    NotificationType.SNACK_BAR
                )
            return false
        }
        // Unlike the DOB check, this branch does not return early; it shows errorMessage and then
        // falls through to the common return.
        if (!inputValid) {
            if (context != null)
                DialogUtils.showTypedMessage(
                    requireActivity(),
                    errorMessage,
                    NotificationType.SNACK_BAR
                )
        }
        return inputValid
    }

    /**
     * Single entry point for field errors. For example, an age error followed by a sum assured
     * error leaves two entries; clearing the age error still leaves inputValid false, and
     * errorMessage becomes the sum assured message.
     */
    private fun setFieldError(fieldId: Int, message: String) {
        if (message.isEmpty()) fieldErrors.remove(fieldId) else fieldErrors[fieldId] = message
        // inputValid is recomputed from the whole map, so one field clearing its error cannot hide
        // another field's pending error.
        inputValid = fieldErrors.isEmpty()
        // mutableMapOf keeps insertion order, so the message shown is the oldest error still
        // pending.
        errorMessage = fieldErrors.values.firstOrNull() ?: ""
    }


    /**
     * Called again on each residence change. The new adapter's first item is then reported as
     * selected, so resident_country follows the new list.
     */
    fun setupCountrySpinner() {
        val dialogAdapter = CalculatorSpinnerAdapter(requireContext(), countryList)
        binding.countrySpinner.adapter = dialogAdapter

        //set listener for onclick on dropdown list
        binding.countrySpinner?.onItemSelectedListener = SpinnerItemListener(binding.countrySpinner)
    }

    /**
     * Both spinners share one SpinnerItemListener type, but onItemSelected has no branch for
     * modeSpinner, so that spinner's choice is not stored.
     */
    fun setupPaymentModeSpinners() {
        val dialogAdapter =
            CalculatorSpinnerAdapter(requireContext(), calculatorInfo.result.paymentMode)
        binding.paymentModeSpinner.adapter = dialogAdapter

        binding.paymentModeSpinner?.onItemSelectedListener =
            SpinnerItemListener(binding.paymentModeSpinner)

        val adapter = CalculatorSpinnerAdapter(requireContext(), calculatorInfo.result.paymentMode)
        binding.modeSpinner.adapter = adapter

        binding.modeSpinner?.onItemSelectedListener = SpinnerItemListener(binding.modeSpinner)
    }

    /**
     * Rebuilt whenever the police choice changes. This spinner's selection only shows or hides the
     * ADDB rows and writes nothing into planPremInfo.
     */
    fun setupAccidentBenefitSpinner() {
        val adapter = CalculatorSpinnerAdapter(requireContext(), accidentBenefitList)
        binding.accidentBenefitSpinner.adapter = adapter

        binding.accidentBenefitSpinner?.onItemSelectedListener =
            SpinnerItemListener(binding.accidentBenefitSpinner)
    }

    /**
     * The residence choice writes residence_status and also decides which part of the country list
     * is offered.
     */
    fun setupResidenceSpinner() {
        val adapter = CalculatorSpinnerAdapter(requireContext(), calculatorInfo.result.residence_status)
        binding.residenceSpinner.adapter = adapter

        //set listener for onclick on dropdown list
        binding.residenceSpinner?.onItemSelectedListener =
            SpinnerItemListener(binding.residenceSpinner)
    }

    /**
     * The two police choices offer overlapping windows of the accident benefit modes. With five
     * modes, for example, "Yes" offers indices 2 to 4 and "No" offers 0 to 2, so index 2 is in
     * both.
     */
    private fun setupPoliceSelection() {
        planPremInfo.police_personnel = AppConstants.reader.codeN
        binding.policeRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (group.checkedRadioButtonId) {
                R.id.yesRadioBtn -> {
                    planPremInfo.police_personnel = AppConstants.reader.codeY
                    // Needs at least three modes, or subList(2, size) throws.
                    accidentBenefitList = calculatorInfo.result.accident_benefit_mode.subList(
                        2,
                        calculatorInfo.result.accident_benefit_mode.size
                    )
                    // The accident benefit spinner gets a new adapter, and the new list's first
                    // item is then reported as selected.
                    setupAccidentBenefitSpinner()
                }
                R.id.noRadioBtn -> {
                    planPremInfo.police_personnel = AppConstants.reader.codeN
                    accidentBenefitList = calculatorInfo.result.accident_benefit_mode.subList(0, 3)
                    setupAccidentBenefitSpinner()
                }
            }
        }
    }

    /**
     * Each gender button writes its own code; the default set first is the same code the male
     * button writes.
     */
    private fun setupGenderSelection() {
        planPremInfo.gender = AppConstants.reader.codeM3
        binding.genderRadioGroup.setOnCheckedChangeListener { group, _ ->
            when (group.checkedRadioButtonId) {
                R.id.maleRadioBtn -> {
                    planPremInfo.gender = AppConstants.reader.codeM3
                }
                R.id.femaleRadioBtn -> {
                    planPremInfo.gender = AppConstants.reader.codeF3
                }
                R.id.thirdGenderRadioBtn -> {
                    planPremInfo.gender = AppConstants.reader.codeT
                }
            }
        }
    }

    /**
     * Adds the premium types in the fixed order single, regular, limited, one item per flag that
     * is set. The spinner's first reported selection then builds the term spinners for the first
     * type offered. If no flag is set, the spinner and both term spinners stay empty.
     */
    private fun populatePaymentOptions(options: PremiumOptions) {
        val paymentOptions = ArrayList<CalculatorItem>()

        if (options.isSinglePremium)
            paymentOptions.add(CalculatorItem(AppConstants.reader.codeS, "Single Premium"))
        if (options.isRegularPremium)
            paymentOptions.add(CalculatorItem(AppConstants.reader.codeR, "Regular Premium"))
        if (options.isLimitedPremium)
            paymentOptions.add(CalculatorItem(AppConstants.reader.codeL, "Limited Premium"))

        val adapter = CalculatorSpinnerAdapter(requireContext(), paymentOptions)
        binding.premiumPaymentOptionSpinner.adapter = adapter

        //set listener for onclick on dropdown list
        binding.premiumPaymentOptionSpinner?.onItemSelectedListener =
            SpinnerItemListener(binding.premiumPaymentOptionSpinner)
    }

    /**
     * Builds the policy term and paying term lists for one premium type. A fixed list is copied
     * item by item. Otherwise its first two entries are an inclusive range, e.g. pt 10 and 20
     * gives 11 items, 10 to 20. An unmatched type leaves both lists empty.
     */
    private fun populatePaymentSpinners(premiumType: String, options: PremiumOptions) {
        val pt = ArrayList<CalculatorItem>()
        val ppt = ArrayList<CalculatorItem>()

        // The three branches differ only in which block of options (single, regular or limited)
        // they read.
        when (premiumType) {
            AppConstants.reader.codeS -> {
                // In fixed mode, each value passes through toInt and back to text, so the item id
                // and the label are the same whole number.
                if (options.single.isPTfixed) {
                    for (item in options.single.pt) {
                        pt.add(CalculatorItem(item.toInt().toString(), item.toInt().toString()))
                    }
                } else {
                    // Range mode reads only the first two entries; a list shorter than two throws
                    // IndexOutOfBoundsException.
                    val start = options.single.pt[0].toInt()
                    val end = options.single.pt[1].toInt()
                    for (item in start..end) {
                        pt.add(CalculatorItem(item.toString(), item.toString()))
                    }
                }

                if (options.single.isPPTfixed) {
                    for (item in options.single.ppt) {
                        ppt.add(CalculatorItem(item.toInt().toString(), item.toInt().toString()))
                    }
                } else {
                    val start = options.single.ppt[0].toInt()
                    val end = options.single.ppt[1].toInt()
                    for (item in start..end) {
                        ppt.add(CalculatorItem(item.toString(), item.toString()))
                    }
                }
            }
            AppConstants.reader.codeR -> {
                if (options.regular.isPTfixed) {
                    for (item in options.regular.pt) {
                        pt.add(
                            CalculatorItem(
                                item.toInt().toString(),
                                item.toInt().toString()
                            )
                        )
                    }
                } else {
                    val start = options.regular.pt[0].toInt()
                    val end = options.regular.pt[1].toInt()
                    for (item in start..end) {
                        pt.add(CalculatorItem(item.toString(), item.toString()))
                    }
                }

                if (options.regular.isPPTfixed) {
                    for (item in options.regular.ppt) {
                        ppt.add(
                            CalculatorItem(
                                item.toInt().toString(),
                                item.toInt().toString()
                            )
                        )
                    }
                } else {
                    val start = options.regular.ppt[0].toInt()
                    val end = options.regular.ppt[1].toInt()
                    for (item in start..end) {
                        ppt.add(CalculatorItem(item.toString(), item.toString()))
                    }
                }
            }
            AppConstants.reader.codeL -> {
                if (options.limited.isPTfixed) {
                    for (item in options.limited.pt) {
                        pt.add(
                            CalculatorItem(
                                item.toInt().toString(),
                                item.toInt().toString()
                            )
                        )
                    }
                } else {
                    val start = options.limited.pt[0].toInt()
                    val end = options.limited.pt[1].toInt()
                    for (item in start..end) {
                        pt.add(CalculatorItem(item.toString(), item.toString()))
                    }
                }

                if (options.limited.isPPTfixed) {
                    for (item in options.limited.ppt) {
                        ppt.add(
                            CalculatorItem(
                                item.toInt().toString(),
                                item.toInt().toString()
                            )
                        )
                    }
                } else {
                    val start = options.limited.ppt[0].toInt()
                    val end = options.limited.ppt[1].toInt()
                    for (item in start..end) {
                        ppt.add(CalculatorItem(item.toString(), item.toString()))
                    }
                }
            }
        }
        LogUtils.appLogger.log(" Single Premium Term ::" + pt)
        // Both term spinners get new adapters on every premium type change, and their reported
        // initial selections reset policy_term and paying_term.
        val adapter = CalculatorSpinnerAdapter(requireContext(), pt)
        binding.policyTermSpinner.adapter = adapter
        // set listener for onclick on dropdown list
        binding.policyTermSpinner?.onItemSelectedListener =
            SpinnerItemListener(binding.policyTermSpinner)
        val adapters = CalculatorSpinnerAdapter(requireContext(), ppt)
        binding.pptSpinner.adapter = adapters
        // When ptEQppt is set, the paying term spinner is disabled and gets no listener; its value
        // is copied from the policy term selection by position, so both lists must line up one to
        // one.
        if (planCondition.ptEQppt)
            binding.pptSpinner.isEnabled = false
        else binding.pptSpinner?.onItemSelectedListener =
            SpinnerItemListener(binding.pptSpinner)

    }

    /**
     * Applies the plan's sum assured and rider limits to the form, sets up the three rider check
     * boxes, and attaches the text watchers last.
     */
    @SuppressLint("StringFormatMatches")
    private fun bindPlanConditions() {

        // set initial sum Assurred
        binding.sumAssuredET.setText(planCondition.sum_assured.min.toString())
        //set initial sa value
        binding.saValueTv.text = AppUtils.formatAmount(planCondition.sum_assured.min)
        // Set directly because the watcher on sumAssuredET is attached only at the end of this
        // method.
        planPremInfo.sum_assured = planCondition.sum_assured.min
        //set lower and upper range hint for input
        binding.sumAssuredInputLayout.hint = getString(
            R.string.min_max_rs_symbol,
            AppUtils.formatAmount(planCondition.sum_assured.min),
            AppUtils.formatAmount(planCondition.sum_assured.max)
        )
        // show the rider check boxes allowed for this plan
        if (planCondition.ab_allowed) {
            binding.abCheckBox.visibility = View.VISIBLE
            binding.abInputLayout.hint = getString(
                R.string.min_max_rs_symbol,
                AppUtils.formatAmount(planCondition.abRider.min),
                AppUtils.formatAmount(planCondition.abRider.max)
            )
        } else {
            binding.abCheckBox.visibility = View.GONE
            // abcategory is "N" whenever the AB rider is unavailable or unchecked, and "E" while
            // it is checked.
            planPremInfo.abcategory = "N"
        }


        if (planCondition.ci_allowed) {
            binding.ciCB.visibility = View.VISIBLE
            binding.criticalIllnessInputLayout.hint = getString(
                R.string.min_max_rs_symbol,
                AppUtils.formatAmount(planCondition.critical_illness.min),
                AppUtils.formatAmount(planCondition.critical_illness.max)
            )
        } else binding.ciCB.visibility = View.GONE

        if (planCondition.tr_allowed) {
            binding.termCB.visibility = View.VISIBLE
            binding.termInputLayout.hint = getString(
                R.string.min_max_rs_symbol,
                AppUtils.formatAmount(planCondition.term_rider.min),
                AppUtils.formatAmount(planCondition.term_rider.max)
            )
        } else binding.termCB.visibility = View.GONE

        // set listeners for the three check boxes
        binding.abCheckBox.setOnCheckedChangeListener { buttonView, _ ->
            if (buttonView.isChecked) {
                binding.abRiderLL.visibility = View.VISIBLE
                // Each rider defaults to the sum assured when that is non-zero, e.g. 500000 gives
                // 500000; after an out-of-range sum assured (stored as 0), it falls back to the
                // rider minimum.
                planPremInfo.dab_sum_assured =
                    if (planPremInfo.sum_assured != 0) planPremInfo.sum_assured else planCondition.abRider.min

                // This setText runs the abET watcher, which may round the rider amount, replace
                // dab_sum_assured, or set an error for it.
                binding.abET.setText(planPremInfo.dab_sum_assured.toString())
                binding.abRiderValTv.text =
                    AppUtils.formatAmount(planPremInfo.dab_sum_assured)
                planPremInfo.abcategory = "E"
            } else {
                binding.abRiderLL.visibility = View.GONE
                // Zeroing the amount and clearing the error stops a hidden rider from blocking
                // submit or being sent.
                planPremInfo.dab_sum_assured = 0
                planPremInfo.abcategory = "N"
                // Unchecking a rider clears that rider's error.
                setFieldError(R.id.abET, "")
            }
        }

        binding.ciCB.setOnCheckedChangeListener { buttonView, _ ->
            if (buttonView.isChecked) {
                binding.criticalIllnessLL.visibility = View.VISIBLE
                // Same default as the AB rider. The critical illness rider sets no category, only
                // ci_sum_assured.
                planPremInfo.ci_sum_assured =
                    if (planPremInfo.sum_assured != 0) planPremInfo.sum_assured else planCondition.critical_illness.min

                binding.criticalIllnessET.setText(planPremInfo.ci_sum_assured.toString())
                binding.criticalIllnessValueTv.text =
                    AppUtils.formatAmount(planPremInfo.ci_sum_assured)
            } else {
                binding.criticalIllnessLL.visibility = View.GONE
                planPremInfo.ci_sum_assured = 0
                setFieldError(R.id.criticalIllnessET, "")
            }
        }

        // Mirrors the other two riders; its error is cleared under R.id.termET when unchecked.
        binding.termCB.setOnCheckedChangeListener { buttonView, _ ->
            if (buttonView.isChecked) {
                binding.termRiderLL.visibility = View.VISIBLE
                planPremInfo.tr_sum_assured =
                    if (planPremInfo.sum_assured != 0) planPremInfo.sum_assured else planCondition.term_rider.min

                binding.termET.setText(planPremInfo.tr_sum_assured.toString())
                val termRiderVal =
                    AppUtils.formatAmount(planPremInfo.tr_sum_assured)
                binding.termRiderValueAltTv.text = termRiderVal
            } else {
                binding.termRiderLL.visibility = View.GONE
                planPremInfo.tr_sum_assured = 0
                setFieldError(R.id.termET, "")
            }
        }

        // One watcher per field, each dispatching on its own EditText id; they run on every edit
        // and on every setText, including the re-sets done by the sum assured watcher.
        binding.ageET.addTextChangedListener(InputTextWatcher(binding.ageET))
        binding.sumAssuredET.addTextChangedListener(InputTextWatcher(binding.sumAssuredET))
        binding.abET.addTextChangedListener(InputTextWatcher(binding.abET))
        binding.criticalIllnessET.addTextChangedListener(InputTextWatcher(binding.criticalIllnessET))
        binding.termET.addTextChangedListener(InputTextWatcher(binding.termET))
    }

    /**
     * Listner to listen for a date selection in calendar
     *
     * Calculate age from DOB
     * Check if age is in range
     *
     */
    fun updateDateField(editText: EditText) {
        // Formats the shared calendar with AppUtils.datePattern in Locale.US, so the text does not
        // depend on the device locale.
        var sdf = SimpleDateFormat(AppUtils.datePattern, Locale.US)
        val strDate = sdf.format(calendar.getTime())
        editText.setText(strDate)

        when (editText.id) {
            // Only the proposal date is stored here; it needs no range check.
            R.id.praposalDateET -> planPremInfo.date_of_commencement = strDate

            R.id.dobET -> {
                // The age comes from AppUtils.calculateAge on the picked year, month and day.
                val age = AppUtils.calculateAge(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                // setText runs the ageET watcher at once, which sets la_date_of_birth and the
                // dobET text from the age; the picked date is put back after it.
                binding.ageET.setText(age.toString())
                // The age watcher has just overwritten dobET with a date derived from the age, so
                // the exact picked date is written back here and then stored.
                editText.setText(strDate)
                planPremInfo.la_date_of_birth = strDate
                planPremInfo.la_age = age
                // Hidden first, then shown again below only when the age is out of range.
                binding.ageErrorMsgTV.visibility = View.GONE

                //check if age input is in valid range
                setFieldError(R.id.ageET, if ((planCondition.minAgeatEntry.toString().length <= 2)) {
                    if ((age < planCondition.minAgeatEntry) || (age > planCondition.maxAgeatEntry)) {

                        binding.ageErrorMsgTV.text = getString(
                            R.string.entryage_input,
                            planCondition.minAgeatEntry.toString(),
                            planCondition.maxAgeatEntry.toString()
                        )
                        binding.ageErrorMsgTV.visibility = View.VISIBLE
                        getString(
                            R.string.entryage_input,
                            planCondition.minAgeatEntry.toString(),
                            planCondition.maxAgeatEntry.toString()
                        )
                    } else {
                        ""
                    }
                } else {
                    ""
                })
            }
        }
    }

    fun showDatePicker(editText: EditText) {
        // The listener copies the picked date into the shared calendar before updateDateField
        // reads it.
        val dateSetListener =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, monthOfYear)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                updateDateField(editText)
            }
        val datePickerDialog =
            DatePickerDialog(
                requireContext(),
                dateSetListener,
                // set DatePickerDialog to point to today's date when it loads up
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        // With both bounds set to the current time, the proposal picker allows only today; the DOB
        // picker allows any date up to today.
        if (editText.id == R.id.praposalDateET)
            datePickerDialog.datePicker.minDate = Date().time
        datePickerDialog.datePicker.maxDate = Date().time
        datePickerDialog.show()
    }

    /**
     * spinner item selection listner
     *
     */
    inner class SpinnerItemListener(spinner: Spinner) : AdapterView.OnItemSelectedListener {

        /**
         * One class serves every spinner and dispatches on the spinner's view id; every adapter
         * holds CalculatorItem, which the cast relies on.
         */
        override fun onItemSelected(
            parent: AdapterView<*>?,
            selectedItemView: View?,
            position: Int,
            rowId: Long
        ) {
            var dd = parent!!.getItemAtPosition(position) as CalculatorItem

            when (parent.id) {
                R.id.paymentModeSpinner -> {
                    planPremInfo.payment_mode = dd.id
                }

                // policy_term and paying_term are parsed with toInt, which works because
                // populatePaymentSpinners builds their ids from whole numbers.
                R.id.policyTermSpinner -> {
                    planPremInfo.policy_term = dd.id.toInt()
                    if (planCondition.ptEQppt) {
                        // setSelection updates the selected position at once, so selectedItem
                        // below already returns the matching paying term.
                        binding.pptSpinner.setSelection(binding.policyTermSpinner.selectedItemPosition)
                        dd = binding.pptSpinner.selectedItem as CalculatorItem
                        planPremInfo.paying_term = dd.id.toInt()
                    }
                }

                R.id.pptSpinner -> {
                    planPremInfo.paying_term = dd.id.toInt()
                }

                // Changing the premium type rebuilds both term spinners from that type's option
                // block.
                R.id.premiumPaymentOptionSpinner -> {
                    val paymentOption = dd.id
                    planPremInfo.paymentoption = paymentOption
                    planCondition.premiumOptions?.let {
                        populatePaymentSpinners(
                            paymentOption,
                            it
                        )
                    }
                }

                R.id.accidentBenefitSpinner -> {
                    // Mode id "3" hides the ADDB rider rows, as does a plan without that rider.
                    val abHide = dd.id == "3" || !planCondition.addb_allowed //no acc ben
                    binding.addbRiderSumTV.visibility = if (abHide) View.GONE else View.VISIBLE
                    binding.addbRiderSumTSeekBar.visibility = if (abHide) View.GONE else View.VISIBLE
                    binding.addbRiderValTV.visibility = if (abHide) View.GONE else View.VISIBLE
                }
                // "R" keeps only the first country and any other residence keeps the rest, e.g.
                // ten countries give one or nine; the list needs at least one entry.
                R.id.residenceSpinner -> {
                    planPremInfo.residence_status = dd.id

                    //When the residence status change, regenerate the country list
                    countryList = if (dd.id == "R") {
                        calculatorInfo.result.country.subList(0, 1)
                    } else {
                        calculatorInfo.result.country.subList(
                            1,
                            calculatorInfo.result.country.size
                        )
                    }
                    setupCountrySpinner()
                }

                R.id.countrySpinner -> {
                    planPremInfo.resident_country = dd.id
                }
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            // Falls back to the first item, which needs a non-empty adapter. The premium type and
            // accident benefit spinners have no fallback here.
            val dd = parent!!.getItemAtPosition(0) as CalculatorItem
            when (parent.id) {
                R.id.paymentModeSpinner -> {
                    planPremInfo.payment_mode = dd.id
                }

                R.id.policyTermSpinner -> {
                    planPremInfo.policy_term = dd.id.toInt()
                }

                R.id.pptSpinner -> {
                    planPremInfo.paying_term = dd.id.toInt()
                }

                R.id.residenceSpinner -> {
                    planPremInfo.residence_status = dd.id
                }

                R.id.countrySpinner -> {
                    planPremInfo.resident_country = dd.id
                }
            }
        }
    }

    /**
     * Shows or hides each rider's summary rows according to the plan flags; the ADDB seek bar is
     * not touched here, only by the accident benefit spinner.
     */
    private fun updateRiderVisibility(condition: PlanCondition) {
        if (condition.addb_allowed) {
            binding.addbRiderSumTV.visibility = View.VISIBLE
            binding.addbRiderValTV.visibility = View.VISIBLE
        } else {
            binding.addbRiderSumTV.visibility = View.GONE
            binding.addbRiderValTV.visibility = View.GONE
        }

        if (condition.tr_allowed) {
            binding.termRiderTV.visibility = View.VISIBLE
            binding.termRiderValTV.visibility = View.VISIBLE
        } else {
            binding.termRiderTV.visibility = View.GONE
            binding.termRiderValTV.visibility = View.GONE
        }

        if (condition.ci_allowed) {
            binding.ciSumProposedTV.visibility = View.VISIBLE
            binding.ciSumProposedValTV.visibility = View.VISIBLE
        } else {
            binding.ciSumProposedTV.visibility = View.GONE
            binding.ciSumProposedValTV.visibility = View.GONE
        }
    }


    /**
     * Validates the value typed into an input field
     * @property editText
     */

    inner class InputTextWatcher(private val editText: TextInputEditText?) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * Integer.parseInt throws NumberFormatException on text that is not a whole number within
         * Int range, so each field must hold digits only.
         */
        override fun afterTextChanged(s: Editable?) {
            when (editText?.id) {
                // Empty age text leaves la_age, la_date_of_birth and any age error unchanged.
                R.id.ageET -> {
                    if ((s != null) && (s.isNotEmpty())) {
                        val age = Integer.parseInt(s.toString())
                        // The typed age wins over any picked date: la_date_of_birth and dobET are
                        // derived again from the age here.
                        val dateOfBirth = AppUtils.dateOfBirthFromAge(age)
                        planPremInfo.la_age = age
                        planPremInfo.la_date_of_birth = dateOfBirth

                        binding.dobET.setText(dateOfBirth)
                        binding.ageErrorMsgTV.visibility = View.GONE
                        // Same two-character check on minAgeatEntry as in updateDateField, so both
                        // paths agree on when the age range applies.
                        if (planCondition.minAgeatEntry.toString().length <= 2) {
                            if ((age < planCondition.minAgeatEntry) || (age > planCondition.maxAgeatEntry)) {
                                binding.ageErrorMsgTV.text = getString(
                                    R.string.entryage_input,
                                    planCondition.minAgeatEntry.toString(),
                                    planCondition.maxAgeatEntry.toString()
                                )
                                binding.ageErrorMsgTV.visibility = View.VISIBLE
                                setFieldError(R.id.ageET, getString(
                                    R.string.entryage_input,
                                    planCondition.minAgeatEntry.toString(),
                                    planCondition.maxAgeatEntry.toString()
                                ))
                            } else {
                                setFieldError(R.id.ageET, "")
                            }
                        } else {
                            setFieldError(R.id.ageET, "")
                        }
                    }
                }

                R.id.sumAssuredET -> {
                    // Single-character input is ignored, which leaves the previous sum assured and
                    // error in place.
                    if ((s != null) && (s.length > 1)) {
                        var sumAssured = Integer.parseInt(s.toString())
                        val mul = planCondition.sum_assured.multiple
                        // This division is on Ints and truncates, so Math.round gets a whole
                        // number and the amount is rounded down to a multiple, e.g. 123456 with
                        // multiple 1000 gives 123000. A multiple of 0 throws ArithmeticException.
                        val rem = sumAssured / planCondition.sum_assured.multiple
                        val value =
                            (Math.round(rem.toDouble()) * planCondition.sum_assured.multiple).toInt()
                        sumAssured = value
                        LogUtils.appLogger.log("val " + value + "multiple" + mul)
                        binding.saValueTv.text = AppUtils.formatAmount(sumAssured)
                        // saValueTv shows the rounded amount even when it is out of range; only
                        // the range check decides what is stored.
                        if (sumAssured in (planCondition.sum_assured.min..planCondition.sum_assured.max)) {
                            binding.sumAssuredInputLayout.error = ""
                            planPremInfo.sum_assured = sumAssured
                            setFieldError(R.id.sumAssuredET, "")
                            // Setting each checked rider's text again reruns its watcher, so the
                            // rider-not-above-sum-assured rule is checked against the new sum
                            // assured.
                            if (binding.abCheckBox.isChecked) binding.abET.setText(binding.abET.text.toString())
                            if (binding.ciCB.isChecked) binding.criticalIllnessET.setText(binding.criticalIllnessET.text.toString())
                            if (binding.termCB.isChecked) binding.termET.setText(binding.termET.text.toString())
                            LogUtils.appLogger.log("sumAssured " + sumAssured)
                        } else {
                            binding.sumAssuredInputLayout.error =
                                getString(R.string.err_sa_value_in_range)
                            // A sum assured of 0 makes every positive rider fail its sum assured
                            // check and makes newly checked riders fall back to their minimum.
                            sumAssured.let { planPremInfo.sum_assured = 0 }
                            setFieldError(R.id.sumAssuredET, getString(R.string.err_sa_value_in_range))
                        }
                    }
                }

                R.id.abET -> {
                    binding.abRiderValTv.text = ""
                    // Rider text with five characters or fewer only clears the formatted label;
                    // the stored amount and any error stay as they were.
                    if ((s != null) && (s.length > 4)) {
                        var abRiderValue = Integer.parseInt(s.toString())
                        // Rounds down with Int division like the sum assured, e.g. 260000 with
                        // multiple 50000 gives 250000; a value passes only if it is in the rider
                        // range and not above planPremInfo.sum_assured.
                        val rem = abRiderValue / planCondition.abRider.multiple
                        val value =
                            (Math.round(rem.toDouble()) * planCondition.abRider.multiple).toInt()
                        abRiderValue = value
                        LogUtils.appLogger.log("val " + value + "multiple" + planCondition.abRider.multiple)
                        if (abRiderValue in (planCondition.abRider.min..planCondition.abRider.max)) {
                            if (planPremInfo.sum_assured >= abRiderValue) {
                                binding.abInputLayout.error = ""
                                abRiderValue.let { planPremInfo.dab_sum_assured = it }
                                binding.abRiderValTv.text =
                                    AppUtils.formatAmount(abRiderValue)
                                setFieldError(R.id.abET, "")
                            } else {
                                binding.abInputLayout.error =
                                    getString(R.string.err_rider_more_than_sa)
                                abRiderValue.let { planPremInfo.dab_sum_assured = 0 }
                                setFieldError(R.id.abET, getString(R.string.err_rider_more_than_sa))
                            }
                        } else {
                            binding.abInputLayout.error = getString(R.string.err_value_in_range)
                            abRiderValue.let { planPremInfo.dab_sum_assured = 0 }
                            setFieldError(R.id.abET, getString(R.string.err_value_in_range))
                        }
                    }
                }

                R.id.criticalIllnessET -> {
                    binding.criticalIllnessValueTv.text = ""
                    // Same rules as the AB rider, applied to the critical illness limits and
                    // ci_sum_assured.
                    if ((s != null) && (s.length > 4)) {
                        var ciRiderValue = Integer.parseInt(s.toString())
                        val rem = ciRiderValue / planCondition.critical_illness.multiple
                        val value =
                            (Math.round(rem.toDouble()) * planCondition.critical_illness.multiple).toInt()
                        ciRiderValue = value
                        LogUtils.appLogger.log("val " + value + "multiple" + planCondition.critical_illness.multiple)
                        if (ciRiderValue in (planCondition.critical_illness.min..planCondition.critical_illness.max)) {
                            if (planPremInfo.sum_assured >= ciRiderValue) {
                                binding.criticalIllnessInputLayout.error = ""
                                ciRiderValue.let { planPremInfo.ci_sum_assured = it }
                                binding.criticalIllnessValueTv.text =
                                    AppUtils.formatAmount(ciRiderValue)
                                setFieldError(R.id.criticalIllnessET, "")
                            } else {
                                binding.criticalIllnessInputLayout.error =
                                    getString(R.string.err_rider_more_than_sa)
                                ciRiderValue.let { planPremInfo.ci_sum_assured = 0 }
                                setFieldError(R.id.criticalIllnessET, getString(R.string.err_rider_more_than_sa))
                            }
                        } else {
                            binding.criticalIllnessInputLayout.error =
                                getString(R.string.err_value_in_range)
                            ciRiderValue.let { planPremInfo.ci_sum_assured = 0 }
                            setFieldError(R.id.criticalIllnessET, getString(R.string.err_value_in_range))
                        }
                    }
                }

                R.id.termET -> {
                    binding.termRiderValueAltTv.text = ""
                    // Same rules as the other riders, applied to the term rider limits and
                    // tr_sum_assured.
                    if ((s != null) && (s.length > 4)) {
                        var trRiderValue = Integer.parseInt(s.toString())
                        val rem = trRiderValue / planCondition.term_rider.multiple
                        val value =
                            (Math.round(rem.toDouble()) * planCondition.term_rider.multiple).toInt()
                        trRiderValue = value
                        if (trRiderValue in (planCondition.term_rider.min..planCondition.term_rider.max)) {
                            if (planPremInfo.sum_assured >= trRiderValue) {
                                binding.termInputLayout.error = ""
                                trRiderValue.let { planPremInfo.tr_sum_assured = it }
                                binding.termRiderValueAltTv.text =
                                    AppUtils.formatAmount(trRiderValue)
                                LogUtils.appLogger.log("termRiderValue " + trRiderValue)
                                setFieldError(R.id.termET, "")
                            } else {
                                binding.termInputLayout.error =
                                    getString(R.string.err_rider_more_than_sa)
                                trRiderValue.let { planPremInfo.tr_sum_assured = 0 }
                                setFieldError(R.id.termET, getString(R.string.err_rider_more_than_sa))
                            }
                        } else {
                            binding.termInputLayout.error = getString(R.string.err_value_in_range)
                            trRiderValue.let { planPremInfo.tr_sum_assured = 0 }
                            setFieldError(R.id.termET, getString(R.string.err_value_in_range))
                        }
                    }
                }
            }
        }
    }
}

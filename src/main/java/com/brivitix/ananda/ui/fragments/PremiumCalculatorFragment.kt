/*
 * Runs a premium calculator screen for one insurance plan and submits the entered values to a view
 * model. The plan id and plan condition come from the fragment arguments, and the option lists for
 * the spinners come from a bundled JSON asset. Every spinner, checkbox, radio group, slider and
 * text watcher writes into one shared request object, premCalcRequest. Field checks report through
 * setFieldError, and validateInput reads the result on submit. After submitting, observeResult
 * handles the response only while canSubmit is false: it shows progress, shows toast errors, or
 * stores the output on the host activity and navigates to the result screen.
 */
package com.brivitix.ananda.ui.fragments

import timber.log.Timber
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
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
import com.brivitix.ananda.data.model.premium.PremCalcRes
import com.brivitix.ananda.binding.PremiumCalculatorBinding as FragmentPremiumCalculatorBinding
import com.brivitix.ananda.ui.activities.NewHomeActivity
import com.brivitix.ananda.ui.adapter.CalculatorSpinnerAdapter
import com.brivitix.ananda.ui.viewmodels.PremiumCalculatorViewModel
import com.brivitix.ananda.utils.AppUtils
import com.brivitix.ananda.utils.DatePickerUtils
import com.brivitix.ananda.utils.DialogUtils
import com.brivitix.ananda.utils.LogUtils
import com.brivitix.ananda.utils.Resource
import com.brivitix.ananda.utils.SessionManager
import com.brivitix.ananda.utils.autoCleared
import java.util.Calendar
import java.util.Date

/**
 * The setup methods must run after planCondition and calculatorInfo are assigned in onViewCreated,
 * because both are lateinit and every setup reads at least one of them.
 */
class PremiumCalculatorFragment : BasePremiumCalculatorFragment() {

    /**
     * Assigned in onCreateView and read by every setup method and listener below, so these only
     * work while the fragment's view exists.
     */
    private var binding: FragmentPremiumCalculatorBinding by autoCleared(this)
    private val viewModel: PremiumCalculatorViewModel by viewModels()
    /**
     * The single request that all listeners mutate in place; the same instance is serialized,
     * given session fields and passed to submitPremium, and it is not reset between submissions.
     */
    private var premCalcRequest = PremCalcRes()
    /**
     * Parsed from calculator_data.json in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var calculatorInfo: CalculatorInfo
    /**
     * Filled with toString() on the argument, so a missing argument leaves the text "null" rather
     * than an empty string.
     */
    private var planId: String = ""
    /**
     * Cast from the fragment arguments in onViewCreated; every setup method, watcher and
     * validation branch reads its limits and flags.
     */
    private lateinit var planCondition: PlanCondition
    /**
     * Kept as a field because applyDate swaps in a one-item adapter for the code945 plan after a
     * birth date is picked.
     */
    private lateinit var ptSpinnerAdapter: CalculatorSpinnerAdapter
    /**
     * Starts as the full country list and is narrowed by the residence spinner before the country
     * spinner is rebuilt.
     */
    private lateinit var countryList: List<CalculatorItem>
    /**
     * Always a sublist of accident_benefit_mode: the first three entries by default or for "no",
     * or from index 2 to the end for "yes".
     */
    private lateinit var accidentBenefitList: List<CalculatorItem>
    /**
     * Holds the last date returned by either date picker; applyDate reads it, so both pickers
     * share this one slot.
     */
    private var selectedDate = ""
    private val calendar = Calendar.getInstance()

    /**
     * Set to false just before a submission and set back to true only on a success response whose
     * message matches successStatus; the observer ignores every emission while it is true.
     */
    private var canSubmit: Boolean = true
    /**
     * True only while no field has a pending error. Unchecking a rider clears that rider's error.
     */
    private var isInputValid: Boolean = true
    /**
     * Mirrors the first pending entry of fieldErrors and is what validateInput shows in the
     * snackbar.
     */
    private var errorMessage: String = ""
    /**
     * Maps a field's view id to its pending error message; an empty message removes the entry, so
     * an empty map means no field blocks submit.
     */
    private val fieldErrors = mutableMapOf<Int, String>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPremiumCalculatorBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Builds a fresh adapter from whatever countryList holds now, so it can be called again after
     * a residence change to show only the narrowed countries.
     */
    fun setupCountrySpinner() {
        val residenceStatusAdapter =
            CalculatorSpinnerAdapter(requireContext(), countryList)
        binding.countrySpinner.adapter = residenceStatusAdapter
        binding.countrySpinner.onItemSelectedListener =
            SpinnerItemSelectedListener(binding.countrySpinner)
    }


    /**
     * The selection made here narrows countryList and rebuilds the country spinner in
     * SpinnerItemSelectedListener.
     */
    fun setupResidenceSpinner() {
        val residenceStatusAdapter =
            CalculatorSpinnerAdapter(
                requireContext(),
                calculatorInfo.result.residence_status
            )
        binding.residenceSpinner.adapter = residenceStatusAdapter
        binding.residenceSpinner.onItemSelectedListener =
            SpinnerItemSelectedListener(binding.residenceSpinner)
    }

    /**
     * Keeps only the payment modes whose id, parsed as an integer, appears in planCondition.mode.
     * For ids "1", "2", "4" and mode [1, 4], the spinner offers 1 and 4. Integer.parseInt throws
     * NumberFormatException for a non-numeric id.
     */
    fun setupPaymentMode() {
        val filterPaymentModes: MutableList<CalculatorItem> = mutableListOf()
        calculatorInfo.result.paymentMode.forEach {
            if (planCondition.mode.contains(Integer.parseInt(it.id))) {
                filterPaymentModes.add(it)
            }
        }
        val residenceStatusAdapterPaymentMode =
            CalculatorSpinnerAdapter(requireContext(), filterPaymentModes)
        binding.paymentModeSpinner.adapter = residenceStatusAdapterPaymentMode
        binding.paymentModeSpinner.onItemSelectedListener =
            SpinnerItemSelectedListener(binding.paymentModeSpinner)

        // modeSpinner gets the full unfiltered list, and the shared listener has no branch for its
        // id, so its selection does not change the request.
        val residenceStatusAdapterMode =
            CalculatorSpinnerAdapter(
                requireContext(),
                calculatorInfo.result.paymentMode
            )
        binding.modeSpinner.adapter = residenceStatusAdapterMode
        binding.modeSpinner.onItemSelectedListener =
            SpinnerItemSelectedListener(binding.modeSpinner)
    }

    /**
     * Called once at start and again each time the police radio changes accidentBenefitList; each
     * call installs a new adapter and listener.
     */
    fun setupAccidentBenefitSpinner() {
        val accidentBenefitSpinnerAdapter =
            CalculatorSpinnerAdapter(
                requireContext(),
                accidentBenefitList
            )
        binding.accidentBenefitSpinner.adapter = accidentBenefitSpinnerAdapter
        binding.accidentBenefitSpinner.onItemSelectedListener =
            SpinnerItemSelectedListener(binding.accidentBenefitSpinner)

    }


    /**
     * Seeds the base sum assured with the plan minimum and shows min/max hints. Rider checkboxes
     * are shown or hidden from the plan's allowed flags, and the check listeners are wired. The
     * text watchers are attached last, so the setText calls made here before that point do not run
     * any validation.
     */
    @SuppressLint("StringFormatMatches")
    private fun setupPlanConditions() {

        // The same minimum is also written by the sum assured slider's init in
        // setupSumAssuredSliders, which runs earlier; this keeps the field and request in step.
        premCalcRequest.premiuminput.proposedSumAssured =
            planCondition.sum_assured.min

        // Runs before the sumAssuredET watcher is attached at the end of this method, so the
        // seeded text is not rounded or range-checked.
        binding.sumAssuredET.setText(planCondition.sum_assured.min.toString())
        binding.SAvalTV.text =
            AppUtils.formatAmount(planCondition.sum_assured.min)
        binding.sumAssuredTIL.hint = getString(
            R.string.min_max_rs_symbol,
            AppUtils.formatAmount(planCondition.sum_assured.min),
            AppUtils.formatAmount(
                planCondition.sum_assured.max
            )
        )


        when {

            // When the accident benefit rider is allowed, only the checkbox is shown; accbenreqd
            // stays unset until the checkbox or the radio group changes it.
            planCondition.ab_allowed -> {

                binding.abCheckBox.visibility = View.VISIBLE
                binding.abTIL.hint = getString(
                    R.string.min_max_rs_symbol,
                    AppUtils.formatAmount(
                        planCondition.abRider.min
                    ),
                    AppUtils.formatAmount(
                        planCondition.abRider.max
                    )
                )

            }
            else -> {

                // A hidden rider can never be checked, so accbenreqd is fixed to codeN2 here once
                // for the whole session.
                binding.abCheckBox.visibility = View.GONE
                premCalcRequest.premiuminput.accbenreqd =
                    AppConstants.reader.codeN2


            }
        }

        when {

            planCondition.ci_allowed -> {

                binding.ciCB.visibility = View.VISIBLE

                binding.criticalIllnessTIL.hint = getString(
                    R.string.min_max_rs_symbol,
                    AppUtils.formatAmount(
                        planCondition.critical_illness.min
                    ),
                    AppUtils.formatAmount(
                        planCondition.critical_illness.max
                    )
                )

            }

            else -> {
                // Unlike the accident benefit branch, hiding the critical illness checkbox does
                // not write anything to the request.
                binding.ciCB.visibility = View.GONE

            }
        }

        when {

            planCondition.tr_allowed -> {

                binding.termCB.visibility = View.VISIBLE

                binding.termTIL.hint = getString(
                    R.string.min_max_rs_symbol,
                    AppUtils.formatAmount(
                        planCondition.term_rider.min
                    ),
                    AppUtils.formatAmount(
                        planCondition.term_rider.max
                    )
                )

            }
            else -> {
                binding.termCB.visibility = View.GONE

            }
        }


        when {

            // For single premium plans the NACH checkbox is hidden, and nachReqd is then written
            // only by its check listener, which cannot fire while the box is hidden.
            planCondition.isSinglePremium -> {
                binding.nachCheckBox.visibility = View.GONE
            }
            else -> {
                binding.nachCheckBox.visibility = View.VISIBLE

            }
        }

        binding.nachCheckBox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                // buttonView.isChecked equals the isChecked argument here, so checking maps to
                // codeY and unchecking to codeN.
                premCalcRequest.premiuminput.nachReqd = when {
                    buttonView.isChecked -> AppConstants.reader.codeY
                    else -> AppConstants.reader.codeN
                }
            }
        })

        binding.abCheckBox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

                when {
                    // The default rider amount is the base sum assured, or the rider minimum when
                    // the base is 0 (an out-of-range base sets it to 0). With a base of 500000,
                    // abET shows "500000".
                    buttonView.isChecked -> {
                        binding.abRiderLL.visibility = View.VISIBLE
                        binding.abRadioGroup.visibility = View.VISIBLE
                        premCalcRequest.premiuminput.proposedDabSumAssured =
                            when {
                                premCalcRequest.premiuminput.proposedSumAssured != 0 -> premCalcRequest.premiuminput.proposedSumAssured
                                else -> planCondition.abRider.min
                            }
                        // setText runs the abET watcher at once, which rounds, range-checks and
                        // compares the value against the base sum assured, and may overwrite
                        // proposedDabSumAssured or set an error; the label on the next line is
                        // written after that watcher has run.
                        binding.abET.setText(premCalcRequest.premiuminput.proposedDabSumAssured.toString())
                        binding.ABRidervalTV.text =
                            AppUtils.formatAmount(premCalcRequest.premiuminput.proposedDabSumAssured)

                        // Checking the box sets codeY2 whatever the radio group shows; a later
                        // radio change replaces it.
                        premCalcRequest.premiuminput.accbenreqd =
                            AppConstants.reader.codeY2

                    }
                    else -> {
                        binding.abRiderLL.visibility = View.GONE
                        binding.abRadioGroup.visibility = View.GONE
                        // Unchecking clears the amount and this rider's error, so an earlier
                        // rider error no longer blocks submit.
                        premCalcRequest.premiuminput.proposedDabSumAssured = 0
                        // Unchecking sets codeN, a different code from the codeN2 used when the
                        // rider is not allowed at all.
                        premCalcRequest.premiuminput.accbenreqd =
                            AppConstants.reader.codeN
                        setFieldError(R.id.abET, "")
                    }
                }
            }
        })
        binding.ciCB.setOnCheckedChangeListener(object :  CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                when {
                    // Follows the same pattern as the accident benefit box: it defaults to the
                    // base sum assured or the minimum, and setText runs the criticalIllnessET
                    // watcher before the label is written.
                    buttonView.isChecked -> {
                        binding.criticalIllnessLL.visibility = View.VISIBLE
                        premCalcRequest.premiuminput.proposedCISumAssured =
                            when {
                                premCalcRequest.premiuminput.proposedSumAssured != 0 -> premCalcRequest.premiuminput.proposedSumAssured
                                else -> planCondition.critical_illness.min
                            }
                        binding.criticalIllnessET.setText(premCalcRequest.premiuminput.proposedCISumAssured.toString())
                        binding.criticalIllnessValTV.text =
                            AppUtils.formatAmount(premCalcRequest.premiuminput.proposedCISumAssured)
                    }
                    else -> {
                        binding.criticalIllnessLL.visibility = View.GONE

                        premCalcRequest.premiuminput.proposedCISumAssured = 0
                        setFieldError(R.id.criticalIllnessET, "")
                    }
                }
            }
        })

        binding.termCB.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                when {
                    // Follows the same default-then-validate pattern for the term rider; setText
                    // triggers the termET watcher's range and base checks.
                    buttonView.isChecked -> {
                        binding.termRiderLL.visibility = View.VISIBLE
                        premCalcRequest.premiuminput.proposedTRSumAssured =
                            when {
                                premCalcRequest.premiuminput.proposedSumAssured != 0 -> premCalcRequest.premiuminput.proposedSumAssured
                                else -> planCondition.term_rider.min
                            }
                        binding.termET.setText(premCalcRequest.premiuminput.proposedTRSumAssured.toString())
                        binding.termriderValTV.text =
                            AppUtils.formatAmount(premCalcRequest.premiuminput.proposedTRSumAssured)

                    }
                    else -> {
                        binding.termRiderLL.visibility = View.GONE
                        premCalcRequest.premiuminput.proposedTRSumAssured = 0
                        setFieldError(R.id.termET, "")
                    }
                }
            }
        })

        binding.abRadioGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                // accbenreqd depends on the radio choice and on the police flag read at this
                // moment. abRadioBtn gives codeD for police codeY and codeY2 otherwise.
                // addbRadioBtn gives codeP2 for police codeY and codeE otherwise. Changing the
                // police radio later does not recompute it.
                when (group.checkedRadioButtonId) {
                    R.id.abRadioBtn -> {
                        premCalcRequest.premiuminput.accbenreqd = when {
                            premCalcRequest.premiuminput.policepersonnel.equals(
                                    AppConstants.reader.codeY
                            ) -> AppConstants.reader.codeD
                            else -> AppConstants.reader.codeY2
                        }

                    }

                    R.id.addbRadioBtn -> {
                        premCalcRequest.premiuminput.accbenreqd = when {
                            premCalcRequest.premiuminput.policepersonnel.equals(
                                    AppConstants.reader.codeY
                            ) -> AppConstants.reader.codeP2
                            else -> AppConstants.reader.codeE
                        }
                    }
                }
            }
        })

        // Each watcher dispatches on its own field's id inside afterTextChanged, so one class
        // serves all five fields.
        binding.ageET.addTextChangedListener(InputTextWatcher(binding.ageET))
        binding.sumAssuredET.addTextChangedListener(
                InputTextWatcher(
                        binding.sumAssuredET
                )
        )
        binding.abET.addTextChangedListener(
                InputTextWatcher(
                        binding.abET
                )
        )
        binding.criticalIllnessET.addTextChangedListener(
                InputTextWatcher(
                        binding.criticalIllnessET
                )
        )
        binding.termET.addTextChangedListener(
                InputTextWatcher(
                        binding.termET
                )
        )
    }

    /**
     * Starts the police flag at codeN to match the default three-entry accident benefit list set
     * in onViewCreated.
     */
    private fun setupPolicePersonnel() {

        premCalcRequest.premiuminput.policepersonnel = AppConstants.reader.codeN
        binding.policeRadioGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                when (group.checkedRadioButtonId) {
                    R.id.yesRadioBtn -> {
                        premCalcRequest.premiuminput.policepersonnel = AppConstants.reader.codeY
                        // "Yes" takes entries from index 2 to the end, and "no" takes indices 0 to
                        // 2; with five entries, yes gives 2, 3, 4 and no gives 0, 1, 2, so entry 2
                        // appears in both. subList throws IndexOutOfBoundsException if the list
                        // has fewer than three entries.
                        accidentBenefitList = calculatorInfo.result.accident_benefit_mode.subList(
                                2,
                                calculatorInfo.result.accident_benefit_mode.size
                        )
                        setupAccidentBenefitSpinner()

                    }
                    R.id.noRadioBtn -> {
                        premCalcRequest.premiuminput.policepersonnel = AppConstants.reader.codeN
                        accidentBenefitList = calculatorInfo.result.accident_benefit_mode.subList(
                                0,
                                3
                        )
                        setupAccidentBenefitSpinner()
                    }
                }

            }
        })
    }

    private fun setupGender() {
        // Plan id "944" locks the choice to female by hiding the other two buttons. Every other
        // plan defaults only the request value to codeM3; this code does not check a radio button
        // in that case.
        when (planId) {
            "944" -> {
                binding.femaleRadioBtn.isChecked = true
                premCalcRequest.premiuminput.gender =
                    AppConstants.reader.codeF3
                binding.maleRadioBtn.visibility = View.GONE
                binding.thirdGenderRadioBtn.visibility = View.GONE
            }
            else -> {
                premCalcRequest.premiuminput.gender =
                    AppConstants.reader.codeM3
            }
        }

        binding.genderRadioGroup.setOnCheckedChangeListener(object :  RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                // Each of the three buttons maps to its own gender code; the request is only
                // updated when the checked button changes.
                when (group.checkedRadioButtonId) {
                    R.id.femaleRadioBtn -> {
                        premCalcRequest.premiuminput.gender =
                            AppConstants.reader.codeF3
                    }
                    R.id.maleRadioBtn -> {
                        premCalcRequest.premiuminput.gender =
                            AppConstants.reader.codeM3
                    }

                    R.id.thirdGenderRadioBtn -> {
                        premCalcRequest.premiuminput.gender = AppConstants.reader.codeT
                    }
                }

            }
        })
    }


    private fun setupPolicyTermSpinners() {

        // The policy term spinner is made visible only for code945; for other plans its visibility
        // is left as the layout sets it.
        when {
            planId == AppConstants.reader.code945 -> {
                binding.policyTermSpinner.visibility = View.VISIBLE
            }
        }
        val proposedTerms: MutableList<CalculatorItem> = mutableListOf()
        val proposedPayingTerms: MutableList<CalculatorItem> = mutableListOf()

        when {
            // A fixed plan lists every pt and ppt value as its own option, truncated to an
            // integer. A non-fixed plan treats them as bounds.
            planCondition.isPTfixed -> {

                planCondition.pt.forEach {
                    proposedTerms.add(
                            CalculatorItem(
                                    id = it.toInt().toString(), name = it.toInt().toString()
                            )
                    )
                }
                planCondition.ppt.forEach {
                    proposedPayingTerms.add(
                            CalculatorItem(
                                    id = it.toInt().toString(), name = it.toInt().toString()
                            )
                    )
                }
            }
            else -> {

                // Two values describe an inclusive range; a single value is the only option
                when {
                    // Only the first two entries are used as bounds: pt [5, 10] gives the six
                    // options 5 to 10, and pt [12] gives just 12. pt and ppt must each hold at
                    // least one value, or index 0 throws.
                    planCondition.pt.size > 1 -> {

                        for (pt in planCondition.pt[0].toInt()..planCondition.pt[1]
                            .toInt()) {
                            proposedTerms.add(CalculatorItem(pt.toString(), pt.toString()))
                        }
                    }
                    else -> {
                        proposedTerms.add(
                            CalculatorItem(
                                id = planCondition.pt[0].toInt().toString(),
                                name = planCondition.pt[0].toInt().toString()
                            )
                        )
                    }
                }

                when {
                    planCondition.ppt.size > 1 -> {

                        for (ppt in planCondition.ppt[0].toInt()..planCondition.ppt[1]
                            .toInt()) {
                            proposedPayingTerms.add(CalculatorItem(ppt.toString(), ppt.toString()))
                        }
                    }
                    else -> {
                        proposedPayingTerms.add(
                            CalculatorItem(
                                id = planCondition.ppt[0].toInt().toString(),
                                name = planCondition.ppt[0].toInt().toString()
                            )
                        )
                    }
                }
            }
        }



        // Stored in the field so applyDate can replace it for the code945 plan once the age is
        // known.
        ptSpinnerAdapter =
            CalculatorSpinnerAdapter(requireContext(), proposedTerms)
        binding.policyTermSpinner.adapter = ptSpinnerAdapter
        binding.policyTermSpinner.onItemSelectedListener =
            SpinnerItemSelectedListener(binding.policyTermSpinner)


        val pptSpinnerAdapter =
                CalculatorSpinnerAdapter(requireContext(), proposedPayingTerms)
        binding.pptSpinner.adapter = pptSpinnerAdapter

        // When term equals paying term, the ppt spinner is disabled and gets no listener. The
        // policy term listener then mirrors its position, so both lists must line up by index:
        // with pt and ppt both 10..20, picking position 3 (13) also selects ppt 13.
        when {
            planCondition.ptEQppt -> {
                binding.pptSpinner.isEnabled = false
            }
            else -> {
                binding.pptSpinner.onItemSelectedListener =
                        SpinnerItemSelectedListener(binding.pptSpinner)
            }
        }

    }

    /**
     * The planCondition parameter shadows the field; it is called from onViewCreated before the
     * field-based setups run. Each allowed rider slider gets a SliderChangeListener whose init
     * sets the bar maximum and the starting label.
     */
    private fun setupSumAssuredSliders(planCondition: PlanCondition) {
        when {
            planCondition.addb_allowed -> {
                binding.addbRiderSumTV.visibility = View.VISIBLE
                binding.addbRiderSumTSeekBar.visibility = View.VISIBLE
                binding.addbRiderValTV.visibility = View.VISIBLE
                binding.addbRiderSumTSeekBar.setOnSeekBarChangeListener(
                        SliderChangeListener(
                                binding.addbRiderSumTSeekBar,
                                planCondition.addb_rider.min,
                                planCondition.addb_rider.max,
                                planCondition.addb_rider.multiple,
                                binding.addbRiderValTV
                        )
                )
            }
            else -> {
                binding.addbRiderSumTV.visibility = View.GONE
                binding.addbRiderSumTSeekBar.visibility = View.GONE
                binding.addbRiderValTV.visibility = View.GONE
            }
        }

        when {
            planCondition.tr_allowed -> {
                binding.termRiderTV.visibility = View.VISIBLE
                binding.termRiderSeekBar.visibility = View.VISIBLE
                binding.termRiderValTV.visibility = View.VISIBLE
                binding.termRiderSeekBar.setOnSeekBarChangeListener(
                        SliderChangeListener(
                                binding.termRiderSeekBar,
                                planCondition.term_rider.min,
                                planCondition.term_rider.max,
                                planCondition.term_rider.multiple,
                                binding.termRiderValTV
                        )
                )
            }
            else -> {
                binding.termRiderTV.visibility = View.GONE
                binding.termRiderSeekBar.visibility = View.GONE
                binding.termRiderValTV.visibility = View.GONE
            }
        }

        when {
            planCondition.ci_allowed -> {
                binding.ciSumProposedTV.visibility = View.VISIBLE
                binding.ciSumProposedSeekBar.visibility = View.VISIBLE
                binding.ciSumProposedValTV.visibility = View.VISIBLE
                binding.ciSumProposedSeekBar.setOnSeekBarChangeListener(
                        SliderChangeListener(
                                binding.ciSumProposedSeekBar,
                                planCondition.critical_illness.min,
                                planCondition.critical_illness.max,
                                planCondition.critical_illness.multiple,
                                binding.ciSumProposedValTV
                        )
                )
            }
            else -> {
                binding.ciSumProposedTV.visibility = View.GONE
                binding.ciSumProposedSeekBar.visibility = View.GONE
                binding.ciSumProposedValTV.visibility = View.GONE
            }
        }

        // Always wired; its listener's init writes the plan minimum into proposedSumAssured.
        binding.sumAssuredSeekBar.setOnSeekBarChangeListener(
                SliderChangeListener(
                        binding.sumAssuredSeekBar,
                        planCondition.sum_assured.min,
                        planCondition.sum_assured.max,
                        planCondition.sum_assured.multiple,
                        binding.sumAssuredValTV
                )
        )
    }

    /**
     * These lifecycle overrides only delegate to super and then log the callback name.
     */
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        Timber.d("onActivityCreated")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        Timber.d("onCreate")
    }
    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.d("onDestroyView")
    }

    override fun onDetach() {
        super.onDetach()
        Timber.d("onDetach")
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
    }

    override fun onStart() {
        super.onStart()
        Timber.d("onStart")
    }

    override fun onStop() {
        super.onStop()
        Timber.d("onStop")
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments must carry the plan condition; without them planCondition stays
        // uninitialized and the setup calls below throw.
        if (this.arguments != null) {
            val s = this.arguments?.getString(SessionKeys.reader.planNameKey())
            this.arguments?.getString(SessionKeys.reader.sessionKey())
            planId = arguments?.getString(SessionKeys.reader.planIdKey()).toString()
            // The cast throws if the key is absent or holds another type, so the caller must
            // always pass a PlanCondition under this key.
            planCondition = arguments?.get(SessionKeys.reader.planConditionKey()) as PlanCondition

            // proposedPlan is set only when a non-empty plan name was passed; planId.toInt() then
            // throws NumberFormatException if the id is not numeric.
            if (s != null && s != ""){
                premCalcRequest.premiuminput.proposedPlan = planId.toInt()
            }
            LogUtils.log("PlanCondition $planCondition")
            setupSumAssuredSliders(planCondition)

        }

        val json = AppUtils.readAsset(requireContext(), "calculator_data.json")
        // Gson maps the asset's JSON into CalculatorInfo; all spinner lists below come from its
        // result.
        calculatorInfo = Gson().fromJson(json, CalculatorInfo::class.java)

        (activity as NewHomeActivity).proposal
        countryList = calculatorInfo.result.country

        // The default accident benefit list matches the "no" police option: the first three
        // entries.
        accidentBenefitList = calculatorInfo.result.accident_benefit_mode.subList(
                0,
                3
        )
        // Order matters: payment mode and policy term read planCondition, accident benefit uses
        // the list set above, police and gender set request defaults, and setupPlanConditions
        // attaches the text watchers last.
        setupCountrySpinner()
        setupResidenceSpinner()
        setupPaymentMode()
        setupPolicyTermSpinners()
        setupAccidentBenefitSpinner()
        setupPolicePersonnel()
        setupGender()
        setupPlanConditions()

        // Registered only after the setup calls, once the view is fully wired.
        observeResult()

        // Only the field text is set here; dateOfCommencement in the request is written only when
        // a date is picked through applyDate.
        binding.praposalDateET.setText(AppUtils.todayDate())
        // The calendar icon and the field itself open the same birth date picker; the picked
        // string goes to selectedDate and then through applyDate for dobET.
        binding.dobCalendarImage.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val beginDate = Date().time
                val result = object : DatePickerUtils.DateSelectedListener {
                    override fun onDateSelected(date: String) {
                        selectedDate = date
                        binding.dobET.apply {applyDate(this)}
                    }
                }
                DatePickerUtils.showDatePicker(0L,beginDate, false, result, childFragmentManager)

            }
        })
        binding.dobET.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val beginDate = Date().time
                val result = object : DatePickerUtils.DateSelectedListener {
                    override fun onDateSelected(date: String) {
                        selectedDate = date
                        binding.dobET.apply {applyDate(this)}
                    }
                }
                DatePickerUtils.showDatePicker(0L,beginDate, false, result, childFragmentManager)

            }
        })

        // The proposal date picker uses showDatePickerFrom with minDate() and the current time,
        // and its result goes through applyDate for praposalDateET.
        binding.proposalCalendarImage.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val startDate = DatePickerUtils.minDate()
                val endDate = Date().time
                val result = object : DatePickerUtils.DateSelectedListener {
                    override fun onDateSelected(date: String) {
                        selectedDate = date
                        binding.praposalDateET.apply {applyDate(this)}
                    }
                }

                DatePickerUtils.showDatePickerFrom(startDate, endDate, true, result, childFragmentManager)

            }
        })

        binding.praposalDateET.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val startDate = DatePickerUtils.minDate()
                val endDate = Date().time
                val result = object : DatePickerUtils.DateSelectedListener {
                    override fun onDateSelected(date: String) {
                        selectedDate = date
                        binding.praposalDateET.apply {applyDate(this)}
                    }
                }

                DatePickerUtils.showDatePickerFrom(startDate, endDate, true, result, childFragmentManager)

            }
        })


        binding.bottomLayout.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // For code945 the term is always recomputed as 100 minus the life assured age,
                // overriding the spinner; age 35 gives 65.
                if (validateInput()) {

                    when (planId) {
                        AppConstants.reader
                                .code945 -> premCalcRequest.premiuminput.proposedTerm =
                                100 - premCalcRequest.premiuminput.lifeassuredage
                    }


                    // canSubmit is cleared before the request is sent, so the observer starts
                    // reacting to LOADING, SUCCESS and ERROR emissions.
                    canSubmit = false
                    val itemJSon = Gson().toJson(premCalcRequest)

                    // The JSON is built and logged before sessionparam is filled, so the logged
                    // text does not include those session fields.
                    LogUtils.log("ItemJSon ${itemJSon}")
                    premCalcRequest.sessionparam.regsource = "N"
                    // Each session field comes from the stored merchant record; a null record or a
                    // null field makes the as String cast throw.
                    premCalcRequest.sessionparam.merchantid =
                        SessionManager.merchantFor(context)?.merchantid as String
                    premCalcRequest.sessionparam.agencycode =
                        SessionManager.merchantFor(context)?.merchantid as String
                    premCalcRequest.sessionparam.branchcode =
                        SessionManager.merchantFor(context)?.bocode as String
                    premCalcRequest.sessionparam.usertype =
                        SessionManager.merchantFor(context)?.usertype as String
                    viewModel.submitPremium(premCalcRequest)
                } else {
                    // validateInput has already shown its own snackbar, so the user sees both
                    // messages.
                    Toast.makeText(activity, "Invalid Input", Toast.LENGTH_SHORT).show()
                }

            }
        })


    }

    /**
     * Writes the picked date into the given field. For the birth date it also derives the age,
     * updates the request and runs the entry age check. For the proposal date it sets the
     * commencement date.
     */
    fun applyDate(textView: EditText) {
        textView.setText(selectedDate)

        when ((textView.id)) {
            (R.id.dobET) ->  {

                // The age from the chosen birth date sets both the age field and the request. The
                // range check below then sets or clears the age error.
                val age = AppUtils.ageFromDate(selectedDate)

                    // setText runs the ageET watcher at once, which sets the birth date and the
                    // dobET text from the age; the picked date is put back after it.
                    binding.ageET.setText(age.toString())
                    textView.setText(selectedDate)
                    // The request also keeps the picked birth date rather than the one the age
                    // watcher derived from the age.
                    premCalcRequest.premiuminput.ladateOfBirth = selectedDate
                    premCalcRequest.premiuminput.lifeassuredage = age
                    // Hidden first so the range check below decides whether it is shown again.
                    binding.ageErrorMsgTV.visibility = View.GONE

                when {
                    // For code945 the term is a single value of 100 minus age, and the spinner is
                    // locked; age 40 offers only "60".
                    planId == AppConstants.reader.code945 -> {

                        val pt = 100 - age
                        val proposedTerms: MutableList<CalculatorItem> = mutableListOf()
                        proposedTerms.add(
                                CalculatorItem(
                                        id = pt.toString(), name = pt.toString()
                                )
                        )
                        ptSpinnerAdapter =
                                CalculatorSpinnerAdapter(
                                        requireContext(),
                                        proposedTerms
                                )
                        binding.policyTermSpinner.adapter = ptSpinnerAdapter
                        binding.policyTermSpinner.isEnabled = false
                    }
                }

                    when {
                        // When the minimum entry age's text form is longer than two characters,
                        // for example 100, the range check is skipped and the age error cleared.
                        // Otherwise, with min 18 and max 60, age 65 sets the error and age 30
                        // clears it.
                        planCondition.minAgeatEntry.toString().length > 2 -> {
                            setFieldError(R.id.ageET, "")
                        }
                        age < planCondition.minAgeatEntry || age > planCondition.maxAgeatEntry -> {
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
                        }
                        else -> {
                            setFieldError(R.id.ageET, "")
                        }
                    }

            }
            (R.id.praposalDateET) ->
                premCalcRequest.premiuminput.dateOfCommencement = selectedDate
        }
    }


    /**
     * Every emission is dropped while canSubmit is true, including any value already held when the
     * observer is attached.
     */
    private fun observeResult(){

        viewModel.premiumResult.observe(viewLifecycleOwner, object: Observer<Resource<PremCalcRes>> {
            override fun onChanged(premCalc: Resource<PremCalcRes>) {
                when (!canSubmit) {
                    true -> {
                        when (premCalc.status) {
                            // On ERROR canSubmit stays false, so later emissions are still
                            // handled. The toast prefers a non-blank message in the response body
                            // over the resource's own message.
                            Resource.ResourceStatus.ERROR -> {
                                DialogUtils.dismissDialog(this@PremiumCalculatorFragment.requireActivity())

                                Toast.makeText(
                                        activity,
                                        if (premCalc.data != null && premCalc.data.message.isNotBlank()) premCalc.data.message else premCalc.message,
                                        Toast.LENGTH_SHORT
                                ).show()
                            }
                            Resource.ResourceStatus.SUCCESS -> {

                                DialogUtils.dismissDialog(this@PremiumCalculatorFragment.requireActivity())


                                // Only a body whose message equals successStatus, ignoring case,
                                // counts as success; any other message is shown as a toast, and
                                // canSubmit stays false.
                                if (premCalc.data != null && premCalc.data.message.equals(
                                                AppConstants.reader.successStatus,
                                                ignoreCase = true
                                        )
                                ) {
                                    canSubmit = true
                                    (this@PremiumCalculatorFragment.activity as NewHomeActivity).proposal.premiumoutput = premCalc.data.premiumoutput

                                    // The whole response goes into the bundle under
                                    // premCalcResultKey, so PremCalcRes must be a type bundleOf
                                    // accepts, or bundleOf throws IllegalArgumentException.
                                    this@PremiumCalculatorFragment.findNavController().navigate(
                                            R.id.action_PremiumCalculatorFragment_to_PremCalcResultFragment,
                                            bundleOf(
                                                    SessionKeys.reader.premCalcResultKey() to premCalc.data
                                            )
                                    )
                                } else{

                                    Toast.makeText(activity, premCalc.data?.message, Toast.LENGTH_SHORT).show()
                                    LogUtils.log(premCalc.data?.message)
                                }
                            }
                            // The progress dialog shown here is dismissed in both the ERROR and
                            // SUCCESS branches.
                            Resource.ResourceStatus.LOADING -> {
                                DialogUtils.showProgressDialog(
                                    requireActivity(),
                                    this@PremiumCalculatorFragment.getString(R.string.loading),
                                    false
                                )
                            }
                            else -> {}
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    private fun setFieldError(fieldId: Int, message: String) {
        // Setting a message for a field already in the map replaces its text and keeps its place.
        // mutableMapOf keeps insertion order, so with an age error and then an abET error pending,
        // errorMessage is the age error until that error is cleared.
        if (message.isEmpty()) fieldErrors.remove(fieldId) else fieldErrors[fieldId] = message
        isInputValid = fieldErrors.isEmpty()
        errorMessage = fieldErrors.values.firstOrNull() ?: ""
    }

    /**
     * A missing birth date is checked first and blocks submit on its own. Otherwise the result is
     * the flag set from the pending field errors.
     */
    private fun validateInput():Boolean{

        when {
            // The birth date is filled either by the age watcher or by applyDate, so it stays
            // empty until one of them has run.
            premCalcRequest.premiuminput.ladateOfBirth.isEmpty() -> {
                this.context?.let {
                    DialogUtils.showTypedMessage(
                        this@PremiumCalculatorFragment.requireActivity(),
                        this.getString(R.string.invalid_dob),
                        NotificationType.SNACK_BAR
                    )
                }
               return false
            }
        }

        when (isInputValid) {
           false -> {this.context?.let {
                DialogUtils.showTypedMessage(
                    this@PremiumCalculatorFragment.requireActivity(),
                    errorMessage,
                    NotificationType.SNACK_BAR
                )
            }
            }
            else -> {}
        }
        // This is false whenever any field still has an entry in fieldErrors.
        return isInputValid
    }

    /**
     * One listener class serves every calculator spinner and dispatches on the spinner's view id;
     * every adapter item must be a CalculatorItem for the cast to succeed.
     */
    inner class SpinnerItemSelectedListener(spinner: Spinner) :
            AdapterView.OnItemSelectedListener {

        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            val item = parent.getItemAtPosition(position) as CalculatorItem

            when (parent.id) {
                R.id.countrySpinner -> {
                    premCalcRequest.premiuminput.residentcountry = item.id
                }
                // Residence id "R" keeps only the first country, and any other id keeps all but
                // the first: with [A, B, C], "R" gives [A] and others give [B, C]. The country
                // spinner is then rebuilt from the narrowed list.
                R.id.residenceSpinner -> {
                    premCalcRequest.premiuminput.residencestatus = item.id
                    countryList = when {
                        item.id.equals("R") -> calculatorInfo.result.country.subList(0, 1)
                        else -> calculatorInfo.result.country.subList(1, calculatorInfo.result.country.size)
                    }
                    setupCountrySpinner()
                }

                R.id.policyTermSpinner -> {
                    premCalcRequest.premiuminput.proposedTerm =
                        item.id.toInt()
                    when {
                        // The ppt spinner has no listener in this mode, so its value is read back
                        // right after setSelection moves it to the same position as the term.
                        planCondition.ptEQppt -> {
                            binding.pptSpinner.setSelection(binding.policyTermSpinner.selectedItemPosition)
                            premCalcRequest.premiuminput.proposedPayingTerm =
                                (binding.pptSpinner.selectedItem as CalculatorItem).id.toInt()

                        }
                    }
                }
                R.id.pptSpinner -> {
                    when {
                        // This branch only ever sees the ppt spinner when it is not locked,
                        // because the listener is attached only in that case.
                        !planCondition.ptEQppt -> {
                            premCalcRequest.premiuminput.proposedPayingTerm =
                                item.id.toInt()
                        }
                    }

                }
                R.id.paymentModeSpinner -> {
                    premCalcRequest.premiuminput.proposedMode = item.id
                }

                // Id "3" hides the ADDB rider slider and any other id shows it; the request itself
                // is not changed here.
                R.id.accidentBenefitSpinner -> {
                    when {
                        item.id.equals("3") -> {
                            binding.addbRiderSumTV.visibility = View.GONE
                            binding.addbRiderSumTSeekBar.visibility = View.GONE
                            binding.addbRiderValTV.visibility = View.GONE
                        }
                        else -> {
                            binding.addbRiderSumTV.visibility = View.VISIBLE
                            binding.addbRiderSumTSeekBar.visibility = View.VISIBLE
                            binding.addbRiderValTV.visibility = View.VISIBLE
                        }
                    }
                }
            }



        }

        /**
         * Falls back to the first item for the spinners that write the request; the accident
         * benefit spinner has no branch here.
         */
        override fun onNothingSelected(parent: AdapterView<*>) {
            val item = parent.getItemAtPosition(0) as CalculatorItem

            when (parent.id) {
                R.id.countrySpinner -> {
                    premCalcRequest.premiuminput.residentcountry = item.id
                }
                R.id.residenceSpinner -> {
                    premCalcRequest.premiuminput.residencestatus = item.id
                }
                R.id.paymentModeSpinner -> {
                    premCalcRequest.premiuminput.proposedMode = item.id
                }
                R.id.pptSpinner -> {
                    premCalcRequest.premiuminput.proposedPayingTerm =
                        item.id.toInt()
                }
                R.id.policyTermSpinner -> {
                    premCalcRequest.premiuminput.proposedTerm =
                        item.id.toInt()
                }
            }
        }

    }
    /**
     * Binds a seek bar to a min/max/step range and a value label. The bar only gets a maximum, so
     * the minimum and the step are enforced in onProgressChanged. The final value is committed to
     * the request in onStopTrackingTouch.
     */
    inner class SliderChangeListener(
            bar: SeekBar?,
            min: Int,
            max: Int,
            step: Int,
            textView: TextView
    ) : SeekBar.OnSeekBarChangeListener {
        private val minValue = min
        private val maxValue = max
        private val multiple = step
        /**
         * Stays null until the first progress change; the !! reads in onStopTrackingTouch throw if
         * tracking ends with no progress change.
         */
        private var currentValue: Int? = null
        private val valueLabel = textView

        init {
            bar?.max =
                    maxValue

            // Only the sum assured bar writes the request at construction; the rider bars just
            // show their minimum.
            when (bar?.id) {
                (R.id.sumAssuredSeekBar) -> {

                    valueLabel.text = AppUtils.formatAmount(minValue)
                    premCalcRequest.premiuminput.proposedSumAssured = minValue
                }
                (R.id.policyTermSeekBar) -> {
                    valueLabel.text = getString(R.string.input_years, minValue.toString())

                }
                (R.id.policyPayingTermSeekBar) -> {
                    valueLabel.text = getString(R.string.input_years, minValue.toString())
                }
                (R.id.addbRiderSumTSeekBar),
                (R.id.ciSumProposedSeekBar),
                (R.id.termRiderSeekBar) -> {
                    valueLabel.text = AppUtils.formatAmount(minValue)
                }
            }
        }

        override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {


            // Snap the progress down to the configured step
            val temp = (p1 / multiple) * multiple
            currentValue = temp

            when {
                (p1 < minValue) -> p0?.progress =
                        minValue
                (p1 > maxValue) -> p0?.progress =
                        maxValue
                else -> p0?.progress =
                        currentValue!!
            }

            // By the time a clamp has run, currentValue holds the value from the nested call, so
            // the label shows the clamped amount.
            when (p0?.id) {
                (R.id.sumAssuredSeekBar) -> {
                    valueLabel.text = AppUtils.formatAmount(currentValue!!)
                }
                (R.id.policyTermSeekBar) -> {
                    valueLabel.text = getString(R.string.input_years, currentValue.toString())
                }
                (R.id.policyPayingTermSeekBar) -> {
                    valueLabel.text = getString(R.string.input_years, currentValue.toString())
                }
                (R.id.addbRiderSumTSeekBar),
                (R.id.ciSumProposedSeekBar),
                (R.id.termRiderSeekBar) -> {
                    valueLabel.text = AppUtils.formatAmount(currentValue!!)
                }
            }
        }

        /**
         * Resets the label to the minimum when a drag starts; onProgressChanged updates it as the
         * drag moves.
         */
        override fun onStartTrackingTouch(p0: SeekBar?) {
            when (p0?.id) {
                (R.id.sumAssuredSeekBar) -> {
                    valueLabel.text = AppUtils.formatAmount(minValue)
                }
                (R.id.policyTermSeekBar) -> {
                    valueLabel.text = getString(R.string.input_years, minValue.toString())
                }
                (R.id.policyPayingTermSeekBar) -> {
                    valueLabel.text = getString(R.string.input_years, minValue.toString())
                }
                (R.id.addbRiderSumTSeekBar),
                (R.id.ciSumProposedSeekBar),
                (R.id.termRiderSeekBar) -> {
                    valueLabel.text = AppUtils.formatAmount(minValue)
                }
            }
            this@PremiumCalculatorFragment.view

        }

        /**
         * Only here is the slider value written to the request. The sum assured bar sets
         * proposedSumAssured directly, without the text field's range check or the rider
         * re-checks.
         */
        override fun onStopTrackingTouch(p0: SeekBar?) {

            when (p0?.id) {
                (R.id.policyTermSeekBar) -> {
                    valueLabel.text = getString(R.string.input_years, currentValue.toString())
                    premCalcRequest.premiuminput.proposedTerm = currentValue!!
                }
                (R.id.policyPayingTermSeekBar) -> {
                    valueLabel.text = getString(R.string.input_years, currentValue.toString())
                    premCalcRequest.premiuminput.proposedPayingTerm = currentValue!!
                }
                (R.id.addbRiderSumTSeekBar) -> {
                    valueLabel.text = AppUtils.formatAmount(currentValue!!)
                    premCalcRequest.premiuminput.proposedDabSumAssured = currentValue!!
                }
                (R.id.ciSumProposedSeekBar) -> {
                    valueLabel.text = AppUtils.formatAmount(currentValue!!)
                    premCalcRequest.premiuminput.proposedCISumAssured = currentValue!!
                }
                (R.id.termRiderSeekBar) -> {
                    valueLabel.text = AppUtils.formatAmount(currentValue!!)
                    premCalcRequest.premiuminput.proposedTRSumAssured = currentValue!!
                }
                (R.id.sumAssuredSeekBar) -> {
                    valueLabel.text = AppUtils.formatAmount(currentValue!!)
                    premCalcRequest.premiuminput.proposedSumAssured = currentValue!!
                }
            }
        }

    }

    /**
     * Only afterTextChanged acts; it dispatches on the watched field's id and writes the checked
     * value, or 0, into the request.
     */
    inner class InputTextWatcher(editText: TextInputEditText?) : TextWatcher {

        private val editText = editText
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(m: Editable?) {
            when (editText?.id) {
                (R.id.ageET) -> {
                    when {
                        (m != null && m.length > 0) -> {
                            // The text must be an integer, or toInt throws NumberFormatException.
                            // The age is turned into a birth date, and both go into the request;
                            // dobET has no watcher, so setting its text does not loop back here.
                            val age = m.toString().toInt()
                            val date = AppUtils.birthDateFromAge(age)
                            premCalcRequest.premiuminput.lifeassuredage = age
                            premCalcRequest.premiuminput.ladateOfBirth = date
                            binding.dobET.setText(date)
                            binding.ageErrorMsgTV.visibility = View.GONE

                            // This uses the same entry age rule as applyDate: a minimum whose text
                            // is longer than two characters skips the check, and otherwise the age
                            // must lie between the two limits.
                            when {
                                planCondition.minAgeatEntry.toString().length > 2 -> {
                                    setFieldError(R.id.ageET, "")
                                }
                                age < planCondition.minAgeatEntry || age > planCondition.maxAgeatEntry -> {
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
                                }
                                else -> {
                                    setFieldError(R.id.ageET, "")
                                }
                            }

                        }
                    }
                }

                (R.id.sumAssuredET) -> {
                    when {
                        (m != null && m.length > 1) -> {
                            val temp = (m.toString().toInt() / planCondition.sum_assured.multiple) * planCondition.sum_assured.multiple
                            LogUtils.log("val $temp" + "multiple" + planCondition.sum_assured.multiple)
                            val value: Int = temp.toInt()
                            binding.SAvalTV.text =
                                AppUtils.formatAmount(value)
                            when {
                                value in planCondition.sum_assured.min..planCondition.sum_assured.max -> {
                                    binding.sumAssuredTIL.error = ""
                                    premCalcRequest.premiuminput.proposedSumAssured =
                                        value
                                    setFieldError(R.id.sumAssuredET, "")
                                    // Re-setting each checked rider's own text reruns its watcher
                                    // against the new base; lowering the base from 500000 to
                                    // 200000 with a critical illness amount of 300000 makes that
                                    // rider report err_rider_more_than_sa.
                                    if (binding.abCheckBox.isChecked) binding.abET.setText(binding.abET.text.toString())
                                    if (binding.ciCB.isChecked) binding.criticalIllnessET.setText(binding.criticalIllnessET.text.toString())
                                    if (binding.termCB.isChecked) binding.termET.setText(binding.termET.text.toString())
                                    LogUtils.log("sumAssured $value")
                                }
                                else -> {
                                    binding.sumAssuredTIL.error =
                                        getString(R.string.err_sa_value_in_range)
                                    // An out-of-range base is stored as 0, so a rider checked
                                    // afterwards defaults to its own minimum; the rider fields are
                                    // not re-checked in this branch.
                                    premCalcRequest.premiuminput.proposedSumAssured = 0
                                    setFieldError(R.id.sumAssuredET, getString(R.string.err_sa_value_in_range))
                                }
                            }
                        }
                    }
                }

                (R.id.abET) -> {
                    // The label is cleared on every edit and filled again only when the amount
                    // passes both checks.
                    binding.ABRidervalTV.text = ""
                    when {
                        (m != null && m.length > 4) -> {
                            val temp =
                                    (m.toString()
                                            .toInt() / planCondition.abRider.multiple) * planCondition.abRider.multiple
                            LogUtils.log("val $temp" + "multiple" + planCondition.abRider.multiple)
                            val value: Int = temp.toInt()
                            when {
                                value in planCondition.abRider.min..planCondition.abRider.max -> {
                                    when {
                                        premCalcRequest.premiuminput.proposedSumAssured >= value -> {
                                            premCalcRequest.premiuminput.proposedDabSumAssured =
                                                value
                                            binding.abTIL.error = ""
                                            binding.ABRidervalTV.text =
                                                AppUtils.formatAmount(value)
                                            setFieldError(R.id.abET, "")
                                        }
                                        else -> {
                                            binding.abTIL.error =
                                                getString(R.string.err_rider_more_than_sa)
                                            // Both the accident benefit and the ADDB rider amounts
                                            // are zeroed on either failure.
                                            premCalcRequest.premiuminput.proposedDabSumAssured = 0
                                            premCalcRequest.premiuminput.proposedADDBSumAssured = 0
                                            setFieldError(R.id.abET, getString(R.string.err_rider_more_than_sa))
                                        }
                                    }
                                }
                                else -> {
                                    binding.abTIL.error =
                                        getString(R.string.err_value_in_range)
                                    premCalcRequest.premiuminput.proposedDabSumAssured = 0
                                    premCalcRequest.premiuminput.proposedADDBSumAssured = 0
                                    setFieldError(R.id.abET, getString(R.string.err_value_in_range))

                                }
                            }
                        }
                    }
                }

                (R.id.criticalIllnessET) -> {
                    binding.criticalIllnessValTV.text = ""
                    when {
                        (m != null && m.length > 4) -> {
                            val temp =
                                    (m.toString()
                                            .toInt() / planCondition.critical_illness.multiple) * planCondition.critical_illness.multiple
                            LogUtils.log("val $temp" + "multiple" + planCondition.critical_illness.multiple)
                            val value: Int = temp.toInt()
                            when {
                                value in planCondition.critical_illness.min..planCondition.critical_illness.max -> {
                                    when {
                                        premCalcRequest.premiuminput.proposedSumAssured >= value -> {
                                            premCalcRequest.premiuminput.proposedCISumAssured =
                                                value
                                            binding.criticalIllnessTIL.error = ""

                                            binding.criticalIllnessValTV.text =
                                                AppUtils.formatAmount(value)
                                            setFieldError(R.id.criticalIllnessET, "")
                                        }
                                        else -> {
                                            binding.criticalIllnessTIL.error =
                                                getString(R.string.err_rider_more_than_sa)

                                            premCalcRequest.premiuminput.proposedCISumAssured = 0
                                            setFieldError(R.id.criticalIllnessET, getString(R.string.err_rider_more_than_sa))
                                        }
                                    }
                                }
                                else -> {
                                    binding.criticalIllnessTIL.error =
                                        getString(R.string.err_value_in_range)
                                    premCalcRequest.premiuminput.proposedCISumAssured = 0
                                    setFieldError(R.id.criticalIllnessET, getString(R.string.err_value_in_range))

                                }
                            }
                        }
                    }

                }

                (R.id.termET) -> {
                    binding.termriderValTV.text = ""
                    when {
                        (m != null && m.length > 4) -> {
                            val temp =
                                    (m.toString()
                                            .toInt() / planCondition.term_rider.multiple) * planCondition.term_rider.multiple
                            val value: Int = temp.toInt()

                            when {
                                value in planCondition.term_rider.min..planCondition.term_rider.max -> {
                                    when {
                                        premCalcRequest.premiuminput.proposedSumAssured >= value -> {
                                            premCalcRequest.premiuminput.proposedTRSumAssured =
                                                value
                                            binding.termTIL.error = ""

                                            binding.termriderValTV.text =
                                                AppUtils.formatAmount(value)
                                            LogUtils.log("termRiderValue $value")
                                            setFieldError(R.id.termET, "")
                                        }
                                        else -> {
                                            binding.termTIL.error =
                                                getString(R.string.err_rider_more_than_sa)

                                            premCalcRequest.premiuminput.proposedTRSumAssured = 0
                                            setFieldError(R.id.termET, getString(R.string.err_rider_more_than_sa))
                                        }
                                    }
                                }
                                else -> {
                                    binding.termTIL.error =
                                        getString(R.string.err_value_in_range)
                                    premCalcRequest.premiuminput.proposedTRSumAssured = 0
                                    setFieldError(R.id.termET, getString(R.string.err_value_in_range))
                                }
                            }
                        }
                    }

                }
            }

        }
    }
}

/*
 * Collects the maturity settlement and death benefit payout choices into one shared
 * DeathBenefitReq, submits it through DeathBenefitViewModel, and moves to the nomination screen
 * when the reply reports success with the nominee redirect. Switch, radio-group and spinner
 * listeners write codes into the request as soon as the user changes a control. Typed amounts and
 * percentages are copied into it only at submit time. For a proposal resumed from pending, the
 * request passed in the arguments replaces the default one and is pushed back into the form, which
 * fires those same listeners.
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
import com.brivitix.ananda.constants.AppConstants
import com.brivitix.ananda.constants.NotificationType
import com.brivitix.ananda.constants.RedirectPage
import com.brivitix.ananda.constants.SessionKeys
import com.brivitix.ananda.data.model.CalculatorItem
import com.brivitix.ananda.data.model.SpinnerItemModel
import com.brivitix.ananda.data.model.deathbenefits.DeathBenefitReq
import com.brivitix.ananda.data.model.util.AppDataInfo
import com.brivitix.ananda.data.model.util.Sessionparam
import com.brivitix.ananda.binding.DeathBenefitBinding as FragmentDeathBenefitBinding
import com.brivitix.ananda.stepview.StepItem
import com.brivitix.ananda.stepview.StepView
import com.brivitix.ananda.ui.activities.NewHomeActivity
import com.brivitix.ananda.ui.adapter.SpinnerAdapter
import com.brivitix.ananda.ui.viewmodels.DeathBenefitViewModel
import com.brivitix.ananda.utils.AppUtils
import com.brivitix.ananda.utils.DialogUtils
import com.brivitix.ananda.utils.LogUtils
import com.brivitix.ananda.utils.Resource
import com.brivitix.ananda.utils.autoCleared

class DeathBenefitFragment : DeathBenefitFragmentBase() {
    /**
     * View binding held through the autoCleared delegate; it is assigned in onCreateView, so every
     * other method must run only while the view exists.
     */
    private var binding by autoCleared<FragmentDeathBenefitBinding>()
    private val viewModel: DeathBenefitViewModel by viewModels()
    private lateinit var appDataInfo: AppDataInfo
    /**
     * Listeners read this property each time they fire rather than capturing one instance, so when
     * the pending flow swaps in the saved request, later edits land in the swapped-in object.
     */
    private var deathBenefitReq: DeathBenefitReq= DeathBenefitReq()
    private lateinit var sessionparam: Sessionparam

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDeathBenefitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // App data and the session param must be loaded before the setup calls below, because the
        // step view, all four spinners and the access id field read them.
        appDataInfo=AppUtils.loadAppData(requireContext())
        // The cast assumes the fragment is hosted by NewHomeActivity; under any other host it
        // throws ClassCastException.
        sessionparam=(activity as NewHomeActivity).proposal.leadCaptureRes.sessionparam
        val fromPending= (activity as NewHomeActivity).proposal.isFromPending

        setupStepView()
        setupSpinners()
        setupListeners()
        observeResult()
        // populateFields runs after setupListeners so that setting switches, radio buttons and
        // spinner selections fires the listeners, which set section visibility and rewrite the
        // request codes.
        if(fromPending){
            // The caller must have put a DeathBenefitReq under this key, because the cast is to a
            // non-null type and a missing entry makes it throw.
            deathBenefitReq = arguments?.get(SessionKeys.DEATH_BENEFIT_REQ_KEY) as DeathBenefitReq
            populateFields()
        }

    }

    private fun setupStepView() {
        val stepItemList = ArrayList<StepItem>()
        // Shows entries 5 through 9 of header_progress as a five-step bar, so that list needs at
        // least ten items or subList throws IndexOutOfBoundsException.
        appDataInfo.app_data.header_progress.subList(5, 10).forEach { stepModel ->
            stepItemList.add(StepItem(stepModel.id, stepModel.name))
        }
        binding.stepView.setStepItemList(stepItemList)
        binding.stepView.setStepsClickable(false)
        // Marks step index 3 within the five-item list built above, not index 3 of the full
        // header_progress.
        binding.stepView.selectStep(3, true)
        binding.stepView.setOnStepClickListener(StepClickListener)
    }

    private fun setupSpinners() {
        val settlementPeriodSpinnerAdapter = SpinnerAdapter(
            requireContext(),
            appDataInfo.app_data.death_settlement_period
        )
        // The period and mode spinners share one listener class, which tells them apart by view
        // id.
        binding.settlementPeriodSpinner.apply {
            adapter = settlementPeriodSpinnerAdapter
            onItemSelectedListener = SpinnerSelectionListener(this)

        }

        val settlementModeSpinnerAdapter = SpinnerAdapter(
            requireContext(),
            appDataInfo.app_data.installment_mode
        )
        binding.settlementModeSpinner.apply {
            adapter = settlementModeSpinnerAdapter
            onItemSelectedListener = SpinnerSelectionListener(this)
        }

        val deathPeriodSpinnerAdapter = SpinnerAdapter(
            requireContext(),
            appDataInfo.app_data.death_settlement_period
        )
        binding.deathPeriodSpinner.apply {
            adapter = deathPeriodSpinnerAdapter
            onItemSelectedListener = SpinnerSelectionListener(this)

        }

        val deathModeSpinnerAdapter = SpinnerAdapter(
            requireContext(),
            appDataInfo.app_data.installment_mode
        )
        binding.deathModeSpinner.apply {
            adapter = deathModeSpinnerAdapter
            onItemSelectedListener = SpinnerSelectionListener(this)
        }

        // A null access id shows as an empty field.
        binding.accessIdLayout.accessIdText.setText(sessionparam.accessid.orEmpty())
    }

    private fun setupListeners() {

        // Turning the switch on shows the settlement options and records CODE_Y. Turning it off
        // hides them and records CODE_N, so the request always holds one of the two codes once the
        // switch has changed.
        binding.maturitySwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.settlmentOptionLL.visibility = View.VISIBLE
                deathBenefitReq.settlmtben_option = AppConstants.CODE_Y
            } else {
                binding.settlmentOptionLL.visibility = View.GONE
                deathBenefitReq.settlmtben_option = AppConstants.CODE_N
            }
        }

        binding.settlementOptionGroup.setOnCheckedChangeListener { radioGroup, _ ->
            when (radioGroup.checkedRadioButtonId) {
                R.id.settlFullRadioBtn -> {
                    binding.amtMsgTV.visibility = View.GONE
                    binding.settlemtAmountRow.visibility = View.GONE
                    deathBenefitReq.settlmtben_portion= AppConstants.CODE_F
                }

                R.id.settlPartRadioBtn -> {
                    // Partial settlement reveals the amount row and its message, whose values
                    // collectInputs reads at submit.
                    binding.amtMsgTV.visibility = View.VISIBLE
                    binding.settlemtAmountRow.visibility = View.VISIBLE
                    deathBenefitReq.settlmtben_portion= AppConstants.CODE_P
                }

            }
        }

        binding.deathSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.deathBenefitOptionLL.visibility = View.VISIBLE
                deathBenefitReq.deathben_option= AppConstants.CODE_Y
            } else {
                binding.deathBenefitOptionLL.visibility = View.GONE
                deathBenefitReq.deathben_option= AppConstants.CODE_N
            }
        }

        // Mirrors the settlement group for the death benefit, writing CODE_F or CODE_P to
        // deathben_portion.
        binding.deathOptionGroup.setOnCheckedChangeListener { radioGroup, _ ->
            when (radioGroup.checkedRadioButtonId) {
                R.id.deathFullRadioBtn -> {
                    binding.deathAmtMsgTV.visibility = View.GONE
                    binding.deathAmountRow.visibility = View.GONE
                    deathBenefitReq.deathben_portion= AppConstants.CODE_F

                }

                R.id.deathPartRadioBtn -> {
                    binding.deathAmtMsgTV.visibility = View.VISIBLE
                    binding.deathAmountRow.visibility = View.VISIBLE
                    deathBenefitReq.deathben_portion= AppConstants.CODE_P

                }


            }
        }


        binding.bottomSheet.findViewById<LinearLayout>(ViewIds.submitLayout).setOnClickListener {

            // When validation fails nothing is sent, but any fields parsed before the failing one
            // stay written in the request.
            if (collectInputs()) {
                viewModel.submitRequest(deathBenefitReq)
            } else {
                DialogUtils.showTypedMessage(
                    requireActivity(),
                    getString(R.string.invalid_input),
                    NotificationType.SNACK_BAR
                )
            }

        }
    }

    inner class SpinnerSelectionListener(spinnerId: Spinner) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, rowId: Long) {
            // Every item is expected to be a SpinnerItemModel whose id is the code sent to the
            // server.
            val item = parent.getItemAtPosition(position) as SpinnerItemModel
            when (parent.id) {
                R.id.settlementModeSpinner ->
                    deathBenefitReq.settlmtben_mode = item.id

                R.id.deathModeSpinner ->
                    deathBenefitReq.deathben_mode = item.id

                // Period ids are parsed as integers, so an id of "10" stores 10; a non-numeric id
                // makes parseInt throw NumberFormatException.
                R.id.settlementPeriodSpinner ->
                    deathBenefitReq.settlmtben_period = Integer.parseInt(item.id)

                R.id.deathPeriodSpinner ->
                    deathBenefitReq.deathben_period = Integer.parseInt(item.id)
            }

        }


        override fun onNothingSelected(parent: AdapterView<*>) {
            // Falls back to the first entry of the spinner
            val item = parent.getItemAtPosition(0) as CalculatorItem
            when (parent.id) {
                R.id.settlementModeSpinner ->
                    deathBenefitReq.settlmtben_mode = item.id

                R.id.deathModeSpinner ->
                    deathBenefitReq.deathben_mode = item.id

                R.id.settlementPeriodSpinner ->
                    deathBenefitReq.settlmtben_period = Integer.parseInt(item.id)

                R.id.deathPeriodSpinner ->
                    deathBenefitReq.deathben_period = Integer.parseInt(item.id)
            }
        }

    }


    /**
     * Only logs the tapped step, since setupStepView makes the steps non-clickable.
     */
    private object StepClickListener : StepView.OnStepClickListener {
        override fun onStepClicked(stepItem: StepItem?) {
            LogUtils.log("Step Clicked ::" + stepItem?.id + " name ::" + stepItem?.name)

        }

    }

    // Copies the entered amounts and percentages into the request
    private fun collectInputs(): Boolean {
        // Attaches the session param on every submit, so the request always carries the current
        // session.
        deathBenefitReq.sessionparam = sessionparam

        // An empty field is skipped and keeps whatever value the request already held, for example
        // one loaded in the pending flow.
        if (!binding.settlemtAmountET.text.toString().equals("")) {
            // Text that is not a whole number, such as "12.5" or "abc", gives null from
            // toIntOrNull and makes the whole check return false; "5000" stores 5000.
            deathBenefitReq.settlmtben_amount =
                binding.settlemtAmountET.text.toString().toIntOrNull() ?: return false
        }


        if (!binding.settlmentPerBenefitET.text.toString().equals("")) {
            deathBenefitReq.settlmtben_percent =
                binding.settlmentPerBenefitET.text.toString().toIntOrNull() ?: return false
        }

        if (!binding.deathAmountET.text.toString().equals("")) {
            deathBenefitReq.deathben_amount = binding.deathAmountET.text.toString().toIntOrNull() ?: return false
        }


        // Unlike the other three inputs, the death benefit percent is stored as the raw text
        // without a numeric check.
        if (!binding.percentDeathBenefitET.text.toString().equals("")) {
            deathBenefitReq.deathben_percent =
                binding.percentDeathBenefitET.text.toString()
        }
        return true
    }

    private fun observeResult() {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and binding
        // is never used after that.
        viewModel.result.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    DialogUtils.dismissDialog(requireActivity())
                    // The message check ignores case, but the redirect must equal the nominee page
                    // value exactly. A success message with any other redirect only closes the
                    // dialog.
                    if (result.data?.message.equals(AppConstants.SUCCESS, true)) {
                        if (result.data?.redirect.equals(RedirectPage.NOMINEE_PAGE.value)) {
                            // The whole response body is passed to the nomination screen under
                            // NOMINEE_REQ_KEY.
                            findNavController().navigate(
                                R.id.action_death_benefit_fragment_fragment_to_nomination_fragment,
                                bundleOf(SessionKeys.NOMINEE_REQ_KEY to result.data)
                            )
                        }

                    } else {
                        DialogUtils.showTypedMessage(
                            requireActivity(),
                            getString(R.string.err_in_response),
                            NotificationType.SNACK_BAR
                        )
                    }
                }

                Resource.Status.ERROR -> {
                    DialogUtils.dismissDialog(requireActivity())
                    // Prefers the message in the response body and falls back to the Resource's
                    // own message when the body message is null or blank.
                    Toast.makeText(
                        requireContext(),
                        if (result.data?.message.isNullOrBlank()) result.message else result.data?.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }

                Resource.Status.LOADING -> {
                    DialogUtils.showProgressDialog(
                        requireActivity(),
                        getString(R.string.loading),
                        false
                    )
                }
            }
        }
    }

    // Fills the form from a previously saved request
    private fun populateFields() {
        // Normalizes the saved option flags with AppUtils.toFlag so that AppUtils.isOn below can
        // read them.
        deathBenefitReq.settlmtben_option = AppUtils.toFlag(deathBenefitReq.settlmtben_option)
        // A saved request with no portion falls back to full, CODE_F.
        deathBenefitReq.settlmtben_portion =
            deathBenefitReq.settlmtben_portion?.toString() ?: AppConstants.CODE_F

        deathBenefitReq.deathben_option = AppUtils.toFlag(deathBenefitReq.deathben_option)
        deathBenefitReq.deathben_portion = deathBenefitReq.deathben_portion?.toString() ?: AppConstants.CODE_F

        // Setting these switches runs their listeners, which show or hide each section and rewrite
        // the option codes.
        binding.maturitySwitch.isChecked = AppUtils.isOn(deathBenefitReq.settlmtben_option)
        binding.deathSwitch.isChecked = AppUtils.isOn(deathBenefitReq.deathben_option)

        // Only the partial button is checked here, so a full portion relies on the layout's
        // default radio state.
        if(deathBenefitReq.deathben_portion.equals(AppConstants.CODE_P)){
            binding.deathPartRadioBtn.isChecked=true

        }

        if(deathBenefitReq.settlmtben_portion.equals(AppConstants.CODE_P)){
            binding.settlPartRadioBtn.isChecked=true

        }

        // The stored period is turned into a string and matched against the same list the
        // spinner's adapter was built from, so the selected row lines up with its id. The
        // selection then fires onItemSelected, which writes the value back.
        binding.settlementPeriodSpinner.setSelection(
            AppUtils.positionOf(
            deathBenefitReq.settlmtben_period.toString(),
            appDataInfo.app_data.death_settlement_period
        ))

        binding.settlementModeSpinner.setSelection(
            AppUtils.positionOf(deathBenefitReq.settlmtben_mode ?: "",
            appDataInfo.app_data.installment_mode)
        )

        binding.deathPeriodSpinner.setSelection(
            AppUtils.positionOf(deathBenefitReq.deathben_period.toString(),
            appDataInfo.app_data.death_settlement_period)
        )

        binding.deathModeSpinner.setSelection(
            AppUtils.positionOf(deathBenefitReq.deathben_mode ?: "",
            appDataInfo.app_data.installment_mode)
        )

        binding.settlemtAmountET.setText(deathBenefitReq.settlmtben_amount.toString())
        binding.settlmentPerBenefitET.setText(deathBenefitReq.settlmtben_percent.toString())
        binding.deathAmountET.setText(deathBenefitReq.deathben_amount.toString())
        // A null death percent leaves the field empty rather than showing the text "null".
        binding.percentDeathBenefitET.setText(deathBenefitReq.deathben_percent?.toString() ?: "")
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }
}

/*
 * Collects a proposal's additional information (three spinner choices, two loan amounts, five
 * income sources and a yes/no switch) into an AddInfoReq and submits it through AddInfoViewModel.
 * onViewCreated loads app data and the host activity's session parameters. It then builds the step
 * view, fills the spinners, resets the text fields to "0", attaches listeners and starts observing
 * the view model result. Last, it overwrites the fields from the AddInfoReq passed in the
 * arguments. savedAddInfoReq only feeds the prefill, while addInfoReq gathers spinner ids, the
 * switch code and, on submit, the parsed amounts; a successful response whose redirect names the
 * previous-policy page navigates there with the response in a bundle.
 */
package com.brivitix.ananda.ui.fragments

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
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
import com.brivitix.ananda.data.model.additionalInfo.AddInfoReq
import com.brivitix.ananda.data.model.util.AppDataInfo
import com.brivitix.ananda.data.model.util.Sessionparam
import com.brivitix.ananda.binding.AddInfoBinding as FragmentAddInfoBinding
import com.brivitix.ananda.stepview.StepItem
import com.brivitix.ananda.stepview.StepView
import com.brivitix.ananda.ui.activities.NewHomeActivity
import com.brivitix.ananda.ui.adapter.SpinnerAdapter
import com.brivitix.ananda.ui.viewmodels.AddInfoViewModel
import com.brivitix.ananda.utils.AppUtils
import com.brivitix.ananda.utils.DialogUtils
import com.brivitix.ananda.utils.LogUtils
import com.brivitix.ananda.utils.Resource.ResourceStatus
import com.brivitix.ananda.utils.autoCleared

/**
 * Additional Info Fragment
 * Holds all actions/calculations that are performed on additional information fragment
 * observers related to viewModel liveDataItems
 * view binding is handled here
 */
class AddInfoFormFragment : HiltAddInfoBaseFragment() {
    /**
     * Request received through fragment arguments; it is read only by populateFields to prefill
     * the form.
     */
    private var savedAddInfoReq: AddInfoReq = AddInfoReq()
    private var binding: FragmentAddInfoBinding by autoCleared()
    private val viewModel: AddInfoViewModel by viewModels()
    private lateinit var appDataInfo: AppDataInfo
    private lateinit var sessionparam: Sessionparam
    /**
     * Request that is actually submitted: spinner listeners and the switch write into it as the
     * user changes them, while text amounts are copied in only when readLoanAmounts or
     * readIncomeAmounts runs.
     */
    private var addInfoReq: AddInfoReq = AddInfoReq()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        binding = FragmentAddInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // appDataInfo must be loaded before setupStepView and setupSpinners, which both read
        // app_data.
        appDataInfo = AppUtils.loadAppData(requireContext())
        // The host is cast to NewHomeActivity to reach the lead capture session parameters, which
        // readLoanAmounts later copies into addInfoReq.
        val activity = this.activity as NewHomeActivity
        sessionparam = activity.proposal.leadCaptureRes.sessionparam
        savedAddInfoReq = arguments?.get(SessionKeys.addInfoReqKey) as AddInfoReq
        setupStepView()
        setupSpinners()  // always comes first followed by setupListeners
        setupListeners()
        observeInsurance()
        // populateFields runs last so the saved values replace the "0" defaults written by
        // setupSpinners; any exception while prefilling is logged and shown as an invalid-input
        // message rather than ending view setup.
        try {
            populateFields()
        } catch (e: Exception) {
            LogUtils.AppLogger.log(Log.getStackTraceString(e))
            showInvalidInput()
        }

    }

    /**
     * Read user entries for loan values
     */
    private fun readLoanAmounts() {
        // Called only from the submit click; it stamps sessionparam, parses both loans, then
        // delegates to readIncomeAmounts, so a NumberFormatException from any of the seven fields
        // stops filling part-way and is handled by the caller.
        addInfoReq.sessionparam = sessionparam
        addInfoReq.securedloan = binding.securedLoanET.text.toString().toInt()
        addInfoReq.unsecuredloan = binding.unsecuredLoanET.text.toString().toInt()
        readIncomeAmounts()
    }

    /**
     * Read all user entries for source of income incrementally
     */
    private fun readIncomeAmounts() {

        // Each toInt throws NumberFormatException on blank or non-numeric text such as "" or
        // "12a"; fields assigned before the failing one keep their new values in addInfoReq.
        addInfoReq.employmentincome = binding.sourceEmploymentET.text.toString().toInt()
        addInfoReq.businessincome = binding.sourceBusinessProfET.text.toString().toInt()
        addInfoReq.hufincome = binding.sourceHUFET.text.toString().toInt()
        addInfoReq.otherincome = binding.sourceOtherET.text.toString().toInt()
        addInfoReq.laincomeoffprop = binding.sourceLAIncomeET.text.toString().toInt()
        // Total is derived from the freshly parsed values, e.g. 50000 + 20000 + 0 + 5000 + 0 gives
        // 75000, and written back into the read-only total field.
        val total = addInfoReq.employmentincome +
                addInfoReq.businessincome +
                addInfoReq.hufincome +
                addInfoReq.otherincome +
                addInfoReq.laincomeoffprop
        binding.totalIncomeET.setText(total.toString())
    }

    /**
     * Populate respective fields corresponding to user entries from the savedAddInfoReq
     */
    private fun populateFields() {
        // Spinner
        with(AppUtils) {
            // findPosition maps the saved id to its index in the same app_data list the adapter
            // was built from; a selection change reaches SpinnerItemSelectedListener, which copies
            // that id into addInfoReq.
            binding.objOfInsSpinner.setSelection(
                findPosition(
                    savedAddInfoReq.purposeOfInsurance,
                    appDataInfo.app_data.obj_of_insurance
                )
            )
            binding.incomeProofSpinner.setSelection(
                findPosition(
                    savedAddInfoReq.incomeproofsub,
                    appDataInfo.app_data.income_proof
                )
            )
            binding.taxBracketSpinner.setSelection(
                findPosition(
                    savedAddInfoReq.taxbracket,
                    appDataInfo.app_data.tax_brackets
                )
            )
            // Loans and switch
            binding.securedLoanET.setText(savedAddInfoReq.securedloan.toString())
            binding.unsecuredLoanET.setText(savedAddInfoReq.unsecuredloan.toString())
            // parseFlag turns the stored reasonableproposal code into a boolean; when this changes
            // the switch state, its listener updates addInfoReq.reasonableproposal to match.
            binding.totalInsuranceSwitch.isChecked =
                parseFlag(savedAddInfoReq.reasonableproposal)

            // Income sources
            binding.sourceEmploymentET.setText(savedAddInfoReq.employmentincome.toString())
            binding.sourceBusinessProfET.setText(savedAddInfoReq.businessincome.toString())
            binding.sourceHUFET.setText(savedAddInfoReq.hufincome.toString())
            binding.sourceOtherET.setText(savedAddInfoReq.otherincome.toString())
            binding.sourceLAIncomeET.setText(savedAddInfoReq.laincomeoffprop.toString())
        }

        // Total Income calculation
        val total = savedAddInfoReq.employmentincome +
                savedAddInfoReq.businessincome +
                savedAddInfoReq.hufincome +
                savedAddInfoReq.otherincome +
                savedAddInfoReq.laincomeoffprop

        binding.totalIncomeET.setText(total.toString())
    }

    /**
     *  Setup all spinners available in the layout
     *  Invoked before setupListeners
     */
    private fun setupSpinners() {

        //Set default values as "0" always
        addInfoReq.reasonableproposal = AppConstants.reader.codeN
        // These defaults let every amount parse as 0 when the user leaves a field untouched;
        // reasonableproposal starts as codeN to match the unchecked switch.
        binding.securedLoanET.setText("0")
        binding.unsecuredLoanET.setText("0")
        binding.sourceEmploymentET.setText("0")
        binding.sourceBusinessProfET.setText("0")
        binding.sourceHUFET.setText("0")
        binding.sourceOtherET.setText("0")
        binding.sourceLAIncomeET.setText("0")
        binding.totalIncomeET.setText("0")


        // Purpose of Insurance
        if (appDataInfo.app_data.obj_of_insurance != null) {
            binding.objOfInsSpinner.adapter =
                SpinnerAdapter(
                    requireContext(),
                    appDataInfo.app_data.obj_of_insurance
                )
            binding.objOfInsSpinner?.onItemSelectedListener =
                SpinnerItemSelectedListener(binding.objOfInsSpinner)
        }

        // Income Proof
        if (appDataInfo.app_data.income_proof != null) {
            binding.incomeProofSpinner.adapter =
                SpinnerAdapter(
                    requireContext(),
                    appDataInfo.app_data.income_proof
                )
            binding.incomeProofSpinner?.onItemSelectedListener =
                SpinnerItemSelectedListener(binding.incomeProofSpinner)
        }

        // Tax Bracket
        if (appDataInfo.app_data.tax_brackets != null) {
            binding.taxBracketSpinner.adapter =
                SpinnerAdapter(
                    requireContext(),
                    appDataInfo.app_data.tax_brackets
                )
            binding.taxBracketSpinner?.onItemSelectedListener =
                SpinnerItemSelectedListener(binding.taxBracketSpinner)
        }

        // AccessId
        binding.accessId.accessIdText.setText(sessionparam.accessid ?: "")
    }

    /**
     * Inner class SpinnerItemSelectedListener
     */
    inner class SpinnerItemSelectedListener(spn: Spinner) : AdapterView.OnItemSelectedListener {

        /**
         * Routes by the spinner's view id rather than by the constructor argument, so one listener
         * class serves all three spinners and stores the selected row's id in the matching request
         * field.
         */
        override fun onItemSelected(
            parent: AdapterView<*>?,
            adapterView: View?, position: Int, id: Long
        ) {

            val item = parent!!.getItemAtPosition(position) as SpinnerItemModel
            when (parent.id) {
                R.id.objOfInsSpinner -> {
                    addInfoReq.purposeOfInsurance = item.id
                }
                R.id.incomeProofSpinner -> {
                    addInfoReq.incomeproofsub = item.id
                }
                R.id.taxBracketSpinner -> {
                    addInfoReq.taxbracket = item.id
                }
            }
        }

        //Spinner callback
        override fun onNothingSelected(parent: AdapterView<*>?) {
            // When the selection is cleared, the first row's id is taken as the value for that
            // spinner's field.
            val item = parent!!.getItemAtPosition(0) as CalculatorItem
            when (parent.id) {
                R.id.objOfInsSpinner -> {
                    addInfoReq.purposeOfInsurance = item.id
                }
                R.id.incomeProofSpinner -> {
                    addInfoReq.incomeproofsub = item.id
                }
                R.id.taxBracketSpinner -> {
                    addInfoReq.taxbracket = item.id
                }
            }
        }
    }

    /**
     * Setup all event listeners on UI elements
     * Invoked after setupSpinners
     */
    private fun setupListeners() {
        // The income total refreshes only on the keyboard's Done action in this last income field.
        // Returning true consumes Done, and other actions return false so default handling
        // continues.
        binding.sourceLAIncomeET.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                DialogUtils.hideKeyboard(binding.sourceLAIncomeET, activity as Activity)
                try {
                    readIncomeAmounts()
                } catch (e: NumberFormatException) {
                    showInvalidInput()
                }
                handled = true
            }
            handled
        }

        // Keeps the request flag in step with the switch, using codeY when checked and codeN
        // otherwise.
        binding.totalInsuranceSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            addInfoReq.reasonableproposal =
                if (isChecked) AppConstants.reader.codeY else AppConstants.reader.codeN
        }

        // Submit hides the keyboard, then parses every amount; the early return on a parse failure
        // keeps a partly filled request from reaching submitRequest.
        binding.bottomSheet.findViewById<LinearLayout>(ViewIds.bottomSheetAction).setOnClickListener {
            DialogUtils.hideKeyboard(binding.sourceLAIncomeET, activity as Activity)
            try {
                readLoanAmounts()
            } catch (e: NumberFormatException) {
                showInvalidInput()
                return@setOnClickListener
            }
            viewModel.submitRequest(addInfoReq)
        }
    }

    /**
     * setup step view to mark progress in insurance calculation
     */
    private fun setupStepView() {
        // subList(2, 6) takes header_progress entries at indices 2 through 5, four steps, and
        // throws IndexOutOfBoundsException if app data holds fewer than six entries.
        val stepList: MutableList<StepItem> = mutableListOf()
        //Get current progress from App-data
        val progress = appDataInfo.app_data.header_progress
        for (item in progress.subList(2, 6)) {
            stepList.add(StepItem(item.id, item.name))
        }
        binding.stepView.stepItemList = stepList
        binding.stepView.setAnimationEnabled(false)
        // Marks position 1 of the four-step list with animation already turned off.
        binding.stepView.moveToStep(1, true)
        binding.stepView.setOnStepClickListener(StepClickListener)
    }

    /**
     * Step clicks are only logged; they do not navigate.
     */
    private object StepClickListener : StepView.OnStepClickListener {
        override fun onStepClick(stepItem: StepItem) {
            LogUtils.AppLogger.log("Step Clicked ::${stepItem.id} name ::${stepItem.name}")
        }
    }

    /**
     * Observed result LiveData property from viewModel
     */
    private fun observeInsurance() {
        // Bound to viewLifecycleOwner so results stop arriving once the view is destroyed; LOADING
        // opens a progress dialog that SUCCESS and ERROR both dismiss.
        viewModel.result.observe(
            viewLifecycleOwner, { result ->
                when (result.status) {
                    ResourceStatus.SUCCESS -> {
                        DialogUtils.dismissDialog(requireActivity())
                        // The message is compared case-insensitively with successStatus. A success
                        // with any other redirect leaves the user on this screen with no message,
                        // while a non-matching message shows invalid input.
                        if (result.data?.message.equals(AppConstants.reader.successStatus, true)) {
                            if (result.data?.redirect.equals(
                                    RedirectPage.PREV_POLICY_PAGE.value
                                )
                            ) {
                                val bundle =
                                    bundleOf(SessionKeys.prevPolicyKey to result.data)
                                findNavController().navigate(
                                    R.id.action_add_info_fragment_fragment_to_prev_policy_fragment,
                                    bundle
                                )
                            }
                        } else {
                            showInvalidInput()
                        }
                    }
                    ResourceStatus.ERROR -> {
                        DialogUtils.dismissDialog(requireActivity())
                        // The toast prefers the response body's message when it is not null or
                        // blank, otherwise the resource's own message.
                        Toast.makeText(
                            requireContext(),
                            result.data?.message.takeIf { it.isNullOrBlank().not() }
                                ?: result.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    ResourceStatus.LOADING -> {
                        DialogUtils.showProgressDialog(
                            requireActivity(), getString(R.string.loading), false
                        )
                    }
                    else -> {
                    }
                }
            }
        )
    }

    /**
     * Shared feedback for unparsable amounts, a failed prefill and rejected responses, shown as a
     * snack bar.
     */
    private fun showInvalidInput() {
        DialogUtils.showTypedMessage(
            requireActivity(), getString(R.string.invalid_input),
            NotificationType.SNACK_BAR
        )
    }
}

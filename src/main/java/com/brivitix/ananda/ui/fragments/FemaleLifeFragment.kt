/*
 * Runs the female-life step of a proposal flow: it shows pregnancy, abortion and gynaecology
 * questions, the husband's details and a list of the husband's policies, then sends them through
 * FemaleLifeViewModel. On view creation it reads the session from NewHomeActivity and, for a
 * pending proposal, fills the form from a DeathBenefitReq passed in the arguments. Switch
 * listeners write their yes/no codes into femaleLifeReq at once, while collectFormData copies the
 * text fields only when Next is pressed. Policies are added through a dialog whose policy number,
 * once focus leaves it, triggers a lookup that fills the other dialog fields. A successful submit
 * navigates to the death-benefit screen, carrying deathBenefitReq rather than femaleLifeReq.
 */
package com.brivitix.ananda.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.brivitix.ananda.R
import com.brivitix.ananda.ViewIds
import com.brivitix.ananda.binding.FemaleLifeBinding as FragmentFemaleLifeBinding
import com.brivitix.ananda.constants.AppConstants
import com.brivitix.ananda.constants.NotificationType
import com.brivitix.ananda.constants.RedirectPage
import com.brivitix.ananda.constants.SessionKeys
import com.brivitix.ananda.data.model.SpinnerItemModel
import com.brivitix.ananda.data.model.deathbenefits.DeathBenefitReq
import com.brivitix.ananda.data.model.femalelife.FemaleLifeReq
import com.brivitix.ananda.data.model.femalelife.Huspol
import com.brivitix.ananda.data.model.prevpolicy.PolicyDetailReq
import com.brivitix.ananda.data.model.util.AppDataInfo
import com.brivitix.ananda.data.model.util.Policydetails
import com.brivitix.ananda.data.model.util.Sessionparam
import com.brivitix.ananda.stepview.StepItem
import com.brivitix.ananda.ui.activities.NewHomeActivity
import com.brivitix.ananda.ui.adapter.HusbandPolicyAdapter
import com.brivitix.ananda.ui.adapter.SpinnerAdapter
import com.brivitix.ananda.ui.viewmodels.FemaleLifeViewModel
import com.brivitix.ananda.utils.AppUtils
import com.brivitix.ananda.utils.autoCleared
import com.brivitix.ananda.utils.DialogUtils
import com.brivitix.ananda.utils.LogUtils
import com.brivitix.ananda.utils.Resource

class FemaleLifeFragment : FemaleLifeFragmentBase(), HusbandPolicyAdapter.PolicyListener {
    private var binding: FragmentFemaleLifeBinding by autoCleared()
    private val viewModel: FemaleLifeViewModel by viewModels()
    private lateinit var adapter: HusbandPolicyAdapter
    /**
     * The dialog most recently opened by showAddPolicyDialog; fillPolicyDetails and
     * validatePolicyDialog read their fields from it, so they must run only after a dialog has
     * been created.
     */
    private lateinit var dialog: Dialog

    private lateinit var appDataInfo: AppDataInfo
    private lateinit var sessionparam: Sessionparam
    /**
     * Replaced with a fresh Huspol each time the add-policy dialog opens; the spinner listener and
     * validatePolicyDialog fill it, and it joins husbandPolicyList only on a valid save.
     */
    private lateinit var husbandPolicyItem: Huspol

    private var deathBenefitReq = DeathBenefitReq()
    /**
     * Reused for every policy lookup; only its session and policy number are set before each
     * submit.
     */
    private var policyDetailReq = PolicyDetailReq()

    private var femaleLifeReq = FemaleLifeReq()

    /**
     * The same list instance is handed to the adapter and later to femaleLifeReq.huspol, so adds
     * and removals all go through this one list.
     */
    private val husbandPolicyList = ArrayList<Huspol>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentFemaleLifeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appDataInfo = AppUtils.load(requireContext())
        // NewHomeActivity is assumed as the host; any other activity makes this cast throw.
        val sessionParam = (activity as NewHomeActivity).proposal.leadCaptureRes.sessionparam
        sessionparam = sessionParam
        val fromPending = (activity as NewHomeActivity).proposal.isFromPending

        // Order matters: appDataInfo and sessionparam must be set before the step view and access
        // id are drawn, and the adapter must exist before populateForm calls it.
        setupStepView()
        showAccessId()
        setupRecyclerView()
        setListeners()
        observeViewModel()

        // Compared with true because isFromPending may be null, which is treated like false.
        if (fromPending == true) {
            try {
                // A missing argument or one of another type makes this cast throw; the exception
                // is caught, so the form stays empty and deathBenefitReq keeps its default.
                val dBenefitsReq = arguments?.get(SessionKeys.BundleKeys.getDeathBenefitReqKey()) as DeathBenefitReq
                deathBenefitReq = dBenefitsReq
                populateForm()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Because setListeners has already run, any switch whose checked state changes here fires its
     * listener, which also records the yes/no code in femaleLifeReq and shows or hides the
     * matching detail field.
     */
    private fun populateForm() {
        binding.pregnantSwitch.isChecked = AppUtils.toBoolean(deathBenefitReq.fmPregnantNow)
        binding.abortionSwitch.isChecked = AppUtils.toBoolean(deathBenefitReq.fmAbtnMiscarYN)
        binding.gynaeSwitch.isChecked = AppUtils.toBoolean(deathBenefitReq.fmGynYN)
        binding.dateOfDeliveryET.setText(deathBenefitReq.fmLastDelvOn ?: "")
        binding.abortionET.setText(deathBenefitReq.fmAbtnMiscarDtls ?: "")
        binding.gynaeET.setText(deathBenefitReq.fmGynDtls?: "")
        binding.husbandNameET.setText(deathBenefitReq.husName ?: "")
        binding.husbandOccupationET.setText(deathBenefitReq.husOccupation ?: "")
        binding.annualIncomeET.setText(deathBenefitReq.husIncome.toString())

        val list = deathBenefitReq.huspol
        // Policies replace the contents of husbandPolicyList, which the adapter already holds from
        // setupRecyclerView.
        if (list != null && list.size > 0) {
            list.let {
                husbandPolicyList.clear()
                husbandPolicyList.addAll(it)
            }
            adapter.setPolicies(husbandPolicyList)
            adapter.notifyDataSetChanged()
        }
    }

    private fun showAccessId() {
        val txtAccessId = binding.accessIdLyt.accessIdTV
        txtAccessId.text = sessionparam.accessid ?: ""

    }

    private fun setListeners() {
        binding.dateOfDeliveryET.setOnClickListener {
            // The picker writes the chosen date straight into this field, which collectFormData
            // later reads as text.
            DialogUtils.showDatePicker(requireContext(), binding.dateOfDeliveryET)
        }
        // The yes/no fields of femaleLifeReq are set only here and in the two listeners below; a
        // switch that never changes state leaves its field at the FemaleLifeReq default.
        binding.pregnantSwitch.setOnCheckedChangeListener { _, isChecked ->

            femaleLifeReq.fmPregnantNow = if (isChecked) AppConstants.getYesCode() else AppConstants.getNoCode()
        }
        binding.abortionSwitch.setOnCheckedChangeListener { _, isChecked ->
            femaleLifeReq.fmAbtnMiscarYN = if (isChecked) {
                binding.abortionTIL.visibility = View.VISIBLE
                AppConstants.getYesCode()
            }else{
                binding.abortionTIL.visibility = View.GONE
                AppConstants.getNoCode()
            }

        }
        binding.gynaeSwitch.setOnCheckedChangeListener { _, isChecked ->

            femaleLifeReq.fmGynYN = if (isChecked) {
                binding.gynaeTIL.visibility = View.VISIBLE
                AppConstants.getYesCode()
            }else{
                binding.gynaeTIL.visibility = View.GONE
                AppConstants.getNoCode()
            }

        }

        binding.addInsuranceBTN.setOnClickListener {
            showAddPolicyDialog()
        }
        // If collectFormData returns false, fields it has already written stay in femaleLifeReq;
        // the next press overwrites them.
        binding.bottomSheet.findViewById<LinearLayout>(ViewIds.nextButton).setOnClickListener {
            if (collectFormData()) {
                femaleLifeReq.sessionparam = sessionparam
                viewModel.submitFemaleLife(femaleLifeReq)
            } else {
                DialogUtils.showTypedMessage(requireActivity(), getString(R.string.invalid_input), NotificationType.SNACK_BAR)
            }

        }
    }

    /**
     * Fills the open dialog with the looked-up policy; for example, a term of 20 and a sum assured
     * of 500000 appear as the texts "20" and "500000", which validatePolicyDialog can parse back.
     */
    private fun fillPolicyDetails(plocdata: Policydetails) {
        val company = dialog.findViewById<TextInputEditText>(R.id.insureET)
        val planTable = dialog.findViewById<TextInputEditText>(R.id.planCodeET)
        val commDate = dialog.findViewById<EditText>(R.id.termET)
        val paidUpDate = dialog.findViewById<TextInputEditText>(R.id.sumAssuredET)

        company.setText(plocdata.insurer)
        planTable.setText(plocdata.plan)
        commDate.setText(plocdata.term.toString())
        paidUpDate.setText(plocdata.sumassured.toString())
    }

    private fun setupSpinner(spinner: Spinner, modelList: List<SpinnerItemModel>) {
        val adapter = SpinnerAdapter(requireContext(), modelList)
        spinner.adapter = adapter

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val selectedItem = parent.getItemAtPosition(position) as SpinnerItemModel
                // Only the current-status spinner of the policy dialog is handled; the selected
                // item's id goes into the Huspol that the dialog is building, which must already
                // exist when a selection is reported.
                when (parent.id) {
                    R.id.currentStatusSpinner -> {
                        husbandPolicyItem.huspolstatus = selectedItem.id
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                // Do nothing
            }
        }
    }

    private fun setupStepView() {
        // makes list of step items
        val mList = mutableListOf<StepItem>()
        // Takes header steps 6 and 7, then 8 and 9, so header_progress must have at least ten
        // entries or subList throws; the list built is [6, 7, Female Life, 8, 9].
        val sub1List = appDataInfo.app_data.header_progress.subList(6, 8)
        val sub2List = appDataInfo.app_data.header_progress.subList(8, 10)
        for (item in sub1List) {
            mList.add(StepItem(item.id, item.name))
        }
        mList.add(StepItem("99", "Female Life"))
        for (item in sub2List) {
            mList.add(StepItem(item.id, item.name))
        }
        binding.stepView.setStepItemList(mList)
        // to show a specific step position
        binding.stepView.setStepClickable(false)
        // Index 2 is the "Female Life" step inserted between the two sublists.
        binding.stepView.setStepPosition(2, true)
        binding.stepView.setOnStepClickListener { item ->
            LogUtils.AppLogger.log("Step Clicked ::" + item.id + " name ::" + item.name)
        }
    }

    private fun observeViewModel() {
        viewModel.deathBenefitResult.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    DialogUtils.dismissDialog(requireActivity())
                    // The message is compared ignoring case. On success, navigation happens only
                    // when the redirect starts with the death-benefit path; any other redirect
                    // leaves the user on this screen without a message.
                    if (resource.data?.message.equals(AppConstants.getSuccessMessage(), true)) {
                        if (resource.data?.redirect?.startsWith(RedirectPage.DEATH_BENEFIT_PAGE.getPath()) == true) {
                            findNavController().navigate(
                                R.id.action_FemaleLifeFragment_to_death_benefit_fragment,
                                bundleOf(SessionKeys.BundleKeys.getDeathBenefitReqKey() to deathBenefitReq)
                            )
                        }
                    } else {
                        // Reached only when the message is not the success text; only the first
                        // error is shown.
                        val errorMsgs = resource.data?.errors
                        if (errorMsgs?.isNotEmpty() == true) {
                            DialogUtils.showTypedMessage(requireActivity(), errorMsgs[0], NotificationType.SNACK_BAR)
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    DialogUtils.dismissDialog(requireActivity())
                    // A non-blank message in the response body is preferred; otherwise the
                    // Resource's own message is shown.
                    val toastMsg = if (resource.data != null && (!resource.data?.message.isNullOrBlank())) resource.data?.message else resource.message
                    Toast.makeText(requireContext(), toastMsg, Toast.LENGTH_SHORT).show()
                }
                Resource.Status.LOADING -> DialogUtils.showProgressDialog(requireActivity(), getString(R.string.loading), false)
            }
        }
        viewModel.policyResult.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    DialogUtils.dismissDialog(requireActivity())
                    // On a lookup error, or a response without policydetails, the dialog fields
                    // are left as the user typed them.
                    resource.data?.policydetails?.let { fillPolicyDetails(it) }
                }
                Resource.Status.ERROR -> {
                    DialogUtils.dismissDialog(requireActivity())
                }
                Resource.Status.LOADING -> DialogUtils.showProgressDialog(requireActivity(), getString(R.string.loading), false)
            }
        }
    }

    private fun setupRecyclerView() {
        adapter = HusbandPolicyAdapter(this)
        binding.policyRV.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Qualified with the fragment because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@FemaleLifeFragment.adapter
        }
        adapter.setPolicies(husbandPolicyList)

    }

    private fun showAddPolicyDialog() {
        policyDetailReq.sessionparam = sessionparam

        // A new item per dialog, so cancelling with Close discards any status or values set so far
        // without touching husbandPolicyList.
        husbandPolicyItem = Huspol()

        dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(R.layout.dialog_add_husband_policy)
            .create()
        // With cancelling disabled, the dialog closes only through Close or a valid Save.
        dialog.setCancelable(false)
        dialog.show()
        // The layout given to setView is inflated only when the dialog is shown, so these lookups
        // must come after show.
        val policyET = dialog.findViewById<EditText>(R.id.policyET)
        val closeBTN = dialog.findViewById<MaterialButton>(R.id.closeBTN)
        val saveBTN = dialog.findViewById<MaterialButton>(R.id.saveBTN)

        val currentStatusSpinner = dialog.findViewById<Spinner>(R.id.currentStatusSpinner)
        setupSpinner(currentStatusSpinner!!, appDataInfo.app_data.policy_status)
        // Leaving the policy-number field starts a lookup; its result arrives through
        // policyResult, which calls fillPolicyDetails on this same dialog.
        policyET.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                //search for policy
                policyDetailReq.policyno = policyET.text.toString()
                viewModel.submitPolicyDetail(policyDetailReq)
            }
        }
        closeBTN?.setOnClickListener {
            dialog.dismiss()
        }
        saveBTN?.setOnClickListener {
            if (validatePolicyDialog()) {
                dialog.dismiss()
                // Added only after validation, so every listed policy has a policy number, an Int
                // sum assured and an Int term.
                husbandPolicyList.add(husbandPolicyItem)
                LogUtils.AppLogger.log("husbandPolList List ::$husbandPolicyList")
                adapter.setPolicies(husbandPolicyList)
            } else {
                DialogUtils.showTypedMessage(requireActivity(), getString(R.string.invalid_input), NotificationType.SNACK_BAR)
            }
        }


    }

    /**
     * Always reads every field and returns false only for a bad income; for example, "1500" gives
     * 1500.
     */
    private fun collectFormData(): Boolean {
        val dateOfDelivery = binding.dateOfDeliveryET.text.toString()
        val abortionDetails = binding.abortionET.text.toString()
        val gynaeDetails = binding.gynaeET.text.toString()
        val husbandName = binding.husbandNameET.text.toString()
        val husbandOccupation = binding.husbandOccupationET.text.toString()
        val annualIncome = binding.annualIncomeET.text.toString()

        femaleLifeReq.fmLastDelvOn = dateOfDelivery
        femaleLifeReq.fmAbtnMiscarDtls = abortionDetails
        femaleLifeReq.fmGynDtls = gynaeDetails
        femaleLifeReq.husName = husbandName
        femaleLifeReq.husOccupation = husbandOccupation
        // An empty income is sent as 0; text that is not a valid whole number fails the form.
        femaleLifeReq.husIncome =
            if (annualIncome.isNotEmpty()) annualIncome.toIntOrNull() ?: return false else 0
        // Policies added or removed after this call are not captured until the next collection.
        femaleLifeReq.huspol = husbandPolicyList
        return true
    }


    /**
     * All three required checks run without stopping early, so every invalid field shows its error
     * in the same pass.
     */
    private fun validatePolicyDialog(): Boolean {
        val policyET = dialog.findViewById<TextInputEditText>(R.id.policyET)
        val insureET = dialog.findViewById<TextInputEditText>(R.id.insureET)
        val planCodeET = dialog.findViewById<TextInputEditText>(R.id.planCodeET)
        val termET = dialog.findViewById<TextInputEditText>(R.id.termET)
        val sumAssuredET = dialog.findViewById<TextInputEditText>(R.id.sumAssuredET)

        val policyETInputStr = policyET.text.toString()
        val insureETInputStr = insureET.text.toString()
        val planCodeETInputStr = planCodeET.text.toString()
        val termETInputStr = termET.text.toString()
        val sumAssuredETInputStr = sumAssuredET.text.toString()

        val policyetLayout = dialog.findViewById<TextInputLayout>(R.id.policyTIL)
        val sumAssuredETLayout = dialog.findViewById<TextInputLayout>(R.id.sumAssuredTIL)
        val termETLayout = dialog.findViewById<TextInputLayout>(R.id.termTIL)

        var isValid = true
        // Only an empty string fails; a number made of spaces passes and is stored as typed.
        if (policyETInputStr != "") {
            policyetLayout.error = ""
            husbandPolicyItem.huspolno = policyETInputStr
        } else {
            policyetLayout.error = getString(R.string.err_policy_required)
            isValid = false
        }

        // Text that is not a whole number within Int range counts as missing. The same applies
        // to the term below.
        if (sumAssuredETInputStr.toIntOrNull() != null) {
            sumAssuredETLayout.error = ""
            husbandPolicyItem.huspolsa = sumAssuredETInputStr.toInt()
        } else {
            sumAssuredETLayout.error = getString(R.string.err_sum_assured_required)
            isValid = false
        }
        if (termETInputStr.toIntOrNull() != null) {
            termETLayout.error = ""
            husbandPolicyItem.huspolterm = termETInputStr.toInt()
        } else {
            termETLayout.error = getString(R.string.err_term_required)
            isValid = false
        }

        // accessid must parse as an Int, or toInt throws and the save fails with an exception
        // instead of returning false.
        husbandPolicyItem.accessid = sessionparam.accessid.toInt()
        // Insurer and plan code are optional and are copied even when empty.
        husbandPolicyItem.huspolcom = insureETInputStr
        husbandPolicyItem.huspoltable = planCodeETInputStr
        return isValid


    }

    override fun onPolicySelected(husbandPolicyItem: Huspol) {
        // ArrayList.remove drops the first element equal to the given item, so of two identical
        // policies only one goes per call.
        husbandPolicyList.remove(husbandPolicyItem)
        adapter.setPolicies(husbandPolicyList)
    }
}

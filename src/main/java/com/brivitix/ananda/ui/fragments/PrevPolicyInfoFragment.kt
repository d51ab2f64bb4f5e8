/*
 * Collects a proposer's answers about previous insurance and a list of earlier policies, then
 * sends them through PrevPolicyViewModel. onViewCreated reads session data from the hosting
 * NewHomeActivity, builds the step header, the policy list, six questions and the listeners, then
 * starts observing the view model. When the proposal is resumed from a pending state, saved
 * answers and policies from the arguments are restored. Question edits reach insuranceReq through
 * onQuestionChanged. The add-policy dialog fills prevPolicy from spinners and text fields and
 * appends it to prevPolicies. Submitting copies the session and policies into insuranceReq, and a
 * successful familyReq response with the family redirect navigates on, carrying the returned
 * FamilyReq.
 */
package com.brivitix.ananda.ui.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.brivitix.ananda.R
import com.brivitix.ananda.ViewIds
import com.brivitix.ananda.binding.PrevPolicyInfoBinding as FragmentPrevPolicyInfoBinding
import com.brivitix.ananda.constants.AppConstants
import com.brivitix.ananda.constants.NotificationType
import com.brivitix.ananda.constants.RedirectPage
import com.brivitix.ananda.constants.SessionKeys
import com.brivitix.ananda.data.model.SpinnerItemModel
import com.brivitix.ananda.data.model.family.FamilyReq
import com.brivitix.ananda.data.model.prevpolicy.PolicyDetailReq
import com.brivitix.ananda.data.model.prevpolicy.PolicyDetailRes
import com.brivitix.ananda.data.model.prevpolicy.PrevInsuranceReqRes
import com.brivitix.ananda.data.model.prevpolicy.PrevPolicy
import com.brivitix.ananda.data.model.util.AppDataInfo
import com.brivitix.ananda.data.model.util.Policydetails
import com.brivitix.ananda.data.model.util.QuestionItem
import com.brivitix.ananda.data.model.util.Sessionparam
import com.brivitix.ananda.stepview.StepItem
import com.brivitix.ananda.ui.activities.NewHomeActivity
import com.brivitix.ananda.ui.adapter.PrevPolicyAdapter
import com.brivitix.ananda.ui.adapter.QuestionItemAdapter
import com.brivitix.ananda.ui.adapter.SpinnerAdapter
import com.brivitix.ananda.ui.viewmodels.PrevPolicyViewModel
import com.brivitix.ananda.utils.AppUtils
import com.brivitix.ananda.utils.DialogCallback
import com.brivitix.ananda.utils.DialogUtils
import com.brivitix.ananda.utils.LogUtils
import com.brivitix.ananda.utils.Resource
import com.brivitix.ananda.utils.Resource.ResourceStatus
import com.brivitix.ananda.utils.autoCleared

class PrevPolicyInfoFragment : BasePrevPolicyInfoFragment(), QuestionItemAdapter.QuestionItemListener,
    PrevPolicyAdapter.PrevPolicyClickListener {

    private var binding: FragmentPrevPolicyInfoBinding by autoCleared()
    private val viewModel: PrevPolicyViewModel by viewModels()
    /**
     * Created in setupQuestions; restorePendingState and the switch listener refresh it, so it
     * must exist before either runs.
     */
    private lateinit var prevInsuranceAdapter: QuestionItemAdapter
    /**
     * Set in onViewCreated before any setup method runs; spinners and the step header read their
     * option lists from it.
     */
    private lateinit var appDataInfo: AppDataInfo
    /**
     * Also taken from the activity in onViewCreated; it supplies the access id shown on screen and
     * stamped onto each saved policy.
     */
    private lateinit var sessionparam: Sessionparam
    /**
     * Policy being edited in the add dialog; setupAddPolicyDialog replaces it with a new object,
     * so a policy already added to prevPolicies is not changed by a later dialog.
     */
    private var prevPolicy: PrevPolicy
    /**
     * Reused for every lookup: setupAddPolicyDialog sets its sessionparam, and losing focus on the
     * policy field sets policyno before each request.
     */
    private var policyDetailReq: PolicyDetailReq
    /**
     * Created in showAddPolicyDialog; fillPolicyFields and readDialogInput look up views inside
     * it, so they must not run before the first dialog is shown.
     */
    private lateinit var addPolicyDialog: Dialog
    /**
     * Request built up over the screen's life: onQuestionChanged writes the answers and
     * prepareInsuranceRequest adds the session and policies just before submit.
     */
    private var insuranceReq: PrevInsuranceReqRes
    private lateinit var policyAdapter: PrevPolicyAdapter
    /**
     * Replaced from the fragment arguments when the proposal comes from a pending state; otherwise
     * it stays empty and is unused.
     */
    private var pendingInsuranceReq: PrevInsuranceReqRes = PrevInsuranceReqRes()
    /**
     * Single list behind policyAdapter; the save, delete and restore paths change it and then hand
     * it back to the adapter.
     */
    private val prevPolicies = ArrayList<PrevPolicy>()
    private var isPendingLoaded = false

    /**
     * Holds six questions with ids "0" to "5"; those ids are the keys matched in
     * restorePendingState and onQuestionChanged.
     */
    private val questions = ArrayList<QuestionItem>()

    /**
     * Creates the request objects with the fragment, so these non-lateinit fields are set before
     * any view or callback uses them.
     */
    init {
        policyDetailReq = PolicyDetailReq()
        insuranceReq = PrevInsuranceReqRes()
        prevPolicy = PrevPolicy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPrevPolicyInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appDataInfo = AppUtils.getAppDataInfo(requireContext())
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        sessionparam = (activity as NewHomeActivity).proposal.leadCaptureRes.sessionparam
        val isFromPending = (activity as NewHomeActivity).proposal.isFromPending

        // Order matters: showAccessId needs sessionparam, and restorePendingState needs the
        // question list and both adapters that the setup calls create.
        showAccessId()
        setupStepView()
        setupPolicyList()
        setupQuestions()
        setupListeners()
        observeViewModel()
        if (isFromPending) {
            // The unchecked cast throws when the argument is absent, so a pending flow must always
            // pass the saved request under this key.
            pendingInsuranceReq = arguments?.get(SessionKeys.prevInsuranceReqKey) as PrevInsuranceReqRes
            restorePendingState()
        }
    }

    /**
     * Called right after the dialog is shown, so the views from dialog_add_prev_policy are already
     * in place to be looked up.
     */
    private fun setupAddPolicyDialog() {
        policyDetailReq.sessionparam = sessionparam
        // Start a new policy so that the spinner listeners and readDialogInput write into an
        // object not yet in the list.
        prevPolicy = PrevPolicy()
        val policyET = addPolicyDialog.findViewById<EditText>(R.id.policyET)
        val docET = addPolicyDialog.findViewById<TextInputEditText>(R.id.docET)
        val termSpinner = addPolicyDialog.findViewById<Spinner>(R.id.termOfAcceptSpinner)
        val medicalSpinner = addPolicyDialog.findViewById<Spinner>(R.id.medicalSpinner)
        val statusSpinner = addPolicyDialog.findViewById<Spinner>(R.id.currentStatusSpinner)
        val closeButton = addPolicyDialog.findViewById<MaterialButton>(R.id.closeBTN)
        val saveButton = addPolicyDialog.findViewById<MaterialButton>(R.id.saveBTN)
        // All three spinners share one listener shape from setupSpinner, which tells them apart by
        // view id to write into prevPolicy.
        setupSpinner(termSpinner, appDataInfo.app_data.terms_of_acceptance)
        setupSpinner(medicalSpinner, appDataInfo.app_data.medical_options)
        setupSpinner(statusSpinner, appDataInfo.app_data.policy_status)

        // Leaving the policy number field starts a lookup; the answer arrives through the
        // policyDetail observer, which calls fillPolicyFields on this same dialog.
        policyET.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(p0: View?, hasFocus: Boolean) {
                if (!hasFocus) {
                    policyDetailReq.policyno = policyET.text.toString()
                    viewModel.requestPolicyDetail(policyDetailReq)
                }
            }
        }
        docET.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                DialogUtils.showDatePicker(requireContext(), docET)
            }
        })
        // Closing drops the edited policy; nothing was added to prevPolicies, and the next dialog
        // starts with a new PrevPolicy.
        closeButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                addPolicyDialog.dismiss()
            }
        })
        saveButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // The access id is stamped only on save, then the policy is appended and the
                // adapter is given the updated list.
                if (readDialogInput()) {
                    prevPolicy.accessid = sessionparam.accessid
                    prevPolicies.add(prevPolicy)
                    policyAdapter.setItems(prevPolicies)
                    addPolicyDialog.dismiss()
                } else {
                    DialogUtils.showTypedMessage(
                        requireActivity(),
                        getString(R.string.invalid_input),
                        NotificationType.SNACK_BAR
                    )
                }
            }
        })
    }

    /**
     * For each of the six indicator fields, null becomes AppConstants.codeN and any other value is
     * converted to a string; for example, a null pvprpslWInd becomes codeN, so question "2" shows
     * that option with an empty response.
     */
    private fun restorePendingState() {
        pendingInsuranceReq.pvprpslR = if (pendingInsuranceReq.pvprpslR == null) {
            AppConstants.codeN
        } else {
            pendingInsuranceReq.pvprpslR.toString()
        }
        pendingInsuranceReq.iprLPvprpslC = if (pendingInsuranceReq.iprLPvprpslC == null) {
            AppConstants.codeN
        } else {
            pendingInsuranceReq.iprLPvprpslC.toString()
        }
        pendingInsuranceReq.pvprpslWInd = if (pendingInsuranceReq.pvprpslWInd == null) {
            AppConstants.codeN
        } else {
            pendingInsuranceReq.pvprpslWInd.toString()
        }
        pendingInsuranceReq.pvprpslEInd = if (pendingInsuranceReq.pvprpslEInd == null) {
            AppConstants.codeN
        } else {
            pendingInsuranceReq.pvprpslEInd.toString()
        }
        pendingInsuranceReq.pvprpslTInd = if (pendingInsuranceReq.pvprpslTInd == null) {
            AppConstants.codeN
        } else {
            pendingInsuranceReq.pvprpslTInd.toString()
        }
        pendingInsuranceReq.pvprpslRInd = if (pendingInsuranceReq.pvprpslRInd == null) {
            AppConstants.codeN
        } else {
            pendingInsuranceReq.pvprpslRInd.toString()
        }
        // Question id to field pairs here match onQuestionChanged, including "5" with pvprpslRInd
        // and pvprpslReIndDet, so the two mappings must change together.
        for (question in questions) {
            if (question.id != null) {
                when (question.id) {
                    "0" -> {
                        question.selectedOption = pendingInsuranceReq.pvprpslR
                        question.response = pendingInsuranceReq.pvprpslRIndDet ?: ""
                    }

                    "1" -> {
                        question.selectedOption = pendingInsuranceReq.iprLPvprpslC
                        question.response = pendingInsuranceReq.iprLPvprpslCIndDet ?: ""
                    }

                    "2" -> {
                        question.selectedOption = pendingInsuranceReq.pvprpslWInd
                        question.response = pendingInsuranceReq.pvprpslWIndDet ?: ""
                    }

                    "3" -> {
                        question.selectedOption = pendingInsuranceReq.pvprpslEInd
                        question.response = pendingInsuranceReq.pvprpslEIndDet ?: ""
                    }

                    "4" -> {
                        question.selectedOption = pendingInsuranceReq.pvprpslTInd
                        question.response = pendingInsuranceReq.pvprpslTIndDet ?: ""
                    }

                    "5" -> {
                        question.selectedOption = pendingInsuranceReq.pvprpslRInd
                        question.response = pendingInsuranceReq.pvprpslReIndDet ?: ""
                    }
                }
            }
        }
        prevInsuranceAdapter.setItems(questions)
        // The saved policies are added once, so a recreated view does not list them twice.
        if (!isPendingLoaded) {
            prevPolicies.addAll(pendingInsuranceReq.prevpol)
            isPendingLoaded = true
        }
        // Refreshed whether or not the restore happened now, so a recreated view still shows the
        // policies kept in the fragment's list.
        policyAdapter.setItems(prevPolicies)
        // A null access id shows as empty text here.
        binding.accessIdLyt.accessIdText.text = sessionparam.accessid ?: ""
    }

    private fun showAccessId() {
        binding.accessIdLyt.accessIdText.text = sessionparam.accessid.toString()
    }

    private fun setupListeners() {
        // Each tap builds and shows a new dialog instance.
        binding.fab.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                showAddPolicyDialog()
            }
        })
        // The switch sets every question's selectedOption to codeY when on or codeN when off, then
        // redraws the whole list.
        binding.prevInsuranceSwitch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
                if (p1) {
                    for (question in questions) {
                        question.selectedOption = AppConstants.codeY
                    }
                } else {
                    for (question in questions) {
                        question.selectedOption = AppConstants.codeN
                    }
                }
                prevInsuranceAdapter.setItems(questions)
            }
        })
        val buttonLayout = binding.bottomSheet
        // prepareInsuranceRequest runs first so the request carries the current session and policy
        // list; the reply is handled by the familyReq observer.
        buttonLayout.findViewById<LinearLayout>(ViewIds.submitButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                prepareInsuranceRequest()
                viewModel.requestPrevInsurance(insuranceReq)
            }
        })
    }


    /**
     * Copies looked-up details into the dialog fields only; prevPolicy receives them later, when
     * save runs readDialogInput. Numeric values are shown through toString.
     */
    private fun fillPolicyFields(policydetails: Policydetails) {
        addPolicyDialog.findViewById<TextInputEditText>(R.id.insureET).setText(policydetails.insurer)
        addPolicyDialog.findViewById<TextInputEditText>(R.id.planCodeET).setText(policydetails.plan)
        addPolicyDialog.findViewById<EditText>(R.id.termET).setText(policydetails.term.toString())
        addPolicyDialog.findViewById<TextInputEditText>(R.id.sumAssuredET).setText(policydetails.sumassured.toString())
        addPolicyDialog.findViewById<TextInputEditText>(R.id.abADDBET).setText(policydetails.dabsum.toString())
        addPolicyDialog.findViewById<TextInputEditText>(R.id.docET).setText(policydetails.doc)
    }

    /**
     * Runs just before each submit, so policies added or removed since the last submit are
     * included.
     */
    private fun prepareInsuranceRequest() {
        insuranceReq.sessionparam = sessionparam
        insuranceReq.prevpol = prevPolicies

    }

    private fun setupQuestions() {
        // Cleared first because this runs on every view creation while the list lives as long as
        // the fragment; without it the questions would repeat.
        questions.clear()
        questions.add(
            QuestionItem(
                "0",
                "a) Is your life now being proposed for another assurance or an application for revival of a policy on your life or any other proposal under consideration in any office of the Corporation or to any other insurer?"
            )
        )
        questions.add(QuestionItem("1", "b) Whether proposed simultaneously on the life of spouse and children?"))
        questions.add(
            QuestionItem(
                "2",
                "c) Has a proposal or an application for revival of a policy) on your life made to any office of the Corporation or to any other insurer ever been ?\n\n c.1) Withdrawn, Deferred, Dropped or Declined?"
            )
        )
        questions.add(QuestionItem("3", "c.2) Accepted with extra Premium or Lien?"))
        questions.add(QuestionItem("4", "c.3) Accepted on terms other than those proposed?"))
        questions.add(
            QuestionItem(
                "5",
                "c.4) Have you during the past one year returned any policy of the Corporation as the same was not acceptable to you?"
            )
        )
        // The fragment itself is the listener, so answer changes come back through
        // onQuestionChanged.
        prevInsuranceAdapter = QuestionItemAdapter(this)
        binding.prevInsuranceRV.layoutManager = LinearLayoutManager(requireContext())
        binding.prevInsuranceRV.adapter = prevInsuranceAdapter
        prevInsuranceAdapter.setItems(questions)
        prevInsuranceAdapter.notifyDataSetChanged()
    }

    /**
     * Called by QuestionItemAdapter when an answer changes; the id picks which indicator and
     * detail fields of insuranceReq receive selectedOption and response, for example id "3" sets
     * pvprpslEInd and pvprpslEIndDet. Ids outside "0" to "5" are ignored.
     */
    override fun onQuestionChanged(question: QuestionItem) {
        if (question.id != null) {
            when (question.id) {
                "0" -> {
                    insuranceReq.pvprpslR = question.selectedOption.toString()
                    insuranceReq.pvprpslRIndDet = question.response
                }

                "1" -> {
                    insuranceReq.iprLPvprpslC = question.selectedOption
                    insuranceReq.iprLPvprpslCIndDet = question.response
                }

                "2" -> {
                    insuranceReq.pvprpslWInd = question.selectedOption
                    insuranceReq.pvprpslWIndDet = question.response
                }

                "3" -> {
                    insuranceReq.pvprpslEInd = question.selectedOption
                    insuranceReq.pvprpslEIndDet = question.response
                }

                "4" -> {
                    insuranceReq.pvprpslTInd = question.selectedOption
                    insuranceReq.pvprpslTIndDet = question.response
                }

                "5" -> {
                    insuranceReq.pvprpslRInd = question.selectedOption
                    insuranceReq.pvprpslReIndDet = question.response
                }
            }
        }
    }

    /**
     * The listener resolves the chosen SpinnerItemModel and writes its id into the matching
     * prevPolicy field, chosen by the spinner's view id; spinners with other ids change nothing.
     */
    private fun setupSpinner(spinner: Spinner, list: List<SpinnerItemModel>) {
        spinner.adapter = SpinnerAdapter(requireContext(), list)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                val selectedItem = p0!!.getItemAtPosition(p2) as SpinnerItemModel
                when (p0.id) {
                    R.id.termOfAcceptSpinner -> {
                        prevPolicy.termsofacceptance = selectedItem.id
                    }

                    R.id.medicalSpinner -> {
                        prevPolicy.medtype = selectedItem.id
                    }

                    R.id.currentStatusSpinner -> {
                        prevPolicy.currentstatus = selectedItem.id
                    }
                }
            }

            // With no selection, the first item's id is written, so the field still holds a value;
            // the p0!! dereference throws if Android passes a null view.
            override fun onNothingSelected(p0: AdapterView<*>?) {
                val selectedItem = p0!!.getItemAtPosition(0) as SpinnerItemModel
                when (p0.id) {
                    R.id.termOfAcceptSpinner -> {
                        prevPolicy.termsofacceptance = selectedItem.id
                    }

                    R.id.medicalSpinner -> {
                        prevPolicy.medtype = selectedItem.id
                    }

                    R.id.currentStatusSpinner -> {
                        prevPolicy.currentstatus = selectedItem.id
                    }
                }
            }
        }
    }

    private fun setupStepView() {
        val stepItems = ArrayList<StepItem>()
        // subList(2, 6) takes the entries at indexes 2 to 5, four steps; header_progress needs at
        // least six entries or this throws IndexOutOfBoundsException.
        for (i in appDataInfo.app_data.header_progress.subList(2, 6)) {
            stepItems.add(StepItem(i.id, i.name))
        }
        binding.stepView.stepItemList = stepItems
        // Steps are not clickable, and StepClickLogger only logs a click.
        binding.stepView.setStepsClickable(false)
        binding.stepView.goToStep(2, true)
        binding.stepView.setOnStepClickListener(StepClickLogger)
    }

    /**
     * Both observers show a progress dialog on LOADING and dismiss it on SUCCESS or ERROR; on
     * ERROR the shown message is the body's message when it is not blank, otherwise the Resource
     * message.
     */
    private fun observeViewModel() {
        viewModel.policyDetail.observe(viewLifecycleOwner, object : Observer<Resource<PolicyDetailRes>> {
            override fun onChanged(value: Resource<PolicyDetailRes>) {
                when (value.status) {
                    ResourceStatus.ERROR -> {
                        DialogUtils.dismissDialog(requireActivity())
                        val policyDetailRes = value.data
                        val error = if (!policyDetailRes?.message.isNullOrBlank()) {
                            policyDetailRes?.message
                        } else {
                            value.message
                        }
                        Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
                    }

                    ResourceStatus.LOADING -> {
                        DialogUtils.showProgressDialog(requireActivity(), getString(R.string.loading), false)
                    }

                    ResourceStatus.SUCCESS -> {
                        DialogUtils.dismissDialog(requireActivity())
                        // A successful lookup with no data leaves the dialog fields as they were.
                        value.let { itt ->
                            val policyDetailRes = itt.data
                            policyDetailRes?.let {
                                fillPolicyFields(it.policydetails)
                            }
                        }
                    }
                    else -> {}
                }
            }
        })
        viewModel.familyReq.observe(viewLifecycleOwner, object : Observer<Resource<FamilyReq>> {
            override fun onChanged(value: Resource<FamilyReq>) {
                when (value.status) {
                    ResourceStatus.LOADING -> {
                        DialogUtils.showProgressDialog(requireActivity(), getString(R.string.loading), false)
                    }

                    ResourceStatus.SUCCESS -> {
                        DialogUtils.dismissDialog(requireActivity())
                        value.let { itt ->
                            if (itt.data?.message.equals(AppConstants.successStatus, true)) {
                                if (itt.data?.redirect.equals(RedirectPage.FAMILY_PAGE.path)) {
                                    findNavController().navigate(
                                        R.id.action_prev_policy_fragment_to_family_history_fragment,
                                        bundleOf(
                                            SessionKeys.familyReqKey to itt.data
                                        )
                                    )
                                }
                            } else {
                                LogUtils.logger.log(" hello error ::" + itt.data?.errors.toString())
                                // Only the first server error is shown; with no error list the
                                // generic response error text is used.
                                if (!itt.data?.errors.isNullOrEmpty()) {
                                    DialogUtils.showTypedMessage(
                                        requireActivity(),
                                        itt.data?.errors!![0],
                                        NotificationType.SNACK_BAR
                                    )
                                } else {
                                    DialogUtils.showTypedMessage(
                                        requireActivity(),
                                        getString(R.string.err_in_response),
                                        NotificationType.SNACK_BAR
                                    )
                                }
                            }
                        }
                    }

                    ResourceStatus.ERROR -> {
                        DialogUtils.dismissDialog(requireActivity())
                        val familyReq = value.data
                        val error = if (!familyReq?.message.isNullOrBlank()) {
                            familyReq?.message
                        } else {
                            value.message
                        }
                        Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * The adapter gets prevPolicies at once, so policies kept by the fragment across a view
     * recreation reappear.
     */
    private fun setupPolicyList() {
        policyAdapter = PrevPolicyAdapter(requireContext(), this)
        binding.prevPolicyRV.layoutManager = LinearLayoutManager(requireContext())
        binding.prevPolicyRV.adapter = policyAdapter
        policyAdapter.setItems(prevPolicies)
    }

    private fun showAddPolicyDialog() {
        // The dialog cannot be cancelled with back or an outside touch, so only the close and save
        // buttons dismiss it.
        addPolicyDialog = MaterialAlertDialogBuilder(requireContext())
            .setView(R.layout.dialog_add_prev_policy).create()
        addPolicyDialog.setCancelable(false)
        addPolicyDialog.show()
        setupAddPolicyDialog()
    }

    /**
     * Reads every field into prevPolicy and returns true on every path. A numeric field left empty
     * keeps the value prevPolicy already had. A non-numeric entry makes toInt throw
     * NumberFormatException; for example, a term of "15" sets term to 15.
     */
    private fun readDialogInput(): Boolean {
        val policyET = addPolicyDialog.findViewById<TextInputEditText>(R.id.policyET).text.toString()
        val insureET = addPolicyDialog.findViewById<TextInputEditText>(R.id.insureET).text.toString()
        val planCodeET = addPolicyDialog.findViewById<TextInputEditText>(R.id.planCodeET).text.toString()
        val termET = addPolicyDialog.findViewById<TextInputEditText>(R.id.termET).text.toString()
        val sumAssuredET = addPolicyDialog.findViewById<TextInputEditText>(R.id.sumAssuredET).text.toString()
        val abADDBET = addPolicyDialog.findViewById<TextInputEditText>(R.id.abADDBET).text.toString()
        val criticalIllnessET = addPolicyDialog.findViewById<TextInputEditText>(R.id.criticalIllnessET).text.toString()
        val termAssuranceET = addPolicyDialog.findViewById<TextInputEditText>(R.id.termAssuranceET).text.toString()
        val docET = addPolicyDialog.findViewById<TextInputEditText>(R.id.docET).text.toString()
        val revivalDateET = addPolicyDialog.findViewById<TextInputEditText>(R.id.revivalDateET).text.toString()
        val fupDateET = addPolicyDialog.findViewById<TextInputEditText>(R.id.fupDateET).text.toString()
        val extraET = addPolicyDialog.findViewById<TextInputEditText>(R.id.extraET).text.toString()

        // An empty policy number leaves policynumber as it was and sets the error text on the
        // insurerTIL layout.
        if (policyET != "") {
            prevPolicy.policynumber = policyET
            addPolicyDialog.findViewById<TextInputLayout>(R.id.insurerTIL).error = ""
        } else {
            addPolicyDialog.findViewById<TextInputLayout>(R.id.insurerTIL).error = getString(R.string.err_policy_empty)
        }
        // lifeId is always the fixed value "L" for policies added here.
        prevPolicy.lifeId = "L"
        prevPolicy.company = insureET
        prevPolicy.plancode = planCodeET
        if (termET.isNotEmpty()) {
            prevPolicy.term = termET.toInt()
        }
        if(sumAssuredET.isNotEmpty()){
            prevPolicy.sumassured = sumAssuredET.toInt()
        }
        if(abADDBET.isNotEmpty()){
            prevPolicy.addbSumAssured = abADDBET.toInt()
        }
        if(criticalIllnessET.isNotEmpty()){
            prevPolicy.cisum = criticalIllnessET.toInt()
        }
        if(termAssuranceET.isNotEmpty()){
            prevPolicy.termRiderSumAssured = termAssuranceET.toInt()
        }
        prevPolicy.docdate = docET
        prevPolicy.extraDetails = extraET
        return  true
    }

    /**
     * Asks for confirmation, then removes the first policy whose number matches; if policy numbers
     * repeat, only the first match is removed.
     */
    override fun onPolicyClick(prevPolicyRVItem: PrevPolicy) {
        DialogUtils.showAlertDialog(
            requireActivity(), false, "Alert!!!",
            getString(R.string.delete_policy_message, prevPolicyRVItem.policynumber),
            getString(R.string.yes), getString(R.string.no), "",
            object : DialogCallback {
                override fun onPositive(di: DialogInterface) {
                    Toast.makeText(
                        requireContext(),
                        "Policy Number ${prevPolicyRVItem.policynumber} deleted ", Toast.LENGTH_SHORT
                    ).show()
                    for(prevPol in prevPolicies){
                        if(prevPol.policynumber == prevPolicyRVItem.policynumber){
                            prevPolicies.remove(prevPol)
                            policyAdapter.setItems(prevPolicies)
                            // Stopping right after the removal matters, because continuing the
                            // for-each loop over a list changed during iteration would throw
                            // ConcurrentModificationException.
                            break
                        }
                    }

                }
            }
        )
    }

}

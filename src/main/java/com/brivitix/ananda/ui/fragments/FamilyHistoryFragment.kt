/*
 * Shows, edits and submits the family medical history for the proposal held by NewHomeActivity.
 * Members live in familyHistoryItems, a fragment-level list that outlives the view, and every
 * change re-binds FamilyHistoryAdapter to that list. The add dialog fills one FamilyHistoryItem
 * through its text fields, radio group and two spinners, then appends it. Tapping the bottom sheet
 * header checks that both a codeM3 and a codeF3 relationship are present, copies the list into the
 * reused request and calls submitHistory; the reply on medicalResult can move on to the health
 * page. Deletes go out one item at a time through submitFamily and return on familyResult.
 */
package com.brivitix.ananda.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TableRow
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.brivitix.ananda.R
import com.brivitix.ananda.ViewIds
import com.brivitix.ananda.constants.AppConstants
import com.brivitix.ananda.constants.NotificationType
import com.brivitix.ananda.constants.RedirectPage
import com.brivitix.ananda.constants.SessionKeys
import com.brivitix.ananda.data.model.SpinnerItemModel
import com.brivitix.ananda.data.model.family.FamilyHistoryItem
import com.brivitix.ananda.data.model.family.FamilyReq
import com.brivitix.ananda.data.model.util.AppDataInfo
import com.brivitix.ananda.data.model.util.Proposal
import com.brivitix.ananda.data.model.util.Sessionparam
import com.brivitix.ananda.binding.FamilyHistoryBinding as FragmentFamilyHistoryBinding
import com.brivitix.ananda.stepview.StepItem
import com.brivitix.ananda.ui.activities.NewHomeActivity
import com.brivitix.ananda.ui.adapter.FamilyHistoryAdapter
import com.brivitix.ananda.ui.adapter.SpinnerAdapter
import com.brivitix.ananda.ui.viewmodels.FamilyHistoryViewModel
import com.brivitix.ananda.utils.AppUtils
import com.brivitix.ananda.utils.DialogUtils
import com.brivitix.ananda.utils.LogUtils
import com.brivitix.ananda.utils.Resource
import com.brivitix.ananda.utils.autoCleared
import dagger.hilt.android.AndroidEntryPoint

/**
 * Acts as both the click and the delete listener for its own adapter, so rows call back into this
 * fragment.
 */
@AndroidEntryPoint
class FamilyHistoryFragment : FamilyHistoryFragmentBase(), FamilyHistoryAdapter.OnFamilyItemClickListener,
    FamilyHistoryAdapter.OnFamilyDeleteListener {

    private var binding by autoCleared<FragmentFamilyHistoryBinding>()
    private val viewModel: FamilyHistoryViewModel by viewModels()
    private lateinit var adapter: FamilyHistoryAdapter
    /**
     * Holds the members the user sees and submits. As a fragment property it survives view
     * recreation, so a rebuilt view shows the members added before.
     */
    private val familyHistoryItems = ArrayList<FamilyHistoryItem>()
    /**
     * Kept for the life of the fragment; validateFamilyRequest overwrites its session and member
     * list before each submitHistory call.
     */
    private val request = FamilyReq()
    private lateinit var appDataInfo: AppDataInfo
    private lateinit var sessionparam: Sessionparam
    /**
     * Holds the member being built in the open dialog. The dialog's fields, radio group and
     * spinner listeners all write into whichever instance showAddDialog created last.
     */
    private lateinit var familyHistoryItem: FamilyHistoryItem
    private lateinit var currentProposal : Proposal
    /**
     * Starts empty and is replaced from the arguments in onViewCreated when a FamilyReq was passed
     * in.
     */
    private var familyReq = FamilyReq()
    /**
     * Guards loadFamilyHistory so the pending members are appended to familyHistoryItems only
     * once, even if the view is created again.
     */
    private var isPendingLoaded = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFamilyHistoryBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appDataInfo = AppUtils.loadAppData(requireContext())
        // The host must be a NewHomeActivity; the cast throws otherwise, and the same cast is
        // repeated in the observers.
        currentProposal = (activity as NewHomeActivity).proposal
        sessionparam = currentProposal.leadCaptureRes.sessionparam

        // A proposal resumed from pending carries earlier family entries that need to be shown.
        val isFetchPending = currentProposal.isFromPending

        // Order matters: the step view needs appDataInfo and the access id needs sessionparam,
        // both set above. The adapter must exist before loadFamilyHistory calls setItems on it.
        setupStepView()
        showAccessId()
        setupRecyclerView()
        setupListeners()
        observeViewModel()

        try {
            // If there are no arguments or the key holds no FamilyReq, the cast throws and control
            // lands in the catch. In that case the pending list is not loaded and familyReq keeps
            // its empty default.
            familyReq = arguments?.get(SessionKeys.FAMILY_DETAILS) as FamilyReq
            if (isFetchPending){
                loadFamilyHistory()
            }
        } catch (e: Exception) {
            val stackTrace = e.stackTrace
            System.out.print(stackTrace)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        adapter = FamilyHistoryAdapter(
            this@FamilyHistoryFragment,
            this@FamilyHistoryFragment
        )
        binding.familyRV.layoutManager = LinearLayoutManager(requireContext())
        binding.familyRV.adapter = adapter
        // On first creation the list is empty; after a view rebuild it already holds the earlier
        // members.
        adapter.setItems(familyHistoryItems)
    }

    private fun showAddDialog() {
        var isValid = true
        // A new item per dialog, so each saved entry is a distinct object in familyHistoryItems.
        familyHistoryItem = FamilyHistoryItem()
        familyHistoryItem.accessid = sessionparam.accessid.toString()
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(R.layout.dialog_family_history)
            .create()

        // The views are looked up only after show(), once the dialog has built its content from
        // the layout.
        dialog.show()

        val ageET = dialog.findViewById<TextInputEditText>(R.id.ageET)
        val ageAtDeathET = dialog.findViewById<TextInputEditText>(R.id.ageAtDeathET)
        val deathCauseET = dialog.findViewById<TextInputEditText>(R.id.deathCauseET)
        val ageTIL = dialog.findViewById<TextInputLayout>(R.id.ageTIL)
        val ageAtDeathTIL = dialog.findViewById<TextInputLayout>(R.id.ageAtDeathTIL)
        val deathCauseTIL = dialog.findViewById<TextInputLayout>(R.id.deathCauseTIL)
        val healthStateRow = dialog.findViewById<TableRow>(R.id.healthStateRow)

        val saveBTN = dialog.findViewById<MaterialButton>(R.id.saveBTN)
        val relationshipSpinner = dialog.findViewById<Spinner>(R.id.relationshipSpinner)
        val healthStateSpinner = dialog.findViewById<Spinner>(R.id.healthStateSpinner)

        // Both ages start at "0" so the field hidden by the living/dead choice still passes the
        // blank check on save. For example, a living member is saved with ageatdeath = 0.
        ageET!!.setText("0")
        ageAtDeathET!!.setText("0")
        // Living is the starting status, matching the age field and health row being the ones in
        // use.
        familyHistoryItem.livingordead = AppConstants.livingLabel

        val radioGroupLivingDead = dialog.findViewById<RadioGroup>(R.id.livingRadioGroup)
        radioGroupLivingDead?.setOnCheckedChangeListener { group, _ ->
            when (group.checkedRadioButtonId) {
                R.id.livingRB -> {
                    LogUtils.log("hello livingRB")
                    familyHistoryItem.livingordead = AppConstants.livingLabel
                    ageTIL!!.visibility = View.VISIBLE
                    healthStateRow!!.visibility = View.VISIBLE
                    ageAtDeathTIL!!.visibility = View.GONE
                    deathCauseTIL!!.visibility = View.GONE
                    // Switching back to living resets the hidden death age to "0", so a value
                    // typed earlier is not saved.
                    ageAtDeathET.setText("0")
                }

                R.id.deadRB -> {
                    LogUtils.log("hello deadRB")
                    familyHistoryItem.livingordead = AppConstants.deadStatus
                    ageTIL!!.visibility = View.GONE
                    healthStateRow!!.visibility = View.GONE
                    ageAtDeathTIL!!.visibility = View.VISIBLE
                    deathCauseTIL!!.visibility = View.VISIBLE
                    // Switching to dead resets the hidden living age to "0" in the same way.
                    ageET.setText("0")
                }
            }
        }

        saveBTN?.text = getString(R.string.save)

        relationshipSpinner?.let {
            // Relationship and health options come from the app data loaded in onViewCreated.
            setupSpinner(it, appDataInfo.app_data.relationships)
        }
        healthStateSpinner?.let {
            setupSpinner(it, appDataInfo.app_data.state_Of_health)
        }

        saveBTN?.setOnClickListener {
            // Reset on every tap so an earlier failed attempt does not block a later valid one.
            isValid = true

            if (!ageET.text.isNullOrBlank()) {
                // The text is parsed as a plain integer; "0" gives 0.
                val age = (ageET.text.toString().toInt())
                familyHistoryItem.livingage = age
                ageTIL!!.error = ""
            } else {
                isValid = false
                ageTIL!!.error = getString(R.string.err_age_required)
            }
            if (!ageAtDeathET.text.isNullOrBlank()) {
                val ageAtDeath = (ageAtDeathET.text.toString().toInt())
                familyHistoryItem.ageatdeath = ageAtDeath
                ageAtDeathTIL!!.error = ""
            } else {
                isValid = false
                ageAtDeathTIL!!.error = getString(R.string.err_age_required)
            }

            if (!(deathCauseET!!.equals(""))) {
                familyHistoryItem.causeofdeath = deathCauseET.text!!.toString()
                deathCauseTIL!!.error = ""
            } else {
                isValid = false
                deathCauseTIL!!.error = getString(R.string.err_death_cause_required)
            }

            // Only a fully valid entry closes the dialog; otherwise the dialog stays open with the
            // field errors shown.
            if (isValid) {
                dialog.dismiss()
                familyHistoryItems.add(familyHistoryItem)
                LogUtils.log("familyItemList List ::" +familyHistoryItems)
                // The whole list is passed again, so the adapter shows the new member at the end.
                adapter.setItems(familyHistoryItems)
            }
        }
    }

    private fun validateFamilyRequest(): Boolean {
        // The current session is attached on every validation, before the parent check.
        request.sessionparam = sessionparam;
        // both the mother's and the father's entries are required
        var parentCount = 0
        // Parents are counted only when there are at least two members. A single member, even a
        // codeM3 one, leaves parentCount at 0 and shows the message.
        if (familyHistoryItems.size > 1) {
            if (familyHistoryItems.any { it.relationship == AppConstants.codeM3 }) parentCount++
            if (familyHistoryItems.any { it.relationship == AppConstants.codeF3 }) parentCount++
        }

        // A codeM3 entry and a codeF3 entry are both required before anything is copied into the
        // request.
        if (parentCount < 2) {
            DialogUtils.showTypedMessage(
                requireActivity(),
                getString(R.string.status_of_mother_father_mandatory),
                NotificationType.SNACK_BAR
            )
            return false
        } else {
            // Clearing before adding replaces the previous contents, so repeated submits do not
            // repeat members.
            request.fam_hist?.clear()
            request.fam_hist?.addAll(familyHistoryItems)
            return true
        }
    }

    private fun loadFamilyHistory() {
        if (!isPendingLoaded) {
            // A null fam_hist adds nothing.
            familyHistoryItems.addAll(familyReq.fam_hist ?: emptyList())
            isPendingLoaded = true
        }
        // Runs even when already loaded, so the adapter always reflects the current list.
        adapter.setItems(familyHistoryItems)
    }

    private fun showAccessId() {
        // A null access id shows as an empty label.
        binding.accessIdLyt.accessIdTV.text = sessionparam.accessid ?: ""
    }

    private fun setupListeners() {
        binding.fab.setOnClickListener {
            showAddDialog()
        }
        // The bottom sheet header serves as the submit control; nothing is sent unless validation
        // passes.
        binding.bottomSheet.findViewById<LinearLayout>(ViewIds.bottomSheetHeader).setOnClickListener {
            if (validateFamilyRequest()){
                // The outcome arrives on medicalResult, observed in observeViewModel.
                viewModel.submitHistory(request)
            }

        }

    }

    private fun setupSpinner(spinner: Spinner, items: List<SpinnerItemModel>) {
        spinner.adapter = SpinnerAdapter(requireContext(), items)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // The selected row is read back as the SpinnerItemModel given to SpinnerAdapter.
                val selecteditem: SpinnerItemModel = parent!!.getItemAtPosition(pos) as SpinnerItemModel
                // One listener serves both spinners, told apart by the spinner's view id. Android
                // also reports the initial selection, so both fields get the first entry's id
                // until the user picks another.
                when (parent.id) {
                    R.id.relationshipSpinner -> {
                        familyHistoryItem.relationship = selecteditem.id
                    }

                    R.id.healthStateSpinner -> {
                        familyHistoryItem.stateofhealth = selecteditem.id
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun setupStepView() {
        val stepItems: MutableList<StepItem> = ArrayList()
        // Takes header_progress entries 4 through 8, five steps; the list needs at least nine
        // entries or subList throws.
        appDataInfo.app_data.header_progress.subList(4, 9).forEach { progress ->
            stepItems.add(StepItem(progress.id, progress.name))
        }
        binding.stepView.setStepItemList(stepItems)
        // Steps are display-only; the click listener below only logs.
        binding.stepView.setStepClickable(false)
        binding.stepView.moveToStep(1, true)
        binding.stepView.setOnStepClickListener { item ->
            LogUtils.log("Step Clicked ::" + item.id + " name ::" + item.name)
        }
    }

    private fun observeViewModel() {
        // Carries the reply to submitHistory.
        viewModel.medicalResult.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    (activity as NewHomeActivity).dismissProgressDialog()
                    // The message is compared with successStatus ignoring case; any other message
                    // shows the invalid-input snack bar.
                    if (response.data?.message.equals(
                            AppConstants.successStatus,
                            ignoreCase = true
                        )
                    ) {
                        // The redirect must equal HEALTH_PAGE's value exactly. Any other redirect
                        // on a success reply only dismisses the progress dialog and stays on this
                        // screen.
                        if (response.data?.redirect.equals(RedirectPage.HEALTH_PAGE.value)) {
                            findNavController().navigate(
                                R.id.action_family_history_fragment_fragment_to_health_info_fragment,
                                bundleOf(SessionKeys.MEDICAL_DETAILS to response.data)
                            )
                        }

                    } else {
                        DialogUtils.showMessage(
                            requireActivity(),
                            message = getString(R.string.invalid_input),
                            notificationType = NotificationType.SNACK_BAR
                        )
                    }
                }

                Resource.ResourceStatus.ERROR -> {
                    (activity as NewHomeActivity).dismissProgressDialog()

                    // A non-blank message in the reply body takes precedence over the Resource's
                    // own message.
                    val message = if (response.data != null && !response.data.message.isBlank()) {
                        response.data.message
                    } else {
                        response.message
                    }
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                }

                Resource.ResourceStatus.LOADING -> {
                    (activity as NewHomeActivity).showProgressDialog(
                        getString(R.string.loading),
                        false
                    )
                }

                else -> {}
            }
        }

        // Carries the reply to the single-member request sent by onDeleteClick.
        viewModel.familyResult.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    (activity as NewHomeActivity).dismissProgressDialog()
                    if (response.data?.message.equals(AppConstants.successStatus,
                            ignoreCase = true)) {

                        // The screen's list, less the deleted member, stays: the server holds
                        // none of the members not yet submitted.
                        adapter.setItems(familyHistoryItems)

                    } else {
                        DialogUtils.showMessage(
                            requireActivity(),
                            message = getString(R.string.invalid_input),
                            notificationType = NotificationType.SNACK_BAR
                        )
                    }
                }

                // On error only the progress dialog is closed; no message is shown.
                Resource.ResourceStatus.ERROR -> {
                    (activity as NewHomeActivity).dismissProgressDialog()
                }

                Resource.ResourceStatus.LOADING -> {
                    (activity as NewHomeActivity).showProgressDialog(
                        getString(R.string.loading),
                        false
                    )
                }

                else -> {}
            }
        }
    }

    override fun onItemClick(item: FamilyHistoryItem) {

    }

    /**
     * ArrayList.remove drops the first element equal to item, using FamilyHistoryItem's equals.
     */
    override fun onDeleteClick(item: FamilyHistoryItem) {
        // A delete sends a new request holding only this item; the shown rows change when
        // familyResult delivers the reply.
        familyHistoryItems.remove(item)
        // A local request that shadows the field, so the list held for submitHistory is left
        // untouched.
        val request = FamilyReq()
        request.sessionparam = sessionparam
        request.fam_hist?.add(item)
        viewModel.submitFamily(request)


    }
}

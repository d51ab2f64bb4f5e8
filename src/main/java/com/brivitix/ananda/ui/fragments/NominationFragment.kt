/*
 * Collects nominee, appointee and bank account details for one proposal step and sends them to the
 * server as a single NomineeReq. The request comes in through the fragment arguments. For pending
 * or draft proposals it is restored into the form. Spinner listeners, the appointee card,
 * validateForm and writeNomineesToRequest then change it in place before the view model submits
 * it. Nominees are held in the nominations list, which both the add dialog and the adapter
 * callback change and which is capped at three entries. IFSC fields look up bank name and branch
 * when they lose focus, and the view model observers either fill the form, show errors or navigate
 * on after a successful save.
 */
package com.brivitix.ananda.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.brivitix.ananda.R
import com.brivitix.ananda.constants.AppConstants
import com.brivitix.ananda.constants.NotificationType
import com.brivitix.ananda.constants.RedirectPage
import com.brivitix.ananda.constants.SessionKeys
import com.brivitix.ananda.data.model.CalculatorItem
import com.brivitix.ananda.data.model.SpinnerItemModel
import com.brivitix.ananda.data.model.nomination.NominationItem
import com.brivitix.ananda.data.model.nominee.NomineeReq
import com.brivitix.ananda.data.model.util.AppDataInfo
import com.brivitix.ananda.data.model.util.Ifsc
import com.brivitix.ananda.data.model.util.Proposal
import com.brivitix.ananda.data.model.util.Sessionparam
import com.brivitix.ananda.binding.NominationFragmentBinding as FragmentNominationBinding
import com.brivitix.ananda.stepview.StepItem
import com.brivitix.ananda.ui.activities.NewHomeActivity
import com.brivitix.ananda.ui.adapter.NominationAdapter
import com.brivitix.ananda.ui.adapter.SpinnerAdapter
import com.brivitix.ananda.ui.viewmodels.NominationViewModel
import com.brivitix.ananda.utils.AppUtils
import com.brivitix.ananda.utils.DialogUtils
import com.brivitix.ananda.utils.LogUtils
import com.brivitix.ananda.utils.Resource
import com.brivitix.ananda.utils.autoCleared

import java.util.ArrayList

/**
 * Implements the adapter's NominationListener, so a row action in the nominee list calls back into
 * this fragment. Proposal and session data are read by casting the host activity to
 * NewHomeActivity, so the host must be of that type.
 */
class NominationFragment : HiltNominationFragmentBase(), NominationAdapter.NominationListener {

    /**
     * Set to true once the appointee dialog passes validation and the appointee has been shown.
     */
    private var nomineeSaved: Boolean = false
    /**
     * Records which IFSC field last lost focus, so fillBankDetails knows whether a lookup result
     * belongs to the NACH pair or the ECS pair. Both fields share one view model result, so the
     * flag always reflects the field that blurred most recently.
     */
    private var nachIfscFocused: Boolean = false
    /**
     * NACH flag. Only a case-insensitive match with codeY shows the NACH card, restores its fields
     * and makes them required. Any other value, including the empty string used when the request
     * carries null, keeps NACH hidden and unchecked.
     */
    private var nachYn: String = AppConstants.codeN

    private var binding: FragmentNominationBinding by autoCleared()

    private val viewModelLazy = viewModels<NominationViewModel>()
    private val viewModel: NominationViewModel
        get() = viewModelLazy.value

    /**
     * The request that the whole screen edits in place. It is replaced in onViewCreated by the one
     * passed in the arguments and is handed to the host's proposal after a successful save.
     */
    private var nomineeReq: NomineeReq = NomineeReq()
    private var proposal: Proposal = Proposal()
    private var sessionParam: Sessionparam = Sessionparam()

    /**
     * Holds up to three nominees. The same instance is passed to the adapter on every change, so
     * each edit is a change to this list followed by setNominations.
     */
    private val nominations = ArrayList<NominationItem>()
    /**
     * Share offered to the next nominee. A delete adds the removed share back, and an empty list
     * resets it to 100. The add dialog overrides it with a fixed split when 0, 1 or 2 nominees
     * already exist.
     */
    private var remShare: Int = 100
    private lateinit var appDataInfo: AppDataInfo

    /**
     * Rebuilt on every open of the add dialog, so the listeners wired in showNominationDialog
     * refer to the current instance.
     */
    private lateinit var dialog: Dialog
    private lateinit var adapter: NominationAdapter
    /**
     * Rebuilt on every open of the appointee dialog, in the same way as dialog.
     */
    private lateinit var appointeeDialog: Dialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentNominationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loads the lookup data (account types, relationships, header steps) that the setup steps
        // below read, so it must run before them.
        appDataInfo = AppUtils.getAppDataInfo(requireContext())
        // sessionParam is taken here from the lead capture response and is attached to the request
        // only in validateForm.
        proposal = (activity as NewHomeActivity).proposal
        sessionParam = (activity as NewHomeActivity).proposal.leadCaptureRes.sessionparam

        // The nominee request argument is required. If it is missing, the cast to a non-null
        // NomineeReq throws.
        nomineeReq = arguments?.get(SessionKeys.nomineeReqKey) as NomineeReq

        val pendingOrDraft = (activity as NewHomeActivity).proposal.isFromPending
        // Order matters here. setupRecyclerView must run before restoreFormFields, because
        // restoring calls the adapter. setupSpinners must also run first, because restoring
        // selects spinner positions.
        setUpStepView()
        setupSpinners()
        setupRecyclerView()
        setupClickListener()
        subscribeToViewModel()
        // nachYn is read after the views are set up and before the visibility update and the
        // restore, since both of them branch on it.
        nachYn = nomineeReq.nachYN ?: ""
        updateNachVisibility()

        // Only pending or draft proposals refill the form. An exception at any point stops the
        // restore partway and is only printed, so fields restored before it stay filled.
        if (pendingOrDraft) {
            try {
                restoreFormFields()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Copies saved values from nomineeReq back into the form in this order: ECS bank fields, NACH
     * fields when NACH is on, the appointee card, and then up to three numbered nominee slots.
     * Null values become empty text.
     */
    private fun restoreFormFields() {
        binding.acNameET.setText(nomineeReq.ecs_bank_name ?: "")
        binding.acNumberET.setText(nomineeReq.accountno ?: "")
        binding.ifscCodeET.setText(nomineeReq.ifsc ?: "")

        binding.bankNameET.setText(nomineeReq.bank_name ?: "")
        binding.branchET.setText(nomineeReq.bank_branch ?: "")
        // getSpinnerPosition maps the saved id to its index in bank_account_type. setSelection
        // then fires SpinnerSelectionListener, which writes the selected item's id back into
        // accounttype.
        binding.bankAccountTypeSpinner.setSelection(
            AppUtils.getSpinnerPosition(nomineeReq.accounttype ?: "",
                appDataInfo.app_data.bank_account_type
            )
        )

        // NACH fields are restored only for codeY, which matches the check that shows the NACH
        // card.
        if (nachYn.equals(
                AppConstants.codeY, true
            )
        ) {
            binding.acNameNachET.setText(nomineeReq.nachBankAccname ?: "")
            binding.acNumberNachET.setText(nomineeReq.nachBankAccno ?: "")
            binding.ifscCodeNachET.setText(nomineeReq.nachBankIfsc ?: "")
            binding.bankNameNachET.setText(nomineeReq.nachBankName ?: "")
            binding.branchNachET.setText(nomineeReq.nachBankBranch ?: "")
            binding.nachAccTypeSpinner.setSelection(
                AppUtils.getSpinnerPosition(nomineeReq.nachBankAcctype ?: "",
                    appDataInfo.app_data.bank_account_type
                )
            )
        }

        // A non-blank appointee name marks a saved appointee. The card is relabelled first so that
        // it reads as an appointee rather than a nominee.
        if (!nomineeReq.appointeeName.isNullOrBlank()) {

            setAppointeeVisibility()
            val nominationItem = NominationItem(
                name = nomineeReq.appointeeName ?: "",
                age = nomineeReq.appointeeAge ?: "",
                relationship = nomineeReq.appointeeRelationship ?: "",
                address1 = nomineeReq.appointeeAddress1 ?: "",
                address2 = nomineeReq.appointeeAddress2 ?: "",
                address3 = nomineeReq.appointeeAddress3 ?: "",
                pincode = nomineeReq.appointeePin ?: "",
                email = nomineeReq.appointeeMailid ?: "",
                mobile = nomineeReq.appointeeMobno ?: ""
            )
            showAppointee(nominationItem)
        }

        // Clearing first stops a repeated restore from adding duplicates. Each numbered slot is
        // read on its own, so a slot with an empty name is skipped even when a later slot is
        // filled. For example, slots 1 and 3 filled give a two-item list.
        nominations.clear()
        if (!nomineeReq.nomineeName1.isNullOrEmpty()) {
            val nominationItem = NominationItem(
                name = nomineeReq.nomineeName1 ?: "",
                age = nomineeReq.nomineeAge1 ?: "",
                relationship = nomineeReq.nomRelationship1 ?: "",
                share = nomineeReq.share1 ?: "",
                address1 = nomineeReq.nominAddress11 ?: "",
                address2 = nomineeReq.nominAddress12 ?: "",
                address3 = nomineeReq.nominAddress13 ?: "",
                pincode = nomineeReq.nominPin1 ?: ""
            )

            nominations.add(nominationItem)
            // The adapter is refreshed after each slot, so the list already shows every nominee
            // restored up to that point.
            adapter.setNominations(nominations)
        }

        if (!nomineeReq.nomineeName2.isNullOrEmpty()) {
            val nominationItem = NominationItem(
                name = nomineeReq.nomineeName2 ?: "",
                age = nomineeReq.nomineeAge2 ?: "",
                relationship = nomineeReq.nomRelationship2 ?: "",
                share = nomineeReq.share2 ?: "",
                address1 = nomineeReq.nominAddress21 ?: "",
                address2 = nomineeReq.nominAddress22 ?: "",
                address3 = nomineeReq.nominAddress23 ?: "",
                pincode = nomineeReq.nominPin2 ?: ""
            )

            nominations.add(nominationItem)
            adapter.setNominations(nominations)
        }

        if (!nomineeReq.nomineeName3.isNullOrEmpty()) {
            val nominationItem = NominationItem(
                name = nomineeReq.nomineeName3 ?: "",
                age = nomineeReq.nomineeAge3 ?: "",
                relationship = nomineeReq.nomRelationship3 ?: "",
                share = nomineeReq.share3 ?: "",
                address1 = nomineeReq.nominAddress31 ?: "",
                address2 = nomineeReq.nominAddress32 ?: "",
                address3 = nomineeReq.nominAddress33 ?: "",
                pincode = nomineeReq.nominPin3 ?: ""
            )

            nominations.add(nominationItem)
            adapter.setNominations(nominations)
        }
        // Three restored nominees reach the cap, so the add button is hidden just as it is after
        // adding a third nominee by hand.
        if (nominations.size >= 3) {
            binding.addBTN.visibility = View.GONE
        }
    }

    /**
     * Shows the session access id and binds both account-type spinners to the same
     * bank_account_type list, giving each spinner its own adapter. When that list is null, neither
     * spinner gets an adapter or a listener.
     */
    private fun setupSpinners() {

        binding.accessIdLayout.accessIdTV.text = sessionParam.accessid ?: ""

        // For Account type spinner
        if (appDataInfo.app_data.bank_account_type != null) {
            val spinnerAdapter = SpinnerAdapter(requireContext(), appDataInfo.app_data.bank_account_type)
            binding.bankAccountTypeSpinner.adapter = spinnerAdapter
            binding.bankAccountTypeSpinner.onItemSelectedListener =
                SpinnerSelectionListener(binding.bankAccountTypeSpinner)
        }

        // For NACH account type spinner
        if (appDataInfo.app_data.bank_account_type != null) {
            val spinnerAdapter = SpinnerAdapter(requireContext(), appDataInfo.app_data.bank_account_type)
            binding.nachAccTypeSpinner.adapter = spinnerAdapter
            binding.nachAccTypeSpinner.onItemSelectedListener =
                SpinnerSelectionListener(binding.nachAccTypeSpinner)
        }
    }

    /**
     * One selection listener serves both account-type spinners. It tells them apart by view id and
     * stores the selected item's id in the matching request field. The spinner constructor
     * argument is not read.
     */
    inner class SpinnerSelectionListener(spinner: Spinner) : AdapterView.OnItemSelectedListener{
        override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
            // SpinnerAdapter is built from SpinnerItemModel items in setupSpinners, and the item's
            // id, not its label, goes into the request.
            val item = adapterView!!.getItemAtPosition(i) as SpinnerItemModel
            when (adapterView.id) {
                R.id.bankAccountTypeSpinner -> {
                    nomineeReq.accounttype = item.id
                }
                R.id.nachAccTypeSpinner -> {
                    nomineeReq.nachBankAcctype = item.id
                }
            }
        }

        /**
         * Falls back to the first item's id for whichever spinner lost its selection.
         */
        override fun onNothingSelected(adapterView: AdapterView<*>?) {
            val item = adapterView!!.getItemAtPosition(0) as CalculatorItem
            when (adapterView.id) {
                R.id.bankAccountTypeSpinner -> {
                    nomineeReq.accounttype = item.id
                }
                R.id.nachAccTypeSpinner -> {
                    nomineeReq.nachBankAcctype = item.id
                }
            }
        }
    }

    private fun setupClickListener() {

        // Each tap builds a new dialog. The button is hidden at three nominees, so this path
        // cannot open the dialog past the cap.
        binding.addBTN.setOnClickListener {
            showNominationDialog()
        }

        // The save row sits inside the bottom sheet, so it is found by id. validateForm both
        // checks the form and copies it into nomineeReq, which is why submission is gated on its
        // result.
        binding.bottomSheet.findViewById<LinearLayout>(R.id.save_llay)
            .setOnClickListener {
                if (validateForm()){
                    viewModel.submitNominee(nomineeReq)
                }
            }

        // A lookup runs every time the ECS IFSC field loses focus, even if the text is empty or
        // unchanged. The flag is set before the call, so the result fills the ECS bank name and
        // branch.
        binding.ifscCodeET.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                nachIfscFocused = false
                viewModel.submitIfsc(binding.ifscCodeET.text.toString())
            }
        }

        // Same as the ECS lookup, but the flag routes the result to the NACH bank name and branch.
        binding.ifscCodeNachET.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                nachIfscFocused = true
                viewModel.submitIfsc(binding.ifscCodeNachET.text.toString())
            }
        }

        // Checking copies the five NACH text fields into the ECS fields; the account-type spinner
        // is not copied. Setting ifscCodeET's text does not move focus, so no IFSC lookup follows.
        // Unchecking clears all five ECS fields, including anything typed before the box was
        // checked.
        binding.acDetailsSameCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.acNameET.setText(binding.acNameNachET.text.toString())
                binding.acNumberET.setText(binding.acNumberNachET.text.toString())
                binding.ifscCodeET.setText(binding.ifscCodeNachET.text.toString())
                binding.bankNameET.setText(binding.bankNameNachET.text.toString())
                binding.branchET.setText(binding.branchNachET.text.toString())
            } else {
                binding.acNameET.setText("")
                binding.acNumberET.setText("")
                binding.ifscCodeET.setText("")
                binding.bankNameET.setText("")
                binding.branchET.setText("")
            }
        }
    }

    /**
     * The case of codeY is ignored: "y" shows the card, while "N" or "" hides it.
     */
    private fun updateNachVisibility() {
        binding.nachCardView.visibility=
            if (nachYn.equals(AppConstants.codeY, true)) View.VISIBLE else View.GONE
    }

    /**
     * Creates the adapter that calls back into this fragment. It must exist before
     * restoreFormFields, onNominationSelected or the add dialog call setNominations.
     */
    private fun setupRecyclerView() {
        adapter = NominationAdapter(this)
        binding.nomineeRV.layoutManager = LinearLayoutManager(requireContext())
        binding.nomineeRV.adapter = adapter
        adapter.setNominations(nominations)
    }

    /**
     * Called back from the adapter as the delete path. The removed nominee's share is parsed as a
     * double, truncated and added back to remShare. For example, remShare 0 plus a share of
     * "33.33" gives 33.
     */
    override fun onNominationSelected(nominationItem: NominationItem) {
        LogUtils.log("delete ")
        remShare += nominationItem.share?.toDouble()!!.toInt()
        // List.remove drops the first element equal to the given item.
        nominations.remove(nominationItem)
        adapter.setNominations(nominations)


        // Falling below three brings the add button back. An empty list resets remShare to 100,
        // whatever the sum above produced.
        if (nominations.size < 3) {
            binding.addBTN.visibility = View.VISIBLE
            when (nominations.size) {
                0 -> {
                    remShare = 100
                }
            }
        }
    }

    /**
     * Function init nominee dialog
     */
    private fun showNominationDialog() {
        // A fresh item is filled field by field as each check passes. The nominations list is not
        // touched until every check has succeeded.
        val nomineeItem = NominationItem()
        dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(R.layout.dialog_add_nominee_policy)
            .create()

        // The dialog is not cancelable, so it closes only through its close or save button. The
        // findViewById calls come after show because the dialog's views are created when it is
        // first shown.
        dialog.setCancelable(false)
        dialog.show()

        val mNomineeName = dialog.findViewById<TextInputEditText>(R.id.nomineeNameET)
        val mNomineeAge = dialog.findViewById<TextInputEditText>(R.id.nomineeAgeET)
        val mShareDist = dialog.findViewById<TextInputEditText>(R.id.shareET)
        val mAddLine1 = dialog.findViewById<TextInputEditText>(R.id.addLine1ET)
        val mAddLine2 = dialog.findViewById<TextInputEditText>(R.id.addLine2ET)
        val mAddLine3 = dialog.findViewById<TextInputEditText>(R.id.addLine3ET)
        val mPincode = dialog.findViewById<TextInputEditText>(R.id.pincodeET)
        val mRelationshipSpinner = dialog.findViewById<Spinner>(R.id.relationshipSpinner)
        val mCheckbox = dialog.findViewById<CheckBox>(R.id.addressCheckbox)
        val mInputLayoutName = dialog.findViewById<TextInputLayout>(R.id.nomineeNameTIL)
        val mInputLayoutAge = dialog.findViewById<TextInputLayout>(R.id.nomineeAgeTIL)
        val mInputLayoutShare = dialog.findViewById<TextInputLayout>(R.id.shareTIL)
        val mInputLayoutAdd1 = dialog.findViewById<TextInputLayout>(R.id.addLine1TIL)
        val mInputLayoutAdd2 = dialog.findViewById<TextInputLayout>(R.id.addLine2TIL)
        val mInputLayoutAdd3 = dialog.findViewById<TextInputLayout>(R.id.addLine3TIL)
        val mInputLayoutPincode = dialog.findViewById<TextInputLayout>(R.id.pincodeTIL)
        val closeBTN = dialog.findViewById<MaterialButton>(R.id.closeBTN)
        val addNomineeBTN = dialog.findViewById<MaterialButton>(R.id.saveBTN)
        // remShare is written first and then replaced by an equal split when 0, 1 or 2 nominees
        // already exist: 100, 50 or 33.33. The remShare value would remain only with three
        // existing nominees, and the hidden add button keeps the dialog from opening in that case.
        mShareDist!!.setText(remShare.toString())

        when (nominations.size) {
            0 -> {
                mShareDist.setText(getString(R.string.num_100))
            }
            1 -> {
                mShareDist.setText(getString(R.string.num_50))
            }
            2 -> {
                mShareDist.setText(getString(R.string.num_33_33))
            }
        }

        // Checking copies the proposer's three address lines and pincode from the proposal and
        // hides those inputs. Unchecking shows the inputs again but keeps the copied text.
        mCheckbox!!.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mInputLayoutAdd1!!.visibility = View.GONE
                mInputLayoutAdd2!!.visibility = View.GONE
                mInputLayoutAdd3!!.visibility = View.GONE
                mInputLayoutPincode!!.visibility = View.GONE


                mAddLine1!!.setText(proposal.addressReq.lpAddress1)
                mAddLine2!!.setText(proposal.addressReq.lpAddress2)
                mAddLine3!!.setText(proposal.addressReq.lpAddress3)
                mPincode!!.setText(proposal.addressReq.lpPin)
            } else {
                mInputLayoutAdd1!!.visibility = View.VISIBLE
                mInputLayoutAdd2!!.visibility = View.VISIBLE
                mInputLayoutAdd3!!.visibility = View.VISIBLE
                mInputLayoutPincode!!.visibility = View.VISIBLE

            }
        }

        // Relationship choices come from app data. Nothing is stored until save reads the
        // spinner's selected item.
        mRelationshipSpinner?.let { setupRelationshipSpinner(it, appDataInfo.app_data.relationships) }

        closeBTN?.setOnClickListener { dialog.dismiss() }

        addNomineeBTN?.setOnClickListener {

            // The relationship is stored before age is checked, because the under-18 rule depends
            // on it.
            val relationship = mRelationshipSpinner?.selectedItem as SpinnerItemModel
            nomineeItem.relationship = relationship.id

            val age = mNomineeAge!!.text.toString()
            var needsAppointee = false

            // A nominee under 18 whose relationship is neither codeP nor codeL needs an appointee.
            // The appointee dialog opens only after name, share and pincode also pass.
            if (age != "") {
                if (age.toInt() < 18) {
                    if (nomineeItem.relationship != AppConstants.codeP && nomineeItem.relationship != AppConstants.codeL) {
                        needsAppointee = true
                    }
                }
                // For example, age "15" with codeP is rejected with the parents error. Age "15"
                // with any other code sets needsAppointee and continues. Age "30" with any code
                // just stores the age. An empty age stops here, before the name is checked.
                if ((age.toInt() < 18) && (nomineeItem.relationship == AppConstants.codeP || nomineeItem.relationship == AppConstants.codeL)) {
                    mInputLayoutAge!!.error = getString(R.string.err_age_parents)
                    return@setOnClickListener
                } else {
                    nomineeItem.age = age
                    mInputLayoutAge!!.error = ""
                }
            } else {
                mInputLayoutAge!!.error = getString(R.string.err_age_required)
                return@setOnClickListener
            }
            // Name, share and pincode are checked in that order, and each failure returns. A
            // single tap therefore adds at most one new error, on the first field that fails.
            if (mNomineeName!!.text.toString() != "") {
                nomineeItem.name = mNomineeName.text.toString()
                mInputLayoutName!!.error = ""
            } else {
                mInputLayoutName!!.error = getString(R.string.err_nominee_name_empty)
                return@setOnClickListener
            }
            // The share is only checked for being non-empty here. It is copied into the item after
            // the dialog closes.
            if (mShareDist.text.toString() != "") {
                mInputLayoutShare!!.error = ""
            } else {
                mInputLayoutShare!!.error = getString(R.string.err_share_nomination_empty)
                return@setOnClickListener
            }

            if (!mAddLine1!!.equals("")) {
                nomineeItem.address1 = mAddLine1.text.toString()
            }
            if (!mAddLine2!!.equals("")) {
                nomineeItem.address2 = mAddLine2.text.toString()
            }
            if (!mAddLine3!!.equals("")) {
                nomineeItem.address3 = mAddLine3.text.toString()
            }
            // The pincode is required and must be exactly six characters. For example, "56001"
            // fails the length check and "560001" passes.
            if (mPincode!!.text.toString() != "") {
                if (mPincode.text.toString().length == 6) {
                    nomineeItem.pincode = mPincode.text.toString()
                    mInputLayoutPincode!!.error = ""
                } else {
                    mInputLayoutPincode!!.error = getString(R.string.err_pincode_length)
                    return@setOnClickListener
                }
            } else {
                mInputLayoutPincode!!.error = getString(R.string.err_pincode)
                return@setOnClickListener
            }


            // The nominee dialog closes before the appointee dialog opens. The nominee is then
            // added at once, without waiting for the appointee dialog's outcome.
            dialog.dismiss()
            if (needsAppointee) {
                showAppointeeDialog()
            }

            // The new share is applied to every nominee in the list, which keeps all shares equal.
            // Adding a second nominee with 50 turns the first nominee's 100 into 50, and adding a
            // third with 33.33 turns all three into 33.33.
            nomineeItem.share = mShareDist.text.toString()
            nominations.add(nomineeItem)

            for (nominationItem in nominations) {
                nominationItem.share = nomineeItem.share
            }

            LogUtils.log("Nomination List ::$nominations")
            adapter.setNominations(nominations)
            // Reaching three nominees hides the add button until a delete brings the count back
            // down.
            if (nominations.size >= 3) {
                binding.addBTN.visibility = View.GONE
            }
        }
    }

    /**
     * Sets up a relationship spinner with the given items
     */
    private fun setupRelationshipSpinner(spinner: Spinner, relationships: List<SpinnerItemModel>) {
        // Each call builds its own adapter over the relationships list, so the nominee and
        // appointee dialogs each have their own selection.
        val spinnerAdapter = SpinnerAdapter(requireContext(), relationships)
        spinner.adapter = spinnerAdapter
        // The selection is read when the dialog is saved
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }
    }

    /**
     * Function init dialog for appointee
     */
    private fun showAppointeeDialog() {
        // Reuses the nominee dialog layout and relabels it for an appointee: the share field is
        // hidden, mobile and email are shown, and the title, relationship label and name hint are
        // replaced.
        val nomineeItem = NominationItem()
        appointeeDialog = MaterialAlertDialogBuilder(requireContext())
            .setView(R.layout.dialog_add_nominee_policy)
            .create()

        appointeeDialog.setCancelable(false)
        appointeeDialog.show()

        //nominee edittext
        val mNomineeName = appointeeDialog.findViewById<TextInputEditText?>(R.id.nomineeNameET)
        val mRelationship = appointeeDialog.findViewById<TextView?>(R.id.relationshipTV)
        val mTitle = appointeeDialog.findViewById<TextView?>(R.id.titleTV)
        val mMobile = appointeeDialog.findViewById<TextInputEditText?>(R.id.mobileET)
        val mEmail = appointeeDialog.findViewById<TextInputEditText?>(R.id.emailET)
        val mApNomineeAge = appointeeDialog.findViewById<TextInputEditText?>(R.id.nomineeAgeET)
        val mApShare = appointeeDialog.findViewById<TextInputEditText?>(R.id.shareET)
        val mApAddLine1 = appointeeDialog.findViewById<TextInputEditText?>(R.id.addLine1ET)
        val mApAddLine2 = appointeeDialog.findViewById<TextInputEditText?>(R.id.addLine2ET)
        val mApAddLine3 = appointeeDialog.findViewById<TextInputEditText?>(R.id.addLine3ET)
        val mApPincode = appointeeDialog.findViewById<TextInputEditText?>(R.id.pincodeET)
        val mApRelationshipSpinner = appointeeDialog.findViewById<Spinner?>(R.id.relationshipSpinner)
        val mApCheckbox = appointeeDialog.findViewById<CheckBox?>(R.id.addressCheckbox)

        //layout
        val mApInputLayoutName = appointeeDialog.findViewById<TextInputLayout?>(R.id.nomineeNameTIL)
        val mApInputLayoutMobile = appointeeDialog.findViewById<TextInputLayout?>(R.id.mobileTIL)
        val mApInputLayoutMail = appointeeDialog.findViewById<TextInputLayout?>(R.id.emailTIL)
        val mApInputLayoutAge = appointeeDialog.findViewById<TextInputLayout?>(R.id.nomineeAgeTIL)
        val mApInputLayoutShare = appointeeDialog.findViewById<TextInputLayout?>(R.id.shareTIL)
        val mApInputLayoutAdd1 = appointeeDialog.findViewById<TextInputLayout?>(R.id.addLine1TIL)
        val mApInputLayoutAdd2 = appointeeDialog.findViewById<TextInputLayout?>(R.id.addLine2TIL)
        val mApInputLayoutAdd3 = appointeeDialog.findViewById<TextInputLayout?>(R.id.addLine3TIL)
        val mApInputLayoutPincode = appointeeDialog.findViewById<TextInputLayout?>(R.id.pincodeTIL)

        val mApCloseBTN = appointeeDialog.findViewById<MaterialButton?>(R.id.closeBTN)
        val mApSaveBTN = appointeeDialog.findViewById<MaterialButton?>(R.id.saveBTN)

        // Share does not apply to an appointee. The field is hidden and filled with remShare, and
        // save never reads it.
        mApInputLayoutShare?.visibility = View.GONE
        mApShare!!.setText(remShare.toString())

        mTitle?.setText(R.string.lbl_dlg_appointee)
        mRelationship?.setText(R.string.lbl_dlg_appointee_relation)
        mApInputLayoutMobile?.visibility = View.VISIBLE
        mApInputLayoutMail?.visibility = View.VISIBLE
        mApInputLayoutName?.hint = getString(R.string.appointee_name)
        // Relabels the appointee card on the main screen as soon as the dialog opens, before any
        // appointee is saved.
        setAppointeeVisibility()

        mApCheckbox!!.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {

                mApInputLayoutAdd1!!.visibility = View.GONE
                mApInputLayoutAdd2!!.visibility = View.GONE
                mApInputLayoutAdd3!!.visibility = View.GONE
                mApInputLayoutPincode!!.visibility = View.GONE

                mApAddLine1!!.setText(proposal.addressReq.lpAddress1)
                mApAddLine2!!.setText(proposal.addressReq.lpAddress2)
                mApAddLine3!!.setText(proposal.addressReq.lpAddress3)
                mApPincode!!.setText(proposal.addressReq.lpPin.toString())

            } else {
                mApInputLayoutAdd1!!.visibility = View.VISIBLE
                mApInputLayoutAdd2!!.visibility = View.VISIBLE
                mApInputLayoutAdd3!!.visibility = View.VISIBLE
                mApInputLayoutPincode!!.visibility = View.VISIBLE
            }
        }

        if (mApRelationshipSpinner != null) {
            setupRelationshipSpinner(mApRelationshipSpinner, appDataInfo.app_data.relationships)
        }

        mApCloseBTN?.setOnClickListener { appointeeDialog.dismiss() }

        // Unlike the nominee dialog, every check here runs and records its own error, so one tap
        // shows all problems at once. The valid flag decides whether the appointee is saved.
        mApSaveBTN?.setOnClickListener {
            val mobileNo: String = mMobile?.text.toString()
            val email: String = mEmail?.text.toString()
            val r = mApRelationshipSpinner?.selectedItem as SpinnerItemModel
            nomineeItem.relationship = r.id

            var valid = true
            if (mNomineeName!!.text.toString() != "") {
                nomineeItem.name = mNomineeName.text.toString()
                mApInputLayoutName!!.error = ""
            } else {
                mApInputLayoutName!!.error = getString(R.string.err_nominee_name_empty)
                valid = false
            }
            val age = mApNomineeAge!!.text.toString()
            // The appointee must be an adult: a blank age or one under 18 fails. For example, "17"
            // fails and "18" passes.
            if (age.isNotBlank() && age.toInt() >= 18) {
                nomineeItem.age = age
                mApInputLayoutAge!!.error = ""
            } else {
                mApInputLayoutAge!!.error = getString(R.string.err_age_appointee)
                valid = false
            }
            if (!mApAddLine1!!.equals("")) {
                nomineeItem.address1 = mApAddLine1.text.toString()
            }
            if (!mApAddLine2!!.equals("")) {
                nomineeItem.address2 = mApAddLine2.text.toString()
            }
            if (!mApAddLine3!!.equals("")) {
                nomineeItem.address3 = mApAddLine3.text.toString()
            }
            if (mApPincode!!.text.toString() != "") {
                if (mApPincode.text.toString().length == 6) {
                    nomineeItem.pincode = mApPincode.text.toString()
                    mApInputLayoutPincode!!.error = ""
                } else {
                    mApInputLayoutPincode!!.error = getString(R.string.err_pincode_length)
                    valid = false
                }
            } else {
                mApInputLayoutPincode!!.error = getString(R.string.err_pincode)
                valid = false
            }

            // Mobile and email are both required for an appointee and must each pass AppUtils'
            // format check.
            if (mobileNo != "") {
                if (AppUtils.isValidMobile(mobileNo)) {
                    nomineeItem.mobile = mobileNo
                    mApInputLayoutMobile!!.error = ""
                } else {
                    mApInputLayoutMobile!!.error = getString(R.string.invalid_mobile)
                    mApInputLayoutMobile.error = getString(R.string.invalid_mobile)
                    valid = false
                }
            } else {
                mApInputLayoutMobile!!.error = getString(R.string.err_mobile_empty)
                mApInputLayoutMobile.error = getString(R.string.err_mobile_empty)
                valid = false
            }
            if (email != "") {
                if (AppUtils.isValidEmail(email)) {
                    nomineeItem.email = email
                    mApInputLayoutMail!!.error = ""
                } else {
                    mApInputLayoutMail!!.error = getString(R.string.invalid_email)
                    mApInputLayoutMail.error = getString(R.string.invalid_email)
                    valid = false
                }
            } else {
                mApInputLayoutMail!!.error = getString(R.string.err_email)
                mApInputLayoutMail.error = getString(R.string.err_email)
                valid = false
            }
            // On success, the dialog closes and the appointee is both displayed and written into
            // nomineeReq. On failure, the dialog stays open and a generic snackbar appears
            // alongside the field errors.
            if (valid) {
                appointeeDialog.dismiss()
                showAppointee(nomineeItem)
                nomineeSaved = true
            } else {
                DialogUtils.showMessage(requireActivity(), "Invalid input", NotificationType.SNACK_BAR)
            }
        }
    }

    /**
     * Displays an appointee on the main-screen card and copies it into the appointee fields of
     * nomineeReq. It serves both the restore path and the dialog save path, so in each case the
     * request matches what is displayed. The three address lines are joined with newlines.
     */
    private fun showAppointee(nominationItem: NominationItem) {
        binding.nomineeLayout.nomineeItemLL.visibility = View.VISIBLE
        binding.nomineeLayout.nominneNameTV.text = nominationItem.name
        binding.nomineeLayout.nomineeAgeTV.text = nominationItem.age.toString()
        binding.nomineeLayout.relationshipTV.text = nominationItem.relationship
        binding.nomineeLayout.adddressTV.text =
            nominationItem.address1 + "\n" + nominationItem.address2 + "\n" + nominationItem.address3
        binding.nomineeLayout.pincodeTV.text = nominationItem.pincode.toString()
        binding.nomineeLayout.mobileTV.text = nominationItem.mobile.toString()
        binding.nomineeLayout.emailTV.text = nominationItem.email ?: ""

        nomineeReq.appointeeName = nominationItem.name
        nomineeReq.appointeeAge = nominationItem.age.toString()
        nomineeReq.appointeeRelationship = nominationItem.relationship
        nomineeReq.appointeeAddress1 = nominationItem.address1
        nomineeReq.appointeeAddress2 = nominationItem.address2
        nomineeReq.appointeeAddress3 = nominationItem.address3
        nomineeReq.appointeePin = nominationItem.pincode.toString()
        nomineeReq.appointeeMailid = nominationItem.email ?: ""
        nomineeReq.appointeeMobno = nominationItem.mobile
    }

    /**
     * Turns the nominee item layout into an appointee card by hiding the delete icon and share
     * row, showing the email and mobile rows, and swapping the titles. It changes only labels and
     * visibility; showAppointee fills in the values.
     */
    private fun setAppointeeVisibility() {
        binding.nomineeLayout.deleteIV.visibility = View.GONE
        binding.nomineeLayout.nomineeRelationshipTitleTv.setText(R.string.lbl_dlg_appointee_relation)
        binding.nomineeLayout.nomineeNameTitleTv.setText(R.string.appointee_name)
        binding.nomineeLayout.appointeeTitleTv.setText(R.string.appointee)
        binding.nomineeLayout.shareLL.visibility = View.GONE
        binding.nomineeLayout.emailRow.visibility = View.VISIBLE
        binding.nomineeLayout.mobileRow.visibility = View.VISIBLE
    }

    /**
     * Checks every ECS field, the NACH fields only when NACH is on, and that at least one nominee
     * exists, marking each failing field without stopping early. Only when all checks pass does it
     * write the form, the nominees and the session param into nomineeReq. On failure it writes
     * nothing to the request.
     */
    private fun validateForm(): Boolean {

        val accountHolderName = binding.acNameET.text.toString()
        val ecsAccountNo = binding.acNumberET.text.toString()
        val ifsc = binding.ifscCodeET.text.toString()
        val bankName = binding.bankNameET.text.toString()
        val bankBranch = binding.branchET.text.toString()

        val nachAccountHolderName = binding.acNameNachET.text.toString()
        val nachAccountNo = binding.acNumberNachET.text.toString()
        val nachIfsc = binding.ifscCodeNachET.text.toString()
        val nachBankName = binding.bankNameNachET.text.toString()
        val nachBankBranch = binding.branchNachET.text.toString()

        var isValid = true

        // Validate Ecs fields
        if (accountHolderName.isNullOrEmpty()) {
            binding.acNameTIL.error = getString(R.string.account_holder_name)
            binding.acNameTIL.isErrorEnabled = true
            isValid = false
        }
        if (ecsAccountNo.isNullOrEmpty()) {
            binding.acNumberTIL.error = getString(R.string.err_acnumber)
            binding.acNumberTIL.isErrorEnabled = true
            isValid = false
        }
        if (ifsc.isNullOrEmpty()) {
            binding.ifscCodeTIL.error = getString(R.string.err_ifsc)
            binding.ifscCodeTIL.isErrorEnabled = true
            isValid = false
        }
        if (bankName.isNullOrEmpty()) {
            binding.bankNameTIL.error = getString(R.string.err_bankname)
            binding.bankNameTIL.isErrorEnabled = true
            isValid = false
        }
        if (bankBranch.isNullOrEmpty()) {
            binding.branchTIL.error = getString(R.string.err_bankbranch)
            binding.branchTIL.isErrorEnabled = true
            isValid = false
        }

        // Validate Nach fields
        if (nachYn.equals(AppConstants.codeY, true)) {
            if (nachAccountHolderName.isNullOrEmpty()) {
                binding.acNameNachTIL.error = getString(R.string.account_holder_name)
                binding.acNameNachTIL.isErrorEnabled = true
                isValid = false
            }
            if (nachAccountNo.isNullOrEmpty()) {
                binding.acNumberNachTIL.error = getString(R.string.err_acnumber)
                binding.acNumberNachTIL.isErrorEnabled = true
                isValid = false
            }
            if (nachIfsc.isNullOrEmpty()) {
                binding.ifscCodeNachTIL.error = getString(R.string.err_ifsc)
                binding.ifscCodeNachTIL.isErrorEnabled = true
                isValid = false
            }
            if (nachBankName.isNullOrEmpty()) {
                binding.bankNameNachTIL.error = getString(R.string.err_bankname)
                binding.bankNameNachTIL.isErrorEnabled = true
                isValid = false
            }
            if (nachBankBranch.isNullOrEmpty()) {
                binding.branchNachTIL.error = getString(R.string.err_bankbranch)
                binding.branchNachTIL.isErrorEnabled = true
                isValid = false
            }
        }

        val nomineeInputList = nominations
        if (nomineeInputList.isNullOrEmpty()) {
            DialogUtils.showMessage(requireActivity(), getString(R.string.err_add_nominee), NotificationType.SNACK_BAR)
            isValid = false
        }

        // Errors are cleared only after a fully valid pass. A field fixed after a failed attempt
        // keeps its error shown until every field passes.
        if (isValid) {
            // Reset error state if all fields are valid
            binding.acNameTIL.isErrorEnabled = false
            binding.acNumberTIL.isErrorEnabled = false
            binding.ifscCodeTIL.isErrorEnabled = false
            binding.bankNameTIL.isErrorEnabled = false
            binding.branchTIL.isErrorEnabled = false
            // Update the nomine Req
            nomineeReq.accountno = ecsAccountNo
            nomineeReq.ifsc = ifsc
            nomineeReq.bank_name = bankName
            nomineeReq.bank_branch = bankBranch

            nomineeReq.ecs_bank_name = accountHolderName
            // Reset nach input layouts when NACH is enabled
            if (nachYn.equals(AppConstants.codeY, true)) {
                binding.acNameNachTIL.isErrorEnabled = false
                binding.acNumberNachTIL.isErrorEnabled = false
                binding.ifscCodeNachTIL.isErrorEnabled = false
                binding.bankNameNachTIL.isErrorEnabled = false
                binding.branchNachTIL.isErrorEnabled = false

                // Update the nomine Req
                nomineeReq.nachBankAccname = nachAccountHolderName
                nomineeReq.nachBankAccno = nachAccountNo
                nomineeReq.nachBankIfsc = nachIfsc
                nomineeReq.nachBankName = nachBankName
                nomineeReq.nachBankBranch = nachBankBranch
                // nachYN is written back only on the NACH branch. When NACH is off, the request
                // keeps the value it arrived with.
                nomineeReq.nachYN = nachYn

            }
            // Add a nominations list to request
            writeNomineesToRequest()

            // Add the Session Param from proposal to nominee request
            nomineeReq.sessionparam = sessionParam

        }

        return isValid
    }

    /**
     * Maps the list into the request's three numbered slots by position: the first nominee fills
     * the 1 fields, the second the 2 fields and the third the 3 fields. An entry past the third
     * would match no branch and be skipped.
     */
    private fun writeNomineesToRequest() {
        var nomineeChunkIndex = 0
        for (nominee in nominations) {
            if (nomineeChunkIndex == 0) {
                nomineeReq.nomineeName1 = nominee.name
                nomineeReq.nomRelationship1 = nominee.relationship
                nomineeReq.nomineeAge1 = nominee.age
                nomineeReq.share1 = nominee.share
                nomineeReq.nominAddress11 = nominee.address1
                nomineeReq.nominAddress12 = nominee.address2
                nomineeReq.nominAddress13 = nominee.address3
                nomineeReq.nominPin1 = nominee.pincode

            } else if (nomineeChunkIndex == 1) {
                nomineeReq.nomineeName2 = nominee.name
                nomineeReq.nomRelationship2 = nominee.relationship
                nomineeReq.nomineeAge2 = nominee.age.toString()
                nomineeReq.share2 = nominee.share
                nomineeReq.nominAddress21 = nominee.address1
                nomineeReq.nominAddress22 = nominee.address2
                nomineeReq.nominAddress23 = nominee.address3
                nomineeReq.nominPin2 = nominee.pincode

            } else if (nomineeChunkIndex == 2) {
                nomineeReq.nomineeName3 = nominee.name
                nomineeReq.nomRelationship3 = nominee.relationship
                nomineeReq.nomineeAge3 = nominee.age.toString()
                nomineeReq.share3 = nominee.share
                nomineeReq.nominAddress31 = nominee.address1
                nomineeReq.nominAddress32 = nominee.address2
                nomineeReq.nominAddress33 = nominee.address3
                nomineeReq.nominPin3 = nominee.pincode.toString()
            }

            nomineeChunkIndex++
        }
    }

    /**
     * Takes the header_progress entries at indices 5 through 9, five steps in all, so app data
     * must hold at least ten entries or subList throws. The steps are made unclickable, and the
     * view is moved to step 4 of this list.
     */
    private fun setUpStepView() {
        val stepItemList: MutableList<StepItem> = ArrayList()
        for (headerProgress in appDataInfo.app_data.header_progress.subList(5, 10)) {
            stepItemList.add(StepItem(headerProgress.id, headerProgress.name))
        }
        binding.stepView.stepItemList = stepItemList
        binding.stepView.setStepsClickable(false)
        binding.stepView.goToStep(4, true)
        binding.stepView.setOnStepClickListener { }
    }

    /**
     * Routes the lookup result by the value nachIfscFocused has when the result arrives, which is
     * the field that last lost focus.
     */
    private fun fillBankDetails(result: Ifsc) {
        if (nachIfscFocused) {
            binding.bankNameNachET.setText(result.bankname)
            binding.branchNachET.setText(result.bankbranch)
        } else {
            binding.bankNameET.setText(result.bankname)
            binding.branchET.setText(result.bankbranch)
        }
    }

    private fun subscribeToViewModel() {

        // IFSC lookups show a progress indicator while loading and hide it on success or error. A
        // success with null data changes nothing in the form.
        viewModel.ifscResult.observe(viewLifecycleOwner) { result ->

            when (result.status) {
                Resource.Status.SUCCESS -> {
                    DialogUtils.hideProgress(requireActivity())
                    if (result.data != null) {
                        fillBankDetails(result.data!!)
                    }
                }
                Resource.Status.ERROR -> {
                    DialogUtils.hideProgress(requireActivity())
                    Toast.makeText(requireContext(), result.message, Toast.LENGTH_SHORT).show()
                }
                Resource.Status.LOADING -> {
                    DialogUtils.showProgress(requireActivity(), getString(R.string.loading), false)
                }

                else -> {}
            }
        }

        // A save counts as successful only when the response message matches successStatus,
        // ignoring case. In that case the host's proposal receives this nomineeReq, and navigation
        // passes the response on only if the redirect names the corona page. Any other redirect
        // leaves the user on this screen.
        viewModel.nomineeResult.observe(viewLifecycleOwner) { result ->

            when (result.status) {
                Resource.Status.SUCCESS -> {
                    DialogUtils.hideProgress(requireActivity())
                    if (result.data?.message.equals(AppConstants.successStatus, true)) {
                        (activity as NewHomeActivity).proposal.nomineeReq = nomineeReq
                        if (result.data?.redirect.equals(RedirectPage.CORONA_PAGE.value)) {
                            findNavController().navigate(R.id.action_nomination_fragment_fragment_to_corona_fragment, bundleOf(SessionKeys.nomineeResKey to result.data))
                        }

                    } else {
                        DialogUtils.showMessage(requireActivity(), getString(R.string.invalid_input), NotificationType.SNACK_BAR)
                    }
                }
                Resource.Status.ERROR -> {
                    DialogUtils.hideProgress(requireActivity())
                    // The error toast prefers the message in the response body and falls back to
                    // the resource message when that one is null or blank.
                    val errorMsg = result.data?.message
                    Toast.makeText(
                        requireContext(),
                        if (errorMsg.isNullOrBlank()) result.message else errorMsg,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                Resource.Status.LOADING -> {
                    DialogUtils.showProgress(requireActivity(), getString(R.string.loading), false)
                }

                else -> {}
            }
        }
    }
}

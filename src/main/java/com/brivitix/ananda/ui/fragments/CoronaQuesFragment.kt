/*
 * Shows a COVID-19 health questionnaire and submits the answers. onViewCreated loads the saved
 * answers from the NomineeRes argument into coronabean and the screen: plain fields become text,
 * four yes/no questions become list rows, and the other yes/no answers become switches. The
 * question rows, switches and radio group then write changes back into coronabean as the user
 * acts. The bottom-sheet button copies the text fields in through validateInput and sends a
 * CoronaQuesReq through CoronaViewModel. observeResponse turns the result into a navigation, a
 * message or a progress dialog. The setup order in onViewCreated matters because populateFields
 * needs the question list and the adapter to exist.
 */
package com.brivitix.ananda.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivitix.ananda.R
import com.brivitix.ananda.constants.AppConstants
import com.brivitix.ananda.constants.MedicalQuestionKeys
import com.brivitix.ananda.constants.NotificationType
import com.brivitix.ananda.constants.RedirectPage
import com.brivitix.ananda.constants.SessionKeys
import com.brivitix.ananda.data.model.corona.CoronaQuesReq
import com.brivitix.ananda.data.model.nominee.NomineeRes
import com.brivitix.ananda.data.model.util.Coronabean
import com.brivitix.ananda.data.model.util.QuestionItem
import com.brivitix.ananda.data.model.util.Sessionparam
import com.brivitix.ananda.binding.CoronaQuesBinding
import com.brivitix.ananda.ui.activities.NewHomeActivity
import com.brivitix.ananda.ui.adapter.QuestionItemAdapter
import com.brivitix.ananda.ui.viewmodels.CoronaViewModel
import com.brivitix.ananda.utils.AppUtils
import com.brivitix.ananda.utils.DialogUtils
import com.brivitix.ananda.utils.LogUtils
import com.brivitix.ananda.utils.Resource.Status as ResourceStatus
import com.brivitix.ananda.utils.autoCleared

/**
 * Also acts as the listener for QuestionItemAdapter, which reports each row's change through
 * onQuestionChanged.
 */
class CoronaQuesFragment : CoronaQuesFragmentBase(), QuestionItemAdapter.QuestionItemListener {

    private var binding by autoCleared<CoronaQuesBinding>()
    private val viewModel: CoronaViewModel by viewModels()
    /**
     * One request object is kept and overwritten on every submit, so each send carries the current
     * sessionparam and coronabean.
     */
    private var coronaQuesReq: CoronaQuesReq = CoronaQuesReq()
    private lateinit var coronaQuesRVAdapter: QuestionItemAdapter
    /**
     * The object starts empty. populateFields loads it from nomineeRes, and it is then updated by
     * onQuestionChanged, the switch and radio listeners, and validateInput.
     */
    private var coronabean: Coronabean = Coronabean()
    /**
     * Replaced in onViewCreated by the NomineeRes passed in the fragment arguments.
     */
    private var nomineeRes: NomineeRes = NomineeRes()
    /**
     * Set in onViewCreated from the hosting activity's lead-capture response, then used by
     * bindSessionId and by every submit.
     */
    private lateinit var sessionparam: Sessionparam
    /**
     * Survives view recreation because it belongs to the fragment, not the view. The fragment
     * edits these items in place and then calls notifyDataSetChanged.
     */
    private val questionItems = ArrayList<QuestionItem>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CoronaQuesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Copies one row's answer into coronabean, keyed by question id. Three questions store both a
     * selected option and a free-text response. The advised-testing question stores only the
     * option. Any other id is ignored.
     */
    override fun onQuestionChanged(questionItem: QuestionItem) {
        when (questionItem.id) {
            MedicalQuestionKeys.getCloseContactKey() -> {
                coronabean.closecontact = questionItem.selectedOption
                coronabean.closecontactDtls = questionItem.response
            }

            MedicalQuestionKeys.getQuarantinedKey() -> {
                coronabean.quarantined = questionItem.selectedOption
                coronabean.quaReason = questionItem.response
            }

            MedicalQuestionKeys.getAdvisedTestingKey() -> {
                coronabean.advisedfortest = questionItem.selectedOption
            }

            MedicalQuestionKeys.getSymptomsKey() -> {
                coronabean.covidsymptoms = questionItem.selectedOption
                coronabean.covidsymptomDtls = questionItem.response
            }

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // AppUtils must be initialised with a context before populateFields calls toOption and
        // isYes.
        AppUtils.init(requireContext())
        // Requires the host to be NewHomeActivity; any other activity makes this cast throw.
        sessionparam = (activity as NewHomeActivity).proposal.leadCaptureRes.sessionparam
        // The arguments must hold a NomineeRes under this key. A missing value is null, and
        // casting null to the non-null NomineeRes type throws.
        nomineeRes = arguments?.get(SessionKeys.getNominationResponseKey()) as NomineeRes
        val fromStarPending =
            (activity as NewHomeActivity).proposal.isFromPending

        // Order matters: initQuestions fills the list and setupRecyclerView creates the lateinit
        // adapter, and populateFields needs both. Listeners are attached after the first
        // populateFields, so setting the switches there does not fire them.
        bindSessionId()
        initQuestions()    // to set question from the list and configure in GUI
        setupRecyclerView()
        populateFields()
        setupListeners()
        observeResponse()
        // When the proposal comes from the pending flow, the second pass runs with listeners
        // attached. Any switch whose state changes now fires its listener, which shows or hides
        // its section and writes the same Y or N code back into coronabean.
        if (fromStarPending) {
            populateFields()
        }
    }

    /**
     * Observed with viewLifecycleOwner, so updates stop when the view is destroyed. The observer
     * reacts to each result status from submitRequest.
     */
    private fun observeResponse() {
        viewModel.result.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    DialogUtils.dismissDialog(requireActivity())
                    // String?.equals on a null message returns false, so a response without a
                    // message goes to the error branch.
                    if (it.data?.message.equals(
                            AppConstants.reader.getSuccessStatus(),
                            ignoreCase = true
                        )
                    ) {
                        val resp = it.data
                        // Navigation happens only when the redirect contains the section 45 path,
                        // and that check is case-sensitive. A success message with any other
                        // redirect leaves the user on this screen with the dialog dismissed.
                        if (resp?.redirect?.contains(
                                RedirectPage.SECTION_45_PAGE.path,
                                ignoreCase = false
                            ) == true
                        ) {
                            // The full response is passed under the corona response key for the
                            // declaration screen.
                            findNavController().navigate(
                                R.id.action_coronaFragment_to_declarationFragment,
                                bundleOf(Pair(SessionKeys.getCoronaResponseKey(), it.data))
                            )
                        }

                    } else {
                        LogUtils.appLogger.log(" hello error ::" + it.data?.errors)
                        val errorList = it.data?.errors
                        // Only the first server error is shown. An empty or null list falls back
                        // to the generic response-error string.
                        if (errorList?.isNotEmpty() == true) {
                            DialogUtils.showTypedMessage(
                                requireActivity(),
                                errorList[0],
                                NotificationType.SNACK_BAR
                            )
                        } else
                            DialogUtils.showTypedMessage(
                                requireActivity(),
                                getString(R.string.err_in_response),
                                NotificationType.SNACK_BAR
                            )
                    }

                }
                ResourceStatus.ERROR -> {
                    DialogUtils.dismissDialog(requireActivity())
                    // Prefers the server's message when the response body has a non-blank one.
                    // Otherwise it uses the message carried by the Resource itself.
                    val error =
                        if ((it.data != null && it.data.message.isNullOrBlank().not()))
                            it.data?.message
                        else
                            it.message
                    Toast.makeText(
                        requireContext(),
                        error,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                ResourceStatus.LOADING -> {
                    // Both the SUCCESS and ERROR branches dismiss this dialog.
                    DialogUtils.showProgressDialog(
                        requireActivity(),
                        getString(R.string.loading), false
                    )
                }
            }
        })
    }

    /**
     * Reads ten text fields and writes them into coronabean. Fields left empty are stored as empty
     * strings, except the residence country. This method always returns true, so the submit button
     * always sends the request.
     */
    private fun validateInput(): Boolean {


        val diagnosedOn = binding.dateOfDiagnosedET.text.toString()
        val diagnosedAt = binding.hospitalNameET.text.toString()

        val dischargedOn = binding.dateOfDischargeET.text.toString()
        val resideInCountry = binding.residenceCountryET.text.toString()

        val resideLivingSinceString = binding.residingIndiaET.text.toString()
        val returningNRIOnString = binding.dateOfReturnET.text.toString()

        val firstDoseOnString = binding.firstDoseET.text.toString()
        val secondDoseOnString = binding.secondDoseET.text.toString()

        val vaccincationBrandString = binding.vaccineNameET.text.toString()
        val detailAdverString = binding.vaccineReactionET.text.toString()

        coronabean.run {
            diagDate = diagnosedOn
            diagHospital = diagnosedAt
            diagDischargedate = dischargedOn
            // An empty residence country is stored as "India", while any typed value is kept as
            // is. For example, a blank field sends "India" and "Kenya" sends "Kenya".
            residentcountry = resideInCountry.ifEmpty { "India" }           //  Default value
            residentsince = resideLivingSinceString
            nriReturndate = returningNRIOnString

            firstdosedate = firstDoseOnString
            seconddosedate = secondDoseOnString
            vaccinename = vaccincationBrandString
            reactiondetails = detailAdverString
        }
        // No field is checked here before returning.
        return true
    }

    /**
     * Shows coronabean in three ways: text fields, the matching question rows, and the yes/no
     * switches. Blank or null text becomes "" so no field shows "null".
     */
    private fun populateFields() {
        // The saved answers from nomineeRes become coronabean, so they are what gets submitted
        // unless the user edits them.
        coronabean = this.nomineeRes.coronabean
        // Text is set before the switches, so the values are already in place when a section
        // becomes visible.
        binding.apply {
            dateOfDiagnosedET.setText(coronabean?.diagDate ?: "")
            hospitalNameET.setText(coronabean?.diagHospital ?: "")
            dateOfDischargeET.setText(coronabean?.diagDischargedate ?: "")
            dateOfReturnET.setText(coronabean?.nriReturndate ?: "")
            residingIndiaET.setText(coronabean?.residentsince ?: "")
            residenceCountryET.setText(coronabean?.residentcountry ?: "")
            firstDoseET.setText(coronabean?.firstdosedate ?: "")
            secondDoseET.setText(coronabean?.seconddosedate ?: "")
            vaccineNameET.setText(coronabean?.vaccinename ?: "")
            vaccineReactionET.setText(coronabean?.reactiondetails ?: "")
        }
        // Only the four known question ids are matched. Each stored code is mapped through
        // AppUtils.toOption into the row's selected option, and null details become "".
        questionItems.forEach { item ->
            when (item.id) {
                MedicalQuestionKeys.getCloseContactKey() -> {
                    item.selectedOption =
                        AppUtils.toOption(coronabean.closecontact)
                    item.response = coronabean.closecontactDtls ?: ""
                }

                MedicalQuestionKeys.getQuarantinedKey() -> {
                    item.selectedOption =
                        AppUtils.toOption(coronabean.quarantined)
                    item.response = coronabean.quaReason ?: ""
                }

                MedicalQuestionKeys.getSymptomsKey() -> {
                    item.selectedOption =
                        AppUtils.toOption(coronabean.covidsymptoms)
                    item.response = coronabean.covidsymptomDtls ?: ""
                }

                MedicalQuestionKeys.getAdvisedTestingKey() -> {
                    item.selectedOption =
                        AppUtils.toOption(coronabean.advisedfortest)
                }
            }
        }
        // Rebinds every row so the restored options and responses appear.
        coronaQuesRVAdapter.notifyDataSetChanged()


        // healthCareSwitch and coronaWarrierSwitch both read hcwSymptoms, so a stored yes turns
        // both on.
        binding.healthCareSwitch.isChecked =
            AppUtils.isYes(coronabean.hcwSymptoms)
        binding.coronaWarrierSwitch.isChecked =
            AppUtils.isYes(coronabean.hcwSymptoms)
        binding.diagnosedSwitch.isChecked =
            AppUtils.isYes(coronabean.everdiagonised)
        binding.nriSwitch.isChecked =
            AppUtils.isYes(coronabean.residentstatus)
        binding.vaccineMainSwitch.isChecked =
            AppUtils.isYes(coronabean.vaccinated)
        binding.postCovidSwitch.isChecked =
            AppUtils.isYes(coronabean.vaccinereaction)
    }

    private fun bindSessionId() {
        // A null access id shows as an empty field.
        binding.accessId.accessIdText.setText(sessionparam.accessid ?: "")
    }

    /**
     * Each date field opens a date picker that writes into that same field. The switches and the
     * radio group keep coronabean's Y and N codes in step with the visible sections.
     */
    private fun setupListeners() {
        binding.dateOfDischargeET.setOnClickListener {
            DialogUtils.showDatePicker(requireContext(), binding.dateOfDischargeET)
        }
        binding.dateOfDiagnosedET.setOnClickListener {
            DialogUtils.showDatePicker(requireContext(), binding.dateOfDiagnosedET)
        }
        binding.dateOfReturnET.setOnClickListener {
            DialogUtils.showDatePicker(requireContext(), binding.dateOfReturnET)
        }
        binding.firstDoseET.setOnClickListener {
            DialogUtils.showDatePicker(requireContext(), binding.firstDoseET)
        }
        binding.secondDoseET.setOnClickListener {
            DialogUtils.showDatePicker(requireContext(), binding.secondDoseET)
        }
        // Turning this switch on only shows the section. Turning it off hides the section and
        // resets hcwSymptoms to N, even if coronaWarrierSwitch had set it to Y.
        binding.healthCareSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.healthCareLL.visibility = View.VISIBLE
            } else {
                binding.healthCareLL.visibility = View.GONE
                coronabean.hcwSymptoms = AppConstants.reader.getCodeN()
            }
        }
        binding.coronaWarrierSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.coronaWarrierTIL.visibility = View.VISIBLE
                coronabean.hcwSymptoms = AppConstants.reader.getCodeY()
            } else {
                binding.coronaWarrierTIL.visibility = View.GONE
                coronabean.hcwSymptoms = AppConstants.reader.getCodeN()
            }
        }

        binding.diagnosedSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.diagnosedLL.visibility = View.VISIBLE
                coronabean.everdiagonised = AppConstants.reader.getCodeY()
            } else {
                binding.diagnosedLL.visibility = View.GONE
                coronabean.everdiagonised = AppConstants.reader.getCodeN()
            }
        }
        // Only the home-quarantine choice stores Y. The hospitalised and none choices both store
        // N, and only the hospitalised choice shows the hospital row.
        binding.hospitalisedRG.setOnCheckedChangeListener { radioGroup, i ->
            when (radioGroup.checkedRadioButtonId) {
                R.id.hospitalisedRB -> {
                    binding.hospitalRow.visibility = View.VISIBLE
                    coronabean.homeQuarantined = AppConstants.reader.getCodeN()
                }

                R.id.homeQuarantineRB -> {
                    binding.hospitalRow.visibility = View.GONE
                    coronabean.homeQuarantined = AppConstants.reader.getCodeY()
                }

                R.id.noneRB -> {
                    binding.hospitalRow.visibility = View.GONE
                    coronabean.homeQuarantined = AppConstants.reader.getCodeN()
                }
            }

        }
        binding.nriSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.nriLL.visibility = View.VISIBLE
                coronabean.residentstatus = AppConstants.reader.getCodeY()
            } else {
                binding.nriLL.visibility = View.GONE
                coronabean.residentstatus = AppConstants.reader.getCodeN()
            }
        }
        binding.vaccineMainSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.vaccineDetailLL.visibility = View.VISIBLE
                coronabean.vaccinated = AppConstants.reader.getCodeY()
            } else {
                binding.vaccineDetailLL.visibility = View.GONE
                coronabean.vaccinated = AppConstants.reader.getCodeN()
            }
        }
        binding.postCovidSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.vaccineReactionTIL.visibility = View.VISIBLE
                coronabean.vaccinereaction = AppConstants.reader.getCodeY()
            } else {
                binding.vaccineReactionTIL.visibility = View.GONE
                coronabean.vaccinereaction = AppConstants.reader.getCodeN()
            }
        }
        // Sets the same option on every question row, leaving the responses unchanged, then
        // rebinds all rows so the new choices show.
        binding.coronaMainSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                for (questionItem in questionItems) {
                    questionItem.selectedOption = AppConstants.reader.getCodeY()
                }
            } else {
                for (questionItem in questionItems) {
                    questionItem.selectedOption = AppConstants.reader.getCodeN()
                }
            }
            coronaQuesRVAdapter.notifyDataSetChanged()
        }
        binding.bottomSheet.findViewById<LinearLayout>(R.id.bottom_sheet_button)
            .setOnClickListener {

                // The answers are read from the text fields at tap time, so edits made after the
                // last listener event are still sent.
                if (validateInput()) {
                    coronaQuesReq.sessionparam = sessionparam
                    coronaQuesReq.coronabean = (coronabean)
                    // The outcome arrives through viewModel.result, which observeResponse handles.
                    viewModel.submitRequest(coronaQuesReq)
                } else {
                    DialogUtils.showTypedMessage(
                        requireActivity(),
                        getString(R.string.invalid_input),
                        NotificationType.SNACK_BAR
                    )
                }
            }
    }

    /**
     * Clearing first keeps the list at four items when the view is created again for the same
     * fragment instance. The order of the four items is the order the rows appear on screen.
     */
    private fun initQuestions() {
        questionItems.clear()
        questionItems.add(
            QuestionItem(
                MedicalQuestionKeys.getCloseContactKey(),
                "I). Is life to be assured under quarantine in last 14 days in view of living with someone diagonsed with Covid-19 ?"
            )
        )
        questionItems.add(
            QuestionItem(
                MedicalQuestionKeys.getQuarantinedKey(),
                "II).  Has life to be assured been serving a notice of quarantine imposed health / government / airport authority for possible exposure to novel coronavirus (SARS-CoV2/COVID-19) ?"
            )
        )

        questionItems.add(
            QuestionItem(
                MedicalQuestionKeys.getAdvisedTestingKey(),
                "III).  Has life to be assured been advised to be tested or awaiting the result of test for novel coronavirus (SARS-CoV2/COVID-19) ?"
            )
        )

        questionItems.add(
            QuestionItem(
                MedicalQuestionKeys.getSymptomsKey(),
                "IV).  Has life to be assured experienced any of the following symptoms within last 14 days ?\n" +
                        " a). Any fever, " +
                        " b). Cough, " +
                        " c). Shortness of breath, " +
                        " d). Malaise (flu-like tiredness)," +
                        " e). Rhinorrhea (mucus discharge from the nose), " +
                        " f). Sore throat, " +
                        " g). Gastro-intestinal symptoms such as nausea,vomiting and/or diarrhoea, " +
                        " h).  Chills," +
                        " i).  Repeated shaking with chills," +
                        " j).  Muscle pain," +
                        " k).  Headache," +
                        " l).  Loss of taste or smell?"
            )
        )
    }

    /**
     * Must run before populateFields, which uses the lateinit adapter. The adapter gets the
     * fragment's list as its items.
     */
    private fun setupRecyclerView() {
        coronaQuesRVAdapter = QuestionItemAdapter(this)
        binding.coronaQuesRV.layoutManager = LinearLayoutManager(requireContext())
        binding.coronaQuesRV.adapter = coronaQuesRVAdapter
        coronaQuesRVAdapter.setItems(questionItems)
        coronaQuesRVAdapter.notifyDataSetChanged()
    }
}

/*
 * Shows one step of a medical history form: a family-history section with a relation spinner and
 * two text fields, and a list of fifteen yes/no health questions, each with detail text. Answers
 * reach medicalReq from the question adapter through onQuestionChanged, from the two switches and
 * from the spinner listener. On submit, the text fields are copied in and medicalReq goes to the
 * view model, whose deathBenefitResult LiveData then drives the progress dialog, error messages
 * and navigation to the next page. When the activity's proposal is marked pending, savedMedicalReq
 * is replayed into the views and questions after all setup has run.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivitix.ananda.R
import com.brivitix.ananda.ViewIds
import com.brivitix.ananda.binding.MedicalInfoFormBinding as FragmentMedicalInfoFormBinding
import com.brivitix.ananda.constants.AppConstants
import com.brivitix.ananda.constants.MedicalQuestionKeys
import com.brivitix.ananda.constants.NotificationType
import com.brivitix.ananda.constants.RedirectPage
import com.brivitix.ananda.constants.SessionKeys
import com.brivitix.ananda.data.model.CalculatorItem
import com.brivitix.ananda.data.model.SpinnerItemModel
import com.brivitix.ananda.data.model.medical.MedicalReq
import com.brivitix.ananda.data.model.util.AppDataInfo
import com.brivitix.ananda.data.model.util.QuestionItem
import com.brivitix.ananda.stepview.StepItem
import com.brivitix.ananda.ui.activities.NewHomeActivity
import com.brivitix.ananda.ui.adapter.QuestionItemAdapter
import com.brivitix.ananda.ui.adapter.SpinnerAdapter
import com.brivitix.ananda.ui.viewmodels.MedicalViewModel
import com.brivitix.ananda.utils.AppUtils
import com.brivitix.ananda.utils.autoCleared
import com.brivitix.ananda.utils.DialogUtils
import com.brivitix.ananda.utils.LogUtils
import com.brivitix.ananda.utils.Resource

/**
 * Implements QuestionItemListener so the adapter reports answer changes back here. The host
 * activity must be NewHomeActivity, because the proposal is read and written through a cast to
 * that type.
 */
class MedicalInfoFormFragment : HiltMedicalInfoFormFragmentBase(),
    QuestionItemAdapter.QuestionItemListener {
    private var binding: FragmentMedicalInfoFormBinding by autoCleared()
    /**
     * The Jetpack viewModels delegate scopes this to the fragment, so it survives configuration
     * changes for as long as the fragment does.
     */
    private val viewModelDelegate: MedicalViewModel by viewModels()
    private lateinit var appDataInfo: AppDataInfo
    private lateinit var medicalQuesRVAdapter: QuestionItemAdapter

    /**
     * The request being built. onViewCreated replaces it with the copy from the bundle, and every
     * listener then changes it in place.
     */
    private var medicalReq: MedicalReq = MedicalReq()
    /**
     * Only restoreSavedAnswers reads this. It also normalizes the family-history flag stored in
     * it.
     */
    private var savedMedicalReq: MedicalReq = MedicalReq()
    /**
     * The question list that setupRecyclerView hands to the adapter. The switch loop and
     * restoreSavedAnswers change its items in place and then call notifyDataSetChanged.
     */
    private val healthQuestions = ArrayList<QuestionItem>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent set to false, because the fragment manager attaches the
        // returned root itself.
        binding = FragmentMedicalInfoFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Writes the chosen relationship's id into medicalReq. The when on adapterView.id means only
     * relationLASpinner has any effect, so any other spinner given this listener is ignored.
     */
    inner class SpinnerSelectionListener(spinner: Spinner) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
            val selectedItemModel = adapterView.getItemAtPosition(i) as SpinnerItemModel
            when (adapterView.id) {
                R.id.relationLASpinner -> {
                    medicalReq.familyMedHistReln = selectedItemModel.id
                }
            }
        }

        /**
         * When the selection is cleared, the id of the first entry is used instead.
         */
        override fun onNothingSelected(adapterView: AdapterView<*>) {
            val selectedItemModel = adapterView.getItemAtPosition(0) as CalculatorItem
            when (adapterView.id) {
                R.id.relationLASpinner -> {
                    medicalReq.familyMedHistReln = selectedItemModel.id
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because setupStepView, setupRelationshipFields and restoreSavedAnswers
        // all read appDataInfo.
        appDataInfo = AppUtils.loadAppData(requireContext())
        // Both bundle entries are required: casting a missing entry, which is null, to the
        // non-null MedicalReq type throws.
        medicalReq = arguments?.get(SessionKeys.BundleKeys.medicalReq) as MedicalReq
        savedMedicalReq = arguments?.get(SessionKeys.BundleKeys.savedMedicalReq) as MedicalReq
        val fromPending = (activity as NewHomeActivity).proposal.isFromPending

        // populateQuestions must come before setupRecyclerView so the adapter receives the filled
        // list. The adapter must also exist before either switch listener fires, since both call
        // notifyDataSetChanged on it.
        setupStepView()
        setupRelationshipFields()
        populateQuestions()
        setupRecyclerView()
        setupListeners()
        observeDeathBenefitResponse()

        // Runs last for two reasons. Setting the family switch here fires its listener, which
        // needs the adapter. Setting the spinner position needs the adapter and listener installed
        // by setupRelationshipFields.
        if (fromPending) restoreSavedAnswers()
    }

    /**
     * Maps a question id to its Y/N flag and its details field in medicalReq, copying
     * selectedOption and response unchanged. An id that matches none of the fifteen keys changes
     * nothing. For example, an item with id diabetesKey, option codeY and response "type 2" sets
     * diabetesYOrN to codeY and diabetesDtls to "type 2".
     */
    override fun onQuestionChanged(healthQuetionItem: QuestionItem) {
        val healthKeys = MedicalQuestionKeys.reader

        when (healthQuetionItem.id) {
            healthKeys.lungsKey              -> { medicalReq.lungsAilmYOrN = healthQuetionItem.selectedOption; medicalReq.iprLLungsAilmDtls = healthQuetionItem.response }
            healthKeys.bpKey                 -> { medicalReq.bpAilmYOrN = healthQuetionItem.selectedOption;    medicalReq.iprLBpAilmDtls = healthQuetionItem.response }
            healthKeys.pepticKey             -> { medicalReq.pepticAilmYOrN = healthQuetionItem.selectedOption; medicalReq.iprLPepticAilmDtls = healthQuetionItem.response }
            healthKeys.kidneyKey             -> { medicalReq.kidneyAilmYOrN = healthQuetionItem.selectedOption; medicalReq.iprLKidneyAilmDtls = healthQuetionItem.response }
            healthKeys.paralysisKey          -> { medicalReq.paralysisAilmYOrN = healthQuetionItem.selectedOption; medicalReq.iprLParalysisAilmDtls = healthQuetionItem.response }
            healthKeys.herniaKey             -> { medicalReq.herniaAilmYOrN = healthQuetionItem.selectedOption; medicalReq.iprLHerniaAilmDtls = healthQuetionItem.response }
            healthKeys.cancerKey             -> { medicalReq.cancerAilmYOrN = healthQuetionItem.selectedOption; medicalReq.iprLCancerAilmDtls = healthQuetionItem.response }
            healthKeys.earNodeThroatKey      -> { medicalReq.entAilmYOrN = healthQuetionItem.selectedOption;    medicalReq.iprLEntAilmDtls = healthQuetionItem.response }
            healthKeys.diabetesKey           -> { medicalReq.diabetesYOrN = healthQuetionItem.selectedOption;   medicalReq.diabetesDtls = healthQuetionItem.response }
            healthKeys.boneAlignKey          -> { medicalReq.boneAilmYOrN = healthQuetionItem.selectedOption;   medicalReq.boneDetails = healthQuetionItem.response }
            healthKeys.mentalKey             -> { medicalReq.mentalAilmYOrN = healthQuetionItem.selectedOption; medicalReq.mentalDetails = healthQuetionItem.response }
            healthKeys.infectionKey          -> { medicalReq.infectionAilmYOrN = healthQuetionItem.selectedOption; medicalReq.infectDetails = healthQuetionItem.response }
            healthKeys.aidsKey               -> { medicalReq.aidsHbYOrN = healthQuetionItem.selectedOption;     medicalReq.aidsHbDtls = healthQuetionItem.response }
            healthKeys.deformityKey          -> { medicalReq.deformityYOrN = healthQuetionItem.selectedOption;  medicalReq.deformityDtls = healthQuetionItem.response }
            healthKeys.othersTreatmentKey    -> { medicalReq.othertreatmentAilmYOrN = healthQuetionItem.selectedOption; medicalReq.othDetails = healthQuetionItem.response }
        }
    }

    /**
     * Copies the disease name and death date text into medicalReq even while the family switch is
     * off, then returns true.
     */
    private fun saveFormInput(): Boolean {
        val diseaseName   = binding.diseaseNameET.text.toString()
        val deathDateStr  = binding.deathDateET.text.toString()
        medicalReq.familyMedHistDtls      = diseaseName
        medicalReq.familyMedHistDeathDate = deathDateStr
        return true
    }

    private fun setupListeners() {
        // Shows the three family-history fields only while the switch is on, and records codeY or
        // codeN in medicalReq to match.
        binding.familyMedicalSwitch.setOnCheckedChangeListener { _, isChecked ->
            val familyHistoryYorN: String
            if (isChecked) {
                binding.diseaseNameTIL.visibility = View.VISIBLE
                binding.relationLArow.visibility    = View.VISIBLE
                binding.deathDateTIL.visibility   = View.VISIBLE
                familyHistoryYorN = AppConstants.Constants.codeY
            } else {
                binding.diseaseNameTIL.visibility = View.GONE
                binding.relationLArow.visibility    = View.GONE
                binding.deathDateTIL.visibility   = View.GONE
                familyHistoryYorN = AppConstants.Constants.codeN
            }
            medicalReq.familyMedHistYOrN = familyHistoryYorN
            medicalQuesRVAdapter.notifyDataSetChanged()
        }

        // Sets every question to the same answer and overwrites any answer chosen one by one. This
        // loop changes the list items and copies each into medicalReq.
        binding.medicalHistorySwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                for (index in 0 until healthQuestions.size) {
                    val updateQuestion = healthQuestions[index]
                    updateQuestion.selectedOption = AppConstants.Constants.codeY
                    onQuestionChanged(updateQuestion)
                }
            } else {
                for (index in 0 until healthQuestions.size) {
                    val updateQuestion = healthQuestions[index]
                    updateQuestion.selectedOption = AppConstants.Constants.codeN
                    onQuestionChanged(updateQuestion)
                }
            }
            // One refresh after the loop redraws all fifteen rows with their new options.
            medicalQuesRVAdapter.notifyDataSetChanged()
        }
        // The submit button lives in the bottom sheet and is looked up by id when setup runs. The
        // result of submitMedical arrives later through deathBenefitResult, which
        // observeDeathBenefitResponse handles.
        binding.bottomSheet.findViewById<LinearLayout>(ViewIds.submitButton).setOnClickListener {

            if (saveFormInput()) {
                viewModelDelegate.submitMedical(medicalReq)
            } else {
                DialogUtils.showTypedMessage(requireActivity(), getString(R.string.invalid_input), NotificationType.SNACK_BAR)
            }
        }
    }

    /**
     * The relationship spinner gets an adapter and listener only when the app data has
     * relationships; otherwise it stays empty and familyMedHistReln is set only from the bundle or
     * by restoreSavedAnswers.
     */
    private fun setupRelationshipFields() {
        if (appDataInfo.app_data.relationships != null) {
            val relationAdapter =
                SpinnerAdapter(requireContext(), appDataInfo.app_data.relationships)
            binding.relationLASpinner.adapter = relationAdapter

            if (binding.relationLASpinner != null) {
                binding.relationLASpinner.onItemSelectedListener =
                    SpinnerSelectionListener(binding.relationLASpinner)
            }
        }
        var accessIdStr = medicalReq.sessionparam.accessid
        // A null access id is shown as an empty string.
        binding.accessIdLayout.accessIdText.text = accessIdStr ?: ""

    }

    /**
     * Clears the list first so that a repeated call does not add duplicate items. The list order
     * is the display order. Each id must be one of the keys handled in onQuestionChanged and
     * restoreSavedAnswers, or its answer never reaches medicalReq.
     */
    private fun populateQuestions() {
        healthQuestions.clear()
        val h = MedicalQuestionKeys.reader
        healthQuestions.add(QuestionItem(h.lungsKey,    "1. Lungs/Respiratory disease/Persistent cough, asthma, bronchitis, pneumonia, spitting of blood etc?"))
        healthQuestions.add(QuestionItem(h.bpKey,       "2. Hypertension, Hypotension, rheumatic fever, pain in chest, breathlessness, palpitation, any disease of the heart or arteries ?"))
        healthQuestions.add(QuestionItem(h.pepticKey,   "3. Peptic ulcer/ colitis, jaundice, anaemia, piles, dysentery, or any other disease of the stomach, liver, spleen, gall bladder or pancreas/digestive disorder ?"))
        healthQuestions.add(QuestionItem(h.kidneyKey,   "4. Any disease of kidney/ prostate or urinary system ?"))
        healthQuestions.add(QuestionItem(h.paralysisKey,"5. Paralysis/ epilepsy/ insanity/ tremors, numbness, double vision, dizzy or faintaing spells/ head injury/ insomnia/ nervous breakdown/ any other disease of the brain or the nervous system ?"))
        healthQuestions.add(QuestionItem(h.herniaKey,   "6. Hernia/hydrocele, varicocele, fistula, varicose veins, filariasis, gonorrhoea, syphilis or any other veneral disease ?"))
        healthQuestions.add(QuestionItem(h.cancerKey,   "7. Cancer/leukemia/lymphoma/tumour/cyst/ any other growth/lumps/blood disorder/enlarged glands ?"))
        healthQuestions.add(QuestionItem(h.earNodeThroatKey,"8. Any disease of ear, nose, throat or eyes, including defective sight or hearing and discharge from the ears ?"))
        healthQuestions.add(QuestionItem(h.diabetesKey, "9. Endocrine disorders such as Diabetes, Goitre, Thyroid etc or have you ever passed sugar, albumin, pus or blood in urine"))
        healthQuestions.add(QuestionItem(h.boneAlignKey,"10. Bone/ joint/ spine disease/ arthritis ?"))
        healthQuestions.add(QuestionItem(h.mentalKey,   "11. Mental Disorder (Depression/ Anxiety etc) ?"))
        healthQuestions.add(QuestionItem(h.infectionKey,"12. Chronic infections - Tuberculosis/ pleurisy/ skin disease/ skin eruption/ leprosy ?"))
        healthQuestions.add(QuestionItem(h.aidsKey,     "13. Hepatitis or AIDS & HIV related condition ?"))
        healthQuestions.add(QuestionItem(h.deformityKey,"14. Any operation, accident or injury/any bodily defect or deformity ?"))
        healthQuestions.add(QuestionItem(h.othersTreatmentKey,"15. Any other disease ?"))
    }

    private fun setupRecyclerView() {
        // Passes this fragment as the QuestionItemListener, so edits made in a row come back
        // through onQuestionChanged.
        medicalQuesRVAdapter = QuestionItemAdapter(this)
        binding.medicalHistoryRV.layoutManager = LinearLayoutManager(requireContext())
        binding.medicalHistoryRV.adapter = medicalQuesRVAdapter
        medicalQuesRVAdapter.setItems(healthQuestions)
        medicalQuesRVAdapter.notifyDataSetChanged()
    }

    private fun observeDeathBenefitResponse() {
        // Observed with viewLifecycleOwner, so the observer stops when the view is destroyed and
        // never reaches binding or navigation after that.
        viewModelDelegate.deathBenefitResult.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    DialogUtils.dismissDialog(requireActivity())
                    // String?.equals treats a null data or message as unequal, so a missing body
                    // lands in the err_in_response branch. This message check ignores case, but
                    // the redirect checks below do not.
                    if (resource.data?.message.equals(AppConstants.Constants.successStatus, ignoreCase = true)) {
                        // The two redirect checks are independent of each other. A redirect that
                        // matches neither page leaves the user on this form with only the dialog
                        // dismissed. Before each navigation, medicalReq is stored on the
                        // activity's proposal and the response data is passed on under the
                        // deathBenefitReq key.
                        if (resource.data?.redirect.equals(RedirectPage.DEATH_BENEFIT_PAGE.value)) {
                            (activity as NewHomeActivity).proposal.medicalReq = medicalReq
                            findNavController().navigate(
                                R.id.action_medical_info_fragment_to_death_benefit_fragment,
                                bundleOf(SessionKeys.BundleKeys.deathBenefitReq to resource.data)
                            )
                        }
                        if (resource.data?.redirect.equals(RedirectPage.FEMALE_LIFE_PAGE.value)) {
                            (activity as NewHomeActivity).proposal.medicalReq = medicalReq
                            findNavController().navigate(
                                R.id.action_medical_info_fragment_to_female_life_fragment,
                                bundleOf(SessionKeys.BundleKeys.deathBenefitReq to resource.data)
                            )
                        }
                    } else {
                        DialogUtils.showTypedMessage(requireActivity(), getString(R.string.err_in_response), NotificationType.SNACK_BAR)
                    }
                }
                Resource.ResourceStatus.ERROR -> {
                    DialogUtils.dismissDialog(requireActivity())
                    // Uses a non-blank message from the response body when there is one, and
                    // otherwise the Resource's own message.
                    Toast.makeText(requireContext(),resource.data?.message.takeIf { !it.isNullOrBlank() } ?: resource.message,Toast.LENGTH_SHORT).show()
                }
                Resource.ResourceStatus.LOADING -> {
                    // The dialog shown here is dismissed on SUCCESS or ERROR; any other status
                    // changes nothing.
                    DialogUtils.showProgressDialog(requireActivity(), getString(R.string.loading), false)
                }
                else -> {}
            }
        }
    }

    /**
     * Fills the views and question items from savedMedicalReq. The question answers reach
     * medicalReq through onQuestionChanged, called here for each item.
     */
    private fun restoreSavedAnswers() {

        // 1) Family history Yes/No + fields
        savedMedicalReq.familyMedHistYOrN = AppUtils.normalizeYesNo(savedMedicalReq.familyMedHistYOrN)
        // CompoundButton calls its listener only when the checked state actually changes. So if
        // the saved answer is no and the switch is already off, the listener does not run and the
        // fields stay as they were.
        binding.familyMedicalSwitch.isChecked = AppUtils.isYes(savedMedicalReq.familyMedHistYOrN)
        val relId = savedMedicalReq.familyMedHistReln ?: ""
        // The listener installed in setupRelationshipFields reports the new selection, which
        // updates familyMedHistReln in medicalReq.
        binding.relationLASpinner.setSelection(AppUtils.findIndex(relId, appDataInfo.app_data.relationships))
        binding.diseaseNameET.setText(savedMedicalReq.familyMedHistDtls)
        binding.deathDateET.setText(savedMedicalReq.familyMedHistDeathDate)

        val h = MedicalQuestionKeys.reader
        // Each branch normalizes the saved flag and turns a null detail into an empty string.
        // medicalHistorySwitch is left untouched here, so its listener does not overwrite these
        // per-question answers.
        for (item in healthQuestions) {
            when (item.id) {
                h.lungsKey -> {
                    item.selectedOption = AppUtils.normalizeYesNo(savedMedicalReq.lungsAilmYOrN)
                    item.response = savedMedicalReq.iprLLungsAilmDtls ?: ""
                }
                h.bpKey -> {
                    item.selectedOption = AppUtils.normalizeYesNo(savedMedicalReq.bpAilmYOrN)
                    item.response = savedMedicalReq.iprLBpAilmDtls ?: ""
                }
                h.pepticKey -> {
                    item.selectedOption = AppUtils.normalizeYesNo(savedMedicalReq.pepticAilmYOrN)
                    item.response = savedMedicalReq.iprLPepticAilmDtls ?: ""
                }
                h.kidneyKey -> {
                    item.selectedOption  = AppUtils.normalizeYesNo(savedMedicalReq.kidneyAilmYOrN)
                    item.response  = savedMedicalReq.iprLKidneyAilmDtls ?: ""
                }
                h.paralysisKey -> {
                    item.selectedOption  = AppUtils.normalizeYesNo(savedMedicalReq.paralysisAilmYOrN)
                    item.response = savedMedicalReq.iprLParalysisAilmDtls ?: ""
                }
                h.herniaKey -> {
                    item.selectedOption = AppUtils.normalizeYesNo(savedMedicalReq.herniaAilmYOrN)
                    item.response  = savedMedicalReq.iprLHerniaAilmDtls ?: ""
                }
                h.cancerKey -> {
                    item.selectedOption= AppUtils.normalizeYesNo(savedMedicalReq.cancerAilmYOrN)
                    item.response  = savedMedicalReq.iprLCancerAilmDtls ?: ""
                }
                h.earNodeThroatKey -> {
                    item.selectedOption = AppUtils.normalizeYesNo(savedMedicalReq.entAilmYOrN)
                    item.response  = savedMedicalReq.iprLEntAilmDtls ?: ""
                }
                h.diabetesKey -> {
                    item.selectedOption = AppUtils.normalizeYesNo(savedMedicalReq.diabetesYOrN)
                    item.response  = savedMedicalReq.diabetesDtls ?: ""
                }
                h.boneAlignKey -> {
                    item.selectedOption  = AppUtils.normalizeYesNo(savedMedicalReq.boneAilmYOrN)
                    item.response  = savedMedicalReq.boneDetails ?: ""
                }
                h.mentalKey -> {
                    item.selectedOption  = AppUtils.normalizeYesNo(savedMedicalReq.mentalAilmYOrN)
                    item.response  = savedMedicalReq.mentalDetails ?: ""
                }
                h.infectionKey -> {
                    item.selectedOption = AppUtils.normalizeYesNo(savedMedicalReq.infectionAilmYOrN)
                    item.response  = savedMedicalReq.infectDetails ?: ""
                }
                h.aidsKey -> {
                    item.selectedOption  = AppUtils.normalizeYesNo(savedMedicalReq.aidsHbYOrN)
                    item.response  = savedMedicalReq.aidsHbDtls ?: ""
                }
                h.deformityKey -> {
                    item.selectedOption = AppUtils.normalizeYesNo(savedMedicalReq.deformityYOrN)
                    item.response  = savedMedicalReq.deformityDtls ?: ""
                }
                h.othersTreatmentKey -> {
                    item.selectedOption = AppUtils.normalizeYesNo(savedMedicalReq.othertreatmentAilmYOrN)
                    item.response  = savedMedicalReq.othDetails ?: ""
                }
            }
            // Pushes the restored pair into medicalReq. An item whose id matches no branch keeps
            // its current values and is still pushed.
            onQuestionChanged(item)
            medicalQuesRVAdapter.notifyDataSetChanged()
        }
    }

    private fun setupStepView() {
        val stepItemList = ArrayList<StepItem>()
        // Takes header entries 5 through 9, which makes five steps, so header_progress needs at
        // least ten entries or subList throws IndexOutOfBoundsException.
        for (i in appDataInfo!!.app_data.header_progress.subList(5, 10)) {
            stepItemList.add(StepItem(i.id, i.name))
        }
        binding.stepView.setStepItemList(stepItemList)
        // The steps cannot be clicked, and the click listener below only writes a log line.
        binding.stepView.setStepsClickable(false)
        binding.stepView.selectStep(2, true)
        binding.stepView.setOnStepClickListener { item ->
            LogUtils.logger.log("Step Clicked ::" + item.id + " name ::" + item.name)
        }
    }

}

/*
 * Runs the health step of the proposal flow: height and weight fields, a health-state radio group,
 * four habit questions and three health questions, with one adapter per question list.
 * onViewCreated loads app data, the session and the earlier request, then builds the question
 * objects, hands them to the adapters and, for a pending proposal, fills them from that earlier
 * request. Answers collect in formReq from three sources: the adapter callbacks, the radio group
 * and validateForm. The next button validates and navigates on, carrying formReq and savedReq.
 * Question ids are the shared key that links the lists, the callbacks and the request fields.
 */
package com.brivitix.ananda.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.brivitix.ananda.R
import com.brivitix.ananda.ViewIds
import com.brivitix.ananda.binding.HealthInfoFormBinding as FragmentHealthInfoFormBinding
import com.brivitix.ananda.constants.AppConstants
import com.brivitix.ananda.constants.MedicalQuestionKeys
import com.brivitix.ananda.constants.NotificationType
import com.brivitix.ananda.constants.SessionKeys
import com.brivitix.ananda.data.model.medical.HabitQuestion
import com.brivitix.ananda.data.model.medical.MedicalReq
import com.brivitix.ananda.data.model.util.AppDataInfo
import com.brivitix.ananda.data.model.util.QuestionItem
import com.brivitix.ananda.data.model.util.Sessionparam
import com.brivitix.ananda.stepview.StepItem
import com.brivitix.ananda.stepview.StepView
import com.brivitix.ananda.ui.activities.NewHomeActivity
import com.brivitix.ananda.ui.adapter.HabitQuestionAdapter
import com.brivitix.ananda.ui.adapter.QuestionItemAdapter
import com.brivitix.ananda.utils.AppUtils
import com.brivitix.ananda.utils.AutoClearedValues
import com.brivitix.ananda.utils.DialogUtils
import com.brivitix.ananda.utils.LogUtils

/**
 * Implements both adapter listener interfaces, so each adapter reports an edited question back to
 * this fragment, which copies it into formReq.
 */
class HealthInfoFormFragment : Fragment(), HabitQuestionAdapter.HabitQuestionListener,
    QuestionItemAdapter.QuestionItemListener {

    private var binding: FragmentHealthInfoFormBinding by AutoClearedValues.create(this)
    private lateinit var appDataInfo: AppDataInfo
    private lateinit var sessionparam: Sessionparam
    private lateinit var habitsQuesRVAdapter: HabitQuestionAdapter
    private lateinit var healthQuesRVAdapter: QuestionItemAdapter
    /**
     * Holds the answers for this step; the callbacks, the radio group and validateForm fill it
     * field by field.
     */
    private var formReq = MedicalReq()
    /**
     * Holds the request passed in by the previous screen; it pre-fills a pending proposal and is
     * forwarded unchanged to the next screen.
     */
    private var savedReq = MedicalReq()
    /**
     * The question objects live here and are edited in place by the populate and switch code,
     * which then notify the adapter to redraw.
     */
    private val habitQuestions = ArrayList<HabitQuestion>()
    private val healthQuestions = ArrayList<QuestionItem>()

    /**
     * Only logs the click, and setupStepView turns step clicking off anyway.
     */
    private object StepClickListener : StepView.OnStepClickListener {
        override fun onStepClicked(step: StepItem) {
            LogUtils.logger.log("Step Clicked ::${step.id} name ::${step.name}")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = FragmentHealthInfoFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appDataInfo = AppUtils.loadAppData(requireContext())
        // Requires the host activity to be NewHomeActivity; any other host makes this cast throw.
        sessionparam = (activity as NewHomeActivity).proposal.leadCaptureRes.sessionparam
        // The argument must be present and be a MedicalReq: with no arguments, or no value under
        // this key, the cast throws and the view is never set up.
        savedReq = arguments?.get(SessionKeys.reader.familyHistoryResponseKey) as MedicalReq
        val proposal = (activity as NewHomeActivity).proposal
        val isFromPending = proposal.isFromPending

        // Order matters. setupStepView reads appDataInfo and sessionparam, set above. The lists
        // must be built before the adapters receive them. populateSavedAnswers uses both lateinit
        // adapters, so calling it earlier would throw.
        setupStepView()
        buildQuestions()
        setupHabitsList()
        setupHealthList()
        setupListeners()
        if (isFromPending) {
            populateSavedAnswers()
        }
    }

    private fun validateForm(): Boolean {
        // The session is copied in on every validation, so the request sent on always carries the
        // current session.
        formReq.sessionparam = sessionparam
        val height = binding.heightET.text.toString()
        val weight = binding.weightET.text.toString()
        // Both fields are checked before returning, so the user sees both errors at once. Example:
        // height "170" with weight empty sets only weightTIL's error, returns false and leaves
        // formReq.height unchanged.
        var isValid = true
        if (height.isEmpty()) {
            binding.heightTIL.error = getString(R.string.err_height_empty)
            binding.heightTIL.isErrorEnabled = true
            isValid = false
        }
        if (weight.isEmpty()) {
            binding.weightTIL.error = getString(R.string.err_weight_empty)
            binding.weightTIL.isErrorEnabled = true
            isValid = false
        }
        // Height and weight are written only when both fields are filled. The fields are checked
        // only for emptiness, so their text must parse as an Int, such as "170" giving 170.
        if (isValid) {
            binding.heightTIL.isErrorEnabled = false
            binding.weightTIL.isErrorEnabled = false
            formReq.height = height.toInt()
            formReq.weight = weight.toInt()
        }
        return isValid

    }

    /**
     * Copies the saved request into the question objects and the two text fields only. formReq
     * gets these values only if the adapters later report the questions through their callbacks.
     */
    private fun populateSavedAnswers() {
        binding.heightET.setText(savedReq.height.toString())
        binding.weightET.setText(savedReq.weight.toString())

        for (question in habitQuestions) {
            when (question.id) {
                MedicalQuestionKeys.alcoholKey -> {
                    question.selectedOption = AppUtils.optionFor(savedReq.alchoholYOrN)
                    // A null detail becomes an empty string, so the question never holds null
                    // text.
                    question.quantityReason = savedReq.alchoholDtls ?: ""
                    question.discontinueReason = savedReq.alcoholStopDtls ?: ""
                }

                MedicalQuestionKeys.narcoticsKey -> {
                    question.selectedOption = AppUtils.optionFor(savedReq.narcoticsYOrN)
                    question.quantityReason = savedReq.narcoticsDtls ?: ""
                    question.discontinueReason = savedReq.narcoticsStopDtls ?: ""
                }

                MedicalQuestionKeys.drugsKey -> {
                    question.selectedOption = AppUtils.optionFor(savedReq.drugsYOrN)
                    question.quantityReason = savedReq.drugsDtls ?: ""
                    question.discontinueReason = savedReq.drugsStopDtls ?: ""
                }

                MedicalQuestionKeys.tobaccoKey -> {
                    question.selectedOption = AppUtils.optionFor(savedReq.tobaccoYOrN)
                    question.quantityReason = savedReq.tobaccoDtls ?: ""
                    question.discontinueReason = savedReq.tobaccoStopDtls ?: ""
                }
            }
            // Runs once per question, so every pass redraws the whole habit list.
            habitsQuesRVAdapter.notifyDataSetChanged()
        }
        // Same mapping for the health questions, which have one response text instead of two
        // detail fields.
        for (item in healthQuestions) {
            when (item.id) {
                MedicalQuestionKeys.consultKey -> {
                    item.selectedOption = AppUtils.optionFor(savedReq.consultYOrN)
                    item.response = savedReq.consultDtls ?: ""
                }

                MedicalQuestionKeys.hospitalKey -> {
                    item.selectedOption = AppUtils.optionFor(savedReq.hospitalYOrN)
                    item.response = savedReq.hospitalDtls ?: ""
                }

                MedicalQuestionKeys.absentKey -> {
                    item.selectedOption = AppUtils.optionFor(savedReq.absntFrmWorkYOrN)
                    item.response = savedReq.absntFrmWorkDtls ?: ""
                }
            }
            healthQuesRVAdapter.notifyDataSetChanged()
        }
    }

    private fun setupListeners() {
        // Switching on sets every habit question to codeY; switching off sets all of them to
        // codeN. Any earlier per-question choice is overwritten, then the list is redrawn.
        binding.habitMainSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                for (i in habitQuestions.indices) {
                    habitQuestions[i].selectedOption = AppConstants.reader.codeY
                }
            } else {
                for (i in habitQuestions.indices) {
                    habitQuestions[i].selectedOption = AppConstants.reader.codeN
                }
            }
            habitsQuesRVAdapter.notifyDataSetChanged()
        }

        // Does the same for the three health questions, using their own adapter.
        binding.healthMainSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                for (i in healthQuestions.indices) {
                    healthQuestions[i].selectedOption = AppConstants.reader.codeY
                }
            } else {
                for (i in healthQuestions.indices) {
                    healthQuestions[i].selectedOption = AppConstants.reader.codeN
                }
            }
            healthQuesRVAdapter.notifyDataSetChanged()
        }

        // Reads the checked id from the group rather than the callback argument. Any other id,
        // including -1 after the check is cleared, leaves stOfHlthGdYOrN as it was.
        binding.healthStateRG.setOnCheckedChangeListener { group, _ ->
            when (group.checkedRadioButtonId) {
                R.id.goodRB -> {
                    LogUtils.logger.log("hello good RB")
                    formReq.stOfHlthGdYOrN = AppConstants.reader.codeY
                }
                R.id.notGoodRB -> {
                    LogUtils.logger.log("hello not good RB")
                    formReq.stOfHlthGdYOrN = AppConstants.reader.codeN
                }
                else -> {
                    // Nothing to do
                }
            }
        }

        // The button sits in the bottom sheet layout and is found by id, so that layout must
        // contain a LinearLayout with this id.
        binding.bottomSheet.findViewById<LinearLayout>(ViewIds.nextBtn).setOnClickListener {
            if (validateForm()) {
                // Logs the whole request as JSON before leaving the screen.
                LogUtils.logger.log("Medical Item ::${Gson().toJson(formReq)}")
                // bundleOf accepts these values only if MedicalReq can be put in a Bundle;
                // otherwise it throws. savedReq is passed on under the same key it arrived under.
                findNavController().navigate(
                    R.id.action_health_info_fragment_to_medical_info_fragment,
                    bundleOf(
                        SessionKeys.reader.medicalReqModelKey to formReq,
                        SessionKeys.reader.familyHistoryResponseKey to savedReq
                    )
                )
            } else {
                // On failure the user also gets a snackbar message, on top of the field errors set
                // in validateForm.
                DialogUtils.showTypedMessage(
                    requireActivity(),
                    getString(R.string.invalid_input),
                    NotificationType.SNACK_BAR
                )
            }
        }
    }

    /**
     * Both lists are emptied first, so a recreated view does not show each question twice. The ids
     * must match the keys used in populateSavedAnswers and in the two listener callbacks.
     */
    private fun buildQuestions() {
        habitQuestions.clear()
        healthQuestions.clear()
        // The order of these adds is the order the rows appear in the list.
        habitQuestions.add(HabitQuestion(MedicalQuestionKeys.alcoholKey, "a) Alcoholic Drinks"))
        habitQuestions.add(HabitQuestion(MedicalQuestionKeys.narcoticsKey, "b) Narcotics"))
        habitQuestions.add(HabitQuestion(MedicalQuestionKeys.drugsKey, "c) Any other drugs"))
        habitQuestions.add(HabitQuestion(MedicalQuestionKeys.tobaccoKey, "d) Tobacco in any form"))

        healthQuestions.add(
            QuestionItem(
                MedicalQuestionKeys.consultKey,
                "a) During last 5 years did you consult a Medical Practitioner for any ailment requiring treatment for more than a week?"
            )
        )
        healthQuestions.add(
            QuestionItem(
                MedicalQuestionKeys.hospitalKey,
                "b) Have you ever been admitted to the hospital or nursing home for general check up, observation, treatment or operation?"
            )
        )
        healthQuestions.add(
            QuestionItem(
                MedicalQuestionKeys.absentKey,
                "c) Have you remained absent from the place of work on grounds of health during the last 5 years?"
            )
        )
    }

    private fun setupStepView() {
        val stepItemList = ArrayList<StepItem>()
        // subList(5, 10) takes indices 5 to 9, five entries in all, so header_progress must hold
        // at least ten items or this throws.
        appDataInfo.app_data.header_progress.subList(5, 10).forEach {
            stepItemList.add(StepItem(it.id, it.name))
        }
        binding.stepView.setStepItemList(stepItemList)
        // Steps cannot be clicked, so the registered listener is not meant to run for user taps.
        binding.stepView.isClickableSteps = false
        binding.stepView.setCurrentStep(1, true)
        binding.stepView.setOnStepClickListener(StepClickListener)
        // A null access id shows as empty text.
        binding.accessIdLyt.accessIdText.text = sessionparam.accessid ?: ""
    }

    private fun setupHabitsList() {
        // Passing this makes the fragment the adapter's listener, which routes edits to
        // onQuestionSelected.
        habitsQuesRVAdapter = HabitQuestionAdapter(this)
        binding.habitQuesRV.layoutManager = LinearLayoutManager(requireContext())
        binding.habitQuesRV.adapter = habitsQuesRVAdapter
        // The adapter receives the list built by buildQuestions, so that method must run before
        // this one.
        habitsQuesRVAdapter.setItems(habitQuestions)
        habitsQuesRVAdapter.notifyDataSetChanged()
    }

    private fun setupHealthList() {
        // Passing this makes the fragment the adapter's listener, which routes edits to
        // onQuestionChanged.
        healthQuesRVAdapter = QuestionItemAdapter(this)
        binding.healthQuesRV.layoutManager = LinearLayoutManager(requireContext())
        binding.healthQuesRV.adapter = healthQuesRVAdapter
        healthQuesRVAdapter.setItems(healthQuestions)
        healthQuesRVAdapter.notifyDataSetChanged()
    }

    /**
     * Copies all three fields of the reported habit question into the formReq fields for its id.
     * An id not listed here changes nothing.
     */
    override fun onQuestionSelected(habitQuestion: HabitQuestion) {
        when (habitQuestion.id) {
            MedicalQuestionKeys.alcoholKey -> {
                formReq.alchoholYOrN = habitQuestion.selectedOption
                formReq.alchoholDtls = habitQuestion.quantityReason
                formReq.alcoholStopDtls = habitQuestion.discontinueReason
            }

            MedicalQuestionKeys.narcoticsKey -> {
                formReq.narcoticsYOrN = habitQuestion.selectedOption
                formReq.narcoticsDtls = habitQuestion.quantityReason
                formReq.narcoticsStopDtls = habitQuestion.discontinueReason
            }

            MedicalQuestionKeys.drugsKey -> {
                formReq.drugsYOrN = habitQuestion.selectedOption
                formReq.drugsDtls = habitQuestion.quantityReason
                formReq.drugsStopDtls = habitQuestion.discontinueReason
            }

            MedicalQuestionKeys.tobaccoKey -> {
                formReq.tobaccoYOrN = habitQuestion.selectedOption
                formReq.tobaccoDtls = habitQuestion.quantityReason
                formReq.tobaccoStopDtls = habitQuestion.discontinueReason
            }
        }
    }

    /**
     * Copies the answer and response text of the reported health question into the formReq fields
     * for its id. An unknown id is ignored.
     */
    override fun onQuestionChanged(healthQuetionItem: QuestionItem) {
        when (healthQuetionItem.id) {
            MedicalQuestionKeys.consultKey -> {
                formReq.consultYOrN = healthQuetionItem.selectedOption
                formReq.consultDtls = healthQuetionItem.response
            }

            MedicalQuestionKeys.hospitalKey -> {
                formReq.hospitalYOrN = healthQuetionItem.selectedOption
                formReq.hospitalDtls = healthQuetionItem.response
            }

            MedicalQuestionKeys.absentKey -> {
                formReq.absntFrmWorkYOrN = healthQuetionItem.selectedOption
                formReq.absntFrmWorkDtls = healthQuetionItem.response
            }
        }
    }
}

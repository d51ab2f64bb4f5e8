/*
 * Drives a two-part questionnaire screen that fills one ACRReqRes request and submits it through
 * ACRViewModel. When the view is created, it reads the proposal and session data from the hosting
 * NewHomeActivity, builds two fixed Question lists for two RecyclerViews and prefills the text
 * fields. For a pending proposal, it also restores earlier answers from the ACRReqRes passed in
 * the arguments. Answers reach the request in two ways, keyed by question id: onItemClick on each
 * adapter click, and collectAnswers again at submit. The bottom sheet button starts collection and
 * submit, and one observer on the view model's result shows progress or errors, or navigates on
 * success.
 */
package com.brivitix.ananda.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivitix.ananda.R
import com.brivitix.ananda.ViewIds
import com.brivitix.ananda.binding.FragmentAcrBinding
import com.brivitix.ananda.binding.*
import com.brivitix.ananda.constants.AppConstants
import com.brivitix.ananda.constants.LoginType
import com.brivitix.ananda.constants.NotificationType
import com.brivitix.ananda.constants.RedirectPage
import com.brivitix.ananda.constants.SessionKeys
import com.brivitix.ananda.data.model.acr.ACRReqRes
import com.brivitix.ananda.data.model.util.Proposal
import com.brivitix.ananda.data.model.util.Question
import com.brivitix.ananda.data.model.util.Sessionparam
import com.brivitix.ananda.ui.activities.NewHomeActivity
import com.brivitix.ananda.ui.adapter.QuestionAdapter
import com.brivitix.ananda.ui.viewmodels.ACRViewModel
import com.brivitix.ananda.utils.AppUtils
import com.brivitix.ananda.utils.DialogUtils
import com.brivitix.ananda.utils.Resource
import com.brivitix.ananda.utils.autoCleared

/**
 * Acts as the click listener for both adapters, so one onItemClick serves ids 0 to 3 from the
 * first list and 4 to 17 from the second. Ids must therefore stay unique across the two lists.
 */
class ACRFormFragment : BaseACRFormFragment(), QuestionAdapter.OnQuestionClickListener {

    /**
     * Assigned in onCreateView. Every other method reads it through the view, so all of them must
     * run only while the view exists.
     */
    private var binding by autoCleared<FragmentAcrBinding>()

    /**
     * Fragment fields outlive the view, so buildQuestions clears these lists before refilling
     * them. Their Question objects are mutated by populateIncomeFields and read back by
     * collectAnswers at submit.
     */
    private val questions1 = arrayListOf<Question>()

    /**
     * Assigned in setupQuestions1Recycler. populateIncomeFields calls setItems on it, so that
     * method must run after setup, or the lateinit access throws.
     */
    private lateinit var ques1Adapter: QuestionAdapter

    private val questions2 = arrayListOf<Question>()
    private lateinit var ques2Adapter: QuestionAdapter

    private val viewModel by viewModels<ACRViewModel>()
    /**
     * A single request object is reused for every submit. onItemClick and collectAnswers overwrite
     * its fields in place rather than building a new one.
     */
    private val acrReqRes = ACRReqRes()

    private var sessionParam = Sessionparam()
    private var proposal = Proposal()
    /**
     * Holds the earlier answers used only by populateIncomeFields. The request itself is never
     * copied from it, so restored values reach acrReqRes only through the widgets and Question
     * objects that collectAnswers reads.
     */
    private var savedAcrReqRes = ACRReqRes()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentAcrBinding.inflate(inflater, container, false)
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppUtils.setup(requireContext())

        // The host must be NewHomeActivity, or this cast throws. The proposal it holds supplies
        // the session data here and the prefill values in populateFields.
        proposal = (activity as NewHomeActivity).proposal
        sessionParam = proposal.leadCaptureRes.sessionparam
        val addressRes = proposal.addressRes
        // The arguments must carry a non-null ACRReqRes under this key. A missing value makes the
        // cast to the non-null type throw before any setup runs.
        savedAcrReqRes =
            arguments?.get(SessionKeys.BundleKeys.acrReqResKey) as ACRReqRes
        val isFromPending = (activity as NewHomeActivity).proposal.isFromPending

        // The order matters. The lists are built before the adapters receive them, sessionParam is
        // set before setupAccessId and populateFields read it, and the restore step comes last
        // because it needs both adapters initialised.
        buildQuestions()
        setupAccessId()
        setupQuestions1Recycler()
        setupQuestions2Recycler()
        setupBottomSheet()
        setupPlaceholder()
        observeSubmitResult()
        populateFields()

        // Only pending proposals restore saved answers.
        if (isFromPending) {
            // Any exception during the restore is only printed. The form still shows, possibly
            // with some fields restored and the rest left at their prefilled values.
            try {
                populateIncomeFields()
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }
    }

    /**
     * Writes one answer into acrReqRes as soon as its row is clicked. Detail rows copy details
     * (null becomes ""), and yes/no rows copy selectedOption. For id 10, "Y" becomes "Good" and
     * any other option becomes "Not good". Ids with no branch, such as "99", are ignored.
     * collectAnswers repeats the same mapping at submit, so both places must change together.
     */
    override fun onItemClick(question: Question) {
        when (question.id) {
            "0" -> acrReqRes.acrKnownHowlong = question.details ?: ""
            "1" -> acrReqRes.acrRelative = question.selectedOption
            "2" -> acrReqRes.acrQualification = question.details ?: ""
            "3" -> acrReqRes.acrPep = question.details ?: ""
            "4" -> acrReqRes.acrSalaryVerified = question.details ?: ""
            "5" -> acrReqRes.acrPanVerified = question.details ?: ""
            "6" -> acrReqRes.acrPanNo = question.details ?: ""
            "7" -> acrReqRes.acrFinVerified = question.selectedOption
            "8" -> acrReqRes.acrKycVerified = question.selectedOption
            "9" -> acrReqRes.acrTerrVerified = question.selectedOption
            "10" -> acrReqRes.acrStateHealth = if (question.selectedOption == "Y") "Good" else "Not good"
            "11" -> acrReqRes.acrDeformity = question.details ?: ""
            "12" -> acrReqRes.acrIllness = question.details ?: ""
            "13" -> acrReqRes.acrPpStatus = question.selectedOption
            "14" -> acrReqRes.acrPpDeclined = question.details ?: ""
            "15" -> acrReqRes.acrRiskFactor = question.details ?: ""
            "16" -> acrReqRes.acrTermsExplained = question.selectedOption
            "17" -> acrReqRes.acrIdentification = question.details ?: ""
        }
    }

    private fun setupQuestions1Recycler() {
        ques1Adapter = QuestionAdapter(this)
        binding.proposerInfoQuesRV.layoutManager = LinearLayoutManager(requireContext())
        binding.proposerInfoQuesRV.adapter = ques1Adapter
        // The adapter gets the list that buildQuestions has already filled.
        ques1Adapter.setItems(questions1)
        ques1Adapter.notifyDataSetChanged()

    }

    private fun setupQuestions2Recycler() {
        ques2Adapter = QuestionAdapter(this)
        binding.proposerInfo2QuesRV.layoutManager = LinearLayoutManager(requireContext())
        binding.proposerInfo2QuesRV.adapter = ques2Adapter
        ques2Adapter.setItems(questions2)
        ques2Adapter.notifyDataSetChanged()

    }

    /**
     * Rows built with selectedOption = "Y" and showDetails = false are yes/no rows. For those ids,
     * both onItemClick and collectAnswers read selectedOption, and for the other ids they read
     * details.
     */
    private fun buildQuestions() {
        questions1.clear()
        questions2.clear()

        questions1.add(
            Question("0", "a) How long do you know the life proposed ?")
        )
        questions1.add(
            Question(
                "1",
                "b) Are you related to him/her?",
                "",
                "N",
                false
            )
        )
        questions1.add(
            Question("2", "c) What is the educational qualfications of the proposer ?")
        )
        questions1.add(
            Question(
                "3",
                "d) Whether the life proposed is a Politically Exposed Person (PEP) or a family member or close relative of a Politically Exposed Person ? (As per RBI guidelines, PEPs are individuals who are or been entrusted with prominent public functions in a foreign country). If yes, give details. "
            )
        )

        questions2.add(
            Question(
                "4",
                "ii) What proof of income is verified by you in respect of income stated above ?\na) Whether it is salary sheet or certificate issued by the employer ?"
            )
        )
        questions2.add(
            Question(
                "5",
                "b) Whether it is certificate issued by the C.A.? What is the Permanent A/c. no. allotted by IT Authority ?"
            )
        )
        questions2.add(
            Question(
                "6",
                "c) Whether copies of income tax returns verified ? What is the PAN Number ?"
            )
        )
        questions2.add(
            Question(
                "7",
                "d) Are you personally satisfied with the financial standing of the proposer / life proposed and justify the current proposal ?",
                selectedOption = "Y",
                showDetails = false
            )
        )
        questions2.add(
            Question(
                "8",
                "e) Whether KYC/AML norms fulfilled for the proposer ?",
                selectedOption = "Y",
                showDetails = false
            )
        )
        questions2.add(
            Question(
                "9",
                "f) Are you satisfied that the proposed and/or proposer is not connected with any terrorist activities ?",
                selectedOption = "Y",
                showDetails = false
            )
        )
        // The Good and Not Good labels stand for "Y" and any other option. The same option is
        // later sent as the text "Good" or "Not good", and populateIncomeFields turns that text
        // back into an option.
        questions2.add(
            Question(
                "10",
                "3 a) What is the general state of health of the life proposed ?",
                selectedOption = "Y",
                showDetails = false,
                isMandatory = false,
                yesLabel = "Good",
                noLabel = "Not Good"
            )
        )
        questions2.add(
            Question(
                "11",
                "b) Does he.she has any physical deformity, impaired sight or hearing, Physical Impairment or Mental retardation ?"
            )
        )
        questions2.add(
            Question(
                "12",
                "c) Do you have any knowledge of his/her having suffered from any illness or injury or undergone any operation or medical investigation ?"
            )
        )
        questions2.add(
            Question(
                "13",
                "4) Did you discuss with the proposer / Life Proposed the status of Previous Policies and are you satisfied that no policy has lapsed within the last three years ?",
                selectedOption = "Y",
                showDetails = false
            )
        )
        questions2.add(
            Question(
                "14",
                "5) Are you aware of any Proposal (or revival of any policy) of the life proposed having been deferred, declined, dropped or accepted at terms other than those proposed ?"
            )
        )
        questions2.add(
            Question(
                "15",
                "6) Are you aware of anything in the occupation, financial or social position of the life proposed, his/her personal habits or any other circumstances which might be likely to add to the risk ?"
            )
        )
        questions2.add(
            Question(
                "16",
                "7) Have you explained fully the terms and conditions of the plan to the proposer ?",
                selectedOption = "Y",
                showDetails = false
            )
        )
        questions2.add(
            Question(
                "17",
                "8)   Under Non Medical Cases only, give :\n a) Marks of Identification :"
            )
        )
        // No branch in onItemClick, collectAnswers or populateIncomeFields matches id "99", so
        // nothing from this row is written to the request.
        questions2.add(
            Question(
                "99",
                " b) Exact Physical Measurement :",
                showDetails = false
            )
        )

    }

    private fun setupBottomSheet() {

        // The button is looked up inside the included bottom sheet by ViewIds.bottomSheetButton.
        binding.bottomSheet.findViewById<LinearLayout>(ViewIds.bottomSheetButton)
            .setOnClickListener {
                try {
                    // If collectAnswers throws partway through, fields it has already written keep
                    // their new values. The next click overwrites them all, so nothing from a
                    // failed attempt is sent.
                    collectAnswers()
                } catch (e: NumberFormatException) {
                    DialogUtils.showTypedMessage(
                        requireActivity(),
                        getString(R.string.invalid_input),
                        NotificationType.SNACK_BAR
                    )
                    // Returns early so that invalid numbers never reach submitRequest. Exceptions
                    // other than NumberFormatException are not caught here.
                    return@setOnClickListener
                }
                viewModel.submitRequest(acrReqRes)
            }
    }

    /**
     * Copies the form into acrReqRes just before submit. Detail answers are read again from both
     * lists, so text entered after the last click is sent. Yes/no answers are read again from
     * both lists as well.
     */
    private fun collectAnswers() {
        // The access id comes from the session, not from the access id field that setupAccessId
        // fills.
        acrReqRes.accessid = sessionParam.accessid
        acrReqRes.acrAgcode = binding.agencyCodeET.text.toString()
        acrReqRes.acrLaname = binding.proposerNameET.text.toString()
        // Age and sum proposed must be whole numbers within Int range. Blank text or text like
        // "12a" throws NumberFormatException, which the click listener catches before submitting.
        acrReqRes.acrAge = binding.ageET.text.toString().toInt()
        acrReqRes.acrSp = binding.sumProposedET.text.toString().toInt()
        acrReqRes.acrDevcode = binding.devOffCodeET.text.toString()
        acrReqRes.acrClub = binding.clubET.text.toString()
        acrReqRes.acrHeight = binding.heightET.text.toString()
        acrReqRes.acrWeight = binding.weightET.text.toString()
        acrReqRes.acrAgAddress = "${sessionParam.agentName} ${sessionParam.agentMobile}"

        acrReqRes.acrIncomeEmpProp = binding.pEmploymentET.text.toString()
        acrReqRes.acrIncomeBusProp = binding.pBusinessET.text.toString()
        acrReqRes.acrIncomeHufProp = binding.pHUFET.text.toString()
        acrReqRes.acrIncomeOthLp = binding.laOtherET.text.toString()
        // A blank total, such as "" or "   ", is sent as "0". The other income fields are sent
        // exactly as typed, which can be empty.
        acrReqRes.acrIncomeTotProp = binding.pTotalET.text.toString().let { if (it.isNullOrBlank()) "0" else it }
        acrReqRes.acrIncomeEmpLp = binding.laEmploymentET.text.toString()
        acrReqRes.acrIncomeBusLp = binding.laBusinessET.text.toString()
        acrReqRes.acrIncomeHufLp = binding.laHUFET.text.toString()

        acrReqRes.acrIncomeOthProp = binding.pOtherET.text.toString()
        acrReqRes.acrIncomeTotLp = binding.laTotalET.text.toString().let { if (it.isNullOrBlank()) "0" else it }
        acrReqRes.acrIncomeBusRem = binding.remarksBusinessET.text.toString()
        acrReqRes.acrIncomeEmpRem = binding.remarksEmploymentET.text.toString()
        acrReqRes.acrIncomeHufRem = binding.remarksHUFET.text.toString()
        acrReqRes.acrIncomeOthRem = binding.remarksOtherET.text.toString()
        acrReqRes.acrIncomeTotRem = binding.remarksTotalET.text.toString()

// Q1 answers
        questions1.forEach { q ->
            when (q.id) {
                "0" -> acrReqRes.acrKnownHowlong = q.details ?: ""
                "1" -> acrReqRes.acrRelative = q.selectedOption
                "2" -> acrReqRes.acrQualification = q.details ?: ""
                "3" -> acrReqRes.acrPep = q.details ?: ""
            }
        }

// Q2 answers
        questions2.forEach { q ->
            when (q.id) {
                "4" -> acrReqRes.acrSalaryVerified = q.details ?: ""
                "5" -> acrReqRes.acrPanVerified = q.details ?: ""
                "6" -> acrReqRes.acrPanNo = q.details ?: ""
                "7" -> acrReqRes.acrFinVerified = q.selectedOption
                "8" -> acrReqRes.acrKycVerified = q.selectedOption
                "9" -> acrReqRes.acrTerrVerified = q.selectedOption
                "10" -> acrReqRes.acrStateHealth = if (q.selectedOption == "Y") "Good" else "Not good"
                "11" -> acrReqRes.acrDeformity = q.details ?: ""
                "12" -> acrReqRes.acrIllness = q.details ?: ""
                "13" -> acrReqRes.acrPpStatus = q.selectedOption
                "14" -> acrReqRes.acrPpDeclined = q.details ?: ""
                "15" -> acrReqRes.acrRiskFactor = q.details ?: ""
                "16" -> acrReqRes.acrTermsExplained = q.selectedOption
                "17" -> acrReqRes.acrIdentification = q.details ?: ""
            }
        }

    }

    private fun observeSubmitResult() {
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed. It is
        // registered again if the view is recreated.
        viewModel.result.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    DialogUtils.dismissDialog(requireActivity())
                    // This local value is the response data and hides the acrReqRes request field
                    // inside this branch.
                    val acrReqRes = resource.data
                    // When data is null, the safe call gives null, and Kotlin's nullable equals
                    // returns false against the success constant. A SUCCESS with no data therefore
                    // shows the invalid input snackbar.
                    if (acrReqRes?.message.equals(AppConstants.successMessage, ignoreCase = true)) {
                        // Navigation also requires redirect to match the PDF page code exactly,
                        // with case-sensitive comparison. A success message with any other
                        // redirect only dismisses the dialog.
                        if (acrReqRes?.redirect.equals(RedirectPage.VIEWPDF_PAGE.code)) {
                            findNavController().navigate(R.id.action_ACRFormFragment_to_proposalPaperlessFragment)
                        }
                    } else {
                        DialogUtils.showTypedMessage(
                            requireActivity(),
                            getString(R.string.invalid_input),
                            NotificationType.SNACK_BAR
                        )
                    }
                }

                Resource.ResourceStatus.ERROR -> {
                    DialogUtils.dismissDialog(requireActivity())
                    // A non-blank server message in the data wins over the resource's own message.
                    // For example, data.message = "  " is ignored and resource.message is shown
                    // instead.
                    val errorMessage = resource.data?.message?.takeIf { msg -> msg.isNotBlank() } ?: resource.message

                    Toast.makeText(
                        requireContext(),
                        errorMessage,
                        Toast.LENGTH_SHORT
                    ).show()

                }

                Resource.ResourceStatus.LOADING -> {
                    // Every LOADING state opens the progress dialog. SUCCESS and ERROR both
                    // dismiss it.
                    DialogUtils.showProgressDialog(
                        requireActivity(),
                        getString(R.string.loading),
                        false
                    )
                }

                else -> {}
            }
        }
    }

    private fun setupAccessId() {
        // The binding exposes this include as nullable, so nothing is set when the layout lacks
        // it. A null access id shows as empty text.
        binding.accessIdLayout?.accessIdText?.setText(sessionParam.accessid ?: "")
    }

    private fun setupPlaceholder() {
    }

    private fun populateFields() {
        // Only these three user types change the hint. Any other type keeps the hint defined in
        // the layout.
        when (sessionParam.usertype) {
            LoginType.IMF_PO.code -> binding.agencyCodeTIL.hint =
                getString(R.string.po_code)

            LoginType.IMF_ISP.code -> binding.agencyCodeTIL.hint =
                getString(R.string.isp_code)

            LoginType.DSA.code -> binding.agencyCodeTIL.hint =
                getString(R.string.dsa_code)
        }
        binding.agencyCodeET.setText(sessionParam.agencycode)
        binding.devOffCodeET.setText(sessionParam.docode)
        binding.clubET.setText(sessionParam.agclubtype)

        binding.proposerNameET.setText(
            proposal.ekycData.output.fullName
        )

        // collectAnswers later parses age and sum proposed back with toInt. The text set here must
        // be a whole number within Int range for a submit to pass without edits.
        binding.ageET.setText(proposal.addressRes.age.toString())
        binding.sumProposedET.setText(proposal.addressRes.sumAssured.toString())
        binding.heightET.setText(proposal.medicalReq.height.toString())
        binding.weightET.setText(proposal.medicalReq.weight.toString())
    }

    /**
     * Refills the income and remark fields and the answers inside both question lists from
     * savedAcrReqRes. A null income shows as "0" and a null remark as "". For health, saved "good"
     * in any case gives goodHealth, while null or anything else gives notGoodHealth. It relies on
     * populateFields having run first only for the fields that method sets, since the two methods
     * write disjoint fields.
     */
    private fun populateIncomeFields() {
        // `?.toString()` turns a saved null into null, so the elvis supplies "0". Any non-null
        // value is shown as its string form.
        binding.pEmploymentET.setText(savedAcrReqRes.acrIncomeEmpProp?.toString() ?: "0")
        binding.pBusinessET.setText(savedAcrReqRes.acrIncomeBusProp?.toString() ?: "0")
        binding.pHUFET.setText(savedAcrReqRes.acrIncomeHufProp?.toString() ?: "0")
        binding.pOtherET.setText(savedAcrReqRes.acrIncomeOthProp?.toString() ?: "0")
        binding.pTotalET.setText(savedAcrReqRes.acrIncomeTotProp?.toString() ?: "0")

        binding.laEmploymentET.setText(savedAcrReqRes.acrIncomeEmpLp?.toString() ?: "0")
        binding.laBusinessET.setText(savedAcrReqRes.acrIncomeBusLp?.toString() ?: "0")
        binding.laHUFET.setText(savedAcrReqRes.acrIncomeHufLp?.toString() ?: "0")
        binding.laOtherET.setText(savedAcrReqRes.acrIncomeOthLp?.toString() ?: "0")
        binding.laTotalET.setText(savedAcrReqRes.acrIncomeTotLp?.toString() ?: "0")

        // Remarks
        binding.remarksEmploymentET.setText(savedAcrReqRes.acrIncomeEmpRem ?: "")
        binding.remarksBusinessET.setText(savedAcrReqRes.acrIncomeBusRem ?: "")
        binding.remarksHUFET.setText(savedAcrReqRes.acrIncomeHufRem ?: "")
        binding.remarksOtherET.setText(savedAcrReqRes.acrIncomeOthRem ?: "")
        binding.remarksTotalET.setText(savedAcrReqRes.acrIncomeTotRem ?: "")

        // Restore Q&A questions
        questions1.forEach { q ->
            when (q.id) {
                "0" -> q.details = savedAcrReqRes.acrKnownHowlong ?: ""
                "1" -> q.selectedOption = AppUtils.relativeOption(savedAcrReqRes.acrRelative)
                "2" -> q.details = savedAcrReqRes.acrQualification ?: ""
                "3" -> q.details = savedAcrReqRes.acrPep ?: ""
            }
        }
        // Yes/no answers are restored through the AppUtils option helpers. Detail answers fall
        // back to "" when null.
        questions2.forEach { q ->
            when (q.id) {
                "4" -> q.details = savedAcrReqRes.acrSalaryVerified ?: ""
                "5" -> q.details = savedAcrReqRes.acrPanVerified ?: ""
                "6" -> q.details = savedAcrReqRes.acrPanNo ?: ""
                "7" -> q.selectedOption = AppUtils.verifiedOption(savedAcrReqRes.acrFinVerified)
                "8" -> q.selectedOption = AppUtils.verifiedOption(savedAcrReqRes.acrKycVerified)
                "9" -> q.selectedOption = AppUtils.verifiedOption(savedAcrReqRes.acrTerrVerified)
                "10" -> q.selectedOption =
                    if (savedAcrReqRes.acrStateHealth?.equals("Good", ignoreCase = true) == true) AppConstants.goodHealth else AppConstants.notGoodHealth
                "11" -> q.details = savedAcrReqRes.acrDeformity ?: ""
                "12" -> q.details = savedAcrReqRes.acrIllness ?: ""
                "13" -> q.selectedOption = AppUtils.verifiedOption(savedAcrReqRes.acrPpStatus)
                "14" -> q.details = savedAcrReqRes.acrPpDeclined ?: ""
                "15" -> q.details = savedAcrReqRes.acrRiskFactor ?: ""
                "16" -> q.selectedOption = AppUtils.verifiedOption(savedAcrReqRes.acrTermsExplained)
                "17" -> q.details = savedAcrReqRes.acrIdentification ?: ""
            }
        }

// hand the restored answers back to the adapters
        ques1Adapter.setItems(questions1)
        // Passing the mutated lists again lets the second adapter bind the restored options and
        // details in place of the defaults built earlier.
        ques2Adapter.setItems(questions2)
    }
}

/*
 * Lists cases and opens one: onViewCreated reads the card label, wires the adapter, attaches both
 * observers and then asks the view model for the session merchant's cases. The cases reply fills
 * the adapter. A tap sets openRequested and asks for that case's proposal. The proposal observer
 * acts only while that flag is set: it copies the reply into the activity's shared proposal and
 * then navigates to the eKYC or address step.
 */
package com.brivitix.ananda.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivitix.ananda.R
import com.brivitix.ananda.binding.CasesListBinding
import com.brivitix.ananda.constants.AppConstants
import com.brivitix.ananda.constants.NotificationType
import com.brivitix.ananda.constants.RedirectPage
import com.brivitix.ananda.constants.SessionKeys
import com.brivitix.ananda.data.model.caseslist.CasesListReq
import com.brivitix.ananda.data.model.caseslist.Summarylist
import com.brivitix.ananda.ui.activities.NewHomeActivity
import com.brivitix.ananda.ui.adapter.SummaryAdapter
import com.brivitix.ananda.ui.viewmodels.CasesViewModel
import com.brivitix.ananda.utils.DialogUtils
import com.brivitix.ananda.utils.Resource.Status
import com.brivitix.ananda.utils.SessionManager
import com.brivitix.ananda.utils.autoCleared

/**
 * The logged-in agent's cases for the card chosen on the cases summary (its label comes under the
 * cases key). Tapping a case reads its stored proposal and continues it in the form as a pending
 * proposal.
 */
class CasesListFragment : CasesListHiltFragment(), SummaryAdapter.OnSummaryClickListener {

    /**
     * Valid only between onCreateView and the view's destruction; reading it outside that span
     * throws.
     */
    private var binding by autoCleared<CasesListBinding>()

    private val viewModel: CasesViewModel by viewModels()

    /**
     * Created in onViewCreated before observeCases is called, since the cases observer writes into
     * it.
     */
    private lateinit var summaryAdapter: SummaryAdapter

    /**
     * Set by a tap on a case, so the proposal reply is acted on once and not again when the list
     * is shown anew.
     */
    private var openRequested = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CasesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing label leaves the header blank and is still passed along with the cases
        // request.
        val label = arguments?.getString(SessionKeys.reader.casesReqScreenKey) ?: ""
        binding.root.findViewById<TextView>(R.id.displayMTV).text = label

        summaryAdapter = SummaryAdapter(this)
        binding.casesRV.layoutManager = LinearLayoutManager(requireContext())
        binding.casesRV.adapter = summaryAdapter

        // Both observers are tied to the view's lifecycle, so they stop when the view is destroyed
        // and are attached again for a new view.
        observeCases()
        observeProposal()

        // Without a stored merchant, the request carries an empty merchant id.
        val merchant = SessionManager.getMerchant(requireContext())
        viewModel.submitCases(
            CasesListReq(
                merchantid = merchant?.merchantid ?: "",
                regsource = AppConstants.reader.codeN3
            ), label
        )
    }

    override fun onItemClick(summary: Summarylist) {
        // Set before submitting, because the proposal observer ignores every state while it is
        // false.
        openRequested = true
        viewModel.submitEkyc(summary.accessid.toString())
    }

    private fun observeCases() {
        val noResult = binding.root.findViewById<ImageView>(R.id.noResultIV)
        viewModel.casesOutput.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> binding.progressBar.visibility = View.VISIBLE
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // A null reply or null list counts as no cases: the adapter is emptied and the
                    // no-result image is shown.
                    val cases = it.data?.summarylist ?: emptyList()
                    summaryAdapter.setItems(ArrayList(cases))
                    noResult.visibility = if (cases.isEmpty()) View.VISIBLE else View.GONE
                }
                Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    noResult.visibility = View.VISIBLE
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun observeProposal() {
        viewModel.ekycOutput.observe(viewLifecycleOwner) {
            // LiveData hands its latest value to an observer attached anew. Without this check, a
            // returning view would replay an old reply and navigate again.
            if (!openRequested) return@observe
            when (it.status) {
                Status.LOADING -> DialogUtils.showProgressDialog(
                    requireActivity(), getString(R.string.loading), false
                )
                Status.SUCCESS -> {
                    DialogUtils.dismissDialog(requireActivity())
                    // Cleared on any finished reply, successful or not, so later replays are
                    // ignored.
                    openRequested = false
                    val ekycRes = it.data
                    // Only a reply whose message matches the success status, ignoring case,
                    // continues the proposal.
                    if (ekycRes != null && ekycRes.message.equals(AppConstants.reader.successStatus, true)) {
                        // The form's steps read the pending proposal from the activity.
                        val proposal = (activity as NewHomeActivity).proposal
                        // The session parameters are copied into leadCaptureRes, where later steps
                        // read them; the declarations screen takes the access id from there.
                        proposal.ekycRes = ekycRes
                        proposal.leadCaptureRes.sessionparam = ekycRes.sessionparam
                        proposal.isFromPending = true
                        // A lead with no eKYC yet goes where the reply's redirect says.
                        if (ekycRes.redirect.equals(RedirectPage.EKYCCONSENT_PAGE.code, true)) {
                            findNavController().navigate(R.id.action_casesListFragment_to_EKycFragment)
                        } else {
                            findNavController().navigate(R.id.action_casesListFragment_to_addressInfoFragment)
                        }
                    } else {
                        // Shows the reply's first error, or the generic response error when the
                        // reply is null or has no errors.
                        DialogUtils.showTypedMessage(
                            requireActivity(),
                            ekycRes?.errors?.firstOrNull() ?: getString(R.string.err_in_response),
                            NotificationType.SNACK_BAR
                        )
                    }
                }
                Status.ERROR -> {
                    // The progress dialog shown for LOADING is dismissed on both outcomes.
                    DialogUtils.dismissDialog(requireActivity())
                    openRequested = false
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}

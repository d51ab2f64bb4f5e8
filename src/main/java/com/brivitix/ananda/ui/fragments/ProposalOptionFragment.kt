/*
 * Shows the proposal option screen, where three buttons send a payment email request, fetch the
 * proposal PDF, or go back to editing the address. The session access id comes from the host
 * NewHomeActivity's proposal in onViewCreated, and every request made by the buttons uses it.
 * Results come back through two LiveData streams on the view model. Both handlers show a progress
 * dialog while loading and dismiss it on success or error. On success they compare the response
 * message with the success status, ignoring case.
 */
package com.brivitix.ananda.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brivitix.ananda.R
import com.brivitix.ananda.constants.AppConstants
import com.brivitix.ananda.constants.NotificationType
import com.brivitix.ananda.data.model.email.EmailReqRes
import com.brivitix.ananda.data.model.util.Sessionparam
import com.brivitix.ananda.binding.ProposalOptionBinding
import com.brivitix.ananda.ui.activities.NewHomeActivity
import com.brivitix.ananda.ui.viewmodels.ProposalOptionViewModel
import com.brivitix.ananda.utils.AppUtils
import com.brivitix.ananda.utils.DialogUtils
import com.brivitix.ananda.utils.LogUtils
import com.brivitix.ananda.utils.Resource.Status
import com.brivitix.ananda.utils.autoCleaned

class ProposalOptionFragment : BaseProposalOptionFragment() {

    /**
     * Assigned in onCreateView and read only from onViewCreated onward, through the click
     * listeners and observers.
     */
    private var binding: ProposalOptionBinding by autoCleaned()

    private val viewModel: ProposalOptionViewModel by viewModels()

    private lateinit var proposalBase64: String

    /**
     * Starts as an empty object and is replaced in onViewCreated. The listeners read it when
     * clicked, so they see the replaced value.
     */
    private var sessionParam: Sessionparam = Sessionparam()

    /**
     * A single request object is reused for every payment click, and each click overwrites its
     * three fields before sending.
     */
    private var emailReq: EmailReqRes = EmailReqRes()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProposalOptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        proposalBase64 = AppUtils.readString(requireContext(), "proposalBase64Sample").toString()
        // The cast expects the host to be NewHomeActivity; any other host throws
        // ClassCastException here.
        sessionParam = (activity as NewHomeActivity).proposal.leadCaptureRes.sessionparam

        LogUtils.log("Base 64:: $proposalBase64")

        bindClickListeners()
        observeViewModel()

    }


    private fun bindClickListeners() {
        binding.paymentBTN.setOnClickListener {

            // The access id is copied at click time, so it reflects the sessionParam set in
            // onViewCreated.
            emailReq.accessid = sessionParam.accessid

            emailReq.regsource = AppConstants.reader.codeN3
            emailReq.emailType = AppConstants.reader.codeC

            // The outcome arrives asynchronously through the emailResult observer.
            viewModel.requestEmail(emailReq)
        }

        binding.viewBTN.setOnClickListener {
            // The outcome arrives through the pdfResult observer.
            viewModel.requestPdf(sessionParam.accessid)
        }

        binding.editBTN.setOnClickListener {
            (activity as NewHomeActivity).proposal.isFromPending = true
            // The pending flag is set before navigating so the destination finds it already on the
            // shared proposal.
            findNavController().navigate(R.id.action_proposalPaperlessFragment_to_addressInfoFragment)
        }
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed and is
        // added again when the view is recreated.
        viewModel.pdfResult.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    DialogUtils.showProgressDialog(
                        requireActivity(),
                        getString(R.string.loading),
                        false
                    )
                }
                Status.SUCCESS -> {
                    DialogUtils.dismissDialog(requireActivity())

                    // A null message yields false and falls to the else branch. With ignoreCase
                    // true, "Success" and "SUCCESS" both match.
                    if (it.data?.message.equals(AppConstants.reader.successStatus, true)) {

                        // The data!! cannot fail here, because the message match above requires
                        // data to be non-null.
                        AppUtils.savePdf(
                            requireContext(),
                            AppConstants.reader.eProposalName,
                            it.data!!.pdf,
                            "ananda_proposal"
                        )
                    } else {
                        DialogUtils.showTypedMessage(
                            requireActivity(),
                            getString(R.string.invalid_input),
                            NotificationType.SNACK_BAR
                        ) }

                }
                Status.ERROR -> {
                    DialogUtils.dismissDialog(requireActivity())
                    // The server message inside data wins when it is non-blank; otherwise the
                    // Resource's own message is shown.
                    Toast.makeText(
                        requireContext(),
                        if (it.data != null && !it.data!!.message.isNullOrBlank()) {
                            it.data!!.message
                        } else { it.message },
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        viewModel.emailResult.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    DialogUtils.showProgressDialog(
                        requireActivity(),
                        getString(R.string.loading),
                        false
                    )
                }
                Status.SUCCESS -> {
                    DialogUtils.dismissDialog(requireActivity())

                    // This uses the same case-insensitive check as the PDF handler, so a null
                    // message shows the error snackbar.
                    if (it.data?.message.equals(AppConstants.reader.successStatus, true)) {
                        DialogUtils.showAnimatedDialog(
                            requireContext(),
                            getString(R.string.payment_email_link)
                        )
                    } else {
                        DialogUtils.showTypedMessage(
                            requireActivity(),
                            getString(R.string.err_in_response),
                            NotificationType.SNACK_BAR
                        ) }

                }
                Status.ERROR -> {
                    DialogUtils.dismissDialog(requireActivity())
                    // The fallback order matches the PDF error handler: the message in data first,
                    // then the Resource message.
                    Toast.makeText(
                        requireContext(),
                        if (it.data != null && !it.data!!.message.isNullOrBlank()) {
                            it.data!!.message
                        } else { it.message },
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

}

/*
 * Shows the eKYC details passed in through the fragment arguments and submits them when the user
 * taps the bottom sheet. onViewCreated reads the EkycData and mobile string, fills the views, and
 * starts observing the view model's result. A bottom sheet tap sends the request through
 * EKycDetailsViewModel, and the observer turns each result into a progress dialog, navigation, a
 * snackbar or a toast. The arguments must be read before bindUserDetails or onClick runs, because
 * both use ekycRequest.
 */
package com.brivitix.ananda.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brivitix.ananda.R
import com.brivitix.ananda.ViewIds
import com.brivitix.ananda.binding.KycUserDetailsBinding as FragmentKycUserDetailsBinding
import com.brivitix.ananda.constants.NotificationType
import com.brivitix.ananda.constants.RedirectPage
import com.brivitix.ananda.constants.SessionKeys
import com.brivitix.ananda.data.model.ekyc.EkycData
import com.brivitix.ananda.ui.activities.NewHomeActivity
import com.brivitix.ananda.ui.viewmodels.EKycDetailsViewModel
import com.brivitix.ananda.utils.AppUtils
import com.brivitix.ananda.utils.DialogUtils
import com.brivitix.ananda.utils.LogUtils
import com.brivitix.ananda.utils.Resource
import com.brivitix.ananda.utils.autoCleared
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KYCUserDetailsFragment : HiltKycUserDetailsFragmentBase(), View.OnClickListener {
    /**
     * Set in onViewCreated from the arguments; being lateinit, reading it earlier throws.
     */
    private lateinit var ekycRequest: EkycData
    /**
     * Holds the string passed under the ekycMobile key, which is shown as the mobile text.
     */
    private var title: String = ""
    /**
     * Assigned in onCreateView, before onViewCreated touches any view.
     */
    private var binding: FragmentKycUserDetailsBinding by autoCleared()
    /**
     * Scoped to this fragment, so the same view model instance outlives configuration changes.
     */
    private val viewModel by viewModels<EKycDetailsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentKycUserDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the argument is missing or is not an EkycData.
        ekycRequest = arguments?.get(SessionKeys.BundleKeys.ekycResponse) as EkycData
        // The non-null assertion throws when the mobile string is absent.
        title = arguments?.getString(SessionKeys.BundleKeys.ekycMobile)!!
        // Tapping this layout calls onClick, which submits the request.
        binding.bottomSheet.findViewById<LinearLayout>(ViewIds.bottomSheetLayout)
            .setOnClickListener(this)
        bindUserDetails()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        observeEkycResult()
    }

    private fun bindUserDetails() {
        binding.apply {
            nameText.text = ekycRequest.output.fullName
            genderText.text = ekycRequest.output.gender
            dobText.text = ekycRequest.output.dob
            addressText.text = ekycRequest.output.address1
            // For example, dist "Nashik" and state "Maharashtra" show as "Nashik, Maharashtra".
            cityText.text = "${ekycRequest.output.dist}, ${ekycRequest.output.state}"
            pincodeText.text = "${ekycRequest.output.pincode}"
            mobileText.text = title
            AppUtils.loadImage(ekycRequest.output.image,binding.image)
        }
    }

    private fun observeEkycResult() {
        viewModel.result.observe(viewLifecycleOwner) {
            // The chosen branch yields the message toasted below, and branches that return early
            // skip the toast.
            val message = when (it.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    DialogUtils.dismissDialog(requireActivity())
                    val response = it.data
                    if (response != null) {
                        // The case-insensitive match against ADD_PAGE stores the response on the
                        // host activity's proposal and moves on to basic details.
                        if (response.redirect.equals(RedirectPage.ADD_PAGE.value, true)) {
                            (activity as NewHomeActivity).proposal.ekycRes = response
                            val b = Bundle()
                            // The response travels to the next destination under the same
                            // ekycResponse key this fragment reads.
                            b.putSerializable(SessionKeys.BundleKeys.ekycResponse, response)
                            findNavController().navigate(
                                R.id.action_kycUserDetailsFragment_to_basicDetailsFragment,
                                b
                            )
                            response.message
                        } else if (response.errors.size > 0) {
                            // Only the first error is shown, as a snackbar, with no toast.
                            DialogUtils.showTypedMessage(
                                requireActivity(), response.errors[0], NotificationType.SNACK_BAR
                            )
                            return@observe
                        } else return@observe
                    } else return@observe
                }

                Resource.ResourceStatus.ERROR -> {
                    DialogUtils.dismissDialog(requireActivity())
                    val response = it.data
                    // A non-blank server message wins; otherwise the Resource's own message is
                    // used.
                    if (response != null && response.message.isBlank().not()) {
                        response.message
                    } else {
                        it.message
                    }
                }

                Resource.ResourceStatus.LOADING -> {
                    // Stays up until a SUCCESS or ERROR result dismisses it.
                    DialogUtils.showProgressDialog(
                        requireActivity(), getString(R.string.loading), false
                    )
                    return@observe;
                }

                else -> return@observe
            }
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onClick(v: View?) {
        LogUtils.appLogger.log("EKYC Request ::$ekycRequest")
        // Each tap submits again, and every result arrives through observeEkycResult.
        viewModel.submitRequest(ekycRequest)
    }
}

/*
 * Collects a customer's names, contact details and residential and communication addresses,
 * prefills them from an eKYC result, validates them and submits them through AddressViewModel.
 * onViewCreated loads app data and resolves the eKYC result from the fragment arguments, or from
 * the host activity's proposal if that fails. It then sets up the step header, the same-address
 * checkbox, the prefilled fields, the submit button and the response observer. validateForm fills
 * the shared addressReq and errorMessage as it checks each input, and the submit click either
 * sends addressReq or shows errorMessage. A successful response that redirects to basic info
 * copies the request, the response and the edited fields into the activity's proposal, then
 * navigates on.
 */
package com.brivitix.ananda.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.brivitix.ananda.R
import com.brivitix.ananda.ViewIds
import com.brivitix.ananda.constants.AppConstants
import com.brivitix.ananda.constants.NotificationType
import com.brivitix.ananda.constants.RedirectPage
import com.brivitix.ananda.constants.SessionKeys
import com.brivitix.ananda.data.model.address.AddressReq
import com.brivitix.ananda.data.model.address.AddressRes
import com.brivitix.ananda.data.model.ekyc.EkycRes
import com.brivitix.ananda.data.model.util.AppDataInfo
import com.brivitix.ananda.binding.AddressInfoBinding as FragmentAddressInfoBinding
import com.brivitix.ananda.stepview.StepItem
import com.brivitix.ananda.stepview.StepView
import com.brivitix.ananda.ui.activities.NewHomeActivity
import com.brivitix.ananda.ui.viewmodels.AddressViewModel
import com.brivitix.ananda.utils.AppUtils
import com.brivitix.ananda.utils.DialogUtils
import com.brivitix.ananda.utils.LogUtils
import com.brivitix.ananda.utils.Resource
import com.brivitix.ananda.utils.autoCleared
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddressInfoFragment : AddressInfoHiltFragment() {

    /**
     * Assigned in onCreateView; every helper below reads views through it, so they may run only
     * while the fragment's view exists.
     */
    private var binding by autoCleared<FragmentAddressInfoBinding>()
    private val viewModel by viewModels<AddressViewModel>()
    /**
     * One instance is filled in place by each validateForm call and sent as is, so fields written
     * on an earlier attempt stay set when a later attempt stops at an earlier check.
     */
    private var addressReq = AddressReq()
    /**
     * Starts as an empty instance and is replaced in onViewCreated before any field is populated
     * or read.
     */
    private var ekycRes = EkycRes()
    private var isValid: Boolean = true
    /**
     * Holds the message of the first failed check in the latest validateForm run; the submit click
     * shows it as a snackbar.
     */
    private var errorMessage: String = ""
    /**
     * Must be assigned before setupStepView runs, because that method reads its header progress
     * list.
     */
    private lateinit var appDataInfo: AppDataInfo

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddressInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loaded first because setupStepView, called below, needs it.
        appDataInfo = AppUtils.loadAppData(requireContext())

        (activity as NewHomeActivity).proposal.isFromPending
        // When the argument is absent or of another type, the cast throws, and any exception falls
        // back to the eKYC result already held by the activity's proposal.
        ekycRes = try {
            arguments?.get(SessionKeys.reader.getEkycKey()) as EkycRes
        } catch (e: Exception) {
            (activity as NewHomeActivity).proposal.ekycRes
        }

        // The order matters: ekycRes must be resolved before setupSameAddressCheck and
        // populateFields read it, and the observer is registered once the view is fully set up.
        setupStepView()
        setupSameAddressCheck()
        populateFields()
        setupSubmitButton()
        observeAddressResponse()

    }

    /**
     * Copies the names and mobile number without checks, then checks father name, mother name,
     * mobile (empty, then format), email (empty, then format), residential pincode and
     * communication pincode. Each passing field clears its layout error and is stored in
     * addressReq. The first failure sets errorMessage and that layout's error, then returns false,
     * so later fields keep their old error text. Example: father name filled and mother name empty
     * stores fatherName, flags motherNameLayout and returns false.
     */
    private fun validateForm(): Boolean {

        addressReq.sessionparam = ekycRes.sessionparam
        addressReq.firstName = binding.firstNameET.text.toString()

        addressReq.middleName = binding.middleNameET.text.toString()
        addressReq.lastName = binding.lastNameET.text.toString()
        addressReq.lastName = binding.lastNameET.text.toString()
        addressReq.lpMobPhone1 = binding.mobileET.text.toString()

        // Fields are checked in order; the first failing one sets the error and stops validation.
        if (binding.fatherNameET.text.toString() == "") {
            errorMessage = getString(R.string.err_fathers_name)
            binding.fatherNameLayout!!.error = errorMessage
            return false
        }
        addressReq.fatherName = binding.fatherNameET.text.toString()
        binding.fatherNameLayout!!.error = ""
        isValid = true

        if (binding.motherNameET.text.toString() == "") {
            errorMessage = getString(R.string.err_mothers_name)
            binding.motherNameLayout!!.error = errorMessage
            return false
        }
        addressReq.motherName = binding.motherNameET.text.toString()
        binding.motherNameLayout!!.error = ""
        isValid = true

        val mobile = binding.mobileET.text.toString()
        if (mobile == "") {
            errorMessage = getString(R.string.err_mobile_empty)
            binding.mobileLayout!!.error = errorMessage
            return false
        }
        // Format rules live in AppUtils; an empty value has already been rejected above, so this
        // only judges non-empty input.
        if (!AppUtils.isValidMobile(mobile)) {
            errorMessage = getString(R.string.invalid_mobile)
            binding.mobileLayout!!.error = errorMessage
            return false
        }
        addressReq.lpMobPhone1 = binding.mobileET.text.toString()
        binding.mobileLayout!!.error = ""
        isValid = true

        val email = binding.emailET.text.toString()
        if (email == "") {
            errorMessage = getString(R.string.err_email)
            binding.emailLayout!!.error = errorMessage
            return false
        }
        if (!AppUtils.isValidEmail(email)) {
            errorMessage = getString(R.string.invalid_email)
            binding.emailLayout!!.error = errorMessage
            return false
        }
        addressReq.emailId1 = binding.emailET.text.toString()
        binding.emailLayout!!.error = ""
        isValid = true

        // Residential address lines are copied without any check, so blank lines are accepted.
        addressReq.lpResAddress1 = binding.addLine1ET.text.toString()
        addressReq.lpResAddress2 = binding.addLine2ET.text.toString()
        addressReq.lpResAddress3 = binding.addLine3ET.text.toString()

        val resPincode = binding.pincodeET.text.toString()
        if (resPincode == "") {
            errorMessage = getString(R.string.err_pincode_empty)
            binding.pincodeLayout!!.error = errorMessage
            return false
        }
        if (!AppUtils.isValidPincode(resPincode)) {
            errorMessage = getString(R.string.invalid_res_pincode)
            binding.pincodeLayout!!.error = errorMessage
            return false
        }
        addressReq.lpResPin = binding.pincodeET.text.toString()
        binding.pincodeLayout!!.error = ""
        isValid = true

        addressReq.lpResPin = binding.pincodeET.text.toString()
        // Communication address lines are likewise stored before the communication pincode is
        // checked.
        addressReq.lpAddress1 = binding.commAddLine1ET.text.toString()
        addressReq.lpAddress2 = binding.commAddLine2ET.text.toString()
        addressReq.lpAddress3 = binding.commAddLine3ET.text.toString()

        val commPincode = binding.commPincodeET.text.toString()
        if (commPincode == "") {
            errorMessage = getString(R.string.err_comm_pincode_empty)
            binding.commPincodeLayout!!.error = errorMessage
            return false
        }
        if (!AppUtils.isValidPincode(commPincode)) {
            errorMessage = getString(R.string.invalid_comm_pincode)
            binding.commPincodeLayout!!.error = errorMessage
            return false
        }
        addressReq.lpPin = binding.commPincodeET.text.toString()
        binding.commPincodeLayout!!.error = ""
        isValid = true
        // Reached only when every checked field passed, with every checked layout's error cleared.
        return true
    }

    /**
     * Fills every input from ekycRes, so the user starts from the eKYC values and edits them.
     * Fields using the elvis operator show empty text when the value is null.
     */
    private fun populateFields() {
        binding.firstNameET.setText(ekycRes.firstName)
        binding.middleNameET.setText(ekycRes.middleName)
        binding.lastNameET.setText(ekycRes.lastName)
        binding.fatherNameET.setText(ekycRes.fatherName ?: "")
        binding.motherNameET.setText(ekycRes.motherName ?: "")
        binding.emailET.setText(ekycRes.emailId1 ?: "")
        binding.addLine1ET.setText(ekycRes.lpResAddress1.toString() + "")
        binding.addLine2ET.setText(ekycRes.lpResAddress2.toString() + "")
        binding.addLine3ET.setText(ekycRes.lpResAddress3 ?: "")
        binding.pincodeET.setText(ekycRes.lpResPin.toString() + "")
        binding.mobileET.setText(ekycRes.lpMobPhone1.toString() + "")
        binding.commAddLine1ET.setText(ekycRes.lpAddress1 ?: "")
        binding.commAddLine2ET.setText(ekycRes.lpAddress2 ?: "")
        binding.commAddLine3ET.setText(ekycRes.lpAddress3 ?: "")
        binding.commPincodeET.setText(ekycRes.lpPin.toString() + "")

    }

    private fun setupSameAddressCheck() {
        // Shows the session access id from ekycRes in the access id field.
        binding.accessIdLayout.accessIdEdit.setText(ekycRes.sessionparam.accessid.toString())
        // Copies the residential address into the communication address, or clears it when unchecked.
        binding.addressCheckBox.setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            // Copies the residential values present at the moment of checking. Later edits to the
            // residential fields are not mirrored, and unchecking clears all four communication
            // fields, including the pincode through value.
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                val value = if (isChecked) {
                    binding.commAddLine1ET.setText(binding.addLine1ET.text.toString())
                    binding.commAddLine2ET.setText(binding.addLine2ET.text.toString())
                    binding.commAddLine3ET.setText(binding.addLine3ET.text.toString())
                    binding.pincodeET.text.toString()
                } else {
                    binding.commAddLine1ET.setText("")
                    binding.commAddLine2ET.setText("")
                    binding.commAddLine3ET.setText("")
                    ""
                }
                binding.commPincodeET.setText(value)
            }

        })
    }

    private fun setupSubmitButton() {
        // The button is looked up by id inside the bottom sheet. Each click runs validateForm
        // again, and the outcome of a submitted request arrives through the observer set up in
        // observeAddressResponse.
        binding.bottomSheet.findViewById<LinearLayout>(ViewIds.submitButton).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                if (validateForm()) {
                    viewModel.submitRequest(addressReq)
                } else {
                    DialogUtils.showTypedMessage(
                        requireActivity(),
                        errorMessage,
                        NotificationType.SNACK_BAR
                    )
                }
            }
        })
    }

    private fun setupStepView() {
        val stepItems = mutableListOf<StepItem>()
        // Builds the header from the first four entries of header_progress; subList throws
        // IndexOutOfBoundsException if the list holds fewer than four.
        val pageInfoList = appDataInfo.app_data.header_progress.subList(0, 4)
        for (pageInfo in pageInfoList) {
            stepItems.add(StepItem(pageInfo.id, pageInfo.name))
        }
        binding.stepView.setStepItemList(stepItems)
        // Steps are not clickable and the first step is marked current, so the click listener
        // below only logs.
        binding.stepView.isStepsClickable = false
        binding.stepView.setCurrentStep(0, true)
        binding.stepView.setOnStepClickListener(object : StepView.OnStepClickListener {
            override fun onStepClick(stepItem: StepItem) {
                LogUtils.logger.log("Step Clicked ::" + stepItem.id + " name ::" + stepItem.name)
            }
        })
    }

    private fun observeAddressResponse() {
        // Bound to viewLifecycleOwner, so updates reach this observer only while the view is alive
        // and its binding is usable.
        viewModel.result.observe(viewLifecycleOwner, object : Observer<Resource<AddressRes>> {
            override fun onChanged(addressRes: Resource<AddressRes>) {
                when (addressRes.status) {
                    Resource.ResourceStatus.SUCCESS -> {
                        DialogUtils.dismissDialog(requireActivity())
                        // Proceeds only when the response body exists, its message equals the
                        // success status and its redirect equals the basic-info page, both
                        // compared without regard to case. Any other successful response shows a
                        // generic error snackbar.
                        if ((addressRes.data != null && addressRes.data!!.message.equals(AppConstants.reader.successStatus,
                                ignoreCase = true
                            )) && (addressRes.data!!.redirect.equals(RedirectPage.BASIC_INFO.value,
                                ignoreCase = true
                            ))
                        ) {

                            (activity as NewHomeActivity).proposal.addressReq = addressReq
                            (activity as NewHomeActivity).proposal.addressRes = addressRes.data!!

                            (activity as NewHomeActivity).proposal.ekycRes.fatherName =
                                addressReq.fatherName
                            (activity as NewHomeActivity).proposal.ekycRes.motherName =
                                addressReq.motherName
                            (activity as NewHomeActivity).proposal.ekycRes.lpAddress1 =
                                addressReq.lpAddress1
                            (activity as NewHomeActivity).proposal.ekycRes.lpAddress2 =
                                addressReq.lpAddress2
                            (activity as NewHomeActivity).proposal.ekycRes.lpAddress3 =
                                addressReq.lpAddress3
                            (activity as NewHomeActivity).proposal.ekycRes.lpPin =
                                addressReq.lpPin.toString()
                            (activity as NewHomeActivity).proposal.ekycRes.lpMobPhone1 =
                                addressReq.lpMobPhone1
                            (activity as NewHomeActivity).proposal.ekycRes.emailId1 =
                                addressReq.emailId1

                            // The proposal is updated above before navigating, so the activity
                            // holds the edited values. The response body is also passed to the
                            // basic-info screen under the address key.
                            findNavController().navigate(
                                R.id.action_address_info_to_basic_info_fragment,
                                bundleOf(
                                    SessionKeys.reader.getAddressKey() to addressRes.data
                                )
                            )
                        } else {
                            DialogUtils.showTypedMessage(
                                requireActivity(), getString(R.string.err_in_response),
                                NotificationType.SNACK_BAR
                            )
                        }
                    }

                    Resource.ResourceStatus.ERROR -> {
                        DialogUtils.dismissDialog(requireActivity())
                        // Prefers a non-blank message from the response body; otherwise falls back
                        // to the Resource's own message, which is shown in a short toast.
                        val message = if (addressRes.data != null && addressRes.data!!.message?.isNotBlank() == true) {
                            addressRes.data!!.message
                        } else {
                            addressRes.message
                        }
                        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT)
                            .show()
                    }

                    // A progress dialog is shown while the request runs; both the success and
                    // error branches dismiss it first.
                    Resource.ResourceStatus.LOADING -> {
                        DialogUtils.showProgressDialog(
                            requireActivity(),
                            getString(R.string.loading),
                            false
                        )
                    }
                    else -> {}
                }
            }

        })
    }
}

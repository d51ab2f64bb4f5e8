/*
 * Lets the user pick a zip file, submit it with a mobile number and passcode for eKYC, and then
 * confirm the OTP that comes back before moving on to the user-details screen. The activity-result
 * launcher registered in onCreate stores the encoded zip in ekycData. The submit button fills in
 * the remaining input fields and calls viewModel.submitEKyc. observeEkycResult then swaps ekycData
 * for the server response and shows the OTP fields. OTP verification checks against that replaced
 * object, so the file must be chosen and submitted before verifying.
 */
package com.brivitix.ananda.ui.fragments

import timber.log.Timber
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brivitix.ananda.R
import com.brivitix.ananda.constants.AppConstants
import com.brivitix.ananda.constants.SessionKeys
import com.brivitix.ananda.data.model.ekyc.EkycData
import com.brivitix.ananda.data.model.util.Sessionparam
import com.brivitix.ananda.binding.EkycBinding as FragmentEkycBinding
import com.brivitix.ananda.ui.activities.NewHomeActivity
import com.brivitix.ananda.ui.viewmodels.EKycViewModel
import com.brivitix.ananda.utils.AppUtils
import com.brivitix.ananda.utils.DialogUtils
import com.brivitix.ananda.utils.Resource
import com.brivitix.ananda.utils.autoCleared
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EKycFragment : EKycFragmentBase() {
    private var binding by autoCleared<FragmentEkycBinding>()
    private val viewModel: EKycViewModel by viewModels()
    /**
     * Registered in onCreate because the Activity Result API needs registration before the
     * fragment reaches STARTED; a click handler would be too late.
     */
    private lateinit var registerChooseFile: ActivityResultLauncher<Intent>
    private lateinit var intent: Intent
    /**
     * Holds the request being built, and after a successful response holds the response itself;
     * both resetForm and the success branch replace it.
     */
    private var ekycData = EkycData()
    /**
     * Copied from the host activity's proposal in onViewCreated and attached to every new ekycData
     * by applySessionParam.
     */
    private var sessionParam = Sessionparam()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val getFileIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "application/zip"
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        // The chooser wraps a GET_CONTENT request limited to the zip MIME type and to openable
        // content.
        intent = Intent.createChooser(getFileIntent, "Select a file")
        registerChooseFile = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The label changes as soon as a file comes back, even if the encoding below
                // returns null.
                binding.chooseFileBTN.text="Uploaded"
                val uri = result.data?.data
                // If the fragment has no context, this is null and nothing is stored.
                val encodedString = context?.let { it1 -> AppUtils.encodeZipFile(uri, it1) }
                System.out.print(encodedString);
                if (encodedString != null) {
                    // This writes into the fresh EkycData created by resetForm just before the
                    // chooser was launched.
                    ekycData.input.ekyczipfilestring=encodedString
                }
                Timber.d(encodedString)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEkycBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires the host to be NewHomeActivity; otherwise the cast throws a ClassCastException.
        sessionParam = (activity as NewHomeActivity).proposal.leadCaptureRes.sessionparam
        applySessionParam()
        setClickListeners()
        observeEkycResult()
        // The OTP fields stay hidden until a successful submission reveals them.
        hideOtpViews()
    }

    private fun hideOtpViews() {
        binding.otpTIL.visibility = View.GONE
        binding.verifyOTPBTN.visibility = View.GONE

    }

    private fun showOtpViews(s: String) {
        binding.otpTIL.visibility = View.VISIBLE
        binding.verifyOTPBTN.visibility = View.VISIBLE

    }

    private fun setClickListeners() {
        binding.chooseFileBTN.setOnClickListener {
            // Resetting first means each new file starts from an empty EkycData, so an earlier
            // response and OTP can't be verified against.
            resetForm()
            DialogUtils.hideKeyboard(binding.passcodeET, activity as Activity)
            registerChooseFile.launch(intent)

        }

        binding.submitButton.setOnClickListener {
            DialogUtils.hideKeyboard(binding.passcodeET, activity as Activity)
            ekycData.input.mobileno = binding.mobileET.text.toString().trim()
            ekycData.input.passcode = binding.passcodeET.text.toString().trim()
            doNothing()
            // Needed again because resetForm replaced ekycData and so dropped the session param
            // attached in onViewCreated.
            applySessionParam();
            viewModel.submitEKyc(ekycData)
        }
        binding.verifyOTPBTN.setOnClickListener {
            DialogUtils.hideKeyboard(binding.otpET, activity as Activity)
            val otp = binding.otpET.text.toString()
            // The entered OTP is trimmed before the comparison.
            if (isOtpValid(otp.trim())) {
                Toast.makeText(
                    activity,
                    "OTP is correct ,Showing details for  ${ekycData.output.fullName}",
                    Toast.LENGTH_SHORT
                ).show()
                val bundle = Bundle().apply {
                    // The whole ekycData, which is the server response after a successful submit,
                    // goes to the details screen.
                    putSerializable(SessionKeys.ekycResponseKey, ekycData)
                    putString(SessionKeys.ekycMobileKey, ekycData.input.mobileno)
                }
                findNavController().navigate(
                    R.id.action_EkycFragment_to_KycUserDetailsFragment,
                    bundle
                )
            } else {
                Toast.makeText(activity, "Incorrect OTP", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun observeEkycResult() {
        viewModel.response.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Resource.ResourceStatus.LOADING -> {
                    DialogUtils.showProgressDialog(
                        requireActivity(),
                        getString(R.string.loading),
                        false
                    )
                }

                Resource.ResourceStatus.SUCCESS -> {
                    DialogUtils.dismissDialog(requireActivity())
                    val data = result.data
                    // Only a message equal to successStatus, ignoring case, counts as success; any
                    // other message is shown as a toast while the OTP fields stay hidden.
                    if (data != null && data.message.equals(
                            AppConstants.successStatus,
                            ignoreCase = true
                        )
                    ) {
                        (activity as NewHomeActivity).proposal.ekycData = data;
                        (activity as NewHomeActivity).proposal.isFromPending=false
                        // After this, isOtpValid compares against the OTP returned here.
                        ekycData = data
                        showOtpViews(data.otp)
                    }
                    Toast.makeText(requireContext(), result.data?.message, Toast.LENGTH_SHORT)
                        .show()
                }

                Resource.ResourceStatus.ERROR -> {
                    DialogUtils.dismissDialog(requireActivity())
                    // A non-blank message in the response body wins over the Resource's own
                    // message.
                    val message=if (!result.data?.message.isNullOrBlank())result.data?.message else result.message
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                }

                else -> {}
            }
        }
    }


    private fun doNothing() {
    }

    // The entered OTP is compared with the one returned in the eKYC response
    private fun isOtpValid(otp: String): Boolean {
        // Exact, case-sensitive string equality against the stored OTP.
        return otp == ekycData.otp
    }

    private fun resetForm() {
        ekycData = EkycData()
        binding.otpET.setText("")
        binding.chooseFileBTN.text = getString(R.string.choose_file)
        binding.chooseFileBTN.visibility = View.VISIBLE
        binding.otpTIL.visibility = View.GONE
        binding.verifyOTPBTN.visibility = View.GONE
    }

    private fun applySessionParam() {
        // Assigns the same Sessionparam instance, not a copy.
        ekycData.sessionparam=sessionParam
    }


}

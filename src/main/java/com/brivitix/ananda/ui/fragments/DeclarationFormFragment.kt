/*
 * Shows the declaration texts and passes the corona reply on. onViewCreated reads the reply from
 * the arguments, shows the access id from the activity's proposal and loads five HTML string
 * resources into web views. The bottom-sheet button then navigates on with the reply under the
 * agent's-report key.
 */
package com.brivitix.ananda.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.brivitix.ananda.R
import com.brivitix.ananda.binding.DeclarationBinding
import com.brivitix.ananda.constants.SessionKeys
import com.brivitix.ananda.data.model.acr.ACRReqRes
import com.brivitix.ananda.ui.activities.NewHomeActivity
import com.brivitix.ananda.utils.autoCleared

/**
 * The proposal's declarations, consents and the Insurance Act's Sections 41 and 45, shown after
 * the corona questions. Proceeding hands the corona step's reply (the agent's report model) on
 * to the agent's report.
 */
class DeclarationFormFragment : DeclarationFormFragmentBase() {

    private var binding by autoCleared<DeclarationBinding>()

    /**
     * Set in onViewCreated, before the button that reads it can be tapped.
     */
    private lateinit var acrReqRes: ACRReqRes

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeclarationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The corona step always opens this screen with its reply.
        acrReqRes = arguments?.get(SessionKeys.getCoronaResponseKey()) as ACRReqRes
        // The session parameters come from the proposal held by NewHomeActivity; any other host
        // activity makes this cast throw.
        val sessionparam = (activity as NewHomeActivity).proposal.leadCaptureRes.sessionparam
        binding.accessIdLayout.accessIdText.text = sessionparam.accessid

        showText(binding.declarationWebView, R.string.declaration_text)
        showText(binding.consentWebView, R.string.consent_text)
        showText(binding.consentPwbWebView, R.string.consent_pwb_text)
        showText(binding.section41WebView, R.string.section41_text)
        showText(binding.section45WebView, R.string.section45_text)

        // This screen asks for no input; the button only navigates.
        binding.bottomSheet.findViewById<LinearLayout>(R.id.bottom_sheet_button)
            .setOnClickListener {
                findNavController().navigate(
                    R.id.action_declarationFragment_to_ACRFormFragment,
                    bundleOf(SessionKeys.BundleKeys.acrReqResKey to acrReqRes)
                )
            }
    }

    /**
     * text is a string resource id; its content is loaded as UTF-8 HTML with no base URL.
     */
    private fun showText(webView: WebView, text: Int) {
        webView.loadDataWithBaseURL(null, getString(text), "text/html", "utf-8", null)
    }
}

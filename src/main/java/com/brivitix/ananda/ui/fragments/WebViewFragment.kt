/*
 * Displays a web page whose address comes from a LinkItem passed in the fragment arguments. Links
 * followed inside that page load in the same WebView.
 */
package com.brivitix.ananda.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brivitix.ananda.constants.SessionKeys
import com.brivitix.ananda.data.model.util.LinkItem
import com.brivitix.ananda.binding.WebViewBinding
import com.brivitix.ananda.utils.autoCleaned

class WebViewFragment : WebViewHiltFragment() {

    private var binding: WebViewBinding by autoCleaned()

    private lateinit var linkItem: LinkItem

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null cast throws if the argument is missing.
        linkItem = arguments?.get(SessionKeys.reader.linkItemKey) as LinkItem
        binding.webView.webViewClient = object : WebViewClient() {
            // Returning true after loadUrl marks the navigation as handled, so followed links stay
            // in this WebView.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
        // The first page load starts only after the client is set, so navigation from it is
        // already intercepted.
        binding.webView.loadUrl(linkItem.link)
    }
}

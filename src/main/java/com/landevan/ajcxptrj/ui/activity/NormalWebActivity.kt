package com.landevan.ajcxptrj.ui.activity

import android.app.Activity
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.landevan.ajcxptrj.base.BaseViewModel
import com.landevan.ajcxptrj.databinding.ActNormalWebBinding
import com.zenvira.toollib.CoreViewBindingActivity

/**
 * Shows the page from the extra "nwa_url" under the title from "nwa_name".
 */
class NormalWebActivity : CoreViewBindingActivity<ActNormalWebBinding, BaseViewModel>() {
    override fun getViewBinding(): ActNormalWebBinding {
        return ActNormalWebBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        showPage(binding.toolbar, binding.idTvTitle, binding.idWv)
    }

    override fun observeViewModel() {

    }

    override fun doEvent() {

    }
}

/**
 * Loads "nwa_url" in the web view under the title "nwa_name"; the toolbar's back closes the screen.
 */
internal fun Activity.showPage(toolbar: Toolbar, title: TextView, webView: WebView) {
    toolbar.setNavigationOnClickListener { finish() }
    title.text = intent.getStringExtra("nwa_name")
    webView.settings.javaScriptEnabled = true
    webView.webViewClient = WebViewClient()
    webView.loadUrl(intent.getStringExtra("nwa_url") ?: "")
}

package com.landevan.ajcxptrj.ui.activity

import android.webkit.WebViewClient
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
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.idTvTitle.text = intent.getStringExtra("nwa_name")
        binding.idWv.settings.javaScriptEnabled = true
        binding.idWv.webViewClient = WebViewClient()
        binding.idWv.loadUrl(intent.getStringExtra("nwa_url") ?: "")
    }

    override fun observeViewModel() {

    }

    override fun doEvent() {

    }
}

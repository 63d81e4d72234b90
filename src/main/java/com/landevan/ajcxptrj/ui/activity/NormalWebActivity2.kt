/*
 * A second web screen with its own layout binding. doInit passes the toolbar, title and web view
 * to showPage, which reads the nwa_url and nwa_name extras and makes the toolbar's back finish the
 * screen.
 */
package com.landevan.ajcxptrj.ui.activity

import com.landevan.ajcxptrj.base.BaseViewModel
import com.landevan.ajcxptrj.databinding.ActNormalWeb2Binding
import com.zenvira.toollib.CoreViewBindingActivity

/**
 * The web page of the "bot" start-up route, shown like NormalWebActivity's.
 */
class NormalWebActivity2 : CoreViewBindingActivity<ActNormalWeb2Binding, BaseViewModel>() {
    override fun getViewBinding(): ActNormalWeb2Binding {
        return ActNormalWeb2Binding.inflate(layoutInflater)
    }

    override fun doInit() {
        showPage(binding.toolbar, binding.idTvTitle, binding.idWv)
    }

    override fun observeViewModel() {

    }

    override fun doEvent() {

    }
}

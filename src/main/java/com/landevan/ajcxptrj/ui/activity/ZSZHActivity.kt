/*
 * Confirms account cancellation. When the view model reports success, the stored user is cleared,
 * login is opened and this screen finishes. On failure only a toast is shown and nothing stored
 * locally changes.
 */
package com.landevan.ajcxptrj.ui.activity

import android.content.Intent
import android.widget.Toast
import com.google.gson.JsonObject
import com.landevan.ajcxptrj.base.BaseViewModel
import com.landevan.ajcxptrj.biz.UserBiz
import com.landevan.ajcxptrj.databinding.ActZxzhBinding
import com.landevan.ajcxptrj.net.ICallback
import com.zenvira.toollib.CoreViewBindingActivity

/**
 * Account cancellation: idTvC closes the screen, idTvS cancels the account and returns to login.
 */
class ZSZHActivity : CoreViewBindingActivity<ActZxzhBinding, BaseViewModel>() {
    override fun getViewBinding(): ActZxzhBinding {
        return ActZxzhBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun observeViewModel() {

    }

    override fun doEvent() {
        binding.idTvC.setOnClickListener { finish() }
        binding.idTvS.setOnClickListener {
            vm.signOut(object : ICallback<JsonObject> {
                override fun onSuccess(t: JsonObject?) {
                    Toast.makeText(this@ZSZHActivity, "注销成功", Toast.LENGTH_SHORT).show()
                    // The user is cleared before LoginActivity starts, so it finds no stored user.
                    // Only this screen is finished here; the activities below it stay in the task.
                    UserBiz.clearUserInfo()
                    startActivity(Intent(this@ZSZHActivity, LoginActivity::class.java))
                    finish()
                }

                override fun onFailure(errorMessage: String?) {
                    Toast.makeText(this@ZSZHActivity, errorMessage, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }
}

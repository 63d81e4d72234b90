/*
 * Logs in by phone number and SMS code. The send-code button asks the view model for a code and
 * starts its countdown on success. The login button checks the inputs and the agreement flag
 * before calling login. On success the user is stored and LaActivity replaces this screen. Any
 * failure is shown as a toast with the callback's message. A keyboard watcher sizes a bottom
 * spacer to the keyboard so the form stays visible.
 */
package com.landevan.ajcxptrj.ui.activity

import android.content.Intent
import android.widget.Toast
import com.google.gson.JsonObject
import com.landevan.ajcxptrj.R
import com.landevan.ajcxptrj.base.BaseViewModel
import com.landevan.ajcxptrj.bean.UserBean
import com.landevan.ajcxptrj.biz.UserBiz
import com.landevan.ajcxptrj.databinding.ActLoginBinding
import com.landevan.ajcxptrj.net.ICallback
import com.landevan.ajcxptrj.utils.KeyboardWatcher
import com.zenvira.toollib.CoreViewBindingActivity

class LoginActivity : CoreViewBindingActivity<ActLoginBinding, BaseViewModel>() {
    override fun getViewBinding(): ActLoginBinding {
        return ActLoginBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        vm.initPrivacyTv(this, binding.idLoginCheckTv)
    }

    override fun observeViewModel() {

    }

    /**
     * This flag stays false until idIvCheck is tapped, and login is refused while it is false.
     */
    private var isAgree = false
    private var isAgree2 = false
    override fun doEvent() {
        binding.idIvCheck.setOnClickListener {
            isAgree = !isAgree
            binding.idIvCheck.setImageResource(if (isAgree) R.drawable.ic_sel_agree_act else R.drawable.ic_sel_agree_no)
        }
        binding.idIvCheck2.setOnClickListener {
            isAgree2 = !isAgree2
            binding.idIvCheck2.setImageResource(if (isAgree2) R.drawable.ic_sel_agree_act else R.drawable.ic_sel_agree_no)
        }
        // Only an empty phone number is rejected here; any other input is sent as typed.
        binding.idSentCode.setOnClickListener {
            val phone = binding.idEtPhone.text.toString()
            if (phone.isEmpty()) {
                Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            vm.sendCode(phone, object : ICallback<JsonObject> {
                override fun onSuccess(t: JsonObject?) {
                    // start disables the button and counts down 60 seconds, so no second code can
                    // be requested until it re-enables itself.
                    binding.idSentCode.start()
                }

                override fun onFailure(errorMessage: String?) {
                    Toast.makeText(this@LoginActivity, errorMessage, Toast.LENGTH_SHORT).show()
                }
            })
        }
        binding.phoneLogin.setOnClickListener {
            val phone = binding.idEtPhone.text.toString()
            val code = binding.idEtCode.text.toString()
            // The checks run in the order phone, code, agreement. The first one that fails shows
            // its toast and returns, so each tap gives at most one toast.
            if (phone.isEmpty()) {
                Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (code.isEmpty()) {
                Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (!isAgree) {
                Toast.makeText(this, "请同意协议", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            vm.login(phone, code, object : ICallback<UserBean> {
                override fun onSuccess(t: UserBean) {
                    // The user is saved before navigating, so anything that reads UserBiz
                    // afterwards sees it. finish keeps back from returning to this form.
                    UserBiz.setUserInfo(t)
                    startActivity(Intent(this@LoginActivity, LaActivity::class.java))
                    finish()
                }

                override fun onFailure(errorMessage: String?) {
                    Toast.makeText(this@LoginActivity, errorMessage, Toast.LENGTH_SHORT).show()
                }
            })
        }
        // For example, a keyboard covering 700 of a 1920 px window sets idBottomLL to 700 px high,
        // and closing the keyboard sets it back to 0.
        KeyboardWatcher.with(this)
            .setListener(object : KeyboardWatcher.SoftKeyboardStateListener {
                override fun onSoftKeyboardOpened(keyboardHeight: Int) {
                    binding.idBottomLL.layoutParams.apply {
                        height = keyboardHeight
                        // Reassigning layoutParams requests a new layout; changing the height
                        // alone would not.
                        binding.idBottomLL.layoutParams = this
                    }
                }

                override fun onSoftKeyboardClosed() {
                    binding.idBottomLL.layoutParams.apply {
                        height = 0
                        binding.idBottomLL.layoutParams = this
                    }
                }
            })
    }
}

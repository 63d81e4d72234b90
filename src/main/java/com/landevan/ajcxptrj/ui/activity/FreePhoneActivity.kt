/*
 * Collects a phone number and submits it as a consultation request tied to the "id" and "title"
 * extras this screen was started with. doInit wires the toolbar back arrow and has the view model
 * fill the privacy text. doEvent attaches the click and keyboard listeners. The agreement flags
 * live in fields that their check icons flip, and the submit handler reads them before it calls
 * consultContent. A KeyboardWatcher resizes a bottom spacer so the form stays above the soft
 * keyboard.
 */
package com.landevan.ajcxptrj.ui.activity

import android.widget.Toast
import com.google.gson.JsonObject
import com.landevan.ajcxptrj.R
import com.landevan.ajcxptrj.base.BaseViewModel
import com.landevan.ajcxptrj.databinding.ActFreePhoneBinding
import com.landevan.ajcxptrj.net.ICallback
import com.landevan.ajcxptrj.utils.KeyboardWatcher
import com.zenvira.toollib.CoreViewBindingActivity

class FreePhoneActivity : CoreViewBindingActivity<ActFreePhoneBinding, BaseViewModel>() {
    override fun getViewBinding(): ActFreePhoneBinding {
        return ActFreePhoneBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        getBinding().toolbar.setNavigationOnClickListener {
            finish()
        }
        vm.initPrivacyTv(this, getBinding().idLoginCheckTv)
    }

    override fun observeViewModel() {

    }

    private var isAgree=false
    private var isAgree2=false
    override fun doEvent() {
        // Kotlin's toString on a null String? gives the text "null", so a missing extra is passed
        // on as that text, not as null.
        val id = intent.getStringExtra("id").toString()
        val title = intent.getStringExtra("title").toString()
        getBinding().idIvCheck.setOnClickListener {
            isAgree=!isAgree
            setAgreeUi()
        }
        getBinding().idIvCheck2.setOnClickListener {
            isAgree2=!isAgree2
            if (isAgree2){
                getBinding().idIvCheck2.setImageResource(R.drawable.ic_sel_agree_act)
            }else{
                getBinding().idIvCheck2.setImageResource(R.drawable.ic_sel_agree_no)
            }

        }
        // The checks run in order: an empty phone field stops first, then an unchecked first
        // agreement. Each shows a short toast and returns without calling the view model.
        getBinding().idTvInput.setOnClickListener {
            val phone=getBinding().idEtPhone.text.toString()
            if (getBinding().idEtPhone.text.isEmpty()){
                Toast.makeText(this,"请输入手机号", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (!isAgree){
                Toast.makeText(this,"请同意协议", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            vm.consultContent(phone, id, title,"2",object :
                ICallback<JsonObject> {
                override fun onSuccess(t: JsonObject?) {
                    Toast.makeText(this@FreePhoneActivity,"提交成功", Toast.LENGTH_LONG).show()
                    // Finishing right after the toast ends the flow; the toast still shows because
                    // it is not tied to this activity's window.
                    finish()
                }
                override fun onFailure(errorMessage: String?) {

                }
            })
        }
        KeyboardWatcher.with(this)
            .setListener(object : KeyboardWatcher.SoftKeyboardStateListener {
                override fun onSoftKeyboardOpened(keyboardHeight: Int) {
                    // Reassigning the same params object goes through setLayoutParams, which
                    // requests a new layout; changing the height field alone would not resize the
                    // view.
                    getBinding().idBottomLl.layoutParams.apply {
                        height = keyboardHeight
                        getBinding().idBottomLl.layoutParams = this
                    }
                }

                override fun onSoftKeyboardClosed() {
                    getBinding().idBottomLl.layoutParams.apply {
                        height = 0
                        getBinding().idBottomLl.layoutParams = this
                    }
                }

            })
    }
    /**
     * Keeps the first check icon in step with isAgree after each toggle.
     */
    private fun setAgreeUi(){
        if (isAgree){
            getBinding().idIvCheck.setImageResource(R.drawable.ic_sel_agree_act)
        }else{
            getBinding().idIvCheck.setImageResource(R.drawable.ic_sel_agree_no)
        }
    }
}

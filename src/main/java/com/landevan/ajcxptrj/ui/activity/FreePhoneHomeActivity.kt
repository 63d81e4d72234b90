/*
 * Collects a phone number and submits it as a consultation request for a category picked from a
 * two-column grid. doInit loads the categories through the view model and preselects the first
 * one. doEvent wires row taps, two agreement toggles, the submit button and a keyboard watcher.
 * The userSel field links the grid to the submit handler: taps overwrite it and submission reads
 * it. Both agreement fields must be true before consultContent is called. On success a toast shows
 * and the screen closes.
 */
package com.landevan.ajcxptrj.ui.activity

import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.JsonObject
import com.landevan.ajcxptrj.R
import com.landevan.ajcxptrj.adapter.LaAdapter
import com.landevan.ajcxptrj.base.BaseViewModel
import com.landevan.ajcxptrj.bean.CategoriesBean
import com.landevan.ajcxptrj.databinding.ActFreePhoneHomeBinding
import com.landevan.ajcxptrj.net.ICallback
import com.landevan.ajcxptrj.utils.KeyboardWatcher
import com.zenvira.toollib.CoreViewBindingActivity

class FreePhoneHomeActivity : CoreViewBindingActivity<ActFreePhoneHomeBinding, BaseViewModel>() {
    override fun getViewBinding(): ActFreePhoneHomeBinding {
        return ActFreePhoneHomeBinding.inflate(layoutInflater)
    }
    private var isAgree=false
    private var isAgree2=false
    /**
     * Id of the chosen category, sent as the consultation id; stays 0 until the categories load or
     * a row is tapped.
     */
    private var userSel=0
    private val laAdapter=LaAdapter()
    override fun doInit() {
        getBinding().toolbar.setNavigationOnClickListener {
            finish()
        }
        vm.initPrivacyTv(this, getBinding().idLoginCheckTv)
        // Two-column grid whose rows come from the getCategories call below.
        getBinding().idRv.layoutManager=GridLayoutManager(this,2)
        getBinding().idRv.adapter=laAdapter
        vm.getCategories(object : ICallback<List<CategoriesBean>> {
            override fun onSuccess(t: List<CategoriesBean>?) {
                // A non-empty result preselects the first category's id, so a submit without any
                // tap still sends a loaded id.
                if (t?.size!!>0){
                    userSel=t[0].id
                    laAdapter.submitList(t)
                }

            }
            override fun onFailure(errorMessage: String?) {

            }
        })
    }
    override fun observeViewModel() {

    }

    override fun doEvent() {
        laAdapter.setOnItemClickListener { adapter, _, position ->
            val categoriesBean = adapter.items[position]
            // A tap records the row's id and hands its position to the adapter;
            // notifyDataSetChanged then rebinds every row so each one reflects the new selection.
            userSel=categoriesBean.id
            laAdapter.setSel(position)
            laAdapter.notifyDataSetChanged()
        }

        getBinding().idIvCheck.setOnClickListener {
            isAgree=!isAgree
            if (isAgree){
                getBinding().idIvCheck.setImageResource(R.drawable.ic_sel_agree_act)
            }else{
                getBinding().idIvCheck.setImageResource(R.drawable.ic_sel_agree_no)
            }
        }
        getBinding().idIvCheck2.setOnClickListener {
            isAgree2=!isAgree2
            if (isAgree2){
                getBinding().idIvCheck2.setImageResource(R.drawable.ic_sel_agree_act)
            }else{
                getBinding().idIvCheck2.setImageResource(R.drawable.ic_sel_agree_no)
            }
        }
        getBinding().idTvInput.setOnClickListener {
            val phone=getBinding().idEtPhone.text.toString()
            if (getBinding().idEtPhone.text.isEmpty()){
                Toast.makeText(this,"请输入手机号", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Both check icons must be on; if either is off, the toast shows and submission stops.
            if (!isAgree ||!isAgree2){
                Toast.makeText(this,"请同意协议", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The selected category id goes in the id argument and the title argument is empty.
            vm.consultContent(phone, userSel.toString(), "","2",object :
                ICallback<JsonObject> {
                override fun onSuccess(t: JsonObject?) {
                    Toast.makeText(this@FreePhoneHomeActivity,"提交成功", Toast.LENGTH_SHORT).show()
                    finish()
                }
                override fun onFailure(errorMessage: String?) {

                }
            })
        }

        KeyboardWatcher.with(this)
            .setListener(object : KeyboardWatcher.SoftKeyboardStateListener {
                override fun onSoftKeyboardOpened(keyboardHeight: Int) {
                    // Setting the height and then reassigning the params triggers a relayout, so
                    // the bottom spacer grows to the keyboard height and shrinks to 0 when it
                    // closes.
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

}

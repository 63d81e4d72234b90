/*
 * Shows the category grid and passes the tapped category's id to MainActivity as an int extra
 * named "userSel". Categories load through the view model in doInit, and doEvent records taps and
 * handles the confirm button.
 */
package com.landevan.ajcxptrj.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.landevan.ajcxptrj.adapter.LaAdapter
import com.landevan.ajcxptrj.base.BaseViewModel
import com.landevan.ajcxptrj.bean.CategoriesBean
import com.landevan.ajcxptrj.databinding.ActLaBinding
import com.landevan.ajcxptrj.net.ICallback
import com.zenvira.toollib.CoreViewBindingActivity

class LaActivity : CoreViewBindingActivity<ActLaBinding, BaseViewModel>() {
    override fun getViewBinding(): ActLaBinding {
        return ActLaBinding.inflate(layoutInflater)
    }
    private val laAdapter=LaAdapter()
    /**
     * No category is preselected here, so pressing the button before any tap sends 0.
     */
    private var userSel=0
    override fun doInit() {
        getBinding().idRv.layoutManager=GridLayoutManager(this,2)
        getBinding().idRv.adapter=laAdapter
        vm.getCategories(object : ICallback<List<CategoriesBean>> {
            override fun onSuccess(t: List<CategoriesBean>?) {
                if (t?.size!!>0){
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
            userSel=categoriesBean.id
            // setSel receives the tapped position, and the full refresh redraws every row for it.
            laAdapter.setSel(position)
            laAdapter.notifyDataSetChanged()
        }
        getBinding().idBtn.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java).apply {
                putExtra("userSel",userSel)
            })
            // Finishing after the launch removes this screen from the back stack, so pressing back
            // in MainActivity does not return here.
            finish()
        }
    }
}

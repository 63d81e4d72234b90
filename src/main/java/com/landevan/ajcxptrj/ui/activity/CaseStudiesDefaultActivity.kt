/*
 * Shows one case study, chosen by the id and title passed in the intent, as a vertical list of
 * text blocks, and can open FreePhoneActivity with the same id and title. The id arrives as an Int
 * extra and becomes a String before vm.getCaseStudyInfo is called. The result comes back through
 * vm.caseStudyBean, and its observer adds the case_study and content fields to list and hands the
 * list to the adapter. The button is shown only when "banner2" is true in the view model's MMKV
 * store.
 */
package com.landevan.ajcxptrj.ui.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.landevan.ajcxptrj.adapter.CaseStudiesXQAdapter
import com.landevan.ajcxptrj.base.BaseViewModel
import com.landevan.ajcxptrj.databinding.ActCaseStudiesDefaultBinding
import com.zenvira.toollib.CoreViewBindingActivity

class CaseStudiesDefaultActivity :
    CoreViewBindingActivity<ActCaseStudiesDefaultBinding, BaseViewModel>() {


    private val caseStudiesXQAdapter: CaseStudiesXQAdapter by lazy { CaseStudiesXQAdapter() }
    override fun getViewBinding(): ActCaseStudiesDefaultBinding {
        return ActCaseStudiesDefaultBinding.inflate(layoutInflater)
    }

    val list: MutableList<String> = ArrayList()
    var id: String = ""
    var title: String = ""

    override fun doInit() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        id = intent.getIntExtra("id", 0).toString()
        // getStringExtra returns null when the extra is missing, and toString turns that into the
        // text "null".
        title = intent.getStringExtra("title").toString()
        binding.title.text = title
        vm.getCaseStudyInfo(id)
        binding.idRv.adapter = caseStudiesXQAdapter
        binding.idRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        if (vm.mmkv.getBoolean("banner2", false)) {
            binding.idBtn.visibility = View.VISIBLE
        }


    }

    override fun doEvent() {
        binding.idBtn.setOnClickListener {
            val intent = Intent(this, FreePhoneActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("title", title)
            startActivity(intent)

        }

    }

    override fun observeViewModel() {
        vm.caseStudyBean.observe(this) {
            // list is only ever added to, so each new value from caseStudyBean is appended after
            // what is already shown. A null field is skipped.
            it?.case_study?.let { caseStudy -> list.add(caseStudy) }
            it?.content?.let { content -> list.add(content) }
            caseStudiesXQAdapter.submitList(list)
            caseStudiesXQAdapter.notifyDataSetChanged()
        }
    }


}

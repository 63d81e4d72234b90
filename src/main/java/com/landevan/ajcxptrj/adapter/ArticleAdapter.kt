/*
 * Fills article rows from ArList items: the list library calls onCreateViewHolder to inflate the
 * item layout into a VH holder, then onBindViewHolder to copy the title, hot count and case text
 * into that holder's views.
 */
package com.landevan.ajcxptrj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.landevan.ajcxptrj.bean.ArList
import com.landevan.ajcxptrj.databinding.ItemArticleBinding

class ArticleAdapter : BaseQuickAdapter<ArList, ArticleAdapter.VH>() {
    /** 当前选中项 */
    private var mIndex = 0

    /** 设置选中项 */
    fun setSel(index: Int) {
        this.mIndex = index
    }

    /**
     * Each field goes through Kotlin's nullable toString, so a null item or a null field shows the
     * literal text "null" instead of an empty label.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: ArList?) {
        // 绑定数据
        // 标题
        holder.binding.idTvTitle.text = item?.title.toString()
        holder.binding.idTvNum.text = item?.hot_num.toString()
        holder.binding.idTvContent.text = item?.case_study.toString()
  }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding = ItemArticleBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }

    class VH(val binding: ItemArticleBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}

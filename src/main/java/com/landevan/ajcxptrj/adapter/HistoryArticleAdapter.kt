/*
 * Fills history article rows from ArHistoryList items, inflating the history item layout once per
 * holder and copying the title, hot count and case text on each bind.
 */
package com.landevan.ajcxptrj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.landevan.ajcxptrj.bean.ArHistoryList
import com.landevan.ajcxptrj.databinding.ItemArticleHistoryBinding

class HistoryArticleAdapter : BaseQuickAdapter<ArHistoryList, HistoryArticleAdapter.VH>() {
    /** 当前选中项 */
    private var mIndex = 0

    /** 设置选中项 */
    fun setSel(index: Int) {
        this.mIndex = index
    }

    /**
     * The nullable toString on each field means a null item or field displays the word "null" in
     * that TextView rather than leaving it blank.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: ArHistoryList?) {
        // 绑定数据
        // 标题
        holder.binding.idTvTitle.text = item?.title.toString()
        holder.binding.idTvNum.text = item?.hot_num.toString()
        holder.binding.idTvContent.text = item?.case_study.toString()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding = ItemArticleHistoryBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }

    class VH(val binding: ItemArticleHistoryBinding) : RecyclerView.ViewHolder(binding.root)
}

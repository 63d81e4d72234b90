/*
 * Shows a list of plain strings, one per row, each with a text label and an image, through a
 * holder that keeps the inflated view binding.
 */
package com.landevan.ajcxptrj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target

import com.chad.library.adapter4.BaseQuickAdapter
import com.landevan.ajcxptrj.R
import com.landevan.ajcxptrj.databinding.ItemCaseStuBinding

class CaseStudiesXQAdapter : BaseQuickAdapter<String, CaseStudiesXQAdapter.VH>() {
    /** 当前选中项 */
    private var mIndex = 0

    /** 设置选中项 */
    fun setSel(index: Int) {
        this.mIndex = index
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        // 绑定数据
        holder.binding.idTv.text = item
        // Every row loads the same launcher icon whatever the item is, and the string only sets
        // the label; Coil runs the enqueued request asynchronously, so the image can appear after
        // the text.
        val request = ImageRequest.Builder(holder.binding.idIv.context)
            .data(R.mipmap.ic_launcher)
            .target(holder.binding.idIv)
            .build()
        SingletonImageLoader.get(holder.binding.idIv.context).enqueue(request)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding = ItemCaseStuBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }

    class VH(val binding: ItemCaseStuBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}

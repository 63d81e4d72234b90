/*
 * Ranks subcategory rows by list position: the first three rows get a badge image, a rank number
 * and a hot label, while later rows hide them, and every row shows the item's name and total. The
 * library inflates each row once in onCreateViewHolder and rebinds recycled holders in
 * onBindViewHolder, so each bind must reset every view that depends on position.
 */
package com.landevan.ajcxptrj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target

import com.chad.library.adapter4.BaseQuickAdapter
import com.landevan.ajcxptrj.R
import com.landevan.ajcxptrj.bean.SubCateList
import com.landevan.ajcxptrj.databinding.ItemCategories2Binding

class Categories2Adapter : BaseQuickAdapter<SubCateList, Categories2Adapter.VH>() {
    /** 当前选中项 */
    private var mIndex = 0
    /** 设置选中项 */
    fun setSel(index: Int) {
        this.mIndex = index
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: SubCateList?) {
        // 绑定数据
        when(position){
            // Positions 0, 1 and 2 each load their own drawable, ic_px1 to ic_px3, into the badge
            // and print position + 1; for example, position 2 shows ic_px3 with the text 3.
            0 ->{
                val request = ImageRequest.Builder(holder.binding.idIvIndex.context)
                    .data(R.drawable.ic_px1)
                    .target(holder.binding.idIvIndex)
                    .build()
                SingletonImageLoader.get(holder.binding.idIvIndex.context).enqueue(request)
                holder.binding.idTvIndex.text = "${position + 1}"
                // Visibility is set back to VISIBLE here because a recycled holder may come from a
                // row at position 3 or later, where the else branch set it to GONE.
                holder.binding.idIvIndex.visibility = View.VISIBLE
                holder.binding.idTvHot.visibility = View.VISIBLE
            }
            1 ->{
                val request = ImageRequest.Builder(holder.binding.idIvIndex.context)
                    .data(R.drawable.ic_px2)
                    .target(holder.binding.idIvIndex)
                    .build()
                SingletonImageLoader.get(holder.binding.idIvIndex.context).enqueue(request)
                holder.binding.idTvIndex.text = "${position + 1}"
                holder.binding.idIvIndex.visibility = View.VISIBLE
                holder.binding.idTvHot.visibility = View.VISIBLE
            }
            2 ->{
                val request = ImageRequest.Builder(holder.binding.idIvIndex.context)
                    .data(R.drawable.ic_px3)
                    .target(holder.binding.idIvIndex)
                    .build()
                SingletonImageLoader.get(holder.binding.idIvIndex.context).enqueue(request)
                holder.binding.idTvIndex.text = "${position + 1}"
                holder.binding.idIvIndex.visibility = View.VISIBLE
                holder.binding.idTvHot.visibility = View.VISIBLE
            }
            else -> {
                // From the fourth row on, the badge and hot label are hidden and the rank is
                // cleared, since a recycled row may still hold one from positions 0-2.
                holder.binding.idTvIndex.text = ""
                holder.binding.idIvIndex.visibility = View.GONE
                holder.binding.idTvHot.visibility = View.GONE
            }
        }
        // String templating turns a null item or a null total into the text "null", while a null
        // name passed to setText leaves the label empty.
        holder.binding.idTvNum.text = "${item?.total}"
        holder.binding.idTvName.text = item?.name
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding = ItemCategories2Binding.inflate(LayoutInflater.from(context),parent,false)
        return VH(binding)
    }

    class VH(val binding: ItemCategories2Binding) : RecyclerView.ViewHolder(binding.root) {

    }
}

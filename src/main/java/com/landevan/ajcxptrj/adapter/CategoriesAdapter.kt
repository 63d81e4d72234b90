/*
 * Binds category rows, each with a picture loaded from the item's pic value and the item's name as
 * its title, through a holder that wraps the inflated row binding.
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
import com.landevan.ajcxptrj.bean.CategoriesBean
import com.landevan.ajcxptrj.databinding.ItemCategoriesBinding

class CategoriesAdapter : BaseQuickAdapter<CategoriesBean, CategoriesAdapter.VH>() {
    /** 当前选中项 */
    private var mIndex = 0

    /** 设置选中项 */
    fun setSel(index: Int) {
        this.mIndex = index
    }

    /**
     * The image request targets the row's ImageView and is enqueued on Coil's shared loader, so it
     * finishes after this method returns while the title is set at once; a null item passes null
     * as the request data.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: CategoriesBean?) {
        // 绑定数据
        val request = ImageRequest.Builder(holder.binding.idIv.context)
            .data(item?.pic)
            .target(holder.binding.idIv)
            .build()
        SingletonImageLoader.get(holder.binding.idIv.context).enqueue(request)
        holder.binding.idTitle.text = item?.name
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding = ItemCategoriesBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }

    class VH(val binding: ItemCategoriesBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}

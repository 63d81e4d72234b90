/*
 * Shows category names as selectable rows, where the index passed to setSel marks which row draws
 * in its selected state.
 */
package com.landevan.ajcxptrj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.landevan.ajcxptrj.bean.CategoriesBean
import com.landevan.ajcxptrj.databinding.ItemLaLayoutBinding

class LaAdapter : BaseQuickAdapter<CategoriesBean, LaAdapter.VH>() {
    /** 当前选中项（支持单选场景） */
    private var mIndex = 0

    /** 设置选中项 */
    fun setSel(index: Int) {
        this.mIndex = index
    }

    /**
     * Container and title are selected only when mIndex equals position; for example, mIndex 2
     * selects position 2 alone. setSel just stores the index, so rows restyle only when they are
     * rebound, such as after notifying the old and new positions.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: CategoriesBean?) {
        // 绑定数据
        holder.binding.idTitle.text = item?.name
        holder.binding.idLl.isSelected=mIndex==position;
        holder.binding.idTitle.isSelected=mIndex==position;
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding = ItemLaLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }

    class VH(val binding: ItemLaLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}

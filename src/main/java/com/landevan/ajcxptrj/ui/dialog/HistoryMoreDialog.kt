/*
 * A dialog with two actions: tapping the delete text only calls the registered listener and leaves
 * the dialog open, while the close icon dismisses it.
 */
package com.landevan.ajcxptrj.ui.dialog

import android.view.Gravity
import android.view.ViewGroup
import com.zenvira.toollib.CoreViewBindingDialog
import com.landevan.ajcxptrj.databinding.DialogHistoryMoreBinding

class HistoryMoreDialog : CoreViewBindingDialog<DialogHistoryMoreBinding>(
    true, true, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT
) {



    private var listener: OnHistoryMoreListener? = null

    override fun initData() {
        binding.idTvDel.setOnClickListener {
            // With no listener registered, this tap does nothing.
            listener?.onDel()
        }
        binding.idIvClone.setOnClickListener {
            dismiss()
        }
    }

    fun setOnHistoryMoreListener(listener: OnHistoryMoreListener) {
        this.listener = listener
    }

}

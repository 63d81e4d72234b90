/*
 * Delete callback; the history dialog stays open, so implementers must dismiss it.
 */
package com.landevan.ajcxptrj.ui.dialog

interface OnHistoryMoreListener {

    fun onDel()
}

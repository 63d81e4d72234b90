/*
 * Checks the activity's decor view on every global layout and reports only transitions of the
 * keyboard between open and closed to one listener.
 */
package com.landevan.ajcxptrj.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * 软键盘监听：比较 decorView 的可见区域与其高度，差值超过高度的 1/4 视为键盘弹出
 */
class KeyboardWatcher private constructor(activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
    private val rootView: View = activity.window.decorView
    private var listener: SoftKeyboardStateListener? = null
    private var isOpened = false

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun setListener(listener: SoftKeyboardStateListener): KeyboardWatcher {
        this.listener = listener
        return this
    }

    override fun onGlobalLayout() {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        // For example, a height of 1920 with a visible bottom of 1200 gives 720, which is above
        // 480, so the keyboard counts as open. A 100 px gap stays under the quarter and counts as
        // closed.
        val keyboardHeight = rootView.height - rect.bottom
        val opened = keyboardHeight > rootView.height / 4
        // 只在状态变化时回调
        if (opened == isOpened) return
        // The first layout without a keyboard matches the initial false, so no closed callback
        // fires at start.
        isOpened = opened
        if (opened) listener?.onSoftKeyboardOpened(keyboardHeight) else listener?.onSoftKeyboardClosed()
    }

    interface SoftKeyboardStateListener {
        fun onSoftKeyboardOpened(keyboardHeight: Int)
        fun onSoftKeyboardClosed()
    }

    companion object {
        fun with(activity: Activity) = KeyboardWatcher(activity)
    }
}

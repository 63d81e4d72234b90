/*
 * Counts down once a second on the main looper by reposting a single Runnable. It shows the
 * seconds left until it reaches zero, then restores the resend text and makes itself tappable
 * again.
 */
package com.landevan.ajcxptrj.ui.weight

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.landevan.ajcxptrj.R

/**
 * The send-code button: while counting it shows the seconds left and cannot be tapped.
 */
class CountdownView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private val timer = Handler(Looper.getMainLooper())
    private var left = 0
    private val tick = object : Runnable {
        override fun run() {
            // For example, start(3) shows 3, 2 and 1 one second apart, then the resend text a
            // second later. left drops after it is displayed, so 0 is never shown.
            if (left > 0) {
                text = context.getString(R.string.login_resend_code_time, left)
                left--
                timer.postDelayed(this, 1000)
            } else {
                text = context.getString(R.string.login_resend_code)
                isEnabled = true
                isClickable = true
            }
        }
    }

    fun start(seconds: Int = 60) {
        // Removing any pending tick first keeps a repeated start from running two countdown chains
        // at once.
        timer.removeCallbacks(tick)
        left = seconds
        isEnabled = false
        isClickable = false
        tick.run()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer.removeCallbacks(tick)
    }
}

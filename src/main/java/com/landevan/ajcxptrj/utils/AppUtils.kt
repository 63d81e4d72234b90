/*
 * Builds agreement text whose whole length is one clickable span. A click opens NormalWebActivity
 * with the url, and the title drops the brackets, so 《Terms》 becomes Terms.
 */
package com.landevan.ajcxptrj.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.landevan.ajcxptrj.ui.activity.NormalWebActivity

object AppUtils {
    /**
     * 生成可点击的协议文字，点击后用 NormalWebActivity 打开 url，标题为去掉《》的文字
     */
    fun generateSpan(context: Context, text: String, url: String): CharSequence {
        val span = SpannableString(text)
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The span holds on to the context it was built with. The click fires only if the
                // TextView showing it has a link movement method.
                val intent = Intent(context, NormalWebActivity::class.java)
                    .putExtra("nwa_url", url)
                    .putExtra("nwa_name", text.replace("《", "").replace("》", ""))
                // 非 Activity 的 context 需要新任务栈
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }
}

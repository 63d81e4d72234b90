/*
 * Shows the company name and record number, and opens DeviceActivity after five taps on the icon.
 * Taps are counted in clickCount. Each tap restarts a five-second timer on a Handler created with
 * the activity, and the timer clears the count. The five taps must therefore come less than five
 * seconds apart.
 */
package com.landevan.ajcxptrj.ui.activity

import android.content.Intent
import android.os.Handler
import com.landevan.ajcxptrj.base.BaseViewModel
import com.landevan.ajcxptrj.biz.APPConstants
import com.landevan.ajcxptrj.databinding.ActAboutBinding
import com.zenvira.toollib.CoreViewBindingActivity

class AboutActivity : CoreViewBindingActivity<ActAboutBinding, BaseViewModel>() {
    private var clickCount = 0
    private val handler = Handler()
    override fun getViewBinding(): ActAboutBinding {
       return ActAboutBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.companyName.text = APPConstants.MAIN_NAME
        binding.recordNumber.text = APPConstants.ICP
    }

    override fun doEvent() {
        // Example: taps at 0, 2, 4, 6 and 8 seconds reach five and open the screen. A six-second
        // pause after the third tap resets the count to zero first.
        binding.idIvIcon.setOnClickListener{
            clickCount++
            if (clickCount == 5) {
                performAction() // 执行需要的操作
                clickCount = 0 // 重置计数器
            }
            handler.removeCallbacks(resetClickCount)
            handler.postDelayed(resetClickCount, 5000) // 5秒内如果没有再次点击，重置计数器
        }
    }

    private val resetClickCount = Runnable {
        clickCount = 0
    }
    private fun performAction() {
        startActivity(Intent(this, DeviceActivity::class.java))
    }

    override fun observeViewModel() {
    }
}

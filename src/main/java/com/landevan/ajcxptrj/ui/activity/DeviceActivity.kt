/*
 * Shows the text of CoreUtils.deviceInfo on a single screen, opened from AboutActivity's five-tap
 * gesture. It sets no listeners and observes nothing.
 */
package com.landevan.ajcxptrj.ui.activity

import com.landevan.ajcxptrj.base.BaseViewModel
import com.landevan.ajcxptrj.databinding.ActDeviceBinding
import com.zenvira.toollib.CoreUtils
import com.zenvira.toollib.CoreViewBindingActivity

class DeviceActivity:CoreViewBindingActivity<ActDeviceBinding,BaseViewModel>() {



    override fun getViewBinding(): ActDeviceBinding {
        return ActDeviceBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        getBinding().tvTest.text=CoreUtils.deviceInfo
    }

    override fun doEvent() {

    }

    override fun observeViewModel() {

    }
}

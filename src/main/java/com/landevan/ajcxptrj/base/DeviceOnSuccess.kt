/*
 * Bridges ICallback<DeviceBean> to a success function, relaying every DeviceBean result to its
 * onSuccess.
 */
package com.landevan.ajcxptrj.base

import com.landevan.ajcxptrj.bean.DeviceBean
import com.landevan.ajcxptrj.net.ICallback

internal class DeviceOnSuccess(
    private val call: ICallback<DeviceBean>
) : (DeviceBean) -> Unit {
    override fun invoke(result: DeviceBean) {
        call.onSuccess(result)
    }
}

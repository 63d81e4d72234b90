/*
 * Bridges ICallback<DeviceBean> to a (String?) -> Unit handler, relaying every failure message to
 * onFailure unchanged.
 */
package com.landevan.ajcxptrj.base

import com.landevan.ajcxptrj.bean.DeviceBean
import com.landevan.ajcxptrj.net.ICallback

internal class DeviceOnFailure(
    private val call: ICallback<DeviceBean>
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        call.onFailure(it)
    }
}

/*
 * Function object that hands the full SysConfigBean result unchanged to the callback's onSuccess.
 */
package com.landevan.ajcxptrj.base

import com.landevan.ajcxptrj.bean.SysConfigBean
import com.landevan.ajcxptrj.net.ICallback

class SysConfigSuccessHandler(private val call: ICallback<SysConfigBean>) : (SysConfigBean) -> Unit {
    override fun invoke(result: SysConfigBean) {
        call.onSuccess(result)
    }
}

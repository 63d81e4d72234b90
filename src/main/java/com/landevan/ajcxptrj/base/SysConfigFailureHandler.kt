/*
 * Function object that forwards a possibly null error message unchanged to the config callback's
 * onFailure.
 */
package com.landevan.ajcxptrj.base

import com.landevan.ajcxptrj.bean.SysConfigBean
import com.landevan.ajcxptrj.net.ICallback

class SysConfigFailureHandler(private val call: ICallback<SysConfigBean>) : (String?) -> Unit {
    override fun invoke(error: String?) {
        call.onFailure(error)
    }
}

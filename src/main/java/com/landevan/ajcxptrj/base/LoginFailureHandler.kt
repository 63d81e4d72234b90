/*
 * Function object that forwards a possibly null login error message unchanged to onFailure.
 */
package com.landevan.ajcxptrj.base

import com.landevan.ajcxptrj.bean.UserBean
import com.landevan.ajcxptrj.net.ICallback

class LoginFailureHandler(private val call: ICallback<UserBean>) : (String?) -> Unit {
    override fun invoke(error: String?) {
        call.onFailure(error)
    }
}

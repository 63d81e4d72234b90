/*
 * Function object that hands the full UserBean result to the login callback's onSuccess.
 */
package com.landevan.ajcxptrj.base

import com.landevan.ajcxptrj.bean.UserBean
import com.landevan.ajcxptrj.net.ICallback

class LoginSuccessHandler(private val call: ICallback<UserBean>) : (UserBean) -> Unit {
    override fun invoke(result: UserBean) {
        call.onSuccess(result)
    }
}

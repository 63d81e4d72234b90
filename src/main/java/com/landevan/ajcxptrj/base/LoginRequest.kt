/*
 * Suspending invokable that sends the stored phone and code to apiService.login and returns its
 * response.
 */
package com.landevan.ajcxptrj.base

import com.landevan.ajcxptrj.bean.UserBean

class LoginRequest(private val viewModel: BaseViewModel, private val phone: String, private val code: String) {
    suspend operator fun invoke(): BaseResponse<UserBean> = viewModel.apiService.login(phone, code)
}

/*
 * Suspending invokable that fetches the system configuration through the view model's apiService.
 */
package com.landevan.ajcxptrj.base

import com.landevan.ajcxptrj.bean.SysConfigBean

class SysConfigRequest(private val viewModel: BaseViewModel) {
    suspend operator fun invoke(): BaseResponse<SysConfigBean> = viewModel.apiService.getSysConfig()
}

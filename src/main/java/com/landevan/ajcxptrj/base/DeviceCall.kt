/*
 * Suspend function value that fetches a DeviceBean response through the view model's apiService,
 * taking no arguments.
 */
package com.landevan.ajcxptrj.base

import com.landevan.ajcxptrj.bean.DeviceBean

internal class DeviceCall(
    private val viewModel: BaseViewModel
) : suspend () -> BaseResponse<DeviceBean> {
    override suspend fun invoke(): BaseResponse<DeviceBean> = viewModel.apiService.device()
}

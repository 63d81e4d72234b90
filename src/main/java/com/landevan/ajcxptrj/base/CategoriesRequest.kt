/*
 * Suspending invokable that fetches categories through the view model's apiService and returns the
 * wrapped response.
 */
package com.landevan.ajcxptrj.base

import com.landevan.ajcxptrj.bean.CategoriesListBean

class CategoriesRequest(private val viewModel: BaseViewModel) {
    suspend operator fun invoke(): BaseResponse<CategoriesListBean> = viewModel.apiService.getCategories()
}

/*
 * Suspending invokable that fetches one page for a category id, passing both stored values to
 * getSubCate.
 */
package com.landevan.ajcxptrj.base

import com.landevan.ajcxptrj.bean.SubCateBean

class SubCateRequest(private val viewModel: BaseViewModel, private val categoryId: Int, private val page: Int) {
    suspend operator fun invoke(): BaseResponse<SubCateBean> = viewModel.apiService.getSubCate(categoryId, page)
}

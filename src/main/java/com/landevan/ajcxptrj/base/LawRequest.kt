/*
 * Suspending invokable that fetches article info for the stored id string through the view model's
 * apiService.
 */
package com.landevan.ajcxptrj.base

import com.landevan.ajcxptrj.bean.ArticleInfo

class LawRequest(private val viewModel: BaseViewModel, private val id: String) {
    suspend operator fun invoke(): BaseResponse<ArticleInfo> = viewModel.apiService.getArticleInfo(id)
}

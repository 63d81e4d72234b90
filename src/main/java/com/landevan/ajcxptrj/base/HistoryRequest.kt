/*
 * Suspending invokable that fetches history for the stored page through the view model's
 * apiService.
 */
package com.landevan.ajcxptrj.base

import com.landevan.ajcxptrj.bean.ArticleHistoryListBean

class HistoryRequest(private val viewModel: BaseViewModel, private val page: Int) {
    suspend operator fun invoke(): BaseResponse<ArticleHistoryListBean> = viewModel.apiService.getHistory(page)
}

/*
 * Packages one article-list request as a suspend function value that only hits apiService when
 * invoked; cateId and page pass straight through, with a fixed "2" as the second argument.
 */
package com.landevan.ajcxptrj.base

import com.landevan.ajcxptrj.bean.ArticleListBean

internal class ArticleListCall(
    private val viewModel: BaseViewModel,
    private val cateId: String,
    private val page: Int
) : suspend () -> BaseResponse<ArticleListBean> {
    override suspend fun invoke(): BaseResponse<ArticleListBean> =
        viewModel.apiService.getArticleList(cateId, "2", page)
}

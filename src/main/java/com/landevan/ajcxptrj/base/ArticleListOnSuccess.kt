/*
 * Adapts an ICallback to a plain (ArticleListBean) -> Unit, handing each successful result
 * straight to its onSuccess.
 */
package com.landevan.ajcxptrj.base

import com.landevan.ajcxptrj.bean.ArticleListBean
import com.landevan.ajcxptrj.net.ICallback

internal class ArticleListOnSuccess(
    private val call: ICallback<ArticleListBean>
) : (ArticleListBean) -> Unit {
    override fun invoke(result: ArticleListBean) {
        call.onSuccess(result)
    }
}

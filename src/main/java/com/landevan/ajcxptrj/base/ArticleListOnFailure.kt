/*
 * Adapts an ICallback to a plain (String?) -> Unit so every failure message, null included,
 * reaches its onFailure unchanged.
 */
package com.landevan.ajcxptrj.base

import com.landevan.ajcxptrj.bean.ArticleListBean
import com.landevan.ajcxptrj.net.ICallback

internal class ArticleListOnFailure(
    private val call: ICallback<ArticleListBean>
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        call.onFailure(it)
    }
}

/*
 * Function object that passes the whole history result, not a field of it, to onSuccess.
 */
package com.landevan.ajcxptrj.base

import com.landevan.ajcxptrj.bean.ArticleHistoryListBean
import com.landevan.ajcxptrj.net.ICallback

class HistorySuccessHandler(private val call: ICallback<ArticleHistoryListBean>) : (ArticleHistoryListBean) -> Unit {
    override fun invoke(result: ArticleHistoryListBean) {
        call.onSuccess(result)
    }
}

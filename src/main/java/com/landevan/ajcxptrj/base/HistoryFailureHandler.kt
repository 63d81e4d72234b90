/*
 * Function object that forwards a possibly null error message unchanged to the history callback's
 * onFailure.
 */
package com.landevan.ajcxptrj.base

import com.landevan.ajcxptrj.bean.ArticleHistoryListBean
import com.landevan.ajcxptrj.net.ICallback

class HistoryFailureHandler(private val call: ICallback<ArticleHistoryListBean>) : (String?) -> Unit {
    override fun invoke(error: String?) {
        call.onFailure(error)
    }
}

/*
 * Function object that forwards a possibly null error message unchanged to the callback's
 * onFailure.
 */
package com.landevan.ajcxptrj.base

import com.landevan.ajcxptrj.bean.CategoriesBean
import com.landevan.ajcxptrj.net.ICallback

class CategoriesFailureHandler(private val call: ICallback<List<CategoriesBean>>) : (String?) -> Unit {
    override fun invoke(error: String?) {
        call.onFailure(error)
    }
}

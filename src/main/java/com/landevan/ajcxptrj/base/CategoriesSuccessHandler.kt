/*
 * Function object that unwraps a CategoriesListBean and passes only its list field to the
 * callback's onSuccess, dropping the wrapper.
 */
package com.landevan.ajcxptrj.base

import com.landevan.ajcxptrj.bean.CategoriesBean
import com.landevan.ajcxptrj.bean.CategoriesListBean
import com.landevan.ajcxptrj.net.ICallback

class CategoriesSuccessHandler(private val call: ICallback<List<CategoriesBean>>) : (CategoriesListBean) -> Unit {
    override fun invoke(result: CategoriesListBean) {
        call.onSuccess(result.list)
    }
}

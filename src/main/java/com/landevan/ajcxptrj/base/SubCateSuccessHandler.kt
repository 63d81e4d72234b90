/*
 * Function object that hands the full SubCateBean result unchanged to the callback's onSuccess.
 */
package com.landevan.ajcxptrj.base

import com.landevan.ajcxptrj.bean.SubCateBean
import com.landevan.ajcxptrj.net.ICallback

class SubCateSuccessHandler(private val call: ICallback<SubCateBean>) : (SubCateBean) -> Unit {
    override fun invoke(result: SubCateBean) {
        call.onSuccess(result)
    }
}

/*
 * Function object that forwards a possibly null error message unchanged to the SubCateBean
 * callback's onFailure.
 */
package com.landevan.ajcxptrj.base

import com.landevan.ajcxptrj.bean.SubCateBean
import com.landevan.ajcxptrj.net.ICallback

class SubCateFailureHandler(private val call: ICallback<SubCateBean>) : (String?) -> Unit {
    override fun invoke(error: String?) {
        call.onFailure(error)
    }
}

/*
 * Passes each failure message, null included, through to the wrapped callback's onFailure.
 */
package com.landevan.ajcxptrj.base

import com.google.gson.JsonObject
import com.landevan.ajcxptrj.net.ICallback

internal class DelHistoryOnFailure(
    private val call: ICallback<JsonObject>
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        call.onFailure(it)
    }
}

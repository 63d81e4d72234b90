/*
 * Lets an ICallback<JsonObject> serve as a success function, forwarding each result to its
 * onSuccess.
 */
package com.landevan.ajcxptrj.base

import com.google.gson.JsonObject
import com.landevan.ajcxptrj.net.ICallback

internal class DelHistoryOnSuccess(
    private val call: ICallback<JsonObject>
) : (JsonObject) -> Unit {
    override fun invoke(result: JsonObject) {
        call.onSuccess(result)
    }
}

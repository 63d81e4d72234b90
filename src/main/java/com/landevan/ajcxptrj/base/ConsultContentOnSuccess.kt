/*
 * Adapts ICallback<JsonObject> to a plain function type, passing each successful result to its
 * onSuccess.
 */
package com.landevan.ajcxptrj.base

import com.google.gson.JsonObject
import com.landevan.ajcxptrj.net.ICallback

internal class ConsultContentOnSuccess(
    private val call: ICallback<JsonObject>
) : (JsonObject) -> Unit {
    override fun invoke(result: JsonObject) {
        call.onSuccess(result)
    }
}

/*
 * Forwards each failure message, possibly null, to the wrapped ICallback's onFailure without
 * changing it.
 */
package com.landevan.ajcxptrj.base

import com.google.gson.JsonObject
import com.landevan.ajcxptrj.net.ICallback

internal class ConsultContentOnFailure(
    private val call: ICallback<JsonObject>
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        call.onFailure(it)
    }
}

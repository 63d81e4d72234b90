/*
 * Success handler that accepts a JsonObject result and discards it entirely.
 */
package com.landevan.ajcxptrj.base

import com.google.gson.JsonObject

internal object ConsultContentIgnoreSuccess : (JsonObject) -> Unit {
    override fun invoke(result: JsonObject) {}
}

package com.landevan.ajcxptrj.base

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.reflect.TypeToken

/**
 * Common envelope of every API answer; data is null when the server sends none.
 */
data class BaseResponse<T>(
    val code: Int,
    val message: String,
    @field:JsonAdapter(NullableData::class) val data: T?
)

/**
 * Reads a JSON null data as null for every data type. Without it Gson reads null into a JsonObject
 * field as JsonNull and fails, so error answers of JsonObject calls lost the server's message.
 */
internal class NullableData : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> = gson.getAdapter(type)
}

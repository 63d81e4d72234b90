/*
 * Captures four strings at construction and, when invoked, sends them in the same order to
 * apiService.consultContent as one suspend call.
 */
package com.landevan.ajcxptrj.base

import com.google.gson.JsonObject

internal class ConsultContentCall(
    private val viewModel: BaseViewModel,
    private val phone: String,
    private val cateId: String,
    private val title: String,
    private val type: String
) : suspend () -> BaseResponse<JsonObject> {
    override suspend fun invoke(): BaseResponse<JsonObject> = viewModel.apiService.consultContent(
        phone, cateId,
        title, type
    )
}

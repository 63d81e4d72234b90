/*
 * Issues the same request as the plain consult-content call; the four captured strings go, in the
 * same order, to apiService.consultContent on every invocation.
 */
package com.landevan.ajcxptrj.base

import com.google.gson.JsonObject

internal class ConsultContentRetryCall(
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

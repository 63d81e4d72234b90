/*
 * Packages a history deletion as a suspend function value; type and hisId are captured now and
 * sent only when invoked.
 */
package com.landevan.ajcxptrj.base

import com.google.gson.JsonObject

internal class DelHistoryCall(
    private val viewModel: BaseViewModel,
    private val type: String,
    private val hisId: String
) : suspend () -> BaseResponse<JsonObject> {
    override suspend fun invoke(): BaseResponse<JsonObject> = viewModel.apiService.delHistory(
        type, hisId
    )
}

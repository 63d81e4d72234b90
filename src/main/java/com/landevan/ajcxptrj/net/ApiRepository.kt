/*
 * Unwraps the BaseResponse of a suspend request into its data, or throws. Non-200 codes and null
 * data become exceptions. Every non-cancellation exception then passes through handleException,
 * which rebuilds it as an ApiException or a LoginRequiredException.
 */
package com.landevan.ajcxptrj.net

import com.landevan.ajcxptrj.base.BaseResponse
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException

class ApiRepository {

    suspend fun <T> safeApiCall(
        apiCall: suspend () -> BaseResponse<T>
    ): T {
        return try {
            val response = apiCall() // 调用传入的 API 方法
            when (response.code) {
                200 -> {
                    // 返回成功的数据，数据为空时抛出异常
                    response.data ?: throw ApiException("数据为空")
                }
                // The UserException thrown here is caught below and rebuilt by handleException's
                // else branch as an ApiException with the same message.
                10002, 10003 -> {
                    // 特定的错误码，显示服务器返回的 message
                    throw UserException(response.message)
                }
                // handleException swaps this for a new LoginRequiredException with a fixed
                // re-login message, dropping the server's text.
                422 -> {
                    throw LoginRequiredException(response.message)
                }
                else -> {
                    // 处理其他非 200 错误码，显示服务器返回的错误
                    throw ApiException(response.message)
                }
            }
        } catch (e: CancellationException) {
            throw e // 协程取消照常传出，不当作请求失败
        } catch (e: Exception) {
            // 捕获其他异常并进行处理
            throw handleException(e)
        }
    }

    private fun handleException(e: Throwable): Throwable {
        return when (e) {
            is ConnectException -> ApiException("网络连接失败")
            is SocketTimeoutException -> ApiException("请求超时")
            is LoginRequiredException -> LoginRequiredException("请重新登录")
            else -> ApiException(e.message ?: "未知错误")
        }
    }
}

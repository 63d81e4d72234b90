package com.landevan.ajcxptrj.net.interceptor.log

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs the request line and headers and the response code and body through the printer.
 * The body is read with peekBody, so the caller can still read it.
 */
class LoggingInterceptor(
    private val printRequest: Boolean,
    private val printResponse: Boolean
) : Interceptor {
    private val printer: IPrinter = DefaultLogPrinter()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (printRequest) {
            printer.print(Priority.D, TAG, "--> ${request.method} ${request.url}\n${request.headers}")
        }
        val response = chain.proceed(request)
        if (printResponse) {
            printer.print(
                Priority.D, TAG,
                "<-- ${response.code} ${request.url}\n${response.peekBody(MAX_BODY).string()}"
            )
        }
        return response
    }

    companion object {
        private const val TAG = "HttpLog"
        private const val MAX_BODY = 1024L * 1024L
    }
}

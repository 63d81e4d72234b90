/*
 * Decides per request, from the connectivity at that moment, whether to force the cache or to go
 * to the network.
 */
package com.xw.jmxzzj.net.interceptor.cache

import android.content.Context
import android.net.ConnectivityManager
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 无网络时强制读缓存；有网络时照常请求，并把响应标为 max-age=0，保证在线时总是最新。
 * key 为缓存标识，此处未用到。
 */
class CacheInterceptor(private val context: Context, key: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!isNetworkConnected()) {
            // When offline and no cached copy exists, FORCE_CACHE makes OkHttp answer 504 instead
            // of using the network.
            return chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build())
        }
        return chain.proceed(request).newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", "public, max-age=0")
            .build()
    }

    private fun isNetworkConnected(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no network, so null counts as offline.
        return cm.activeNetworkInfo?.isConnected == true
    }
}

/*
 * Builds one shared OkHttpClient the first time client is read, and RetrofitClient sends its
 * requests through it. Each request passes through the header, logging and cache interceptors in
 * the order they are added. The client uses a 10 MiB (10 × 1024 × 1024 bytes) disk cache under the
 * app cache directory, and 120-second timeouts.
 */
package com.landevan.ajcxptrj.net

import com.landevan.ajcxptrj.net.interceptor.HeaderInterceptor
import com.landevan.ajcxptrj.net.interceptor.log.LoggingInterceptor
import com.zenvira.toollib.CoreUtils
import com.xw.jmxzzj.net.interceptor.cache.CacheInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient

// OkHttpClient 单例
object HttpClient {
    /**
     * Because this is lazy, CoreUtils.getContext() is first called on first access, not when the
     * object loads.
     */
    val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .cache(Cache(File(CoreUtils.getContext().cacheDir?.path, "cache_retrofit"), (10 * 1024 * 1024).toLong()))
            .readTimeout(120L, TimeUnit.SECONDS) // 设置读取超时为120秒
            .writeTimeout(120L, TimeUnit.SECONDS) // 设置写入超时为120秒
            .connectTimeout(120L, TimeUnit.SECONDS) // 设置连接超时为120秒
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(
                LoggingInterceptor(
                    true,
                    true
                )
            ) // 添加日志拦截器
            .addInterceptor(
                CacheInterceptor(
                    CoreUtils.getContext(),
                    "ket_ca"
                )
            )
            .build()
    }

}

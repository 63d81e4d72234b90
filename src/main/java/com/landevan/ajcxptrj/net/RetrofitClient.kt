/*
 * Lazily builds one shared Retrofit on NetConstants.api_url, which sends requests through
 * HttpClient.client and parses JSON bodies with Gson.
 */
package com.landevan.ajcxptrj.net

import com.landevan.ajcxptrj.biz.NetConstants
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// Retrofit 单例
object RetrofitClient {
    val instance: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(NetConstants.api_url) // 设置 baseUrl
            .client(HttpClient.client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}

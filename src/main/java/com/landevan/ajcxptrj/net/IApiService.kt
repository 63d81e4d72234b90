/*
 * Declares the v3 API endpoints as Retrofit suspend functions that return BaseResponse, which is
 * the shape ApiRepository.safeApiCall unwraps. Retrofit builds the implementation from the
 * annotations. @Query values go into the URL, and @FormUrlEncoded methods send their @Field values
 * as a form body. Every path starts with "/", so Retrofit resolves it against the host of
 * NetConstants.api_url and drops any path part of that base URL.
 */
package com.landevan.ajcxptrj.net

import com.google.gson.JsonObject
import com.landevan.ajcxptrj.base.BaseResponse
import com.landevan.ajcxptrj.bean.ArticleHistoryListBean
import com.landevan.ajcxptrj.bean.ArticleInfo
import com.landevan.ajcxptrj.bean.ArticleListBean
import com.landevan.ajcxptrj.bean.CaseStudyBean
import com.landevan.ajcxptrj.bean.CategoriesListBean
import com.landevan.ajcxptrj.bean.DeviceBean
import com.landevan.ajcxptrj.bean.SubCateBean
import com.landevan.ajcxptrj.bean.SysConfigBean
import com.landevan.ajcxptrj.bean.TempBean
import com.landevan.ajcxptrj.bean.UserBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * For a suspend function that returns a body type, a non-2xx HTTP status makes Retrofit throw
 * HttpException instead of returning. safeApiCall then turns that into an ApiException carrying
 * the exception's message, so only 2xx bodies reach its code checks.
 */
interface IApiService {


    // 设备
    @POST("/api/v3/device")
    suspend fun device(): BaseResponse<DeviceBean>

    // 获取分类
    @GET("/api/v3/categories")
    suspend fun getCategories(): BaseResponse<CategoriesListBean>

    // 获取文章列表
    @GET("/api/v3/article-list")
    suspend fun getArticleList(
        @Query("cate_id") cateId: String,
        @Query("type") type: String,
        @Query("page") page: Int
    ): BaseResponse<ArticleListBean>

    // 发送验证码
    @FormUrlEncoded
    @POST("/api/v3/send_code")
    suspend fun sendCode(
        @Field("phone") phone: String
    ): BaseResponse<JsonObject>

    // 登录
    @FormUrlEncoded
    @POST("/api/v3/login")
    suspend fun login(
        @Field("phone") phone: String,
        @Field("code") code: String
    ): BaseResponse<UserBean>

    // 登出
    @POST("/api/v3/logout")
    suspend fun logout(): BaseResponse<String>

    /**
     * Loads one page of history: page=2, for example, becomes /api/v3/history?page=2.
     */
    @GET("/api/v3/history")
    suspend fun getHistory(
        @Query("page") page: Int
    ): BaseResponse<ArticleHistoryListBean>

    // 删除历史记录
    @FormUrlEncoded
    @POST("/api/v3/history-delete")
    suspend fun delHistory(
        @Field("type") type: String,
        @Field("his_id") hisId: String
    ): BaseResponse<JsonObject>

    // 注销
    @POST("/api/v3/signout")
    suspend fun signOut(): BaseResponse<JsonObject>

    // 获取配置
    @GET("/api/v3/sys-config")
    suspend fun getSysConfig(): BaseResponse<SysConfigBean>

    // 文章内容
    @GET("/api/v3/article-info")
    suspend fun getArticleInfo(@Query("id") id: String): BaseResponse<ArticleInfo>

    // 保存临时token
    @FormUrlEncoded
    @POST("/api/v3/temp")
    suspend fun temp(@Field("random_str") randomStr: String): BaseResponse<TempBean>

    // 获取子分类列表
    @GET("/api/v3/sub-cate")
    suspend fun getSubCate(
        @Query("cid") cid: Int,
        @Query("page") page: Int
    ): BaseResponse<SubCateBean>

    // 获取案例详情
    @GET("/api/v3/case-study-info")
    suspend fun getCaseStudyInfo(@Query("id") id: String): BaseResponse<CaseStudyBean>

    // 保存数据
    @FormUrlEncoded
    @POST("/api/v3/consult-content")
    suspend fun consultContent(
        @Field("phone") phone: String,
        @Field("cate_id") cateId: String,
        @Field("title") title: String,
        @Field("type") type: String
    ): BaseResponse<JsonObject>

    // 埋点上报
    @FormUrlEncoded
    @POST("/api/v3/app_adsup_trigger")
    suspend fun maidian(
        @Field("type") type: Int,
        @Field("type_info") typeInfo: String,
        @Field("type_data") typeData: String = "",
    ): BaseResponse<JsonObject>

}

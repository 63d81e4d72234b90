/*
 * Runs each backend request for the screens and delivers its result. Each public method builds a
 * request against the Retrofit service and wraps it in ApiRepository.safeApiCall. safeLaunchFlow
 * then runs it on viewModelScope. Results reach the caller either through an ICallback or through
 * a LiveData field the UI observes. Some requests are built by helper objects that receive this
 * view model, while the handler objects adapt the outcome to the callback. initPrivacyTv is
 * separate from the requests: it builds consent text with links.
 */
package com.landevan.ajcxptrj.base

import android.content.Context
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.landevan.ajcxptrj.bean.ArticleHistoryListBean
import com.landevan.ajcxptrj.bean.ArticleInfo
import com.landevan.ajcxptrj.bean.ArticleListBean
import com.landevan.ajcxptrj.bean.CaseStudyBean
import com.landevan.ajcxptrj.bean.CategoriesBean
import com.landevan.ajcxptrj.bean.DeviceBean
import com.landevan.ajcxptrj.bean.SubCateBean
import com.landevan.ajcxptrj.bean.SysConfigBean
import com.landevan.ajcxptrj.bean.TempBean
import com.landevan.ajcxptrj.bean.UserBean
import com.landevan.ajcxptrj.biz.APPConstants
import com.landevan.ajcxptrj.net.ApiRepository
import com.landevan.ajcxptrj.net.IApiService
import com.landevan.ajcxptrj.net.ICallback
import com.landevan.ajcxptrj.net.RetrofitClient
import com.landevan.ajcxptrj.ui.activity.LoginActivity
import com.landevan.ajcxptrj.utils.AppUtils
import com.zenvira.toollib.CoreUtils
import com.zenvira.toollib.CoreViewModel
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import java.util.UUID

class BaseViewModel : CoreViewModel() {

    /**
     * Internal, so code in the same module that is handed this view model, such as the request
     * helpers below, can reach the service.
     */
    internal val apiService: IApiService = RetrofitClient.instance.create(IApiService::class.java)
    /**
     * One repository instance is shared by every request, and its safeApiCall wraps each service
     * call before safeLaunchFlow runs it.
     */
    private val repository = ApiRepository()

    /**
     * Runs the request in the view model scope and hands the result or the error message to the blocks.
     */
    private fun <T> safeLaunchFlow(
        requestCall: suspend () -> T,
        successBlock: (T) -> Unit,
        errorBlock: ((String) -> Unit)? = null
    ) {
        viewModelScope.launch {
            try {
                // successBlock runs only after requestCall returns without throwing. An exception
                // thrown inside successBlock itself is also caught below and routed to errorBlock.
                successBlock(requestCall())
            } catch (e: CancellationException) {
                throw e // Cancellation of viewModelScope (the view model cleared) reports nothing.
            } catch (e: Exception) {
                // A null message is passed on as an empty string, and with no errorBlock the
                // failure is dropped.
                errorBlock?.invoke(e.message ?: "")
            }
        }
    }

    /**
     * A new random UUID string is generated on every call, so repeated calls never send the same
     * value.
     */
    fun temp(call: ICallback<TempBean>) {
        safeLaunchFlow(
            requestCall = { repository.safeApiCall { apiService.temp(UUID.randomUUID().toString()) } },
            successBlock = { call.onSuccess(it) },
            errorBlock = { call.onFailure(it) }
        )
    }

    /**
     * The request and both outcome handlers are objects built around this view model and the
     * callback, rather than inline lambdas.
     */
    fun device(call: ICallback<DeviceBean>) {
        safeLaunchFlow(
            requestCall = { repository.safeApiCall(DeviceCall(this)) },
            successBlock = DeviceOnSuccess(call),
            errorBlock = DeviceOnFailure(call)
        )
    }

    fun sendCode(phone: String, call: ICallback<JsonObject>) {
        safeLaunchFlow(
            requestCall = { repository.safeApiCall { apiService.sendCode(phone) } },
            successBlock = { call.onSuccess(it) },
            errorBlock = { call.onFailure(it) }
        )
    }

    /**
     * Phone and code are passed unchanged to LoginRequest, and the outcome goes through the login
     * handlers to the callback.
     */
    fun login(phone: String, code: String, call: ICallback<UserBean>) {
        safeLaunchFlow(
            requestCall = { repository.safeApiCall { LoginRequest(this, phone, code)() } },
            successBlock = LoginSuccessHandler(call),
            errorBlock = LoginFailureHandler(call)
        )
    }

    fun getCategories(call: ICallback<List<CategoriesBean>>) {
        safeLaunchFlow(
            requestCall = { repository.safeApiCall { CategoriesRequest(this)() } },
            successBlock = CategoriesSuccessHandler(call),
            errorBlock = CategoriesFailureHandler(call)
        )
    }

    fun getSubCate(parentId: Int, page: Int, call: ICallback<SubCateBean>) {
        safeLaunchFlow(
            requestCall = { repository.safeApiCall { SubCateRequest(this, parentId, page)() } },
            successBlock = SubCateSuccessHandler(call),
            errorBlock = SubCateFailureHandler(call)
        )
    }

    fun getArticleList(cateId: String, page: Int, call: ICallback<ArticleListBean>) {
        safeLaunchFlow(
            requestCall = { repository.safeApiCall(ArticleListCall(this, cateId, page)) },
            successBlock = ArticleListOnSuccess(call),
            errorBlock = ArticleListOnFailure(call)
        )
    }

    fun getHistory(page: Int, call: ICallback<ArticleHistoryListBean>) {
        safeLaunchFlow(
            requestCall = { repository.safeApiCall { HistoryRequest(this, page)() } },
            successBlock = HistorySuccessHandler(call),
            errorBlock = HistoryFailureHandler(call)
        )
    }

    /**
     * Both type and hisId are passed unchanged to DelHistoryCall, so the server receives exactly
     * what the caller gave.
     */
    fun delHistory(type: String, hisId: String, call: ICallback<JsonObject>) {
        safeLaunchFlow(
            requestCall = { repository.safeApiCall(DelHistoryCall(this, type, hisId)) },
            successBlock = DelHistoryOnSuccess(call),
            errorBlock = DelHistoryOnFailure(call)
        )
    }

    fun signOut(call: ICallback<JsonObject>) {
        safeLaunchFlow(
            requestCall = { repository.safeApiCall { apiService.signOut() } },
            successBlock = { call.onSuccess(it) },
            errorBlock = { call.onFailure(it) }
        )
    }

    /**
     * Unlike the four-argument overload further down, this one reports the outcome to the caller
     * through the ICallback.
     */
    fun consultContent(
        phone: String,
        cateId: String,
        title: String,
        type: String,
        call: ICallback<JsonObject>
    ) {
        safeLaunchFlow(
            requestCall = { repository.safeApiCall(ConsultContentCall(this, phone, cateId, title, type)) },
            successBlock = ConsultContentOnSuccess(call),
            errorBlock = ConsultContentOnFailure(call)
        )
    }


    /**
     * viewModelScope runs on the main dispatcher, so the success block can set value directly.
     * Only a successful call replaces the current value.
     */
    val lawBean = MutableLiveData<ArticleInfo>()

    fun getLaw(id: String) {
        safeLaunchFlow(
            requestCall = { repository.safeApiCall { LawRequest(this, id)() } },
            successBlock = {
                lawBean.value = it
            },
            errorBlock = LawFailureHandler
        )
    }

    /**
     * Only a successful request updates this LiveData, and failures are handed to
     * CaseStudyInfoIgnoreFailure.
     */
    val caseStudyBean = MutableLiveData<CaseStudyBean>()

    fun getCaseStudyInfo(id: String) {
        safeLaunchFlow(
            requestCall = { repository.safeApiCall(CaseStudyInfoCall(this, id)) },
            successBlock = { caseStudyBean.value = it },
            errorBlock = CaseStudyInfoIgnoreFailure
        )
    }

    /**
     * This overload takes no callback and uses ConsultContentRetryCall instead of
     * ConsultContentCall. The caller is never told the outcome, because both handlers are fixed
     * objects.
     */
    fun consultContent(phone: String, cateId: String, title: String, type: String) {
        safeLaunchFlow(
            requestCall = { repository.safeApiCall(ConsultContentRetryCall(this, phone, cateId, title, type)) },
            successBlock = ConsultContentIgnoreSuccess,
            errorBlock = ConsultContentIgnoreFailure
        )
    }

    fun getSysConfig(call: ICallback<SysConfigBean>) {
        safeLaunchFlow(
            requestCall = { repository.safeApiCall { SysConfigRequest(this)() } },
            successBlock = SysConfigSuccessHandler(call),
            errorBlock = SysConfigFailureHandler(call)
        )
    }

    /**
     * Casts the application context to BaseApplication, which throws if the application is another
     * class. Nothing happens when there is no current activity. Otherwise LoginActivity is started
     * and the current activity is finished, so back does not return to it.
     */
    internal fun redirectToLogin() {
        (CoreUtils.getContext() as BaseApplication).currentActivity?.let {
            it.startActivity(Intent(it, LoginActivity::class.java))
            it.finish()
        }
    }

    /**
     * Fills the text view with the consent text linking to the user agreement and the privacy policy.
     */
    fun initPrivacyTv(context: Context, textView: TextView) {
        textView.apply {
            // Adds 8 pixels of extra spacing between lines, with the multiplier of 1 leaving
            // normal spacing otherwise.
            setLineSpacing(8f, 1f)
            // Without LinkMovementMethod the clickable spans from generateSpan would show but not
            // react to taps.
            movementMethod = LinkMovementMethod.getInstance()
            // Clears any earlier text first, so calling this twice on the same view does not
            // append the consent text again.
            text = ""
            append("同意 ")
            // Each span links its bracketed label to the URL constant beside it, making the
            // agreement and the policy separate links.
            append(AppUtils.generateSpan(context, "《用户协议》", APPConstants.URL_USER_AGREEMENT))
            append("和")
            append(AppUtils.generateSpan(context, "《隐私政策》", APPConstants.URL_PRIVATE_AGREEMENT))
        }
    }
}

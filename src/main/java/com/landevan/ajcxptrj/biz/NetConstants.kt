/*
 * Holds the mutable API root from which the request client and the page addresses are derived.
 */
package com.landevan.ajcxptrj.biz

object NetConstants {
    /**
     * 接口根地址，必须以"/"结尾；测试和启动命令会改成其服务器所占的端口。
     * RetrofitClient 首次使用时读取，之后再改不影响已建好的实例。
     */
    var api_url = "http://127.0.0.1:8080/"

    /** 版本与渠道的业务配置 */
    val config_url get() = api_url + "appconfig/falv/version_business_control.json"
}

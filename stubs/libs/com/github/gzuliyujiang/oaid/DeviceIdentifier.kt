// Stand-in for com.github.gzuliyujiang:Android_CN_OAID, which the registry does not serve.
// This host has no OAID provider, so getOAID answers an empty string.
package com.github.gzuliyujiang.oaid

import android.app.Application
import android.content.Context

object DeviceIdentifier {
    @JvmStatic
    fun register(application: Application?) {
    }

    @JvmStatic
    fun getOAID(context: Context): String = ""
}

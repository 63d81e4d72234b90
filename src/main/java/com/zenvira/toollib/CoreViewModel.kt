/*
 * MMKV must be initialised before any subclass is constructed.
 */
package com.zenvira.toollib

import androidx.lifecycle.ViewModel
import com.tencent.mmkv.MMKV

/**
 * 基类ViewModel，带一个默认的MMKV供页面读写本地配置
 */
open class CoreViewModel : ViewModel() {
    val mmkv: MMKV = MMKV.defaultMMKV()
}

/*
 * Failure handler that ignores its message, null or not, with no effect.
 */
package com.landevan.ajcxptrj.base

internal object ConsultContentIgnoreFailure : (String?) -> Unit {
    override fun invoke(it: String?) {}
}

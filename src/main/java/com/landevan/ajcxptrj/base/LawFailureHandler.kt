package com.landevan.ajcxptrj.base

/**
 * Holds no callback, so one shared object serves every law request.
 */
object LawFailureHandler : (String?) -> Unit {
    override fun invoke(error: String?) {
        // Failures are ignored.
    }
}

/*
 * Failure handler that drops every message, null included, doing nothing.
 */
package com.landevan.ajcxptrj.base

internal object CaseStudyInfoIgnoreFailure : (String?) -> Unit {
    override fun invoke(it: String?) {}
}

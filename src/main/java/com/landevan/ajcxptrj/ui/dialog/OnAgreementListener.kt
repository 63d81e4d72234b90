/*
 * Callbacks the terms dialog fires on accept or decline, before dismissing itself.
 */
package com.landevan.ajcxptrj.ui.dialog

interface OnAgreementListener {
    fun onAgree()
    fun onDisagree()
}

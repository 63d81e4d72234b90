/*
 * Raised by ApiRepository when a response carries code 422.
 */
package com.landevan.ajcxptrj.net

class LoginRequiredException(message: String) : Exception(message)

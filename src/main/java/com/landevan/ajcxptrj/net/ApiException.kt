/*
 * Carries the readable error message that ApiRepository raises for failed requests.
 */
package com.landevan.ajcxptrj.net

class ApiException(message: String) : Exception(message)

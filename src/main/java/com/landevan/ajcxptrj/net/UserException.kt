package com.landevan.ajcxptrj.net

/**
 * 文件描述：自定义错误
 */
class UserException(message: String) : Exception(message)

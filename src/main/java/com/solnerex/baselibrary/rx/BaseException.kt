package com.solnerex.baselibrary.rx

/**
 * A response whose code is not the success code.
 */
class BaseException(val code: Int, message: String) : Throwable(message)

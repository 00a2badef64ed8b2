package com.bridario.lib_common.kotlin.http

/**
 * A reply whose code is not the success code, raised while the reply is read.
 */
class ErrorResult(val code: Int, val msg: String?) : RuntimeException(msg)

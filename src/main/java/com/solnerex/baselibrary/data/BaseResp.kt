package com.solnerex.baselibrary.data

/**
 * The envelope of every response: code 100 means success, see BaseFunc.
 */
class BaseResp<T>(val code: Int, val errorMsg: String, val data: T)

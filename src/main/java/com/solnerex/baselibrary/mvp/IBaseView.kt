/*
 * What a screen offers its presenter: loading shown or hidden, and an error text.
 */
package com.solnerex.baselibrary.mvp

interface IBaseView {
    fun showLoading()
    fun hideLoading()
    fun onError(text: String)
}

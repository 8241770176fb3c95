/*
 * Presenter contract: onAttach hands it a view of type V, and onDetach takes no argument.
 */
package com.solnerex.baselibrary.mvp

interface IBasePresenter<V : IBaseView> {
    fun onAttach(view: V)
    fun onDetach()
}

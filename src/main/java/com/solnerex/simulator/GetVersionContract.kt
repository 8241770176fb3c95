/*
 * MVP contract for the version check: the view receives the fetched AppConfigBean, and the
 * presenter attaches to that view.
 */
package com.solnerex.simulator

import com.solnerex.baselibrary.mvp.IBasePresenter
import com.solnerex.baselibrary.mvp.IBaseView
import com.solnerex.simulator.data.AppConfigBean

interface GetVersionContract {

    interface View : IBaseView {
        fun getVersionResult(result: AppConfigBean)
    }

    interface Presenter : IBasePresenter<View>
}

/*
 * Thin data source for the app config. It creates a new AppApi proxy from the shared
 * RetrofitFactory on every call and returns the request's Observable unchanged.
 */
package com.solnerex.simulator.data.repository

import com.solnerex.baselibrary.data.BaseResp
import com.solnerex.baselibrary.data.net.RetrofitFactory
import com.solnerex.simulator.data.AppConfigBean
import com.solnerex.simulator.data.api.AppApi
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class AppRepository @Inject constructor() {

    fun getVersion(): Observable<BaseResp<AppConfigBean>> {
        return RetrofitFactory.instance.create(AppApi::class.java).getVersion()
    }

}

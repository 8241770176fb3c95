/*
 * Retrofit API for the app config JSON. The @GET value is an absolute URL, so it replaces any base
 * URL.
 */
package com.solnerex.simulator.data.api

import com.solnerex.baselibrary.data.BaseResp
import com.solnerex.simulator.data.AppConfigBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

interface AppApi {
    @GET("https://static.vendor.example/robot/config/simulator_robot_app_config.json")
    fun getVersion():Observable<BaseResp<AppConfigBean>>
}

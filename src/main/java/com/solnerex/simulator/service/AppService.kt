/*
 * Contract for fetching the app config without the BaseResp wrapper.
 */
package com.solnerex.simulator.service

import com.solnerex.simulator.data.AppConfigBean
import io.reactivex.rxjava3.core.Observable

interface AppService {
    fun getVersion(): Observable<AppConfigBean>
}

/*
 * Implements AppService by calling AppRepository and unwrapping BaseResp with the base library's
 * convert extension. Dagger injects the repository as a field after construction. Calling
 * getVersion before that injection throws UninitializedPropertyAccessException.
 */
package com.solnerex.simulator.service.impl

import com.solnerex.baselibrary.ext.convert
import com.solnerex.simulator.data.AppConfigBean
import com.solnerex.simulator.data.repository.AppRepository
import com.solnerex.simulator.service.AppService
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class AppServiceImpl @Inject constructor() : AppService {

    @Inject
    lateinit var repository: AppRepository
    override fun getVersion(): Observable<AppConfigBean> {
        return repository.getVersion().convert()
    }
}

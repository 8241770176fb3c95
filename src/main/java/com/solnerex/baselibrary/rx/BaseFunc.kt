/*
 * Unwraps a response for an Rx chain: code 100 emits its data, while any other code, or a null
 * response (code 111), emits BaseException with errorMsg.
 */
package com.solnerex.baselibrary.rx

import com.solnerex.baselibrary.data.BaseResp
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class BaseFunc<T> : Function<BaseResp<T>?, Observable<T>> {
    override fun apply(t: BaseResp<T>?): Observable<T> {
        return if (t?.code == 100) {
            Observable.just(t?.data)
        } else {
            Observable.error(BaseException((t?.code ?: 111), (t?.errorMsg ?: "")))
        }
    }
}

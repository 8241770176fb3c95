/*
 * Turns a response into a success flag: code 100 emits true and drops the data, while other codes,
 * or a null response (code 111, empty message), emit BaseException.
 */
package com.solnerex.baselibrary.rx

import com.solnerex.baselibrary.data.BaseResp
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class BaseFuncBoolean<T> : Function<BaseResp<T>?, Observable<Boolean>> {
    override fun apply(t: BaseResp<T>?): Observable<Boolean> {
        return if (t?.code == 100) {
            Observable.just(true)
        } else {
            Observable.error(BaseException((t?.code ?: 111), (t?.errorMsg ?: "")))
        }
    }
}

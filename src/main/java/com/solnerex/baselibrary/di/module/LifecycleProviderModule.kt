/*
 * Hands the RxLifecycle provider given at construction to Dagger, returning that same object on
 * every call.
 */
package com.solnerex.baselibrary.di.module

import com.trello.rxlifecycle4.LifecycleProvider
import dagger.Module
import dagger.Provides

@Module
class LifecycleProviderModule(private val lifecycleProvider: LifecycleProvider<*>) {
    @Provides
    fun provideLifecycleProvider(): LifecycleProvider<*> {
        return lifecycleProvider
    }
}

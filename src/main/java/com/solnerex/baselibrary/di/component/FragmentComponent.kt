/*
 * Dagger component for one fragment: it depends on AppComponent and exposes the host activity, the
 * context and the lifecycle provider from FragmentModule and LifecycleProviderModule.
 */
package com.solnerex.baselibrary.di.component

import android.app.Activity
import android.content.Context
import com.solnerex.baselibrary.di.module.FragmentModule
import com.solnerex.baselibrary.di.module.LifecycleProviderModule
import com.trello.rxlifecycle4.LifecycleProvider
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [FragmentModule::class, LifecycleProviderModule::class])
interface FragmentComponent {
    fun activity(): Activity
    fun context(): Context
    fun lifecycleProvider(): LifecycleProvider<*>
}

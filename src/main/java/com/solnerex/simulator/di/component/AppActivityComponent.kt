/*
 * Dagger component for LaunchActivity, scoped by ComponentScope. It draws its bindings from the
 * base ActivityComponent and from HomeModule.
 */
package com.solnerex.simulator.di.component

import com.solnerex.baselibrary.di.component.ActivityComponent
import com.solnerex.baselibrary.di.scope.ComponentScope
import com.solnerex.simulator.LaunchActivity
import com.solnerex.simulator.di.module.HomeModule
import dagger.Component

@ComponentScope
@Component(dependencies = [ActivityComponent::class], modules = [HomeModule::class])
interface AppActivityComponent {
    fun inject(activity: LaunchActivity)
}

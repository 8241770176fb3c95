/*
 * Supplies one activity to Dagger as both Activity and Context, so both bindings are the same
 * object.
 */
package com.solnerex.baselibrary.di.module

import android.app.Activity
import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val activity: Activity) {
    @Provides
    fun provideActivity(): Activity {
        return activity
    }

    @Provides
    fun provideContext(): Context {
        return activity
    }
}

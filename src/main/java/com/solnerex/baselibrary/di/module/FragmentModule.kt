/*
 * Gives Dagger a fragment's host activity and context; requireActivity and requireContext throw
 * IllegalStateException when the fragment is not attached.
 */
package com.solnerex.baselibrary.di.module

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
class FragmentModule(private val fragment: Fragment) {
    @Provides
    fun provideActivity(): Activity {
        return fragment.requireActivity()
    }

    @Provides
    fun provideContext(): Context {
        return fragment.requireContext()
    }
}

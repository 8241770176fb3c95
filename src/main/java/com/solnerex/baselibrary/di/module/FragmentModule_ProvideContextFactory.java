/*
 * Supplies Context from a FragmentModule; get defers to the module every time, so the fragment
 * must be attached when get is called.
 */
package com.solnerex.baselibrary.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FragmentModule_ProvideContextFactory implements Factory<Context> {
  // Holds the module; nothing else is kept between calls.
  private final FragmentModule module;

  public FragmentModule_ProvideContextFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static FragmentModule_ProvideContextFactory create(FragmentModule module) {
    return new FragmentModule_ProvideContextFactory(module);
  }

  public static Context provideContext(FragmentModule instance) {
    // checkNotNullFromProvides rejects a null Context with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

/*
 * Supplies Context from an ActivityModule through Dagger's Factory interface; every get calls the
 * module again.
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
public final class ActivityModule_ProvideContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvideContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ActivityModule_ProvideContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ActivityModule instance) {
    // A null from provideContext becomes a NullPointerException here; for this module the Context
    // is the activity itself.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}

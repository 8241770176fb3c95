/*
 * Dagger Factory for LifecycleProvider<?> that reads the provider from a LifecycleProviderModule
 * on each get; since the module holds one object, every get returns that same provider.
 */
package com.solnerex.baselibrary.di.module;

import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LifecycleProviderModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider<?>> {
  private final LifecycleProviderModule module;

  public LifecycleProviderModule_ProvideLifecycleProviderFactory(LifecycleProviderModule module) {
    this.module = module;
  }

  @Override
  public LifecycleProvider<?> get() {
    return provideLifecycleProvider(module);
  }

  public static LifecycleProviderModule_ProvideLifecycleProviderFactory create(LifecycleProviderModule module) {
    return new LifecycleProviderModule_ProvideLifecycleProviderFactory(module);
  }

  public static LifecycleProvider<?> provideLifecycleProvider(LifecycleProviderModule instance) {
    // A null from the module becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycleProvider());
  }
}

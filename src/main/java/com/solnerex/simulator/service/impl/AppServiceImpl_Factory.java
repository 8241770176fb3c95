/*
 * Creates AppServiceImpl through its no-argument constructor and fills in its repository field
 * afterwards.
 */
package com.solnerex.simulator.service.impl;

import com.solnerex.simulator.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppServiceImpl_Factory implements Factory<AppServiceImpl> {
  private final Provider<AppRepository> repositoryProvider;

  public AppServiceImpl_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppServiceImpl get() {
    // Construction and injection are separate steps. newInstance alone leaves the repository
    // unset, so callers that use it, as the activity component does, must inject the field
    // themselves.
    AppServiceImpl instance = newInstance();
    AppServiceImpl_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static AppServiceImpl_Factory create(Provider<AppRepository> repositoryProvider) {
    return new AppServiceImpl_Factory(repositoryProvider);
  }

  public static AppServiceImpl newInstance() {
    return new AppServiceImpl();
  }
}

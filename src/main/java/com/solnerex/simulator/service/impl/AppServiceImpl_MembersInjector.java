/*
 * Sets AppServiceImpl's repository field on an existing instance. The repository comes either from
 * the stored Provider, which is asked for one on every injectMembers call, or from the caller
 * through the static injectRepository.
 */
package com.solnerex.simulator.service.impl;

import com.solnerex.simulator.data.repository.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppServiceImpl_MembersInjector implements MembersInjector<AppServiceImpl> {
  private final Provider<AppRepository> repositoryProvider;

  public AppServiceImpl_MembersInjector(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AppServiceImpl> create(
      Provider<AppRepository> repositoryProvider) {
    return new AppServiceImpl_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(AppServiceImpl instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(AppServiceImpl instance, AppRepository repository) {
    // Writes the field directly, so the field must stay visible to this package, and any value,
    // including null, is stored as given.
    instance.repository = repository;
  }
}

/*
 * Supplies AppService by passing an AppServiceImpl to HomeModule's provider method. This happens
 * either through get, which asks the stored Provider for a new implementation on each call, or
 * through the static provideAppService, which callers use with an instance they already hold.
 */
package com.solnerex.simulator.di.module;

import com.solnerex.simulator.service.AppService;
import com.solnerex.simulator.service.impl.AppServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeModule_ProvideAppServiceFactory implements Factory<AppService> {
  private final HomeModule module;

  private final Provider<AppServiceImpl> appServiceProvider;

  public HomeModule_ProvideAppServiceFactory(HomeModule module,
      Provider<AppServiceImpl> appServiceProvider) {
    this.module = module;
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public AppService get() {
    return provideAppService(module, appServiceProvider.get());
  }

  public static HomeModule_ProvideAppServiceFactory create(HomeModule module,
      Provider<AppServiceImpl> appServiceProvider) {
    return new HomeModule_ProvideAppServiceFactory(module, appServiceProvider);
  }

  public static AppService provideAppService(HomeModule instance, AppServiceImpl appService) {
    // A null return from the module's method raises a NullPointerException here instead of
    // reaching an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAppService(appService));
  }
}

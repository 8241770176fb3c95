/*
 * Fills the injectable fields of a GetVersionPresenter that already exists. injectMembers pulls
 * one value from each of its three providers and hands the lifecycle provider and context to
 * BasePresenter_MembersInjector, then sets appService itself. The static injectAppService is also
 * called by GetVersionPresenter_Factory.get(), so both paths set appService the same way.
 */
package com.solnerex.simulator;

import android.content.Context;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.solnerex.baselibrary.mvp.presenter.BasePresenter_MembersInjector;
import com.solnerex.simulator.service.AppService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetVersionPresenter_MembersInjector
    implements MembersInjector<GetVersionPresenter> {
  private final Provider<LifecycleProvider<?>> mLifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AppService> appServiceProvider;

  public GetVersionPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> mLifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<AppService> appServiceProvider) {
    this.mLifecycleProvider = mLifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.appServiceProvider = appServiceProvider;
  }

  public static MembersInjector<GetVersionPresenter> create(
      Provider<LifecycleProvider<?>> mLifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<AppService> appServiceProvider) {
    return new GetVersionPresenter_MembersInjector(mLifecycleProvider, mContextProvider, appServiceProvider);
  }

  @Override
  public void injectMembers(GetVersionPresenter instance) {
    BasePresenter_MembersInjector.injectMLifecycleProvider(instance, mLifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    injectAppService(instance, appServiceProvider.get());
  }

  /**
   * Writes straight to the appService field, so that field must be reachable from this package; a
   * null argument is stored as it is.
   */
  public static void injectAppService(GetVersionPresenter instance, AppService appService) {
    instance.appService = appService;
  }
}

/*
 * Builds wired GetVersionPresenter objects for Dagger. Each get() call creates a fresh presenter
 * through newInstance(), then fills its base-class lifecycle provider and context and its own
 * appService from the three providers held since construction. The providers are read again on
 * every get(), so whether the injected values are shared depends on what those providers return.
 * create() and the public constructor are two equal ways to obtain the factory.
 */
package com.solnerex.simulator;

import android.content.Context;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.solnerex.baselibrary.mvp.presenter.BasePresenter_MembersInjector;
import com.solnerex.simulator.service.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVersionPresenter_Factory implements Factory<GetVersionPresenter> {
  private final Provider<LifecycleProvider<?>> mLifecycleProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AppService> appServiceProvider;

  public GetVersionPresenter_Factory(
      Provider<LifecycleProvider<?>> mLifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<AppService> appServiceProvider) {
    this.mLifecycleProvider = mLifecycleProvider;
    this.mContextProvider = mContextProvider;
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public GetVersionPresenter get() {
    // The presenter is built with its no-argument constructor and receives its dependencies as
    // fields afterwards, in the same order injectMembers in GetVersionPresenter_MembersInjector
    // uses: base-class fields first, then appService.
    GetVersionPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectMLifecycleProvider(instance, mLifecycleProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    GetVersionPresenter_MembersInjector.injectAppService(instance, appServiceProvider.get());
    return instance;
  }

  public static GetVersionPresenter_Factory create(
      Provider<LifecycleProvider<?>> mLifecycleProvider,
      Provider<Context> mContextProvider,
      Provider<AppService> appServiceProvider) {
    return new GetVersionPresenter_Factory(mLifecycleProvider, mContextProvider, appServiceProvider);
  }

  public static GetVersionPresenter newInstance() {
    return new GetVersionPresenter();
  }
}

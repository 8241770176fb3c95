/*
 * Assigns the lifecycle provider and context fields of a BasePresenter from two providers, either
 * all at once through injectMembers or one at a time through the static setters.
 */
package com.solnerex.baselibrary.mvp.presenter;

import android.content.Context;

import com.solnerex.baselibrary.mvp.IBaseView;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BasePresenter_MembersInjector<V extends IBaseView> implements MembersInjector<BasePresenter<V>> {
  // Gives one value per injectMembers call; the provider decides whether that value is shared.
  private final Provider<LifecycleProvider<?>> mLifecycleProvider;

  private final Provider<Context> mContextProvider;

  public BasePresenter_MembersInjector(Provider<LifecycleProvider<?>> mLifecycleProvider,
      Provider<Context> mContextProvider) {
    this.mLifecycleProvider = mLifecycleProvider;
    this.mContextProvider = mContextProvider;
  }

  public static <V extends IBaseView> MembersInjector<BasePresenter<V>> create(
      Provider<LifecycleProvider<?>> mLifecycleProvider, Provider<Context> mContextProvider) {
    return new BasePresenter_MembersInjector<V>(mLifecycleProvider, mContextProvider);
  }

  @Override
  public void injectMembers(BasePresenter<V> instance) {
    // The lifecycle provider goes first, then the context; each provider's get runs once per
    // presenter.
    injectMLifecycleProvider(instance, mLifecycleProvider.get());
    injectMContext(instance, mContextProvider.get());
  }

  public static <V extends IBaseView> void injectMLifecycleProvider(BasePresenter<V> instance,
      LifecycleProvider<?> mLifecycleProvider) {
    // Writes the field directly, so that field must stay accessible from this package.
    instance.mLifecycleProvider = mLifecycleProvider;
  }

  public static <V extends IBaseView> void injectMContext(BasePresenter<V> instance,
      Context mContext) {
    instance.mContext = mContext;
  }
}

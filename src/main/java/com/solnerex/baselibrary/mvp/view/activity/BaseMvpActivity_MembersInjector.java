/*
 * Sets the mPresenter field of a BaseMvpActivity from a Provider of P, through injectMembers or
 * the static injectMPresenter.
 */
package com.solnerex.baselibrary.mvp.view.activity;

import androidx.viewbinding.ViewBinding;

import com.solnerex.baselibrary.mvp.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseMvpActivity_MembersInjector<VB extends ViewBinding, P extends BasePresenter<?>>
    implements MembersInjector<BaseMvpActivity<VB, P>> {
  // The presenter source; this class keeps no presenter itself.
  private final Provider<P> mPresenterProvider;

  public BaseMvpActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <VB extends ViewBinding, P extends BasePresenter<?>> MembersInjector<BaseMvpActivity<VB, P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseMvpActivity_MembersInjector<VB, P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpActivity<VB, P> instance) {
    // One get per injection, so each injected activity receives whatever the provider returns at
    // that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <VB extends ViewBinding, P extends BasePresenter<?>> void injectMPresenter(
      BaseMvpActivity<VB, P> instance, P mPresenter) {
    // A direct field write, so mPresenter must stay accessible from this package.
    instance.mPresenter = mPresenter;
  }
}

/*
 * Builds a FragmentComponent from a FragmentModule, a LifecycleProviderModule and an AppComponent,
 * all required. builder() returns a Builder whose setters reject null immediately, and build
 * throws if any of the three was never set. The Activity and the Context come from the
 * FragmentModule through DoubleCheck-wrapped providers, so each is produced once and reused by
 * that component. The lifecycle provider is instead requested from its module on every call.
 */
package com.solnerex.baselibrary.di.component;

import android.app.Activity;
import android.content.Context;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.solnerex.baselibrary.di.module.FragmentModule;
import com.solnerex.baselibrary.di.module.FragmentModule_ProvideActivityFactory;
import com.solnerex.baselibrary.di.module.FragmentModule_ProvideContextFactory;
import com.solnerex.baselibrary.di.module.LifecycleProviderModule;
import com.solnerex.baselibrary.di.module.LifecycleProviderModule_ProvideLifecycleProviderFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent {
  private DaggerFragmentComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class FragmentComponentImpl implements FragmentComponent {
    private final LifecycleProviderModule lifecycleProviderModule;

    private final FragmentComponentImpl fragmentComponentImpl = this;

    private Provider<Activity> provideActivityProvider;

    private Provider<Context> provideContextProvider;

    private FragmentComponentImpl(FragmentModule fragmentModuleParam,
        LifecycleProviderModule lifecycleProviderModuleParam,
        AppComponent appComponentParam) {
      // Kept as a field because lifecycleProvider calls into this module each time, unlike the
      // FragmentModule, which only the factories hold.
      this.lifecycleProviderModule = lifecycleProviderModuleParam;
      initialize(fragmentModuleParam, lifecycleProviderModuleParam, appComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final FragmentModule fragmentModuleParam,
        final LifecycleProviderModule lifecycleProviderModuleParam,
        final AppComponent appComponentParam) {
      // Memoized: the first get() calls the FragmentModule method, and every later get() on this
      // component returns that same object.
      this.provideActivityProvider = DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(fragmentModuleParam));
      this.provideContextProvider = DoubleCheck.provider(FragmentModule_ProvideContextFactory.create(fragmentModuleParam));
    }

    @Override
    public Activity activity() {
      return provideActivityProvider.get();
    }

    @Override
    public Context context() {
      return provideContextProvider.get();
    }

    @Override
    public LifecycleProvider<?> lifecycleProvider() {
      // Each call invokes the module method anew, and no result is cached by the component.
      return LifecycleProviderModule_ProvideLifecycleProviderFactory.provideLifecycleProvider(lifecycleProviderModule);
    }
  }

  public static final class Builder {
    private FragmentModule fragmentModule;

    private LifecycleProviderModule lifecycleProviderModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Setters may come in any order and may be repeated, and the last non-null value is kept.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder lifecycleProviderModule(LifecycleProviderModule lifecycleProviderModule) {
      this.lifecycleProviderModule = Preconditions.checkNotNull(lifecycleProviderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each input is checked in turn. For example, omitting appComponent makes build throw an
     * IllegalStateException naming AppComponent before any provider is created.
     */
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(lifecycleProviderModule, LifecycleProviderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FragmentComponentImpl(fragmentModule, lifecycleProviderModule, appComponent);
    }
  }
}

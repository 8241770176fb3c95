/*
 * Builds an ActivityComponent from three required inputs: an ActivityModule, a
 * LifecycleProviderModule and an AppComponent. Callers get a Builder from builder(), set each
 * input with its setter, which rejects null at once, and call build, which throws if any input was
 * never set. The component serves the Activity and the Context from the ActivityModule through
 * DoubleCheck-wrapped providers. Each of these is therefore computed once on first request and
 * then reused for the life of the component, while the lifecycle provider is fetched from its
 * module on every call.
 */
package com.solnerex.baselibrary.di.component;

import android.app.Activity;
import android.content.Context;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.solnerex.baselibrary.di.module.ActivityModule;
import com.solnerex.baselibrary.di.module.ActivityModule_ProvideActivityFactory;
import com.solnerex.baselibrary.di.module.ActivityModule_ProvideContextFactory;
import com.solnerex.baselibrary.di.module.LifecycleProviderModule;
import com.solnerex.baselibrary.di.module.LifecycleProviderModule_ProvideLifecycleProviderFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent {
  private DaggerActivityComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class ActivityComponentImpl implements ActivityComponent {
    private final LifecycleProviderModule lifecycleProviderModule;

    private final ActivityComponentImpl activityComponentImpl = this;

    private Provider<Activity> provideActivityProvider;

    private Provider<Context> provideContextProvider;

    private ActivityComponentImpl(ActivityModule activityModuleParam,
        LifecycleProviderModule lifecycleProviderModuleParam,
        AppComponent appComponentParam) {
      // Stored because lifecycleProvider reads this module on each call, whereas the
      // ActivityModule is only captured by the factories in initialize.
      this.lifecycleProviderModule = lifecycleProviderModuleParam;
      initialize(activityModuleParam, lifecycleProviderModuleParam, appComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam,
        final LifecycleProviderModule lifecycleProviderModuleParam,
        final AppComponent appComponentParam) {
      // DoubleCheck.provider memoizes the factory. The first get() calls the module method, and
      // later calls return that same instance, with locking for concurrent first access.
      this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
      this.provideContextProvider = DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(activityModuleParam));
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
      // Not cached here, so each call goes straight to the module method and repeated calls may
      // yield different objects.
      return LifecycleProviderModule_ProvideLifecycleProviderFactory.provideLifecycleProvider(lifecycleProviderModule);
    }
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private LifecycleProviderModule lifecycleProviderModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Setters may be called in any order and repeated, and the last non-null value wins.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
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
     * All three inputs are checked before construction. For example, a builder given only
     * activityModule fails on LifecycleProviderModule with an IllegalStateException.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(lifecycleProviderModule, LifecycleProviderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ActivityComponentImpl(activityModule, lifecycleProviderModule, appComponent);
    }
  }
}

/*
 * Builds an AppComponent whose only binding is the Application, taken from an AppModule. The
 * Builder requires that module, rejecting null when it is set and its absence at build. The
 * component wraps the module's factory in DoubleCheck, so the Application is obtained once and the
 * same instance is returned on every application() call.
 */
package com.solnerex.baselibrary.di.component;

import android.app.Application;

import com.solnerex.baselibrary.di.module.AppModule;
import com.solnerex.baselibrary.di.module.AppModule_ProvideApplicationFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    private Provider<Application> provideApplicationProvider;

    private AppComponentImpl(AppModule appModuleParam) {

      initialize(appModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam) {
      this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
    }

    @Override
    public Application application() {
      // The first call runs the module method, and later calls return the cached result.
      return provideApplicationProvider.get();
    }
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws an IllegalStateException if appModule was never set, so a component never exists
      // without its module.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new AppComponentImpl(appModule);
    }
  }
}

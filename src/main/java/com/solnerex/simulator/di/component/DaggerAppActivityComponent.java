/*
 * Builds the object graph for LaunchActivity. The Builder collects a HomeModule and a parent
 * ActivityComponent, and the component implementation injects the activity's presenter. Each
 * inject call builds a new GetVersionPresenter, which gets a lifecycle provider and a context from
 * the parent component. The presenter also gets an AppService that HomeModule makes from a new
 * AppServiceImpl holding a new AppRepository. Nothing is cached, so every inject call creates a
 * fresh chain of these objects.
 */
package com.solnerex.simulator.di.component;

import com.solnerex.baselibrary.di.component.ActivityComponent;
import com.solnerex.baselibrary.mvp.presenter.BasePresenter_MembersInjector;
import com.solnerex.baselibrary.mvp.view.activity.BaseMvpActivity_MembersInjector;
import com.solnerex.simulator.GetVersionPresenter;
import com.solnerex.simulator.GetVersionPresenter_Factory;
import com.solnerex.simulator.GetVersionPresenter_MembersInjector;
import com.solnerex.simulator.LaunchActivity;
import com.solnerex.simulator.data.repository.AppRepository;
import com.solnerex.simulator.di.module.HomeModule;
import com.solnerex.simulator.di.module.HomeModule_ProvideAppServiceFactory;
import com.solnerex.simulator.service.AppService;
import com.solnerex.simulator.service.impl.AppServiceImpl;
import com.solnerex.simulator.service.impl.AppServiceImpl_Factory;
import com.solnerex.simulator.service.impl.AppServiceImpl_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerAppActivityComponent {
  private DaggerAppActivityComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private HomeModule homeModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder homeModule(HomeModule homeModule) {
      // Null is rejected here with a NullPointerException at the setter call, not later in build.
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * HomeModule is optional and defaults to a new instance, but a missing ActivityComponent makes
     * build throw.
     */
    public AppActivityComponent build() {
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new AppActivityComponentImpl(homeModule, activityComponent);
    }
  }

  private static final class AppActivityComponentImpl implements AppActivityComponent {
    private final ActivityComponent activityComponent;

    private final HomeModule homeModule;

    private final AppActivityComponentImpl appActivityComponentImpl = this;

    private AppActivityComponentImpl(HomeModule homeModuleParam,
        ActivityComponent activityComponentParam) {
      this.activityComponent = activityComponentParam;
      this.homeModule = homeModuleParam;
    }

    private AppServiceImpl appServiceImpl() {
      return injectAppServiceImpl(AppServiceImpl_Factory.newInstance());
    }

    private AppService appService() {
      // Calls the module's static provide method directly with a fresh AppServiceImpl instead of
      // going through a Provider, so the module's null check still applies.
      return HomeModule_ProvideAppServiceFactory.provideAppService(homeModule, appServiceImpl());
    }

    private GetVersionPresenter getVersionPresenter() {
      return injectGetVersionPresenter(GetVersionPresenter_Factory.newInstance());
    }

    @Override
    public void inject(LaunchActivity launchActivity) {
      injectLaunchActivity(launchActivity);
    }

    private AppServiceImpl injectAppServiceImpl(AppServiceImpl instance) {
      AppServiceImpl_MembersInjector.injectRepository(instance, new AppRepository());
      return instance;
    }

    private GetVersionPresenter injectGetVersionPresenter(GetVersionPresenter instance) {
      // Values from the parent component are null-checked, so a parent returning null fails here
      // with an exception. The two base presenter fields are set before the app service.
      BasePresenter_MembersInjector.injectMLifecycleProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.lifecycleProvider()));
      BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.context()));
      GetVersionPresenter_MembersInjector.injectAppService(instance, appService());
      return instance;
    }

    private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
      // Only the presenter field is injected, and the activity receives nothing else from this
      // component.
      BaseMvpActivity_MembersInjector.injectMPresenter(instance, getVersionPresenter());
      return instance;
    }
  }
}

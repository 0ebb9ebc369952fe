/*
 * Declares the app's dependency-injection component tree and the modules that link its levels.
 * SingletonC is the root; through the builder modules each component lists, it parents
 * ActivityRetainedC and ServiceC, ActivityRetainedC parents ActivityC and ViewModelC, ActivityC
 * parents FragmentC and ViewC, and FragmentC parents ViewWithFragmentC. A child can use all of its
 * ancestors' bindings. Each builder module exposes a child's Builder under the matching Hilt
 * builder interface, which the entry points implemented by the parent hand to Hilt's component
 * managers. Android classes get their fields filled through the injector interfaces each component
 * implements.
 */
package net.lorrotra.lorrotra;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

import net.lorrotra.data.internal.di.ApiModule;
import net.lorrotra.data.internal.di.DatabaseModule;
import net.lorrotra.data.internal.di.HiltWrapper_ImplsModule;
import net.lorrotra.data.internal.di.HiltWrapper_PaywallLoadersModule;
import net.lorrotra.data.internal.di.PreferencesModule;
import net.lorrotra.data.onboarding.review.internal.di.HiltWrapper_OnboardingModule;
import net.lorrotra.lorrotra.appwidgets.WidgetConfigActivity_GeneratedInjector;
import net.lorrotra.lorrotra.appwidgets.reseivers.WidgetLargeReceiver_GeneratedInjector;
import net.lorrotra.lorrotra.appwidgets.reseivers.WidgetMediumReceiver_GeneratedInjector;
import net.lorrotra.lorrotra.appwidgets.reseivers.WidgetSmallReceiver_GeneratedInjector;
import net.lorrotra.lorrotra.auth.AuthActivity_GeneratedInjector;
import net.lorrotra.lorrotra.auth.content.screens.change.password.ChangePasswordViewModel_HiltModules;
import net.lorrotra.lorrotra.auth.content.screens.login.LogInViewModel_HiltModules;
import net.lorrotra.lorrotra.auth.content.screens.otp.input.OtpInputViewModel_HiltModules;
import net.lorrotra.lorrotra.auth.content.screens.reset.password.ResetPasswordViewModel_HiltModules;
import net.lorrotra.lorrotra.auth.content.screens.sign.up.SignUpViewModel_HiltModules;
import net.lorrotra.lorrotra.gmail.import_.GmailImportActivityViewModel_HiltModules;
import net.lorrotra.lorrotra.gmail.import_.GmailImportActivity_GeneratedInjector;
import net.lorrotra.lorrotra.gmail.import_.screens.auto.import_.GmailAutoImportViewModel_HiltModules;
import net.lorrotra.lorrotra.gmail.import_.screens.message.detail.GmailMessageDetailViewModel_HiltModules;
import net.lorrotra.lorrotra.gmail.import_.screens.message.list.GmailMessageListViewModel_HiltModules;
import net.lorrotra.lorrotra.internal.di.AppModule;
import net.lorrotra.lorrotra.internal.di.ImplementationsModule;
import net.lorrotra.lorrotra.internal.di.WorkerFactories;
import net.lorrotra.lorrotra.internal.impls.gmail.import_.GmailImportActivityImplsModule;
import net.lorrotra.lorrotra.internal.impls.onboarding2.Onboarding2Module;
import net.lorrotra.lorrotra.internal.impls.parcel.details.ParcelDetailsImpsModule;
import net.lorrotra.lorrotra.onboarding2.Onboarding2Activity_GeneratedInjector;
import net.lorrotra.lorrotra.onboarding2.content.screens.intro.OnboardingIntroViewModel_HiltModules;
import net.lorrotra.lorrotra.onboarding2.content.screens.track.number.OnboardingTrackNumberViewModel_HiltModules;
import net.lorrotra.lorrotra.parcel.details.ParcelDetailsActivity_GeneratedInjector;
import net.lorrotra.lorrotra.parcel.details.impls.HiltWrapper_ParcelDetailsInternalImpsModule;
import net.lorrotra.lorrotra.services.FirebaseMessagingServiceImpl_GeneratedInjector;
import net.lorrotra.lorrotra.smarty.sale.popup.SmartyPopupActivity_GeneratedInjector;
import net.lorrotra.lorrotra.subscription.internal.di.SubscriptionImplementationModule;
import net.lorrotra.lorrotra.ui.screens.confirm.dialog.ConfirmDialogFragment_GeneratedInjector;
import net.lorrotra.lorrotra.ui.screens.consolidated.pack.ConsolidatedPackageDialogFragment_GeneratedInjector;
import net.lorrotra.lorrotra.ui.screens.countries.list.CountryPickerFragment_GeneratedInjector;
import net.lorrotra.lorrotra.ui.screens.courier.picker.CourierPickerFragment_GeneratedInjector;
import net.lorrotra.lorrotra.ui.screens.courier.preview.CourierPreviewDialogFragment_GeneratedInjector;
import net.lorrotra.lorrotra.ui.screens.extra.fields.ExtraFieldValuePickerActivity_GeneratedInjector;
import net.lorrotra.lorrotra.ui.screens.extra.fields.ExtraFieldValuePickerFragment_GeneratedInjector;
import net.lorrotra.lorrotra.ui.screens.extra.fields.ExtraFieldValuePickerViewModel_HiltModules;
import net.lorrotra.lorrotra.ui.screens.initial.SplashActivity_GeneratedInjector;
import net.lorrotra.lorrotra.ui.screens.initial.SplashViewModel_HiltModules;
import net.lorrotra.lorrotra.ui.screens.initial.onboarding.OnboardingActivity_GeneratedInjector;
import net.lorrotra.lorrotra.ui.screens.initial.onboarding.OnboardingViewModel_HiltModules;
import net.lorrotra.lorrotra.ui.screens.language.list.LanguagePickerFragment_GeneratedInjector;
import net.lorrotra.lorrotra.ui.screens.language.list.LanguagePickerViewModel_HiltModules;
import net.lorrotra.lorrotra.ui.screens.main.MainActivity_GeneratedInjector;
import net.lorrotra.lorrotra.ui.screens.main.SettingsFragment_GeneratedInjector;
import net.lorrotra.lorrotra.ui.screens.main.SettingsViewModel_HiltModules;
import net.lorrotra.lorrotra.ui.screens.orders.picker.OrdersPickerFragment_GeneratedInjector;
import net.lorrotra.lorrotra.ui.screens.parcel.list.ParcelsListFragment_GeneratedInjector;
import net.lorrotra.lorrotra.ui.screens.parcel.route.ParcelRouteActivity_GeneratedInjector;
import net.lorrotra.lorrotra.ui.screens.parcel.route.ParcelRouteFragment_GeneratedInjector;
import net.lorrotra.lorrotra.ui.screens.paywall.PaywallActivity_GeneratedInjector;
import net.lorrotra.lorrotra.ui.screens.popups.BarcodeDialogFragment_GeneratedInjector;
import net.lorrotra.lorrotra.ui.screens.popups.DoYouLikeAppDialogFragment_GeneratedInjector;
import net.lorrotra.lorrotra.ui.screens.popups.FeedbackSubjectSelectorDialogFragment_GeneratedInjector;
import net.lorrotra.lorrotra.ui.screens.popups.FeedbackSubjectSelectorViewModel_HiltModules;
import net.lorrotra.lorrotra.ui.screens.popups.HelpBeBetterDialogFragment_GeneratedInjector;
import net.lorrotra.lorrotra.ui.screens.popups.TitledAlertDialogFragment_GeneratedInjector;
import net.lorrotra.lorrotra.ui.screens.request.shop.RequestShopDialogFragment_GeneratedInjector;
import net.lorrotra.lorrotra.ui.screens.request.shop.RequestShopViewModel_HiltModules;
import net.lorrotra.lorrotra.ui.screens.settings.SettingPickerFragment_GeneratedInjector;
import net.lorrotra.lorrotra.ui.screens.shop.page.ShopPageFragment_GeneratedInjector;
import net.lorrotra.lorrotra.ui.screens.track.number.PutParcelActivity_GeneratedInjector;
import net.lorrotra.lorrotra.ui.screens.track.number.courier.not.defined.CourierNotDefinedFragment_GeneratedInjector;
import net.lorrotra.lorrotra.ui.screens.track.number.input.TrackNumberInputFragment_GeneratedInjector;
import net.lorrotra.lorrotra.ui.screens.track.number.input.TrackNumberInputViewModel_HiltModules;
import net.lorrotra.lorrotra.ui.screens.track.number.qr.QrCodeFragment_GeneratedInjector;
import net.lorrotra.lorrotra.ui.screens.track.number.qr.QrCodeViewModel_HiltModules;
import net.lorrotra.lorrotra.ui.screens.we.will.add.shop.WeWillAddShopDialogFragment_GeneratedInjector;

/**
 * A utility class to reference all the Hilt components defined in this compilation unit.
 */
public final class Application_HiltComponents {
  /**
   * Private and empty, and nothing here calls it, so the class is never instantiated; it only
   * groups the nested component and module types.
   */
  private Application_HiltComponents() {
  }

  /**
   * Child of FragmentC, added through ViewWithFragmentCBuilderModule, so it can use bindings from
   * FragmentC and every ancestor up to SingletonC.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC via FragmentCBuilderModule, and its own modules entry makes
   * ViewWithFragmentC its child. Each *_GeneratedInjector it implements adds an inject method for
   * one fragment or dialog fragment class. The two entry points let Hilt's fragment-side code get
   * default ViewModel factories and the ViewWithFragmentC builder from this component. A fragment
   * class absent from this list has no inject method on FragmentC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, ConfirmDialogFragment_GeneratedInjector, ConsolidatedPackageDialogFragment_GeneratedInjector, ParcelsListFragment_GeneratedInjector, DoYouLikeAppDialogFragment_GeneratedInjector, HelpBeBetterDialogFragment_GeneratedInjector, CourierPickerFragment_GeneratedInjector, CourierPreviewDialogFragment_GeneratedInjector, ExtraFieldValuePickerFragment_GeneratedInjector, CourierNotDefinedFragment_GeneratedInjector, TrackNumberInputFragment_GeneratedInjector, QrCodeFragment_GeneratedInjector, BarcodeDialogFragment_GeneratedInjector, CountryPickerFragment_GeneratedInjector, ParcelRouteFragment_GeneratedInjector, OrdersPickerFragment_GeneratedInjector, RequestShopDialogFragment_GeneratedInjector, ShopPageFragment_GeneratedInjector, WeWillAddShopDialogFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, SettingPickerFragment_GeneratedInjector, FeedbackSubjectSelectorDialogFragment_GeneratedInjector, TitledAlertDialogFragment_GeneratedInjector, LanguagePickerFragment_GeneratedInjector {
    /**
     * Declares nothing itself; FragmentCBuilderModule binds it to FragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC through ViewModelCBuilderModule, so ViewModels built here can use
   * retained and singleton bindings but not ActivityC or FragmentC ones. Each
   * *_HiltModules.BindsModule belongs to one ViewModel, and ActivityRetainedC lists the KeyModule
   * of exactly the same twenty ViewModels, name for name, one level up.
   * HiltWrapper_HiltViewModelFactory_ViewModelModule is the one entry here not tied to a single
   * ViewModel.
   */
  @Subcomponent(
      modules = {
              ChangePasswordViewModel_HiltModules.BindsModule.class,
              ExtraFieldValuePickerViewModel_HiltModules.BindsModule.class,
              FeedbackSubjectSelectorViewModel_HiltModules.BindsModule.class,
              GmailAutoImportViewModel_HiltModules.BindsModule.class,
              GmailImportActivityViewModel_HiltModules.BindsModule.class,
              GmailMessageDetailViewModel_HiltModules.BindsModule.class,
              GmailMessageListViewModel_HiltModules.BindsModule.class,
              HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
              LanguagePickerViewModel_HiltModules.BindsModule.class,
              LogInViewModel_HiltModules.BindsModule.class,
              OnboardingIntroViewModel_HiltModules.BindsModule.class,
              OnboardingTrackNumberViewModel_HiltModules.BindsModule.class,
              OnboardingViewModel_HiltModules.BindsModule.class,
              OtpInputViewModel_HiltModules.BindsModule.class,
              QrCodeViewModel_HiltModules.BindsModule.class,
              RequestShopViewModel_HiltModules.BindsModule.class,
              ResetPasswordViewModel_HiltModules.BindsModule.class,
              SettingsViewModel_HiltModules.BindsModule.class,
              SignUpViewModel_HiltModules.BindsModule.class,
              SplashViewModel_HiltModules.BindsModule.class,
              TrackNumberInputViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule; each ViewModelC built from it
    // holds its own @ViewModelScoped instances.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC via ActivityCBuilderModule, so it reaches retained and singleton
   * bindings. FragmentCBuilderModule and ViewCBuilderModule make FragmentC and ViewC its children,
   * while the remaining modules add activity-level bindings, including the app's
   * GmailImportActivityImplsModule and HiltWrapper_ParcelDetailsInternalImpsModule. Each
   * activity's *_GeneratedInjector adds that activity's inject method, and the entry points hand
   * out the FragmentC and ViewC builders plus ViewModel factories.
   */
  @Subcomponent(
      modules = {
              FragmentCBuilderModule.class,
              ViewCBuilderModule.class,
              GmailImportActivityImplsModule.class,
              HiltWrapper_ActivityModule.class,
              HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
              HiltWrapper_ParcelDetailsInternalImpsModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, Onboarding2Activity_GeneratedInjector, SmartyPopupActivity_GeneratedInjector, SplashActivity_GeneratedInjector, OnboardingActivity_GeneratedInjector, MainActivity_GeneratedInjector, PaywallActivity_GeneratedInjector, ExtraFieldValuePickerActivity_GeneratedInjector, PutParcelActivity_GeneratedInjector, ParcelDetailsActivity_GeneratedInjector, AuthActivity_GeneratedInjector, ParcelRouteActivity_GeneratedInjector, GmailImportActivity_GeneratedInjector, WidgetConfigActivity_GeneratedInjector {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
              ActivityCBuilderModule.class,
              ViewModelCBuilderModule.class,
              ChangePasswordViewModel_HiltModules.KeyModule.class,
              ExtraFieldValuePickerViewModel_HiltModules.KeyModule.class,
              FeedbackSubjectSelectorViewModel_HiltModules.KeyModule.class,
              GmailAutoImportViewModel_HiltModules.KeyModule.class,
              GmailImportActivityViewModel_HiltModules.KeyModule.class,
              GmailMessageDetailViewModel_HiltModules.KeyModule.class,
              GmailMessageListViewModel_HiltModules.KeyModule.class,
              HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
              HiltWrapper_ActivitySavedStateHandleModule.class,
              LanguagePickerViewModel_HiltModules.KeyModule.class,
              LogInViewModel_HiltModules.KeyModule.class,
              OnboardingIntroViewModel_HiltModules.KeyModule.class,
              OnboardingTrackNumberViewModel_HiltModules.KeyModule.class,
              OnboardingViewModel_HiltModules.KeyModule.class,
              OtpInputViewModel_HiltModules.KeyModule.class,
              QrCodeViewModel_HiltModules.KeyModule.class,
              RequestShopViewModel_HiltModules.KeyModule.class,
              ResetPasswordViewModel_HiltModules.KeyModule.class,
              SettingsViewModel_HiltModules.KeyModule.class,
              SignUpViewModel_HiltModules.KeyModule.class,
              SplashViewModel_HiltModules.KeyModule.class,
              TrackNumberInputViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule, which
    // SingletonC lists.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC via ServiceCBuilderModule and sibling of ActivityRetainedC, so it sees
   * only root-level bindings, not retained or activity ones. It injects one class, through
   * FirebaseMessagingServiceImpl_GeneratedInjector, and lists no modules, so it has no children.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, FirebaseMessagingServiceImpl_GeneratedInjector {
    /**
     * Bound to ServiceComponentBuilder by ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root component with no parent; its scoped objects live as long as the component instance is
   * kept. Its modules feed app-wide bindings to every descendant, and
   * ActivityRetainedCBuilderModule and ServiceCBuilderModule make ActivityRetainedC and ServiceC
   * its direct children. Carrying both the jakarta and javax Singleton annotations lets bindings
   * scoped with either be held here. It injects Application and the three *Receiver classes, and
   * its entry points give out the ActivityRetainedC and ServiceC builders.
   */
  @Component(
      modules = {
              ApiModule.class,
              AppModule.class,
              ApplicationContextModule.class,
              ActivityRetainedCBuilderModule.class,
              ServiceCBuilderModule.class,
              DatabaseModule.class,
              HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
              HiltWrapper_ImplsModule.class,
              HiltWrapper_OnboardingModule.class,
              HiltWrapper_PaywallLoadersModule.class,
              ImplementationsModule.class,
              Onboarding2Module.class,
              ParcelDetailsImpsModule.class,
              PreferencesModule.class,
              SubscriptionImplementationModule.class,
              WorkerFactories.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, Application_GeneratedInjector, WidgetLargeReceiver_GeneratedInjector, WidgetMediumReceiver_GeneratedInjector, WidgetSmallReceiver_GeneratedInjector {
  }

  /**
   * Makes ViewWithFragmentC a child of any component that lists this module; only FragmentC does.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * A request for ViewWithFragmentComponentBuilder resolves to ViewWithFragmentC.Builder, so
     * library code typed against the interface gets this subcomponent.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Listed by ActivityC, which makes FragmentC a child of ActivityC.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps FragmentComponentBuilder to FragmentC.Builder, the type
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint on ActivityC hands out.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed by ActivityC only, making ViewC its child rather than FragmentC's.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder to ViewC.Builder for the ViewComponentBuilderEntryPoint that
     * ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC, so ViewModelC is a sibling of ActivityC and cannot use
   * activity-scoped bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelComponentBuilder to ViewModelC.Builder; every build yields a fresh ViewModelC
     * with its own scoped instances.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC, placing ActivityC one level below the retained component.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Maps ActivityComponentBuilder to ActivityC.Builder, the type behind
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint on ActivityRetainedC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed by SingletonC, which makes ActivityRetainedC a direct child of the root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedComponentBuilder to ActivityRetainedC.Builder for the builder entry
     * point that SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed by SingletonC, so ServiceC sits directly under the root beside ActivityRetainedC.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Maps ServiceComponentBuilder to ServiceC.Builder, reached through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}

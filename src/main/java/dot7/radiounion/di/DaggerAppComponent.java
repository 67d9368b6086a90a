/*
 * Builds the app's Dagger object graph: the Builder takes the Application, the constructor runs
 * initialize to wire every provider once, and inject(App) hands the App a
 * DispatchingAndroidInjector. That injector maps ContactFragment, MainActivity, PlayerFragment,
 * StationsFragment and RadioService to nested subcomponent factories, whose impls fill each
 * target's fields from providers held on this component. Providers wrapped in DoubleCheck yield
 * one instance per component, so the same ViewModelFactory, user preferences, network monitor and
 * event objects are shared by every screen and the service that receive them.
 */
package dot7.radiounion.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import dot7.radiounion.App;
import dot7.radiounion.App_MembersInjector;
import dot7.radiounion.ui.MainActivity;
import dot7.radiounion.ui.MainActivity_MembersInjector;
import dot7.radiounion.ui.MainModule_BindMainActivity;
import dot7.radiounion.ui.contact.ContactFragment;
import dot7.radiounion.ui.contact.ContactFragment_MembersInjector;
import dot7.radiounion.ui.contact.ContactViewModel;
import dot7.radiounion.ui.contact.ContactViewModel_Factory;
import dot7.radiounion.ui.contact.di.ContactModule_BindContactFragment;
import dot7.radiounion.ui.player.PlayerFragment;
import dot7.radiounion.ui.player.PlayerFragment_MembersInjector;
import dot7.radiounion.ui.player.PlayerViewModel;
import dot7.radiounion.ui.player.PlayerViewModel_Factory;
import dot7.radiounion.ui.player.di.PlayerModule_BindPlayerFragment;
import dot7.radiounion.ui.player.event.MenuItemEvent;
import dot7.radiounion.ui.player.event.MenuItemEvent_Factory;
import dot7.radiounion.ui.stations.StationsDataTranformer;
import dot7.radiounion.ui.stations.StationsDataTranformer_Factory;
import dot7.radiounion.ui.stations.StationsFragment;
import dot7.radiounion.ui.stations.StationsFragment_MembersInjector;
import dot7.radiounion.ui.stations.StationsViewModel;
import dot7.radiounion.ui.stations.StationsViewModel_Factory;
import dot7.radiounion.ui.stations.di.StationsModule_BindStationsFragment;
import dot7.radiounion.ui.stations.events.ChangeStationEvent;
import dot7.radiounion.ui.stations.events.ChangeStationEvent_Factory;
import dot7.radiounion.utils.NetworkMonitorUtil;
import dot7.radiounion.utils.ViewModelFactory;
import dot7.radiounion.utils.ViewModelFactory_Factory;
import dot7.radiounion.utils.di.ServiceModule_BindRadioService;
import dot7.radiounion.utils.di.UtilsModule;
import dot7.radiounion.utils.di.UtilsModule_ProvideFirestoreFactory;
import dot7.radiounion.utils.di.UtilsModule_ProvideNetworkUtilFactory;
import dot7.radiounion.utils.di.UtilsModule_ProvideUserPrefFactory;
import dot7.radiounion.utils.preferences.IUserPref;
import dot7.radiounion.utils.service.RadioService;
import dot7.radiounion.utils.service.RadioService_MembersInjector;
import dot7.radiounion.utils.service.event.RadioPlayingEvent;
import dot7.radiounion.utils.service.event.RadioPlayingEvent_Factory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
  // Self reference captured by the anonymous providers in initialize, which pass it to each
  // subcomponent factory so later injections read this component's providers.
  private final DaggerAppComponent appComponent = this;

  private Provider<Application> applicationProvider;

  private Provider<PlayerViewModel> playerViewModelProvider;

  private Provider<StationsDataTranformer> stationsDataTranformerProvider;

  private Provider<StationsViewModel> stationsViewModelProvider;

  // Maps each ViewModel class to the provider that builds it; this map is the only input handed to
  // the ViewModelFactory factory.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<FirebaseFirestore> provideFirestoreProvider;

  private Provider<IUserPref> provideUserPrefProvider;

  private Provider<MenuItemEvent> menuItemEventProvider;

  private Provider<ChangeStationEvent> changeStationEventProvider;

  private Provider<RadioPlayingEvent> radioPlayingEventProvider;

  private Provider<NetworkMonitorUtil> provideNetworkUtilProvider;

  private Provider<ContactModule_BindContactFragment.ContactFragmentSubcomponent.Factory> contactFragmentSubcomponentFactoryProvider;

  private Provider<MainModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<PlayerModule_BindPlayerFragment.PlayerFragmentSubcomponent.Factory> playerFragmentSubcomponentFactoryProvider;

  private Provider<StationsModule_BindStationsFragment.StationsFragmentSubcomponent.Factory> stationsFragmentSubcomponentFactoryProvider;

  private Provider<ServiceModule_BindRadioService.RadioServiceSubcomponent.Factory> radioServiceSubcomponentFactoryProvider;

  // Reachable only through Builder.build; every provider field is assigned in initialize before
  // any inject call can read it.
  private DaggerAppComponent(UtilsModule utilsModuleParam, Application applicationParam) {

    initialize(utilsModuleParam, applicationParam);

  }

  // Set the Application on the returned builder, then call build.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Keys are the classes DispatchingAndroidInjector matches an instance against; values are the
  // five subcomponent factory providers, cast to raw Provider to fit the wildcard value type.
  // ImmutableMap.of rejects duplicate keys, so each class can appear once.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(ContactFragment.class, (Provider) contactFragmentSubcomponentFactoryProvider, MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider, PlayerFragment.class, (Provider) playerFragmentSubcomponentFactoryProvider, StationsFragment.class, (Provider) stationsFragmentSubcomponentFactoryProvider, RadioService.class, (Provider) radioServiceSubcomponentFactoryProvider);
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // All bindings sit in the class-keyed map; the string-keyed map is empty. A new injector is
    // built on each call, and injectApp calls this once per App injection.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Runs once from the constructor; order matters where a later factory takes an earlier provider
  // as an argument.
  @SuppressWarnings("unchecked")
  private void initialize(final UtilsModule utilsModuleParam,
      final Application applicationParam) {
    // Returns a new factory on every get(), with no caching; the factory holds only this
    // component, so every subcomponent it creates shares this component's scoped instances.
    this.contactFragmentSubcomponentFactoryProvider = new Provider<ContactModule_BindContactFragment.ContactFragmentSubcomponent.Factory>() {
      @Override
      public ContactModule_BindContactFragment.ContactFragmentSubcomponent.Factory get() {
        return new ContactFragmentSubcomponentFactory(appComponent);
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<MainModule_BindMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public MainModule_BindMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory(appComponent);
      }
    };
    this.playerFragmentSubcomponentFactoryProvider = new Provider<PlayerModule_BindPlayerFragment.PlayerFragmentSubcomponent.Factory>() {
      @Override
      public PlayerModule_BindPlayerFragment.PlayerFragmentSubcomponent.Factory get() {
        return new PlayerFragmentSubcomponentFactory(appComponent);
      }
    };
    this.stationsFragmentSubcomponentFactoryProvider = new Provider<StationsModule_BindStationsFragment.StationsFragmentSubcomponent.Factory>() {
      @Override
      public StationsModule_BindStationsFragment.StationsFragmentSubcomponent.Factory get() {
        return new StationsFragmentSubcomponentFactory(appComponent);
      }
    };
    this.radioServiceSubcomponentFactoryProvider = new Provider<ServiceModule_BindRadioService.RadioServiceSubcomponent.Factory>() {
      @Override
      public ServiceModule_BindRadioService.RadioServiceSubcomponent.Factory get() {
        return new RadioServiceSubcomponentFactory(appComponent);
      }
    };
    // These two must be assigned before the view model factories below, which take them at
    // creation and would otherwise capture null. DoubleCheck caches the first result, giving one
    // Firestore instance and one data transformer per component.
    this.provideFirestoreProvider = DoubleCheck.provider(UtilsModule_ProvideFirestoreFactory.create(utilsModuleParam));
    this.stationsDataTranformerProvider = DoubleCheck.provider(StationsDataTranformer_Factory.create());
    // Not wrapped in DoubleCheck, so each get() goes back to the factory instead of returning a
    // cached view model.
    this.playerViewModelProvider = PlayerViewModel_Factory.create(provideFirestoreProvider, stationsDataTranformerProvider);
    this.stationsViewModelProvider = StationsViewModel_Factory.create(provideFirestoreProvider, stationsDataTranformerProvider);
    // Sized for three entries, one per ViewModel class; it must exist before
    // viewModelFactoryProvider on the next line consumes it.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3)
        .put(ContactViewModel.class, (Provider) ContactViewModel_Factory.create())
        .put(PlayerViewModel.class, (Provider) playerViewModelProvider)
        .put(StationsViewModel.class, (Provider) stationsViewModelProvider)
        .build();
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Wraps the instance given to the builder; it has to be set before the preferences and network
    // monitor factories that take it.
    this.applicationProvider = InstanceFactory.<Application>create(applicationParam);
    // One preferences object per component, shared by MainActivity and PlayerFragment injections.
    this.provideUserPrefProvider = DoubleCheck.provider(UtilsModule_ProvideUserPrefFactory.create(utilsModuleParam, applicationProvider));
    this.menuItemEventProvider = DoubleCheck.provider(MenuItemEvent_Factory.create());
    // Scoped so PlayerFragment and StationsFragment injections receive the same ChangeStationEvent
    // object.
    this.changeStationEventProvider = DoubleCheck.provider(ChangeStationEvent_Factory.create());
    // Scoped so PlayerFragment and RadioService injections receive the same RadioPlayingEvent
    // object.
    this.radioPlayingEventProvider = DoubleCheck.provider(RadioPlayingEvent_Factory.create());
    // Like user preferences, this needs applicationProvider, so it must follow that assignment.
    this.provideNetworkUtilProvider = DoubleCheck.provider(UtilsModule_ProvideNetworkUtilFactory.create(utilsModuleParam, applicationProvider));
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  // Gives the App a freshly built dispatching injector covering the five registered classes.
  private App injectApp(App instance) {
    App_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Collects the one required input, the Application, before the component is created.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // A null argument fails here with NullPointerException rather than later in build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Application if application(...) was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // A fresh UtilsModule is made for each component; its provide methods are reached through
      // the factories set up in initialize.
      return new DaggerAppComponent(new UtilsModule(), application);
    }
  }

  private static final class ContactFragmentSubcomponentFactory implements ContactModule_BindContactFragment.ContactFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ContactFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ContactModule_BindContactFragment.ContactFragmentSubcomponent create(ContactFragment fragment) {
      // A null fragment throws NullPointerException before any impl is created; the other
      // factories check their targets the same way.
      Preconditions.checkNotNull(fragment);
      return new ContactFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  private static final class ContactFragmentSubcomponentImpl implements ContactModule_BindContactFragment.ContactFragmentSubcomponent {
    private final ContactFragmentSubcomponentImpl contactFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * The fragment is checked by the factory but not kept; inject receives the instance to fill
     * separately.
     */
    private ContactFragmentSubcomponentImpl(DaggerAppComponent appComponent, ContactFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ContactFragment fragment) {
      injectContactFragment(fragment);
    }

    private ContactFragment injectContactFragment(ContactFragment instance) {
      // The ViewModelFactory provider is DoubleCheck-wrapped, so every fragment receives the same
      // factory object.
      ContactFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class MainActivitySubcomponentFactory implements MainModule_BindMainActivity.MainActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MainActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MainModule_BindMainActivity.MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(appComponent, activity);
    }
  }

  private static final class MainActivitySubcomponentImpl implements MainModule_BindMainActivity.MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private MainActivitySubcomponentImpl(DaggerAppComponent appComponent, MainActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // The activity's only field set here is the user preferences, the same cached object
      // PlayerFragment receives.
      MainActivity_MembersInjector.injectUserPref(instance, appComponent.provideUserPrefProvider.get());
      return instance;
    }
  }

  private static final class PlayerFragmentSubcomponentFactory implements PlayerModule_BindPlayerFragment.PlayerFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PlayerFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PlayerModule_BindPlayerFragment.PlayerFragmentSubcomponent create(PlayerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PlayerFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  private static final class PlayerFragmentSubcomponentImpl implements PlayerModule_BindPlayerFragment.PlayerFragmentSubcomponent {
    private final PlayerFragmentSubcomponentImpl playerFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private PlayerFragmentSubcomponentImpl(DaggerAppComponent appComponent, PlayerFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(PlayerFragment fragment) {
      injectPlayerFragment(fragment);
    }

    /**
     * PlayerFragment receives the most bindings: the ViewModelFactory, the menu item and station
     * change events, preferences, the radio playing event and the network monitor. Every provider
     * used here is DoubleCheck-wrapped, so repeated injections reuse the same objects.
     */
    private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
      PlayerFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      PlayerFragment_MembersInjector.injectMenuItemEvent(instance, appComponent.menuItemEventProvider.get());
      PlayerFragment_MembersInjector.injectUserPrefs(instance, appComponent.provideUserPrefProvider.get());
      PlayerFragment_MembersInjector.injectChangeStationEvent(instance, appComponent.changeStationEventProvider.get());
      PlayerFragment_MembersInjector.injectRadioPlayingEvent(instance, appComponent.radioPlayingEventProvider.get());
      PlayerFragment_MembersInjector.injectNetworkMonitor(instance, appComponent.provideNetworkUtilProvider.get());
      return instance;
    }
  }

  private static final class StationsFragmentSubcomponentFactory implements StationsModule_BindStationsFragment.StationsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private StationsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StationsModule_BindStationsFragment.StationsFragmentSubcomponent create(StationsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new StationsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  private static final class StationsFragmentSubcomponentImpl implements StationsModule_BindStationsFragment.StationsFragmentSubcomponent {
    private final StationsFragmentSubcomponentImpl stationsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private StationsFragmentSubcomponentImpl(DaggerAppComponent appComponent, StationsFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(StationsFragment fragment) {
      injectStationsFragment(fragment);
    }

    private StationsFragment injectStationsFragment(StationsFragment instance) {
      // Receives the same ViewModelFactory and ChangeStationEvent objects that PlayerFragment
      // gets.
      StationsFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      StationsFragment_MembersInjector.injectChangeStationEvent(instance, appComponent.changeStationEventProvider.get());
      return instance;
    }
  }

  private static final class RadioServiceSubcomponentFactory implements ServiceModule_BindRadioService.RadioServiceSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private RadioServiceSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceModule_BindRadioService.RadioServiceSubcomponent create(RadioService service) {
      // A null service throws NullPointerException before any impl is created.
      Preconditions.checkNotNull(service);
      return new RadioServiceSubcomponentImpl(appComponent, service);
    }
  }

  private static final class RadioServiceSubcomponentImpl implements ServiceModule_BindRadioService.RadioServiceSubcomponent {
    private final RadioServiceSubcomponentImpl radioServiceSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private RadioServiceSubcomponentImpl(DaggerAppComponent appComponent, RadioService service) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(RadioService service) {
      injectRadioService(service);
    }

    private RadioService injectRadioService(RadioService instance) {
      // The service gets only the RadioPlayingEvent, the same object injected into PlayerFragment.
      RadioService_MembersInjector.injectRadioPlayingEvent(instance, appComponent.radioPlayingEventProvider.get());
      return instance;
    }
  }
}

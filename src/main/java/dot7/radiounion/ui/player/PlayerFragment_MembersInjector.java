/*
 * Fills six fields of PlayerFragment, each from its own provider: the view-model factory, the
 * menu-item and station-change events, user preferences, the radio-playing event and a network
 * monitor. The constructor and create take the providers in the same order and store them
 * unchanged. injectMembers then calls get once on each provider and passes the result to the
 * matching static inject method, which assigns the field directly. The static setters can also be
 * called alone with ready objects.
 */
package dot7.radiounion.ui.player;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dot7.radiounion.ui.player.event.MenuItemEvent;
import dot7.radiounion.ui.stations.events.ChangeStationEvent;
import dot7.radiounion.utils.NetworkMonitorUtil;
import dot7.radiounion.utils.preferences.IUserPref;
import dot7.radiounion.utils.service.event.RadioPlayingEvent;

import javax.inject.Provider;

public final class PlayerFragment_MembersInjector implements MembersInjector<PlayerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MenuItemEvent> menuItemEventProvider;

  private final Provider<IUserPref> userPrefsProvider;

  private final Provider<ChangeStationEvent> changeStationEventProvider;

  private final Provider<RadioPlayingEvent> radioPlayingEventProvider;

  /**
   * Kept as a provider rather than a value, so each injectMembers call receives a fresh or shared
   * monitor, as the provider decides.
   */
  private final Provider<NetworkMonitorUtil> networkMonitorProvider;

  /**
   * All six providers are taken as given. A null one is not detected here and only fails with a
   * NullPointerException when injectMembers calls get on it.
   */
  public PlayerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MenuItemEvent> menuItemEventProvider, Provider<IUserPref> userPrefsProvider,
      Provider<ChangeStationEvent> changeStationEventProvider,
      Provider<RadioPlayingEvent> radioPlayingEventProvider,
      Provider<NetworkMonitorUtil> networkMonitorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.menuItemEventProvider = menuItemEventProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.changeStationEventProvider = changeStationEventProvider;
    this.radioPlayingEventProvider = radioPlayingEventProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  public static MembersInjector<PlayerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MenuItemEvent> menuItemEventProvider, Provider<IUserPref> userPrefsProvider,
      Provider<ChangeStationEvent> changeStationEventProvider,
      Provider<RadioPlayingEvent> radioPlayingEventProvider,
      Provider<NetworkMonitorUtil> networkMonitorProvider) {
    return new PlayerFragment_MembersInjector(viewModelFactoryProvider, menuItemEventProvider,
        userPrefsProvider, changeStationEventProvider, radioPlayingEventProvider,
        networkMonitorProvider);
  }

  @Override
  public void injectMembers(PlayerFragment instance) {
    // Fields are set in a fixed order, from the view-model factory first to the network monitor
    // last. Each get happens just before its assignment, so if a provider throws, the fields
    // before it are already set and the later ones are left untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMenuItemEvent(instance, menuItemEventProvider.get());
    injectUserPrefs(instance, userPrefsProvider.get());
    injectChangeStationEvent(instance, changeStationEventProvider.get());
    injectRadioPlayingEvent(instance, radioPlayingEventProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
  }

  /**
   * Each static inject method writes one field with no checks, so passing null leaves that field
   * null.
   */
  public static void injectViewModelFactory(PlayerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMenuItemEvent(PlayerFragment instance,
      MenuItemEvent menuItemEvent) {
    instance.menuItemEvent = menuItemEvent;
  }

  public static void injectUserPrefs(PlayerFragment instance, IUserPref userPrefs) {
    instance.userPrefs = userPrefs;
  }

  public static void injectChangeStationEvent(PlayerFragment instance,
      ChangeStationEvent changeStationEvent) {
    instance.changeStationEvent = changeStationEvent;
  }

  public static void injectRadioPlayingEvent(PlayerFragment instance,
      RadioPlayingEvent radioPlayingEvent) {
    instance.radioPlayingEvent = radioPlayingEvent;
  }

  public static void injectNetworkMonitor(PlayerFragment instance,
      NetworkMonitorUtil networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }
}

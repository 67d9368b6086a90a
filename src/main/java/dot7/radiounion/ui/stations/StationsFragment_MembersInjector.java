/*
 * Sets the two fields StationsFragment needs, its ViewModelProvider.Factory and its
 * ChangeStationEvent, from providers stored by the constructor or create. Each injectMembers call
 * fetches one value from each provider and writes it through the matching static inject method.
 * Those methods can also be used alone with ready objects.
 */
package dot7.radiounion.ui.stations;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dot7.radiounion.ui.stations.events.ChangeStationEvent;

import javax.inject.Provider;

public final class StationsFragment_MembersInjector implements MembersInjector<StationsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ChangeStationEvent> changeStationEventProvider;

  public StationsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ChangeStationEvent> changeStationEventProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.changeStationEventProvider = changeStationEventProvider;
  }

  public static MembersInjector<StationsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ChangeStationEvent> changeStationEventProvider) {
    return new StationsFragment_MembersInjector(viewModelFactoryProvider, changeStationEventProvider);
  }

  @Override
  public void injectMembers(StationsFragment instance) {
    // The view-model factory is fetched and set before the station-change event. If the first get
    // throws, neither field changes; if the second one fails, only the factory is set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectChangeStationEvent(instance, changeStationEventProvider.get());
  }

  public static void injectViewModelFactory(StationsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectChangeStationEvent(StationsFragment instance,
      ChangeStationEvent changeStationEvent) {
    instance.changeStationEvent = changeStationEvent;
  }
}

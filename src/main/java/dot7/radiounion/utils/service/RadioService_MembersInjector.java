/*
 * Fills the radioPlayingEvent field of an existing RadioService. injectMembers asks the stored
 * provider for an event and writes it straight into the instance. Because of that direct
 * assignment, the field cannot be private.
 */
package dot7.radiounion.utils.service;

import dagger.MembersInjector;

import dot7.radiounion.utils.service.event.RadioPlayingEvent;

import javax.inject.Provider;

public final class RadioService_MembersInjector implements MembersInjector<RadioService> {
  private final Provider<RadioPlayingEvent> radioPlayingEventProvider;

  public RadioService_MembersInjector(Provider<RadioPlayingEvent> radioPlayingEventProvider) {
    this.radioPlayingEventProvider = radioPlayingEventProvider;
  }

  public static MembersInjector<RadioService> create(
      Provider<RadioPlayingEvent> radioPlayingEventProvider) {
    return new RadioService_MembersInjector(radioPlayingEventProvider);
  }

  @Override
  public void injectMembers(RadioService instance) {
    // Each injection pulls a fresh value from the provider, so whether two services share one
    // event depends on the provider. A provider backed by RadioPlayingEvent_Factory would give
    // each service a new object.
    injectRadioPlayingEvent(instance, radioPlayingEventProvider.get());
  }

  public static void injectRadioPlayingEvent(RadioService instance,
      RadioPlayingEvent radioPlayingEvent) {
    instance.radioPlayingEvent = radioPlayingEvent;
  }
}

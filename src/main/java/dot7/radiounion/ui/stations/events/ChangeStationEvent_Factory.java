/*
 * Supplies ChangeStationEvent objects through Dagger's Factory interface. The factory itself is
 * one shared instance, but every get call builds a fresh event, so callers never share an event
 * through it.
 */
package dot7.radiounion.ui.stations.events;

import dagger.internal.Factory;

public final class ChangeStationEvent_Factory implements Factory<ChangeStationEvent> {
  @Override
  public ChangeStationEvent get() {
    return newInstance();
  }

  public static ChangeStationEvent_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangeStationEvent newInstance() {
    return new ChangeStationEvent();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE, and
   * class initialization runs that construction once.
   */
  private static final class InstanceHolder {
    private static final ChangeStationEvent_Factory INSTANCE = new ChangeStationEvent_Factory();
  }
}

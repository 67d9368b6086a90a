/*
 * Supplies RadioPlayingEvent objects for injection, such as into RadioService's field. The factory
 * is one lazily held shared instance, yet every get returns a new event.
 */
package dot7.radiounion.utils.service.event;

import dagger.internal.Factory;

public final class RadioPlayingEvent_Factory implements Factory<RadioPlayingEvent> {
  @Override
  public RadioPlayingEvent get() {
    return newInstance();
  }

  public static RadioPlayingEvent_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RadioPlayingEvent newInstance() {
    return new RadioPlayingEvent();
  }

  /**
   * The holder class defers creating the shared factory until create first runs, and class
   * initialization guarantees it is constructed once.
   */
  private static final class InstanceHolder {
    private static final RadioPlayingEvent_Factory INSTANCE = new RadioPlayingEvent_Factory();
  }
}

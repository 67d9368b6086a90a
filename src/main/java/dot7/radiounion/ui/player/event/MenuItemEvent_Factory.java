/*
 * Supplies MenuItemEvent objects. create hands out one lazily built shared factory from
 * InstanceHolder, while get and newInstance construct a new MenuItemEvent on every call.
 */
package dot7.radiounion.ui.player.event;

import dagger.internal.Factory;

public final class MenuItemEvent_Factory implements Factory<MenuItemEvent> {
  @Override
  public MenuItemEvent get() {
    return newInstance();
  }

  public static MenuItemEvent_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuItemEvent newInstance() {
    return new MenuItemEvent();
  }

  private static final class InstanceHolder {
    private static final MenuItemEvent_Factory INSTANCE = new MenuItemEvent_Factory();
  }
}

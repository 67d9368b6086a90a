/*
 * Creates UserPrefs objects from a Context that a provider supplies.
 */
package dot7.radiounion.utils.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPrefs_Factory implements Factory<UserPrefs> {
  private final Provider<Context> contextProvider;

  public UserPrefs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPrefs get() {
    // A new UserPrefs is constructed on every call, and the Context is read at call time rather
    // than when the factory is built.
    return newInstance(contextProvider.get());
  }

  public static UserPrefs_Factory create(Provider<Context> contextProvider) {
    return new UserPrefs_Factory(contextProvider);
  }

  public static UserPrefs newInstance(Context context) {
    return new UserPrefs(context);
  }
}

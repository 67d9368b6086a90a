/*
 * Sets MainActivity's userPref field from a stored provider: injectMembers asks that provider for
 * one IUserPref on each call and passes it to injectUserPref.
 */
package dot7.radiounion.ui;

import dagger.MembersInjector;

import dot7.radiounion.utils.preferences.IUserPref;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<IUserPref> userPrefProvider;

  public MainActivity_MembersInjector(Provider<IUserPref> userPrefProvider) {
    this.userPrefProvider = userPrefProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<IUserPref> userPrefProvider) {
    return new MainActivity_MembersInjector(userPrefProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectUserPref(instance, userPrefProvider.get());
  }

  /**
   * Assigns the field directly, so it needs package access to MainActivity and can be called with
   * a ready object without any provider.
   */
  public static void injectUserPref(MainActivity instance, IUserPref userPref) {
    instance.userPref = userPref;
  }
}

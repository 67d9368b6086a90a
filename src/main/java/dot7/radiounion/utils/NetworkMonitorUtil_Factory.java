/*
 * Builds a NetworkMonitorUtil from a Context taken from the stored provider.
 */
package dot7.radiounion.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkMonitorUtil_Factory implements Factory<NetworkMonitorUtil> {
  private final Provider<Context> contextProvider;

  public NetworkMonitorUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkMonitorUtil get() {
    // The Context is fetched on every call and a new NetworkMonitorUtil is constructed each time,
    // so any reuse depends on how callers scope this factory.
    return newInstance(contextProvider.get());
  }

  public static NetworkMonitorUtil_Factory create(Provider<Context> contextProvider) {
    return new NetworkMonitorUtil_Factory(contextProvider);
  }

  /**
   * This static entry point skips the provider, for callers that already hold a Context.
   */
  public static NetworkMonitorUtil newInstance(Context context) {
    return new NetworkMonitorUtil(context);
  }
}

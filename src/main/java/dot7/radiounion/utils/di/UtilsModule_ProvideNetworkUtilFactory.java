/*
 * Adapts UtilsModule.provideNetworkUtil to a Factory of NetworkMonitorUtil. The get method takes
 * the Application from its provider and passes it, with the stored module, to the static
 * provideNetworkUtil. It returns that method's non-null result.
 */
package dot7.radiounion.utils.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dot7.radiounion.utils.NetworkMonitorUtil;

import javax.inject.Provider;

public final class UtilsModule_ProvideNetworkUtilFactory implements Factory<NetworkMonitorUtil> {
  private final UtilsModule module;

  private final Provider<Application> applicationProvider;

  public UtilsModule_ProvideNetworkUtilFactory(UtilsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetworkMonitorUtil get() {
    // The Application is resolved on each call rather than in the constructor, so building this
    // factory does not touch the Application provider.
    return provideNetworkUtil(module, applicationProvider.get());
  }

  public static UtilsModule_ProvideNetworkUtilFactory create(UtilsModule module,
      Provider<Application> applicationProvider) {
    return new UtilsModule_ProvideNetworkUtilFactory(module, applicationProvider);
  }

  public static NetworkMonitorUtil provideNetworkUtil(UtilsModule module, Application application) {
    // If the module method returns null, this throws an exception instead of passing the null on
    // to the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideNetworkUtil(application));
  }
}

/*
 * Adapts UtilsModule.provideUserPref to a Factory of IUserPref, so injection sites receive the
 * interface type. Each get reads the Application from its provider and hands it, with the stored
 * module, to the module method.
 */
package dot7.radiounion.utils.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dot7.radiounion.utils.preferences.IUserPref;

import javax.inject.Provider;

public final class UtilsModule_ProvideUserPrefFactory implements Factory<IUserPref> {
  private final UtilsModule module;

  private final Provider<Application> applicationProvider;

  public UtilsModule_ProvideUserPrefFactory(UtilsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IUserPref get() {
    return provideUserPref(module, applicationProvider.get());
  }

  public static UtilsModule_ProvideUserPrefFactory create(UtilsModule module,
      Provider<Application> applicationProvider) {
    return new UtilsModule_ProvideUserPrefFactory(module, applicationProvider);
  }

  /**
   * This static form works without a provider. The Preconditions check throws when the module
   * returns null, so callers never receive a null IUserPref.
   */
  public static IUserPref provideUserPref(UtilsModule module, Application application) {
    return Preconditions.checkNotNullFromProvides(module.provideUserPref(application));
  }
}

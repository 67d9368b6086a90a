/*
 * Registers a factory for a subcomponent that injects MainActivity in a multibound map, keyed by
 * the MainActivity class. The @Binds method only exposes the subcomponent's Factory under the
 * map's AndroidInjector.Factory type, and the private constructor blocks instances.
 */
package dot7.radiounion.ui;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_BindMainActivity.MainActivitySubcomponent.class)
public abstract class MainModule_BindMainActivity {
  private MainModule_BindMainActivity() {}

  @Binds
  @ClassKey(MainActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory factory);

  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}

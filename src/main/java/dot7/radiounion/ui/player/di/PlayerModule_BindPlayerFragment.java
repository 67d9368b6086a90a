/*
 * Adds a PlayerFragment entry to a class-keyed multibound map of AndroidInjector factories. The
 * bound value is the Factory of the nested PlayerFragmentSubcomponent, which the module declares
 * as its subcomponent so that an injector for PlayerFragment can be found by its class.
 */
package dot7.radiounion.ui.player.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dot7.radiounion.ui.player.PlayerFragment;

@dagger.Module(subcomponents = PlayerModule_BindPlayerFragment.PlayerFragmentSubcomponent.class)
public abstract class PlayerModule_BindPlayerFragment {
  private PlayerModule_BindPlayerFragment() {}

  @Binds
  @ClassKey(PlayerFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface PlayerFragmentSubcomponent extends AndroidInjector<PlayerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerFragment> {}
  }
}

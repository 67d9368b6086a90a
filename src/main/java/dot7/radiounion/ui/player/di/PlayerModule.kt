/*
 * Dagger module that builds an injector for PlayerFragment and adds PlayerViewModel to the
 * multibound ViewModel map, keyed by its class.
 */
package dot7.radiounion.ui.player.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import dot7.radiounion.ui.player.PlayerFragment
import dot7.radiounion.ui.player.PlayerViewModel
import dot7.radiounion.utils.ViewModelKey

@Module
abstract class PlayerModule {
  @ContributesAndroidInjector
  abstract fun bindPlayerFragment(): PlayerFragment

  /**
   * The map entry lets code that receives the map look up PlayerViewModel by its class.
   */
  @Binds
  @IntoMap
  @ViewModelKey(PlayerViewModel::class)
  internal abstract fun bindPlayerViewModel(viewModel: PlayerViewModel): ViewModel
}

/*
 * Dagger wiring for the stations screen: injects StationsFragment and maps StationsViewModel by
 * its class into the ViewModel multibinding map.
 */
package dot7.radiounion.ui.stations.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import dot7.radiounion.ui.stations.StationsFragment
import dot7.radiounion.ui.stations.StationsViewModel
import dot7.radiounion.utils.ViewModelKey

@Module
abstract class StationsModule {

    /**
     * Dagger generates a subcomponent that injects this fragment.
     */
    @ContributesAndroidInjector
    abstract fun bindStationsFragment(): StationsFragment

    @Binds
    @IntoMap
    @ViewModelKey(StationsViewModel::class)
    internal abstract fun bindStationsViewModel(viewModel: StationsViewModel): ViewModel

}

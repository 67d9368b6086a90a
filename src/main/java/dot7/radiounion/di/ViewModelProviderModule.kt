/*
 * Dagger module that supplies ViewModelFactory wherever a ViewModelProvider.Factory is requested,
 * so callers depend only on the framework interface.
 */
package dot7.radiounion.di

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dot7.radiounion.utils.ViewModelFactory

@Module
abstract class ViewModelProviderModule {

    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

}

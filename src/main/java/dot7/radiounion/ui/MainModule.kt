/*
 * Dagger module that generates the injector AndroidInjection uses for MainActivity.
 */
package dot7.radiounion.ui

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MainModule {

    @ContributesAndroidInjector
    abstract fun bindMainActivity(): MainActivity

}

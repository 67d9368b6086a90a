/*
 * Dagger module that generates an Android injector so RadioService can receive its dependencies.
 */
package dot7.radiounion.utils.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import dot7.radiounion.utils.service.RadioService

@Module
abstract class ServiceModule {

    @ContributesAndroidInjector
    abstract fun bindRadioService(): RadioService
}

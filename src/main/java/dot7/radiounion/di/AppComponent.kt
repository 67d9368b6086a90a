/*
 * Declares the app-wide singleton graph made from the listed modules. The builder receives the
 * Application through application() before build(), and UtilsModule's providers use that
 * Application to build the preferences and the network monitor. inject(app) then fills App's
 * injected members.
 */
package dot7.radiounion.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import dot7.radiounion.App
import dot7.radiounion.ui.MainModule
import dot7.radiounion.ui.contact.di.ContactModule
import dot7.radiounion.ui.player.di.PlayerModule
import dot7.radiounion.ui.stations.di.StationsModule
import dot7.radiounion.utils.di.ServiceModule
import dot7.radiounion.utils.di.UtilsModule
import javax.inject.Singleton

/**
 * The app-wide graph; DaggerAppComponent is its generated implementation.
 */
@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        MainModule::class,
        PlayerModule::class,
        StationsModule::class,
        ContactModule::class,
        ServiceModule::class,
        UtilsModule::class,
        ViewModelProviderModule::class
    ]
)
interface AppComponent {

    @Component.Builder
    interface Builder {
        /**
         * Puts the given Application into the graph as a binding, so it must be set before
         * build(); Dagger's build() throws IllegalStateException if this instance was never
         * supplied.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    fun inject(app: App)
}

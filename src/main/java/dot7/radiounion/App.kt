/*
 * Application entry point: initializes Firebase, then builds the Dagger graph and injects the
 * dispatching injector that activities reach through androidInjector().
 */
package dot7.radiounion

import android.app.Application
import com.google.firebase.FirebaseApp
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dot7.radiounion.di.DaggerAppComponent
import javax.inject.Inject

class App : Application(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate() {
        super.onCreate()

        FirebaseApp.initializeApp(this)
        // Must finish before any activity injects itself, or reading the lateinit androidInjector
        // throws.
        DaggerAppComponent.builder()
            .application(this)
            .build()
            .inject(this)
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector
}

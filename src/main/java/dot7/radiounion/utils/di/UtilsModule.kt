/*
 * Provides three singletons per component: the shared FirebaseFirestore instance, a UserPrefs as
 * IUserPref and a NetworkMonitorUtil. The last two are built on the Application that
 * AppComponent's builder binds, and @Singleton means each is created once for the component.
 */
package dot7.radiounion.utils.di

import android.app.Application
import com.google.firebase.firestore.FirebaseFirestore
import dagger.Module
import dagger.Provides
import dot7.radiounion.utils.NetworkMonitorUtil
import dot7.radiounion.utils.preferences.IUserPref
import dot7.radiounion.utils.preferences.UserPrefs
import javax.inject.Singleton

@Module
class UtilsModule {

    @Provides
    @Singleton
    fun provideFirestore(): FirebaseFirestore = FirebaseFirestore.getInstance()

    @Provides
    @Singleton
    fun provideUserPref(application: Application): IUserPref = UserPrefs(application)

    @Provides
    @Singleton
    fun provideNetworkUtil(application: Application): NetworkMonitorUtil =
        NetworkMonitorUtil(application)
}

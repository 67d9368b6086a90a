/*
 * Host activity: it injects its preferences, picks a light or dark theme from them, then shows the
 * player fragment in its container.
 */
package dot7.radiounion.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import dot7.radiounion.R
import dot7.radiounion.ui.player.PlayerFragment
import dot7.radiounion.utils.preferences.IUserPref
import javax.inject.Inject
import timber.log.Timber

class MainActivity : AppCompatActivity() {

    @Inject
    lateinit var userPref: IUserPref

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the userPref read below, which would otherwise throw on the
        // uninitialized lateinit field.
        AndroidInjection.inject(this)
        // The theme is set before setContentView so the inflated views take the chosen theme's
        // attributes.
        setCustomTheme(userPref.dayTheme)
        setContentView(R.layout.activity_main)
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, PlayerFragment.newInstance())
            commit()
        }
    }

    private fun setCustomTheme(dayTheme: Boolean) {
        Timber.v(dayTheme.toString())
        val theme =
            if (dayTheme) R.style.Theme_RadioUnion_Light else R.style.Theme_RadioUnion_Dark
        setTheme(theme)
    }

}

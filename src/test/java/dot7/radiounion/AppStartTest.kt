/*
 * Starts MainActivity under Robolectric through Host, then checks the default station and its
 * playback through RadioService, the day or night theme taken from saved preferences, and that
 * injected objects are shared where the graph scopes them. Each test builds its own activity, and
 * tearDown destroys any RadioService the test left running.
 */
package dot7.radiounion

import androidx.lifecycle.ViewModel
import dot7.radiounion.ui.player.PlayerFragment
import dot7.radiounion.ui.stations.StationsFragment
import dot7.radiounion.utils.ViewModelFactory
import dot7.radiounion.utils.preferences.UserPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start, its theme, the Dagger graph and the default station. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val host = Host()

    @After
    fun tearDown() = host.stopService()

    @Test
    fun startShowsAndPlaysTheDefaultStationInTheDayTheme() {
        val activity = host.start().get()

        // With no saved preference, the theme's backColor attribute resolves to day_back.
        assertEquals(activity.getColor(R.color.day_back), activity.backColor)
        assertEquals("Central FM", activity.text(R.id.currentStationName))
        assertEquals("Capital City", activity.text(R.id.currentStationCity))
        // playingUrl comes from the intent that started RadioService, so this checks which station
        // was sent, not that audio was heard.
        assertEquals("https://stream.example/central", host.playingUrl)
        assertEquals("Central FM", activity.text(R.id.tvPlayingFirst))
        // The service and the fragment hold one RadioPlayingEvent, so status the service publishes
        // reaches the player screen.
        assertSame(host.service!!.get().radioPlayingEvent, activity.fragment<PlayerFragment>().radioPlayingEvent)
    }

    @Test
    fun aSavedNightThemeOpensTheDarkTheme() {
        // Saved before host.start so the preference is in place when the activity is created.
        UserPrefs(RuntimeEnvironment.getApplication()).dayTheme = false

        val activity = host.start().get()

        assertEquals(activity.getColor(R.color.night_back), activity.backColor)
    }

    @Test
    fun theGraphInjectsEveryMemberAndSharesTheScopedOnes() {
        val activity = host.start().get()
        val player = activity.fragment<PlayerFragment>()
        // The click opens StationsFragment, and idle runs the pending transaction; fragment()
        // needs exactly one match, or single() throws.
        activity.findViewById<android.view.View>(R.id.stations).performClick()
        host.idle()
        val stations = activity.fragment<StationsFragment>()

        assertSame(activity.userPref, player.userPrefs)
        assertSame(player.changeStationEvent, stations.changeStationEvent)
        assertSame(player.viewModelFactory, stations.viewModelFactory)
        val factory = player.viewModelFactory as ViewModelFactory
        // An anonymous ViewModel subclass has no entry in the creators map, so create throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) {
            factory.create(object : ViewModel() {}::class.java)
        }
    }
}

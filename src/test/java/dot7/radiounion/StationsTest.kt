/*
 * Tests station selection, the default station and station loading against station data read from
 * JSON files. FirebaseFirestore.collection reads the named collection from the folder in
 * FOLDER_PROPERTY, or from its default folder when the property is unset. Tests that skip
 * useStations get Central FM, North FM and South FM from that default folder. useStations must run
 * before host.start() so that the first load reads the test's file. tearDown clears the property
 * and the Timber trees so that no test sees another test's data or log tree.
 */
package dot7.radiounion

import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.firebase.firestore.FirebaseFirestore
import dot7.radiounion.ui.stations.StationsDataTranformer
import dot7.radiounion.ui.stations.StationsFragment
import dot7.radiounion.ui.stations.StationsViewModel
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

/** The stations screen and the station data that the player and that screen rest on. */
@RunWith(RobolectricTestRunner::class)
class StationsTest {

    /**
     * A new folder for each test, removed after it.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val host = Host()

    @After
    fun tearDown() {
        host.stopService()
        System.clearProperty(FirebaseFirestore.FOLDER_PROPERTY)
        Timber.uprootAll()
    }

    private fun useStations(json: String) {
        // The file name is the collection path plus .json, the same name that collection() builds.
        File(folder.root, "frecuencias.json").writeText(json)
        System.setProperty(FirebaseFirestore.FOLDER_PROPERTY, folder.root.path)
    }

    private fun openStations(activity: FragmentActivity): StationsFragment {
        // R.id.stations is the activity's button that opens the list.
        activity.findViewById<View>(R.id.stations).performClick()
        host.idle()
        return activity.fragment()
    }

    private fun StationsFragment.row(name: String) =
        requireView().row(R.id.stations, R.id.stationName, name)

    @Test
    fun pickingAnotherStationSelectsItSwitchesPlaybackAndReturns() {
        val activity = host.start().get()
        val stations = openStations(activity)
        val marked = listOf("Central FM", "North FM", "South FM")
            .map { stations.row(it).findViewById<View>(R.id.fmSelected).visibility == View.VISIBLE }
        // Only the station playing at start is marked.
        assertEquals(listOf(true, false, false), marked)

        stations.row("North FM").performClick()
        host.syncService()

        // A pick closes the list, updates the header and switches the stream. The reopened list
        // then marks the new station.
        assertFalse(stations.isAdded)
        assertEquals("North FM", activity.text(R.id.currentStationName))
        assertEquals("https://stream.example/north", host.playingUrl)
        // isShown also requires every ancestor to be visible, so this checks that the mark is on
        // screen, not just set to VISIBLE.
        assertTrue(openStations(activity).row("North FM").findViewById<View>(R.id.fmSelected).isShown)
    }

    @Test
    fun theSelectedStationAndOneWithoutUrlIgnoreTapsAndBackReturns() {
        useStations(
            """[{"name": "Central FM", "location": "Capital City", "url": "https://stream.example/central",
                 "default": true, "selected": true},
                {"name": "Silent FM", "location": "Nowhere", "default": false, "selected": false}]"""
        )
        val activity = host.start().get()
        val stations = openStations(activity)

        // Both taps are ignored: the list stays open and the stream does not change.
        stations.row("Central FM").performClick()
        stations.row("Silent FM").performClick()
        host.syncService()
        assertTrue(stations.isAdded)
        assertEquals("https://stream.example/central", host.playingUrl)

        stations.requireView().findViewById<View>(R.id.back).performClick()
        host.idle()
        assertFalse(stations.isAdded)
    }

    @Test
    fun theDefaultStationIsTheFirstDefaultOneWithAUrl() {
        // Draft FM is a default station but has no url, so it is skipped in favour of North FM,
        // the first default station with a url.
        useStations(
            """[{"name": "Draft FM", "location": "Draftville", "default": true, "selected": false},
                {"name": "North FM", "location": "Northtown", "url": "https://stream.example/north",
                 "default": true, "selected": true}]"""
        )

        val activity = host.start().get()

        assertEquals("North FM", activity.text(R.id.currentStationName))
        assertEquals("Northtown", activity.text(R.id.currentStationCity))
    }

    @Test
    fun withoutADefaultStationWithAUrlTheStationStaysUnsetAndNothingPlays() {
        // Here North FM is selected but not default, which shows that the selected flag alone does
        // not choose a station.
        useStations(
            """[{"name": "Draft FM", "location": "Draftville", "default": true, "selected": false},
                {"name": "North FM", "location": "Northtown", "url": "https://stream.example/north",
                 "default": false, "selected": true}]"""
        )

        val activity = host.start().get()

        // With no station set, the name is empty and no service is started.
        assertEquals("", activity.text(R.id.currentStationName))
        assertNull(host.service)
    }

    @Test
    fun playWithNoStationLoadedYetLoadsTheListAndPlaysItsDefault() {
        // The empty temp folder has no frecuencias.json, which reads as an empty collection, so
        // nothing loads at start.
        System.setProperty(FirebaseFirestore.FOLDER_PROPERTY, folder.root.path)
        val activity = host.start().get()
        assertNull(host.service)
        // Cleared before the click, so the load that Play triggers reads the default folder.
        System.clearProperty(FirebaseFirestore.FOLDER_PROPERTY)

        activity.findViewById<View>(R.id.playPauseCenter).performClick()
        host.syncService()

        assertEquals("https://stream.example/central", host.playingUrl)
        assertEquals("Central FM", activity.text(R.id.currentStationName))
        // INVISIBLE means the progress bar was hidden again once playback started.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.progressBar).visibility)
    }

    @Test
    fun stationsViewModelLoadsTheCollectionAndAnUnreadableOneReachesItsFailurePath() {
        // Built directly, without the activity, and reads the default folder's data.
        val loaded = StationsViewModel(FirebaseFirestore.getInstance(), StationsDataTranformer())
        loaded.loadRadioStations()
        host.idle()
        assertEquals(listOf("Central FM", "North FM", "South FM"), loaded.uiState.value!!.map { it.name })

        val failures = mutableListOf<String?>()
        // Records the tag of every error-priority log. tearDown uproots this tree.
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (priority == Log.ERROR) failures.add(tag)
            }
        })
        // Unparseable JSON makes get() return a failed task instead of throwing.
        useStations("[{not json")
        // The same Firestore instance serves both view models. The folder property is read on each
        // collection() call, so this one sees the new file.
        val failing = StationsViewModel(FirebaseFirestore.getInstance(), StationsDataTranformer())
        failing.loadRadioStations()
        host.idle()
        assertNull(failing.uiState.value)
        // Exactly one error was logged, tagged loadRadioStations, and uiState was never set.
        assertEquals(listOf("loadRadioStations"), failures)
    }
}

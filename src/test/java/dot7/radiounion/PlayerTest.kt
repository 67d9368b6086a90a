/*
 * Robolectric tests that start MainActivity through a Host helper, act on its views and then check
 * the views, RadioService and the intents the activity starts. After a click that changes
 * playback, each test calls host.syncService() before asserting on the service, and calls
 * host.idle() where only the main looper has to run. Network cases change the active network on
 * the shadow ConnectivityManager. Player cases capture the ShadowMediaPlayer through a create
 * listener that is registered before start, because the player is created while the activity
 * starts.
 */
package dot7.radiounion

import android.animation.ValueAnimator
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import dot7.radiounion.ui.MainActivity
import dot7.radiounion.ui.player.PlayerFragment
import dot7.radiounion.utils.preferences.UserPrefs
import dot7.radiounion.utils.service.RadioService
import dot7.radiounion.utils.service.event.RadioStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The player screen, RadioService and the network. */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own Host.
     */
    private val host = Host()
    private val app: Application = RuntimeEnvironment.getApplication()
    private val connectivity = app.getSystemService(ConnectivityManager::class.java)

    /**
     * Runs after every test, including one that failed partway, and stops the service through the
     * same host.
     */
    @After
    fun tearDown() = host.stopService()

    @Test
    fun menuListsSixEntriesWithTheLinkMarkOnWebEntriesAndTheThemeSwitch() {
        val activity = host.start().get()
        val web = listOf("Donations", "Studies", "Watch videos", "Podcast")

        // Each title is only checked for presence, not for the order of the rows. The title is the
        // assertion message, so a failure names the row.
        for (title in listOf("About") + web + "Contact") {
            val row = activity.menuRow(title)
            assertTrue(title, host.waitFor { row.findViewById<ImageView>(R.id.icon).drawable != null })
            // The link mark must be visible for exactly the four web entries. For About and
            // Contact, any visibility other than VISIBLE passes.
            assertEquals(title, title in web, row.findViewById<View>(R.id.action).visibility == View.VISIBLE)
        }
        // The switch starts checked. The theme test expects one click to leave dayTheme false.
        assertTrue(activity.findViewById<SwitchCompat>(R.id.theme).isChecked)
    }

    @Test
    fun playButtonStopsTheRunningStationAndStartsItWithProgressUntilPlay() {
        val activity = host.start().get()
        val play = activity.findViewById<View>(R.id.playPauseCenter)
        val progress = activity.findViewById<View>(R.id.progressBar)
        // The activity is already playing after start, so this is the playing icon. It is compared
        // by identity below, not by image.
        val iconWhilePlaying = activity.findViewById<ImageView>(R.id.playerIcon).drawable

        play.performClick()
        host.syncService()
        assertFalse(RadioService.isRunning())
        assertNotSame(iconWhilePlaying, activity.findViewById<ImageView>(R.id.playerIcon).drawable)

        play.performClick()
        // This is checked before syncService: the progress bar shows while the service is still
        // starting. Once the service runs, the bar is INVISIBLE, not GONE.
        assertEquals(View.VISIBLE, progress.visibility)
        host.syncService()
        assertTrue(RadioService.isRunning())
        assertEquals(View.INVISIBLE, progress.visibility)
    }

    @Test
    fun radioServicePlaysTheStationUrlAndReportsPlayTitleAndStop() {
        var player: ShadowMediaPlayer? = null
        // Registered before host.start() because the player is created while the activity starts.
        ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }
        val activity = host.start().get()
        val fragment = activity.fragment<PlayerFragment>()
        // The expected values begin with Stop, so the Play from the initial start is not among the
        // statuses this observer records.
        val statuses = fragment.radioPlayingEvent.consume().test()
        assertEquals(DataSource.toDataSource("https://stream.example/central"), player!!.dataSource)
        assertEquals(ShadowMediaPlayer.State.STARTED, player!!.state)

        activity.findViewById<View>(R.id.playPauseCenter).performClick()
        host.syncService()
        assertFalse(RadioService.isRunning())
        // END means the player was released, not merely paused or stopped.
        assertEquals(ShadowMediaPlayer.State.END, player!!.state)

        activity.findViewById<View>(R.id.playPauseCenter).performClick()
        host.syncService()
        // Stop comes from the first click; Play and then the station title come from the second.
        statuses.assertValues(RadioStatus.Stop, RadioStatus.Play, RadioStatus.UpdateTitle("Central FM"))
        assertEquals("Central FM", activity.text(R.id.tvPlayingSecond))
    }

    @Test
    fun destroyingThePlayerViewCancelsTheTitleTicker() {
        // Built directly and only started, not resumed, so exactly one animator is running: the
        // title ticker.
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start()
        assertEquals(1, ValueAnimator.getCurrentAnimationsCount())

        activity.stop().destroy()

        assertEquals(0, ValueAnimator.getCurrentAnimationsCount())
    }

    @Test
    fun aPlayerErrorStopsTheService() {
        var player: ShadowMediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }
        host.start()

        // Fires the player's error listener with these codes, as if playback had failed.
        player!!.invokeErrorListener(1, 0)
        host.syncService()

        assertFalse(RadioService.isRunning())
        assertEquals(ShadowMediaPlayer.State.END, player!!.state)
    }

    @Test
    fun themeSwitchSavesTheOtherThemeStopsPlaybackAndReopensMainActivityInIt() {
        val activity = host.start().get()

        activity.findViewById<SwitchCompat>(R.id.theme).performClick()
        host.syncService()

        assertFalse(UserPrefs(app).dayTheme)
        assertFalse(RadioService.isRunning())
        assertTrue(activity.isFinishing)
        // nextStartedActivity pops the intent that the switch started. Rebuilding from that intent
        // shows that the new theme is applied when the activity reopens.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val reopened = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals(reopened.getColor(R.color.night_back), reopened.backColor)
    }

    @Test
    fun webEntriesOpenTheirPageInACustomTab() {
        val activity = host.start().get()
        val pages = mapOf(
            "Donations" to "https://radio-station.example/donaciones/",
            "Studies" to "https://radio-station.example/mis-cursos/",
            "Watch videos" to "https://www.youtube.com/samplechannel",
            "Podcast" to "https://radio-station.example/podcast-archive/"
        )

        // Each nextStartedActivity call pops one intent, so every pass reads the intent from its
        // own click.
        for ((title, page) in pages) {
            activity.menuRow(title).performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(page, intent.dataString)
            // The session extra of the Custom Tabs support library marks the intent as one for a
            // custom tab.
            assertTrue(intent.hasExtra("android.support.customtabs.extra.SESSION"))
        }
    }

    @Test
    fun withoutANetworkTheDialogShowsAndItsButtonTriesAgain() {
        // Kept so that the network can be restored before the retry.
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = host.start().get()
        // With no network at start, the host holds no service and the dialog is showing.
        assertNull(host.service)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // While offline, a web entry starts no activity.
        activity.menuRow("Donations").performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        // Pressing Play while offline brings the no-network dialog up again.
        activity.findViewById<View>(R.id.playPauseCenter).performClick()
        host.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)

        shadowOf(connectivity).setActiveNetworkInfo(network)
        // The network is restored first, so the positive button's retry starts playback and closes
        // the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.syncService()

        assertFalse(dialog.isShowing)
        assertTrue(RadioService.isRunning())
        assertEquals("Central FM", activity.text(R.id.tvPlayingFirst))
    }

    @Test
    fun recreatingTheScreenWithoutANetworkShowsTheDialogAgain() {
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val controller = host.start()

        // Recreating rebuilds the activity while the network is still null. Idling lets the new
        // instance show its dialog.
        controller.recreate()
        host.idle()

        assertNull(host.service)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun losingTheNetworkStopsPlaybackAndShowsTheDialog() {
        host.start()
        val network = connectivity.activeNetwork!!

        // Every registered network callback is told that the current network was lost, as on a
        // disconnect.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        host.syncService()

        assertFalse(RadioService.isRunning())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}

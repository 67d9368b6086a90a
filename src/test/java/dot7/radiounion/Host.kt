package dot7.radiounion

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import dot7.radiounion.ui.MainActivity
import dot7.radiounion.ui.stations.data.StationData
import dot7.radiounion.utils.Constants
import dot7.radiounion.utils.service.RadioService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * Does the host's part that Robolectric leaves to its caller: idles the main looper, runs the
 * RadioService that the app starts (and destroys it when the app stops it), and gives each
 * station's url to ShadowMediaPlayer in place of an audio device.
 */
class Host {

    var service: ServiceController<RadioService>? = null
        private set

    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /** The url of the station that the running RadioService was started with. */
    val playingUrl: String? get() = service?.intent?.station()?.url

    private fun Intent.station() = getSerializableExtra(Constants.CURRENT_RADIO) as StationData

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun start(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { syncService() }

    /** Carries out the stopService and startForegroundService calls that the app made since. */
    fun syncService() {
        idle()
        var stopped = service?.let { shadowOf(it.get()).isStoppedBySelf } == true
        while (app.nextStoppedService != null) stopped = true
        if (stopped) stopService()
        while (true) {
            val intent = app.nextStartedService ?: break
            stopService()
            ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource(intent.station().url),
                ShadowMediaPlayer.MediaInfo(60_000, 0)
            )
            service = Robolectric.buildService(RadioService::class.java, intent).create().startCommand(0, 1)
        }
        idle()
    }

    fun stopService() {
        service?.destroy()
        service = null
    }
}

inline fun <reified T : Fragment> FragmentActivity.fragment(): T =
    supportFragmentManager.fragments.filterIsInstance<T>().single()

fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** The row of the RecyclerView listId, below this view, whose view labelId shows label. */
fun View.row(listId: Int, labelId: Int, label: String): View {
    val list = findViewById<RecyclerView>(listId)
    return (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.findViewById<TextView>(labelId)?.text?.toString() == label }
}

fun Activity.menuRow(title: String): View = window.decorView.row(R.id.topMenu, R.id.label, title)

val Activity.backColor: Int
    get() = TypedValue().also { theme.resolveAttribute(R.attr.backColor, it, true) }.data

/** Idles the main looper until done() holds, for work (Coil's) that ends on another thread first. */
fun Host.waitFor(done: () -> Boolean): Boolean {
    repeat(100) {
        idle()
        if (done()) return true
        Thread.sleep(20)
    }
    return false
}

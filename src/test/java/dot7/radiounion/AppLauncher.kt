package dot7.radiounion

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dot7.radiounion.utils.service.RadioService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start under Robolectric (README): opens MainActivity, does the host's part and prints
 * what the player screen shows. Not a test; run it with -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun start() {
        val host = Host()
        val activity = host.start().get()
        fun text(id: Int) = activity.findViewById<TextView>(id).text
        val menu = activity.findViewById<RecyclerView>(R.id.topMenu)
        val titles = (0 until menu.childCount).mapNotNull {
            menu.getChildAt(it).findViewById<TextView>(R.id.label)?.text
        }
        println("Station: ${text(R.id.currentStationName)}, ${text(R.id.currentStationCity)}")
        println("Menu: ${titles.joinToString(", ")}")
        val playing = RadioService.isRunning() &&
            activity.findViewById<View>(R.id.progressBar).visibility != View.VISIBLE
        println(if (playing) "Playing: ${text(R.id.tvPlayingFirst)}" else "Stopped")
        host.stopService()
    }
}

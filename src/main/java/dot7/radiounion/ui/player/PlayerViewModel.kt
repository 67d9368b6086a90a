/*
 * Holds the player screen's state as two LiveData streams: the menu entries and the current
 * station. Construction fills both. The menu is set at once from a fixed list, while the station
 * arrives later from a Firestore collection query. Observers of uiRadioState may see no value
 * until that query succeeds. selectedRadio can overwrite the station at any time, but if the query
 * finishes after such a pick and finds a default, it replaces the pick.
 */
package dot7.radiounion.ui.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.firestore.FirebaseFirestore
import dot7.radiounion.R
import dot7.radiounion.ui.player.data.MenuUiData
import dot7.radiounion.ui.player.data.MenuUiData.MenuEntry
import dot7.radiounion.ui.player.data.MenuUiData.ThemeEntry
import dot7.radiounion.ui.player.data.Navigation
import dot7.radiounion.ui.stations.StationsDataTranformer
import dot7.radiounion.ui.stations.data.StationData
import dot7.radiounion.utils.Constants
import javax.inject.Inject
import timber.log.Timber

class PlayerViewModel @Inject constructor(
    private val firebaseDB: FirebaseFirestore,
    private val stationsDataTranformer: StationsDataTranformer
) : ViewModel() {

    /**
     * The link constants are public, while the icon and title resource ids are private and used
     * only to build the menu list.
     */
    companion object{
        const val DONATIONS_LINK = "https://radio.example/donaciones/"
        const val POD_CAST_LINK = "https://radio.example/podcast-archive/"
        const val STUDIES_LINK = "https://radio.example/mis-cursos/"
        const val WATCH_VIDEOS_LINK = "https://www.youtube.com/examplechannel"

        private val ABOUT_US_ICON = R.drawable.ic_about_us
        private val DONATIONS_ICON = R.drawable.ic_angels
        private val STUDIES_ICON = R.drawable.ic_studies
        private val WATCH_VIDEOS_ICON = R.drawable.ic_watch_video
        private val POD_CAST_ICON = R.drawable.ic_podcasts
        private val CONTACT_ICON = R.drawable.ic_contact

        private val ABOUT_US_TITLE = R.string.menu_about_title
        private val DONATIONS_TITLE = R.string.menu_donations_title
        private val STUDIES_TITLE = R.string.menu_studies_title
        private val WATCH_VIDEOS_TITLE = R.string.menu_watch_videos_title
        private val POD_CAST_TITLE = R.string.menu_pod_cast_title
        private val CONTACT_TITLE = R.string.menu_contact_title
    }


    private val uiMenuStateLiveData = MutableLiveData<List<MenuUiData>>()
    /**
     * Exposed read-only, so only this class can post menu values.
     */
    val uiMenuState: LiveData<List<MenuUiData>> get() = uiMenuStateLiveData

    private val uiRadioStateLiveData = MutableLiveData<StationData>()
    val uiRadioState: LiveData<StationData> get() = uiRadioStateLiveData

    /**
     * Runs once per ViewModel instance, so a configuration change that keeps the instance does not
     * query Firestore again.
     */
    init {
        loadMenuList()
        loadRadioStationsAndPlay()
    }

    /**
     * List order is display order. About and contact pass no link, so externalLink stays null, and
     * the theme toggle always comes last.
     */
    private fun loadMenuList() {
        val list = listOf(
            MenuEntry(ABOUT_US_TITLE, ABOUT_US_ICON, navigation = Navigation.About ),
            MenuEntry(DONATIONS_TITLE, DONATIONS_ICON, DONATIONS_LINK, navigation = Navigation.Donate),
            MenuEntry(STUDIES_TITLE, STUDIES_ICON, STUDIES_LINK, navigation =  Navigation.Studies),
            MenuEntry(WATCH_VIDEOS_TITLE, WATCH_VIDEOS_ICON, WATCH_VIDEOS_LINK, navigation =  Navigation.WatchVideos),
            MenuEntry(POD_CAST_TITLE, POD_CAST_ICON, POD_CAST_LINK, navigation =  Navigation.PodCast),
            MenuEntry(CONTACT_TITLE, CONTACT_ICON, navigation =  Navigation.Contact),
            ThemeEntry,
        )
        // Setting value must happen on the main thread, so this ViewModel has to be created there.
        uiMenuStateLiveData.value = list
    }

    private fun loadRadioStationsAndPlay() {
        // Firestore task listeners added without an executor run on the main thread, which is why
        // the success callback can set value directly.
        firebaseDB.collection(Constants.RADIO_FREQUENCIES)
            .get()
            .addOnSuccessListener {
                // Without a station marked default with a non-blank url the station stays unset.
                if( !it.isEmpty && it.documents.isNotEmpty() ){
                    // Start with the default station that has a stream URL
                    val defaultStation = stationsDataTranformer.transform(it)
                        .firstOrNull{ station -> station.default && !station.url.isNullOrBlank() }
                    // If several stations qualify, only the first in transformer order is used. If
                    // none qualifies, the previous value stays untouched.
                    defaultStation?.let { station -> uiRadioStateLiveData.value = station }
                }
            }.addOnFailureListener {
                // Failures are only logged. The station stays unset and nothing retries.
                Timber.tag("loadRadioStations").e(it)
            }
    }

    /**
     * Replaces whatever station is current, including the startup default.
     */
    fun selectedRadio(stationData: StationData) {
        uiRadioStateLiveData.value = stationData
    }

}

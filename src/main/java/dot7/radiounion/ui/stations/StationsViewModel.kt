/*
 * Fetches stations from a Firestore collection and turns them into StationData through the
 * transformer. The result is cached in memory and published through LiveData. Selection changes
 * edit the cached objects in place and do not post a new value.
 */
package dot7.radiounion.ui.stations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.firestore.FirebaseFirestore
import dot7.radiounion.ui.stations.data.StationData
import dot7.radiounion.utils.Constants
import timber.log.Timber
import javax.inject.Inject

class StationsViewModel @Inject constructor(
    private val firebaseDB: FirebaseFirestore,
    private val stationsDataTranformer: StationsDataTranformer
) : ViewModel() {

    private val uiStateLiveData: MutableLiveData<List<StationData>> = MutableLiveData()
    val uiState: LiveData<List<StationData>> get() = uiStateLiveData

    /**
     * Holds the same StationData objects as the first published list, so later selected changes
     * also show through that list.
     */
    private val allStations: MutableList<StationData> = mutableListOf()

    fun loadRadioStations() {
        // Stations are fetched once, later calls reuse the cached list
        if (allStations.isEmpty()) {
            // The cache stays empty while a query is pending, so a second call in that window
            // starts another fetch.
            firebaseDB.collection(Constants.RADIO_FREQUENCIES).get()
                .addOnSuccessListener { result ->
                    val stations = stationsDataTranformer.transform(result)
                    allStations.clear()
                    allStations.addAll(stations)
                    uiStateLiveData.value = stations
                }
                .addOnFailureListener { exception ->
                    Timber.tag("loadRadioStations").e(exception)
                }
        } else {
            uiStateLiveData.value = allStations
        }
    }

    fun updateSelectedRadio(newSelectedStation: StationData) {
        // Clears at most one earlier selection, then marks the first name match; if no name
        // matches, no station stays selected.
        allStations.firstOrNull { it.selected == true }?.selected = false
        allStations.firstOrNull { it.name == newSelectedStation.name }?.selected = true
    }
}

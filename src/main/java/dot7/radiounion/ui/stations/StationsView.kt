/*
 * Contract between the fragment and its concrete view: root view, click callbacks and station list
 * rendering.
 */
package dot7.radiounion.ui.stations

import android.view.View
import dot7.radiounion.ui.stations.data.StationData

interface StationsView {
    val viewRoot: View
    fun setOnStationClickListener(listener: (station: StationData) -> Unit)
    fun setOnBackClickListener(listener: () -> Unit)
    fun displayStations(stations: List<StationData>)
}

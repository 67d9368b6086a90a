/*
 * Sealed stations screen state: either Error or a Station list.
 */
package dot7.radiounion.ui.stations.data

sealed class StationUiData {
    object Error : StationUiData()
    data class Station(val stations: List<StationData>) : StationUiData()
}

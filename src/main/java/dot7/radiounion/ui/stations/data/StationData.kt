/*
 * Serializable station record; selected is mutable and nullable, defaulting to false.
 */
package dot7.radiounion.ui.stations.data

import java.io.Serializable

data class StationData(
    val name: String,
    val location: String,
    val url: String? = null,
    val default: Boolean,
    var selected: Boolean? = false
) : Serializable

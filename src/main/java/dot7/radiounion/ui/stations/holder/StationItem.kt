/*
 * Groupie list row that binds one StationData into item_station, showing name, location and a
 * marker visible only when selected is true. Row clicks call the supplied listener, but only for
 * stations with a non-empty url that are not already selected.
 */
package dot7.radiounion.ui.stations.holder

import android.view.View
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import dot7.radiounion.R
import dot7.radiounion.databinding.ItemStationBinding
import dot7.radiounion.ui.stations.data.StationData

class StationItem(
    private val stationData: StationData,
    private val onStationClickListener: (station: StationData) -> Unit
) :
    Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val binding = ItemStationBinding.bind(viewHolder.root)

        binding.stationName.text = stationData.name
        binding.stationCountry.text = stationData.location
        binding.fmSelected.visibility =
            if (stationData.selected == true) View.VISIBLE else View.GONE

        binding.root.setOnClickListener {
            when {
                stationData.url.isNullOrEmpty() -> {
                    return@setOnClickListener
                }
                // A null selected matches neither branch, so such a row also ignores clicks.
                stationData.selected == false -> {
                    onStationClickListener(stationData)
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_station
    }
}

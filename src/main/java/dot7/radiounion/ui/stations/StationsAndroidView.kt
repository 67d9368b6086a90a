/*
 * Builds the stations screen from an inflated binding and fills its list through a Groupie
 * adapter.
 */
package dot7.radiounion.ui.stations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

import dot7.radiounion.databinding.FragmentStationsBinding
import dot7.radiounion.ui.stations.data.StationData
import dot7.radiounion.ui.stations.holder.StationItem

class StationsAndroidView(
  inflater: LayoutInflater,
  container: ViewGroup?
) : StationsView {

  private val ui: FragmentStationsBinding
  private val adapter = GroupAdapter<GroupieViewHolder>()

  private var onStationClickListener: ((StationData) -> Unit) = {}
  private var onBackClickListener: (() -> Unit) = {}

  init {
    ui = FragmentStationsBinding.inflate(inflater, container, false).apply {
      stations.adapter = adapter
      // onBackClickListener is read at click time, so a listener set later is still used.
      back.setOnClickListener {
        onBackClickListener.invoke()
      }
    }
  }

  override val viewRoot: View get() = ui.root

  /**
   * updateAsync diffs the new items against the current ones off the main thread before it updates
   * the list.
   */
  override fun displayStations(list: List<StationData>) {
    adapter.updateAsync(
      list.map {
        // Each item captures the listener held at this moment, so setOnStationClickListener must
        // be called before displayStations for the rows to use it.
        StationItem(it, onStationClickListener)
      }
    )
  }

  override fun setOnStationClickListener(listener: (StationData) -> Unit) {
    onStationClickListener = listener
  }

  override fun setOnBackClickListener(listener: () -> Unit) {
    onBackClickListener = listener
  }
}

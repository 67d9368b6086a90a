/*
 * Turns a Firestore query result into one StationData for each document, read field by field.
 */
package dot7.radiounion.ui.stations

import com.google.firebase.firestore.QuerySnapshot

import dot7.radiounion.ui.stations.data.StationData

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StationsDataTranformer @Inject constructor() {

  /**
   * Every field except url is cast to a non-null type, so a document missing one of those fields,
   * or holding a different type, throws instead of being skipped.
   */
  fun transform(result: QuerySnapshot): List<StationData> = result.documents.map {
    StationData(
      name = it.get(NAME_PROP) as String,
      location = it.get(LOCATION_PROP) as String,
      url = it.get(URL_PROP) as String?,
      default = it.get(DEFAULT_RADIO) as Boolean,
      selected = it.get(SELECTED_RADIO) as Boolean
    )
  }.toMutableList()

  companion object {
    private const val NAME_PROP = "name"
    private const val LOCATION_PROP = "location"
    private const val URL_PROP = "url"
    private const val DEFAULT_RADIO = "default"
    private const val SELECTED_RADIO = "selected"
  }
}

/*
 * Single injected event bus instance carrying StationData, shared by every class that injects it.
 */
package dot7.radiounion.ui.stations.events

import dot7.radiounion.ui.stations.data.StationData
import dot7.radiounion.utils.EventBus
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChangeStationEvent @Inject constructor() : EventBus<StationData>()

/*
 * One injector-scoped EventBus instance for RadioStatus values, shared by every injection point.
 */
package dot7.radiounion.utils.service.event

import dot7.radiounion.utils.EventBus
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RadioPlayingEvent @Inject constructor() : EventBus<RadioStatus>()

/*
 * A single shared EventBus instance that menu rows use to publish Navigation values.
 */
package dot7.radiounion.ui.player.event

import dot7.radiounion.ui.player.data.Navigation
import dot7.radiounion.utils.EventBus

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MenuItemEvent @Inject constructor() : EventBus<Navigation>()

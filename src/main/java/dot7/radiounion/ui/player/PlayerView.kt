/*
 * Contract for the player screen's view: it exposes a root view, toggles progress, passes play and
 * theme clicks to callbacks, and renders menu, status and station.
 */
package dot7.radiounion.ui.player

import android.view.View
import dot7.radiounion.ui.player.data.MenuUiData
import dot7.radiounion.ui.stations.data.StationData
import dot7.radiounion.utils.service.event.RadioStatus

interface PlayerView {

    val viewRoot: View

    fun showProgress()

    fun hideProgress()

    fun setOnPlayClickListener(listener: () -> Unit)

    fun setOnThemeClickListener(listener: (isDayTheme: Boolean) -> Unit)

    fun displayMenu(menuUiList: List<MenuUiData>)

    fun displayRadioStatus(radioStatus: RadioStatus)

    fun displayCurrentRadio(radio: StationData)

}

/*
 * Player menu items: resource-backed entries with an optional external link and navigation target,
 * plus one theme-toggle item.
 */
package dot7.radiounion.ui.player.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class MenuUiData{

   data class MenuEntry(
        @StringRes val title: Int,
        @DrawableRes val icon: Int,
        val externalLink: String? = null,
        val navigation:Navigation
    ) : MenuUiData()

    object ThemeEntry : MenuUiData()

}

/*
 * Carries one contact row's icon and title resources, its external-link flag and its numeric
 * contact type.
 */
package dot7.radiounion.ui.contact.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ContactUiData(
  @DrawableRes val icon: Int,
  @StringRes val title: Int,
  val externalLink: Boolean = false,
  val contactType: Int
)

/*
 * A Groupie row that shows a switch set to the day-theme flag it was built with and reports theme
 * changes through a callback.
 */
package dot7.radiounion.ui.player.holder

import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import dot7.radiounion.R
import dot7.radiounion.databinding.ItemThemeBinding

class ThemeItem(
  private val dayTheme: Boolean,
  private val onThemeClickListener: (Boolean) -> Unit
) : Item() {

  override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    val binding: ItemThemeBinding = ItemThemeBinding.bind(viewHolder.root)
    // The checked state is set before this bind attaches its listener.
    binding.theme.apply {
      isChecked = dayTheme
    }
    // The callback gets the opposite of the flag this item was built with, not the switch's new
    // checked value.
    binding.theme.setOnCheckedChangeListener { _, _ ->
      onThemeClickListener.invoke(!dayTheme)
    }
  }

  override fun getLayout(): Int = R.layout.item_theme
}

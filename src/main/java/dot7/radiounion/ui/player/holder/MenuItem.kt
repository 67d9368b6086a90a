package dot7.radiounion.ui.player.holder

import android.view.View

import androidx.core.content.ContextCompat

import coil.load

import com.jakewharton.rxbinding4.view.clicks
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import dot7.radiounion.R
import dot7.radiounion.databinding.ItemMenuBinding
import dot7.radiounion.ui.player.data.MenuUiData
import dot7.radiounion.ui.player.event.MenuItemEvent

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo

import java.util.concurrent.TimeUnit

class MenuItem(
  private val menuItemData: MenuUiData.MenuEntry,
  private val parentDisposables: CompositeDisposable,
  private val onMenuItemClickListener: MenuItemEvent
) : Item() {

  override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    val binding: ItemMenuBinding = ItemMenuBinding.bind(viewHolder.root)
    binding.run {
      root.context.also { context ->
        label.text = context.getString(menuItemData.title)
        icon.run {
          val drawable = ContextCompat.getDrawable(context, menuItemData.icon)
          load(drawable)
        }
      }
      // INVISIBLE rather than GONE keeps the row layout fixed; null and blank links both hide it.
      action.visibility =
        if (menuItemData.externalLink.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
      // throttleFirst keeps only the first click in each second, so a double tap publishes one
      // navigation. The row's view keeps its subscription in its tag, so binding it again first
      // drops the one from the bind before.
      (root.tag as? Disposable)?.let(parentDisposables::remove)
      root.tag = root.clicks()
        .throttleFirst(1, TimeUnit.SECONDS)
        .subscribe {
          onMenuItemClickListener.publish(menuItemData.navigation)
        }
        .addTo(parentDisposables)
    }
  }

  override fun getLayout(): Int = R.layout.item_menu
}

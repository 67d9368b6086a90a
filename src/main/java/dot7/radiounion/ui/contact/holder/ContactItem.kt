/*
 * Groupie list row that shows one ContactUiData. It loads the icon and sets an underlined title.
 * It shows the action marker only for external links and makes phone numbers in the label tappable
 * for the phone type. A click reports the row's contact type.
 */
package dot7.radiounion.ui.contact.holder

import android.graphics.Paint
import android.text.util.Linkify
import androidx.core.view.isVisible
import coil.load

import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import dot7.radiounion.R
import dot7.radiounion.databinding.ItemContactBinding
import dot7.radiounion.ui.contact.data.ContactUiData

class ContactItem(
  private val contactUiData: ContactUiData,
  var onItemClickListener: (Int) -> Unit = {}
) : Item() {

  companion object {
    /**
     * Only CONTACT_PHONE is compared in bind, where it turns on phone-number linking for the
     * label.
     */
    private const val CONTACT_PHONE = 2
    private const val CONTACT_MAP = 3
  }

  override fun getLayout(): Int = R.layout.item_contact

  override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    val binding = ItemContactBinding.bind(viewHolder.root)

    binding.icon.load(contactUiData.icon)

    binding.label.setText(contactUiData.title)

    binding.action.isVisible = contactUiData.externalLink
    // The underline is ORed into the existing flags, so other paint flags from the layout are
    // kept.
    binding.label.paintFlags =  binding.label.paintFlags or Paint.UNDERLINE_TEXT_FLAG


    if(contactUiData.contactType == CONTACT_PHONE) {
      // Linkify scans the label's current text, so it has to run after setText above.
      Linkify.addLinks(binding.label, Linkify.PHONE_NUMBERS);
    }

    // The property is read when the click happens, so a listener assigned after bind still
    // receives the type.
    viewHolder.root.setOnClickListener { onItemClickListener.invoke(contactUiData.contactType) }
  }
}

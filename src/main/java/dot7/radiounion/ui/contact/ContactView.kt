/*
 * Abstracts the contact screen's view: its root, row display, and row and close click callbacks.
 */
package dot7.radiounion.ui.contact

import android.view.View
import dot7.radiounion.ui.contact.data.ContactUiData

interface ContactView {
    val viewRoot: View
    fun displayContactList(list: List<ContactUiData>)
    fun setOnContactClickListener(listener: ((type: Int) -> Unit))
    fun setOnCloseClickListener(listener: (() -> Unit))
}

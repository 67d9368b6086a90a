/*
 * Builds the contact screen's views from FragmentContactBinding and shows a list of ContactUiData
 * rows through a Groupie adapter on the contact list. Clicks on the close control and on rows go
 * to lambdas that the owner registers through the setters. Both lambdas start as no-ops.
 */
package dot7.radiounion.ui.contact

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import dot7.radiounion.databinding.FragmentContactBinding
import dot7.radiounion.ui.contact.data.ContactUiData
import dot7.radiounion.ui.contact.holder.ContactItem

class ContactAndroidView(
    private val inflater: LayoutInflater,
    private val container: ViewGroup?
) : ContactView {

    /**
     * Inflated without attaching to container, because the fragment returns viewRoot and its host
     * adds it to the hierarchy.
     */
    private val ui = FragmentContactBinding.inflate(inflater, container, false)
    private val adapter = GroupAdapter<GroupieViewHolder>()

    private var onCloseClickListener: (() -> Unit) = {}

    private var onContactClickListener: ((type: Int) -> Unit) = {}

    init {
        ui.contactList.adapter = adapter

        ui.close.setOnClickListener {
            onCloseClickListener()
        }
    }

    override val viewRoot: View
        get() = ui.root

    override fun displayContactList(list: List<ContactUiData>) {

        adapter.run {
            // Each item gets a reference to onContactItemClick rather than the listener itself.
            // The listener is therefore read at click time, so one set after the list is shown
            // still gets the clicks.
            addAll(list.map { ContactItem(it, ::onContactItemClick) })
        }
    }

    private fun onContactItemClick(type: Int) {
        onContactClickListener(type)
    }

    override fun setOnContactClickListener(listener: (type: Int) -> Unit) {
        onContactClickListener = listener
    }

    override fun setOnCloseClickListener(listener: () -> Unit) {
        onCloseClickListener = listener
    }

}

/*
 * Supplies the fixed contact rows for the contact screen through LiveData. loadContactData builds
 * three entries from drawable and string resource ids and publishes them in one step. The fragment
 * observes uiState and maps each row's contactType back to an action.
 */
package dot7.radiounion.ui.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dot7.radiounion.R
import dot7.radiounion.ui.contact.data.ContactUiData
import javax.inject.Inject

class ContactViewModel @Inject constructor(
) : ViewModel() {

    companion object {
        private const val PHONE_ICON = R.drawable.ic_contact

        private const val WHATSAPP_ICON = R.drawable.ic_whatsapp

        private const val ADDRESS_ICON = R.drawable.ic_address

        private const val PHONE_NUMBER = R.string.contact_phone_number

        private const val WHATSAPP_NUMBER = R.string.contact_whatsapp_number

        private const val ADDRESS = R.string.contact_address

        /**
         * These type codes must equal the fragment's CONTACT_ constants, because the fragment
         * dispatches on these values.
         */
        private const val CONTACT_WHATSAPP = 1

        private const val CONTACT_PHONE = 2

        private const val CONTACT_MAP = 3
    }

    private val uiStateLiveData = MutableLiveData<List<ContactUiData>>()

    val uiState: LiveData<List<ContactUiData>>
        get() = uiStateLiveData

    fun loadContactData() {

        // title holds a string resource id, not the text itself. The rows are ordered phone, then
        // WhatsApp, then address.
        val list = listOf(
            ContactUiData(
                icon = PHONE_ICON,
                title = PHONE_NUMBER,
                externalLink = true,
                contactType = CONTACT_PHONE
            ),
            ContactUiData(
                icon = WHATSAPP_ICON,
                title = WHATSAPP_NUMBER,
                externalLink = true,
                contactType = CONTACT_WHATSAPP
            ),
            ContactUiData(
                icon = ADDRESS_ICON,
                title = ADDRESS,
                externalLink = false,
                contactType = CONTACT_MAP
            )
        )

        // Assigning value directly must happen on the main thread. Each call publishes a new list,
        // which active observers receive at once.
        uiStateLiveData.value = list
    }
}

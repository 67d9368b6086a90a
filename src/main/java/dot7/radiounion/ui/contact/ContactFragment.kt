/*
 * Hosts the contact screen. It creates a ContactAndroidView, wires its close and row clicks,
 * observes ContactViewModel so that each published list is shown, and then asks it to load the
 * data. Row clicks arrive as an integer type, which contactAction maps to dialing, a WhatsApp link
 * or a maps location, each started as an implicit intent.
 */
package dot7.radiounion.ui.contact

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.android.support.AndroidSupportInjection
import dot7.radiounion.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider
import timber.log.Timber

class ContactFragment : Fragment() {

    private lateinit var binding: ContactView

    /**
     * Must be injected before vm is first read. onCreate injects it, and vm is lazy, so the
     * factory is first used in onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val vm by viewModels<ContactViewModel> { viewModelFactory }

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = ContactAndroidView(inflater, container)

        view.run {
            setOnCloseClickListener {
                parentFragmentManager.popBackStack()
            }
            setOnContactClickListener(::contactAction)
        }

        binding = view

        return binding.viewRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, and a view
        // rebuilt from the back stack observes and loads again.
        vm.uiState.observe(viewLifecycleOwner, binding::displayContactList)

        vm.loadContactData()
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    private fun contactAction(type: Int) {
        // These codes must match the contactType values the ViewModel assigns. A type that matches
        // none of them does nothing.
        when (type) {
            CONTACT_WHATSAPP -> openWhatsapp()
            CONTACT_PHONE -> call()
            CONTACT_MAP -> launchMaps()
        }
    }

    fun openLocation() {
    }

    private fun launchMaps() {
        try {
            // When the fragment is detached, context is null and the action is silently skipped.
            context?.let {
                val sourceAddress = getString(R.string.contact_google_maps)
                // The address is URI-encoded before it is appended to the geo prefix, so spaces
                // and punctuation cannot break the parsed URI.
                val gMapURL = getString(R.string.contact_google_geo) + Uri.encode(sourceAddress)
                val geoUri = Uri.parse(gMapURL)
                val mapIntent = Intent(Intent.ACTION_VIEW, geoUri)
                it.startActivity(mapIntent)
            }
        } catch (e: Exception) {
            // A failure to start the activity, such as no app handling the intent, is logged
            // instead of crashing the screen.
            Timber.tag("Call-Exception").e(e)
        }
    }

    private fun call() {
        try {
            context?.let {
                val number = getString(R.string.contact_phone_number)
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$number")
                it.startActivity(intent)
            }
        } catch (e: Exception) {
            Timber.tag("Call-Exception").e(e)
        }
    }

    private fun openWhatsapp() {
        try {
            context?.let {
                val number = getString(R.string.contact_whatsapp_number)
                val url = "https://api.whatsapp.com/send?phone=$number"
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                it.startActivity(intent)
            }
        } catch (e: Exception) {
            Timber.tag("Whatsapp-Exception").e(e)
        }
    }

    companion object {

        private const val CONTACT_WHATSAPP = 1

        private const val CONTACT_PHONE = 2

        private const val CONTACT_MAP = 3

        @JvmStatic
        fun newInstance() = ContactFragment()
    }
}

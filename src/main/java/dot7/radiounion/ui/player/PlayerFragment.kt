/*
 * Runs the player screen, turning its play, theme and menu actions into radio service start and
 * stop intents, overlay fragments or custom tabs. Station picks arrive through the change-station
 * event into PlayerViewModel, whose radio state this fragment observes to restart playback. The
 * activity-wide stations view model supplies the default station when a retry is pending. Network
 * checks guard loading and playing, with one no-internet dialog whose button re-enters
 * validateStation. Rx subscriptions are cleared with the view, while the network monitor is
 * registered and released with the fragment.
 */
package dot7.radiounion.ui.player

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.color.MaterialColors
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.AndroidSupportInjection
import dot7.radiounion.R
import dot7.radiounion.ui.MainActivity
import dot7.radiounion.ui.about.AboutFragment
import dot7.radiounion.ui.contact.ContactFragment
import dot7.radiounion.ui.player.data.Navigation
import dot7.radiounion.ui.player.event.MenuItemEvent
import dot7.radiounion.ui.stations.StationsFragment
import dot7.radiounion.ui.stations.StationsViewModel
import dot7.radiounion.ui.stations.data.StationData
import dot7.radiounion.ui.stations.events.ChangeStationEvent
import dot7.radiounion.utils.Constants
import dot7.radiounion.utils.NetworkMonitorUtil
import dot7.radiounion.utils.preferences.IUserPref
import dot7.radiounion.utils.service.RadioService
import dot7.radiounion.utils.service.event.RadioPlayingEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import timber.log.Timber

class PlayerFragment : Fragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var menuItemEvent: MenuItemEvent
    @Inject lateinit var userPrefs: IUserPref
    @Inject lateinit var changeStationEvent: ChangeStationEvent
    @Inject lateinit var radioPlayingEvent: RadioPlayingEvent
    @Inject lateinit var networkMonitor: NetworkMonitorUtil

    /**
     * Scoped to this fragment, while vmStations is scoped to the activity, so its station list
     * survives this fragment and is shared with other fragments of the same activity.
     */
    private val vm by viewModels<PlayerViewModel> { viewModelFactory }
    private val vmStations by activityViewModels<StationsViewModel> { viewModelFactory }
    private lateinit var binding: PlayerView
    private var noInternetAlertDialog: AlertDialog? = null
    /**
     * Set when the station list must be loaded and its default station then played;
     * onRetryPlayRadio acts on the next list delivery only while it is true, then resets it.
     */
    private var onRetry = false
    /**
     * Holds this fragment's event subscriptions and is handed to the view as well, so both are
     * released together in onDestroyView.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before initNetworkListener, whose isInitialized check would
        // otherwise find no monitor and skip registration.
        AndroidSupportInjection.inject(this)
        initNetworkListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PlayerAndroidView(
            inflater,
            container,
            menuItemEvent,
            userPrefs.dayTheme,
            disposables
        ).apply {
            // Play goes through validateStation, so a tap either starts or stops playback, or
            // loads the list first when no station is selected yet.
            setOnThemeClickListener(::setAppTheme)
            setOnPlayClickListener(::validateStation)
        }
        return binding.viewRoot
    }

    private fun setAppTheme(isDay: Boolean) {
        // Playback stops before the theme is saved because the activity is relaunched and finished
        // right after, recreating this screen in the new theme.
        stopRadioStation()
        with(userPrefs) { dayTheme = isDay }
        val intent = Intent(requireActivity(), MainActivity::class.java)
        requireActivity().startActivity(intent)
        requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        requireActivity().finish()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        vm.uiMenuState.observe(viewLifecycleOwner, binding::displayMenu)
        // A station that the view model already holds, and that plays, was started before this view
        // was created: its re-delivery on observe only shows it.
        var startedStation = vm.uiRadioState.value
        // On the first delivery, startedStation holds the value read before observing, so an
        // already playing station is only displayed, not restarted.
        vm.uiRadioState.observe(viewLifecycleOwner) { station ->
            if (station === startedStation && RadioService.isRunning()) {
                binding.displayCurrentRadio(station)
            } else {
                onRadioChanged(station)
            }
            // After the first delivery, every later station, including a re-pick of the same one,
            // goes to onRadioChanged and restarts the service.
            startedStation = null
        }
        // The list is used only while onRetry is set, so ordinary list updates do not start
        // playback.
        vmStations.uiState.observe(viewLifecycleOwner, ::onRetryPlayRadio)
        menuItemEvent.consume().subscribe(::handleClick).addTo(disposables)
        radioPlayingEvent.consume().subscribe(binding::displayRadioStatus).addTo(disposables)
        changeStationEvent.consume().subscribe(vm::selectedRadio).addTo(disposables)
        fetchRadios()
    }

    private fun fetchRadios() {
        hideNoInternetDialog()
        // When offline, onRetry is set so the list loaded after a successful retry plays its
        // default station.
        if (::networkMonitor.isInitialized && networkMonitor.isNetworkAvailable()) {
            vmStations.loadRadioStations()
        } else {
            onRetry = true
            binding.hideProgress()
            showNoInternetDialog()
        }
    }

    private fun showNoInternetDialog() {
        context?.let { ctx ->
            if (noInternetAlertDialog == null) {
                val contextThemeWrapper = ContextThemeWrapper(ctx, R.style.AlertTheme)
                noInternetAlertDialog = MaterialAlertDialogBuilder(contextThemeWrapper)
                    .setTitle(getString(R.string.no_internet_title))
                    .setMessage(getString(R.string.no_internet_msg))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.no_internet_positive_label)) { _, _ ->
                        validateStation()
                    }.show()
            }
        }
    }

    private fun hideNoInternetDialog() {
        noInternetAlertDialog?.run {
            if (isShowing) {
                dismiss()
                // The reference is cleared so that the next showNoInternetDialog call builds a
                // fresh dialog.
                noInternetAlertDialog = null
            }
        }
    }

    private fun initNetworkListener() {
        if (::networkMonitor.isInitialized) {
            networkMonitor.register()
            networkListener()
        }
    }

    private fun networkListener() {
        // A lost connection stops the service and shows the dialog; a regained one only logs its
        // type, so the user must press retry to play again.
        networkMonitor.result = { isAvailable, type ->
            when {
                isAvailable -> {
                    Timber.tag("NETWORK-UR").i("Connection: $type")
                }
                !isAvailable -> {
                    stopRadioStation()
                    showNoInternetDialog()
                    Timber.tag("NETWORK-UR").i("NO Connection")
                }
            }
        }
    }

    private fun handleClick(navigation: Navigation) {
        // Four items open an external page in a custom tab, while Contact, About and Stations are
        // laid over the screen as fragments.
        when (navigation) {
            Navigation.Donate -> openUrl("https://radio-station.example/donaciones/")
            Navigation.Studies -> openUrl("https://radio-station.example/mis-cursos/")
            Navigation.WatchVideos -> openUrl("https://www.youtube.com/samplechannel")
            Navigation.PodCast -> openUrl("https://radio-station.example/podcast-archive/")
            Navigation.Contact -> openContact()
            Navigation.About -> openAbout()
            Navigation.Stations -> openStations()
        }
    }

    private fun openUrl(link: String) {
        // Offline, the click is ignored without any message.
        if (networkMonitor.isNetworkAvailable()) {
            val builder = CustomTabsIntent.Builder()
            val defaultColors = CustomTabColorSchemeParams.Builder().apply {
                // The toolbar takes the theme's colorPrimary from this view, so it matches the
                // current day or night theme.
                setToolbarColor(MaterialColors.getColor(requireView(), R.attr.colorPrimary))
            }
            builder.setDefaultColorSchemeParams(defaultColors.build())
            val customTabsIntent: CustomTabsIntent = builder.build()
            customTabsIntent.launchUrl(requireContext(), Uri.parse(link))
        }
    }

    private fun openAbout() {
        val transaction = parentFragmentManager.beginTransaction()
        // The four animations are, in order, enter, exit, and the pop enter and pop exit used when
        // going back.
        transaction.setCustomAnimations(
            R.anim.slide_in_bottom,
            R.anim.slide_out_top,
            R.anim.slide_in_top,
            R.anim.slide_out_bottom
        )
        // Added over android.R.id.content rather than replacing, so this fragment and its view
        // stay alive underneath; the back stack entry lets back remove the overlay.
        transaction.add(android.R.id.content, AboutFragment.newInstance())
        transaction.addToBackStack(null)
        transaction.commit()
    }

    private fun openStations() {
        val transaction = parentFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_in_bottom,
            R.anim.slide_out_top,
            R.anim.slide_in_top,
            R.anim.slide_out_bottom
        )
        transaction.add(android.R.id.content, StationsFragment.newInstance())
        transaction.addToBackStack(null)
        transaction.commit()
    }

    private fun openContact() {
        val transaction = parentFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_in_bottom,
            R.anim.slide_out_top,
            R.anim.slide_in_top,
            R.anim.slide_out_bottom
        )
        transaction.add(android.R.id.content, ContactFragment.newInstance())
        transaction.addToBackStack(null)
        transaction.commit()
    }

    private fun validateStation() {
        hideNoInternetDialog()
        if (::networkMonitor.isInitialized && networkMonitor.isNetworkAvailable()) {
            // With no selected station yet, reloads the station list and plays its default station.
            vm.uiRadioState.value?.let { startPlaying(it) }
            ?: run { onRetry = true; fetchRadios() }
        } else {
            // Offline, the play tap ends by hiding the spinner and showing the dialog.
            binding.hideProgress()
            showNoInternetDialog()
        }
    }

    private fun onRetryPlayRadio(stations: List<StationData>?) {
        if (onRetry) {
            // Picks the first station flagged default; a null list or none flagged means nothing
            // plays, but onRetry is still reset.
            val station = stations?.find { it.default }
            startPlaying(station)
            onRetry = false
        }
    }

    private fun startPlaying(station: StationData?) {
        station?.let {
            binding.displayCurrentRadio(it)
            // Acts as a toggle: with the service running, a press on the shown station stops it;
            // otherwise it starts.
            if (!RadioService.isRunning()) {
                playRadioStation(it)
            } else {
                stopRadioStation()
            }
        }
    }

    private fun onRadioChanged(station: StationData) {
        // Stopping first makes the new start deliver the new station extra to a fresh service run.
        stopRadioStation()
        playRadioStation(station)
        binding.displayCurrentRadio(station)
    }

    private fun stopRadioStation() {
        binding.hideProgress()
        val intent = Intent(requireActivity(), RadioService::class.java)
        // The stop action is set on the intent, but stopService stops the service by its class
        // whatever the action is.
        intent.action = Constants.STOP_ACTION
        requireContext().stopService(intent)
    }

    private fun playRadioStation(station: StationData) {
        if (::networkMonitor.isInitialized && networkMonitor.isNetworkAvailable()) {
            binding.showProgress()
            val intent = Intent(requireActivity(), RadioService::class.java).apply {
                putExtra(Constants.CURRENT_RADIO, station)
            }
            // Needs a foreground start so the service can keep playing when the app is in the
            // background; the spinner shown above stays until the view is told otherwise.
            ContextCompat.startForegroundService(requireActivity(), intent)
        } else {
            binding.hideProgress()
            showNoInternetDialog()
        }
    }

    override fun onDestroy() {
        // Pairs with register() in onCreate through initNetworkListener. The monitor is shared, so
        // the next fragment's register() must not report to this fragment's listener.
        networkMonitor.unregister()
        networkMonitor.result = { _, _ -> }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // clear() disposes the current subscriptions but keeps the container usable, so
        // onViewCreated can add new ones when the view is recreated.
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() = PlayerFragment()
    }
}

/*
 * Shows the station list through a view wrapper and closes itself by popping the activity's back
 * stack, either on back or after a station is picked. A picked station is marked selected in the
 * activity-scoped view model and then published as an event. The list itself comes from observing
 * the view model's LiveData.
 */
package dot7.radiounion.ui.stations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import dot7.radiounion.ui.stations.events.ChangeStationEvent
import javax.inject.Inject

class StationsFragment : Fragment() {

    private lateinit var binding: StationsView

    @Inject lateinit var changeStationEvent: ChangeStationEvent
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so this instance and its cached stations are shared with anything
     * else using the same activity.
     */
    private val vm by activityViewModels<StationsViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run here, before onCreateView first reads vm, because the lazy delegate
        // needs viewModelFactory to be set by then.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StationsAndroidView(inflater, container).apply {
            // On each click the selection is updated in the view model first, then published, and
            // only then is this screen popped.
            setOnStationClickListener { selectedStation ->
                vm.updateSelectedRadio(selectedStation)
                changeStationEvent.publish(selectedStation)
                requireActivity().supportFragmentManager.popBackStack()
            }
            setOnBackClickListener {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
        return binding.viewRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Using viewLifecycleOwner stops list updates once the fragment's view is destroyed, so
        // displayStations is not called on a dead binding.
        vm.uiState.observe(viewLifecycleOwner, binding::displayStations)
    }

    companion object {
        @JvmStatic
        fun newInstance() = StationsFragment()
    }

}

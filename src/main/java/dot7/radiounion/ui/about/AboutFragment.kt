/*
 * About screen: it builds an AboutAndroidView, closes by popping the activity's back stack, and
 * opens the more-about-us page in a Custom Tab tinted with the theme's primary color.
 */
package dot7.radiounion.ui.about

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import com.google.android.material.color.MaterialColors
import dot7.radiounion.R

class AboutFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = AboutAndroidView(inflater, container).apply {
            // This closes the screen only if it was added to the back stack; on an empty back
            // stack the pop does nothing.
            setOnCloseClickListener { requireActivity().supportFragmentManager.popBackStack() }
            setOnMoreAboutUsListener(this@AboutFragment::onMoreAboutUs)
        }
        return view.viewRoot
    }

    private fun onMoreAboutUs() {
        val builder = CustomTabsIntent.Builder()
        builder.setDefaultColorSchemeParams(
            CustomTabColorSchemeParams.Builder()
                .setToolbarColor(MaterialColors.getColor(requireView(), R.attr.colorPrimary))
                .build()
        )
        val intent = builder.build()
        intent.launchUrl(requireContext(), Uri.parse(ABOUT_US_URL))
    }

    companion object {
        @JvmStatic
        fun newInstance() = AboutFragment()
        private const val ABOUT_US_URL = "https://station.example/sobre-nosotros/"
    }

}

/*
 * View layer for the about screen: it inflates the binding, sends close and more-info clicks to
 * callbacks the owner can replace, and underlines the more-info text.
 */
package dot7.radiounion.ui.about

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dot7.radiounion.databinding.FragmentAboutBinding

class AboutAndroidView(
    private val inflater: LayoutInflater,
    private val container: ViewGroup?
) : AboutView {

    private val ui: FragmentAboutBinding =
        FragmentAboutBinding.inflate(inflater, container, false)

    /**
     * Both callbacks start as no-ops, so a click before a listener is set does nothing; each
     * setter replaces the callback rather than adding one.
     */
    private var onCloseClickListener: () -> Unit = {}
    private var onMoreAboutUsClickListener: () -> Unit = {}

    override val viewRoot: View
        get() = ui.root

    init {
        // The click handlers read the current field on each click, so listeners set after init
        // still take effect.
        ui.close.setOnClickListener { onCloseClickListener() }
        ui.tvMoreInfo.setOnClickListener { onMoreAboutUsClickListener() }
        ui.tvMoreInfo.paintFlags = ui.tvMoreInfo.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun setOnCloseClickListener(listener: () -> Unit) {
        onCloseClickListener = listener
    }

    override fun setOnMoreAboutUsListener(listener: () -> Unit) {
        onMoreAboutUsClickListener = listener
    }

}

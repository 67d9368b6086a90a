/*
 * Contract the about fragment uses: a root view and two click callbacks.
 */
package dot7.radiounion.ui.about

import android.view.View

interface AboutView {
    val viewRoot: View
    fun setOnCloseClickListener(listener: () -> Unit)
    fun setOnMoreAboutUsListener(listener: () -> Unit)
}

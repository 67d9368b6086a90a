/*
 * Opens a transaction with slide animations, applies the caller's block, then commits it.
 */
package dot7.radiounion.utils

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import dot7.radiounion.R

internal inline fun FragmentManager.commitAndAnim(allowStateLoss: Boolean = false, body: FragmentTransaction.() -> Unit) {
    val transaction = beginTransaction()
    transaction.setCustomAnimations(
        R.anim.slide_in_bottom,
        R.anim.slide_out_top,
        R.anim.slide_in_top,
        R.anim.slide_out_bottom
    )
    transaction.body()

    // commit throws once the host state is saved; commitAllowingStateLoss does not, but the change
    // may be lost on restore.
    when {
        allowStateLoss -> transaction.commitAllowingStateLoss()
        else -> transaction.commit()
    }
}

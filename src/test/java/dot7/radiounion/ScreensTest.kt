/*
 * Tests that the About and Contact screens open from their menu rows, start the expected intents
 * from their links and rows, and leave when closed. The open helper clicks a row and runs the main
 * looper so the fragment change takes effect. It then returns the fragment of the requested type.
 */
package dot7.radiounion

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dot7.radiounion.ui.about.AboutFragment
import dot7.radiounion.ui.contact.ContactFragment
import dot7.radiounion.ui.player.PlayerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The About and Contact screens. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    private val host = Host()

    @After
    fun tearDown() = host.stopService()

    /**
     * The type parameter is reified, so callers name the fragment type once and
     * activity.fragment() can look it up by that type.
     */
    private inline fun <reified T : Fragment> open(activity: FragmentActivity, title: String): T {
        activity.menuRow(title).performClick()
        // Without idling, the change started by the click may not have run when the fragment is
        // looked up.
        host.idle()
        return activity.fragment()
    }

    @Test
    fun aboutOpensOverThePlayerItsLinkOpensTheAboutPageAndCloseReturns() {
        val activity = host.start().get()
        val about = open<AboutFragment>(activity, "About")
        assertTrue(about.isVisible)

        about.requireView().findViewById<View>(R.id.tvMoreInfo).performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://station.example/sobre-nosotros/", page.dataString)

        about.requireView().findViewById<View>(R.id.close).performClick()
        host.idle()
        assertFalse(about.isAdded)
        // Closing About leaves the player as the fragment in the container.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is PlayerFragment)
    }

    @Test
    fun contactListsPhoneWhatsappAndAddressAndEachTapOpensItsApp() {
        val activity = host.start().get()
        val contact = open<ContactFragment>(activity, "Contact")
        // Each triple holds the row label, the expected intent action and the expected intent
        // data. The address query is built with Uri.encode, so the expected data is in its encoded
        // form.
        val expected = listOf(
            Triple("+15550100", Intent.ACTION_DIAL, "tel:+15550100"),
            Triple("+15550101", Intent.ACTION_VIEW, "https://api.whatsapp.com/send?phone=+15550101"),
            Triple("1 Example Street, Example City", Intent.ACTION_VIEW,
                "geo:0,0?q=" + Uri.encode("1 Example Street, Example City"))
        )

        for ((label, action, data) in expected) {
            // Rows are found by their label text inside the contact list.
            contact.requireView().row(R.id.contactList, R.id.label, label).performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(label, action, intent.action)
            assertEquals(label, data, intent.dataString)
        }

        contact.requireView().findViewById<View>(R.id.close).performClick()
        host.idle()
        assertFalse(contact.isAdded)
    }
}

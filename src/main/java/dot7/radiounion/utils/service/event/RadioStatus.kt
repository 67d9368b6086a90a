/*
 * Sealed set of radio states, so `when` over them can be exhaustive; only title updates carry
 * data.
 */
package dot7.radiounion.utils.service.event

sealed class RadioStatus {
    object Play : RadioStatus()
    data class UpdateTitle(val title: String) : RadioStatus()
    object Stop : RadioStatus()
}

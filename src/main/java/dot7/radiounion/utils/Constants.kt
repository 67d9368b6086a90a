/*
 * Shared string keys for playback actions, current radio and frequencies.
 */
package dot7.radiounion.utils

object Constants {

    const val PLAY_ACTION = "action.play"
    const val STOP_ACTION = "action.stop"
    const val CURRENT_RADIO = "current.radio"
    const val RADIO_FREQUENCIES = "frecuencias"

}

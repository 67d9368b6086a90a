/*
 * Closed set of singleton destinations for menu entries, so when-expressions over them can be
 * exhaustive.
 */
package dot7.radiounion.ui.player.data

sealed class Navigation {

    object About :Navigation()

    object Donate :Navigation()

    object Studies :Navigation()

    object WatchVideos :Navigation()

    object PodCast :Navigation()

    object Contact :Navigation()

    object Stations :Navigation()

}

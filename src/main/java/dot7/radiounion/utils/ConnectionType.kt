/*
 * Transport kinds NetworkMonitorUtil reports; anything not Wi-Fi counts as Cellular.
 */
package dot7.radiounion.utils

enum class ConnectionType {
    Wifi,
    Cellular
}

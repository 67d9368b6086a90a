/*
 * Watches connectivity and reports each change through result as a connected flag plus a
 * ConnectionType. On Android P and later it registers a default-network callback, and on older
 * versions a CONNECTIVITY_ACTION receiver. Assign result before register, because only the first
 * offline check guards it and an unset lateinit throws. Failures in unregister are only logged.
 */
package dot7.radiounion.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class NetworkMonitorUtil @Inject constructor(private val mContext: Context) {

    /**
     * Set by register on P and later; unregister removes this same callback.
     */
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback
    /**
     * Receiver of (connected, type); type is null only when disconnected.
     */
    lateinit var result: (Boolean, ConnectionType?) -> Unit

    /**
     * One-shot check through NetworkInfo; false when the service is missing or there is no active
     * network.
     */
    fun isNetworkAvailable(): Boolean {
        val cm = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return cm?.activeNetworkInfo?.isConnected ?: false
    }

    fun register() {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                val connectivityManager =
                    mContext.getSystemService(Context.CONNECTIVITY_SERVICE)!! as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                // Reports offline at once when there is no default network, guarded so an unset
                // result does not throw.
                if(activeNetwork == null) if (::result.isInitialized) {
                    result(false, null)
                }

                networkCallback = object : ConnectivityManager.NetworkCallback() {
                    override fun onLost(network: Network) {
                        super.onLost(network)
                        result(false, null)
                    }

                    // Any transport other than Wi-Fi, such as ethernet, is reported as Cellular.
                    override fun onCapabilitiesChanged(
                        network: Network,
                        networkCapabilities: NetworkCapabilities
                    ) {
                        super.onCapabilitiesChanged(network, networkCapabilities)
                        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            result(true, ConnectionType.Wifi)
                        } else {
                            result(true, ConnectionType.Cellular)
                        }
                    }
                }
                connectivityManager.registerDefaultNetworkCallback(
                    networkCallback
                )
            }
            else -> {
                val intentFilter = IntentFilter().apply {
                    addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                }
                mContext.registerReceiver(networkChangeReceiver, intentFilter)
            }
        }
    }

    fun unregister() {
        try {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                    val connectivityManager =
                        mContext.getSystemService(Context.CONNECTIVITY_SERVICE)!! as ConnectivityManager
                    // Throws if register never ran, since networkCallback is still uninitialised;
                    // the catch logs it.
                    connectivityManager.unregisterNetworkCallback(networkCallback)
                }
                else -> {
                    mContext.unregisterReceiver(networkChangeReceiver)
                }
            }
        } catch (e: Exception) {
            Timber.tag("unregister").e(e)
        }
    }

    /**
     * Used only below P; CONNECTIVITY_ACTION is sticky, so registering delivers the current state
     * at once.
     */
    private val networkChangeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null) {
                // TYPE_WIFI maps to Wifi; every other type, such as mobile or ethernet, maps to
                // Cellular.
                when (activeNetworkInfo.type) {
                    ConnectivityManager.TYPE_WIFI -> {
                        result(true, ConnectionType.Wifi)
                    }
                    else -> result(true, ConnectionType.Cellular)
                }
            } else {
                // No active network means offline with no type.
                result(false, null)
            }
        }
    }
}

/*
 * Plays the station from the start intent with one MediaPlayer at a time while running as a
 * foreground service. onStartCommand posts the notification first, then plays the station's url,
 * or stops the service when there is no url. play releases any earlier player and prepares the new
 * one asynchronously, publishing Play and then the title once playback starts. A player error or a
 * failed setup leads to stopSelf; onDestroy then releases the player and publishes Stop. The
 * companion's running flag tracks the span from creation to destruction.
 */
package dot7.radiounion.utils.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import dagger.android.AndroidInjection
import dot7.radiounion.R
import dot7.radiounion.ui.stations.data.StationData
import dot7.radiounion.utils.Constants
import dot7.radiounion.utils.service.event.RadioPlayingEvent
import dot7.radiounion.utils.service.event.RadioStatus
import javax.inject.Inject
import timber.log.Timber

/**
 * Plays the station in the Constants.CURRENT_RADIO extra in the foreground and publishes its
 * status on RadioPlayingEvent.
 */
class RadioService : Service() {

    @Inject
    lateinit var radioPlayingEvent: RadioPlayingEvent

    private var mediaPlayer: MediaPlayer? = null

    override fun onCreate() {
        super.onCreate()
        // Injection runs before anything reads radioPlayingEvent; the player callbacks and
        // onDestroy publish on it, so they depend on onCreate having run first.
        AndroidInjection.inject(this)
        running = true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, or an extra that is not StationData, gives null here; that still builds a
        // notification, with no content text, before the service stops.
        val station = intent?.getSerializableExtra(Constants.CURRENT_RADIO) as? StationData
        // Started with startForegroundService, so the service goes to the foreground first.
        startForeground(NOTIFICATION_ID, buildNotification(station))
        val url = station?.url
        // Catches both a null station and a blank url, such as "" or "  ", so play only receives a
        // non-blank string.
        if (url.isNullOrBlank()) {
            stopSelf()
        } else {
            play(url, station.name)
        }
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service by
        // itself, so it plays again only when the app starts it with a new intent.
        return START_NOT_STICKY
    }

    private fun play(url: String, title: String) {
        // Releasing first means a second start command replaces the stream instead of leaving two
        // players running.
        releasePlayer()
        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
            // Playback starts only once preparation finishes; Play is published before the title,
            // so listeners see the status change and then the name.
            setOnPreparedListener { player ->
                player.start()
                radioPlayingEvent.publish(RadioStatus.Play)
                radioPlayingEvent.publish(RadioStatus.UpdateTitle(title))
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call a
            // completion listener; stopSelf then leads to onDestroy, which releases the player and
            // publishes Stop.
            setOnErrorListener { _, what, extra ->
                Timber.tag("RadioService").e("Player error $what/$extra")
                stopSelf()
                true
            }
        }
        // setDataSource can throw for an unusable url; the catch stops the service instead of
        // letting the exception escape onStartCommand.
        try {
            mediaPlayer?.setDataSource(url)
            mediaPlayer?.prepareAsync()
        } catch (e: Exception) {
            Timber.tag("RadioService").e(e)
            stopSelf()
        }
    }

    private fun buildNotification(station: StationData?): Notification {
        // Notification channels exist only from API 26; creating a channel with an existing id
        // again keeps that single channel, so doing this on every start is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                getString(R.string.app_name),
                NotificationManager.IMPORTANCE_LOW
            )
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(station?.name)
            .setSmallIcon(R.drawable.ic_podcasts)
            .setOngoing(true)
            .build()
    }

    private fun releasePlayer() {
        // Clearing the field after release keeps later calls from using a released player, and the
        // safe call skips release when no player exists.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onDestroy() {
        releasePlayer()
        running = false
        // Stop is published on every destroy, including one caused by a player error or a blank
        // url.
        radioPlayingEvent.publish(RadioStatus.Stop)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        /**
         * startForeground requires a non-zero notification id.
         */
        private const val NOTIFICATION_ID = 1
        private const val CHANNEL_ID = "radio"
        /**
         * Lives in the companion, so it is shared by every instance and reflects the last one
         * created or destroyed; it is a plain var with no synchronization.
         */
        private var running = false

        /**
         * True from the service's creation until it is destroyed.
         */
        @JvmStatic
        fun isRunning(): Boolean = running
    }
}

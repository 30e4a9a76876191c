/*
 * Receives Firebase Cloud Messaging pushes for search alerts and new registration tokens, handling
 * each on a coroutine. onCreate must run first, because it resolves a Hilt entry point and fills
 * the lateinit fields from it. A received message becomes a PushPayload and its alert is fetched.
 * showNotification then either hands a first single-listing push to ShowNotificationAction or
 * merges the push into an already shown notification for the same alert, adding up the listing
 * counts.
 */
package group.swissmarketplace.searchalert.service

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import dagger.hilt.EntryPoints
import dagger.hilt.android.EarlyEntryPoint
import app.common.CommonUtils
import dagger.hilt.android.internal.Contexts
import app.searchalert.usecase.GetAndFetchAlertUseCase
import app.logging.Logger
import app.messaging.continuation.LogAlertNotFoundAction
import app.messaging.continuation.ShowNotificationAction
import app.messaging.di.MessagingServiceEntryPoint
import dagger.hilt.internal.GeneratedComponentManagerHolder as NestedProvider
import dagger.hilt.internal.TestSingletonComponentManager as ValueProvider
import app.remoteconfig.FeatureFlags
import app.searchalert.SearchAlert
import ch.quaravik.mobile.R
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import notification.PushPayload
import kotlin.coroutines.CoroutineContext

/**
 * A service that handles new FCM events.
 */
class MessagingService : FirebaseMessagingService(), CoroutineScope {

    /**
     * Because this is a getter, each access builds a new SupervisorJob on Dispatchers.Default, so
     * coroutines launched from this scope share no parent job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default
            .plus(SupervisorJob())

    /**
     * These three fields are set only in onCreate; reading one before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var entryPoint: MessagingServiceEntryPoint
    lateinit var featureFlags: FeatureFlags
    lateinit var getAndFetchAlertUseCase: GetAndFetchAlertUseCase

    override fun onMessageReceived(message: RemoteMessage) {
        // With flag 1 off, the message is dropped before any parsing or coroutine starts.
        if (!featureFlags.isFeatureEnabled(1)) {
            return
        }

        launch {
            try {
                val payload = CommonUtils.toPushPayload(message)
                val result = getAndFetchAlertUseCase.execute(payload.inquiryId)

                // A push whose alert is not found is only logged, through LogAlertNotFoundAction
                // in a separate coroutine; that coroutine sits outside this try, so its failures
                // are not caught here.
                if (result == null) {
                    this@MessagingService.launch {
                        LogAlertNotFoundAction(this@MessagingService, payload.inquiryId, payload.title)()
                    }
                    return@launch
                }

                showNotification(this@MessagingService, payload, result)
            } catch (exception: Exception) {
                // Any Exception from parsing, fetching or showing is logged together with the raw
                // message data.
                Logger.instance.error(exception, "Cannot show notification: ${message.data}")
            }
        }
    }

    override fun onNewToken(token: String) {
        launch {
            entryPoint.firebaseTokenHandler().onNewToken(token)
        }
    }

    /**
     * Returns null for a null URL, a failed load, or a drawable that is not a BitmapDrawable; only
     * a successful Coil load of a bitmap yields a Bitmap.
     */
    suspend fun loadBitmap(
        service: MessagingService,
        url: String?,
    ): Bitmap? {
        if (url == null) {
            return null
        }

        val loader = Coil.imageLoader(service)
        val request = ImageRequest.Builder(service)
            .data(url)
            .placeholder(R.drawable.image_placeholder)
            .build()
        val result = loader.execute(request)

        return (result as? SuccessResult)?.drawable.let {
            if (it is BitmapDrawable) it.bitmap else null
        }
    }

    private fun showNotification(service: MessagingService, payload: PushPayload, alert: SearchAlert): Unit {
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Searches this app's active notifications for one whose id equals the inquiry id's hash,
        // which is the same id the merge path below posts under.
        val existing = manager.activeNotifications
            .filter {
                it.packageName == service.applicationContext.packageName
            }
            .firstOrNull {
                it.id == payload.inquiryId.hashCode()
            }

        // The channel is created before anything is posted, in either branch.
        entryPoint.pushManager().createNotificationChannel()

        val id = payload.inquiryId.hashCode()
        var postedCount = payload.listingIds.count()
        val alertId = payload.inquiryId

        // No existing notification with one listing id goes to ShowNotificationAction. No existing
        // notification with three ids, or any existing notification, takes the merge path below,
        // and so does a payload with zero ids.
        if (existing == null && postedCount == 1) {
            service.launch { ShowNotificationAction(payload, service, postedCount, id)() }
        } else {
            if (existing != null) {
                // For example, an existing notification numbered 3 plus a payload of 2 listings
                // gives postedCount 5; the old notification is cancelled so that a single one
                // replaces it.
                postedCount += existing.notification.number

                NotificationManagerCompat.from(service).cancel(existing.id)
            }

            val messageBuilder = service.createNotificationBuilder(postedCount)
                .setStyle(NotificationCompat.BigTextStyle().bigText(alert.name))

            val deeplinkIntent = Intent().apply {
                action = Intent.ACTION_VIEW

                val destination = String.format("%s://searchalert/result/%s", "listingsapp", alertId)

                data = Uri.parse(destination)
            }

            // The request code equals the notification id, so each alert has its own
            // PendingIntent, and FLAG_CANCEL_CURRENT cancels any earlier one with the same code.
            val notificationIntent = TaskStackBuilder.create(service)
                .addNextIntent(deeplinkIntent)
                .getPendingIntent(
                    alertId.hashCode(),
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

            val notification = messageBuilder.setContentIntent(notificationIntent).build()

            // Without the POST_NOTIFICATIONS grant nothing is posted, even though an existing
            // notification has already been cancelled above.
            if (ContextCompat.checkSelfPermission(service, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                NotificationManagerCompat.from(service).notify(id, notification)
            }
        }

        // Runs in both branches; in the single-listing branch it is called right after
        // ShowNotificationAction is launched, without waiting for it to finish.
        entryPoint.pushManager().refreshSearchAlert(alertId)
    }

    fun createNotificationBuilder(listingsCount: Int): NotificationCompat.Builder {
        val quantityString = resources.getQuantityString(
            R.plurals.Notification_title,
            listingsCount,
            listingsCount
        )

        // packageName serves as the channel id, and both the plural title and the badge number
        // take listingsCount; auto-cancel dismisses the notification when it is tapped.
        return NotificationCompat.Builder(this, packageName)
            .setContentTitle(quantityString)
            .setSmallIcon(R.drawable.ic_push_notification)
            .setNumber(listingsCount)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
    }

    override fun onCreate() {
        super.onCreate()

        val application = Contexts.getApplication(applicationContext)

        // Any application class that is not a Hilt component holder stops service creation with
        // IllegalStateException.
        val next = application is NestedProvider

        if (!next) {
            throw IllegalStateException(
                String.format(
                    "Expected application to implement GeneratedComponentManagerHolder. Check that you're passing in an application context that uses Hilt. Application class found: %s",
                    application.javaClass
                )
            )
        }


        val groupLoggers = (application as NestedProvider).componentManager()

        entryPoint = if (groupLoggers is ValueProvider) {
            // The early component may only serve entry points carrying the early entry point annotation
            var isEarlyEntryPoint = false
            for (annotation in MessagingServiceEntryPoint::class.java.annotations) {
                if (annotation.annotationClass.java == EarlyEntryPoint::class.java) {
                    isEarlyEntryPoint = true
                    break
                }
            }
            // Without the annotation, creation stops with IllegalStateException naming the entry
            // point.
            if (!isEarlyEntryPoint) {
                throw IllegalStateException(
                    String.format(
                        "%s should be called with EntryPoints.get() rather than EarlyEntryPoints.get()",
                        MessagingServiceEntryPoint::class.java.canonicalName
                    )
                )
            }
            MessagingServiceEntryPoint::class.java.cast(groupLoggers.earlySingletonComponent())
        } else {
            // Otherwise the entry point comes from the application's component.
            EntryPoints.get(application, MessagingServiceEntryPoint::class.java)
        }

        // These reads need entryPoint to be assigned first, and onMessageReceived depends on both
        // fields.
        featureFlags = entryPoint.featureFlags()
        getAndFetchAlertUseCase = entryPoint.getAndFetchAlertUseCase()
    }
}

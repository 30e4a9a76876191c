/*
 * Turns incoming Firebase push data into Android notifications for saved alerts and forwards
 * refreshed push tokens to updatePushTokenUseCase. onMessageReceived maps the message data to a
 * PushPayload stamped with the receive time and hands it to updateAlertWithNewPayloadUseCase. Only
 * when that returns an Alert is anything shown: on API 23 and up, a per-alert notification plus a
 * group summary, and below that only the per-alert one. Each per-alert notification is posted
 * under the alert id's hashCode, so a later payload for the same alert replaces the earlier entry.
 * The use cases are injected in onCreate, which the platform runs before delivering messages or
 * tokens.
 */
package ch.quaravik.mobile.alerts.services

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.service.notification.StatusBarNotification
import android.widget.RemoteViews

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import appcontext.AppContextModule

import ch.quaravik.mobile.alerts.R
import ch.quaravik.mobile.alerts.di.AlertsComponent
import ch.quaravik.mobile.alerts.models.Alert
import ch.quaravik.mobile.alerts.models.PushPayload
import ch.quaravik.mobile.alerts.models.PushPayloadListing
import ch.quaravik.mobile.alerts.models.PushPayloadMapper
import ch.quaravik.mobile.models.formatNumberOfRooms

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import imageloading.ImageLoader

import imagetarget.NotificationImageTarget

import injection.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.e
import kotlinx.coroutines.j2_2

import usecases.UpdateAlertWithNewPayloadUseCase
import usecases.UpdatePushTokenUseCase

abstract class SnsFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Supplies the activity intent opened on tap; buildNotificationIntentBundle passes the extras
     * here and then overwrites the returned intent's flags with FLAG_ACTIVITY_NEW_TASK.
     */
    abstract fun createIntent(extras: Bundle): Intent

    /**
     * Set by the inject call in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var updateAlertWithNewPayloadUseCase: UpdateAlertWithNewPayloadUseCase

    @Inject
    lateinit var updatePushTokenUseCase: UpdatePushTokenUseCase

    private val serviceJob = j2_2.d(null)
    /**
     * onNewToken runs its token update through this scope.
     */
    private val serviceScope = CoroutineScope(Dispatchers.c() + serviceJob)

    /**
     * Builds the per-alert notification. The number doubles as the badge count. It shares
     * GROUP_KEY_HG with the summary built in showGroupedNotification so Android nests them.
     * Because setOnlyAlertOnce is on, re-posting under the same id updates the entry without
     * alerting again. The alert's identifier is used as the channel, so on API 26 and up that
     * channel must already exist for the notification to appear.
     */
    private fun createBuilder(
        nrUnseenListings: Int,
        bigView: RemoteViews,
        smallView: RemoteViews,
        title: String,
        message: String,
        channelId: String,
    ): NotificationCompat.Builder {
        return NotificationCompat.Builder(this, channelId)
            .setContentTitle(title)
            .setContentText(message)
            .setSmallIcon(R.drawable.ic_quaravik_logo)
            .setNumber(nrUnseenListings)
            .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
            .setCustomContentView(smallView)
            .setCustomBigContentView(bigView)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setOnlyAlertOnce(true)
            .setGroup(GROUP_KEY_HG)
            .setPriority(0)
            .setAutoCancel(true).setChannelId(channelId)
    }

    /**
     * Collapsed layout; the count defaults to the listings in this payload alone, e.g. 3 listings
     * gives the plural text for 3.
     */
    private fun createSmallView(
        payload: PushPayload,
        nrUnseenListings: Int = payload.payloadListings.size,
    ): RemoteViews {
        return RemoteViews(packageName, R.layout.alert_notification_summary).apply {
            setTextViewText(R.id.alertsNotificationTitle, getPayloadTitle(payload))
            setTextViewText(R.id.alertsNotificationDescription, getMessageDescription(nrUnseenListings))
        }
    }

    private fun getMessageDescription(nrUnseenListings: Int): String {
        // The count both selects the plural form and fills its format argument, so 1 picks the
        // singular resource and 4 the plural one.
        val messageDescription = resources.getQuantityString(R.plurals.alerts_notification_message, nrUnseenListings, nrUnseenListings)
        return "🏡 $messageDescription"
    }

    private fun getPayloadTitle(payload: PushPayload): String = payload.title

    private fun loadNotificationImage(
        notification: Notification,
        notificationId: Int,
        payload: PushPayload,
        remoteViews: RemoteViews,
    ) {
        // Loads the preview image into the notification's preview image view
        val target = NotificationImageTarget(
            this,
            R.id.alertsNotificationPrevImage,
            remoteViews,
            notification,
            notificationId,
        )
        // Both callers start this load before calling notify, handing the target the same
        // notification object and id they then post.
        ImageLoader.with(applicationContext).asBitmap().load(payload.preview.imageURL).into(target)
    }

    /**
     * Needs API 23 because NotificationManager.activeNotifications is only available from there;
     * onMessageReceived checks the version before calling.
     */
    @RequiresApi(23)
    private fun showGroupedNotification(newPayload: PushPayload, alertForPayload: Alert) {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val listOfActiveNotification = manager.activeNotifications

        // Matches on the same id showSingleNotification and updateNotification post with; for a
        // Long id such as 42, hashCode is 42.
        val currentNotification = listOfActiveNotification.find {
            it.id == alertForPayload.id.hashCode()
        }

        val notifications = manager.activeNotifications
        var activeNotifications = 0
        // Sums the badge numbers of every other notification this package currently shows, then adds the
        // alert's unseen listings for the summary text.
        notifications.filter {
            it.packageName == applicationContext.packageName && it.id != alertForPayload.id.hashCode()
        }.forEach {
            activeNotifications = activeNotifications.plus(it.notification.number)
        }
        val listOfUnseenListings = ArrayList<PushPayloadListing>()
        alertForPayload.payloadList.forEach {
            listOfUnseenListings.addAll(it.payloadListings)
        }
        // A listing counts as unseen while seenAt is negative; listings with seenAt -1, -1 and 5
        // give 2.
        val amountOfListings = listOfUnseenListings.filter {
            it.seenAt < 0
        }
        // Example: two other alert notifications with numbers 2 and 3 plus 4 unseen listings for
        // this alert give 9. The earlier summary also passes the filter, but its number is never
        // set, so it adds zero.
        val totalNotifications = activeNotifications.plus(amountOfListings.size)
        var summaryNotificationBuilder: NotificationCompat.Builder

        // An alert with no notification on screen gets a fresh one; otherwise the existing entry
        // is replaced with counts across all of the alert's payloads.
        if (currentNotification == null) {
            showSingleNotification(newPayload, alertForPayload) // notify single notification when not tracked by Android

        } else {
            updateNotification(newPayload, alertForPayload, currentNotification)
        }
        // The fixed SUMMARY_NOTIFICATION_ID means each call replaces the previous summary instead
        // of stacking new ones.
        summaryNotificationBuilder =
            NotificationCompat
                .Builder(this, SUMMARY_CHANNEL_ID)
                .setContentTitle(getString(R.string.content_title))
                .setContentText(getMessageDescription(totalNotifications)).setGroupSummary(true)
                .setSmallIcon(R.drawable.ic_quaravik_logo).setGroup(GROUP_KEY_HG)
                .setStyle(
                    NotificationCompat.BigTextStyle().bigText(
                        getMessageDescription(totalNotifications),
                    ),
                ).setAutoCancel(true)

        val notification = summaryNotificationBuilder.build()
        NotificationManagerCompat.from(this)
            .notify(SUMMARY_NOTIFICATION_ID, notification)
    }

    /**
     * The badge number counts unseen listings across the whole alert, while the title text and
     * both layouts count only this payload's listings.
     */
    private fun showSingleNotification(payload: PushPayload, alertForPayload: Alert) {
        val bigView = createBigRemoteView(payload)
        val listOfUnseenListings = ArrayList<PushPayloadListing>()
        alertForPayload.payloadList.forEach {
            listOfUnseenListings.addAll(it.payloadListings)
        }
        val amountOfListings = listOfUnseenListings.filter {
            it.seenAt < 0
        }

        val builder = createBuilder(
            nrUnseenListings = amountOfListings.size,
            bigView = bigView,
            smallView = createSmallView(payload),
            title = getPayloadTitle(payload),
            message = getMessageDescription(nrUnseenListings = payload.payloadListings.size),
            channelId = alertForPayload.identifier,
        )
        buildNotificationIntentBundle(builder, payload, alertForPayload)

        val notification = builder.build()
        val notificationId = alertForPayload.id.hashCode()
        loadNotificationImage(notification, notificationId, payload, bigView)

        NotificationManagerCompat
            .from(this)
            .notify(notificationId, notification)
    }

    /**
     * The link type defaults to single only when the payload carries exactly one listing. The
     * detail page address always uses the first listing, so an empty payloadListings makes the
     * index lookup throw.
     */
    private fun buildNotificationIntentBundle(
        builder: NotificationCompat.Builder,
        newPayload: PushPayload,
        alertForPayload: Alert,
        type: Int = if (newPayload.payloadListings.size == 1) LINK_TYPE_SINGLE else LINK_TYPE_MULTIPLE,
    ) {
        val activityBundle = Bundle().apply {
            putInt(EXTRA_DEEP_LINK_TYPE, type)
            putString(EXTRA_DETAIL_PAGE_URL, "https://alerts.property.example/${newPayload.payloadListings[0].listingId}")
            putString(EXTRA_NOTIFICATION_ID, newPayload.pushPayloadId)
            putString(EXTRA_SUBSCRIPTION_ID, newPayload.alertIdentifier)
            putLong(EXTRA_ALERT_ID, alertForPayload.id)
        }
        val intent = createIntent(extras = activityBundle)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The request code is the current time truncated to Int. Calls in different milliseconds
        // therefore get different codes, and FLAG_UPDATE_CURRENT does not rewrite the extras of
        // another notification's pending intent.
        val contentIntent = PendingIntent.getActivity(
            this,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT,
        )
        builder.setContentIntent(contentIntent)
    }

    /**
     * Unlike showSingleNotification, every text and count here uses the alert's total unseen
     * listings, and the tap always opens the multiple-listing link type.
     */
    private fun updateNotification(
        newPayload: PushPayload,
        alertForPayload: Alert,
        currentNotification: StatusBarNotification,
    ) {
        val listOfUnseenListings = ArrayList<PushPayloadListing>()
        alertForPayload.payloadList.forEach {
            listOfUnseenListings.addAll(it.payloadListings)
        }
        val amountOfListings = listOfUnseenListings.filter {
            it.seenAt < 0
        }
        val bigView = createBigRemoteView(newPayload, nrUnseenListings = amountOfListings.size)

        val builder = createBuilder(
            nrUnseenListings = amountOfListings.size,
            bigView = bigView,
            smallView = createSmallView(
                newPayload,
                nrUnseenListings = amountOfListings.size,
            ),
            title = getPayloadTitle(newPayload),
            message = getMessageDescription(nrUnseenListings = amountOfListings.size),
            channelId = alertForPayload.identifier,
        )

        buildNotificationIntentBundle(
            builder = builder,
            newPayload = newPayload,
            alertForPayload = alertForPayload,
            type = LINK_TYPE_MULTIPLE,
        )

        val notification = builder.build()
        val notificationId = alertForPayload.id.hashCode()
        loadNotificationImage(notification, notificationId, newPayload, bigView)

        // currentNotification was found by this same id, so the cancel removes the old entry just
        // before the rebuilt one is posted in its place.
        NotificationManagerCompat.from(this).apply {
            cancel(currentNotification.id)
            notify(notificationId, notification)
        }
    }

    /**
     * Expanded layout with the preview address and details; the count defaults to this payload's
     * listing count unless a caller passes the alert-wide unseen total.
     */
    private fun createBigRemoteView(
        payload: PushPayload,
        nrUnseenListings: Int = payload.payloadListings.size,
    ): RemoteViews {
        return RemoteViews(packageName, R.layout.alert_notification).apply {
            setTextViewText(R.id.alertsNotificationTitle, getPayloadTitle(payload))
            setTextViewText(R.id.alertsNotificationDescription, getMessageDescription(nrUnseenListings))
            setTextViewText(
                R.id.alertsNotificationPrevTitle,
                payload.preview.address.toString(),
            )
            setTextViewText(
                R.id.alertsNotificationPrevDescription,
                getDetailsText(payload),
            )
        }
    }

    /**
     * Joins price, surface and rooms with ", ", skipping any that are zero or below. Price 1200,
     * surface 80 and rooms 0 give the price text, ", " and then 80 with the square-meter suffix.
     * All three at zero give an empty string.
     */
    private fun getDetailsText(payload: PushPayload): String {
        var detailsText = ""
        if (payload.preview.price.number > 0) {
            detailsText = payload.preview.price.toString()
        }
        if (payload.preview.surface > 0) {
            if (detailsText.isNotEmpty()) {
                detailsText += ", "
            }
            detailsText += if (payload.preview.surface > 0) {
                "${payload.preview.surface}${getString(R.string.square_meters_suffix)}"
            } else {
                ""
            }
        }
        if (payload.preview.rooms > 0) {
            if (detailsText.isNotEmpty()) {
                detailsText += ", "
            }
            detailsText += formatNumberOfRooms(payload.preview.rooms, this)
        }
        return detailsText
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val updatedAttributes: MutableMap<String, String> = remoteMessage.data
        // The map is converted to a PushPayload, and receivedAt is overwritten with the device
        // time at arrival.
        val payload = PushPayloadMapper.fromMap(updatedAttributes)
            .copy(receivedAt = System.currentTimeMillis())

        // A null result means no alert was updated, and then no notification is shown.
        val updatedAlert = updateAlertWithNewPayloadUseCase.execute(payload)
        updatedAlert?.let {
            // Grouping relies on reading active notifications, so older versions fall back to
            // posting the single notification without a summary.
            if (Build.VERSION.SDK_INT >= 23) {
                showGroupedNotification(payload, it)
            } else {
                showSingleNotification(payload, it)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        AlertsComponent
            .builder()
            .appContextModule(AppContextModule(applicationContext))
            .build()
            .inject(this)
    }

    /**
     * The token update goes through serviceScope rather than being called directly on this
     * callback.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)

        serviceScope.e {
            updatePushTokenUseCase.execute(token)
        }
    }

    /**
     * The EXTRA_ keys name the values buildNotificationIntentBundle puts into the tap intent;
     * LINK_TYPE_SINGLE and LINK_TYPE_MULTIPLE are the two values stored under
     * EXTRA_DEEP_LINK_TYPE.
     */
    companion object {
        const val SUMMARY_CHANNEL_ID = "ch.quaravik.mobile.alerts.SUMMARY_CHANNEL"
        const val SUMMARY_NOTIFICATION_ID = 91284
        /**
         * The group key shared by every per-alert notification and the summary, which lets Android
         * nest them.
         */
        const val GROUP_KEY_HG = "ch.quaravik.android.mobile.activities.SNS"
        const val EXTRA_ALERT_ID = "ch.quaravik.mobile.alerts.ALERT_ID"

        const val EXTRA_NOTIFICATION_ID = "ch.quaravik.mobile.alerts.NOTIFICATION_ID"
        const val EXTRA_SUBSCRIPTION_ID = "ch.quaravik.mobile.alerts.SUBSCRIPTION_ID"
        const val EXTRA_DEEP_LINK_TYPE = "ch.quaravik.mobile.alerts.DEEP_LINK_TYPE"
        const val EXTRA_DETAIL_PAGE_URL = "ch.quaravik.mobile.alerts.DETAIL_PAGE_URL"
        const val LINK_TYPE_SINGLE = 0
        const val LINK_TYPE_MULTIPLE = 1
    }
}

/*
 * Builds and posts a push notification for a new search-alert match. It loads the preview image as
 * the large icon, composes a one-line summary of rooms, price, surface and address, and attaches a
 * deep link to the listing within its alert. The builder comes from the service by builderId, and
 * the notification is posted under notificationId on the main dispatcher, only when notification
 * permission is granted.
 */
package app.messaging.continuation

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import app.layout.LayoutUtils
import ch.quaravik.mobile.R
import group.swissmarketplace.searchalert.service.MessagingService
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import notification.PushPayload

class ShowNotificationAction(
    private val newPayload: PushPayload,
    private val service: MessagingService,
    private val builderId: Int,
    private val notificationId: Int,
) {
    suspend operator fun invoke() {
        val imagePath = newPayload.preview.imageURL
        val largeIcon = service.loadBitmap(service, imagePath)

        val notificationBuilder = service.createNotificationBuilder(builderId)
        // listOfNotNull drops any preview fields that are absent, so the remaining parts join with
        // " | " and leave no empty gaps. Within the address, the street gets a trailing comma and
        // is joined with the zip and city by spaces.
        notificationBuilder.setContentText(
            listOfNotNull(
                newPayload.preview.rooms?.let { "$it ${service.getString(R.string.detail_rooms)}" },
                newPayload.preview.price?.let {
                    val formatted = LayoutUtils.formatPrice(it.number.toFloat(), service.resources)
                    "${it.currency} $formatted"
                },
                newPayload.preview.surface?.let { "$it m²" },
                newPayload.preview.address
                    ?.let { address ->
                        listOfNotNull(address.street?.plus(","), address.zip, address.city)
                            .joinToString(" ")
                    },
            ).joinToString(" | "),
        )
        notificationBuilder.setLargeIcon(largeIcon)
        notificationBuilder.setStyle(
            NotificationCompat.BigPictureStyle()
                .bigPicture(largeIcon)
                .bigLargeIcon(null as Bitmap?),
        )

        // Only the first listing id goes into the link, and an empty list makes this index throw.
        val listingId = newPayload.listingIds[0]
        val alertId = newPayload.inquiryId
        val deepLinkIntent =
            Intent().apply {
                setAction(Intent.ACTION_VIEW)
                val uri = Uri.parse(String.format("%s://searchalert/detail/%s/%s", "listingsapp", alertId, listingId))
                setData(uri)
            }
        val stackBuilder =
            TaskStackBuilder.create(service).apply {
                addNextIntent(deepLinkIntent)
            }
        // Because the request code comes from the alert id's hash, each alert id gets its own
        // PendingIntent, and notifications for the same alert share one.
        val requestCode = alertId.hashCode()
        notificationBuilder.setContentIntent(
            stackBuilder.getPendingIntent(
                requestCode,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            ),
        )

        val notification = notificationBuilder.build()
        withContext(Dispatchers.Main) {
            // A result of 0 is PackageManager.PERMISSION_GRANTED. Without the permission the
            // notification is built but never posted.
            if (ContextCompat.checkSelfPermission(service, "android.permission.POST_NOTIFICATIONS") == 0) {
                NotificationManagerCompat.from(service).notify(notificationId, notification)
            }
        }
    }
}

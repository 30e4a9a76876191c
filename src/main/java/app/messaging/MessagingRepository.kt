package app.messaging

import android.content.Context

/** Push messaging's repository: the application context and the messaging API. */
class MessagingRepository(@JvmField val context: Context, @JvmField val api: MessagingApi)

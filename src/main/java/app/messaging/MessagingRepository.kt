package app.messaging

import android.content.Context

/** Holds the messaging backend's API and the app context, as AppComponent builds it. */
class MessagingRepository(val context: Context, val api: MessagingApi)

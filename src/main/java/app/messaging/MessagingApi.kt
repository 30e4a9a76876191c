package app.messaging

/** Retrofit interface of the messaging backend; AppComponent creates it, the app calls none of its requests. */
interface MessagingApi

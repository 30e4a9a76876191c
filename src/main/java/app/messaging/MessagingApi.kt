package app.messaging

/** The push-messaging part of the listings API, as Retrofit builds it (AppComponent.provideMessagingRepository). */
interface MessagingApi

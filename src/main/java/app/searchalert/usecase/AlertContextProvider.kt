package app.searchalert.usecase

import app.searchalert.ContextAndConfig

/** Gives the alert screens and the notification setup the context and the notification manager. */
class AlertContextProvider(@JvmField val notificationHelper: ContextAndConfig)

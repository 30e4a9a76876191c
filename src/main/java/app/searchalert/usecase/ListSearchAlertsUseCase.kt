package app.searchalert.usecase

import app.account.data.AccountRepository

/** Gives the stored alerts' flows (all alerts, alerts with new matches) of the alert repository. */
class ListSearchAlertsUseCase(@JvmField val singletonComponent: AccountRepository)

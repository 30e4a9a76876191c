package app.searchalert.usecase

import app.account.data.AccountRepository

/** Creates an alert on the backend and stores it in the Alerts table (see AccountRepository.createAlert). */
class CreateAlertUseCase(val repository: AccountRepository)

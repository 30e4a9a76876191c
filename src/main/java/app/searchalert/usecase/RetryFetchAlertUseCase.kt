package app.searchalert.usecase

import app.account.data.AccountRepository

class RetryFetchAlertUseCase(
    private val repository: AccountRepository,
    private val scheduler: Navigator,
) {
    suspend operator fun invoke() {
        // Logged-out users return here, so no sync wait is started for them.
        if (!repository.isLoggedIn()) return
        scheduler.accountRepository.waitForSync(0L)
    }
}

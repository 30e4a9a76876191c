/*
 * Caches a Cognito token in memory and in a DAO, loading the stored copy lazily and fetching a new
 * one when it is absent or expired. Both setting and clearing update the DAO before the field, so
 * the two layers stay in step.
 */
package ch.quaravik.mobile.alerts.data.repos

import ch.quaravik.mobile.alerts.models.SNSCognitoToken
import ch.quaravik.mobile.network.handleSuspendNetworkRequest
import inject.Inject
import logging.ErrorLogger
import retrofit2.Response
import service.CognitoNetworkService
import storage.CognitoDao

class CognitoRepo @Inject constructor(
    private val cognitoNetworkService: CognitoNetworkService,
    private val cognitoDao: CognitoDao,
) {
    private var token: SNSCognitoToken? = null

    private suspend fun deleteToken() {
        cognitoDao.deleteToken()
        token = null
    }

    private suspend fun setToken(newToken: SNSCognitoToken) {
        cognitoDao.setToken(newToken)
        token = newToken
    }

    // Falls back to the stored token when none is cached; fetches a new one when missing or expired.
    suspend fun getCognitoToken(): SNSCognitoToken? {
        if (token == null) {
            token = cognitoDao.getToken()
        }
        // Comparing with false is true only for a non-null, unexpired token; a null token also
        // leads to a fetch.
        return if (token?.expired() == false) {
            token
        } else {
            getNewCognitoToken()
        }
    }

    suspend fun getNewCognitoToken(): SNSCognitoToken? {
        // Clearing first means a failed fetch leaves no token, so the next call fetches again.
        deleteToken()
        handleSuspendNetworkRequest("failed to load cognito token") { cognitoNetworkService.fetchToken() }.run {
            if (isSuccessful) {
                body()?.let {
                    setToken(it)
                    return it
                }
            } else {
                ErrorLogger.log(Error("Cognito error ${code()}: ${message()}: ${errorBody()}"))
            }
            // Reached on an error status or a successful response with an empty body.
            return null
        }
    }
}

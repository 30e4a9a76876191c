/*
 * Sends contact form data through NetworkService on a chosen coroutine context, IO by default, and
 * turns the HTTP response into a Result2. A successful response with a body becomes Success. A
 * parsed error body becomes ApiMessageError. The other outcomes handled here become Failure, and
 * error responses are logged through ErrorLogger.
 */
package ch.quaravik.mobile.leadaction.contactform

import result.ApiMessageError
import result.Failure
import result.Result2
import result.Success
import ch.quaravik.mobile.leadaction.models.ContactFormData
import ch.quaravik.mobile.leadaction.models.ContactResponse
import ch.quaravik.mobile.leadaction.models.ContactResponseError
import ch.quaravik.mobile.network.handleSuspendNetworkRequest
import service.NetworkService
import logging.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Converter
import kotlin.coroutines.CoroutineContext

class ContactFormRepository(
    private val networkService: NetworkService,
    private val converter: Converter<ResponseBody, ContactResponseError>
) {
    suspend fun postContactForm(
        contactFormData: ContactFormData,
        context: CoroutineContext = Dispatchers.IO
    ): Result2<ContactResponse> = withContext(context) {
        // This text is the operation label handed to handleSuspendNetworkRequest and includes the
        // listing id of the form.
        val operationName = "failed to post contact form for id ${contactFormData.listingId}"
        val response = handleSuspendNetworkRequest(operationName) {
            networkService.postContactForm(contactFormData)
        }
        when {
            // A successful status with a null body still yields Failure, not Success.
            response.isSuccessful -> response.body()
                ?.let { Success(it) }
                ?: Failure()

            else -> try {
                // A missing error body falls through to a plain Failure without logging.
                response.errorBody()?.let { body ->
                    val error = converter.convert(body)
                    ErrorLogger.log(Error("Contact error ${response.code()} errorModel $error: ${response.errorBody()?.string()}"))
                    ApiMessageError(error)
                } ?: Failure()
            } catch (e: Exception) {
                // Reached when conversion or logging throws; the Failure keeps the exception as
                // its throwable.
                ErrorLogger.log(Error("Contact error ${response.code()}: ${response.errorBody()?.string()}"))
                Failure(throwable = e)
            }
        }
    }
}

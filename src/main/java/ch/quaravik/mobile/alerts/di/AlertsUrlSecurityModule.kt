/*
 * Provides a UrlSecurity whose API URL, auth URL and Basic credentials switch together between a
 * test set and a production set. The test set is chosen only when the build is a debug build and
 * BuildEnvironment.getEnvironment for the given context is not 2. Every other case gets the
 * production values. Each credential string is built lazily on first use and then reused for the
 * life of the returned object.
 */
package ch.quaravik.mobile.alerts.di

import android.content.Context
import environment.BuildEnvironment
import module.Module
import module.Provides
import okhttp3.Credentials
import security.CredentialsDecoder
import security.UrlSecurity

@Module
class AlertsUrlSecurityModule {
    @Provides
    fun provideAlertsUrlSecurity(context: Context): UrlSecurity {
        return object : UrlSecurity {
            /**
             * Both parts are decoded with CredentialsDecoder and joined by OkHttp's
             * Credentials.basic into an Authorization header value.
             */
            private val testCredentials: String by lazy {
                Credentials.basic(
                    CredentialsDecoder.decode(CredentialsDecoder.testUsername(), 0x20.toByte()),
                    CredentialsDecoder.decode(CredentialsDecoder.testPassword(), 0x2e.toByte())
                )
            }
            private val prodCredentials: String by lazy {
                Credentials.basic(
                    CredentialsDecoder.decode(CredentialsDecoder.prodUsername(), 0x20.toByte()),
                    CredentialsDecoder.decode(CredentialsDecoder.prodPassword(), 0x2e.toByte())
                )
            }

            override fun getApiUrl(): String {
                return when {
                    // The environment is read again on every call, so each URL lookup uses the
                    // current value rather than one fixed when the object was created.
                    BuildEnvironment.isDebug() && BuildEnvironment.getEnvironment(context) != 2 -> {
                        "https://apitest.listings.example"
                    }

                    else -> "https://api.listings.example"
                }
            }

            override fun getAuthUrl(): String {
                return when {
                    BuildEnvironment.isDebug() && BuildEnvironment.getEnvironment(context) != 2 -> {
                        "https://auth-test.listings.example"
                    }

                    else -> "https://auth-prod.listings.example"
                }
            }

            override fun getCredentials(): String {
                return when {
                    // Test
                    BuildEnvironment.isDebug() && BuildEnvironment.getEnvironment(context) != 2 -> {
                        testCredentials
                    }
                    // Prod
                    else -> prodCredentials
                }
            }
        }
    }
}

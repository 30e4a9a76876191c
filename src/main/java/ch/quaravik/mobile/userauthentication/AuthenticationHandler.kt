/*
 * Sets up a process-wide entry point for authentication. initialize builds the handler, registers
 * it as a lifecycle observer, configures Amplify with the Cognito plugin and stores it for
 * requireInstance. Token fetches go to the repository, while dialog calls act through the weakly
 * held activity and do nothing once it is gone.
 */
package ch.quaravik.mobile.userauthentication

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import ba.Result2
import ch.quaravik.mobile.userauthentication.data.AmplifyWrapper
import ch.quaravik.mobile.userauthentication.data.AuthenticationRepo
import ch.quaravik.mobile.userauthentication.data.network.AmplifyByPass
import ch.quaravik.mobile.userauthentication.ui.LoginDialog
import com.amplifyframework.AmplifyException
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.kotlin.core.Amplify
import iz.ErrorLogger
import java.io.IOException
import java.lang.ref.WeakReference
import java.security.GeneralSecurityException
import aa.LoginDialogHost
import yc.CryptoPrefsFactory

/**
 * Handler class for the authentication flow.
 * Configures Amplify, keeps a weak reference to the hosting activity and shows the login dialog.
 * Call [initialize] once from the activity, then obtain the handler through [requireInstance].
 */
class AuthenticationHandler @Throws(IOException::class, GeneralSecurityException::class) private constructor(
    activity: AppCompatActivity
) : LifecycleObserver {

    private val activityRef: WeakReference<AppCompatActivity> = WeakReference(activity)

    /**
     * Created from the activity during construction; the constructor declares IOException and
     * GeneralSecurityException, which initialize passes on to its caller.
     */
    val repo: AuthenticationRepo = AuthenticationRepo(
        cryptoSharedPrefs = CryptoPrefsFactory.create(activity),
        amplifyByPass = AmplifyByPass(),
        amplifyWrapper = AmplifyWrapper()
    )

    init {
        activity.lifecycle.addObserver(this)
        // Amplify configuration failures are logged, not thrown, so the handler is still created
        // and stored even when Amplify could not be configured.
        try {
            Amplify.addPlugin(AWSCognitoAuthPlugin())
            Amplify.configure(activity)
        } catch (e: AmplifyException) {
            ErrorLogger.logError(e, "Couldn't initialize amplify")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clearReference() {
        // Cleared when the activity is destroyed and never set again, so dialog calls do nothing until
        // initialize runs with a live activity.
        activityRef.clear()
    }

    suspend fun fetchToken(): Result2<String> {
        return repo.getUserToken()
    }

    fun isLoginDialogShown(): Boolean {
        // Returns false when the activity is gone, no fragment has the tag, or the fragment is not
        // a LoginDialogHost; otherwise it reports that host's isShown.
        return activityRef.get()?.supportFragmentManager?.findFragmentByTag(FRAGMENT_TAG)
            .run { (this as? LoginDialogHost) }
            ?.run { isShown } ?: false
    }

    fun showLoginDialog() {
        activityRef.get()?.run {
            // Each call adds a new dialog under the same tag, so callers can check
            // isLoginDialogShown first.
            LoginDialog().show(supportFragmentManager, FRAGMENT_TAG)
        }
    }

    fun onStateReset() {
        // Intentionally left empty.
    }

    companion object {
        private const val FRAGMENT_TAG = "LoginStart"

        @Volatile
        private var instance: AuthenticationHandler? = null

        fun requireInstance(): AuthenticationHandler {
            return instance
                ?: throw IllegalStateException("You need to call initialize() first before you can use this class")
        }

        @Throws(IOException::class, GeneralSecurityException::class)
        fun initialize(activity: AppCompatActivity): AuthenticationHandler {
            // Each call replaces the stored instance with a new handler. The lock serializes
            // concurrent initializations, and @Volatile makes the new instance visible to
            // requireInstance on other threads.
            return synchronized(this) {
                AuthenticationHandler(activity).also {
                    instance = it
                }
            }
        }
    }
}

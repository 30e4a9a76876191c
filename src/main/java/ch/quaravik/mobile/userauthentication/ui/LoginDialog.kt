/*
 * Shows the login flow as a dialog fragment whose content is the Compose MainPage, made full
 * screen when DeviceHelper asks for it. The fragment gets LoginViewModel in onCreate and watches
 * its sign-in result so it can dismiss itself on Dismiss. A key listener turns the back key into a
 * step reset until the flow is back at LoginStart.
 */
package ch.quaravik.mobile.userauthentication.ui

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import ch.quaravik.mobile.userauthentication.viewmodel.LoginViewModel
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.android.material.composethemeadapter.MdcTheme
import device.DeviceHelper
import loginflow.Dismiss
import loginflow.LoginStart
import loginflow.LoginState
import loginflow.UserAuthenticationViewModelFactory
import resources.R

internal class LoginDialog : DialogFragment() {
  private lateinit var themeHelper: DeviceHelper
  private lateinit var loginViewModel: LoginViewModel
  private lateinit var navController: NavHostController

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // create the dialog
    val dialog = super.onCreateDialog(savedInstanceState)
    // change the behaviour of the back button of the dialog
    dialog.setOnKeyListener { _, keyCode, event -> onDialogKey(this, keyCode, event) }
    return dialog
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    themeHelper = DeviceHelper(context)
    // setStyle only works before onCreateDialog builds the dialog, so the full-screen choice is
    // made here.
    if (themeHelper.useFullScreenDialog()) {
      @Suppress("EXPERIMENTAL_API_USAGE")
      setStyle(STYLE_NORMAL, R.style.BaseTheme_Dialog_FullScreen)
    }
    // onViewCreated and the key listener read this lateinit field, so it must be set here before
    // either of them runs.
    loginViewModel = ViewModelProvider(this, UserAuthenticationViewModelFactory)[LoginViewModel::class.java]
  }

  @ExperimentalComposeUiApi
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return ComposeView(requireContext()).apply {
      setContent {
        navController = rememberNavController()
        @Suppress("EXPERIMENTAL_API_USAGE")
        ProvideWindowInsets {
          MdcTheme {
            // Every screen gets closeDialog, so it can close the dialog itself, apart from the
            // Dismiss path in onLoginState.
            MainPage(closeDialog = { dismiss() })
          }
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Tied to the view lifecycle, so the observer goes away with the view and is added again if
    // the view is recreated.
    loginViewModel.signInResultLive.observe(viewLifecycleOwner) { onLoginState(it) }
  }

  private fun onLoginState(signInState: LoginState?) {
    // Only Dismiss does anything; any other state, including null, leaves the dialog open.
    when (signInState) {
      is Dismiss -> dismiss()
      else -> Unit
    }
  }

  companion object {
    @Suppress("ReturnCount")
    private fun onDialogKey(
      dialog: LoginDialog,
      keyCode: Int,
      event: KeyEvent
    ): Boolean {
      // only listen to steps where the login is in progress
      // if start state is active, then we don't need to process any more key events
      if (dialog.loginViewModel.emailStepLive.value is LoginStart)
        // Returning false leaves the key to the dialog's default handling, so back at LoginStart
        // behaves as usual.
        return false

      // Pairing action with key means only the release of back matches; the press falls to else
      // and passes through.
      return when (event.action to keyCode) {
        KeyEvent.ACTION_UP to KeyEvent.KEYCODE_BACK -> {
          dialog.loginViewModel.resetEmailStep()
          // Consuming the release stops the default back handling, so back resets the email step
          // instead.
          return true
        }
        else -> false
      }
    }
  }
}

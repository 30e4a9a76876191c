/*
 * Shows the account flow in a full-screen dialog with a Compose view as its content. The hardware
 * back key is routed to Compose navigation before the dialog handles it. Key events go from the
 * dialog's listener through handleDialogKey to popBackStackIfPossible, which pops a destination
 * while one exists.
 */
package ch.quaravik.mobile.userauthentication.ui

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import ch.quaravik.mobile.userauthentication.viewmodel.SignInViewModel
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.android.material.composethemeadapter.MdcTheme
import navigation.BackStackHandler
import design.R

internal class AccountView : DialogFragment(), BackStackHandler {

    private lateinit var viewModel: SignInViewModel

    /**
     * Assigned only when the composition first runs, so popBackStackIfPossible must not be called
     * before the content is composed.
     */
    private lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog, for it to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.BaseTheme_Dialog_FullScreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnKeyListener { _, keyCode, keyEvent -> handleDialogKey(keyCode, keyEvent) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // The SignInViewModel is obtained through a provider so it survives recreation.
            viewModel = ViewModelProvider(this@AccountView).get(SignInViewModel::class.java)
            setContent {
                navController = rememberNavController()
                ProvideWindowInsets {
                    MdcTheme {
                        Navigation(navController, viewModel)
                    }
                }
            }
        }
    }

    override fun popBackStackIfPossible(): Boolean {
        // previousBackStackEntry is null at the start destination, so there is nothing to pop and
        // false is returned.
        return if (navController.previousBackStackEntry != null) {
            navController.popBackStack()
            true
        } else false
    }

    /**
     * Passes the back key to [popBackStackIfPossible] in order to trigger back stack navigation.
     */
    private fun handleDialogKey(keyCode: Int, keyEvent: KeyEvent): Boolean {
        // Only the key-down event can pop; the up event always falls through to the dialog's
        // default handling.
        if (keyEvent.action == KeyEvent.ACTION_UP) return false
        // At the first destination this returns false, which leaves the back key to the dialog.
        return keyCode == KeyEvent.KEYCODE_BACK && popBackStackIfPossible()
    }
}

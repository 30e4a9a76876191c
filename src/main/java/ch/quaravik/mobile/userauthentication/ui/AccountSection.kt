/*
 * Shows an account area in Compose that changes on whether the view model's accountName flow holds
 * a value. AccountSection collects that flow as state and shows either LoggedInState with the name
 * or LoggedOutState. LogoutButton reads the same flow and draws its button only while a name is
 * present. Sign-in and edit actions go to AuthenticationHandler.instance, while logout goes to the
 * view model's logOut, and any new accountName value recomposes both places.
 */
package ch.quaravik.mobile.userauthentication.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.Person
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import ch.quaravik.mobile.userauthentication.AuthenticationHandler
import ch.quaravik.mobile.userauthentication.viewmodel.AccountStateViewModel

import di.ViewModelFactory

import kotlinx.coroutines.w1_2
import kotlinx.coroutines.x1_2

import resources.R

@w1_2
@x1_2
@Composable
fun AccountSection(
    accountStateViewModel: AccountStateViewModel = viewModel(factory = ViewModelFactory)
) {
    Column {
        // collectAsState subscribes for as long as this composable is in the composition, and each
        // new accountName value triggers recomposition, so the branch below is checked again when
        // the account changes.
        val mail = accountStateViewModel.accountName.collectAsState()

        if (mail.value != null) {
            // The non-null assertion rests on the check just above, because a State's value
            // property cannot be smart-cast.
            LoggedInState(mail = mail.value!!)
        } else {
            LoggedOutState()
        }
    }
}

/**
 * Lays out a circular avatar beside the account name, with an edit link under it; the default mail
 * applies only when a caller leaves out the argument.
 */
@Composable
fun LoggedInState(
    mail: String = "user@mail.example"
) {
    Row(
        modifier = Modifier
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 24.dp,
                bottom = 24.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clip comes before background so the 64dp fill is painted as a circle; in the other order
        // the square would be filled.
        Box(
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape)
                .background(color = colorResource(id = R.color.blue1))
        ) {
            Icon(
                imageVector = Icons.Sharp.Person,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(24.dp),
                tint = colorResource(id = R.color.blue4)
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        Column {
            // Long names are cut to one line with an ellipsis, so the row keeps its height next to
            // the avatar.
            Text(
                text = mail,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body1
            )
            // Clickable is applied before padding, so the touch area includes the 4dp padding
            // around the link text.
            Text(
                text = stringResource(R.string.account_overview_signedin_edit),
                color = colorResource(id = R.color.blue4),
                modifier = Modifier
                    .clickable {
                        AuthenticationHandler.instance.onStateReset()
                    }
                    .padding(
                        end = 4.dp,
                        top = 4.dp,
                        bottom = 4.dp
                    ),
                style = MaterialTheme.typography.subtitle1
            )
        }
    }
}

/**
 * Never reads the view model; it switches to LoggedInState only once accountName gains a value
 * through whatever the login dialog sets off.
 */
@Composable
fun LoggedOutState() {
    Column(
        modifier = Modifier
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(R.string.account_overview_welcome_title),
            style = MaterialTheme.typography.h3
        )
        Text(
            text = stringResource(R.string.account_overview_welcome),
            modifier = Modifier
                .fillMaxWidth(),
            style = MaterialTheme.typography.body1,
            fontSize = 14.sp,
            lineHeight = 20.sp
        )
        // The top padding sits after fillMaxWidth in the modifier passed to the button, so the
        // 16dp gap falls outside the button's painted surface.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            onClick = {
                AuthenticationHandler.instance.showLoginDialog()
            },
            colors = ButtonDefaults.buttonColors(
                contentColor = colorResource(id = R.color.colorWhite)
            )
        ) {
            Text(
                text = stringResource(R.string.account_overview_welcome_cta)
            )
        }
    }
}

/**
 * Draws nothing while accountName is null and disappears as soon as the flow emits null, without
 * any local state.
 */
@w1_2
@x1_2
@Composable
fun LogoutButton(
    accountStateViewModel: AccountStateViewModel = viewModel(factory = ViewModelFactory)
) {
    val mail = accountStateViewModel.accountName.collectAsState()

    if (mail.value != null) {
        // The content colour and the border both use primaryVariant, so the label and the outline
        // match.
        OutlinedButton(
            onClick = {
                accountStateViewModel.logOut()
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 24.dp),
            colors = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colors.primaryVariant),
            border = BorderStroke(
                width = 1.dp,
                color = MaterialTheme.colors.primaryVariant
            ),
        ) {
            Text(
                text = stringResource(R.string.logout),
            )
        }
    }
}

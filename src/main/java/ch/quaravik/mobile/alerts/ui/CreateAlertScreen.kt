/*
 * Builds a Compose screen where the user names a new alert, capped at 50 characters, and then
 * either closes it or confirms through a callback that receives a flag and the current name. The
 * content keeps the name in remembered local state and observes the view model's creation status
 * from LiveData. While creation is in progress, a spinner takes the place of the confirm button. A
 * wrapper applies the Material theme adapter and window insets around any content, and a preview
 * wires the content to a view model whose repository stub returns false.
 */
package ch.quaravik.mobile.alerts.ui

import analytics.AnalyticsDispatcher
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ch.quaravik.mobile.alerts.R
import ch.quaravik.mobile.alerts.data.CreateAlertViewModel

import com.google.accompanist.insets.ProvideWindowInsets
import com.google.android.material.composethemeadapter.MdcTheme

import repository.AlertRepository

@Composable
internal fun CreateAlertContent(
    initialName: String,
    createAlertViewModel: CreateAlertViewModel,
    dialogCallback: (Boolean, String) -> Unit,
) {
    // The initial name is cut to the same 50-character cap the field enforces, so a 60-character
    // name starts as its first 50 characters; remember keeps this state across recompositions, so
    // a later change to initialName does not reset it.
    val nameState = remember { mutableStateOf(initialName.take(50)) }
    // Idle is the value used until the LiveData emits, so the status check below never sees null.
    val creationStatus = createAlertViewModel.creationStatus.observeAsState(CreateAlertViewModel.CreationStatus.Idle)
    // The focus manager is read here, during composition, because the button's onClick lambda runs
    // outside composition, where composition locals cannot be read.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.background))
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .verticalScroll(rememberScrollState()),
    ) {
        // Closing passes false together with the name as typed, so the caller gets the text even
        // on dismissal.
        Image(
            painter = painterResource(R.drawable.ic_close_black_24dp_svg),
            contentDescription = stringResource(R.string.button_close),
            modifier = Modifier
                .wrapContentSize()
                .padding(bottom = 32.dp)
                .clickable { dialogCallback.invoke(false, nameState.value) }
        )
        Text(
            text = stringResource(id = R.string.alerts_label_create_alert),
            modifier = Modifier
                .padding(bottom = 8.dp),
            style = MaterialTheme.typography.h1
        )
        Text(
            text = stringResource(id = R.string.alerts_create_new_message),
            modifier = Modifier
                .padding(bottom = 24.dp),
            style = MaterialTheme.typography.body1
        )

        Text(
            text = stringResource(id = R.string.alerts_create_new_input_title),
            modifier = Modifier
                .padding(bottom = 8.dp),
            style = MaterialTheme.typography.subtitle1
        )

        // The field shows an error state while empty, and the trailing close icon appears only in
        // that same empty case.
        TextField(
            singleLine = true,
            value = nameState.value,
            onValueChange = {
                if (it.length <= 50) {
                    // An edit longer than 50 characters is dropped whole rather than truncated, so
                    // pasting 51 or more characters leaves the previous value unchanged.
                    nameState.value = it
                }
            },
            textStyle = MaterialTheme.typography.body1,
            modifier = Modifier
                .fillMaxWidth()
                .testTag(stringResource(id = R.string.alerts_create_new_input_title)),
            trailingIcon = if (nameState.value.isEmpty()) {
                { Icon(Icons.Default.Close, "") }
            } else {
                null
            },
            isError = nameState.value.isEmpty(),
        )

        // The counter reads, for example, "12/50" and switches to the error colour only at "0/50".
        Text(
            text = "${nameState.value.length}/50",
            modifier = Modifier.fillMaxWidth(),
            color = if (nameState.value.isEmpty()) MaterialTheme.colors.error else Color.Unspecified,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.body1
        )
        // Only the Creating status hides the button; Idle and any other status show it, so the
        // user cannot confirm twice while a creation is running.
        if (creationStatus.value == CreateAlertViewModel.CreationStatus.Creating) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 16.dp),
            )
        } else {
            // The button is disabled while the name is empty, so this path never passes an empty
            // name. On click, focus is cleared first to dismiss the keyboard, then the callback
            // receives true and the name, and only then is the analytics event logged.
            Button(
                onClick = {
                    focusManager.clearFocus()
                    dialogCallback.invoke(true, nameState.value)
                    AnalyticsDispatcher.logCreateAlertStarted(false)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .heightIn(max = 44.dp),
                enabled = nameState.value.isNotEmpty(),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = R.color.colorMagenta50),
                    contentColor = colorResource(id = R.color.colorWhite)
                )
            ) {
                Text(
                    text = stringResource(id = R.string.alerts_label_create_alert)
                )
            }
        }
    }
}

/**
 * MdcTheme builds the MaterialTheme from the hosting view's theme, and ProvideWindowInsets makes
 * inset values available to the content inside it.
 */
@Composable
fun CreateAlertScreen(content: @Composable () -> Unit) {
    MdcTheme {
        ProvideWindowInsets {
            content()
        }
    }
}

/**
 * The stub repository reports false for every creation request, so the content renders with no
 * real data layer behind it.
 */
@Composable
fun DefaultPreview() {
    CreateAlertScreen {
        CreateAlertContent("Test Alert", CreateAlertViewModel(object : AlertRepository {
            override suspend fun createAlert(query: String, limit: String): Boolean {
                return false
            }
        })) { _, _ -> }
    }
}

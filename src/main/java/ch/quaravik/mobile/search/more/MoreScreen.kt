/*
 * Builds the Compose "more" menu: a scrollable list of tappable rows that open calculators, web
 * pages, share and feedback flows, plus theme and language pickers and, when available, developer
 * options. MoreScreen holds the open/closed flags for the two dialogs and reads login, theme and
 * language state from MoreViewModel as flows, so the rows recompose whenever those values change.
 * Each row is an IconButtonMore that passes the current Context to its click lambda. The screen's
 * private helpers build the listing-creation link and the app version text.
 */
package ch.quaravik.mobile.search.more

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import ch.quaravik.mobile.userauthentication.ui.AccountSection
import ch.quaravik.mobile.userauthentication.ui.LogoutButton
import ch.quaravik.mobile.calculator.buyingPrice.BuyingPriceActivity
import ch.quaravik.mobile.calculator.mortgage.MortgageActivity
import ch.quaravik.mobile.tracking.AnalyticsEvent
import com.google.accompanist.insets.systemBarsPadding
import ch.quaravik.mobile.R
import appinfo.formatVersionCode
import browser.BrowserLauncher
import environment.EnvironmentSwitcher
import more.MoreIconContent
import more.MoreIconContentProvider
import more.MoreLinks
import more.MoreViewModel
import more.openActivity
import more.openActivityByClassName
import more.openFeedback
import more.shareApp
import tracking.sendGtmEvent

/**
 * Shows the selected environment as text and opens a dropdown on tap. The list position is what
 * gets stored: the label shown is items[index] and the same index is passed to
 * EnvironmentSwitcher.select, so reordering the list changes which label matches which stored
 * index.
 */
@Composable
fun EnvironmentPicker() {
    val ctx = LocalContext.current
    var expanded by remember { mutableStateOf(false) }
    // Read from EnvironmentSwitcher only on first composition and then kept in local state. A
    // stored index outside 0..3 would make items[selectedIndex] throw.
    var selectedIndex by remember { mutableStateOf(EnvironmentSwitcher.getSelectedIndex(ctx)) }

    val items = listOf("Test", "UAT", "Prod", "Dev")

    Text(
        items[selectedIndex],
        Modifier
            .padding(16.dp, 16.dp, 0.dp, 0.dp)
            .fillMaxWidth()
            .clickable { expanded = true },
        style = MaterialTheme.typography.subtitle1
    )
    DropdownMenu(
        modifier = Modifier.fillMaxWidth(),
        expanded = expanded,
        onDismissRequest = { expanded = false }) {
        // Choosing an item updates the local index, closes the menu and persists the choice. For
        // example, tapping "Prod" sends index 2.
        items.forEachIndexed { index, s ->
            DropdownMenuItem(onClick = {
                selectedIndex = index
                expanded = false
                EnvironmentSwitcher.select(index, ctx)
            }) {
                Text(text = s)
            }
        }
    }
}

/**
 * One menu row with an optional icon, a title and an optional subtitle.
 */
@Composable
fun IconButtonMore(
    @PreviewParameter(MoreIconContentProvider::class) iconButtonMoreContent: MoreIconContent,
    modifier: Modifier = Modifier,
    onClick: ((Context) -> Unit)? = null,
) {
    val ctx = LocalContext.current
    Row(
        modifier
            .fillMaxWidth()
            .size(80.dp)
            .clickable(enabled = onClick != null) {
                // The !! is reached only when onClick is non-null, because the clickable is
                // disabled otherwise. Rows built without a lambda, such as the version row, ignore
                // taps.
                onClick!!.invoke(ctx)
            }
            .padding(start = 16.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no icon, the 16dp spacer is skipped too, so the text starts at the row's left
        // padding.
        iconButtonMoreContent.icon?.let { icon ->
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.wrapContentSize(),
                tint = colorResource(R.color.grey6)
            )
            Spacer(modifier = Modifier.width(16.dp))
        }
        Column {
            Text(
                text = stringResource(iconButtonMoreContent.title),
                style = MaterialTheme.typography.subtitle1
            )

            // A subtitle resource wins over subtitleText. Text returns Unit, which is non-null, so
            // the elvis branch runs only when subtitle is null. That is why the theme and language
            // rows pass subtitle = null along with their dynamic text.
            iconButtonMoreContent.subtitle?.let {
                Text(
                    text = stringResource(it),
                    style = MaterialTheme.typography.body2
                )
            } ?: iconButtonMoreContent.subtitleText?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }
}

/**
 * Lays out the menu. showHgLtd and applyLanguageChange are callbacks from the caller, so this
 * screen doesn't navigate or restart for those cases itself.
 */
@Composable
fun MoreScreen(
    moreViewModel: MoreViewModel = viewModel(),
    showHgLtd: () -> Unit = {},
    applyLanguageChange: () -> Unit = {}
) {
    // These flags only control dialog visibility. They live in remember, so they reset if this
    // composable leaves composition.
    var showLanguageDialog by remember { mutableStateOf(false) }
    var showThemePickerDialog by remember { mutableStateOf(false) }
    // On continue, the view model stores the language first, then the caller applies it. Swapping
    // the two calls could apply the old value.
    LanguageSelectorDialog(
        showDialog = showLanguageDialog,
        onCancel = { showLanguageDialog = false },
        onContinue = {
            moreViewModel.selectLanguage(it)
            applyLanguageChange.invoke()
        }
    )

    // Positional arguments: the visibility flag, a lambda that closes the dialog, and a lambda
    // that hands the chosen theme to the view model.
    ThemeSelectorDialog(showThemePickerDialog, {
        showThemePickerDialog = false
    }, {
        moreViewModel.selectTheme(it)
    })

    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            TopAppBar(
                elevation = 0.dp,
                title = {
                    Text(
                        text = stringResource(
                            id = R.string.menu_label_more
                        ),
                        style = MaterialTheme.typography.h1
                    )
                },
                backgroundColor = Color.White,
                contentColor = MaterialTheme.colors.onSurface
            )
        },
        backgroundColor = colorResource(id = R.color.background)
    ) {
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // Collected once and used twice, for the account section at the top and the logout
            // button near the end.
            val isLoggedIn by moreViewModel.isLoggedIn().collectAsState()
            if (isLoggedIn) {
                AccountSection()
                Divider(color = colorResource(id = R.color.window_background), thickness = 1.dp)
            }
            PartInsertion()
            Divider(color = colorResource(id = R.color.window_background), thickness = 1.dp)
            IconButtonMore(
                MoreIconContent(
                    icon = R.drawable.ic_calculators_24dp,
                    title = R.string.more_aff_calc_title,
                    subtitle = R.string.more_aff_calc_text
                ),
                Modifier.padding(top = 12.dp, bottom = 6.dp),
                { it.openActivity(BuyingPriceActivity::class.java) }
            )
            IconButtonMore(
                MoreIconContent(
                    icon = R.drawable.ic_calculators_24dp,
                    title = R.string.more_mortgage_calc_title,
                    subtitle = R.string.more_mortgage_calc_text
                ),
                Modifier.padding(top = 6.dp, bottom = 12.dp),
                { it.openActivity(MortgageActivity::class.java) }
            )
            Divider(color = colorResource(id = R.color.window_background), thickness = 1.dp)
            IconButtonMore(
                MoreIconContent(
                    icon = R.drawable.ic_x_black,
                    title = R.string.menu_label_living
                )
            ) { BrowserLauncher.open(MoreLinks.livingUrl(), it) }
            // The theme row and its divider appear only while the view model reports theming
            // enabled.
            val isThemeEnabled by moreViewModel.isThemeEnabled().collectAsState()
            if (isThemeEnabled) {
                Divider(color = colorResource(id = R.color.window_background), thickness = 1.dp)
                val selectedTheme by moreViewModel.selectedTheme().collectAsState()
                IconButtonMore(
                    MoreIconContent(
                        icon = R.drawable.ic_theme_picker,
                        title = R.string.more_theme,
                        subtitle = null,
                        subtitleText = selectedTheme
                    )
                ) {
                    showThemePickerDialog = true
                }
            }
            Divider(color = colorResource(id = R.color.window_background), thickness = 1.dp)
            val selectedLanguage by moreViewModel.selectedLanguage().collectAsState()
            IconButtonMore(
                MoreIconContent(
                    icon = R.drawable.ic_baseline_language_24,
                    title = R.string.more_language,
                    subtitle = null,
                    subtitleText = selectedLanguage
                )
            ) {
                showLanguageDialog = true
                // Opening the language dialog also sends an interaction event. The block sets the
                // event's page type, container, goal and element.
                sendGtmEvent(AnalyticsEvent.Name.INTERACTION) {
                    pageType = AnalyticsEvent.PageType.MORE
                    interactionContainer = AnalyticsEvent.InteractionContainer.MENU
                    interactionGoal = AnalyticsEvent.InteractionGoal.CHANGE_LANGUAGE
                    interactionElement = AnalyticsEvent.InteractionElement.TAP_BUTTON
                }
            }
            Divider(color = colorResource(id = R.color.window_background), thickness = 1.dp)
            IconButtonMore(
                MoreIconContent(
                    icon = R.drawable.ic_share_black_24dp,
                    title = R.string.share_app_chooser
                )
            ) { it.shareApp() }
            IconButtonMore(
                MoreIconContent(
                    icon = R.drawable.ic_feedback_24dp,
                    title = R.string.menu_label_feedback
                )
            ) { it.openFeedback() }
            Divider(color = colorResource(id = R.color.window_background), thickness = 1.dp)
            IconButtonMore(
                MoreIconContent(
                    title = R.string.more_hg_ltd_title,
                    subtitle = R.string.more_hg_ltd_text,
                )
            ) { showHgLtd() }
            // No click lambda, so this row is display-only. The text comes from getAppVersion.
            IconButtonMore(
                MoreIconContent(
                    icon = null,
                    title = R.string.quaravik_app_label,
                    subtitle = null,
                    subtitleText = LocalContext.current.getAppVersion()
                )
            )
            if (isLoggedIn) {
                LogoutButton()
            }

            // develop options
            if (EnvironmentSwitcher.isAvailable()) {
                Spacer(Modifier.padding(0.dp, 16.dp, 0.dp, 0.dp))
                Divider(color = colorResource(id = R.color.window_background), thickness = 1.dp)
                EnvironmentPicker()
                // The target activity is started by its fully qualified name string, so renaming
                // or moving that class isn't caught at compile time.
                IconButtonMore(
                    MoreIconContent(
                        title = R.string.developer_feature_flags
                    )
                ) { it.openActivityByClassName("ch.quaravik.mobile.featureflag.ui.DeveloperFeatureFlagsActivity") }
            }
        }
    }
}

/**
 * Promo block whose button opens the listing-creation page. Unlike the other links, it starts an
 * ACTION_VIEW intent directly instead of going through BrowserLauncher.
 */
@Composable
fun PartInsertion() {
    Column(
        Modifier.padding(16.dp)
    ) {
        Text(
            text = stringResource(id = R.string.more_insertion_title),
            style = MaterialTheme.typography.subtitle1
        )
        Text(
            text = stringResource(id = R.string.more_insertion_sub_title),
            fontSize = 14.sp,
            lineHeight = 20.sp,
            style = MaterialTheme.typography.body1
        )
        val ctx = LocalContext.current
        OutlinedButton(
            onClick = {
                ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getInsertionUrl(ctx))))
            },
            Modifier
                .fillMaxWidth()
                .padding(0.dp, 16.dp, 0.dp, 0.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = MaterialTheme.colors.primary
            ),
            border = BorderStroke(1.dp, MaterialTheme.colors.primary)
        ) {
            Text(stringResource(id = R.string.more_insertion_update_title))
        }
    }
}

/**
 * Joins a fixed host, a path resource and a query resource. The path resource must start with "/"
 * and the query must not start with "?". For example, path "/new" and query "a=b" give host +
 * "/new?a=b".
 */
private fun getInsertionUrl(context: Context): String {
    val utm = context.getString(R.string.insertion_utm)
    val path = context.getString(R.string.insertion_create_path)
    return "https://www.listings.example$path?$utm"
}

/**
 * Formats this app's own version as "versionName (formatted code)". If the package lookup throws
 * NameNotFoundException, the exception is swallowed and the fixed fallback string is returned
 * instead.
 */
private fun Context.getAppVersion(): String {
    var packageInfo: PackageInfo? = null
    try {
        // Flags 0 asks for the basic package info only, which includes versionName and the version
        // code that formatVersionCode reads.
        packageInfo = packageManager.getPackageInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
    }
    return if (packageInfo != null)
        "${packageInfo.versionName} (${packageInfo.formatVersionCode()})"
    else " 0"
}

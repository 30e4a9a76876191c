/*
 * Holds the composable lambdas for the alerts summary list screens. There is a title text, four
 * icons (more, close, delete and select-all), each with a content description from
 * StringResourceLoader, and a snackbar host whose snackbars take a color from ColorResourceLoader.
 * Each lambda is built once as an object field, so every read of a field returns the same
 * instance. The text and icon lambdas emit only when their changed flags or the composer rule out
 * skipping. The host lambda hands each SnackbarData to snackbarDataLambda.
 */
package ch.quaravik.mobile.alerts.summarylist.ui

import androidx.compose.material.Icon
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import ch.quaravik.mobile.alerts.AlertsResources.ColorRes
import ch.quaravik.mobile.alerts.AlertsResources.StringResources

import resources.ColorResourceLoader
import resources.StringResourceLoader

import icons.CloseIcon
import icons.DeleteIcon

import iconsets.IconSets

import menuicons.MoreIcon
import menuicons.SelectAllIcon

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * Groups the lambdas by screen in two nested objects, and nothing else is stored here.
 */
internal object ComposableSingletons {

    object ScreenComposablesKt {

        /**
         * Worked flags: changed = 2 gives (2 and 0xb) xor 2 = 0, so the lambda skips if
         * composer.skipping. changed = 0 gives 2, so it always emits.
         */
        val titleLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
            -985532522,
            false,
            { composer: Composer, changed: Int ->
                // Skip only when nothing changed and the composer allows skipping
                if ((changed and 0xb xor 2) != 0 || !composer.skipping) {
                    // Only the title string is set; every styling argument is left null, zero or
                    // false.
                    Text(
                        StringResourceLoader.load(StringResources.title_alerts, composer, 0),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                        composer, 0, 0, 65534,
                    )
                } else {
                    // Leaves the Text emitted on the last pass in place instead of building it
                    // again.
                    composer.skipToGroupEnd()
                }
            },
        ) as Function2<Composer, Int, Unit>

        /**
         * Unlike the other three icons, this one loads no color and passes 0L as the tint
         * argument.
         */
        val moreIconLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
            -985532234,
            false,
            { composer: Composer, changed: Int ->
                if ((changed and 0xb xor 2) != 0 || !composer.skipping) {
                    // The icon comes from IconSets.Primary, and the content description is loaded
                    // on every emitting pass.
                    Icon(
                        MoreIcon.of(IconSets.Primary),
                        StringResourceLoader.load(StringResources.title_more, composer, 0),
                        null,
                        0L,
                        composer,
                        0,
                        12,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            },
        ) as Function2<Composer, Int, Unit>

        /**
         * Draws the close icon from IconSets.defaultSet, tinted with secondaryTextColor.
         */
        val closeIconLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
            -985530843,
            false,
            { composer: Composer, changed: Int ->
                if ((changed and 0xb xor 2) != 0 || !composer.skipping) {
                    // The color load needs the composer, so it runs inside the lambda body rather
                    // than at field creation.
                    Icon(
                        CloseIcon.of(IconSets.defaultSet),
                        StringResourceLoader.load(StringResources.button_close, composer, 0),
                        null,
                        ColorResourceLoader.load(ColorRes.secondaryTextColor, composer, 0),
                        composer,
                        0,
                        4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            },
        ) as Function2<Composer, Int, Unit>

        /**
         * Uses IconSets.Secondary and the delete string, with the same tint as the close icon.
         */
        val deleteIconLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
            -985538510,
            false,
            { composer: Composer, changed: Int ->
                if ((changed and 0xb xor 2) != 0 || !composer.skipping) {
                    Icon(
                        DeleteIcon.of(IconSets.Secondary),
                        StringResourceLoader.load(StringResources.delete, composer, 0),
                        null,
                        ColorResourceLoader.load(ColorRes.secondaryTextColor, composer, 0),
                        composer,
                        0,
                        4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            },
        ) as Function2<Composer, Int, Unit>

        /**
         * Same shape as the delete lambda, but it draws from IconSets.Primary with the
         * menu_select_all string.
         */
        val selectAllIconLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
            -985537610,
            false,
            { composer: Composer, changed: Int ->
                if ((changed and 0xb xor 2) != 0 || !composer.skipping) {
                    Icon(
                        SelectAllIcon.of(IconSets.Primary),
                        StringResourceLoader.load(StringResources.menu_select_all, composer, 0),
                        null,
                        ColorResourceLoader.load(ColorRes.secondaryTextColor, composer, 0),
                        composer,
                        0,
                        4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            },
        ) as Function2<Composer, Int, Unit>
    }

    /**
     * The two lambdas here are chained: the host lambda passes the data lambda as SnackbarHost's
     * snackbar content.
     */
    object SummaryScreenKt {

        /**
         * Takes the SnackbarHostState as its first argument, so its skip check must also take that
         * parameter into account.
         */
        val snackbarHostLambda: Function3<SnackbarHostState, Composer, Int, Unit> =
            composableLambdaInstance(
                -985532082,
                false,
                { snackbarHostState: SnackbarHostState, composer: Composer, changed: Int ->
                    var changedFlags = changed

                    // Record whether the host state changed when the caller did not say
                    if ((changed and 0xe) == 0) {
                        // For example, with changed = 0 and a state equal to the last one,
                        // changedFlags becomes 2. With a different state it becomes 4.
                        changedFlags = changedFlags or if (composer.changed(snackbarHostState)) 4 else 2
                    }

                    // Skipping needs (changedFlags and 0x5b) to equal 0x12. changedFlags = 0x12
                    // gives 0, so the lambda may skip. changedFlags = 2 gives 0x10, so it emits.
                    if ((changedFlags and 0x5b xor 0x12) != 0 || !composer.skipping) {
                        // snackbarDataLambda is read only when this body runs, after the object is
                        // initialized, so its later declaration does not matter. The flags passed
                        // on keep only the 0xe bits recorded for the host state and add 0x180.
                        SnackbarHost(
                            snackbarHostState,
                            null,
                            snackbarDataLambda,
                            composer,
                            changedFlags and 0xe or 0x180,
                            2,
                        )
                    } else {
                        // Skips the whole SnackbarHost group, including any snackbar currently
                        // shown.
                        composer.skipToGroupEnd()
                    }
                },
            ) as Function3<SnackbarHostState, Composer, Int, Unit>

        /**
         * Ignores its changed argument, so every call emits a Snackbar for the given data with the
         * blue2 color.
         */
        val snackbarDataLambda: Function3<SnackbarData, Composer, Int, Unit> =
            composableLambdaInstance(
                -985532037,
                false,
                { snackbarData: SnackbarData, composer: Composer, _: Int ->

                    Snackbar(
                        snackbarData,
                        null,
                        false,
                        null,
                        0L,
                        0L,
                        ColorResourceLoader.load(ColorRes.blue2, composer, 0),
                        0.0f,
                        composer,
                        8,
                        190,
                    )
                },
            ) as Function3<SnackbarData, Composer, Int, Unit>
    }
}

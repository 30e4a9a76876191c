/*
 * Holds ready-made composable lambdas for sign-in, account and social-login screens as fields of
 * four singleton objects, named after the screen files that use them. Each field is built once,
 * when its object first initialises, by wrapping a block in
 * ComposableLambdaKt.composableLambdaInstance. Callers therefore share one instance per field. All
 * blocks but screenContent first test Compose's changed bitmask together with composer.skipping,
 * and jump to the end of their group when nothing needs emitting. Otherwise they read string,
 * colour or drawable resources and the Material theme through the passed Composer, and emit text,
 * icons or an image. The blocks keep no state of their own and get everything from the Composer
 * argument, so they can only run inside a composition.
 */
package ch.quaravik.mobile.userauthentication.ui

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.IconKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavBackStackEntry
import f0.d_2
import f0.k_2
import f0.l_2
import f0.m_2
import k0.RowScope
import m0.o_2
import m1.c_2
import q0.a_2
import s0.hi_2
import xc.R
import y1.ColorResources_androidKt
import y1.PainterResources_androidKt
import y1.StringResources_androidKt

/**
 * Sign-in form pieces whose visible text all comes from string resources rather than literals, so
 * they follow the app's resource configuration; even the close icon takes its text from
 * R.string.button_close.
 */
object `ComposableSingletons$SignInUiKt` {
    /**
     * Receiver-less label block of type Function2<Composer, Int, Unit>; it resolves
     * R.string.account_signin_mailorusname through the composer and passes it as the first
     * argument of TextKt.c, with the remaining arguments left at null, zero or false.
     */
    val mailOrUsernameLabelContent: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -985537317,
        false,
        { composer: Composer, changed: Int ->
            if (((changed and 0xb) xor 2) == 0 && composer.skipping) {
                // Reached when the masked flags equal 2: changed = 2 gives (2 and 0xb) = 2, then
                // xor 2 = 0, so a skipping composer keeps its previous output and no resource
                // lookup runs; changed = 3 gives 1 and forces the else branch.
                composer.skipToGroupEnd()
            } else {
                // The string is looked up inside the composition on each non-skipped run, not
                // stored in the field, so the singleton itself never holds any text.
                TextKt.c(
                    StringResources_androidKt.stringResource(
                        R.string.account_signin_mailorusname,
                        composer,
                        0
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    64,
                    65534
                )
            }

        }
    ) as Function2<Composer, Int, Unit>

    /**
     * Same shape as mailOrUsernameLabelContent, differing only in the resource it reads,
     * R.string.account_signin_password_label.
     */
    val passwordLabelContent: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -985542491,
        false,
        { composer: Composer, changed: Int ->
            if (((changed and 0xb) xor 2) == 0 && composer.skipping) {
                // Same skip test as the mail label: changed = 6 gives (6 and 0xb) = 2 and xor 2 =
                // 0, so it may skip; changed = 10 gives (10 and 0xb) = 10 and xor 2 = 8, so the
                // text is emitted.
                composer.skipToGroupEnd()
            } else {
                TextKt.c(
                    StringResources_androidKt.stringResource(
                        R.string.account_signin_password_label,
                        composer,
                        0
                    ),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    64,
                    65534
                )
            }

        }
    ) as Function2<Composer, Int, Unit>

    /**
     * Takes a RowScope receiver that it never reads, only so it fits slots typed
     * Function3<RowScope, Composer, Int, Unit>; it emits the localised forgot-password text with a
     * theme style and a theme colour.
     */
    val forgotPasswordButtonContent: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(
            -985540033,
            false,
            { _: RowScope, composer: Composer, changed: Int ->
                if (((changed and 0x51) xor 0x10) == 0 && composer.skipping) {
                    // Row-scoped blocks test a wider mask: changed = 0x10 gives (0x10 and 0x51) =
                    // 0x10 and xor 0x10 = 0, so a skipping composer ends the group here; changed =
                    // 0x11 leaves 1 and the text is drawn.
                    composer.skipToGroupEnd()
                } else {
                    // The string is resolved before the theme is read, and the theme object is
                    // then held in theme so that both textStyle and the colour argument below come
                    // from the same MaterialTheme.a read.
                    val text = StringResources_androidKt.stringResource(
                        R.string.account_signin_forgotPass,
                        composer,
                        0
                    )
                    val theme = MaterialTheme.a
                    val textStyle = theme.c(composer, 8)
                        .e()
                    // Compared with the plain labels, this call fills two more slots: the theme
                    // value goes third and textStyle sixteenth. Its final int is 32762 where those
                    // labels pass 65534.
                    TextKt.c(
                        text,
                        null,
                        theme.a(composer, 8)
                            .l(),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        null,
                        textStyle,
                        composer,
                        0,
                        64,
                        32762
                    )
                }

            }
        ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Icon content for a close action: an image built from hi_2.a(a_2.a_3.a) is paired with the
     * localised R.string.button_close text as the second argument of IconKt.b.
     */
    val closeIconContent: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -985532174,
        false,
        { composer: Composer, changed: Int ->
            if (((changed and 0xb) xor 2) == 0 && composer.skipping) {
                // Non-skippable flags, for example changed = 0 giving (0 and 0xb) xor 2 = 2,
                // bypass this and rebuild the icon arguments.
                composer.skipToGroupEnd()
            } else {
                // Only the text is a resource lookup; the first argument is rebuilt by hi_2.a on
                // each non-skipped run rather than held in a field.
                IconKt.b(
                    hi_2.a(a_2.a_3.a),
                    StringResources_androidKt.stringResource(R.string.button_close, composer, 0),
                    null,
                    0L,
                    composer,
                    0,
                    12
                )
            }

        }
    ) as Function2<Composer, Int, Unit>
}

/**
 * Account-screen pieces whose text entries all pass fixed English literals instead of string
 * resources, so their wording does not change with locale; two of them also read a colour
 * resource, and one hosts ResetPasswordScreen as navigation content.
 */
object `ComposableSingletons$AccountViewKt` {
    /**
     * Literal forgot-password text with a theme style and no colour argument; the
     * forgotPasswordButtonContent field at the end of this object shows the same words but adds a
     * theme colour.
     */
    val forgotPasswordOutlinedContent: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(
            -985541736,
            false,
            { _: RowScope, composer: Composer, changed: Int ->
                if (((changed and 0x51) xor 0x10) == 0 && composer.skipping) {
                    // changed = 0x50 gives (0x50 and 0x51) = 0x50 and xor 0x10 = 0x40, which is
                    // non-zero, so the text is drawn even when the composer is skipping.
                    composer.skipToGroupEnd()
                } else {
                    // The changed argument here is 6, as in every literal-text call in this
                    // object, whereas the resource-text calls in the other objects pass 0.
                    TextKt.c(
                        "Forgot password",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        null,
                        MaterialTheme.a.c(composer, 8)
                            .e(),
                        composer,
                        6,
                        64,
                        32766
                    )
                }

            }
        ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Literal counterpart of SignInUi's mailOrUsernameLabelContent; it shows fixed wording where
     * that field shows a resource string.
     */
    val emailOrUsernameLabelContent: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -985540794,
        false,
        { composer: Composer, changed: Int ->
            if (((changed and 0xb) xor 2) == 0 && composer.skipping) {
                // changed = 0 gives (0 and 0xb) = 0 and xor 2 = 2, so a call carrying no change
                // information always emits the label.
                composer.skipToGroupEnd()
            } else {
                TextKt.c(
                    "E-mail or username",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    64,
                    65534
                )
            }

        }
    ) as Function2<Composer, Int, Unit>

    /**
     * Shares its name with the SignInUi field but lives in a different object, so the two are
     * independent fields; this one shows the literal Password without style or colour.
     */
    val passwordLabelContent: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        /* key = */ -985540261,
        /* tracked = */ false,
        /* block = */{ composer: Composer, changed: Int ->
            if (((changed and 0xb) xor 2) == 0 && composer.skipping) {
                // Skips only when the masked bits equal 2 and the composer reports skipping; any
                // other combination falls through to the text call.
                composer.skipToGroupEnd()
            } else {
                TextKt.c(
                    "Password",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    64,
                    65534
                )
            }
        }
    ) as Function2<Composer, Int, Unit>

        /**
         * Sign-in button label whose colour comes from R.color.theme_independent_light via
         * colorResource, so it keeps that resource's colour instead of following the theme colour
         * used by the forgot-password entries.
         */
        val signInButtonContent: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(
                -985539588,
            false,
            { _: RowScope, composer: Composer, changed: Int ->
                if (((changed and 0x51) xor 0x10) == 0 && composer.skipping) {
                    // changed = 0x41 gives (0x41 and 0x51) = 0x41 and xor 0x10 = 0x51, so this
                    // branch is skipped and the label is emitted.
                    composer.skipToGroupEnd()
                } else {
                    // The style is fetched before the colour resource is resolved and is passed as
                    // the sixteenth argument. It is read on each non-skipped run, so the label
                    // picks up the active theme.
                    val textStyle = MaterialTheme.a.c(composer, 8).e()
                    TextKt.c(
                        "Sign in",
                        null,
                        ColorResources_androidKt.colorResource(
                            R.color.theme_independent_light,
                            composer,
                            0
                        ),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        null,
                        textStyle,
                        composer,
                        6,
                        64,
                        32762
                    )
                }

            }
        ) as Function3<RowScope, Composer, Int, Unit>



    /**
     * Shows the literal LogOut with only a theme style; AccountSection's logoutButtonContent shows
     * a resource string for the same kind of button.
     */
    val logOutButtonContent: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        /* key = */ -985534621,
        /* tracked = */ false,
        /* block = */{ _: RowScope, composer: Composer, changed: Int ->
            if (((changed and 0x51) xor 0x10) == 0 && composer.skipping) {
                // Ends the group when only the bits outside 0x51 differ and bit 0x10 is set; for
                // example changed = 0x12 gives (0x12 and 0x51) = 0x10, xor 0x10 = 0.
                composer.skipToGroupEnd()
            } else {
                TextKt.c(
                    "LogOut",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    MaterialTheme.a.c(composer, 8).e(),
                    composer,
                    6,
                    64,
                    32766
                )
            }
        }
    ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Label-only content with the literal Retry; nothing here performs a retry, the block only
     * emits text for whatever button hosts it.
     */
    val retryButtonContent: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        /* key = */ -985542485,
        /* tracked = */ false,
        /* block = */{ _: RowScope, composer: Composer, changed: Int ->
            if (((changed and 0x51) xor 0x10) == 0 && composer.skipping) {
                // Same 0x51 mask test as the other row-scoped entries.
                composer.skipToGroupEnd()
            } else {
                TextKt.c(
                    "Retry",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    MaterialTheme.a.c(composer, 8).e(),
                    composer,
                    6,
                    64,
                    32766
                )
            }
        }
    ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Mirrors signInButtonContent with the literal Register, the same
     * R.color.theme_independent_light colour and the same trailing 32762.
     */
    val registerButtonContent: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        /* key = */ -985543766,
        /* tracked = */ false,
        /* block = */{ _: RowScope, composer: Composer, changed: Int ->
            if (((changed and 0x51) xor 0x10) == 0 && composer.skipping) {
                // Skipped only under the same flag pattern as signInButtonContent, so the two
                // buttons are redrawn under identical conditions.
                composer.skipToGroupEnd()
            } else {
                // Resolving the style before the TextKt.c call keeps the colour resource lookup
                // inside the argument list.
                val textStyle = MaterialTheme.a.c(composer, 8).e()
                TextKt.c(
                    "Register",
                    null,
                    ColorResources_androidKt.colorResource(R.color.theme_independent_light, composer, 0),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    textStyle,
                    composer,
                    6,
                    64,
                    32762
                )
            }
        }
    ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Takes its style and its colour from one MaterialTheme.a read, like the forgot-password
     * entries, rather than from a colour resource like the Sign in and Register labels.
     */
    val createAccountButtonContent: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        /* key = */ -985536302,
        /* tracked = */ false,
        /* block = */{ _: RowScope, composer: Composer, changed: Int ->
            if (((changed and 0x51) xor 0x10) == 0 && composer.skipping) {
                // The masked value must be exactly 0x10 before the skip is allowed; 0x00 gives
                // 0x10 after xor and the text is built.
                composer.skipToGroupEnd()
            } else {
                // Holding the theme object in theme means the two member calls below both go
                // through the same read.
                val theme = MaterialTheme.a
                val textStyle = theme.c(composer, 8).e()
                TextKt.c(
                    "Create new account",
                    null,
                    theme.a(composer, 8).l(),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    textStyle,
                    composer,
                    6,
                    64,
                    32762
                )
            }
        }
    ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Navigation destination content that ignores its NavBackStackEntry and its flags and calls
     * ResetPasswordScreen(composer, 0). It never calls skipToGroupEnd itself, so any skipping is
     * left to ResetPasswordScreen, and no back-stack arguments reach that screen.
     */
    val screenContent: Function3<NavBackStackEntry, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        /* key = */ -985537570,
        /* tracked = */ false,
        /* block = */{ _: NavBackStackEntry, composer: Composer, _: Int -> ResetPasswordScreen(composer, 0) }
    ) as Function3<NavBackStackEntry, Composer, Int, Unit>

    /**
     * Same text as forgotPasswordOutlinedContent, but with theme.a(composer, 8).l() as third
     * argument and 32762 as final int; SignInUi has a field of the same name that shows a resource
     * string instead.
     */
    val forgotPasswordButtonContent: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(
            /* key = */ -985537384,
            /* tracked = */ false,
            /* block = */
            { _: RowScope, composer: Composer, changed: Int ->
                if (((changed and 0x51) xor 0x10) == 0 && composer.skipping) {
                    // changed = 0x10 skips here if the composer is skipping; changed = 0x01 gives
                    // 0x01 xor 0x10 = 0x11 and the text is built.
                    composer.skipToGroupEnd()
                } else {
                    // Both the style and the colour below come from this single theme reference,
                    // so they stay consistent with each other.
                    val theme = MaterialTheme.a
                    val textStyle = theme.c(composer, 8).e()
                    TextKt.c(
                        "Forgot password",
                        null,
                        theme.a(
                            composer,
                            8
                        )
                            .l(),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        null,
                        textStyle,
                        composer,
                        6,
                        64,
                        32762
                    )
                }
            }
        ) as Function3<RowScope, Composer, Int, Unit>
}

/**
 * Two row-scoped labels for the account overview whose text comes from account_overview string
 * resources with the theme style; neither passes a colour.
 */
object `ComposableSingletons$AccountSectionKt` {
    /**
     * Resolves R.string.account_overview_welcome_cta on each non-skipped run and passes 0 as the
     * changed argument, as the other resource-text calls do.
     */
    val welcomeCtaContent: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(
                 -985531447,
            false,
            { _: RowScope, composer: Composer, changed: Int ->
                if (((changed and 0x51) xor 0x10) == 0 && composer.skipping) {
                    // Skips under the same 0x51 mask rule as every row-scoped entry in these
                    // objects.
                    composer.skipToGroupEnd()
                } else {
                    TextKt.c(
                        StringResources_androidKt.stringResource(
                            R.string.account_overview_welcome_cta,
                            composer,
                            0
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        null,
                        MaterialTheme.a.c(composer, 8).e(),
                        composer,
                        0,
                        64,
                        32766
                    )
                }

            }
        ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Resource-based logout label; apart from the string it reads, its arguments match
     * welcomeCtaContent exactly.
     */
    val logoutButtonContent: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(
              -985537828,
            false,
            { _: RowScope, composer: Composer, changed: Int ->
                if (((changed and 0x51) xor 0x10) == 0 && composer.skipping) {
                    // changed = 0x30 gives (0x30 and 0x51) = 0x10 and xor 0x10 = 0, so a skipping
                    // composer leaves the label untouched.
                    composer.skipToGroupEnd()
                } else {
                    TextKt.c(
                        StringResources_androidKt.stringResource(
                            R.string.account_overview_logout,
                            composer,
                            0
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        null,
                        MaterialTheme.a.c(composer, 8).e(),
                        composer,
                        0,
                        64,
                        32766
                    )
                }

            }
        ) as Function3<RowScope, Composer, Int, Unit>
}

/**
 * Social sign-in button contents, each placing a brand graphic before a localised call-to-action
 * text in the slot of the caller's RowScope content.
 */
object `ComposableSingletons$GeneralViewsKt` {

    /**
     * Emits, in order, a box node wrapping the Google drawable, a spacer built from a 24 dp value,
     * and the localised call-to-action text with the theme style.
     */
    val googleSignInButtonContent: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(
             -985530756,
            false,
            { _: RowScope, composer: Composer, changed: Int ->
                if (((changed and 0x51) xor 0x10) == 0 && composer.skipping) {
                    // Row-scoped skip test as elsewhere; when it holds, none of the node creation
                    // below runs, so the box keeps its existing node.
                    composer.skipToGroupEnd()
                } else {
                    // The plain Modifier.Companion is kept in modifier and reused for the spacer,
                    // so the padded white chain built next never reaches the spacer or the text.
                    val modifier = Modifier.Companion
                    // Each call wraps the previous result, so the chain reads inside out: c_2.a
                    // with a 6 dp value first, then PaddingKt.k with 1 dp, then BackgroundKt.d
                    // with R.color.colorWhite, and PaddingKt.k with 7 dp last; reordering them
                    // changes which layer gets the white fill.
                    val boxModifier = PaddingKt.k(
                        BackgroundKt.d(
                            PaddingKt.k(
                                c_2.a(modifier, o_2.h(Dp.h(6f))),
                                Dp.h(1f)
                            ),
                            ColorResources_androidKt.colorResource(
                                R.color.colorWhite,
                                composer,
                                0
                            ),
                            null,
                            2,
                            null
                        ),
                        Dp.h(7f)
                    )
                    // Box layout node holding the Google logo
                    composer.startReplaceableGroup(-1990474327)
                    // The measure policy, the two values read from composition locals and the
                    // materializer for boxModifier are all gathered before the node is created or
                    // reused, because they are handed to l_2.a and d_2.a right after it.
                    val measurePolicy = m_2.a(androidx.compose.ui.b_2.a, false, composer, 0, 1376089335)
                    val density = composer.consume(CompositionLocalsKt.i())
                    val layoutDirection = composer.consume(CompositionLocalsKt.m())
                    val nodeCompanion = ComposeUiNode.Companion
                    val factory = nodeCompanion.a()
                    val materializer = LayoutKt.m(boxModifier)
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.k()
                    }
                    composer.H()
                    // On first composition composer.inserting is true and a new node comes from
                    // factory; on recomposition the node already recorded for this group is reused
                    // through useNode instead of being rebuilt.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    composer.I()
                    // The updater wraps this same composer, and l_2.a receives it three times
                    // alongside measurePolicy, density and layoutDirection; d_2.a then receives
                    // materializer together with that result.
                    val updater = Updater.b(composer)
                    d_2.a(
                        0,
                        materializer,
                        l_2.a(nodeCompanion, updater, measurePolicy, updater, density, updater, layoutDirection, composer, composer),
                        composer,
                        2058660585,
                        -1253629305
                    )
                    val boxScope = BoxScopeInstance.a
                    // The image is the only thing emitted after the node setup and before
                    // k_2.a(composer); its painter is loaded with painterResource from
                    // R.drawable.ic_google_24dp on each non-skipped run.
                    ImageKt.a(
                        PainterResources_androidKt.painterResource(
                            R.drawable.ic_google_24dp,
                            composer,
                            0
                        ),
                        null,
                        null,
                        null,
                        null,
                        0f,
                        null,
                        composer,
                        56,
                        124
                    )
                    // The spacer and text come after k_2.a(composer) and carry nothing from
                    // boxModifier, so the white background chain applies only to the logo's box.
                    k_2.a(composer)
                    // Built from the bare modifier with a 24 dp value; it adds a fixed gap of its
                    // own rather than relying on padding inside the box.
                    SpacerKt.a(
                        SizeKt.F(
                            modifier,
                            Dp.h(24f)
                        ),
                        composer,
                        6
                    )
                    // Localised R.string.account_signin_google_cta text with the theme style and
                    // the default colour.
                    TextKt.c(
                        StringResources_androidKt.stringResource(
                            R.string.account_signin_google_cta,
                            composer,
                            0
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        null,
                        MaterialTheme.a.c(composer, 8).e(),
                        composer,
                        0,
                        64,
                        32766
                    )
                }

            }
        ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Unlike the Google content, the Apple graphic goes straight to IconKt.a with a modifier and
     * no box node or background, followed directly by the localised text.
     */
    val appleSignInButtonContent: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(
             -985538006,
            false,
            { _: RowScope, composer: Composer, changed: Int ->
                if (((changed and 0x51) xor 0x10) == 0 && composer.skipping) {
                    // Same mask test as the Google content; both social buttons are skipped under
                    // the same flags.
                    composer.skipToGroupEnd()
                } else {
                    // Of the four values passed to PaddingKt.o only Dp.h(24f), the third, is
                    // non-zero, the same 24 dp the Google content gives its separate spacer.
                    IconKt.a(
                        PainterResources_androidKt.painterResource(
                            R.drawable.ic_apple_black_24dp,
                            composer,
                            0
                        ),
                        null,
                        PaddingKt.o(
                            Modifier.Companion,
                            0f,
                            0f,
                            Dp.h(24f),
                            0f,
                            11,
                            null
                        ),
                        0L,
                        composer,
                        440,
                        8
                    )
                    // Localised R.string.account_signin_apple_cta text with the theme style,
                    // following the icon inside the same row slot.
                    TextKt.c(
                        StringResources_androidKt.stringResource(
                            R.string.account_signin_apple_cta,
                            composer,
                            0
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        null,
                        MaterialTheme.a.c(composer, 8).e(),
                        composer,
                        0,
                        64,
                        32766
                    )
                }

            }
        ) as Function3<RowScope, Composer, Int, Unit>
}

/*
 * Renders a themed text field through TextFieldBridge.textField. Content first builds per-argument
 * change flags and resolves defaulted arguments. It then remembers a local text state, a focus
 * requester, a focus flag and callback wrappers across recompositions. Typed text flows through
 * ValueChangeHandler into that local state and on to the caller, and focus events pass through
 * FocusChangedHandler. Slot contents come from the small Lambda classes and every color from
 * NavigationStrings.currentShapes, and ContentLambda lets Compose rerun Content with the resolved
 * arguments.
 */
package app.ui;

import android.annotation.SuppressLint;

import app.theme.NavigationStrings;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

import i2.u_2;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.runtime.Composer;
import app.state.o3_2;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import x1.b_2;

public final class TextField {

    /**
     * Single shared receiver: Content is an instance method, and ContentLambda calls back into it
     * through TextField.this.
     */
    public static final TextField INSTANCE = new TextField();

    /**
     * Draws one text field via TextFieldKt. Bit k of defaults stands for the k-th parameter (value is
     * 0, modifier 1, and so on), and a set bit means that argument takes its default. changed and
     * changed1 are flag words from the caller.
     */
    @SuppressLint({"ComposableLambdaParameterPosition", "ComposableLambdaParameterNaming"})
    public final void Content(
            final String value,
            final Modifier modifier,
            boolean enabled,
            boolean showClearButton,
            boolean readOnly,
            final String label,
            final String placeholder,
            final Function2<? super Composer, ? super Integer, Unit> trailingIcon,
            final String errorMessage,
            final String supportMessage,
            final KeyboardOptions keyboardOptions,
            final KeyboardActions keyboardActions,
            boolean singleLine,
            int maxLines,
            int minLines,
            final Function1<? super Boolean, Unit> onFocusChanged,
            final Function1<? super String, Unit> onValueChange,
            final Composer composer2,
            final int changed,
            final int changed1,
            final int defaults
    ) {
        dx.k_2.h(value, "value");
        // Opens the restart group closed by endRestartGroup at the end; the skip path and the
        // compose path both fall through to that call.
        Composer composer = composer2.startRestartGroup(781763880);

        // Handle parameter skipping/changed state
        int dirty = changed | ((defaults & 1) != 0 ? 6 : ((changed & 14) != 0 ? 0 : (composer.changed(value) ? 4 : 2) | changed));
        // dirty and dirty1 give each argument a 3-bit slot: value in dirty bits 1-3, modifier 4-6,
        // and so on to supportMessage at 28-30; then keyboardOptions in dirty1 bits 1-3 through
        // onValueChange at 19-21, and the receiver at 22-24. A slot reads 2 when the argument
        // equals the remembered one, 4 when it differs and 6 when it is defaulted. A slot already
        // filled in changed or changed1 is kept, and bit 0 comes from changed.
        int dirty1 = changed1;
        // Example: defaults bit 1 set gives the modifier slot 48, that is 6 << 3, and
        // composer.changed is never asked about modifier.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.changed(showClearButton) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composer.changed(readOnly) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composer.changed(label) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= composer.changed(placeholder) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= composer.changedInstance(trailingIcon) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= composer.changed(errorMessage) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((1879048192 & changed) == 0) {
            dirty |= composer.changed(supportMessage) ? 536870912 : 268435456;
        }
        if ((defaults & 1024) != 0) {
            dirty1 |= 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 |= composer.changed(keyboardOptions) ? 4 : 2;
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= composer.changed(keyboardActions) ? 32 : 16;
        }
        if ((defaults & 4096) != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 896) == 0) {
            dirty1 |= composer.changed(singleLine) ? 256 : 128;
        }
        // maxLines never gets the static value 6, because its default depends on singleLine. A
        // defaulted maxLines is marked 1024 (2 << 9) here, and its slot is cleared later once the
        // default is computed.
        if ((changed1 & 7168) == 0) {
            dirty1 |= ((defaults & 8192) != 0 || !composer.changed(maxLines)) ? 1024 : 2048;
        }
        if ((defaults & 16384) != 0) {
            dirty1 |= 24576;
        } else if ((57344 & changed1) == 0) {
            dirty1 |= composer.changed(minLines) ? 16384 : 8192;
        }
        if ((defaults & 32768) != 0) {
            dirty1 |= 196608;
        } else if ((458752 & changed1) == 0) {
            dirty1 |= composer.changedInstance(onFocusChanged) ? 131072 : 65536;
        }
        if ((defaults & 65536) != 0) {
            dirty1 |= 1572864;
        } else if ((3670016 & changed1) == 0) {
            dirty1 |= composer.changedInstance(onValueChange) ? 1048576 : 524288;
        }
        if ((defaults & 131072) != 0) {
            dirty1 |= 12582912;
        } else if ((29360128 & changed1) == 0) {
            dirty1 |= composer.changed(this) ? 8388608 : 4194304;
        }

        Modifier resolvedModifier;
        String resolvedLabel;
        String resolvedPlaceholder;
        Function2 resolvedTrailingIcon;
        String resolvedErrorMessage;
        String resolvedSupportMessage;
        KeyboardOptions resolvedKeyboardOptions;
        KeyboardActions resolvedKeyboardActions;
        Function1 resolvedOnFocusChanged;
        Function1 resolvedOnValueChange;
        // The body is skipped only if bit 0 is clear, every slot has its lowest bit set and its
        // highest bit clear (so it reads 2 or 6), and the composer allows skipping. 306783378 is
        // the value 2 in each of dirty's ten slots, and 4793490 the same for dirty1's eight. One
        // slot reading 4, such as a new value string, makes the body run.
        if ((dirty & 0x5b6db6db) == 306783378 && (0x16db6db & dirty1) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedLabel = label;
            resolvedPlaceholder = placeholder;
            resolvedTrailingIcon = trailingIcon;
            resolvedErrorMessage = errorMessage;
            resolvedSupportMessage = supportMessage;
            resolvedKeyboardOptions = keyboardOptions;
            resolvedKeyboardActions = keyboardActions;
            resolvedOnFocusChanged = onFocusChanged;
            resolvedOnValueChange = onValueChange;
        } else {
            composer.startDefaults();
            // Bit 0 of changed is set when ContentLambda reruns this call. Its arguments are then
            // the ones resolved on the earlier run, so unless the composer reports defaults
            // invalid, default resolution is skipped and the arguments are used as they stand.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // A defaulted maxLines was computed from singleLine rather than supplied, so its
                // slot is cleared here too, matching the resolving path below.
                if ((defaults & 8192) != 0) {
                    dirty1 &= ~0x1C00; // clear maxLines bit mask
                }
                resolvedModifier = modifier;
                resolvedLabel = label;
                resolvedPlaceholder = placeholder;
                resolvedTrailingIcon = trailingIcon;
                resolvedErrorMessage = errorMessage;
                resolvedSupportMessage = supportMessage;
                resolvedKeyboardOptions = keyboardOptions;
                resolvedKeyboardActions = keyboardActions;
                resolvedOnFocusChanged = onFocusChanged;
                resolvedOnValueChange = onValueChange;
            } else {
                // Resolve default parameters
                resolvedModifier = (defaults & 2) != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
                // Defaulted enabled and singleLine become true, showClearButton and readOnly
                // false, and the optional text, icon and message arguments null.
                enabled = (defaults & 4) != 0 || enabled;
                showClearButton = (defaults & 8) != 0 ? false : showClearButton;
                readOnly = ((defaults & 16) != 0) ? false : readOnly;

                resolvedLabel = (defaults & 32) != 0 ? null : label;
                resolvedPlaceholder = (defaults & 64) != 0 ? null : placeholder;

                resolvedTrailingIcon = (defaults & 128) != 0 ? null : trailingIcon;
                resolvedErrorMessage = (defaults & 256) != 0 ? null : errorMessage;

                resolvedSupportMessage = (defaults & 512) != 0 ? null : supportMessage;
                resolvedKeyboardOptions = (defaults & 1024) != 0 ? KeyboardOptions.Companion.getDefault() : keyboardOptions;

                resolvedKeyboardActions = (defaults & 2048) != 0 ? KeyboardActions.Companion.getDefault() : keyboardActions;
                // Must precede the maxLines default, which reads the resolved singleLine.
                singleLine = (defaults & 4096) != 0 || singleLine;

                if ((defaults & 8192) != 0) {
                    // Example: with singleLine and maxLines both defaulted, singleLine is true and
                    // maxLines 1. With singleLine passed as false and maxLines defaulted, maxLines
                    // is Integer.MAX_VALUE.
                    maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                    dirty1 &= ~0x1C00; // clear maxLines bit mask
                }
                minLines = (defaults & 16384) != 0 ? 1 : minLines;
                // Defaulted callbacks become the shared no-op singletons, so the handlers built
                // below always have a callback to invoke.
                resolvedOnFocusChanged = (defaults & 32768) != 0 ? NoopBooleanHandler.INSTANCE : onFocusChanged;
                resolvedOnValueChange = (defaults & 65536) != 0 ? NoopStringHandler.INSTANCE : onValueChange;
            }

            composer.endDefaults();

            // --- Composable logic using resolved values ---

            composer.startReplaceableGroup(1157296644);
            // The local text state is remembered keyed on value. A new value argument replaces it
            // with a fresh state holding that string and drops local edits. Example: the caller
            // passes "ab", the user types "abc" and the caller keeps passing "ab";
            // composer.changed sees no change, so the field keeps showing "abc".
            boolean valueChanged = composer.changed(value);
            Object obj = composer.rememberedValue();
            if (valueChanged || obj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                obj = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(obj);
            }
            composer.endReplaceableGroup();
            final MutableState textState = (MutableState) obj;

            // isError check
            final boolean isError = !(resolvedErrorMessage == null || resolvedErrorMessage.length() == 0);

            // Remembered focus requester
            composer.startReplaceableGroup(-492369756);
            // Remembered with no key, so one FocusRequester lasts for the life of this call site;
            // it is attached to the field through the modifier chain below.
            Object focusRequesterObj = composer.rememberedValue();
            if (focusRequesterObj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                focusRequesterObj = new FocusRequester();
                composer.updateRememberedValue(focusRequesterObj);
            }
            composer.endReplaceableGroup();
            final FocusRequester focusRequester = (FocusRequester) focusRequesterObj;

            // Remembered focus state
            composer.startReplaceableGroup(-492369756);
            Object obj2 = composer.rememberedValue();
            if (obj2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Starts false and is written only by FocusChangedHandler, which compares against
                // it to drop events that do not change focus.
                obj2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(obj2);
            }
            composer.endReplaceableGroup();
            final MutableState focusedState = (MutableState) obj2;

            // The field shows textState's content rather than the value argument, and reading it
            // here ties this composition to later writes from ValueChangeHandler and
            // ClearValueAction.
            final String currentValue = (String) textState.getValue();
            composer.startReplaceableGroup(511388516);
            // The wrapper is rebuilt when the state object or the caller's callback instance
            // changes, so a new onValueChange lambda from the caller replaces the old wrapper.
            boolean changed2 = composer.changed(textState) | composer.changed(resolvedOnValueChange);
            Object onValChange = composer.rememberedValue();
            if (changed2 || onValChange == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onValChange = new ValueChangeHandler(textState, resolvedOnValueChange);
                composer.updateRememberedValue(onValChange);
            }
            composer.endReplaceableGroup();
            final Function1 onValueChangeRemembered = (Function1) onValChange;

            final Modifier focusRequesterModifier = FocusRequesterModifierKt.focusRequester(androidx.compose.ui.Modifier.Companion, focusRequester);

            // Single-key remembered FocusChanged handler
            composer.startReplaceableGroup(511388516);
            boolean focusChanged = composer.changed(focusedState) | composer.changed(resolvedOnFocusChanged);
            Object focusHandler = composer.rememberedValue();
            if (focusChanged || focusHandler == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                focusHandler = new FocusChangedHandler(focusedState, resolvedOnFocusChanged);
                composer.updateRememberedValue(focusHandler);
            }
            composer.endReplaceableGroup();
            final Function1 onFocusChangedRemembered = (Function1) focusHandler;

            // The caller's modifier comes first, and the focus requester and focus listener are
            // appended after it.
            final Modifier resolvedMod = resolvedModifier.then(FocusChangedModifierKt.onFocusChanged(focusRequesterModifier, onFocusChangedRemembered));

            // Label lambda
            final ComposableLambdaImpl labelSlotContent;
            // The label slot is left null when there is no label, while the placeholder below
            // always gets a lambda that may draw nothing.
            if (resolvedLabel != null) {
                labelSlotContent = b_2.b(composer, -1730189271, new LabelContent(
                        maxLines, dirty, resolvedLabel, dirty1, singleLine));
            } else {
                labelSlotContent = null;
            }

            // Placeholder lambda
            final ComposableLambdaImpl placeholderSlotContent = b_2.b(composer, -487745521, new OptionalTextContent(resolvedPlaceholder));

            // Trailing / end icon
            composer.startReplaceableGroup(1415413278);
            // One replaceable group wraps both branches, so switching between a caller's trailing
            // icon and the built-in icons keeps the remembered slots of later groups in line.
            final Function2 endIconSlotContent;
            if (resolvedTrailingIcon != null) {
                endIconSlotContent = resolvedTrailingIcon;
            } else {
                // Clear action handler remembered
                composer.startReplaceableGroup(511388516);
                // Remembered only when no trailing icon is given, with the same keys as the value
                // handler, so clearing always targets the current textState and callback.
                boolean clearChanged = composer.changed(textState) | composer.changed(resolvedOnValueChange);
                Object clearObj = composer.rememberedValue();
                if (clearChanged || clearObj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    clearObj = new ClearValueAction(textState, resolvedOnValueChange);
                    composer.updateRememberedValue(clearObj);
                }
                composer.endReplaceableGroup();
                final Function0 clearAction = (Function0) clearObj;

                composer.startReplaceableGroup(375319853);
                ComposableLambdaImpl endIconVal;
                // The error icon takes precedence over the clear button. The clear button needs
                // showClearButton and non-empty current text in textState. Its flag word keeps dirty
                // bits 1-3 (value), moves bits 10-12 (showClearButton) to 7-9, and moves dirty1 bits
                // 22-24 (this) to 13-15.
                if (isError) {
                    endIconVal = ErrorIconComposables.errorIconContent;
                } else if (currentValue.length() > 0 && showClearButton) {
                    // clear icon content
                    endIconVal = b_2.b(composer, -633011898, new ClearIconContent(clearAction, dirty >> 3 & 0x380 | dirty & 0xE | dirty1 >> 9 & 0xE000));
                } else {
                    endIconVal = null;
                }
                composer.endReplaceableGroup();
                endIconSlotContent = endIconVal;
            }
            composer.endReplaceableGroup();

            // Support/error content
            final ComposableLambdaImpl supportSlotContent;
            // The error message replaces the support message whenever isError holds. Example:
            // errorMessage "" with supportMessage "x" is not an error, so "x" is shown.
            if (isError && resolvedErrorMessage != null) {
                supportSlotContent = b_2.b(composer, 1409946089, new ErrorMessageContent(resolvedErrorMessage, dirty));
            } else if (resolvedSupportMessage != null) {
                supportSlotContent = b_2.b(composer, 452254496, new SupportMessageContent(resolvedSupportMessage, dirty));
            } else {
                supportSlotContent = null;
            }

            // Overall/theme colors
            composer.startReplaceableGroup(2119305826);
            // Several material3 slots share one theme value: defaultContainerColor fills focused,
            // unfocused and error containers, and defaultCursorColor serves both cursors.
            // focusedSupportingTextColor covers all three non-error supporting-text states.
            final long textColor = NavigationStrings.currentShapes(composer).defaultTextColor;
            final long disabledTextColor = NavigationStrings.currentShapes(composer).disabledTextColor;
            final long cursorColor = NavigationStrings.currentShapes(composer).defaultCursorColor;
            final long errorCursorColor = NavigationStrings.currentShapes(composer).defaultCursorColor;
            final long focusedContainerColor = NavigationStrings.currentShapes(composer).defaultContainerColor;
            final long unfocusedContainerColor = NavigationStrings.currentShapes(composer).defaultContainerColor;
            final long errorContainerColor = NavigationStrings.currentShapes(composer).defaultContainerColor;
            final long disabledContainerColor = NavigationStrings.currentShapes(composer).disabledContainerColor;
            final long focusedIndicatorColor = NavigationStrings.currentShapes(composer).focusedOutlineColor;
            final long unfocusedIndicatorColor = NavigationStrings.currentShapes(composer).defaultOutlineColor;
            final long errorIndicatorColor = NavigationStrings.currentShapes(composer).defaultErrorOutlineColor;
            final long focusedTrailingIconColor = NavigationStrings.currentShapes(composer).focusedTrailingIconColor;
            final long unfocusedTrailingIconColor = NavigationStrings.currentShapes(composer).defaultLeadingIconColor;
            final long errorLeadingIconColor = NavigationStrings.currentShapes(composer).defaultErrorLeadingIconColor;
            final long errorTrailingIconColor = NavigationStrings.currentShapes(composer).defaultErrorLeadingIconColor;
            final long focusedLabelColor = NavigationStrings.currentShapes(composer).focusedPlaceholderColor;
            final long unfocusedLabelColor = NavigationStrings.currentShapes(composer).defaultPlaceholderColor;
            final long errorLabelColor = NavigationStrings.currentShapes(composer).defaultPlaceholderColor;
            final long disabledLabelColor = NavigationStrings.currentShapes(composer).disabledTextColor;
            final long focusedPlaceholderColor = NavigationStrings.currentShapes(composer).defaultPlaceholderColor;
            final long disabledPlaceholderColor = NavigationStrings.currentShapes(composer).defaultPlaceholderColor;
            final long errorSupportingTextColor = NavigationStrings.currentShapes(composer).defaultErrorOutlineColor;
            final long focusedSupportingTextColor = NavigationStrings.currentShapes(composer).focusedSupportingTextColor;
            final long unfocusedSupportingTextColor = NavigationStrings.currentShapes(composer).focusedSupportingTextColor;
            final long disabledSupportingTextColor = NavigationStrings.currentShapes(composer).focusedSupportingTextColor;

            composer.startReplaceableGroup(1513344955);
            // material3's TextFieldDefaults.colors: each slot takes the app color, an unspecified
            // one material3's default.
            final TextFieldColors overallColors = TextFieldBridge.colors(textColor, disabledTextColor, cursorColor, errorCursorColor,
                    focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor,
                    focusedIndicatorColor, unfocusedIndicatorColor, errorIndicatorColor,
                    errorLeadingIconColor, focusedTrailingIconColor, unfocusedTrailingIconColor, errorTrailingIconColor,
                    focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor,
                    focusedPlaceholderColor, disabledPlaceholderColor,
                    focusedSupportingTextColor, unfocusedSupportingTextColor, disabledSupportingTextColor, errorSupportingTextColor,
                    composer, 0, 0, 0);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();

            // Call material3's TextField with all resolved values
            int shiftedDirty1 = dirty1 << 15;
            // The field gets currentValue and the remembered handler instead of value and
            // resolvedOnValueChange, so each edit updates the local state through
            // ValueChangeHandler before reaching the caller.
            TextFieldBridge.textField(
                    currentValue,
                    onValueChangeRemembered,
                    resolvedMod,
                    enabled,
                    readOnly,
                    (Function2) labelSlotContent,
                    (Function2) placeholderSlotContent,
                    (Function2) endIconSlotContent,
                    (Function2) supportSlotContent,
                    isError,
                    resolvedKeyboardOptions,
                    resolvedKeyboardActions,
                    singleLine,
                    maxLines,
                    minLines,
                    overallColors,
                    composer,
                    0,
                    0
            );
        }

        // Every path reaches this call, including the skip path; the restart group opened at the
        // top must be closed here.
        final ScopeUpdateScope updater = composer.endRestartGroup();
        if (updater != null) {
            // The scope keeps the resolved arguments together with the original flag words and
            // defaults, so a later invalidation reruns Content alone.
            updater.updateScope(new ContentLambda(
                    value, resolvedModifier, enabled, showClearButton, readOnly,
                    resolvedLabel, resolvedPlaceholder, resolvedTrailingIcon, resolvedErrorMessage, resolvedSupportMessage,
                    resolvedKeyboardOptions, resolvedKeyboardActions, singleLine, maxLines, minLines,
                    resolvedOnFocusChanged, resolvedOnValueChange,
                    changed, changed1, defaults
            ));
        }
    }

    /**
     * Restart callback for the recompose scope: calls Content again with the resolved parameters.
     */
    private final class ContentLambda extends Lambda implements Function2 {
        final String value;
        final Modifier modifier;
        final boolean enabled;
        final boolean showClearButton;
        final boolean readOnly;
        final String label;
        final String placeholder;
        final Function2<? super Composer, ? super Integer, Unit> trailingIcon;
        final String errorMessage;
        final String supportMessage;
        final KeyboardOptions keyboardOptions;
        final KeyboardActions keyboardActions;
        final boolean singleLine;
        final int maxLines;
        final int minLines;
        final Function1<? super Boolean, Unit> onFocusChanged;
        final Function1<? super String, Unit> onValueChange;
        final int changed;
        final int changed1;
        final int defaults;

        ContentLambda(String value, Modifier modifier, boolean enabled, boolean showClearButton, boolean readOnly, String label, String placeholder, Function2<? super Composer, ? super Integer, Unit> trailingIcon, String errorMessage, String supportMessage, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, Function1<? super Boolean, Unit> onFocusChanged, Function1<? super String, Unit> onValueChange, int changed, int changed1, int defaults) {
            super(2);
            this.value = value;
            this.modifier = modifier;
            this.enabled = enabled;
            this.showClearButton = showClearButton;
            this.readOnly = readOnly;
            this.label = label;
            this.placeholder = placeholder;
            this.trailingIcon = trailingIcon;
            this.errorMessage = errorMessage;
            this.supportMessage = supportMessage;
            this.keyboardOptions = keyboardOptions;
            this.keyboardActions = keyboardActions;
            this.singleLine = singleLine;
            this.maxLines = maxLines;
            this.minLines = minLines;
            this.onFocusChanged = onFocusChanged;
            this.onValueChange = onValueChange;
            this.changed = changed;
            this.changed1 = changed1;
            this.defaults = defaults;
        }

        @Override
        public final Object invoke(final Object composerArg, Object changedArg) {
            Composer composer3 = (Composer) composerArg;
            ((Number) changedArg).intValue();
            // Passing changed with bit 0 set sends Content down the path that uses the captured
            // arguments without resolving defaults again; defaults is passed through unchanged.
            TextField.this.Content(this.value, this.modifier, this.enabled, this.showClearButton,
                    this.readOnly, this.label, this.placeholder, this.trailingIcon,
                    this.errorMessage, this.supportMessage, this.keyboardOptions,
                    this.keyboardActions, this.singleLine, this.maxLines, this.minLines,
                    this.onFocusChanged, this.onValueChange, composer3,
                    o3_2.c(this.changed | 1), o3_2.c(this.changed1),
                    this.defaults);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Prepared KeyboardOptions for the keyboardOptions argument; the three differ only in the
     * first argument given to TextFieldBridge.keyboardOptions.
     */
    public static final class TextFieldDefaults {

        public static KeyboardOptions defaultKeyboardOptions() {
            return TextFieldBridge.keyboardOptions(0, 6);
        }

        public static KeyboardOptions numberKeyboardOptions() {
            return TextFieldBridge.keyboardOptions(3, 6);
        }

        public static KeyboardOptions phoneKeyboardOptions() {
            return TextFieldBridge.keyboardOptions(4, 6);
        }
    }
}

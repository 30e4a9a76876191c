/*
 * Renders text parsed from HTML in a Compose column that starts limited to a number of lines and
 * can be expanded with a toggle button below it. ExpandableText resolves its defaulted arguments
 * and remembers two boolean states: expanded, and toggle visible. It then converts the text into
 * an annotated string laid out inside a SelectionContainer. The text's layout callback,
 * ExpandOnChangeHandler, reveals the toggle once the collapsed text overflows. The toggle flips
 * the expanded state, swaps its icon and label, and reports the new value to onExpandChange. A
 * restart scope registered at the end re-invokes ExpandableText with the resolved arguments.
 */
package detail;

import sdk.util.q1_2;
import androidx.compose.foundation.layout.RowKt;

import app.text.SmgTextAsset;
import app.text.TextAssetHolder;
import app.theme.Dimens;
import app.theme.SmgTypographyAsset;
import app.theme.TypographyLocals;
import app.ui.button.ButtonStyles;

import android.text.Html;
import android.text.Spanned;

import androidx.fragment.app.r0_2;

import kotlin.jvm.functions.Function1;

import app.ui.utils.SpannedTextKt;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import n1.a9_2;
import androidx.compose.material3.ColorScheme;
import n1.x2_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ExpandableDescription {
    /**
     * A set bit in defaultFlags means that parameter takes its default: modifier companion,
     * textAlign 5, fontStyles null, color from the text asset factory, maxLines 7, a built
     * textStyle, styles an empty map and a no-op onExpandChange.
     */
    public static final void ExpandableText(String text, androidx.compose.ui.Modifier modifier, int textAlign, androidx.compose.ui.text.style.TextDecoration fontStyles, long color,
            int maxLines, androidx.compose.ui.text.SpanStyle textStyle, Map<i2.u_2, i2.u_2> map, boolean initiallyExpanded,
            Function1<? super Boolean, kotlin.Unit> onExpandChange, androidx.compose.runtime.Composer composer, final int changedFlags,
            final int defaultFlags) {
        // dirty holds one 3-bit slot per parameter, starting at bit 1 in argument order and moving
        // three bits left per slot. Slot value 2 marks a parameter unchanged, 4 changed and 6
        // static; for the modifier slot these become 16, 32 and 48.
        int dirty;
        // The restart group lets Compose re-run only this call later, through the scope registered
        // after endRestartGroup.
        androidx.compose.runtime.Composer startRestartGroup = composer.startRestartGroup(-2089429156);
        // Change bits per parameter, used to decide whether the group can be skipped
        if ((defaultFlags & 1) != 0) {
            // A set bit 1 in defaultFlags marks the text slot static (6) without comparing it.
            dirty = changedFlags | 6;
        } else {
            dirty = changedFlags;
            if ((changedFlags & 14) == 0) {
                // The value is compared only when the caller left this slot at 0. For example,
                // changed(text) returning true gives 4, and false gives 2.
                dirty |= startRestartGroup.changed(text) ? 4 : 2;
            }
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changedFlags & 112) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        // textAlign, color and textStyle have computed defaults. A defaulted one is therefore
        // marked unchanged (128, 8192 or 524288) rather than static.
        if ((changedFlags & 896) == 0) {
            dirty |= (defaultFlags & 4) == 0 && startRestartGroup.changed(textAlign) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 3072;
        } else if ((changedFlags & 7168) == 0) {
            dirty |= startRestartGroup.changed(fontStyles) ? 2048 : 1024;
        }
        if ((57344 & changedFlags) == 0) {
            int colorBits;
            if ((defaultFlags & 16) == 0 && startRestartGroup.changed(color)) {
                colorBits = 16384;
            } else {
                colorBits = 8192;
            }
            dirty |= colorBits;
        }
        if ((defaultFlags & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changedFlags) == 0) {
            dirty |= startRestartGroup.changed(maxLines) ? 131072 : 65536;
        }
        if ((3670016 & changedFlags) == 0) {
            dirty |= (defaultFlags & 64) == 0 && startRestartGroup.changed(textStyle) ? 1048576 : 524288;
        }
        // The map is never compared. Its slot is filled only when the map is defaulted, which is
        // why the skip test below also requires bit 128 of defaultFlags.
        if ((defaultFlags & 128) != 0) {
            dirty |= 4194304;
        }
        if ((defaultFlags & 256) != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changedFlags) == 0) {
            dirty |= startRestartGroup.changed(initiallyExpanded) ? 67108864 : 33554432;
        }
        if ((defaultFlags & 512) != 0) {
            dirty |= 805306368;
        } else if ((changedFlags & 1879048192) == 0) {
            // changedInstance compares the callback by reference instead of by equals.
            dirty |= startRestartGroup.changedInstance(onExpandChange) ? 536870912 : 268435456;
        }
        Map styles;
        // 306783378 puts the value 2 in each of the ten slots, and the mask keeps the low and high
        // bit of each slot plus bit 0. The body is skipped only when every slot reads unchanged or
        // static, bit 0 is clear, the map was defaulted and the composer is in a skipping pass.
        if ((defaultFlags & 128) == 128 && (1533916891 & dirty) == 306783378 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            styles = map;
        } else {
            startRestartGroup.startDefaults();
            androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
            // When bit 0 of changedFlags is set and defaults are still valid, the arguments are
            // kept as passed and the defaults group is skipped. RestartScope supplies arguments
            // that were already resolved.
            if ((changedFlags & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaultFlags & 4) != 0) {
                    // Clearing a computed-default slot (-897 is ~896, -57345 is ~57344, -3670017
                    // is ~3670016) leaves it uncertain, so that value is not treated as unchanged
                    // or static.
                    dirty &= -897;
                }
                if ((defaultFlags & 16) != 0) {
                    dirty &= -57345;
                }
                if ((defaultFlags & 64) != 0) {
                    dirty &= -3670017;
                }
                styles = map;
            } else {
                if ((defaultFlags & 2) != 0) {
                    modifier = companion;
                }
                if ((defaultFlags & 4) != 0) {
                    dirty &= -897;
                    // Default textAlign is 5, and default maxLines, set below, is 7.
                    textAlign = 5;
                }
                if ((defaultFlags & 8) != 0) {
                    fontStyles = null;
                }
                if ((defaultFlags & 16) != 0) {
                    // Default color is the textColor of the SmgTextAsset read from the
                    // TextAssetHolder.textAssetFactory composition local.
                    color = ((SmgTextAsset) startRestartGroup.consume(TextAssetHolder.textAssetFactory)).textColor;
                    dirty &= -57345;
                }
                if ((defaultFlags & 32) != 0) {
                    maxLines = 7;
                }
                if ((defaultFlags & 64) != 0) {
                    // Default textStyle comes from e3.z_2.linkStyle, given the theme's color
                    // scheme and the underline decoration.
                    textStyle = e3.z_2.linkStyle(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, 0),
                            androidx.compose.ui.text.style.TextDecoration.Companion.getUnderline());
                    dirty &= -3670017;
                }
                if ((defaultFlags & 128) != 0) {
                    // Defaults to an empty map when the caller supplied none.
                    styles = kotlin.collections.MapsKt.emptyMap();
                } else {
                    styles = map;
                }
                if ((defaultFlags & 512) != 0) {
                    // The default callback ignores the new expanded value.
                    onExpandChange = IgnoreBooleanAction.INSTANCE;
                }
            }
            startRestartGroup.endDefaults();
            // Expanded state, seeded from initiallyExpanded
            startRestartGroup.startReplaceableGroup(-492369756);
            Object rememberedExpanded = startRestartGroup.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The state is created only when nothing is remembered yet. initiallyExpanded
            // therefore seeds only the first composition; later changes to it never reset
            // expandedState.
            if (rememberedExpanded == empty) {
                rememberedExpanded = SnapshotStateKt.mutableStateOf(Boolean.valueOf(initiallyExpanded), SnapshotStateKt.structuralEqualityPolicy());
                startRestartGroup.updateRememberedValue(rememberedExpanded);
            }
            startRestartGroup.endReplaceableGroup();
            final MutableState<Boolean> expandedState = (MutableState<Boolean>) rememberedExpanded;
            // Set once the collapsed text overflows, which shows the toggle row
            startRestartGroup.startReplaceableGroup(-492369756);
            Object rememberedToggle = startRestartGroup.rememberedValue();
            if (rememberedToggle == empty) {
                // Starts false, so the toggle row stays hidden until a layout reports overflow.
                rememberedToggle = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                startRestartGroup.updateRememberedValue(rememberedToggle);
            }
            startRestartGroup.endReplaceableGroup();
            final MutableState<Boolean> showToggle = (MutableState<Boolean>) rememberedToggle;
            // The text goes through q1_2.c0 and is trimmed, then parsed by Html.fromHtml with
            // flags 0 into a Spanned.
            Spanned spanned = Html.fromHtml(kotlin.text.StringsKt.trim(q1_2.c0(text)).toString(), 0);
            // The Spanned is converted with textStyle and the styles map. The resulting annotated
            // string is captured by TextContent and recomputed on every full recomposition.
            final androidx.compose.ui.text.AnnotatedString annotated = SpannedTextKt.toAnnotatedString(spanned, textStyle, styles);
            startRestartGroup.startReplaceableGroup(-483455358);
            // A column policy with top arrangement and start alignment stacks the text above the
            // optional toggle row.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int compositeKeyHash = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = v2.r_2.b(modifier);
            int materializerFlags = ((dirty >> 3 & 14) << 3 & 112) << 9 & 7168 | 6;
            androidx.compose.runtime.Applier applier = startRestartGroup.getApplier();
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                r0_2.C();
                throw null;
            }
            startRestartGroup.startReusableNode();
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy and composition locals are applied to the node before its
            // modifier is materialized.
            o3_2.a(startRestartGroup, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            o3_2.a(startRestartGroup, localMap, setLocalMap);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only on insertion or when it differs from the
            // remembered value.
            if (startRestartGroup.getInserting() || !dx.k_2.c(startRestartGroup.rememberedValue(), compositeKeyHash)) {
                oh.g_2.c(compositeKeyHash, startRestartGroup, compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(app.state.p2_2.of(startRestartGroup), startRestartGroup, materializerFlags >> 3 & 112);
            startRestartGroup.startReplaceableGroup(2058660585);
            // The resolved parameters and dirty are copied into final locals so the nested
            // TextContent class can capture them.
            final int collapsedMaxLines = maxLines;
            final androidx.compose.ui.text.style.TextDecoration contentFontStyles = fontStyles;
            final long textColor = color;
            final int contentTextAlign = textAlign;
            final int contentDirty = dirty;
            final class TextContent extends kotlin.jvm.internal.Lambda implements Function2 {
                public TextContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changed) {
                    androidx.compose.runtime.Composer innerComposer = (androidx.compose.runtime.Composer) composerArg;
                    // When the flags masked with 11 equal 2 and the composer is skipping, the
                    // content group is left as it was.
                    if ((((Number) changed).intValue() & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.Modifier contentModifier = androidx.compose.animation.c_2.a(
                                androidx.compose.foundation.layout.g_2.f(
                                        androidx.compose.foundation.layout.i_2.f(androidx.compose.ui.Modifier.Companion), Dimens.getDimen4()));
                        // When expanded, every line is shown (Integer.MAX_VALUE). When collapsed,
                        // the text is capped at collapsedMaxLines, 7 unless the caller passed
                        // another value.
                        int lines = ExpandableDescription.isExpanded(expandedState) ? Integer.MAX_VALUE
                                : collapsedMaxLines;
                        // body1 from the local typography asset and contentFontStyles are passed
                        // to e3.z_2.a.
                        androidx.compose.ui.text.TextStyle style = e3.z_2.a(16773119, 0L, 0L, 0L, 0L, null,
                                ((SmgTypographyAsset) innerComposer.consume(TypographyLocals.localTypographyAsset)).body1, null,
                                null, null, contentFontStyles);
                        int align = contentTextAlign;
                        innerComposer.startReplaceableGroup(511388516);
                        // The handler is rebuilt only when either state object differs from the
                        // one remembered. Otherwise the same Function1 instance is reused as
                        // onTextLayout.
                        boolean statesChanged = innerComposer.changed(expandedState) | innerComposer.changed(showToggle);
                        Object layoutHandler = innerComposer.rememberedValue();
                        if (statesChanged || layoutHandler == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            layoutHandler = new ExpandOnChangeHandler(expandedState, showToggle);
                            innerComposer.updateRememberedValue(layoutHandler);
                        }
                        innerComposer.endReplaceableGroup();
                        Function1 onTextLayout = (Function1) layoutHandler;
                        // The last flag argument moves bits from dirty. The color slot (bits
                        // 13–15) shifts down six places, and the textAlign slot (bits 7–9) shifts
                        // up 21 places. For example, color marked changed (16384) becomes 256.
                        a9_2.c(annotated, contentModifier, textColor, 0L, null, null, null, 0L, null, align, 0L, 2, false,
                                lines, 0, null, onTextLayout, style, innerComposer,
                                contentDirty >> 6 & 896 | contentDirty << 21 & 1879048192, 48, 54776);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
            // SelectionContainer wraps the TextContent lambda, which is keyed by a fixed number so
            // its group stays stable across recompositions.
            androidx.compose.foundation.text.selection.SelectionContainerKt.SelectionContainer(androidx.compose.ui.Modifier.Companion, x1.b_2.b(startRestartGroup, -1132517597, new TextContent()), startRestartGroup, 48, 0);
            startRestartGroup.startReplaceableGroup(139845554);
            // The row appears once the layout handler has reported overflow. It also appears from
            // the start when initiallyExpanded is true, even if the text never overflows.
            if (showToggle.getValue().booleanValue() || initiallyExpanded) {
                // rowModifier is built from companion with Dimens.getDimen4() as its second value.
                androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.g_2.j(companion, 0.0f, Dimens.getDimen4(), 0.0f,
                        0.0f, 13);
                startRestartGroup.startReplaceableGroup(693286680);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), startRestartGroup, 0);
                startRestartGroup.startReplaceableGroup(-1323940314);
                int rowKeyHash = startRestartGroup.getCompoundKeyHash();
                CompositionLocalMap rowLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = v2.r_2.b(rowModifier);
                // The row reuses the applier, node constructor and setter functions fetched for
                // the column.
                if (!(applier instanceof androidx.compose.runtime.Applier)) {
                    r0_2.C();
                    throw null;
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(constructor);
                } else {
                    startRestartGroup.useNode();
                }
                o3_2.a(startRestartGroup, rowPolicy, setMeasurePolicy);
                o3_2.a(startRestartGroup, rowLocalMap, setLocalMap);
                if (startRestartGroup.getInserting() || !dx.k_2.c(startRestartGroup.rememberedValue(), rowKeyHash)) {
                    oh.g_2.c(rowKeyHash, startRestartGroup, rowKeyHash, setCompositeKeyHash);
                }
                rowMaterializer.invoke(app.state.p2_2.of(startRestartGroup), startRestartGroup, 0);
                startRestartGroup.startReplaceableGroup(2058660585);
                // Icon and label follow the current state: when expanded, the up chevron with the
                // show-less string; when collapsed, the down chevron with the show-more string.
                int iconRes = isExpanded(expandedState) ? ch.quaravik.mobile.R.drawable.ic_chevron_up
                        : ch.quaravik.mobile.R.drawable.ic_chevron_down;
                int labelRes = isExpanded(expandedState) ? ch.quaravik.mobile.R.string.detail_description_showLess
                        : ch.quaravik.mobile.R.string.detail_description_showMore;
                ButtonStyles buttonStyles = ButtonStyles.instance;
                String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(labelRes, startRestartGroup, 0);
                // Copied into a final local so ToggleIcon captures the chevron chosen in this
                // composition.
                final int icon = iconRes;
                final class ToggleIcon extends kotlin.jvm.internal.Lambda implements Function2 {
                    public ToggleIcon() {
                        super(2);
                    }

                    @Override
                    public final Object invoke(Object composerArg, Object changed) {
                        androidx.compose.runtime.Composer iconComposer = (androidx.compose.runtime.Composer) composerArg;
                        if ((((Number) changed).intValue() & 11) == 2 && iconComposer.getSkipping()) {
                            iconComposer.skipToGroupEnd();
                        } else {
                            x2_2.b(androidx.compose.ui.res.PainterResources_androidKt.painterResource(icon, iconComposer, 0), "", null,
                                    b3.b_2.a(ch.quaravik.mobile.R.color.iconPrimary, iconComposer), iconComposer, 48, 4);
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                }
                androidx.compose.runtime.internal.ComposableLambdaImpl toggleIcon = x1.b_2.b(startRestartGroup, 879818683, new ToggleIcon());
                startRestartGroup.startReplaceableGroup(511388516);
                // onClick is rebuilt when expandedState or onExpandChange changes, so a new
                // callback passed by the caller replaces the remembered one.
                boolean toggleChanged = startRestartGroup.changed(expandedState) | startRestartGroup.changed(onExpandChange);
                Object onClick = startRestartGroup.rememberedValue();
                if (toggleChanged || onClick == empty) {
                    final Function1 callback = onExpandChange;
                    final class ToggleAction extends kotlin.jvm.internal.Lambda implements Function0 {
                        public ToggleAction() {
                            super(0);
                        }

                        @Override
                        public final Object invoke() {
                            // The state is flipped first and then read back, so the callback
                            // receives the new value. For example, false becomes true and
                            // onExpandChange gets true.
                            expandedState.setValue(!ExpandableDescription.isExpanded(expandedState));
                            Boolean expanded = ExpandableDescription.isExpanded(expandedState);
                            callback.invoke(expanded);
                            return kotlin.Unit.INSTANCE;
                        }
                    }
                    onClick = new ToggleAction();
                    startRestartGroup.updateRememberedValue(onClick);
                }
                startRestartGroup.endReplaceableGroup();
                // The label, the toggle icon lambda and the remembered onClick are handed to
                // ButtonStyles.TextButton.
                buttonStyles.TextButton(label, null, false, false, 0, (Function2) toggleIcon, null, (Function0) onClick,
                        startRestartGroup, ButtonStyles.gap << 24 | 196608, 94);
                com.mbridge.msdk.dycreator.baseview.a_2.c(startRestartGroup, false, true, false, false);
            }
            com.mbridge.msdk.dycreator.baseview.a_2.c(startRestartGroup, false, false, true, false);
            startRestartGroup.endReplaceableGroup();
        }
        // A null scope leaves nothing to register; otherwise the scope gets a lambda that re-runs
        // this call.
        ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            final androidx.compose.ui.Modifier scopeModifier = modifier;
            final int scopeTextAlign = textAlign;
            final androidx.compose.ui.text.style.TextDecoration scopeFontStyles = fontStyles;
            final long scopeColor = color;
            final int scopeMaxLines = maxLines;
            final androidx.compose.ui.text.SpanStyle scopeTextStyle = textStyle;
            final Map scopeStyles = styles;
            final Function1<? super Boolean, kotlin.Unit> scopeOnExpandChange = onExpandChange;
            final class RestartScope extends kotlin.jvm.internal.Lambda implements Function2 {
                public RestartScope() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changed) {
                    // Re-invokes with the resolved values plus the original text and
                    // initiallyExpanded. It passes changedFlags | 1 through o3_2.c, with
                    // defaultFlags unchanged, so the defaults branch keeps these values.
                    ExpandableDescription.ExpandableText(text, scopeModifier, scopeTextAlign, scopeFontStyles,
                            scopeColor, scopeMaxLines, scopeTextStyle, scopeStyles, initiallyExpanded,
                            scopeOnExpandChange, (androidx.compose.runtime.Composer) composerArg, o3_2.c(changedFlags | 1), defaultFlags);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartScope());
        }
    }

    /**
     * Shared by ExpandOnChangeHandler, TextContent, the toggle row and ToggleAction to read the
     * current expanded flag from the same state.
     */
    public static final boolean isExpanded(MutableState<Boolean> state) {
        return state.getValue().booleanValue();
    }
}

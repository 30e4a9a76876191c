/*
 * Compose building blocks that draw short text chips in the app's theme colors. Each label
 * composable (Headline, Body, Price, Footnote and the rest) resolves its optional modifier, reads
 * a text and background color pair from the AppColors composition local, and delegates to
 * drawLabel. drawLabel emits one Box node whose background uses the lazily built Shape and whose
 * only child is StyledBody or StyledLabel, depending on bodyStyle. PlusBadge instead emits a Row
 * holding a fixed "Plus" text and a badge image. Every composable here opens a restart group,
 * closes it, and registers a lambda that calls itself again so Compose can re-run that one call.
 */
package app.typography;

import androidx.compose.foundation.layout.Arrangement;
import sdk.util.BoxMeasure;
import layout.MaterializeHelper;
import androidx.compose.foundation.layout.RowKt;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.r0_2;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import app.text.TextComposables;
import app.theme.SmgDimens;


import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.Shape;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function2;

import android.support.v4.media.session.a_2;

import kotlin.Lazy;
import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import measure.ModifierNodeHelper;

import image.ImageComposables;


import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Holds no per-call state: all composables are instance methods reached through INSTANCE, and each
 * restart lambda calls back through TypographyPreview.this.
 */
public final class TypographyPreview {
    public static final TypographyPreview INSTANCE = new TypographyPreview();
    /**
     * Computed on the first getValue by TypographyDefaults.invoke and reused afterwards; drawLabel
     * and PlusBadge cast it to Shape, so that lambda must keep returning a Shape or both casts
     * throw ClassCastException.
     */
    public static final Lazy defaultTextStyle$delegate = LazyKt.lazy(TypographyDefaults.INSTANCE);
    public static final int spacing;
    /** Compose stability of the TypographyPreview receiver (stable); callers shift it into their changed words. */
    public static final int $stable = 0;

    static {
        spacing = 8;
    }

    /**
     * Headline chip: primaryText on headlineBackground, taking the StyledBody branch. Bit 0 of
     * defaults set means the caller omitted modifier.
     */
    public final void Headline(Modifier modifier, String label, Composer composer, int changed, int defaults) {
        // Runs before the restart group opens, so a null label throws without leaving a group
        // open.
        Intrinsics.checkNotNullParameter(label, "label");
        // The key belongs to Headline alone; Compose uses it to match this group in the slot table
        // across recompositions, and it must be closed by the endRestartGroup below.
        Composer composerImpl = composer.startRestartGroup(-2064358095);
        Modifier resolvedModifier;
        if ((defaults & 1) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        // Both colors come from the nearest AppColors provider, so a different provided AppColors
        // changes what this chip draws.
        StaticProvidableCompositionLocal localColors = AppColorsLocals.localAppColors;
        // Compose packs 3 bits per parameter above the low force bit; changed & 0xe and changed &
        // 0x70 carry the caller's states for modifier and label into the same slots of drawLabel.
        // 0x46000 is 0x40000 | 0x6000, and 0x6000 puts the value 3 into bits 13–15, the bodyStyle
        // slot, matching the literal true.
        drawLabel(resolvedModifier, label, ((AppColors) composerImpl.consume(localColors)).primaryText, ((AppColors) composerImpl.consume(localColors)).headlineBackground, true, composerImpl, changed & 0xe | 0x46000 | changed & 0x70, 0);
        // A null result means Compose needs no restart scope for this group; otherwise the lambda
        // below is stored and run when only this call must recompose.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The resolved modifier is captured, but defaults goes through unchanged, so a restart
            // with bit 0 set resolves to Modifier.Companion again.
            Modifier restartModifier = resolvedModifier;
            final class HeadlineRestart extends Lambda implements Function2 {
                public HeadlineRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    // changed | 1 sets bit 0, the force flag, before updateChangedFlags processes
                    // the word, so the restarted call recomposes instead of being skipped.
                    TypographyPreview.this.Headline(restartModifier, label, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new HeadlineRestart());
        }
    }

    /**
     * Subtitle chip: subtitleText on subtitleBackground through the StyledBody branch, otherwise
     * the same flow as Headline.
     */
    public final void Subtitle(Modifier modifier, String label, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(label, "label");
        // Own group key, distinct from the other chips, so each composable keeps its own
        // slot-table entries.
        Composer composerImpl = composer.startRestartGroup(-1679757005);
        Modifier resolvedModifier;
        if ((defaults & 1) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        StaticProvidableCompositionLocal localColors = AppColorsLocals.localAppColors;
        // Same flag arithmetic as Headline: modifier and label states are forwarded, and bodyStyle
        // is marked as a literal.
        drawLabel(resolvedModifier, label, ((AppColors) composerImpl.consume(localColors)).subtitleText, ((AppColors) composerImpl.consume(localColors)).subtitleBackground, true, composerImpl, changed & 0xe | 0x46000 | changed & 0x70, 0);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = resolvedModifier;
            final class SubtitleRestart extends Lambda implements Function2 {
                public SubtitleRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    // Re-enters Subtitle with the captured modifier and label and the force bit
                    // set.
                    TypographyPreview.this.Subtitle(restartModifier, label, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new SubtitleRestart());
        }
    }

    /** Draws the label inside a rounded box filled with the background color; bodyStyle picks the body text over the label text. */
    public final void drawLabel(Modifier modifier, String label, long textColor, long backgroundColor, boolean bodyStyle, Composer composer, int changed, int defaults) {
        // The restart group encloses everything below; the replaceable groups and the node opened
        // inside must close in the reverse order they were opened.
        Composer composerImpl = composer.startRestartGroup(53089989);
        // Kept apart from the caller's modifier because the text child's modifier is built from
        // Modifier.Companion, so the caller's modifier only shapes the outer box.
        Modifier companion = Modifier.Companion;
        Modifier resolvedModifier;
        if ((defaults & 1) != 0) {
            resolvedModifier = companion;
        } else {
            resolvedModifier = modifier;
        }
        // The caller's modifier is chained with the background color and the shared Shape; the
        // first call anywhere triggers TypographyDefaults through the lazy delegate.
        Modifier background = androidx.compose.foundation.c_2.b(resolvedModifier, backgroundColor, (Shape) defaultTextStyle$delegate.getValue());
        Alignment alignment = Alignment.Companion.getTopStart();
        composerImpl.startReplaceableGroup(733328855);
        // Box layout anchored at TopStart, so the single text child sits at the box's start and
        // top edges.
        MeasurePolicy measurePolicy = BoxMeasure.boxMeasurePolicy(alignment, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        // The compound key hash and current locals are read before the node opens and are written
        // into it below.
        int keyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = ModifierNodeHelper.materializerOf(background);
        if (!(composerImpl.getApplier() instanceof Applier)) {
            r0_2.C();
            throw null;
        }
        // While inserting, a new ComposeUiNode is built from the constructor; on later passes the
        // node already at this position is reused and only updated.
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        // Hands the measure policy, and on the next line the resolved composition locals, to
        // o3_2.a together with the matching ComposeUiNode setter.
        app.state.o3_2.a(composerImpl, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        app.state.o3_2.a(composerImpl, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key-hash setter runs only for a new node or when the remembered hash differs from
        // the current one, so an unchanged position skips the write.
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
            a_2.d(keyHash, composerImpl, keyHash, setKeyHash);
        }
        // Runs the materializer built from the background modifier; 2058660585 is passed on as a
        // group key, and the extra endReplaceableGroup after the children balances the group
        // opened under it.
        MaterializeHelper.materialize(0, materializer, app.state.p2_2.of(composerImpl), composerImpl, 2058660585);
        // true takes StyledBody, false StyledLabel; each branch has its own group key, so flipping
        // bodyStyle replaces the child rather than reusing the other branch's slots.
        if (bodyStyle) {
            composerImpl.startReplaceableGroup(1463664589);
            // changed >> 3 & 0xe moves label's bits 4–6 into slot 0, label being StyledBody's
            // first parameter: Same at 0x10 becomes 0x2. 0xe000 & changed << 6 moves textColor's
            // bits 7–9 to bits 13–15, its fifth-parameter slot. In 1004, bits 2, 3 and 5–9 are
            // set, which marks every argument passed as 0, null or false as defaulted.
            TextComposables.INSTANCE.StyledBody(label, androidx.compose.foundation.layout.g_2.i(companion, SmgDimens.getDimen8(), SmgDimens.getDimen4(), SmgDimens.getDimen8(), SmgDimens.getDimen4()),
                    0, null, textColor, null, 0, 0, 0, false, composerImpl, changed >> 3 & 0xe | 0xe000 & changed << 6, 6, 1004);
            composerImpl.endReplaceableGroup();
        } else {
            composerImpl.startReplaceableGroup(1463664950);
            // Same arguments and flag arithmetic as the StyledBody branch; only the composable
            // differs.
            TextComposables.INSTANCE.StyledLabel(label, androidx.compose.foundation.layout.g_2.i(companion, SmgDimens.getDimen8(), SmgDimens.getDimen4(), SmgDimens.getDimen8(), SmgDimens.getDimen4()),
                    0, null, textColor, null, 0, 0, 0, false, composerImpl, changed >> 3 & 0xe | 0xe000 & changed << 6, 6, 1004);
            composerImpl.endReplaceableGroup();
        }
        // Closing mirrors the opening: first the group left open for the children, then the node,
        // then -1323940314 and 733328855. An unbalanced sequence leaves the slot table
        // inconsistent.
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        // Null when no restart scope is needed; otherwise the lambda re-runs drawLabel on its own.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = resolvedModifier;
            final class DrawLabelRestart extends Lambda implements Function2 {
                public DrawLabelRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    // Reuses the captured colors and bodyStyle, so new values reach drawLabel only
                    // when the calling chip recomposes and calls it afresh.
                    TypographyPreview.this.drawLabel(restartModifier, label, textColor, backgroundColor, bodyStyle, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new DrawLabelRestart());
        }
    }

    /**
     * Caption chip: primaryText, as Headline uses, on captionBackground through the StyledBody
     * branch.
     */
    public final void Caption(Modifier modifier, String label, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(label, "label");
        Composer composerImpl = composer.startRestartGroup(-1117594167);
        Modifier resolvedModifier;
        if ((defaults & 1) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        StaticProvidableCompositionLocal localColors = AppColorsLocals.localAppColors;
        // Only the background differs from Headline; the flag word is built the same way.
        drawLabel(resolvedModifier, label, ((AppColors) composerImpl.consume(localColors)).primaryText, ((AppColors) composerImpl.consume(localColors)).captionBackground, true, composerImpl, changed & 0xe | 0x46000 | changed & 0x70, 0);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = resolvedModifier;
            final class CaptionRestart extends Lambda implements Function2 {
                public CaptionRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    // Re-enters Caption with the force bit set and defaults unchanged.
                    TypographyPreview.this.Caption(restartModifier, label, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new CaptionRestart());
        }
    }

    /**
     * Body chip: bodyText on bodyBackground with bodyStyle false, so drawLabel renders the label
     * through StyledLabel, not StyledBody.
     */
    public final void Body(Modifier modifier, String label, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(label, "label");
        Composer composerImpl = composer.startRestartGroup(-1643909870);
        Modifier resolvedModifier;
        if ((defaults & 1) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        StaticProvidableCompositionLocal localColors = AppColorsLocals.localAppColors;
        // The false literal still gets the value 3 in bits 13–15 through 0x46000, as every literal
        // does.
        drawLabel(resolvedModifier, label, ((AppColors) composerImpl.consume(localColors)).bodyText, ((AppColors) composerImpl.consume(localColors)).bodyBackground, false, composerImpl, changed & 0xe | 0x46000 | changed & 0x70, 0);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = resolvedModifier;
            final class BodyRestart extends Lambda implements Function2 {
                public BodyRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    // Re-enters Body with the captured modifier and label.
                    TypographyPreview.this.Body(restartModifier, label, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new BodyRestart());
        }
    }

    /**
     * Overline chip: overlineText on overlineBackground, also taking the StyledLabel branch.
     */
    public final void Overline(Modifier modifier, String label, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(label, "label");
        Composer composerImpl = composer.startRestartGroup(-1143147773);
        Modifier resolvedModifier;
        if ((defaults & 1) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        StaticProvidableCompositionLocal localColors = AppColorsLocals.localAppColors;
        // bodyStyle false selects StyledLabel; the colors are the only other difference from Body.
        drawLabel(resolvedModifier, label, ((AppColors) composerImpl.consume(localColors)).overlineText, ((AppColors) composerImpl.consume(localColors)).overlineBackground, false, composerImpl, changed & 0xe | 0x46000 | changed & 0x70, 0);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = resolvedModifier;
            final class OverlineRestart extends Lambda implements Function2 {
                public OverlineRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    TypographyPreview.this.Overline(restartModifier, label, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new OverlineRestart());
        }
    }

    /**
     * Price chip: priceText on priceBackground through the StyledBody branch.
     */
    public final void Price(Modifier modifier, String label, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(label, "label");
        Composer composerImpl = composer.startRestartGroup(-1537593430);
        Modifier resolvedModifier;
        if ((defaults & 1) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        StaticProvidableCompositionLocal localColors = AppColorsLocals.localAppColors;
        // Same forwarding of modifier and label states as the other chips.
        drawLabel(resolvedModifier, label, ((AppColors) composerImpl.consume(localColors)).priceText, ((AppColors) composerImpl.consume(localColors)).priceBackground, true, composerImpl, changed & 0xe | 0x46000 | changed & 0x70, 0);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = resolvedModifier;
            final class PriceRestart extends Lambda implements Function2 {
                public PriceRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    TypographyPreview.this.Price(restartModifier, label, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new PriceRestart());
        }
    }

    /**
     * Details chip: detailsText on detailsBackground through the StyledBody branch.
     */
    public final void Details(Modifier modifier, String label, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(label, "label");
        Composer composerImpl = composer.startRestartGroup(1713346713);
        Modifier resolvedModifier;
        if ((defaults & 1) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        StaticProvidableCompositionLocal localColors = AppColorsLocals.localAppColors;
        // Key, colors and restart lambda are the only differences from Price.
        drawLabel(resolvedModifier, label, ((AppColors) composerImpl.consume(localColors)).detailsText, ((AppColors) composerImpl.consume(localColors)).detailsBackground, true, composerImpl, changed & 0xe | 0x46000 | changed & 0x70, 0);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = resolvedModifier;
            final class DetailsRestart extends Lambda implements Function2 {
                public DetailsRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    TypographyPreview.this.Details(restartModifier, label, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new DetailsRestart());
        }
    }

    /**
     * The caller's modifier styles the Row and textModifier styles only the text. Bits 0 and 1 of
     * defaults mark each one as omitted.
     */
    public final void PlusBadge(Modifier modifier, Modifier textModifier, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(60268614);
        Modifier companion = Modifier.Companion;
        Modifier resolvedModifier;
        if ((defaults & 1) != 0) {
            resolvedModifier = companion;
        } else {
            resolvedModifier = modifier;
        }
        Modifier resolvedTextModifier;
        // Bit 1 is checked on its own: defaults 2 keeps the caller's row modifier but replaces
        // textModifier with Modifier.Companion, and defaults 3 replaces both.
        if ((defaults & 2) != 0) {
            resolvedTextModifier = companion;
        } else {
            resolvedTextModifier = textModifier;
        }
        StaticProvidableCompositionLocal localColors = AppColorsLocals.localAppColors;
        // Same shared Shape as drawLabel, filled with plusBackground.
        Modifier background = androidx.compose.foundation.c_2.b(resolvedModifier, ((AppColors) composerImpl.consume(localColors)).plusBackground, (Shape) defaultTextStyle$delegate.getValue());
        Alignment.Vertical columnAlignment = Alignment.Companion.getTop();
        composerImpl.startReplaceableGroup(693286680);
        // Row packs its children from the start and aligns them to the top, so the text comes
        // before the icon.
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), columnAlignment, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int keyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = ModifierNodeHelper.materializerOf(background);
        if (!(composerImpl.getApplier() instanceof Applier)) {
            r0_2.C();
            throw null;
        }
        // Node setup follows drawLabel's: create while inserting, otherwise reuse, then write the
        // measure policy, locals and key hash.
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        app.state.o3_2.a(composerImpl, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        app.state.o3_2.a(composerImpl, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // Writes the key hash only for a new node or a changed hash, as in drawLabel.
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
            a_2.d(keyHash, composerImpl, keyHash, setKeyHash);
        }
        MaterializeHelper.materialize(0, materializer, app.state.p2_2.of(composerImpl), composerImpl, 2058660585);
        TextComposables textComposables = TextComposables.INSTANCE;
        // Padding is built from textModifier rather than Companion; the third argument is 2 here
        // where drawLabel passes dimen8.
        Modifier textPadding = androidx.compose.foundation.layout.g_2.i(resolvedTextModifier, SmgDimens.getDimen8(), SmgDimens.getDimen4(), 2, SmgDimens.getDimen4());
        long plusText = ((AppColors) composerImpl.consume(localColors)).plusText;
        // Copied into locals before the children are emitted so the restart lambda below can
        // capture them.
        Modifier restartTextModifier = resolvedTextModifier;
        Modifier restartModifier = resolvedModifier;
        // changed 6 sets bits 1–2, the value 3 in slot 0, marking the "Plus" literal as a
        // constant; 6 and 1004 match drawLabel's text call.
        textComposables.StyledBody("Plus", textPadding, 0, null, plusText, null, 0, 0, 0, false, composerImpl, 6, 6, 1004);
        // The content description is the empty string. 48 is 0x30, the value 3 in bits 4–6 for
        // that literal, and 120 sets bits 3–6, marking the two nulls and the two omitted
        // parameters after them as defaulted.
        ImageComposables.Image(PainterResources_androidKt.painterResource(ch.quaravik.mobile.R.drawable.ic_badge_plus, composerImpl, 0), "",
                androidx.compose.foundation.layout.g_2.j(companion, 0.0F, 0.0F, SmgDimens.getDimen8(), 0.0F, 11), null, null, composerImpl, 48, 120);
        // Closes the children's group, the node and the two layout groups in reverse order of
        // opening.
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class PlusBadgeRestart extends Lambda implements Function2 {
                public PlusBadgeRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    // Passes both captured modifiers back with defaults unchanged, so omitted ones
                    // resolve to Modifier.Companion again.
                    TypographyPreview.this.PlusBadge(restartModifier, restartTextModifier, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new PlusBadgeRestart());
        }
    }

    /**
     * Label chip: labelText on labelBackground through the StyledBody branch.
     */
    public final void Label(Modifier modifier, String label, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(label, "label");
        Composer composerImpl = composer.startRestartGroup(2135897057);
        Modifier resolvedModifier;
        if ((defaults & 1) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        StaticProvidableCompositionLocal localColors = AppColorsLocals.localAppColors;
        // Modifier and label states are forwarded and bodyStyle is marked as a literal, as in the
        // other chips.
        drawLabel(resolvedModifier, label, ((AppColors) composerImpl.consume(localColors)).labelText, ((AppColors) composerImpl.consume(localColors)).labelBackground, true, composerImpl, changed & 0xe | 0x46000 | changed & 0x70, 0);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = resolvedModifier;
            final class LabelRestart extends Lambda implements Function2 {
                public LabelRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    // Re-enters Label with the force bit set.
                    TypographyPreview.this.Label(restartModifier, label, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new LabelRestart());
        }
    }

    /**
     * Button chip: buttonText on buttonBackground through the StyledBody branch; it only draws and
     * handles no clicks itself.
     */
    public final void Button(Modifier modifier, String label, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(label, "label");
        Composer composerImpl = composer.startRestartGroup(-1525209750);
        Modifier resolvedModifier;
        if ((defaults & 1) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        StaticProvidableCompositionLocal localColors = AppColorsLocals.localAppColors;
        // Same delegation to drawLabel as Label, with the button colors.
        drawLabel(resolvedModifier, label, ((AppColors) composerImpl.consume(localColors)).buttonText, ((AppColors) composerImpl.consume(localColors)).buttonBackground, true, composerImpl, changed & 0xe | 0x46000 | changed & 0x70, 0);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = resolvedModifier;
            final class ButtonRestart extends Lambda implements Function2 {
                public ButtonRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    TypographyPreview.this.Button(restartModifier, label, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ButtonRestart());
        }
    }

    /**
     * Hint chip: hintText on hintBackground through the StyledBody branch.
     */
    public final void Hint(Modifier modifier, String label, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(label, "label");
        Composer composerImpl = composer.startRestartGroup(-1658902305);
        Modifier resolvedModifier;
        if ((defaults & 1) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        StaticProvidableCompositionLocal localColors = AppColorsLocals.localAppColors;
        // Flag word built as in the other chips; only the colors differ.
        drawLabel(resolvedModifier, label, ((AppColors) composerImpl.consume(localColors)).hintText, ((AppColors) composerImpl.consume(localColors)).hintBackground, true, composerImpl, changed & 0xe | 0x46000 | changed & 0x70, 0);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = resolvedModifier;
            final class HintRestart extends Lambda implements Function2 {
                public HintRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    TypographyPreview.this.Hint(restartModifier, label, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new HintRestart());
        }
    }

    /**
     * Footnote chip: primaryText, shared with Headline and Caption, on footnoteBackground through
     * the StyledBody branch.
     */
    public final void Footnote(Modifier modifier, String label, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(label, "label");
        Composer composerImpl = composer.startRestartGroup(-244722892);
        Modifier resolvedModifier;
        if ((defaults & 1) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        StaticProvidableCompositionLocal localColors = AppColorsLocals.localAppColors;
        // Of the three primaryText chips, only the background separates this one from Headline and
        // Caption.
        drawLabel(resolvedModifier, label, ((AppColors) composerImpl.consume(localColors)).primaryText, ((AppColors) composerImpl.consume(localColors)).footnoteBackground, true, composerImpl, changed & 0xe | 0x46000 | changed & 0x70, 0);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = resolvedModifier;
            final class FootnoteRestart extends Lambda implements Function2 {
                public FootnoteRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    // Re-enters Footnote with the captured modifier and label and the force bit
                    // set.
                    TypographyPreview.this.Footnote(restartModifier, label, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new FootnoteRestart());
        }
    }
}

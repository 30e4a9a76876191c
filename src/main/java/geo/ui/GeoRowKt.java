/*
 * Builds one clickable location row in Compose: an icon chosen by reference type, the location's
 * display name with the first case-insensitive match of the typed text in bold, and the area
 * type's localized name, optionally followed by a divider. GeoRow fills in omitted arguments from
 * the defaults bitmask, opens a row layout node, and emits LocationIcon and the texts into it. On
 * exit it registers a GeoRowRecomposer holding the resolved arguments, so the runtime can restart
 * the row. LocationIcon follows the same node pattern, adds changed-flag skipping, and uses its
 * own local restart lambda.
 */
package geo.ui;

import sdk.util.b2_2;
import sdk.util.i1_2;
import androidx.compose.foundation.layout.RowKt;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.v0_2;
import androidx.fragment.app.r0_2;

import androidx.compose.ui.Modifier;

import app.theme.SmgDimens;

import ui.divider.SmgDividerKt;

import e3.t_2;

import g1.f_2;

import group.swissmarketplace.core.model.geo.GeoAreaType;
import group.swissmarketplace.core.model.geo.GeoLocation;
import group.swissmarketplace.ui.utils.ClickableModifiers;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n1.x2_2;

import androidx.compose.runtime.Composer;
import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import app.text.TextComposables;

import androidx.compose.ui.layout.MeasurePolicy;
import v2.r_2;

public final class GeoRowKt {
    /**
     * Composable to show one geo location row in the geo picker.
     * It is meant to show either a suggestion, or an item in search history.
     */
    public static final void GeoRow(Modifier modifier, GeoLocation geoItem, String compositeName,
            int compositeReferenceType, boolean showDivider, Function1 onClick, Composer composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(geoItem, "geoItem");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composerImpl = composer.startRestartGroup(-1098403827);
        Modifier.Companion companion = Modifier.Companion;
        Modifier actualModifier;
        // Bits of defaults mark omitted parameters: 1 modifier, 4 compositeName, 8
        // compositeReferenceType, 0x10 showDivider. Bit 2 is never tested, so geoItem and onClick
        // are always taken as given.
        if ((defaults & 1) != 0) {
            actualModifier = companion;
        } else {
            actualModifier = modifier;
        }
        String highlight;
        if ((defaults & 4) != 0) {
            // With no text to highlight, indexOf on the empty string returns 0. The bold span
            // below is then empty and the whole name lands in the trailing part.
            highlight = "";
        } else {
            highlight = compositeName;
        }
        if ((defaults & 8) != 0) {
            // Type 1 selects the location-pin icon; any other value selects the time-machine icon.
            compositeReferenceType = 1;
        }
        int falseValue = 0;
        if ((defaults & 0x10) != 0) {
            showDivider = false;
        }
        // The caller's modifier is chained after the click, spacing and background modifiers built
        // here, and the test tag is applied last, so a tap on the row runs onClick with this
        // geoItem.
        Modifier rowModifier = TestTagKt.testTag(androidx.compose.foundation.c_2.c(g_2.h(ClickableModifiers.clickable(i_2.f(companion),
                new GeoClickAction(onClick, geoItem)), 0.0F, SmgDimens.getDimen8(), 1),
                b3.b_2.a(ch.quaravik.mobile.R.color.background, composerImpl)).then(actualModifier), "geo_row");
        androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        composerImpl.startReplaceableGroup(693286680);
        // Row children are laid out from the start edge and centred vertically.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int keyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        kotlin.jvm.functions.Function3 rowContent = r_2.b(rowModifier);
        // If the applier is not an Applier, composition stops here with an exception and nothing
        // below runs.
        if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
            r0_2.C();
            throw null;
        }
        composerImpl.startReusableNode();
        // A new layout node is created only while inserting; on recomposition the existing node is
        // reused and only its properties are updated.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        o3_2.a(composerImpl, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        o3_2.a(composerImpl, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The compound key hash is written only on insertion or when it differs from the
        // remembered value, which avoids a redundant node update.
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
            oh.g_2.c(keyHash, composerImpl, keyHash, keyHashSetter);
        }
        i1_2.c(0, rowContent, p2_2.of(composerImpl), composerImpl, 2058660585);
        // LocationIcon receives a null modifier with defaults bit 1 set, so it substitutes
        // Modifier.Companion.
        LocationIcon(null, compositeReferenceType == 1 ? ch.quaravik.mobile.R.drawable.ic_location_pin
                : ch.quaravik.mobile.R.drawable.ic_timemachine, composerImpl, 0, 1);
        b2_2.a(i_2.r(companion, SmgDimens.getDimen16()), composerImpl);
        TextComposables textComposables = TextComposables.INSTANCE;
        String displayName = geoItem.getNames().toDisplayString();
        androidx.compose.ui.text.AnnotatedString.Builder builder = new androidx.compose.ui.text.AnnotatedString.Builder();
        // The first case-insensitive occurrence of the typed text is shown in bold
        int matchStart = kotlin.text.StringsKt.indexOf(displayName, highlight, 0, true);
        // The match is compared without case, but the bold slice keeps the name's own casing. For
        // name "Bern" and highlight "ER", matchStart 1 and matchEnd 3 produce "B", then bold "er",
        // then "n".
        int matchEnd = highlight.length() + matchStart;
        if (matchStart < 0) {
            builder.append(displayName);
        } else {
            String before = displayName.substring(0, matchStart);
            Intrinsics.checkNotNullExpressionValue(before, "substring(...)");
            builder.append(before);
            int styleIndex = builder.pushStyle(t_2.span(0L, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null,
                    null, 65531));
            // pop sits in finally so the bold style is closed even if substring throws, which
            // keeps the builder's style stack balanced.
            try {
                String match = displayName.substring(matchStart, matchEnd);
                Intrinsics.checkNotNullExpressionValue(match, "substring(...)");
                builder.append(match);
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(styleIndex);
            }
            String after = displayName.substring(matchEnd, displayName.length());
            Intrinsics.checkNotNullExpressionValue(after, "substring(...)");
            builder.append(after);
        }
        androidx.compose.ui.text.AnnotatedString annotated = builder.toAnnotatedString();
        float weight = 1.0F;
        // The weight is the constant 1, so this check passes and the caption takes the width the
        // other row children leave.
        if ((1.0F > 0.0 ? 1 : falseValue) == 0) {
            String message = "invalid weight " + 1.0F + "; must be greater than zero";
            throw new IllegalArgumentException(message.toString());
        }
        // fill is true, so the caption occupies its whole weighted share even when its text is
        // shorter, which pushes the type label to the end.
        textComposables.AnnotatedCaption(annotated,
                new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), 0, null, 0L, 0, 0, 0,
                false, composerImpl, 0, 508);
        b2_2.a(i_2.r(companion, SmgDimens.getDimen16()), composerImpl);
        // The Android context is read from the composition and is used only to resolve the area
        // type's name.
        Context context = (Context) composerImpl.consume(v0_2.b_5);
        GeoAreaType type = geoItem.getType();
        type.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        int nameResourceId = type.stringResId;
        String typeName;
        // A resource id of zero or below means the area type has no name, so the label is empty.
        if (nameResourceId > 0) {
            typeName = context.getString(nameResourceId);
        } else {
            typeName = "";
        }
        Intrinsics.checkNotNullExpressionValue(typeName, "if(nameResourceId > 0) c\u2026g(nameResourceId) else \"\"");
        textComposables.StyledLabel(typeName, null, 0, null,
                b3.b_2.a(ch.quaravik.mobile.R.color.textSecondary, composerImpl), null, 0, 0, 0, false, composerImpl, 0,
                0, 1006);
        // The divider sits in its own replaceable group, so toggling showDivider between
        // compositions inserts or removes only that group.
        composerImpl.startReplaceableGroup(-1634918353);
        if (showDivider) {
            SmgDividerKt.SmgDivider(companion, composerImpl, 0, 0);
        }
        com.mbridge.msdk.dycreator.baseview.a_2.c(composerImpl, false, false, true, false);
        composerImpl.endReplaceableGroup();
        // endRestartGroup returns a scope only when the group can be restarted. The recomposer
        // captures the resolved modifier and highlight together with the original changed and
        // defaults values.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GeoRowRecomposer(actualModifier, geoItem, highlight, compositeReferenceType, showDivider,
                    onClick, changed, defaults));
        }
    }

    /**
     * Draws a 40 dp box filled with backgroundGrey and the given vector icon tinted iconSecondary,
     * both centred in a Box. The test tag includes the raw resource id, so the pin and history
     * icons get distinct tags.
     */
    public static final void LocationIcon(Modifier modifier, int iconRes, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(580258129);
        // changed packs per-parameter state: bits 0xe for modifier and 0x70 for iconRes. The
        // values 2 or 16 mean unchanged, 4 or 32 changed, 6 or 0x30 defaulted, and an empty slot
        // is filled by asking the composer.
        int modifierDefaulted = defaults & 1;
        int flags;
        if (modifierDefaulted != 0) {
            flags = changed | 6;
        } else if ((changed & 0xe) == 0) {
            flags = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((defaults & 2) != 0) {
            flags |= 0x30;
        } else if ((changed & 0x70) == 0) {
            flags |= composerImpl.changed(iconRes) ? 32 : 16;
        }
        // The mask keeps the unchanged bits and drops the changed ones. Flags 2|16 = 18 mask to
        // 18, so the body is skipped while the composer is skipping; a new icon gives 2|32 = 34,
        // which masks to 2, so the body runs.
        if ((flags & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            // The default is applied only on the running path, so a skipped call keeps the null or
            // given modifier for its restart lambda.
            if (modifierDefaulted != 0) {
                modifier = companion;
            }
            Modifier taggedModifier = TestTagKt.testTag(modifier, "location_icon_" + iconRes);
            androidx.compose.ui.Alignment contentAlignment = androidx.compose.ui.Alignment.Companion.getCenter();
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3 boxContent = r_2.b(taggedModifier);
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                r0_2.C();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            o3_2.a(composerImpl, boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            o3_2.a(composerImpl, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                oh.g_2.c(keyHash, composerImpl, keyHash, keyHashSetter);
            }
            i1_2.c(0, boxContent, p2_2.of(composerImpl), composerImpl, 2058660585);
            long circleColor = b3.b_2.a(ch.quaravik.mobile.R.color.backgroundGrey, composerImpl);
            // The background box is emitted first, so the icon emitted next is drawn above it, and
            // the Box alignment centres both.
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.c_2.c(ClipKt.clip(i_2.n(companion, SmgDimens.getDimen40()), f_2.a),
                    circleColor), composerImpl, 0);
            x2_2.a(androidx.compose.ui.res.VectorResources_androidKt.vectorResource(androidx.compose.ui.graphics.vector.ImageVector.Companion, iconRes, composerImpl, 0), null, null,
                    b3.b_2.a(ch.quaravik.mobile.R.color.iconSecondary, composerImpl), composerImpl, 56, 4);
            com.mbridge.msdk.dycreator.baseview.a_2.c(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier recomposeModifier = modifier;
            final class LocationIconRecomposer extends Lambda implements Function2 {
                public LocationIconRecomposer() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer restartComposer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // A restart re-enters LocationIcon with the same icon and defaults mask, and
                    // with the changed value after bit 0 is set and o3_2.c is applied.
                    int updatedChanged = o3_2.c(changed | 1);
                    int icon = iconRes;
                    int defaultsMask = defaults;
                    GeoRowKt.LocationIcon(recomposeModifier, icon, restartComposer, updatedChanged, defaultsMask);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new LocationIconRecomposer());
        }
    }
}

/*
 * Renders one map pin as a Google Maps Compose marker. renderPin turns the pin's type into a
 * marker kind: a plain marker whose bitmap comes from getPinIcon, a composable marker whose
 * content is renderPinLabel, or nothing for any other result. Both marker kinds keep a remembered
 * click listener that reads the PinItem back from the marker's tag and hands it to onPinClicked.
 * renderPinLabel lays out a box over the selected or unselected pin background, holding a row with
 * an optional heart icon and the label text. Group start and end calls must stay paired, and both
 * functions register a restart lambda that re-runs them with their original arguments.
 */
package map.pin;

import sdk.util.b2_2;
import androidx.compose.foundation.layout.RowKt;

import android.content.Context;

import androidx.compose.foundation.layout.i_2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.v0_2;
import androidx.fragment.app.r0_2;

import app.text.TextComposables;

import app.theme.Dimens;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.Modifier;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.google.maps.android.compose.GoogleMapKt;
import com.google.maps.android.compose.MarkerState;

import group.swissmarketplace.core.model.geo.LatLon;

import kotlin.jvm.functions.Function2;

import m.e_2;

import map.pins.PinItem;

import n1.x2_2;

import kotlin.Unit;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.layout.MeasurePolicy;
import v2.r_2;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

public final class MapPinKt {
    /**
     * Emits at most one marker for pinItem at its location; onPinClicked receives the pin when its
     * marker is tapped.
     */
    public static final void renderPin(PinItem pinItem, Function1<? super PinItem, Unit> onPinClicked,
            Function1<? super PinItem, BitmapDescriptor> getPinIcon, Composer composer, int changed) {
        dx.k_2.h(pinItem, "pinItem");
        dx.k_2.h(onPinClicked, "onPinClicked");
        dx.k_2.h(getPinIcon, "getPinIcon");
        Composer restartComposer = composer.startRestartGroup(642995303);
        int pinType = e_2.c(pinItem.pinType);
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        LatLon location = pinItem.location;
        // 0: marker with a bitmap icon, 1: marker with a composable label
        if (pinType != 0) {
            // A type other than 0 and 1 opens and closes an empty group under its own key, so no
            // marker is emitted but the branch still occupies a group.
            if (pinType != 1) {
                restartComposer.startReplaceableGroup(1754761126);
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(1754760366);
                // The pin item is the marker's only key, so a different pin item makes the marker
                // render its label content again.
                Object[] keys = {pinItem};
                MarkerState markerState = new MarkerState(new LatLng(location.getLat(), location.getLon()));
                restartComposer.startReplaceableGroup(1157296644);
                // The listener is cached in the composer's slot under group key 1157296644 and is
                // rebuilt only when onPinClicked differs from the last composition or the slot
                // still holds the empty sentinel.
                boolean callbackChanged = restartComposer.changed(onPinClicked);
                Object clickListener = restartComposer.rememberedValue();
                if (callbackChanged || clickListener == empty) {
                    // The listener captures onPinClicked but not the pin, because the pin arrives
                    // as the marker's tag; that is why the cache can be keyed on the callback
                    // alone.
                    final class ContentMarkerClickListener extends Lambda implements Function1 {
                        public ContentMarkerClickListener() {
                            super(1);
                        }

                        @Override
                        public final Object invoke(Object markerArg) {
                            Marker marker = (Marker) markerArg;
                            dx.k_2.h(marker, "marker");
                            Object tag = marker.getTag();
                            // A marker whose tag is missing or not a PinItem is ignored, yet the
                            // click is still reported as handled.
                            if (tag != null && tag instanceof PinItem) {
                                onPinClicked.invoke((PinItem) tag);
                            }
                            // Returning true tells the map the click is consumed, so its default
                            // marker-click behaviour does not run.
                            return Boolean.TRUE;
                        }
                    }
                    clickListener = new ContentMarkerClickListener();
                    restartComposer.updateRememberedValue(clickListener);
                }
                restartComposer.endReplaceableGroup();
                Function1 onClick = (Function1) clickListener;
                final class PinLabelContent extends Lambda implements Function2 {
                    public PinLabelContent() {
                        super(2);
                    }

                    @Override
                    public final Object invoke(Object composerArg, Object changedArg) {
                        Composer contentComposer = (Composer) composerArg;
                        // When the flags masked by 0xb equal 2 and the composer is skipping, the
                        // previous content is kept; otherwise renderPinLabel runs with the
                        // captured pin's label, selection and favourite state and changed flags of
                        // 0.
                        if ((((Number) changedArg).intValue() & 0xb) == 2 && contentComposer.getSkipping()) {
                            contentComposer.skipToGroupEnd();
                        } else {
                            MapPinKt.renderPinLabel(pinItem.label, pinItem.isSelected, pinItem.isFavorite,
                                    contentComposer, 0);
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                }
                Function2 content = x1.b_2.b(restartComposer, -20465574, new PinLabelContent());
                // pinItem goes in the tag position, which the click listener reads back, and the
                // remembered listener goes in as onClick.
                GoogleMapKt.MarkerComposable(keys, markerState, 0.0F, 0L, false, false, 0L, 0.0F, null, pinItem, null, false, 0.0F, onClick,
                        null, null, null, content, restartComposer, 1073741832, 12582912, 122364);
                restartComposer.endReplaceableGroup();
            }
        } else {
            restartComposer.startReplaceableGroup(1754759865);
            MarkerState markerState = new MarkerState(new LatLng(location.getLat(), location.getLon()));
            // The icon is requested from the caller on every composition of an icon pin; renderPin
            // does not cache it.
            BitmapDescriptor icon = getPinIcon.invoke(pinItem);
            // Same caching rule as the label branch: the listener is rebuilt only when
            // onPinClicked changes or nothing is stored yet.
            restartComposer.startReplaceableGroup(1157296644);
            boolean callbackChanged = restartComposer.changed(onPinClicked);
            Object clickListener = restartComposer.rememberedValue();
            if (callbackChanged || clickListener == empty) {
                final class IconMarkerClickListener extends Lambda implements Function1 {
                    public IconMarkerClickListener() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object markerArg) {
                        Marker marker = (Marker) markerArg;
                        dx.k_2.h(marker, "marker");
                        Object tag = marker.getTag();
                        if (tag != null && tag instanceof PinItem) {
                            onPinClicked.invoke((PinItem) tag);
                        }
                        return Boolean.TRUE;
                    }
                }
                clickListener = new IconMarkerClickListener();
                restartComposer.updateRememberedValue(clickListener);
            }
            restartComposer.endReplaceableGroup();
            Function1 onClick = (Function1) clickListener;
            // The marker state is given (default bit 0 clear), so the marker stands at the pin's location.
            GoogleMapKt.Marker(markerState, null, 0.0F, 0L, false, false, icon, 0L, 0.0F, null, pinItem, null, false, 0.0F,
                    onClick, null, null, null, restartComposer, 2097152, 8, 244668);
            restartComposer.endReplaceableGroup();
        }
        // When the composer hands back a restart scope, RestartPin is registered so the runtime
        // can call renderPin again with the same pin, callbacks and flags.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RestartPin extends Lambda implements Function2 {
                public RestartPin() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer scopeComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The incoming flags are ignored; the original changed value with bit 0 set
                    // goes through o3_2.c for the repeated call.
                    int updatedFlags = o3_2.c(changed | 1);
                    MapPinKt.renderPin(pinItem, onPinClicked, getPinIcon, scopeComposer, updatedFlags);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartPin());
        }
    }

    /**
     * Draws the content of a composable marker: isSelected picks the background and colours,
     * isFavorite adds a heart, and changed carries the caller's per-argument change bits.
     */
    public static final void renderPinLabel(String label, boolean isSelected, boolean isFavorite, Composer composer,
            int changed) {
        Composer restartComposer = composer.startRestartGroup(781082239);
        // Each argument owns a three-bit field in changed: label uses mask 0xe, isSelected 0x70
        // and isFavorite 0x380. When the caller left a field at zero, the composer is asked, and
        // the field gets the different value (4, 32, 256) or the same value (2, 16, 128).
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(isSelected) ? 32 : 16;
        }
        int dirtyFlags = (changed & 0x380) == 0 ? dirty | (restartComposer.changed(isFavorite) ? 256 : 128) : dirty;
        // 146 is 2|16|128, every argument reported unchanged. Example: label changed and the
        // others unchanged gives 4|16|128 = 148, which masked by 0x2db is 144, so the test fails
        // and the label is drawn again.
        if ((dirtyFlags & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.ui.Modifier.Companion;
            Modifier sizedModifier = i_2.g(modifier, 36);
            // The composition local v0_2.b_5 yields the Context; it is read here for the
            // background and again below for the dimension and display metrics.
            StaticProvidableCompositionLocal localContext = v0_2.b_5;
            Context context = (Context) restartComposer.consume(localContext);
            int backgroundRes = isSelected ? ch.quaravik.mobile.R.drawable.pin_selected
                    : ch.quaravik.mobile.R.drawable.pin_unselected;
            Modifier backgroundModifier = androidx.compose.ui.draw.DrawModifierKt.drawBehind(sizedModifier,
                    new DrawBehindDrawable(context, backgroundRes));
            // A Box layout node is emitted from here: its measure policy aligns children to the
            // top start without propagating minimum constraints.
            restartComposer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int boxKeyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = r_2.b(backgroundModifier);
            androidx.compose.runtime.Applier applier = restartComposer.getApplier();
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                r0_2.C();
                throw null;
            }
            // The node is opened with startReusableNode, then created from the ComposeUiNode
            // constructor while inserting or reused on recomposition.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeConstructor);
            } else {
                restartComposer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            o3_2.a(restartComposer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            o3_2.a(restartComposer, boxLocals, setLocals);
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only on insertion or when it differs from the value
            // remembered in the slot.
            if (restartComposer.getInserting() || !dx.k_2.c(restartComposer.rememberedValue(), boxKeyHash)) {
                oh.g_2.c(boxKeyHash, restartComposer, boxKeyHash, setKeyHash);
            }
            boxContent.invoke(app.state.p2_2.of(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            Modifier rowModifier = androidx.compose.foundation.layout.g_2.j(modifier, Dimens.getHorizontalPadding(), 0.0F,
                    Dimens.getHorizontalPadding(), 0.0F, 10);
            restartComposer.startReplaceableGroup(693286680);
            // A Row with start arrangement and top alignment is emitted inside the box the same
            // way, reusing the box's node constructor, setters and applier.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = r_2.b(rowModifier);
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                r0_2.C();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeConstructor);
            } else {
                restartComposer.useNode();
            }
            o3_2.a(restartComposer, rowPolicy, setMeasurePolicy);
            o3_2.a(restartComposer, rowLocals, setLocals);
            if (restartComposer.getInserting() || !dx.k_2.c(restartComposer.rememberedValue(), rowKeyHash)) {
                oh.g_2.c(rowKeyHash, restartComposer, rowKeyHash, setKeyHash);
            }
            rowContent.invoke(app.state.p2_2.of(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            restartComposer.startReplaceableGroup(237656691);
            // Group 237656691 opens whether or not the pin is a favourite; the heart painter and
            // its tint are produced inside it only when isFavorite is true.
            if (isFavorite) {
                Modifier heartModifier = androidx.compose.foundation.layout.g_2.j(modifier, 0.0F, 6, 0.0F, 14, 5);
                androidx.compose.ui.graphics.painter.Painter heartPainter = PainterResources_androidKt.painterResource(ch.quaravik.mobile.R.drawable.ic_heart_fill, restartComposer, 0);
                int heartColorRes;
                if (isSelected) {
                    // Each colour branch opens its own group key and both share the one
                    // endReplaceableGroup after the colour lookup, so the lookup belongs to
                    // whichever branch ran.
                    restartComposer.startReplaceableGroup(237656987);
                    heartColorRes = ch.quaravik.mobile.R.color.labelActionPrimary;
                } else {
                    restartComposer.startReplaceableGroup(237657040);
                    heartColorRes = ch.quaravik.mobile.R.color.heartMap;
                }
                long heartColor = b3.b_2.a(heartColorRes, restartComposer);
                restartComposer.endReplaceableGroup();
                x2_2.b(heartPainter, null, heartModifier, heartColor, restartComposer, 432, 0);
                b2_2.a(i_2.r(modifier, Dimens.getDimen4()), restartComposer);
            }
            restartComposer.endReplaceableGroup();
            TextComposables textComposables = TextComposables.INSTANCE;
            int labelColorRes;
            // The label colour follows the same paired-group pattern: mapSelectedPinLabel when
            // selected, grey120 otherwise.
            if (isSelected) {
                restartComposer.startReplaceableGroup(237657277);
                labelColorRes = ch.quaravik.mobile.R.color.mapSelectedPinLabel;
            } else {
                restartComposer.startReplaceableGroup(237657331);
                labelColorRes = ch.quaravik.mobile.R.color.grey120;
            }
            long labelColor = b3.b_2.a(labelColorRes, restartComposer);
            restartComposer.endReplaceableGroup();
            // The resource dimension is scaled by 160 over densityDpi; for example 24 px on a 480
            // dpi screen gives 24 * 160 / 480 = 8.
            float dimension = ((Context) restartComposer.consume(localContext)).getResources()
                    .getDimension(ch.quaravik.mobile.R.dimen.zoomed_in_pin_text_top_padding);
            // The text call below forwards only the label's change bits, dirtyFlags & 0xe, because
            // label is its first argument.
            Context displayContext = (Context) restartComposer.consume(localContext);
            dx.k_2.h(displayContext, "context");
            // Top padding converted from pixels to dp
            textComposables.SwitchableLabel(label, androidx.compose.foundation.layout.g_2.j(modifier, 0.0F,
                    dimension * 160 / displayContext.getResources().getDisplayMetrics().densityDpi, 0.0F,
                    Dimens.getDimen4(), 5), 0, null, labelColor, null, 0, 0, 0, false, false, restartComposer,
                    dirtyFlags & 0xe, 0, 2028);
            com.mbridge.msdk.dycreator.baseview.a_2.c(restartComposer, false, true, false, false);
            com.mbridge.msdk.dycreator.baseview.a_2.c(restartComposer, false, true, false, false);
        }
        // As in renderPin, a returned scope gets a restart lambda; PinLabelFunction keeps the
        // original changed value with the three arguments.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PinLabelFunction(changed, label, isSelected, isFavorite));
        }
    }
}

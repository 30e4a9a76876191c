/*
 * Shows a geo location as a removable filter chip labelled with its display name and, when
 * present, its area type in parentheses. The chip's action lambda passes the location to the click
 * handler, which defaults to NoOpLocationClick. On exit, a local restart lambda replays the call
 * with the resolved modifier and handler.
 */
package geo.ui;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.ui.Modifier;

import app.filter.chips.FilterChipComposables;

import group.swissmarketplace.core.model.geo.GeoAreaType;
import group.swissmarketplace.core.model.geo.GeoLocation;
import group.swissmarketplace.core.model.localization.LocalizedStrings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import app.state.o3_2;
import androidx.compose.runtime.ScopeUpdateScope;

public final class LocationChipKt {
    public static final void LocationChip(Modifier modifier, GeoLocation geoItem, Function1<? super GeoLocation, Unit> onClick,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(geoItem, "geoItem");
        Composer composerImpl = composer.startRestartGroup(-402885169);
        Modifier actualModifier;
        if ((defaults & 1) != 0) {
            actualModifier = androidx.compose.ui.Modifier.Companion;
        } else {
            actualModifier = modifier;
        }
        // Bit 4 of defaults marks onClick as omitted; bit 2 is not tested, so geoItem is always
        // the given value.
        Function1 clickHandler = (defaults & 4) != 0 ? NoOpLocationClick.INSTANCE : onClick;
        LocalizedStrings name = geoItem.getNames();
        GeoAreaType type = geoItem.getType();
        String locationName = name.displayName(type);
        // The string resource is read inside its own replaceable group because the read happens
        // only for area types with a positive id.
        composerImpl.startReplaceableGroup(854306766);
        int nameResourceId = type.stringResId;
        String noSuffix = "";
        String typeName;
        // A resource id of zero or below gives an empty type name, so the label is the bare
        // display name. With a type name such as "Canton", the label becomes "Bern (Canton)".
        if (nameResourceId > 0) {
            typeName = androidx.compose.ui.res.StringResources_androidKt.stringResource(nameResourceId, composerImpl, 0);
        } else {
            typeName = "";
        }
        composerImpl.endReplaceableGroup();
        // The area type is appended in parentheses when it has a name
        String label = locationName + (!kotlin.text.StringsKt.isBlank(typeName) ? " (" + typeName + ")" : noSuffix);
        // Captures clickHandler and geoItem, so the chip's action reports this chip's location to
        // the resolved handler.
        final class ChipClick extends Lambda implements Function0 {
            public ChipClick() {
                super(0);
            }

            @Override
            public final Object invoke() {
                clickHandler.invoke(geoItem);
                return Unit.INSTANCE;
            }
        }
        FilterChipComposables.INSTANCE.RemovableFilterChip(label, TestTagKt.testTag(actualModifier, "location_chip"), false,
                false, null, null, new ChipClick(), composerImpl, 0, 60);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The recomposer replays with clickHandler rather than the raw onClick and with the
            // original defaults, so an omitted handler resolves to NoOpLocationClick again.
            Modifier recomposeModifier = actualModifier;
            final class LocationChipRecomposer extends Lambda implements Function2 {
                public LocationChipRecomposer() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer restartComposer = (Composer) obj;
                    ((Number) obj2).intValue();
                    LocationChipKt.LocationChip(recomposeModifier, geoItem, clickHandler, restartComposer,
                            o3_2.c(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new LocationChipRecomposer());
        }
    }
}

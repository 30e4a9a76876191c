/*
 * Renders the advertiser block of a listing detail screen with Jetpack Compose. advertiserContact,
 * or its capitalized wrapper, opens a layout node, draws a title, then calls advertiserDetails for
 * the logo, name, address lines and an all-properties button, and contactItems for a contact
 * heading, names and one button per phone. Data flows one way, from the Advertiser model into text
 * and buttons. The only way back out is the two callbacks, invoked from remembered click lambdas
 * with either the phone item or the normalized agencyListings value. Each function brackets its
 * work in a restart group and registers a lambda that recomposes it with the same arguments.
 */
package detail;

import androidx.fragment.app.r0_2;

import app.layout.LayoutUtils;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import app.text.TextComposables;
import app.theme.SmgDimens;
import app.ui.button.ButtonStyles;

import kotlin.jvm.functions.Function1;

import ch.quaravik.mobile.R;

import kotlin.Unit;

import formatting.ListingFormatter;

import listing.detail.items.ContactPhoneItem;
import listing.detail.items.DetailItem;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import measure.ModifierNodeHelper;


import fenrovio.RtbUtils;

import sdk.util.AdVisibilityHelper;
import androidx.compose.foundation.layout.Arrangement;
import sdk.util.BoxHelper;
import sdk.util.RowColumnPolicies;

import strings.TextUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.AlignmentHolder;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

public final class AdvertiserContactKt {
    /**
     * Shows a heading, the normalized lister and contact names, and one button per phone. The
     * block is dropped only when both names are null or blank and phones is empty. It never reads
     * changed or getSkipping, so every recomposition of its scope rebuilds the block; changed is
     * only carried into the restart lambda.
     */
    public static final void contactItems(String listerName, String contactName, List<ContactPhoneItem> phones, Function1<? super ContactPhoneItem, Unit> onPhoneClicked, Composer composer, int changed) {
        // The fixed restart group key pairs with endRestartGroup at the end, which runs on both
        // the empty and the filled path.
        Composer composerImpl = composer.startRestartGroup(-891184918);
        // Nothing is shown when there is neither a name nor a phone number
        if (!((listerName == null || TextUtils.isBlank(listerName)) && (contactName == null || TextUtils.isBlank(contactName)) && phones.isEmpty())) {
            TextComposables.INSTANCE.subtitle(LayoutUtils.getStringFromContext(R.string.detail_advertiser_yourContact, composerImpl), null, 0, null, 0L, null, 0, 0, 0, false, composerImpl, 0, 0, 1022);
            Modifier.Companion modifier = Modifier.Companion;
            AdVisibilityHelper.space(androidx.compose.foundation.layout.i_2.g(modifier, SmgDimens.getDimen8()), composerImpl);
            // A blank but non-null name still reaches normalize here, because the guard above only
            // hides the block when every field is empty. The line is then drawn whenever normalize
            // returns non-null.
            String formattedListerName = listerName != null ? ListingFormatter.normalize(listerName) : null;
            // Each optional line sits in its own replaceable group with a fixed key, so the slot
            // table stays aligned whether the line is present or absent from one composition to
            // the next.
            composerImpl.startReplaceableGroup(1531130882);
            if (formattedListerName != null) {
                TextComposables.INSTANCE.body(formattedListerName, null, 0, null, 0L, null, 0, 0, 0, false, composerImpl, 0, 0, 1022);
                Unit unit = Unit.INSTANCE;
            }
            composerImpl.endReplaceableGroup();
            // advertiserContact already passes null here when the contact name equals the lister
            // name, so in that case this line is not drawn.
            String formattedContactName = contactName != null ? ListingFormatter.normalize(contactName) : null;
            composerImpl.startReplaceableGroup(1531130950);
            if (formattedContactName != null) {
                TextComposables.INSTANCE.body(formattedContactName, null, 0, null, 0L, null, 0, 0, 0, false, composerImpl, 0, 0, 1022);
                Unit unit2 = Unit.INSTANCE;
            }
            composerImpl.endReplaceableGroup();
            // Buttons follow list order. An empty list yields no buttons, but the heading still
            // shows if a name is present.
            for (final ContactPhoneItem contactPhoneItem : phones) {
                composerImpl.startReplaceableGroup(511388516);
                // The click lambda is rebuilt only when the callback or this phone item changed,
                // or when nothing is stored yet (the Empty sentinel); otherwise the stored
                // instance is reused, so the button keeps a stable lambda. The single | makes both
                // changed() calls run, and each call uses a composer slot, which keeps later slot
                // reads in step.
                boolean invalid = composerImpl.changed(onPhoneClicked) | composerImpl.changed(contactPhoneItem);
                Object onClick = composerImpl.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    final class PhoneClick extends Lambda implements Function0 {
                        public PhoneClick() {
                            super(0);
                        }

                        @Override
                        public final Object invoke() {
                            // Passes the captured item itself, so a click reports exactly the
                            // phone that was drawn.
                            onPhoneClicked.invoke(contactPhoneItem);
                            return Unit.INSTANCE;
                        }
                    }
                    onClick = new PhoneClick();
                    composerImpl.updateRememberedValue(onClick);
                }
                composerImpl.endReplaceableGroup();
                // The label is contactPhoneItem.number as given; unlike the names, it is not
                // passed through normalize.
                ButtonStyles.INSTANCE.button(contactPhoneItem.number, modifier, false, false, 0, PhoneIconHolder.phoneIcon, null, 0L, 0L, 0L, 0L, (Function0) onClick, composerImpl, 196656, ButtonStyles.gap << 6, 2012);
            }
        }
        // endRestartGroup returns null when nothing in this scope can trigger recomposition; a
        // restart lambda is registered only otherwise.
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            final class ContactItemsRestart extends Lambda implements Function2 {
                public ContactItemsRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composer2, Object changed2) {
                    // Re-invokes contactItems with the captured arguments. changed | 1 sets the
                    // lowest flag bit before updateChangedFlags adjusts the flags for the new
                    // call.
                    AdvertiserContactKt.contactItems(listerName, contactName, phones, onPhoneClicked, (Composer) composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new ContactItemsRestart());
        }
    }

    /**
     * Draws the optional logo, the lister name, street, city and an all-properties button in one
     * column. The column appears unless listerName, street, city and website are all null or
     * blank, so imageUrl or agencyListings alone never make it appear. For example, with only
     * imageUrl set nothing is drawn, while a city alone draws a column holding just that city
     * line.
     */
    public static final void advertiserDetails(String listerName, String street, String city, String website, String agencyListings, String imageUrl, Function1<? super String, Unit> onRelatedProjectsClicked, Composer composer, int changed) {
        int i = changed;
        Composer composerImpl = composer.startRestartGroup(-1171995505);
        // changed packs three bits per parameter above a lowest force bit: 14 covers listerName,
        // 112 covers street, and so on up to 3670016 for onRelatedProjectsClicked. A slot the
        // caller left at zero is filled here by asking the composer, with 4 meaning changed and 2
        // unchanged, shifted into that slot. For example, an unchanged street adds 16 and a
        // changed one adds 32.
        if ((changed & 14) == 0) {
            i = (composerImpl.changed(listerName) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            i |= composerImpl.changed(street) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            i |= composerImpl.changed(city) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            i |= composerImpl.changed(website) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            i |= composerImpl.changed(agencyListings) ? 16384 : 8192;
        }
        if ((changed & 458752) == 0) {
            i |= composerImpl.changed(imageUrl) ? 131072 : 65536;
        }
        if ((changed & 3670016) == 0) {
            // The callback is compared with changedInstance, by identity, while the strings use
            // changed, which compares by equality.
            i |= composerImpl.changedInstance(onRelatedProjectsClicked) ? 1048576 : 524288;
        }
        // Skip when none of the inputs changed since the last composition
        if ((i & 2995931) != 599186 || !composerImpl.getSkipping()) {
            // Blankness is tested only here. The lines below draw a value whenever normalize
            // returns non-null.
            if (!((listerName == null || TextUtils.isBlank(listerName)) && (street == null || TextUtils.isBlank(street)) && (city == null || TextUtils.isBlank(city)) && (website == null || TextUtils.isBlank(website)))) {
                composerImpl.startReplaceableGroup(-483455358);
                Modifier.Companion companion = Modifier.Companion;
                // The measure policy is built from a centered arrangement and start alignment. The
                // node steps that follow (start, create or reuse, set values) must run in this
                // order before content is added.
                MeasurePolicy measurePolicy = RowColumnPolicies.rowPolicy(Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                // The compound key hash identifies this call's position in the composition and is
                // stored on the layout node further down.
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap currentRecomposeScope = composerImpl.getCurrentCompositionLocalMap();
                kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializer = ModifierNodeHelper.materializeModifier(companion);
                if (!(composerImpl.getApplier() instanceof Applier)) {
                    r0_2.C();
                    throw null;
                }
                // A node is created only while inserting, that is, on the first composition of
                // this branch. Later passes reuse the existing node, so its state survives
                // recomposition.
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                app.state.o3_2.a(composerImpl, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                app.state.o3_2.a(composerImpl, currentRecomposeScope, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setInit = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only when the node is new or the remembered hash differs
                // from the current one, so an unchanged node is not rewritten on every pass.
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                    RtbUtils.writeIntAndField(keyHash, composerImpl, keyHash, setInit);
                }
                BoxHelper.setContent(0, modifierMaterializer, app.state.p2_2.of(composerImpl), composerImpl, 2058660585);
                String formattedImageUrl = imageUrl != null ? ListingFormatter.normalize(imageUrl) : null;
                composerImpl.startReplaceableGroup(1307601565);
                if (formattedImageUrl != null) {
                    // The logo loads asynchronously through Coil's image loader for the local
                    // Android context, is scaled to fit and aligned top-start, and uses the
                    // advertiser title string as its content description.
                    coilcompose.AsyncImages.asyncImage(formattedImageUrl, LayoutUtils.getStringFromContext(R.string.detail_advertiser_title, composerImpl), coil.Coil.imageLoader((android.content.Context) composerImpl.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext())), androidx.compose.foundation.layout.i_2.h(companion, 0, 48), null, androidx.compose.ui.Alignment.Companion.getTopStart(), ContentScale.Companion.getFit(), 1.0F, null, 1, composerImpl, 0, 0);
                    // The gap after the logo is drawn only together with the logo, so no image
                    // means no leading gap.
                    AdVisibilityHelper.space(androidx.compose.foundation.layout.i_2.g(companion, SmgDimens.getDimen8()), composerImpl);
                }
                composerImpl.endReplaceableGroup();
                String formattedListerName = listerName != null ? ListingFormatter.normalize(listerName) : null;
                composerImpl.startReplaceableGroup(1307602018);
                if (formattedListerName != null) {
                    TextComposables.INSTANCE.body(formattedListerName, null, 0, null, 0L, null, 0, 0, 0, false, composerImpl, 0, 0, 1022);
                }
                composerImpl.endReplaceableGroup();
                String formattedStreet = street != null ? ListingFormatter.normalize(street) : null;
                composerImpl.startReplaceableGroup(1307602085);
                if (formattedStreet != null) {
                    TextComposables.INSTANCE.body(formattedStreet, null, 0, null, 0L, null, 0, 0, 0, false, composerImpl, 0, 0, 1022);
                }
                composerImpl.endReplaceableGroup();
                String formattedCity = city != null ? ListingFormatter.normalize(city) : null;
                composerImpl.startReplaceableGroup(-1908469179);
                if (formattedCity != null) {
                    TextComposables.INSTANCE.body(formattedCity, null, 0, null, 0L, null, 0, 0, 0, false, composerImpl, 0, 0, 1022);
                }
                com.mbridge.msdk.dycreator.baseview.a_2.c(composerImpl, false, false, true, false);
                composerImpl.endReplaceableGroup();
                // agencyListings is normalized first, and the callback receives this normalized
                // value, not the raw one.
                String formattedAgencyListings = agencyListings != null ? ListingFormatter.normalize(agencyListings) : null;
                composerImpl.startReplaceableGroup(-1908469102);
                if (formattedAgencyListings != null) {
                    // The button label is the fixed allProperties string. The agencyListings value
                    // is never displayed; it is only handed to the callback.
                    String allPropertiesText = LayoutUtils.getStringFromContext(R.string.detail_advertiser_allProperties, composerImpl);
                    composerImpl.startReplaceableGroup(511388516);
                    // The lambda is keyed on both the callback and the normalized value, so a new
                    // value yields a new lambda that captures it.
                    boolean invalid = composerImpl.changed(onRelatedProjectsClicked) | composerImpl.changed(formattedAgencyListings);
                    Object onClick = composerImpl.rememberedValue();
                    if (invalid || onClick == Composer.Companion.getEmpty()) {
                        final class RelatedProjectsClick extends Lambda implements Function0 {
                            public RelatedProjectsClick() {
                                super(0);
                            }

                            @Override
                            public final Object invoke() {
                                onRelatedProjectsClicked.invoke(formattedAgencyListings);
                                return Unit.INSTANCE;
                            }
                        }
                        onClick = new RelatedProjectsClick();
                        composerImpl.updateRememberedValue(onClick);
                    }
                    composerImpl.endReplaceableGroup();
                    ButtonStyles.INSTANCE.textButton(allPropertiesText, null, false, false, 0, null, null, (Function0) onClick, composerImpl, ButtonStyles.gap << 24, 126);
                    Unit unit = Unit.INSTANCE;
                }
                composerImpl.endReplaceableGroup();
                // A trailing gap closes the details column whenever the column is shown.
                AdVisibilityHelper.space(androidx.compose.foundation.layout.i_2.g(companion, SmgDimens.getDimen4()), composerImpl);
            }
        } else {
            // Reached only when the mask test above matches. If all seven slots report unchanged
            // they sum to 2+16+128+1024+8192+65536+524288 = 599186. The mask 2995931 also keeps
            // the lowest force bit, so a set force bit sends control into the body instead.
            // skipToGroupEnd then keeps the previous content.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            final class AdvertiserDetailsRestart extends Lambda implements Function2 {
                public AdvertiserDetailsRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composer2, Object changed2) {
                    // As in contactItems, changed | 1 marks the call as forced before
                    // updateChangedFlags adjusts the slots, so the masked value no longer equals
                    // 599186.
                    AdvertiserContactKt.advertiserDetails(listerName, street, city, website, agencyListings, imageUrl, onRelatedProjectsClicked, (Composer) composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new AdvertiserDetailsRestart());
        }
    }

    /**
     * Entry point for the section. It rejects null arguments, then stacks the title, the details
     * and the contact items in one layout node. It has no skip check of its own. Instead it
     * forwards the caller's change bits for the two callbacks into the matching slots of the inner
     * calls, and leaves their other slots at zero so those calls compare their arguments
     * themselves.
     */
    public static final void advertiserContact(DetailItem.ContentItem.Advertiser model, Function1<? super ContactPhoneItem, Unit> onPhoneClicked, Function1<? super String, Unit> onRelatedProjectsClicked, Composer composer, int changed) {
        // These checks throw before any group is started, so a null argument never leaves a
        // composer group open.
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(onPhoneClicked, "onPhoneClicked");
        Intrinsics.checkNotNullParameter(onRelatedProjectsClicked, "onRelatedProjectsClicked");
        Composer composerImpl = composer.startRestartGroup(1003123846);
        Modifier.Companion companion = Modifier.Companion;
        Modifier paddedModifier = androidx.compose.foundation.layout.g_2.h(companion, SmgDimens.getDimen16(), 0.0F, 2);
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = RowColumnPolicies.rowPolicy(Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int keyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap currentRecomposeScope = composerImpl.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializer = ModifierNodeHelper.materializeModifier(paddedModifier);
        if (!(composerImpl.getApplier() instanceof Applier)) {
            r0_2.C();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeConstructor);
        } else {
            composerImpl.useNode();
        }
        app.state.o3_2.a(composerImpl, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        app.state.o3_2.a(composerImpl, currentRecomposeScope, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setInit = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
            RtbUtils.writeIntAndField(keyHash, composerImpl, keyHash, setInit);
        }
        BoxHelper.setContent(0, modifierMaterializer, app.state.p2_2.of(composerImpl), composerImpl, 2058660585);
        TextComposables.INSTANCE.title(LayoutUtils.getStringFromContext(R.string.detail_advertiser_title, composerImpl), null, 0, null, 0L, null, 0, 0, 0, false, composerImpl, 0, 0, 1022);
        AdVisibilityHelper.space(androidx.compose.foundation.layout.i_2.g(companion, SmgDimens.getDimen12()), composerImpl);
        // (changed << 12) & 3670016 moves the onRelatedProjectsClicked bits from this function's
        // third slot (896) to the seventh slot of advertiserDetails. For example, a changed value
        // 4<<7 = 512 becomes 4<<19 = 2097152.
        advertiserDetails(model.listerName, model.street, model.city, model.website, model.agencyListings, model.imageUrl, onRelatedProjectsClicked, composerImpl, (changed << 12) & 3670016);
        // In the contactItems call below, (changed << 6) & 7168 carries the onPhoneClicked slot
        // (112) into the fourth slot of contactItems, and 512 is ORed into its phones slot.
        // contactItems only forwards these flags to its restart lambda.
        String listerName = model.listerName;
        String contactName = model.contactName;
        // The contact name is only shown when it differs from the lister name
        contactItems(listerName, (contactName == null || !Boolean.valueOf(!Intrinsics.areEqual(contactName, listerName)).booleanValue()) ? null : contactName, model.phones, onPhoneClicked, composerImpl, ((changed << 6) & 7168) | 512);
        // The group ends and the node end below mirror, in reverse order, the starts above. An
        // unmatched start and end would misalign the composer's groups.
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        // The restart lambda re-runs the whole section, including both inner calls, with the same
        // model and callbacks.
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            final class AdvertiserContactRestart extends Lambda implements Function2 {
                public AdvertiserContactRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composer2, Object changed2) {
                    AdvertiserContactKt.advertiserContact(model, onPhoneClicked, onRelatedProjectsClicked, (Composer) composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new AdvertiserContactRestart());
        }
    }

    /** The advertiser section under the name the detail list calls. */
    public static final void AdvertiserContact(listing.detail.items.DetailItem.ContentItem.Advertiser model, kotlin.jvm.functions.Function1<? super listing.detail.items.ContactPhoneItem, kotlin.Unit> onPhoneClicked, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onRelatedProjectsClicked, androidx.compose.runtime.Composer composer, int changed) {
        // changed is forwarded untouched because both functions take the same parameters in the
        // same order, so the flag slots line up.
        advertiserContact(model, onPhoneClicked, onRelatedProjectsClicked, composer, changed);
    }
}

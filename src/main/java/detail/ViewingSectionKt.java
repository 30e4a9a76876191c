/*
 * Draws the viewing block of a listing detail. viewingSection lays out a horizontally padded
 * column with a title and an optional HTML note, then calls contactList with the model's name and
 * phones. contactList shows a subtitle, the formatted name if there is one, and one label button
 * per phone, and each button hands its phone string to the shared callback. Both functions run in
 * restart groups and register recompose lambdas that capture their arguments, so a rerun repeats
 * the call with the same model and callback. ViewingSection only forwards to viewingSection.
 */
package detail;

import sdk.util.b2_2;
import sdk.util.i1_2;

import androidx.fragment.app.r0_2;

import app.ui.button.ButtonStyles;

import kotlin.jvm.functions.Function1;

import formatting.ListingFormatter;

import listing.detail.items.DetailItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.layout.LayoutUtils;

import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import app.text.AttributedTextKt;
import app.text.ContentFormat;
import app.text.TextComposables;

import app.theme.Dimens;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

public final class ViewingSectionKt {
    /**
     * defaultsTemp marks which arguments fall back to defaults. Bit 4 replaces onPhoneClick with
     * null, and in that case the phone buttons still render but do nothing when tapped.
     */
    public static final void contactList(String agentName, List<String> phones, Function1<? super String, Unit> onPhoneClick, androidx.compose.runtime.Composer composer, int changed, int defaultsTemp) {
        androidx.compose.runtime.Composer startRestartGroup = composer.startRestartGroup(-1394681465);
        final Function1<? super String, Unit> phoneClick = (defaultsTemp & 4) != 0 ? null : onPhoneClick;
        // Nothing is shown when there is neither a name nor a phone number.
        if ((agentName == null || StringsKt.isBlank(agentName)) && phones.isEmpty()) {
            // The restart group is closed and a recompose lambda registered even on this empty
            // path. This lets the function rerun and show content once a name or phone appears.
            ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
            if (endRestartGroup != null) {
                final class EmptyContactListRecompose extends Lambda implements Function2 {
                    EmptyContactListRecompose() {
                        super(2);
                    }

                    @Override
                    public final Object invoke(Object composerArg, Object changedArg) {
                        androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) composerArg;
                        ((Number) changedArg).intValue();
                        contactList(agentName, phones, phoneClick, restartComposer, o3_2.c(changed | 1), defaultsTemp);
                        return Unit.INSTANCE;
                    }
                }
                endRestartGroup.updateScope(new EmptyContactListRecompose());
            }
            return;
        }
        TextComposables textComposables = TextComposables.INSTANCE;
        // The subtitle appears whenever a name or at least one phone is present. For example, a
        // null name with two phones shows the subtitle and two buttons and skips the name block.
        textComposables.SubtitleText(LayoutUtils.getStringFromContext(ch.quaravik.mobile.R.string.detail_viewing_contactTitle, startRestartGroup), null, 0, null, 0L, null, 0, 0, 0, false, startRestartGroup, 0, 0, 1022);

        // A null name yields null here, which hides the spacer and the name text below.
        String formatted = agentName != null ? ListingFormatter.format(agentName) : null;

        // The replaceable group keeps the slot layout consistent whether or not the name branch
        // runs.
        startRestartGroup.startReplaceableGroup(1531128848);
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        if (formatted != null) {
            b2_2.a(androidx.compose.foundation.layout.i_2.g(companion, Dimens.getDimen8()), startRestartGroup);
            textComposables.StyledText(formatted, null, 0, null, 0L, null, 0, 0, 0, false, startRestartGroup, 0, 0, 1022);
        }
        startRestartGroup.endReplaceableGroup();
        // Phones are drawn in list order with one button each, so duplicate numbers produce
        // duplicate buttons.
        for (final String phone : phones) {
            ButtonStyles buttonStyles = ButtonStyles.instance;
            Function2 phoneIcon = PhoneIcon.content;
            startRestartGroup.startReplaceableGroup(511388516);
            // The click action is remembered per phone. It is recreated only when the callback or
            // the phone string differs from the last composition, or when the slot still holds the
            // empty marker on first composition.
            boolean changedInstance = startRestartGroup.changed(phoneClick) | startRestartGroup.changed(phone);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changedInstance || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                final class ContactClickAction extends Lambda implements Function0 {
                    ContactClickAction() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        // A null callback, as when bit 4 of defaultsTemp is set, turns the click
                        // into a no-op.
                        if (phoneClick != null) {
                            phoneClick.invoke(phone);
                        }
                        return Unit.INSTANCE;
                    }
                }
                rememberedValue = new ContactClickAction();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();

            // The phone string is both the button's label and the value later passed to the
            // callback.
            buttonStyles.LabelButton(phone, companion, false, false, 0, phoneIcon, null, 0L, 0L, 0L, 0L, (Function0) rememberedValue, startRestartGroup, 196656, ButtonStyles.gap << 6, 2012);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class ContactListRecompose extends Lambda implements Function2 {
                ContactListRecompose() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    contactList(agentName, phones, phoneClick, restartComposer, o3_2.c(changed | 1), defaultsTemp);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new ContactListRecompose());
        }
    }

    /**
     * Bit 2 of defaultsTemp makes the callback default to null. The resolved callback is shared by
     * every phone button in the contact list.
     */
    public static final void viewingSection(DetailItem.ContentItem.Viewing viewing, Function1<? super String, Unit> function1, androidx.compose.runtime.Composer composer, int changed, int defaultsTemp) {
        Intrinsics.checkNotNullParameter(viewing, "model");
        androidx.compose.runtime.Composer startRestartGroup = composer.startRestartGroup(782484317);
        final Function1<? super String, Unit> onPhoneClick = (defaultsTemp & 2) != 0 ? null : function1;

        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        // Padding is horizontal only. The column below stacks its children from the top and aligns
        // them at the start.
        androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.g_2.h(companion, Dimens.getDimen16(), 0.0F, 2);

        startRestartGroup.startReplaceableGroup(-483455358);

        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), startRestartGroup, 0);

        startRestartGroup.startReplaceableGroup(-1323940314);
        int compoundKeyHash = startRestartGroup.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalScope = startRestartGroup.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = v2.r_2.b(paddedModifier);
        // This check runs before the node is opened, so that the composer's applier matches the
        // node being created.
        if (!(startRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
            r0_2.C();
            throw null;
        }
        startRestartGroup.startReusableNode();

        // On first composition a new node is built. Otherwise the existing one is reused.
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        o3_2.a(startRestartGroup, columnMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        o3_2.a(startRestartGroup, currentCompositionLocalScope, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setInit = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is rewritten only on insert or when the stored value differs.
        if (startRestartGroup.getInserting() || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
            oh.g_2.c(compoundKeyHash, startRestartGroup, compoundKeyHash, setInit);
        }
        // The materializer, the node updater and a group key are handed to i1_2.c before the
        // column's children are emitted.
        i1_2.c(0, materializer, app.state.p2_2.of(startRestartGroup), startRestartGroup, 2058660585);

        TextComposables.INSTANCE.SecondaryStyledBody(LayoutUtils.getStringFromContext(ch.quaravik.mobile.R.string.detail_viewing_title, startRestartGroup), null, 0, null, 0L, null, 0, 0, 0, false, startRestartGroup, 0, 0, 1022);

        b2_2.a(androidx.compose.foundation.layout.i_2.g(companion, Dimens.getDimen12()), startRestartGroup);
        // Only a non-null formatted note shows the HTML text and the dimen32 gap. Without a note,
        // the contact list follows the dimen12 gap directly.
        String formattedNote = ListingFormatter.format(viewing.note);
        startRestartGroup.startReplaceableGroup(-1158397698);
        if (formattedNote != null) {
            AttributedTextKt.AttributedText(null, formattedNote, ContentFormat.Html, null, null, 0L, 0L, null, null, null, 0, 0, null, null, null, startRestartGroup, 384, 0, 32761);
            b2_2.a(androidx.compose.foundation.layout.i_2.g(companion, Dimens.getDimen32()), startRestartGroup);
        }
        startRestartGroup.endReplaceableGroup();

        // The final 0 sets no defaults, so a null onPhoneClick reaches contactList as null and is
        // used as it stands.
        contactList(viewing.name, viewing.phones, onPhoneClick, startRestartGroup, ((changed << 3) & 896) | 64, 0);

        // These end calls must stay in reverse order of the openings above, or the group stack no
        // longer matches.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();

        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class ViewingSectionRecompose extends Lambda implements Function2 {
                ViewingSectionRecompose() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The rerun uses the captured model and the resolved callback. defaultsTemp is
                    // passed again, so the default rule gives the same result.
                    viewingSection(viewing, onPhoneClick, restartComposer, o3_2.c(changed | 1), defaultsTemp);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new ViewingSectionRecompose());
        }
    }

    /** The viewing section under the name the detail list calls. */
    public static final void ViewingSection(listing.detail.items.DetailItem.ContentItem.Viewing viewing, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onPhoneClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        viewingSection(viewing, onPhoneClick, composer, changed, defaults);
    }
}

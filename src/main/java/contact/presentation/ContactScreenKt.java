/*
 * Builds the contact form screen in Jetpack Compose. ContactScreen gets a ContactViewModel through
 * a Hilt factory, collects its page entries, form state and loading flag as state, starts a load
 * effect and a success effect, installs a back handler and hands a top bar and a content lambda to
 * y5_2.b. The content lambda reads the collected state on each run and calls ContactForm, which
 * lays out the header, the input fields, the terms text, the send button and an optional error
 * banner inside a ConstraintLayout. The fields get small per-field lambda classes that pair a
 * callback with the entries. FormFieldError is the error icon those error lambdas draw.
 */
package contact.presentation;

import androidx.appcompat.widget.o1_2;
import androidx.appcompat.widget.p_2;
import androidx.compose.ui.platform.TestTagKt;
import androidx.fragment.app.r0_2;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import app.state.Effects;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import ch.quaravik.mobile.R;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.foundation.layout.SpacerKt;
import app.state.ComposeHelpers;
import compose.nodes.NodeUpdates;
import app.text.AttributedTextKt;
import app.text.TextComposables;
import app.text.ContentFormat;
import app.ui.TextField;
import app.ui.TextFieldBridge;
import app.ui.banner.BannerComposables;
import app.ui.button.ButtonStyles;
import bottombar.BackHandlerKt;
import kotlin.ResultKt;
import measure.ModifierNodeHelper;
import res.ColorResources;
import sdk.util.BoxMeasure;
import sdk.util.ColumnMeasurePolicy;
import ui.divider.SmgDividerKt;

import androidx.compose.runtime.internal.ComposableLambda;
import compose.lambdas.ComposableLambdas;



import contactform.ContactBanner;
import contactform.ContactFormBannerState;
import contactform.ContactFormEntries;
import contactform.ContactFormEntry;
import contactform.ErrorBanner;

import kotlin.coroutines.Continuation;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import app.theme.Dimens;
import app.ui.appbar.TopAppBar;


import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.KeyboardOptions;

import kotlin.jvm.functions.Function1;



import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.viewmodel.CreationExtras;

import material.TextHelper;


import resources.PainterProvider;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import sdk.util.RowLayout;
import androidx.compose.foundation.layout.RowScopeInstance;

import app.state.StateFactory;

import strings.StringResources;


import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

public final class ContactScreenKt {
    /**
     * Header image size, 86 wide by 64 high, set in the static block below. The remote image and
     * the no_image placeholder both pass ImageHeight to i_2.g and ImageWidth to i_2.r in the same
     * way, so changing one value affects both branches.
     */
    public static final float ImageWidth;
    public static final float ImageHeight;

    static {
        ImageWidth = (float) 86;
        ImageHeight = (float) 64;
    }

    /**
     * Draws the whole form for one set of inputs. Field values and errors come from entries,
     * header data from contactBanner, the error banner from errorBanner, and four callbacks carry
     * user actions out. The form holds no field text of its own: each field shows entries' value,
     * so an edit only appears once the caller passes new entries. extended adds the street field
     * and the zip code and city row. changed holds the caller's per-parameter change bits, three
     * per parameter above a low force bit.
     */
    public static final void ContactForm(ContactFormEntries entries, ContactBanner contactBanner, ErrorBanner errorBanner,
            boolean extended, boolean sendEnabled,
            Function2<? super ContactFormEntry, ? super String, Unit> onFormUpdate,
            Function1<? super ContactFormEntry, Unit> onFormFocusChanged, Function0<Unit> onSendClicked,
            Function0<Unit> onClosedClick, Composer composer, int changed) {
        int flags = changed;
        // Only entries and the four callbacks are checked. A null contactBanner gives the
        // placeholder image and empty title and address texts; a null errorBanner draws no banner.
        Intrinsics.checkNotNullParameter(entries, "entries");
        Intrinsics.checkNotNullParameter(onFormUpdate, "onFormUpdate");
        Intrinsics.checkNotNullParameter(onFormFocusChanged, "onFormFocusChanged");
        Intrinsics.checkNotNullParameter(onSendClicked, "onSendClicked");
        Intrinsics.checkNotNullParameter(onClosedClick, "onClosedClick");
        // Opens the restart group that endRestartGroup closes after the if/else; both the skip
        // path and the compose path must reach that call so the group stays balanced.
        Composer composerImpl = composer.startRestartGroup(-588591366);
        // Records for each parameter whether it changed since the last composition.
        if ((changed & 0xe) == 0) {
            // Each parameter owns three bits, starting at bit 1. When the caller left a slot at 0,
            // the composer is asked: for entries a changed value writes 4 and an equal one 2 into
            // bits 1 to 3. The next slots repeat this three bits higher, so contactBanner uses 32
            // or 16, errorBanner 256 or 128, and so on up to onClosedClick with 67108864 or
            // 33554432.
            flags = (composerImpl.changed(entries) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            flags |= composerImpl.changed(contactBanner) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            flags |= composerImpl.changed(errorBanner) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            flags |= composerImpl.changed(extended) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            flags |= composerImpl.changed(sendEnabled) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            // The four callbacks go through changedInstance, an identity comparison, so a new
            // lambda object counts as changed even if it behaves the same; the data parameters use
            // changed.
            flags |= composerImpl.changedInstance(onFormUpdate) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            flags |= composerImpl.changedInstance(onFormFocusChanged) ? 1048576 : 524288;
        }
        if ((0x1c00000 & changed) == 0) {
            flags |= composerImpl.changedInstance(onSendClicked) ? 8388608 : 4194304;
        }
        int dirty = (0xe000000 & changed) == 0
                ? flags | (composerImpl.changedInstance(onClosedClick) ? 67108864 : 33554432) : flags;
        // The mask keeps the low force bit and the outer two bits of each slot. Nine slots each
        // holding 2 give 0x2492492, which is 38347922, so the body is skipped only when every
        // parameter is unchanged and the composer is skipping. If entries changed, its slot holds
        // 4, bit 1 is clear, the masked value differs and the form is composed again.
        if ((dirty & 0xb6db6db) == 38347922 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Remembered in ContactForm's own composition and captured by the content lambda's
            // verticalScroll modifier, so the scroll position is kept across recompositions of the
            // layout content; it starts at 0.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composerImpl, 0, 1);
            Modifier.Companion modifier = Modifier.Companion;
            // The ConstraintLayout body. It captures every ContactForm parameter plus scrollState,
            // so it always works with the values of the ContactForm run that created it; the form
            // goes on one reference and the error banner on the other.
            final class ContactFormContent extends Lambda implements Function3 {
                public ContactFormContent() {
                    super(3);
                }

                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) scopeArg;
                    Composer content = (Composer) composerArg;
                    // Java binds & before ^, so this tests (changed & 0xb) == 2: bit 1 set, bits 0
                    // and 3 clear. Only then, and while the composer is skipping, is the body left
                    // out.
                    if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && content.getSkipping()) {
                        content.skipToGroupEnd();
                    } else {
                        ConstraintLayoutScope scope = layoutScope;
                        // Clears the scope's reference state so createRefs hands out the two
                        // references afresh for this pass; component1 goes to the error banner and
                        // component2 to the form.
                        scope.reset();
                        ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                        ConstrainedLayoutReference bannerRef = refs.component1();
                        ConstrainedLayoutReference formRef = refs.component2();
                        Modifier.Companion base = Modifier.Companion;
                        // FieldConstraints links all four sides of the form to the parent with
                        // margin 0; the result then goes to g_2.h together with
                        // Dimens.contentPadding() before it becomes the outer column's modifier.
                        Modifier formModifier = androidx.compose.foundation.layout.g_2.h(
                                scope.constrainAs(base, formRef, FieldConstraints.instance),
                                Dimens.contentPadding(), 0.0F, 2);
                        // Outer column, built by hand: open a group, take a column measure policy
                        // with top arrangement and start alignment, open a second group, read the
                        // key hash and locals, then start a node. The same sequence repeats for
                        // every row and column below, and each one must later be closed with its
                        // matching endReplaceableGroup and endNode calls in reverse order.
                        content.startReplaceableGroup(-483455358);
                        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                        Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
                        MeasurePolicy outerColumnPolicy = ColumnMeasurePolicy.measurePolicy(top, start, content);
                        content.startReplaceableGroup(-1323940314);
                        int outerKeyHash = content.getCompoundKeyHash();
                        CompositionLocalMap outerLocals = content.getCurrentCompositionLocalMap();
                        // The node constructor is fetched once and reused for every node this
                        // lambda creates.
                        Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> outerContent = ModifierNodeHelper.materializerOf(formModifier);
                        if (!(content.getApplier() instanceof Applier)) {
                            r0_2.C();
                            throw null;
                        }
                        content.startReusableNode();
                        // A new node is created only while the composer is inserting, on the first
                        // pass; later passes reuse the node already stored in the slot table.
                        if (content.getInserting()) {
                            content.createNode(constructor);
                        } else {
                            content.useNode();
                        }
                        // setPolicy, setLocals and setFactory are fetched once here and reused by
                        // every later node in this lambda.
                        Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        app.state.o3_2.a(content, outerColumnPolicy, setPolicy);
                        Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        app.state.o3_2.a(content, outerLocals, setLocals);
                        Function2 setFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash goes through a_2.d only when the node is new or the
                        // remembered value differs from outerKeyHash; an unchanged hash causes no
                        // update.
                        if (content.getInserting() || !Intrinsics.areEqual(content.rememberedValue(), outerKeyHash)) {
                            android.support.v4.media.session.a_2.d(outerKeyHash, content, outerKeyHash, setFactory);
                        }
                        // Runs the modifier materializer for the outer column with the key
                        // 2058660585, the same key the scrolling column passes when it opens its
                        // content group explicitly.
                        ComposeHelpers.invokeContent(0, outerContent, app.state.p2_2.of(content), content,
                                2058660585);
                        // Vertical scroll with scrollState, enabled, no fling behaviour given and
                        // normal direction. It is the inner column's only modifier, so everything
                        // from the header to the send button scrolls while the outer column keeps
                        // the form's constraints and padding.
                        Modifier scrollModifier = ScrollKt.verticalScroll(base, scrollState, true, null, false);
                        content.startReplaceableGroup(-483455358);
                        MeasurePolicy scrollColumnPolicy = ColumnMeasurePolicy.measurePolicy(top, start, content);
                        content.startReplaceableGroup(-1323940314);
                        int scrollKeyHash = content.getCompoundKeyHash();
                        CompositionLocalMap scrollLocals = content.getCurrentCompositionLocalMap();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> scrollContent = ModifierNodeHelper.materializerOf(scrollModifier);
                        if (!(content.getApplier() instanceof Applier)) {
                            r0_2.C();
                            throw null;
                        }
                        content.startReusableNode();
                        if (content.getInserting()) {
                            content.createNode(constructor);
                        } else {
                            content.useNode();
                        }
                        // A true result from applyAndCheckInserting, or a remembered value that
                        // differs from scrollKeyHash, sends the key hash through a_2.d. The same
                        // test guards each later row and column in this lambda.
                        if (NodeUpdates.applyAndCheckInserting(content, scrollColumnPolicy, setPolicy, content, scrollLocals, setLocals) || !Intrinsics.areEqual(content.rememberedValue(), scrollKeyHash)) {
                            android.support.v4.media.session.a_2.d(scrollKeyHash, content, scrollKeyHash, setFactory);
                        }
                        scrollContent.invoke(app.state.p2_2.of(content), content, 0);
                        // Content group of the scrolling column, opened explicitly instead of
                        // through ComposeHelpers.invokeContent; it stays open until after the send
                        // button's bottom spacer.
                        content.startReplaceableGroup(2058660585);
                        // Header row: image, spacer and a text column, arranged from the start and
                        // centred vertically.
                        Modifier headerModifier = androidx.compose.foundation.layout.g_2.h(base, 0.0F,
                                Dimens.contentPadding(), 1);
                        content.startReplaceableGroup(693286680);
                        Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();
                        Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        MeasurePolicy headerRowPolicy = RowLayout.measurePolicy(rowStart, centerVertically, content);
                        content.startReplaceableGroup(-1323940314);
                        int headerKeyHash = content.getCompoundKeyHash();
                        CompositionLocalMap headerLocals = content.getCurrentCompositionLocalMap();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerContent = ModifierNodeHelper.materializerOf(headerModifier);
                        if (!(content.getApplier() instanceof Applier)) {
                            r0_2.C();
                            throw null;
                        }
                        content.startReusableNode();
                        if (content.getInserting()) {
                            content.createNode(constructor);
                        } else {
                            content.useNode();
                        }
                        if (NodeUpdates.applyAndCheckInserting(content, headerRowPolicy, setPolicy, content, headerLocals, setLocals) || !Intrinsics.areEqual(content.rememberedValue(), headerKeyHash)) {
                            android.support.v4.media.session.a_2.d(headerKeyHash, content, headerKeyHash, setFactory);
                        }
                        ComposeHelpers.invokeContent(0, headerContent, app.state.p2_2.of(content), content,
                                2058660585);
                        ContactBanner banner = contactBanner;
                        // A banner with an imageUrl loads that image with crop scaling; no banner
                        // or a null imageUrl shows the no_image drawable with fit scaling. Each
                        // branch has its own group key, so switching between them replaces the
                        // content instead of reusing the other branch's slots.
                        if ((banner != null ? banner.imageUrl : null) != null) {
                            content.startReplaceableGroup(-1871497113);
                            ContactBridge.asyncImage(banner.imageUrl, "",
                                    androidx.compose.foundation.layout.i_2.r(androidx.compose.foundation.layout.i_2.g(base,
                                    ContactScreenKt.ImageHeight), ContactScreenKt.ImageWidth),
                                    ContentScale.Companion.getCrop(), content, 0);
                            content.endReplaceableGroup();
                        } else {
                            content.startReplaceableGroup(-1871496692);
                            ImageKt.Image(PainterProvider.painterResource(R.drawable.no_image, content), "",
                                    androidx.compose.foundation.layout.i_2.r(androidx.compose.foundation.layout.i_2.g(base,
                                    ContactScreenKt.ImageHeight), ContactScreenKt.ImageWidth),
                                    null, ContentScale.Companion.getFit(), 0.0F, null, content, 0, 104);
                            content.endReplaceableGroup();
                        }
                        // Gap of Dimens.imageSpacing() between the image and the text column.
                        SpacerKt.Spacer(androidx.compose.foundation.layout.i_2.r(base, Dimens.imageSpacing()), content, 0);
                        content.startReplaceableGroup(-483455358);
                        MeasurePolicy textColumnPolicy = ColumnMeasurePolicy.measurePolicy(top, start, content);
                        content.startReplaceableGroup(-1323940314);
                        int textKeyHash = content.getCompoundKeyHash();
                        CompositionLocalMap textLocals = content.getCurrentCompositionLocalMap();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> textContent = ModifierNodeHelper.materializerOf(base);
                        if (!(content.getApplier() instanceof Applier)) {
                            r0_2.C();
                            throw null;
                        }
                        content.startReusableNode();
                        if (content.getInserting()) {
                            content.createNode(constructor);
                        } else {
                            content.useNode();
                        }
                        if (NodeUpdates.applyAndCheckInserting(content, textColumnPolicy, setPolicy, content, textLocals, setLocals) || !Intrinsics.areEqual(content.rememberedValue(), textKeyHash)) {
                            android.support.v4.media.session.a_2.d(textKeyHash, content, textKeyHash, setFactory);
                        }
                        ComposeHelpers.invokeContent(0, textContent, app.state.p2_2.of(content), content,
                                2058660585);
                        TextComposables texts = TextComposables.INSTANCE;
                        String title;
                        // Title and address fall back to an empty string, so without a banner both
                        // texts are still composed but show nothing.
                        if (banner != null) {
                            title = banner.title;
                        } else {
                            title = null;
                        }
                        texts.StyledText(title == null ? "" : title, null, 0, null, 0L, null, 0, 0, 0, false, content, 0,
                                0, 1022);
                        String subtitle;
                        if (banner != null) {
                            subtitle = banner.address;
                        } else {
                            subtitle = null;
                        }
                        texts.StyledBody(subtitle == null ? "" : subtitle, null, 0, null, 0L, null, 0, 0, 0, false,
                                content, 0, 0, 1022);
                        content.startReplaceableGroup(-203107433);
                        String titleForSpacing;
                        if (banner != null) {
                            titleForSpacing = banner.title;
                        } else {
                            titleForSpacing = null;
                        }
                        // A field-spacing gap follows the address unless title and address are
                        // both null or empty. Title "Shop" gives a gap; empty title with address
                        // "Main St 1" gives a gap; empty title with null address gives none.
                        if ((titleForSpacing != null && titleForSpacing.length() != 0 ? 0 : 1) != 0) {
                            String subtitleForSpacing;
                            if (banner != null) {
                                subtitleForSpacing = banner.address;
                            } else {
                                subtitleForSpacing = null;
                            }
                            if ((subtitleForSpacing != null && subtitleForSpacing.length() != 0 ? 0 : 1) == 0) {
                                SpacerKt.Spacer(androidx.compose.foundation.layout.i_2.g(base, Dimens.fieldSpacing()),
                                        content, 0);
                            }
                        } else {
                            SpacerKt.Spacer(androidx.compose.foundation.layout.i_2.g(base, Dimens.fieldSpacing()), content, 0);
                        }
                        content.endReplaceableGroup();
                        content.startReplaceableGroup(-1871495743);
                        int hasContact;
                        // hasContact is 1 only for a non-null banner whose name is non-null and
                        // non-empty: name "A" gives 1, "" or null gives 0.
                        if (banner != null) {
                            String contactName = banner.name;
                            if (contactName != null) {
                                int notEmpty = contactName.length() > 0 ? 1 : 0;
                                hasContact = 1;
                                if (notEmpty != 1) {
                                    hasContact = 0;
                                }
                            } else {
                                hasContact = 0;
                            }
                        } else {
                            hasContact = 0;
                        }
                        if (hasContact != 0) {
                            // Shows the detail_advertiser_yourContact label and then the name;
                            // banner is non-null here because hasContact can only be 1 for a
                            // non-null banner.
                            texts.StyledText(StringResources.getStringFromContext(
                                    R.string.detail_advertiser_yourContact, content), null, 0, null, 0L, null, 0, 0, 0,
                                    false, content, 0, 0, 1022);
                            texts.StyledBody(banner.name, null, 0, null, 0L, null, 0, 0, 0, false, content, 0, 0,
                                    1022);
                        }
                        content.endReplaceableGroup();
                        // Closes the open groups from the inside out: the text column's content
                        // group, its node, its key-hash group and its column group, then the same
                        // four for the header row. Removing or reordering one of these leaves the
                        // composer's groups unbalanced.
                        content.endReplaceableGroup();
                        content.endNode();
                        content.endReplaceableGroup();
                        content.endReplaceableGroup();
                        content.endReplaceableGroup();
                        content.endNode();
                        content.endReplaceableGroup();
                        content.endReplaceableGroup();
                        // Divider and spacer separate the header from the fields; both sit
                        // directly in the scrolling column.
                        SmgDividerKt.SmgDivider(null, content, 0, 1);
                        SpacerKt.Spacer(androidx.compose.foundation.layout.i_2.g(base, Dimens.fieldSpacing()), content, 0);
                        // Name row: first and last name side by side, built like the header row.
                        Modifier nameRowModifier = androidx.compose.foundation.layout.g_2.h(base, 0.0F, 0.0F, 3);
                        content.startReplaceableGroup(693286680);
                        MeasurePolicy nameRowPolicy = RowLayout.measurePolicy(rowStart, centerVertically, content);
                        content.startReplaceableGroup(-1323940314);
                        int nameRowKeyHash = content.getCompoundKeyHash();
                        CompositionLocalMap nameRowLocals = content.getCurrentCompositionLocalMap();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> nameRowContent = ModifierNodeHelper.materializerOf(nameRowModifier);
                        if (!(content.getApplier() instanceof Applier)) {
                            r0_2.C();
                            throw null;
                        }
                        content.startReusableNode();
                        if (content.getInserting()) {
                            content.createNode(constructor);
                        } else {
                            content.useNode();
                        }
                        if (NodeUpdates.applyAndCheckInserting(content, nameRowPolicy, setPolicy, content, nameRowLocals, setLocals) || !Intrinsics.areEqual(content.rememberedValue(), nameRowKeyHash)) {
                            android.support.v4.media.session.a_2.d(nameRowKeyHash, content, nameRowKeyHash, setFactory);
                        }
                        ComposeHelpers.invokeContent(0, nameRowContent, app.state.p2_2.of(content), content,
                                2058660585);
                        // Both name fields take weight 1.0 with fill true, so they split the row's
                        // width evenly; Dimens.fieldGap() goes into a different float position of
                        // g_2.j for each.
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // emailField and lastNameField name the same TextField.INSTANCE object as
                        // textField, so every field goes through one Content method.
                        TextField textField = TextField.INSTANCE;
                        TextField emailField = textField;
                        TextField lastNameField = textField;
                        ContactFormEntries formEntries = entries;
                        String firstNameValue = formEntries.firstName.state.value;
                        Modifier firstNameModifier = androidx.compose.foundation.layout.g_2.j(
                                rowScope.weight(base, 1.0F, true), 0.0F, 0.0F, Dimens.fieldGap(), 0.0F, 11);
                        String firstNameLabel = StringResources.getStringFromContext(
                                R.string.ContactForm_InputField_firstName, content);
                        String firstNameError = formEntries.firstName.state.errorMessage;
                        // The same four numbers are passed for first name, last name and city;
                        // email and message pass other numbers, and phone, street and zip code use
                        // TextFieldDefaults.
                        KeyboardOptions firstNameKeyboard = TextFieldBridge.keyboardOptions(3, 0, 6, 22);
                        Function2 firstNameErrorContent = ComposableLambdas.composableLambda(content, -2060463566,
                                new FirstNameErrorText(formEntries));
                        Function1 focusHandler;
                        // The focus and value lambdas pair the same two callbacks with the same
                        // entries object; each passes only its own entry, so the caller tells
                        // fields apart by the entry it receives.
                        FirstNameFocusChanged firstNameFocus = new FirstNameFocusChanged(
                                focusHandler = onFormFocusChanged, formEntries);
                        Function2 updateHandler;
                        FirstNameValueChanged firstNameUpdate = new FirstNameValueChanged(updateHandler = onFormUpdate,
                                formEntries);
                        Composer fieldComposer;
                        // fieldComposer and formComposer both name the content composer; the rest
                        // of the body uses formComposer.
                        Composer formComposer = fieldComposer = content;
                        // Field arguments in order: the current value from entries, the modifier,
                        // the label, the error slot lambda, the error message, the keyboard
                        // options, then the focus lambda and the value lambda near the end.
                        textField.Content(firstNameValue, firstNameModifier, false, false, false, firstNameLabel, null,
                                firstNameErrorContent, firstNameError, null, firstNameKeyboard, null, false, 0, 0,
                                firstNameFocus, firstNameUpdate, fieldComposer, 12582912, 0, 31324);
                        ContactFormEntry lastName = formEntries.lastName;
                        String lastNameValue = lastName.state.value;
                        Modifier lastNameModifier = androidx.compose.foundation.layout.g_2.j(
                                rowScope.weight(base, 1.0F, true), Dimens.fieldGap(), 0.0F, 0.0F, 0.0F, 14);
                        String lastNameLabel = StringResources.getStringFromContext(
                                R.string.ContactForm_InputField_lastName, formComposer);
                        String lastNameError = lastName.state.errorMessage;
                        KeyboardOptions lastNameKeyboard = TextFieldBridge.keyboardOptions(3, 0, 6, 22);
                        Function2 formUpdateHandler;
                        lastNameField.Content(lastNameValue, lastNameModifier, false, false, false, lastNameLabel, null,
                                (Function2) ComposableLambdas.composableLambda(formComposer, -1370804567,
                                new LastNameErrorText(formEntries)), lastNameError, null, lastNameKeyboard, null, false,
                                0, 0, new LastNameFocusChanged(focusHandler, formEntries),
                                new LastNameValueChanged(formUpdateHandler = updateHandler, formEntries), formComposer,
                                12582912, 0, 31324);
                        // Closes the name row: content group, node, key-hash group and row group,
                        // in that order.
                        formComposer.endReplaceableGroup();
                        formComposer.endNode();
                        formComposer.endReplaceableGroup();
                        formComposer.endReplaceableGroup();
                        SpacerKt.Spacer(androidx.compose.foundation.layout.i_2.g(base, Dimens.fieldSpacing()),
                                formComposer, 0);
                        ContactFormEntry email = formEntries.email;
                        String emailValue = email.state.value;
                        // Email, phone, street and message sit directly in the column, so each
                        // passes i_2.f(base) instead of a weighted row modifier.
                        Modifier emailModifier = androidx.compose.foundation.layout.i_2.f(base);
                        String emailLabel = StringResources.getStringFromContext(R.string.ContactForm_InputField_email,
                                formComposer);
                        String emailError = email.state.errorMessage;
                        KeyboardOptions emailKeyboard = TextFieldBridge.keyboardOptions(0, 6, 6, 19);
                        emailField.Content(emailValue, emailModifier, false, false, false, emailLabel, null,
                                (Function2) ComposableLambdas.composableLambda(formComposer, -1515970473,
                                new EmailErrorText(formEntries)), emailError, null, emailKeyboard, null, false, 0, 0,
                                new EmailFocusChanged(focusHandler, formEntries),
                                new EmailValueChanged(formUpdateHandler, formEntries), formComposer, 12582960, 0, 31324);
                        SpacerKt.Spacer(androidx.compose.foundation.layout.i_2.g(base, Dimens.fieldSpacing()),
                                formComposer, 0);
                        ContactFormEntry phone = formEntries.phone;
                        String phoneValue = phone.state.value;
                        Modifier phoneModifier = androidx.compose.foundation.layout.i_2.f(base);
                        // a_2.b receives the phone label, " (", the General_optional string and
                        // ")" in that order.
                        String phoneLabel = com.google.android.gms.ads.a_2.b(StringResources.getStringFromContext(
                                R.string.ContactForm_InputField_phone, formComposer), " (",
                                StringResources.getStringFromContext(R.string.General_optional, formComposer), ")");
                        KeyboardOptions phoneKeyboard = TextField.TextFieldDefaults.phoneKeyboardOptions();
                        String phoneError = phone.state.errorMessage;
                        textField.Content(phoneValue, phoneModifier, false, false, false, phoneLabel, null,
                                (Function2) ComposableLambdas.composableLambda(formComposer, -928192818,
                                new PhoneErrorText(formEntries)), phoneError, null, phoneKeyboard, null, false, 0, 0,
                                new PhoneFocusChanged(focusHandler, formEntries),
                                new PhoneValueChanged(formUpdateHandler, formEntries), formComposer, 12582960, 0, 31324);
                        // Wraps the conditional address fields in one group, so when extended
                        // flips, the street field and the zip and city row are inserted or removed
                        // as a unit without shifting the slots of the message field after them.
                        formComposer.startReplaceableGroup(-716861004);
                        Function2 messageUpdateHandler;
                        // With extended false the form shows first name, last name, email, phone
                        // and message; true adds street, zip code and city between phone and
                        // message.
                        if (extended) {
                            SpacerKt.Spacer(androidx.compose.foundation.layout.i_2.g(base, Dimens.fieldSpacing()),
                                    formComposer, 0);
                            ContactFormEntry street = formEntries.street;
                            String streetValue = street.state.value;
                            Modifier streetModifier = androidx.compose.foundation.layout.i_2.f(base);
                            String streetLabel = StringResources.getStringFromContext(
                                    R.string.ContactForm_InputField_street, formComposer);
                            String streetError = street.state.errorMessage;
                            // Street, zip code and phone take their keyboard options from
                            // TextField.TextFieldDefaults. The other fields build KeyboardOptions
                            // directly.
                            KeyboardOptions streetKeyboard = TextField.TextFieldDefaults.defaultKeyboardOptions();
                            textField.Content(streetValue, streetModifier, false, false, false, streetLabel, null,
                                    (Function2) ComposableLambdas.composableLambda(formComposer, 1888333298,
                                    new StreetErrorText(formEntries)), streetError, null, streetKeyboard, null, false, 0,
                                    0, new StreetFocusChanged(focusHandler, formEntries),
                                    new StreetValueChanged(formUpdateHandler, formEntries), formComposer, 12582960, 0,
                                    31324);
                            SpacerKt.Spacer(androidx.compose.foundation.layout.i_2.g(base, Dimens.fieldSpacing()),
                                    formComposer, 0);
                            // Address row: zip code and city, built like the name row, each with
                            // weight 1.0.
                            formComposer.startReplaceableGroup(693286680);
                            MeasurePolicy addressRowPolicy = RowLayout.measurePolicy(rowStart, centerVertically,
                                    formComposer);
                            formComposer.startReplaceableGroup(-1323940314);
                            int addressKeyHash = formComposer.getCompoundKeyHash();
                            CompositionLocalMap addressLocals = formComposer.getCurrentCompositionLocalMap();
                            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> addressContent = ModifierNodeHelper.materializerOf(base);
                            if (!(formComposer.getApplier() instanceof Applier)) {
                                r0_2.C();
                                throw null;
                            }
                            formComposer.startReusableNode();
                            if (formComposer.getInserting()) {
                                formComposer.createNode(constructor);
                            } else {
                                formComposer.useNode();
                            }
                            if (NodeUpdates.applyAndCheckInserting(formComposer, addressRowPolicy, setPolicy, formComposer, addressLocals, setLocals)
                                    || !Intrinsics.areEqual(formComposer.rememberedValue(), addressKeyHash)) {
                                android.support.v4.media.session.a_2.d(addressKeyHash, formComposer, addressKeyHash,
                                        setFactory);
                            }
                            ComposeHelpers.invokeContent(0, addressContent, app.state.p2_2.of(formComposer),
                                    formComposer, 2058660585);
                            ContactFormEntry zipCode = formEntries.zipCode;
                            String zipCodeValue = zipCode.state.value;
                            Modifier zipCodeModifier = androidx.compose.foundation.layout.g_2.j(
                                    rowScope.weight(base, 1.0F, true), 0.0F, 0.0F, Dimens.fieldGap(), 0.0F, 11);
                            String zipCodeLabel = StringResources.getStringFromContext(
                                    R.string.ContactForm_InputField_zipCode, formComposer);
                            KeyboardOptions zipCodeKeyboard = TextField.TextFieldDefaults.numberKeyboardOptions();
                            String zipCodeError = zipCode.state.errorMessage;
                            // addressFocusHandler and messageUpdateHandler are further names for
                            // onFormFocusChanged and onFormUpdate; no new callbacks are created.
                            Function1 addressFocusHandler;
                            textField.Content(zipCodeValue, zipCodeModifier, false, false, false, zipCodeLabel, null,
                                    (Function2) ComposableLambdas.composableLambda(formComposer, 1202779478,
                                    new ZipCodeErrorText(formEntries)), zipCodeError, null, zipCodeKeyboard, null, false,
                                    0, 0, new ZipCodeFocusChanged(addressFocusHandler = focusHandler, formEntries),
                                    new ZipCodeValueChanged(messageUpdateHandler = formUpdateHandler, formEntries),
                                    formComposer, 12582912, 0, 31324);
                            ContactFormEntry city = formEntries.city;
                            String cityValue = city.state.value;
                            Modifier cityModifier = androidx.compose.foundation.layout.g_2.j(
                                    rowScope.weight(base, 1.0F, true), Dimens.fieldGap(), 0.0F, 0.0F, 0.0F, 14);
                            String cityLabel = StringResources.getStringFromContext(R.string.ContactForm_InputField_city,
                                    formComposer);
                            String cityError = city.state.errorMessage;
                            KeyboardOptions cityKeyboard = TextFieldBridge.keyboardOptions(3, 0, 6, 22);
                            textField.Content(cityValue, cityModifier, false, false, false, cityLabel, null,
                                    (Function2) ComposableLambdas.composableLambda(formComposer, -1451234611,
                                    new CityErrorText(formEntries)), cityError, null, cityKeyboard, null, false, 0, 0,
                                    new CityFocusChanged(addressFocusHandler, formEntries),
                                    new CityValueChanged(messageUpdateHandler, formEntries), formComposer, 12582912, 0,
                                    31324);
                            o1_2.g(formComposer);
                        } else {
                            // Assigning here keeps messageUpdateHandler definitely assigned on
                            // both branches, which Java requires before the message field uses it;
                            // either way it holds onFormUpdate.
                            messageUpdateHandler = formUpdateHandler;
                        }
                        formComposer.endReplaceableGroup();
                        SpacerKt.Spacer(androidx.compose.foundation.layout.i_2.g(base, Dimens.fieldSpacing()),
                                formComposer, 0);
                        // The message field always shows, after the optional address fields.
                        ContactFormEntry message = formEntries.message;
                        String messageValue = message.state.value;
                        Modifier messageModifier = androidx.compose.foundation.layout.i_2.f(base);
                        String messageLabel = StringResources.getStringFromContext(
                                R.string.ContactForm_InputField_message, formComposer);
                        String messageError = message.state.errorMessage;
                        KeyboardOptions messageKeyboard = TextFieldBridge.keyboardOptions(3, 0, 1, 22);
                        // Message is the only field given null as its focus lambda, so leaving it
                        // never calls onFormFocusChanged; it also passes 5 and 5 and different
                        // flag words where the other fields pass 0 and 0.
                        textField.Content(messageValue, messageModifier, false, false, false, messageLabel, null,
                                (Function2) ComposableLambdas.composableLambda(formComposer, 509860047,
                                new MessageErrorText(formEntries)), messageError, null, messageKeyboard, null, false, 5,
                                5, null, new MessageValueChanged(messageUpdateHandler, formEntries), formComposer,
                                12582960, 28032, 35420);
                        // Section spacing above and below the terms text.
                        SpacerKt.Spacer(androidx.compose.foundation.layout.i_2.g(base, Dimens.sectionSpacing()),
                                formComposer, 0);
                        String termsText = StringResources.getStringFromContext(
                                R.string.ContactForm_GTCAndPrivacyMessage_text, formComposer);
                        // The terms string is rendered as Markdown at 12 sp, in the textPrimary
                        // colour, with TextDecoration.Companion.getUnderline() in its style.
                        ContentFormat markdown = ContentFormat.Markdown;
                        long fontSize = TextUnitKt.getSp(12);
                        AttributedTextKt.AttributedText(null, termsText, markdown,
                                ContactBridge.underlinedLink(ColorResources.colorResource(R.color.textPrimary, formComposer)),
                                null, 0L, fontSize, null, null, null, 0, 0, null, null, null, formComposer, 0, 0,
                                32689);
                        SpacerKt.Spacer(androidx.compose.foundation.layout.i_2.g(base, Dimens.sectionSpacing()),
                                formComposer, 0);
                        ButtonStyles buttons = ButtonStyles.instance;
                        // The send button text comes from button_send. sendEnabled (the view
                        // model's isLoading) is the button's fourth argument, suppressClick: while
                        // it is true the button shows its loading dots and ignores taps.
                        String sendText = StringResources.getStringFromContext(R.string.button_send, formComposer);
                        // The testTag "Send_Button" lets UI tests find the button.
                        Modifier sendModifier = TestTagKt.testTag(androidx.compose.foundation.layout.i_2.f(base), "Send_Button");
                        boolean enabled = sendEnabled;
                        // Remembers the click wrapper under its own group. On the first pass
                        // rememberedValue is Composer's Empty marker, so a SendClickAction is
                        // built and stored; later passes reuse it until onSendClicked compares as
                        // changed.
                        formComposer.startReplaceableGroup(1157296644);
                        Function0 sendHandler = onSendClicked;
                        boolean sendChanged = formComposer.changed(sendHandler);
                        Object cachedSend = formComposer.rememberedValue();
                        if (sendChanged || cachedSend == Composer.Companion.getEmpty()) {
                            cachedSend = new SendClickAction(sendHandler);
                            formComposer.updateRememberedValue(cachedSend);
                        }
                        formComposer.endReplaceableGroup();
                        Function0 sendAction = (Function0) cachedSend;
                        // dirtyFlags copies dirty into this scope; its bits feed the flag words of
                        // FilledButton and of the error banner below.
                        int dirtyFlags = dirty;
                        // dirty >> 3 moves sendEnabled's bits from 0xe000 to 0x1c00. That is the
                        // slot of FilledButton's fourth argument, suppressClick.
                        buttons.FilledButton(sendText, sendModifier, false, enabled, 0, null, null, sendAction,
                                formComposer, dirtyFlags >> 3 & 0x1c00 | 0x30 | ButtonStyles.$stable << 24, 116);
                        // Bottom gap of Dimens.contentPadding() after the button.
                        SpacerKt.Spacer(androidx.compose.foundation.layout.i_2.g(base, Dimens.contentPadding()),
                                formComposer, 0);
                        // Closes the scrolling column, then the outer column, each with content
                        // group, node, key-hash group and column group.
                        formComposer.endReplaceableGroup();
                        formComposer.endNode();
                        formComposer.endReplaceableGroup();
                        formComposer.endReplaceableGroup();
                        formComposer.endReplaceableGroup();
                        formComposer.endNode();
                        formComposer.endReplaceableGroup();
                        formComposer.endReplaceableGroup();
                        // The error banner has its own group, so it can appear and disappear
                        // without disturbing the form's slots before it.
                        formComposer.startReplaceableGroup(742190960);
                        ErrorBanner error = errorBanner;
                        // No errorBanner draws nothing; otherwise its titleRes and messageRes are
                        // resolved to strings here.
                        if (error != null) {
                            BannerComposables banners = BannerComposables.INSTANCE;
                            String errorTitle = StringResources.getStringFromContext(error.titleRes, formComposer);
                            String errorMessage = StringResources.getStringFromContext(error.messageRes, formComposer);
                            // The banner goes on the banner reference with ErrorIconConstraints,
                            // and onClosedClick is its fifth argument. onClosedClick's change bits
                            // sit at 0xe000000 in dirty; shifting right by 12 moves them to
                            // 0xe000, the slot of that fifth argument, so the banner learns
                            // whether its callback changed.
                            banners.showPlainBanner(androidx.compose.foundation.layout.g_2.h(
                                    scope.constrainAs(base, bannerRef, ErrorIconConstraints.instance),
                                    Dimens.contentPadding(), 0.0F, 2), errorTitle, errorMessage, 0L, onClosedClick,
                                    formComposer, 0xe000 & dirtyFlags >> 12 | 0, 8);
                        }
                        formComposer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Hands the modifier and the content lambda, wrapped by composableLambda under a fixed
            // key, to ContactBridge.constraintLayout; the content runs inside that layout's
            // composition.
            ContactBridge.constraintLayout(modifier,
                    ComposableLambdas.<Function3>composableLambda(composerImpl, -819894182, new ContactFormContent()),
                    composerImpl, 6);
        }
        // When the runtime returns a scope, ContactFormRecompose is registered so the runtime can
        // rerun ContactForm with the same arguments by itself.
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            final class ContactFormRecompose extends Lambda implements Function2 {
                public ContactFormRecompose() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer recomposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // changed | 1 sets the low force bit before updateChangedFlags adjusts the
                    // word, marking the rerun as forced.
                    ContactScreenKt.ContactForm(entries, contactBanner, errorBanner, extended, sendEnabled,
                            onFormUpdate, onFormFocusChanged, onSendClicked, onClosedClick, recomposer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new ContactFormRecompose());
        }
    }

    /**
     * Wires ContactViewModel to ContactForm. navigator is called after a successful send and on
     * back, and is also passed to the top bar's action lambda.
     */
    public static final void ContactScreen(ContactCallbacks navigator, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Composer composerImpl = composer.startRestartGroup(-1264845558);
        // With one parameter only bits 0 to 3 matter: navigator unchanged (2), the force bit clear
        // and a skipping composer leave the screen as it is.
        if ((((changed & 0xe) == 0 ? (composerImpl.changed(navigator) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceableGroup(1890788296);
            // The owner comes from LocalViewModelStoreOwner; without one no view model can be
            // obtained, so the screen throws.
            androidx.lifecycle.ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString());
            }
            // Hilt builds the factory for this owner, so ContactViewModel's dependencies come from
            // Hilt.
            androidx.lifecycle.ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 8);
            composerImpl.startReplaceableGroup(1729797275);
            // Owners with a default factory supply their default creation extras; others fall back
            // to CreationExtras.Empty.
            CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                    ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            // The view model lives in the owner's store, so later compositions with the same owner
            // get the same instance and its state.
            ContactViewModel viewModel = (ContactViewModel) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(
                    ContactViewModel.class, owner, null, factory, extras, composerImpl, 0, 0);
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            // The entries, the form state and isLoading are collected as state. All three are read
            // later inside the content lambda.
            MutableState entriesState = StateFactory.collectAsState(viewModel.getPageState(), composerImpl);
            MutableState screenState = StateFactory.collectAsState(viewModel.getFormState(), composerImpl);
            MutableState sendEnabledState = StateFactory.collectAsState(viewModel.isLoading(), composerImpl);
            // Read once per composition only to build the success effect's key below.
            ContactFormBannerState value = (ContactFormBannerState) screenState.getValue();
            // Calls navigator.onContactSent when the current ui state reports finished. A null state,
            // or finished set to false, does nothing.
            final class ValidityEffect extends SuspendLambda implements Function2<Object, Object, Object> {
                public ValidityEffect(Continuation<? super ValidityEffect> continuation) {
                    super(2, (Continuation) continuation);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                    // create makes a new instance for each launch; invoke then runs it with Unit.
                    return (Continuation<Unit>) (Continuation) new ValidityEffect((Continuation) continuation);
                }

                @Override
                public final Object invoke(Object scope, Object continuation) {
                    return ((ValidityEffect) (Object) create((CoroutineScope) scope, (Continuation) continuation))
                            .invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                                        // Rethrows if the coroutine was resumed with a failure,
                                        // before any work runs.
                                        ResultKt.throwOnFailure(result);
                    float imageWidth = ContactScreenKt.ImageWidth;
                    // Reads the form state again when the effect runs instead of using the key, so
                    // it sees the latest isSuccess.
                    ContactFormBannerState current = (ContactFormBannerState) ((State) screenState).getValue();
                    int finished;
                    if (current != null) {
                        boolean isFinished = current.isSuccess;
                        finished = 1;
                        if (!isFinished) {
                            finished = 0;
                        }
                    } else {
                        finished = 0;
                    }
                    if (finished != 0) {
                        navigator.onContactSent();
                    }
                    return Unit.INSTANCE;
                }
            }
            // The key is isSuccess boxed, or null without a state, and the effect restarts
            // whenever the key changes. Going from false to true launches it again and it calls
            // onContactSent; going to false or to a null state launches it but nothing is called.
            Effects.LaunchedEffect(value != null ? Boolean.valueOf(value.isSuccess) : null, new ValidityEffect(null),
                    composerImpl);
            // Asks the view model to load only when both of its flows still hold their DEFAULT
            // values.
            final class InitialLoadEffect extends SuspendLambda implements Function2<Object, Object, Object> {
                public InitialLoadEffect(Continuation<? super InitialLoadEffect> continuation) {
                    super(2, (Continuation) continuation);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                    return (Continuation<Unit>) (Continuation) new InitialLoadEffect((Continuation) continuation);
                }

                @Override
                public final Object invoke(Object scope, Object continuation) {
                    return ((InitialLoadEffect) (Object) create((CoroutineScope) scope, (Continuation) continuation))
                            .invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                                        ResultKt.throwOnFailure(result);
                    ContactViewModel model = viewModel;
                    // Reads the flows' current values directly, at the moment the effect runs,
                    // rather than the collected state.
                    ContactFormBannerState state = model.getFormState().getValue();
                    ContactFormEntries currentEntries = model.getPageState().getValue();
                    // Loads the contact data only while nothing has been loaded or entered yet.
                    if (Intrinsics.areEqual(state, ContactFormBannerState.DEFAULT)
                            && Intrinsics.areEqual(currentEntries, ContactFormEntries.DEFAULT)) {
                        model.load();
                    }
                    return Unit.INSTANCE;
                }
            }
            // The key Boolean.TRUE never changes, so the load check runs once each time the screen
            // enters the composition, not on every recomposition.
            Effects.LaunchedEffect(Boolean.TRUE, new InitialLoadEffect(null), composerImpl);
            // Passed to BackHandler. It calls navigator.onClose first and then
            // viewModel.saveState.
            final class OnRefresh extends Lambda implements Function0 {
                public OnRefresh() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    navigator.onClose();
                    viewModel.saveState();
                    return Unit.INSTANCE;
                }
            }
            BackHandlerKt.BackHandler(null, new OnRefresh(), composerImpl, 0, 1);
            // Top bar column: the app bar, with its title from ContactFormLambdas and a back button
            // that captures navigator and viewModel, followed by a divider.
            final class TopBar extends Lambda implements Function2 {
                public TopBar() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer barComposer = (Composer) composerArg;
                    // Skips when bits 0 to 3 read 2 and the composer is skipping; the lambda
                    // itself captures only navigator and viewModel.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && barComposer.getSkipping()) {
                        barComposer.skipToGroupEnd();
                    } else {
                        // Column holding the app bar and a divider, built with the same node
                        // sequence as the form's columns.
                        barComposer.startReplaceableGroup(-483455358);
                        Modifier.Companion base = Modifier.Companion;
                        MeasurePolicy columnPolicy = ColumnMeasurePolicy.measurePolicy(Arrangement.INSTANCE.getTop(),
                                androidx.compose.ui.Alignment.Companion.getStart(), barComposer);
                        barComposer.startReplaceableGroup(-1323940314);
                        int keyHash = barComposer.getCompoundKeyHash();
                        CompositionLocalMap locals = barComposer.getCurrentCompositionLocalMap();
                        Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = ModifierNodeHelper.materializerOf(base);
                        if (!(barComposer.getApplier() instanceof Applier)) {
                            r0_2.C();
                            throw null;
                        }
                        barComposer.startReusableNode();
                        if (barComposer.getInserting()) {
                            barComposer.createNode(constructor);
                        } else {
                            barComposer.useNode();
                        }
                        app.state.o3_2.a(barComposer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        app.state.o3_2.a(barComposer, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (barComposer.getInserting() || !Intrinsics.areEqual(barComposer.rememberedValue(), keyHash)) {
                            android.support.v4.media.session.a_2.d(keyHash, barComposer, keyHash, setFactory);
                        }
                        ComposeHelpers.invokeContent(0, columnContent, app.state.p2_2.of(barComposer),
                                barComposer, 2058660585);
                        TopAppBar.INSTANCE.appBar(null, (Function2) ContactFormLambdas.contactMessageLambda, null,
                                ComposableLambdas.composableLambda(barComposer, 215605309,
                                new SendButtonComposable(navigator, viewModel)), null, null, null, null, barComposer, 3120, 245);
                        // The divider goes through g_2.h with Dimens.contentPadding(), the same
                        // call the form's outer column uses.
                        SmgDividerKt.SmgDivider(androidx.compose.foundation.layout.g_2.h(base, Dimens.contentPadding(), 0.0F,
                                2), barComposer, 0, 0);
                        // Closes the column: content group, node, key-hash group and column group.
                        barComposer.endReplaceableGroup();
                        barComposer.endNode();
                        barComposer.endReplaceableGroup();
                        barComposer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Content lambda: receives PaddingValues from y5_2.b, reads the three collected states
            // when it runs and composes ContactForm inside a box. The entries and the loading flag
            // are read only here, so their changes rerun this lambda.
            final class ContactScreenContent extends Lambda implements Function3 {
                public ContactScreenContent() {
                    super(3);
                }

                @Override
                public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
                    PaddingValues padding = (PaddingValues) paddingArg;
                    Composer contentComposer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(padding, "it");
                    // padding is compared with its previous value when the caller left its slot
                    // unknown; the body is skipped when the masked word equals 18 and the composer
                    // is skipping.
                    if ((((intValue & 0xe) == 0 ? intValue | (contentComposer.changed(padding) ? 4 : 2) : intValue)
                            & 0x5b) == 18 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        // Only ContactBridge.topPadding(padding) is used from the scaffold insets.
                        Modifier paddedModifier = androidx.compose.foundation.layout.g_2.j(
                                Modifier.Companion, 0.0F, ContactBridge.topPadding(padding), 0.0F, 0.0F, 13);
                        // Box aligned top-start; of the insets only the top one is applied.
                        contentComposer.startReplaceableGroup(733328855);
                        Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
                        boolean defaultExtended = false;
                        MeasurePolicy boxPolicy = BoxMeasure.create(topStart, false, contentComposer);
                        contentComposer.startReplaceableGroup(-1323940314);
                        int keyHash = contentComposer.getCompoundKeyHash();
                        CompositionLocalMap locals = contentComposer.getCurrentCompositionLocalMap();
                        Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = ModifierNodeHelper.materializerOf(paddedModifier);
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            r0_2.C();
                            throw null;
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(constructor);
                        } else {
                            contentComposer.useNode();
                        }
                        app.state.o3_2.a(contentComposer, boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        app.state.o3_2.a(contentComposer, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (contentComposer.getInserting()
                                || !Intrinsics.areEqual(contentComposer.rememberedValue(), keyHash)) {
                            android.support.v4.media.session.a_2.d(keyHash, contentComposer, keyHash, setFactory);
                        }
                        ComposeHelpers.invokeContent(0, boxContent, app.state.p2_2.of(contentComposer),
                                contentComposer, 2058660585);
                        // While the entries state is still null, a fresh ContactFormEntries(0) is
                        // composed instead, so ContactForm's non-null check on entries passes.
                        ContactFormEntries currentEntries = (ContactFormEntries) ((State) entriesState).getValue();
                        ContactFormEntries formEntries = currentEntries == null ? new ContactFormEntries(0)
                                : currentEntries;
                        State<ContactFormBannerState> state = (State) screenState;
                        // screenState is read three times, for banner, isExtended and errorBanner;
                        // a null state gives no banner, extended false and no error banner.
                        ContactFormBannerState bannerState = state.getValue();
                        ContactBanner banner = bannerState != null ? bannerState.banner : null;
                        ContactFormBannerState extendedState = state.getValue();
                        boolean extended = extendedState != null ? extendedState.isExtended : defaultExtended;
                        boolean booleanValue = (Boolean) ((State) sendEnabledState).getValue();
                        ContactFormBannerState errorState = state.getValue();
                        ContactViewModel model;
                        // All four callbacks wrap the same viewModel: FieldValueUpdater as
                        // onFormUpdate, FieldErrorUpdater as onFormFocusChanged, SubmitAction as
                        // onSendClicked and ClearErrorsAction as onClosedClick. Each is a new
                        // object on every run, so ContactForm's changedInstance test reports them
                        // as changed every time.
                        ContactScreenKt.ContactForm(formEntries, banner,
                                errorState != null ? errorState.errorBanner : null, extended, booleanValue,
                                new FieldValueUpdater(model = viewModel), new FieldErrorUpdater(model),
                                new SubmitAction(model), new ClearErrorsAction(model), contentComposer, 8);
                        o1_2.g(contentComposer);
                    }
                    return Unit.INSTANCE;
                }
            }
            // y5_2.b receives TopBar and ContactScreenContent, each wrapped by composableLambda
            // under its own fixed key, plus flag words.
            n1.y5_2.b(null, ComposableLambdas.composableLambda(composerImpl, 855989198, new TopBar()), null,
                    null, null, 0, 0L, 0L, null,
                    ComposableLambdas.composableLambda(composerImpl, 137186841, new ContactScreenContent()),
                    composerImpl, 805306416, 509);
        }
        // When a scope is returned, ContactScreenRecompose is registered to rerun ContactScreen
        // with the same navigator.
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            final class ContactScreenRecompose extends Lambda implements Function2 {
                public ContactScreenRecompose() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer recomposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ContactScreenKt.ContactScreen(navigator, recomposer, updatedFlags);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new ContactScreenRecompose());
        }
    }

    // Shows an error icon when the field has a validation error.
    public static final void FormFieldError(int changed, Composer composer, String error) {
        // Own restart group; only error is compared, giving 4 or 2 in bits 1 to 3 when the caller
        // left that slot unknown.
        Composer composerImpl = composer.startRestartGroup(-21432387);
        if ((((changed & 0xe) == 0 ? (composerImpl.changed(error) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else if ((error != null && error.length() != 0 ? 0 : 1) == 0) {
            // Null and "" both make the test yield 1, so only a non-empty message such as
            // "Required" reaches the icon. The icon's content description is the
            // ContactForm_InputField_error string, not the error text itself.
            TextHelper.icon(PainterProvider.painterResource(R.drawable.ic_exclamation_circle, composerImpl),
                    StringResources.getStringFromContext(R.string.ContactForm_InputField_error, composerImpl), null,
                    0L, composerImpl, 0, 12);
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            // ErrorMessageComposable is registered with error and the original changed value for
            // reruns.
            scopeUpdater.updateScope(new ErrorMessageComposable(error, changed));
        }
    }
}

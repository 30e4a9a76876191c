/*
 * Builds the note editor screen. NoteScreen gets a NoteViewModel from the current
 * ViewModelStoreOwner through a Hilt factory, gives it the navigator and starts one load of the
 * note. It then passes a top bar slot and a content slot to y5_2.b. The content reads the
 * collected uiState to show a character counter, the text field, a status hint and a lazy list
 * built by NoteListContent. A remembered boolean state links UnsavedChangesCheck in the top bar to
 * ConfirmDialog: dismissing the dialog clears the flag, and confirming clears it and also
 * navigates back.
 */
package app.favourite.presentation;

import sdk.util.b2_2;


import app.theme.SmgDimens;

import app.layout.LayoutUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.text.KeyboardOptions;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.ButtonKt;
import n1.y5_2;

import kotlin.ResultKt;
import kotlin.Unit;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import favourite.ui.NoteUiState;

import app.text.TextComposables;

import kotlin.coroutines.Continuation;

import app.detail.NoteNavigator;

import app.ui.TextField;
import res.ColorResources;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.ui.appbar.TopAppBar;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

public final class NoteScreenKt {
    /**
     * Must run inside a composition that provides a ViewModelStoreOwner, otherwise it throws
     * IllegalStateException. The body is a restart group, so the runtime can re-run only this
     * function through the Restart lambda registered at the end.
     */
    public static final void NoteScreen(NoteNavigator navigator, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Composer group = composer.startRestartGroup(872616043);
        // When the caller gives no flag for navigator (bits 0xe clear), group.changed picks 4 if
        // it differs and 2 if not. With changed 0 and the same navigator the value is 2, and 2 &
        // 0xb is 2, so the call is skipped. A restart passes changed | 1, which gives 3, so the
        // body always runs.
        if ((((changed & 0xe) == 0 ? (group.changed(navigator) ? 4 : 2) | changed : changed) & 0xb) == 2 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            // On first composition the slot holds Composer.Companion.getEmpty(), so a
            // MutableInteractionSource is created once and stored. Later recompositions read back
            // the same instance.
            group.startReplaceableGroup(-492369756);
            Object remembered = group.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            Object source = remembered;
            if (remembered == empty) {
                source = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                group.updateRememberedValue(source);
            }
            group.endReplaceableGroup();
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) source;
            group.startReplaceableGroup(1890788296);
            androidx.lifecycle.ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(group, 6);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString());
            }
            // The factory creates the view model through Hilt for this owner, and extras supply
            // the owner's default creation data.
            androidx.lifecycle.ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, group, 8);
            group.startReplaceableGroup(1729797275);
            // Owners that supply default creation extras pass them on; any other owner falls back
            // to empty extras.
            androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                    ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            // Returns the NoteViewModel kept by this owner, so every recomposition works with the
            // same view model while the owner lives.
            NoteViewModel viewModel = (NoteViewModel) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(NoteViewModel.class, owner,
                    null, factory, extras, group, 0, 0);
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            // Reassigned on each composition that is not skipped, so the view model navigates with
            // the latest navigator passed in.
            viewModel.navigator = navigator;
            // Remembered dialog flag, false at first. UnsavedChangesCheck sets it to true, while
            // HideDialog and DiscardAndClose set it back to false.
            group.startReplaceableGroup(-492369756);
            Object dialogSlot = group.rememberedValue();
            if (dialogSlot == empty) {
                dialogSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                group.updateRememberedValue(dialogSlot);
            }
            group.endReplaceableGroup();
            MutableState showDiscardDialog = (MutableState) dialogSlot;
            // Converts the uiState flow into State. TopBar and Content read it through noteState,
            // so each emission recomposes those readers.
            State noteState = SnapshotStateKt.collectAsState(viewModel.uiState, EmptyCoroutineContext.INSTANCE, group, 0, 0);
            // Suspend body run by the LaunchedEffect below. It does not load the note itself: it
            // launches NoteViewModelLoadCoroutine on the scope returned by p_2.k(model) and
            // returns at once. That job belongs to that scope, not to the effect's.
            @DebugMetadata(c = "group.swissmarketplace.favourite.presentation.NoteScreenKt$NoteScreen$1", f = "NoteScreen.kt", l = {}, m = "invokeSuspend")
            final class LoadNote extends SuspendLambda implements Function2<Object, Object, Object> {
                public LoadNote(Continuation<? super LoadNote> continuation) {
                    super(2, (Continuation) continuation);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                    return (Continuation<Unit>) (Continuation) new LoadNote((Continuation) continuation);
                }

                @Override
                public final Object invoke(Object scope, Object continuation) {
                    return ((LoadNote) (Object) create((CoroutineScope) scope, (Continuation) continuation))
                            .invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Rethrows if the coroutine was resumed with a failure, before any launch
                    // happens.
                    ResultKt.throwOnFailure(result);
                    NoteViewModel model = viewModel;
                    model.getClass();
                    kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.widget.p_2.k(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NoteViewModelLoadCoroutine(model, null));
                    return Unit.INSTANCE;
                }
            }
            // The key Boolean.TRUE never changes, so the load starts once when NoteScreen enters
            // composition, not on every recomposition.
            app.state.Effects.LaunchedEffect(Boolean.TRUE, new LoadNote(null), group);
            // Top bar slot. It passes the editor title, a NoteBottomSheetContent and a
            // DoneButtonContent to appBarStyled, each built through x1.b_2.b with its own fixed
            // integer key.
            final class TopBar extends Lambda implements Function2 {
                public TopBar() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer barComposer = (Composer) composerArg;
                    // Skips while the masked flags equal 2 and the composer can skip; otherwise
                    // the bar and both slots are rebuilt.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && barComposer.getSkipping()) {
                        barComposer.skipToGroupEnd();
                    } else {
                        TopAppBar.INSTANCE.appBarStyled(null, (Function2) NotesComposables.notesEditorTitleLambda, null,
                                (Function2) x1.b_2.b(barComposer, -954674426,
                                        new NoteBottomSheetContent((State) noteState, navigator, showDiscardDialog)),
                                (Function3) x1.b_2.b(barComposer, 866557487, new DoneButtonContent(interactionSource, viewModel)),
                                null, null, null, barComposer, 27696, 229);
                    }
                    return Unit.INSTANCE;
                }
            }
            Object topBar = x1.b_2.b(group, 927532583, new TopBar());
            // Content slot given the padding from y5_2.b. It emits a box and a column inside it,
            // then the column's children in order: counter, text field, spacer, hint text and lazy
            // list.
            final class Content extends Lambda implements kotlin.jvm.functions.Function3 {
                public Content() {
                    super(3);
                }

                @Override
                public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
                    androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) paddingArg;
                    Composer slotComposer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(padding, "it");
                    // When padding has no flag, changed(padding) adds 4 or 2. For example,
                    // intValue 16 with unchanged padding gives 18, and 18 & 0x5b is 18, so the
                    // body is skipped. Changed padding gives 20 and redraws.
                    if ((((intValue & 0xe) == 0 ? intValue | (slotComposer.changed(padding) ? 4 : 2) : intValue) & 0x5b) == 18
                            && slotComposer.getSkipping()) {
                        slotComposer.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                        // Only the second offset, the top padding, is passed; the other three are 0,
                        // so only the top inset from padding is applied.
                        androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.g_2.j(modifier, 0.0F, androidx.compose.foundation.layout.g_2.top(padding), 0.0F,
                                0.0F, 13);
                        // Emits the box node. The steps are: start a reusable node, create it
                        // while inserting or reuse the existing one, then set the measure policy,
                        // the composition locals and the key hash. The end calls at the bottom
                        // close these groups and nodes in reverse order, and they must stay paired
                        // with these starts.
                        slotComposer.startReplaceableGroup(733328855);
                        androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
                        int emptyLength = 0;
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(topStart, false, slotComposer, 0);
                        slotComposer.startReplaceableGroup(-1323940314);
                        int boxKeyHash = slotComposer.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = slotComposer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = measure.ModifierNodeHelper.materializerOf(boxModifier);
                        if (!(slotComposer.getApplier() instanceof Applier)) {
                            androidx.fragment.app.r0_2.C();
                            throw null;
                        }
                        slotComposer.startReusableNode();
                        if (slotComposer.getInserting()) {
                            slotComposer.createNode(nodeConstructor);
                        } else {
                            slotComposer.useNode();
                        }
                        Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        o3_2.a(slotComposer, boxPolicy, setMeasurePolicy);
                        Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        o3_2.a(slotComposer, boxLocals, setLocals);
                        Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only when inserting or when the remembered value
                        // differs, so an unchanged node is not updated again.
                        if (slotComposer.getInserting() || !Intrinsics.areEqual(slotComposer.rememberedValue(), boxKeyHash)) {
                            android.support.v4.media.session.a_2.d(boxKeyHash, slotComposer, boxKeyHash, setKeyHash);
                        }
                        foundation.LayoutHelper.emitContent(0, boxContent, app.state.p2_2.of(slotComposer), slotComposer, 2058660585);
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.g_2.f(
                                androidx.compose.foundation.layout.i_2.d(androidx.compose.ui.Modifier.Companion), SmgDimens.getDimen16());
                        slotComposer.startReplaceableGroup(-483455358);
                        // Top arrangement with start alignment stacks the children downward from
                        // the left. The counter alone is moved to the end by align.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), slotComposer, 0);
                        slotComposer.startReplaceableGroup(-1323940314);
                        int columnKeyHash = slotComposer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = slotComposer.getCurrentCompositionLocalMap();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = measure.ModifierNodeHelper.materializerOf(columnModifier);
                        if (!(slotComposer.getApplier() instanceof Applier)) {
                            androidx.fragment.app.r0_2.C();
                            throw null;
                        }
                        slotComposer.startReusableNode();
                        if (slotComposer.getInserting()) {
                            slotComposer.createNode(nodeConstructor);
                        } else {
                            slotComposer.useNode();
                        }
                        o3_2.a(slotComposer, columnPolicy, setMeasurePolicy);
                        o3_2.a(slotComposer, columnLocals, setLocals);
                        if (slotComposer.getInserting()
                                || !Intrinsics.areEqual(slotComposer.rememberedValue(), columnKeyHash)) {
                            android.support.v4.media.session.a_2.d(columnKeyHash, slotComposer, columnKeyHash,
                                    setKeyHash);
                        }
                        foundation.LayoutHelper.emitContent(0, columnContent, app.state.p2_2.of(slotComposer), slotComposer, 2058660585);
                        TextComposables texts = TextComposables.INSTANCE;
                        State<NoteUiState> state = (State) noteState;
                        // A null note counts as length 0 through emptyLength. For example, "hello"
                        // shows "5 / 500", and 501 characters shows "501 / 500" in the error
                        // colour, because NoteTextChangeHandler then sets errorMessage.
                        String currentText = state.getValue().note;
                        String counter = (currentText != null ? currentText.length() : emptyLength) + " / 500";
                        androidx.compose.ui.Alignment.Horizontal end = androidx.compose.ui.Alignment.Companion.getEnd();
                        androidx.compose.ui.Modifier element = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.align(modifier, end);
                        long counterColor;
                        // Each colour branch has its own replaceable group with a distinct key, so
                        // switching between the error and normal colours keeps the slot table
                        // consistent.
                        if (state.getValue().errorMessage != null) {
                            slotComposer.startReplaceableGroup(-347289013);
                            counterColor = ColorResources.colorResource(ch.quaravik.mobile.R.color.error, slotComposer);
                            slotComposer.endReplaceableGroup();
                        } else {
                            slotComposer.startReplaceableGroup(-347288898);
                            counterColor = ColorResources.colorResource(ch.quaravik.mobile.R.color.textPrimary, slotComposer);
                            slotComposer.endReplaceableGroup();
                        }
                        texts.StyledCaption(counter, element, 0, null, counterColor, null, 0, 0, 0, false, slotComposer,
                                0, 0, 1004);
                        TextField textField = TextField.INSTANCE;
                        String noteText = state.getValue().note;
                        // Null becomes "", which matches the 0 shown in the counter.
                        String value = noteText == null ? "" : noteText;
                        String placeholder = LayoutUtils.stringResource(
                                ch.quaravik.mobile.R.string.Notes_Editor_placeholder, slotComposer);
                        String error = state.getValue().errorMessage;
                        // Sentence capitalisation; the other options keep their defaults.
                        KeyboardOptions keyboardOptions = NoteKeyboard.sentenceKeyboardOptions();
                        NoteViewModel model;
                        // Each edit goes to NoteTextChangeHandler, which writes the view model
                        // state. The new text comes back through noteState on the next
                        // recomposition, so the field shows what the state holds. The view model
                        // is stored in model here and reused for NoteListContent.
                        textField.Content(value, androidx.compose.foundation.layout.i_2.f(modifier), false, false,
                                false, placeholder, null, null, error, null, keyboardOptions, null, false, 5, 5, null,
                                new NoteTextChangeHandler(model = viewModel), slotComposer, 48, 28032, 35548);
                        b2_2.a(androidx.compose.foundation.layout.i_2.g(modifier, 36), slotComposer);
                        texts.StyledText(LayoutUtils.stringResource(
                                ch.quaravik.mobile.R.string.Notes_Editor_adjustStatus, slotComposer), null, 0, null, 0L,
                                null, 0, 0, 0, false, slotComposer, 0, 0, 1022);
                        // The list gets the same collected state and view model, so its rows stay
                        // in step with the text and errors shown above.
                        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(androidx.compose.foundation.layout.g_2.j(modifier, 0.0F, SmgDimens.getDimen16(), 0.0F,
                                0.0F, 13), null, null, false, null, null, null, false, new NoteListContent(state, model),
                                slotComposer, 0, 254);
                        // Closes the column's groups and node, then the box's, in the reverse of
                        // the order they were started.
                        slotComposer.endReplaceableGroup();
                        slotComposer.endNode();
                        slotComposer.endReplaceableGroup();
                        slotComposer.endReplaceableGroup();
                        slotComposer.endReplaceableGroup();
                        slotComposer.endNode();
                        slotComposer.endReplaceableGroup();
                        slotComposer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }
            }
            Object content = x1.b_2.b(group, -662814148, new Content());
            MutableState dialogVisible = showDiscardDialog;
            y5_2.b(null, (Function2) topBar, null, null, null, 0, 0L, 0L, null, (Function3) content, group, 805306416, 509);
            // ConfirmDialog is composed only while the flag is true. Setting it to false removes
            // the dialog on the next recomposition.
            if ((Boolean) dialogVisible.getValue()) {
                // The dismiss callback is remembered and rebuilt only when group.changed reports a
                // different dialogVisible object. ConfirmDialog then usually receives the same
                // instance and can skip.
                group.startReplaceableGroup(1157296644);
                boolean stateChanged = group.changed(dialogVisible);
                Object dismiss = group.rememberedValue();
                if (stateChanged || dismiss == empty) {
                    final class HideDialog extends Lambda implements Function0 {
                        public HideDialog() {
                            super(0);
                        }

                        @Override
                        public final Object invoke() {
                            Boolean hidden = Boolean.FALSE;
                            dialogVisible.setValue(hidden);
                            return Unit.INSTANCE;
                        }
                    }
                    dismiss = new HideDialog();
                    group.updateRememberedValue(dismiss);
                }
                group.endReplaceableGroup();
                // Hides the dialog before navigating back, so the flag is not left true if this
                // screen stays composed.
                final class DiscardAndClose extends Lambda implements Function0 {
                    public DiscardAndClose() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        Boolean hidden = Boolean.FALSE;
                        dialogVisible.setValue(hidden);
                        navigator.goBack();
                        return Unit.INSTANCE;
                    }
                }
                ConfirmDialog((Function0) dismiss, new DiscardAndClose(), group, 0);
            }
        }
        // If the group returns a scope, Restart is registered so the runtime can recompose
        // NoteScreen alone with the same navigator. It passes changed | 1 through o3_2.c.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int updatedFlags = o3_2.c(changed | 1);
                    NoteScreenKt.NoteScreen(navigator, restartComposer, updatedFlags);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Shows the discard-changes dialog through n1.c0_2.a with
     * NotesComposables.discardChangesLambda as its text. The confirm button runs onConfirm. Both
     * the dismiss button and the dialog's own dismiss request run onDismiss.
     */
    public static final void ConfirmDialog(Function0<Unit> onDismiss, Function0<Unit> onConfirm, Composer composer,
            int changed) {
        int dirty = changed;
        Composer group = composer.startRestartGroup(-270795368);
        // Bits 0xe track onDismiss and bits 0x70 track onConfirm; changedInstance gives 4 or 32 if
        // changed, and 2 or 16 if not. For example, changed 0 with both callbacks the same gives 2
        // | 16 = 18, and 18 & 0x5b is 18, so the dialog is skipped.
        if ((changed & 0xe) == 0) {
            dirty = (group.changedInstance(onDismiss) ? 4 : 2) | changed;
        }
        int flags = (changed & 0x70) == 0 ? dirty | (group.changedInstance(onConfirm) ? 32 : 16) : dirty;
        if ((flags & 0x5b) == 18 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            // The wrapper around onDismiss is rebuilt only when onDismiss changes; otherwise the
            // remembered instance is reused.
            group.startReplaceableGroup(1157296644);
            boolean dismissChanged = group.changed(onDismiss);
            Object dismissRequest = group.rememberedValue();
            if (dismissChanged || dismissRequest == Composer.Companion.getEmpty()) {
                final class DismissRequest extends Lambda implements Function0 {
                    public DismissRequest() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        onDismiss.invoke();
                        return Unit.INSTANCE;
                    }
                }
                dismissRequest = new DismissRequest();
                group.updateRememberedValue(dismissRequest);
            }
            group.endReplaceableGroup();
            final class ConfirmButton extends Lambda implements Function2 {
                public ConfirmButton() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer buttonComposer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && buttonComposer.getSkipping()) {
                        buttonComposer.skipToGroupEnd();
                    } else {
                        // Shifting flags right by 3 moves onConfirm's bits into the slot for
                        // TextButton's first parameter. For example, flags 18 gives 18 >> 3 = 2,
                        // and 2 & 0xe = 2, which reports the callback unchanged.
                        ButtonKt.TextButton(onConfirm, null, false, null, null, null, null, null, null,
                                (Function3) NotesComposables.discardButtonLambda, buttonComposer,
                                flags >> 3 & 0xe | 0x30000000, 510);
                    }
                    return Unit.INSTANCE;
                }
            }
            final class DismissButton extends Lambda implements Function2 {
                public DismissButton() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer buttonComposer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && buttonComposer.getSkipping()) {
                        buttonComposer.skipToGroupEnd();
                    } else {
                        // flags & 0xe keeps onDismiss's own bits unshifted, because onDismiss is
                        // already the first parameter. With flags 18 this gives 2.
                        ButtonKt.TextButton(onDismiss, null, false, null, null, null, null, null, null,
                                (Function3) NotesComposables.deleteCancelButtonLambda, buttonComposer,
                                flags & 0xe | 0x30000000, 510);
                    }
                    return Unit.INSTANCE;
                }
            }
            n1.c0_2.a((Function0) dismissRequest, (Function2) x1.b_2.b(group, -1257170864, new ConfirmButton()), null,
                    (Function2) x1.b_2.b(group, -582010738, new DismissButton()), null, null,
                    (Function2) NotesComposables.discardChangesLambda, null, 0L, 0L, 0L, 0L, 0.0F, null, group, 1575984, 0,
                    16308);
        }
        // As in NoteScreen, Restart recomposes ConfirmDialog alone with the same callbacks and
        // changed | 1 passed through o3_2.c.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int updatedFlags = o3_2.c(changed | 1);
                    NoteScreenKt.ConfirmDialog(onDismiss, onConfirm, restartComposer, updatedFlags);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }
}

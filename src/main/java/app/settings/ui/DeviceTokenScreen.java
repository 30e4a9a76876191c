/*
 * Composable screen that shows the string value of a view model's status flow under a heading,
 * with a copy button, below a top bar that has a title and a back button. It gets
 * NotificationsScreenViewModel from the current ViewModelStoreOwner through a Hilt factory. It
 * holds the State that m0_2.d returns for the status flow and reads the clipboard manager from its
 * composition local. y5_2.b receives ContentLambda for the top bar and BodyLambda for the body.
 * The body's text field and the copy action read that same State.
 */
package app.settings.ui;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.appcompat.widget.o1_2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.theme.Dimens;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import h1.m0_2;
import kotlin.jvm.functions.Function2;
import n1.y5_2;
import kotlin.Unit;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.text.TextComposables;
import androidx.compose.ui.layout.MeasurePolicy;
import v2.r_2;
import app.ui.appbar.TopAppBar;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

public final class DeviceTokenScreen {
    public static final void DeviceTokenScreen(NavigationAction navigator, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        // Opens a restart group that is closed by endRestartGroup below. That call's scope is how
        // Compose re-runs this function on its own.
        Composer composerImpl = parentComposer.startRestartGroup(-696543816);
        // If the caller supplied no bits for navigator (changed & 14 is 0), they are derived: 4 if
        // composer.changed(navigator) reports a new value, otherwise 2. For example, with changed
        // 0 and the same navigator the flags are 2, and 2 & 11 is 2, so the body is skipped when
        // the composer is skipping. A new navigator gives 4, and the body runs.
        if ((((changed & 14) == 0 ? (composerImpl.changed(navigator) ? 4 : 2) | changed : changed) & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceableGroup(1890788296);
            // The view model needs a store owner from the composition. Without one, the screen
            // fails at once with IllegalStateException rather than creating an unscoped instance.
            ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            androidx.lifecycle.ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 8);
            composerImpl.startReplaceableGroup(1729797275);
            // Uses the owner's default creation extras when it offers them, else the empty extras,
            // so the Hilt factory sees any arguments the owner carries.
            CreationExtras defaultViewModelCreationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // Looked up in the owner's ViewModelStore, so recompositions and restarts receive the
            // same instance for as long as the store keeps it.
            NotificationsScreenViewModel viewModel = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(NotificationsScreenViewModel.class, owner, null, factory, defaultViewModelCreationExtras, composerImpl, 4168, 0);
            composerImpl.endReplaceableGroup();
            // Closes the two replaceable groups opened above, the inner one first; the counts must
            // match or the composer's group structure breaks.
            composerImpl.endReplaceableGroup();
            ClipboardManager clipboard = (ClipboardManager) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalClipboardManager());
            // This State is captured by BodyLambda and, through it, by the copy button. The screen
            // recomposes when the flow emits.
            State statusState = m0_2.d(viewModel.getStatusFlow(), composerImpl);
            // Top bar content. It captures navigator so the back button built by
            // SettingsTopBarContent can navigate back.
            final class ContentLambda extends Lambda implements Function2 {
                public ContentLambda() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Passes the shared notificationsTitle lambda as the title and a keyed
                        // SettingsTopBarContent wrapper carrying navigator.
                        TopAppBar.INSTANCE.appBarStyled(null, (Function2) SettingsScreenContent.notificationsTitle, null, x1.b_2.b(composer, 579451381, new SettingsTopBarContent(navigator)), null, null, null, null, composer, 3120, 245);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Body content. It receives the padding that y5_2.b supplies, so the column starts
            // below the top bar.
            final class BodyLambda extends Lambda implements Function3 {
                public BodyLambda() {
                    super(3);
                }

                @Override // cx.n_2
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) obj;
                    Composer composer = (Composer) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(padding, "padding");
                    // As in the outer check, missing bits for padding are derived from
                    // composer.changed(padding). The body is skipped only when the masked flags
                    // equal 18 and the composer is skipping.
                    if ((((changedFlags & 14) == 0 ? changedFlags | (composer.changed(padding) ? 4 : 2) : changedFlags) & 91) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                        float topPadding = androidx.compose.foundation.layout.PaddingTops.top(padding);
                        // Horizontal padding comes from Dimens.getScreenPadding() and top padding
                        // from the scaffold, while bottom padding is 0.0f.
                        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.g_2.j(companion, Dimens.getScreenPadding(), topPadding, Dimens.getScreenPadding(), 0.0f, 8);
                        composer.startReplaceableGroup(-483455358);
                        // The column stacks its children from the top, aligned to the start edge.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = r_2.b(modifier);
                        // A layout node can only be emitted when the composer's applier is an
                        // Applier; otherwise r0_2.C() is called instead.
                        if (!(composer.getApplier() instanceof Applier)) {
                            r0_2.C();
                            throw null;
                        }
                        composer.startReusableNode();
                        // On first composition the node is created with the ComposeUiNode
                        // constructor; later passes reuse the existing node.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        o3_2.a(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        o3_2.a(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The compound key hash is written to the node only when inserting or when
                        // it differs from the remembered value.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            android.support.v4.media.session.a_2.d(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        g0.g_2.c(0, materializer, app.state.p2_2.of(composer), composer, 2058660585);
                        // Heading text from the settings_device_token string resource, placed
                        // above the field.
                        TextComposables.INSTANCE.StyledBody(androidx.compose.ui.res.StringResources_androidKt.stringResource(ch.quaravik.mobile.R.string.settings_device_token, composer, 0), null, 0, null, 0L, null, 0, 0, 0, false, composer, 0, 0, 1022);
                        State<String> tokenState = (State) statusState;
                        String value = tokenState.getValue();
                        // A null status value is shown as an empty string. The trailing slot gets
                        // CopyTokenButtonContent with the same State and clipboard, so the field
                        // and the copy action stay in step.
                        app.ui.TextField.INSTANCE.Content(value == null ? "" : value, null, false, false, true, null, null, x1.b_2.b(composer, -1342221067, new CopyTokenButtonContent(tokenState, clipboard)), null, null, null, null, false, 0, 0, null, null, composer, 12607488, 0, 130926);
                        // Called after the column's children, matching the groups opened for the
                        // column above.
                        o1_2.g(composer);
                    }
                    return Unit.INSTANCE;
                }
            }
            // The top bar and body lambdas are wrapped by x1.b_2.b with fixed keys, so
            // recomposition keeps their identity.
            y5_2.b(null, x1.b_2.b(composerImpl, -1064574340, new ContentLambda()), null, null, null, 0, 0L, 0L, null, x1.b_2.b(composerImpl, -1236415673, new BodyLambda()), composerImpl, 805306416, 509);
        }
        // A null scope means nothing read here can trigger a restart, so no update lambda is
        // registered.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restarts this composable with the same arguments.
            final class UpdateLambda extends Lambda implements Function2 {
                public UpdateLambda() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Re-invokes with the captured navigator and the original changed value with
                    // its lowest bit set, passed through o3_2.c.
                    DeviceTokenScreen.DeviceTokenScreen(navigator, composer, o3_2.c(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new UpdateLambda());
        }
    }
}

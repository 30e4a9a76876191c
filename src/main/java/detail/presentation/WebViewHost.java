/*
 * Composes a full-screen web page for a URL beneath a back app bar. WebViewScreen records whether
 * navigator and url changed, skips when neither did, and otherwise lays out a column holding the
 * app bar, an Accompanist WebView with JavaScript enabled, and a spacer shown until loading
 * finishes. The WebViewState is remembered across recompositions and is given the current url on
 * each pass, and a restart block re-runs the screen with the same arguments when Compose requests
 * it.
 */
package detail.presentation;

import android.annotation.SuppressLint;
import android.webkit.WebView;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

import com.google.accompanist.web.LoadingState;
import com.google.accompanist.web.WebContent;
import com.google.accompanist.web.WebViewKt;
import com.google.accompanist.web.WebViewState;

import java.util.Map;

import app.ui.appbar.TopAppBar;
import app.ui.components.Spacers;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.state.o3_2;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

public final class WebViewHost {

    /**
     * Shared settings callback reached through INSTANCE; the WebView calls it with the WebView it
     * creates, and it turns on JavaScript there.
     */
    public static final class WebViewSettings extends Lambda implements Function1 {
        public static final WebViewSettings INSTANCE = new WebViewSettings();

        public WebViewSettings() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            WebView webView = (WebView) obj;
            Intrinsics.checkNotNullParameter(webView, "it");
            webView.getSettings().setJavaScriptEnabled(true);
            return Unit.INSTANCE;
        }
    }

    /**
     * navigator is checked as non-null, while a null url only opens and closes the restart group
     * and draws nothing; changed carries the caller's change bits for both parameters.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static final void WebViewScreen(WebViewContract navigator, String url, androidx.compose.runtime.Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        // Every path, including the skip and null-url paths, reaches endRestartGroup at the end,
        // which keeps this group balanced.
        androidx.compose.runtime.Composer startRestartGroup = composer.startRestartGroup(-1717907645);
        // When the caller left the navigator bits unset, the composer is asked whether navigator
        // changed and the answer is merged into dirty; url is handled the same way inside the next
        // condition.
        if ((changed & 0xe) == 0) {
            dirty = (startRestartGroup.changed(navigator) ? 4 : 2) | changed;
        }
        // When neither argument changed and the composer allows skipping, the whole body is
        // skipped and the previous UI stays.
        if ((((changed & 0x70) == 0 ? dirty | (startRestartGroup.changed(url) ? 32 : 16) : dirty) & 0x5b) == 18
                && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else if (url != null) {
            startRestartGroup.startReplaceableGroup(1238013775);
            Map<String, String> headers = MapsKt.emptyMap();
            startRestartGroup.startReplaceableGroup(400020825);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The state is created only while the remembered slot is empty, so later passes keep
            // the same WebViewState.
            if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new WebViewState(new WebContent.Url(url, headers));
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            WebViewState webViewState = (WebViewState) rememberedValue;
            startRestartGroup.endReplaceableGroup();
            WebContent.Url content = new WebContent.Url(url, headers);
            webViewState.getClass();
            // Content is reset on every pass to a fresh Url with the current url and empty
            // headers, so a new url reaches the state remembered for the old one.
            webViewState.setContent(content);
            startRestartGroup.endReplaceableGroup();
            // One fillMaxSize modifier is shared by the column and the WebView.
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            startRestartGroup.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int compoundKeyHash = startRestartGroup.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localScope = startRestartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierContent = LayoutKt.modifierMaterializerOf(fillMaxSize);
            // Node creation requires the composer's applier to be an Applier; otherwise the branch
            // ends in throw null before any node exists.
            if (!(startRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.fragment.app.r0_2.C();
                throw null;
            }
            startRestartGroup.startReusableNode();
            // A new layout node is created while inserting, and on later passes the existing node
            // is reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            o3_2.a(startRestartGroup, columnMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            o3_2.a(startRestartGroup, localScope, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key-hash setter runs only on insertion or when the remembered value differs from
            // compoundKeyHash.
            if (startRestartGroup.getInserting() || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), compoundKeyHash)) {
                oh.g_2.c(compoundKeyHash, startRestartGroup, compoundKeyHash, setCompositeKeyHash);
            }
            modifierContent.invoke(app.state.p2_2.of(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            // Back handler for the app bar; each time it fires, it calls navigateBack on the
            // captured navigator.
            final class BackAction extends Lambda implements Function0 {
                public BackAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    navigator.navigateBack();
                    return Unit.INSTANCE;
                }
            }
            TopAppBar.INSTANCE.appBar(null, null, new BackAction(), null, null, null, null, null, startRestartGroup, 0, 251);
            // The WebView gets WebViewSettings.INSTANCE as its setup callback, so the WebView it
            // creates has JavaScript enabled.
            WebViewKt.WebView(webViewState, fillMaxSize, false, null, WebViewSettings.INSTANCE, null, null, null, null,
                    startRestartGroup, 24624, 492);
            startRestartGroup.startReplaceableGroup(-1047103236);
            // Until the loading state is Finished, a horizontally centred spacer is placed below
            // the WebView; it drops out on the first pass after loading finishes.
            if (!(webViewState.getLoadingState() instanceof LoadingState.Finished)) {
                Spacers.INSTANCE.spacer(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, alignment), 0.0F, 0.0F, 0L, startRestartGroup, 0, 14);
            }
            com.mbridge.msdk.dycreator.baseview.a_2.c(startRestartGroup, false, false, true, false);
            startRestartGroup.endReplaceableGroup();
        }
        // A restart block is registered only when endRestartGroup returns a scope.
        androidx.compose.runtime.ScopeUpdateScope composeContent = startRestartGroup.endRestartGroup();
        if (composeContent != null) {
            // Recomposes this screen with the same arguments.
            final class RestartBlock extends Lambda implements Function2 {
                public RestartBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) o1;
                    ((Number) o2).intValue();
                    // The restart reuses the same navigator and url and the original changed value
                    // with its lowest bit set, passed through o3_2.c.
                    int updatedChanged = o3_2.c(changed | 1);
                    WebViewHost.WebViewScreen(navigator, url, restartComposer, updatedChanged);
                    return Unit.INSTANCE;
                }
            }
            composeContent.updateScope(new RestartBlock());
        }
    }
}

/*
 * Draws a full-width background box holding one row of contact buttons, chosen from a list of
 * ContactType values. ContactButtons builds the Compose node tree by hand. A restart group wraps
 * everything. Each layout node is opened with startReusableNode, created on first insertion or
 * reused afterwards, and then given its measure policy, composition locals and key hash before its
 * children run. When the scope can restart, a Recompose lambda re-enters ContactButtons with the
 * same captured arguments.
 */
package detail;

import sdk.util.b2_2;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import android.content.Context;

import androidx.compose.ui.platform.v0_2;
import androidx.fragment.app.r0_2;

import app.ui.button.ButtonStyles;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import app.theme.Dimens;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ContactButtonsKt {
    /**
     * types decides which buttons appear. Duplicates make no difference, because only contains and
     * containsAll read it, and an empty list leaves an empty row inside the box. changed carries
     * Compose's per-parameter change bits, which are forwarded to the buttons.
     */
    public static final void ContactButtons(List<? extends ContactType> types, Function0<kotlin.Unit> onCallClick,
            Function0<kotlin.Unit> onMessageClick, androidx.compose.runtime.Composer composer, int changed) {
        dx.k_2.h(types, "types");
        dx.k_2.h(onCallClick, "onCallClick");
        dx.k_2.h(onMessageClick, "onMessageClick");
        // Every start call from here on must be closed in matching order before endRestartGroup.
        // The fixed integer keys identify each group across recompositions, so changing one makes
        // Compose treat the content as new.
        androidx.compose.runtime.Composer restartGroup = composer.startRestartGroup(2044896213);
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.c_2.c(androidx.compose.foundation.layout.i_2.f(modifierCompanion),
                b3.b_2.a(ch.quaravik.mobile.R.color.background, restartGroup));
        restartGroup.startReplaceableGroup(733328855);
        androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
        Integer zero = 0;
        // The box aligns its content to the top start, and the false argument keeps it from
        // propagating minimum constraints to children.
        androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(topStart, false, restartGroup, 0);
        restartGroup.startReplaceableGroup(-1323940314);
        int boxHash = restartGroup.getCompoundKeyHash();
        CompositionLocalMap boxLocals = restartGroup.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = v2.r_2.b(boxModifier);
        androidx.compose.runtime.Applier applier = restartGroup.getApplier();
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            r0_2.C();
            throw null;
        }
        // A new layout node is built from nodeFactory only while inserting, on first composition.
        // On later passes the existing node is reused, and the calls that follow refresh its
        // properties instead of recreating it.
        restartGroup.startReusableNode();
        if (restartGroup.getInserting()) {
            restartGroup.createNode(nodeFactory);
        } else {
            restartGroup.useNode();
        }
        Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
        o3_2.a(restartGroup, boxMeasurePolicy, setMeasurePolicy);
        Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        o3_2.a(restartGroup, boxLocals, setLocals);
        Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash step runs only when inserting or when the remembered value no longer equals
        // boxHash, so an unchanged node skips it.
        if (restartGroup.getInserting() || !dx.k_2.c(restartGroup.rememberedValue(), boxHash)) {
            oh.g_2.c(boxHash, restartGroup, boxHash, setHash);
        }
        boxContent.invoke(app.state.p2_2.of(restartGroup), restartGroup, zero);
        restartGroup.startReplaceableGroup(2058660585);
        // The row's modifier uses Dimens.spacing(), and its measure policy arranges children from
        // the start with top alignment.
        androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.layout.i_2.f(modifierCompanion), Dimens.spacing());
        restartGroup.startReplaceableGroup(693286680);
        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), restartGroup, 0);
        restartGroup.startReplaceableGroup(-1323940314);
        int rowHash = restartGroup.getCompoundKeyHash();
        CompositionLocalMap rowLocals = restartGroup.getCurrentCompositionLocalMap();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = v2.r_2.b(rowModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            r0_2.C();
            throw null;
        }
        // This is the same create-or-reuse step as for the box, now for the row node, sharing the
        // box's nodeFactory and setter functions.
        restartGroup.startReusableNode();
        if (restartGroup.getInserting()) {
            restartGroup.createNode(nodeFactory);
        } else {
            restartGroup.useNode();
        }
        o3_2.a(restartGroup, rowMeasurePolicy, setMeasurePolicy);
        o3_2.a(restartGroup, rowLocals, setLocals);
        if (restartGroup.getInserting() || !dx.k_2.c(restartGroup.rememberedValue(), rowHash)) {
            oh.g_2.c(rowHash, restartGroup, rowHash, setHash);
        }
        rowContent.invoke(app.state.p2_2.of(restartGroup), restartGroup, zero);
        restartGroup.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        restartGroup.startReplaceableGroup(-1358609083);
        ContactType call = ContactType.Call;
        // Call is checked before Email, so whenever both are listed the call button precedes the
        // message button, whatever their order in types.
        if (types.contains(call)) {
            ButtonStyles buttonStyles = ButtonStyles.instance;
            // Both buttons get the same rowScope.weight(modifierCompanion, 1.0F, true), so when both
            // are present they are sized alike.
            androidx.compose.ui.Modifier callModifier = rowScope.weight(modifierCompanion, 1.0F, true);
            // The label comes from Android resources through the Context taken from the
            // composition, so it follows the device's resource configuration.
            String string = ((Context) restartGroup.consume(v0_2.b_5)).getString(ch.quaravik.mobile.R.string.detail_button_call);
            dx.k_2.g(string, "getString(Translation.detail_button_call)");
            // The flag word moves the 0x70 bits of changed, the change state of onCallClick, up by
            // 18 into 0x1c00000; for changed = 0x20 that gives 0x800000. The message button does
            // the same with the 0x380 bits shifted by 15, which reach the same slot.
            buttonStyles.FilledButton(string, callModifier, false, false, 0, ContactButtonLambdas.callIcon, null, onCallClick, restartGroup,
                    changed << 18 & 0x1c00000 | 0x30000 | ButtonStyles.gap << 24, 92);
        }
        restartGroup.endReplaceableGroup();
        restartGroup.startReplaceableGroup(-1358608511);
        ContactType[] bothTypes = new ContactType[2];
        ContactType email = ContactType.Email;
        bothTypes[0] = call;
        bothTypes[1] = email;
        // The b2_2.a call with a Dimens.spacing() modifier runs only when types holds both Call
        // and Email. For example, [Call] or [Email] alone skip it, while [Email, Call] runs it.
        if (types.containsAll((Collection) CollectionsKt.listOf(bothTypes))) {
            b2_2.a(androidx.compose.foundation.layout.i_2.r(modifierCompanion, Dimens.spacing()), restartGroup);
        }
        restartGroup.endReplaceableGroup();
        restartGroup.startReplaceableGroup(-2025866489);
        // Email maps to the message button: it uses the detail_button_message label and the
        // onMessageClick callback.
        if (types.contains(email)) {
            ButtonStyles buttonStyles = ButtonStyles.instance;
            androidx.compose.ui.Modifier messageModifier = rowScope.weight(modifierCompanion, 1.0F, true);
            String string = ((Context) restartGroup.consume(v0_2.b_5)).getString(ch.quaravik.mobile.R.string.detail_button_message);
            dx.k_2.g(string, "getString(Translation.detail_button_message)");
            buttonStyles.FilledButton(string, messageModifier, false, false, 0, ContactButtonLambdas.messageIcon, null, onMessageClick, restartGroup,
                    changed << 15 & 0x1c00000 | 0x30000 | ButtonStyles.gap << 24, 92);
        }
        com.mbridge.msdk.dycreator.baseview.a_2.c(restartGroup, false, false, true, false);
        com.mbridge.msdk.dycreator.baseview.a_2.c(restartGroup, false, false, true, false);
        restartGroup.endReplaceableGroup();
        // endRestartGroup returns null when nothing in this call can trigger a restart. Otherwise
        // the scope receives a lambda that runs ContactButtons again.
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            final class Recompose extends kotlin.jvm.internal.Lambda implements Function2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer nextComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Bit 0 of changed is set before o3_2.c processes it, and the types and
                    // callbacks captured from the first call are passed again unchanged.
                    int updatedChanged = o3_2.c(changed | 1);
                    Function0<kotlin.Unit> onCall = onCallClick;
                    Function0<kotlin.Unit> onMessage = onMessageClick;
                    ContactButtonsKt.ContactButtons(types, onCall, onMessage, nextComposer, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.updateScope(new Recompose());
        }
    }
}

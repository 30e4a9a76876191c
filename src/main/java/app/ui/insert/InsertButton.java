/*
 * Renders the insert entry card and registers itself for recomposition. render resolves the click
 * handler, defaulting to EmptyClickAction, and decides from the changed flags whether it can skip.
 * Otherwise it draws a CardSectionWithPadding whose content is InsertTenantFeatureBox.CONTENT.
 * Afterwards it installs a restart lambda that calls render again with the same click handler and
 * defaults mask.
 */
package app.ui.insert;

import sdk.util.q1_2;

import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.i_2;

import app.searchalert.ui.CardAssetSection;
import app.theme.SmgDimens;

import b3.b_2;


import kotlin.jvm.internal.Lambda;

import g1.f_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.state.o3_2;
import androidx.compose.runtime.ScopeUpdateScope;

public final class InsertButton {
   public static final void render(Function0<Unit> onClick, Composer composer, int changed, int defaults) {
      Composer restartComposer = composer.startRestartGroup(-833044982);
      // Bit 1 of defaults means the caller did not pass onClick.
      int useDefaultClick = defaults & 1;
      int dirty;
      if (useDefaultClick != 0) {
         // With no onClick supplied, both low bits of its slot (6) are set, so the missing
         // parameter never counts as changed.
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         // When the caller gave no state for the slot, the instance is compared with the
         // remembered one: 4 means it changed and 2 means it is the same. For example, changed = 0
         // with the same instance gives dirty = 2, and (2 & 11) == 2 allows skipping.
         dirty = (restartComposer.changedInstance(onClick) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((dirty & 11) == 2 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (useDefaultClick != 0) {
            onClick = EmptyClickAction.INSTANCE;
         }

         // The card gets a top padding of dimen28, the tenant background colour and the feature
         // box content. dirty << 3 & 112 moves onClick's bits into the callee's second-parameter
         // slot; for example, dirty 4 becomes 32.
         CardAssetSection.INSTANCE.CardSectionWithPadding(g_2.j(i_2.f(androidx.compose.ui.Modifier.Companion), 0.0F, SmgDimens.getDimen28(), 0.0F, 0.0F, 13), onClick,
               q1_2.p(b_2.a(ch.quaravik.mobile.R.color.insertTenant2TenantBackground, restartComposer), restartComposer),
               f_2.a(SmgDimens.getDimen8()), (kotlin.jvm.functions.Function2) InsertTenantFeatureBox.CONTENT, restartComposer,
               dirty << 3 & 112 | 24576, 0);
      }

      // A non-null scope means the group can be recomposed on its own, so it needs a way to call
      // render again.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         Function0 click = onClick;
         // Re-runs this composable when its scope is invalidated
         final class Restart extends Lambda implements Function2 {
            public Restart() {
               super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               Composer nextComposer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               // The original changed flags, with bit 1 set, and the same defaults mask are
               // replayed so the restart follows the same default-resolution path.
               int updatedChanged = o3_2.c(changed | 1);
               int defaultsMask = defaults;
               InsertButton.render(click, nextComposer, updatedChanged, defaultsMask);
               return kotlin.Unit.INSTANCE;
            }
         }
         scope.updateScope(new Restart());
      }
   }
}

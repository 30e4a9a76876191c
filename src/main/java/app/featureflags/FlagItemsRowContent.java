/*
 * Row content for an indexed lazy list. For each index, it renders the FeatureFlagItem at that
 * position through FeatureFlagsScreenKt.FeatureFlagItem, passing the $content callback along. It
 * records whether the scope and index changed and skips recomposing the row when neither did.
 */
package app.featureflags;

import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

public final class FlagItemsRowContent extends Lambda implements Function4 {
    public final Function2 $content;
    public final int $contentPaddingTop$inlined;
    public final List $items;

    public FlagItemsRowContent(int i, List list, Function2 function2) {
        super(4);
        this.$items = list;
        this.$content = function2;
        this.$contentPaddingTop$inlined = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        LazyItemScope itemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Record which of the scope and index changed so the row can be skipped otherwise.
        if ((intValue2 & 14) == 0) {
            i = (composer.changed(itemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        // An index change sets 32 and no change sets 16. Like the scope bits, these are only
        // computed when the caller left them clear.
        if ((intValue2 & 112) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        // Skips only when the masked flags equal 146, which is 2 (scope same) plus 16 (index same)
        // plus 128 from the incoming flags. For example, incoming 128 with nothing changed gives
        // 146 and skips while the composer is skipping.
        if ((i & 731) != 146 || !composer.getSkipping()) {
            // $items.get throws if the index is outside the list.
            FeatureFlagsScreenKt.FeatureFlagItem((FeatureFlagItem) this.$items.get(intValue), this.$content, composer, (((i & 14) >> 3) & 14) | (this.$contentPaddingTop$inlined & 112));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

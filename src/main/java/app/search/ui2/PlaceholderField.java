/*
 * Holds a tag, an Interval and a three-argument value callback for a filter field.
 * IntervalSliderKt.IntervalSlider takes it as its receiver and reads tag and interval. Its own
 * Content emits no UI in either branch: it only honours composer skipping and registers a restart
 * block that calls Content again.
 */
package app.search.ui2;

import app.filter.selection.FilterState;
import app.filter.selection.SliderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import app.state.o3_2;
import androidx.compose.runtime.ScopeUpdateScope;

import search.data.Filter;

public final class PlaceholderField implements PickerContent {
    public final String tag;
    public final Filter.Interval interval;
    public final Function3<String, SliderState, Boolean, Unit> onValueChange;

    public PlaceholderField(String tag, Filter.Interval interval,
                            Function3<? super String, ? super SliderState, ? super Boolean, Unit> onValueChange) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(interval, "interval");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        this.tag = tag;
        this.interval = interval;
        this.onValueChange = (Function3<String, SliderState, Boolean, Unit>) onValueChange;
    }

    @Override
    public final void Content(final FilterState state, Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(-1527798252);
        // The restart block passes changed|1, so a re-run from that block never takes this skip
        // path.
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartBlock extends Lambda implements Function2 {
                RestartBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object restartComposer, Object ignoredFlags) {
                    PlaceholderField.this.Content(state, (Composer) restartComposer, o3_2.c(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartBlock());
        }
    }

}

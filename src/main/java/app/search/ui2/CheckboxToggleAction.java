/*
 * Handles one chip toggle. It writes the new checked value for its value into the shared sorted
 * map and reports the resulting selection at once with false. It then replaces any pending delayed
 * report on the list's Handler with one that reports the same map with true after one second.
 */
package app.search.ui2;

import android.os.Handler;

import app.filter.selection.MultiChoiceSelection;
import app.filter.selection.MultiChoiceState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.SortedMap;
import java.util.TreeMap;

import kotlin.Unit;

public final class CheckboxToggleAction extends Lambda implements Function1 {
    public final CheckboxList $checkboxList;
    public final SortedMap<String, Boolean> $map;
    public final String $value;

    public CheckboxToggleAction(TreeMap treeMap, String str, CheckboxList checkboxList) {
        super(1);
        this.$map = treeMap;
        this.$value = str;
        this.$checkboxList = checkboxList;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // The map is shared with the other chips of the same composition, so each report carries
        // every toggle made so far, not just this one.
        SortedMap<String, Boolean> sortedMap = this.$map;
        String str = this.$value;
        CheckboxList checkboxList = this.$checkboxList;
        sortedMap.put(str, Boolean.valueOf(booleanValue));
        checkboxList.onToggle.invoke(checkboxList.tag, new MultiChoiceState(new MultiChoiceSelection(sortedMap)), Boolean.FALSE);
        Handler handler = checkboxList.handler;
        // Clearing every callback on the shared Handler means a burst of toggles on any chips of
        // this list yields only one delayed report, one second after the last toggle. That report
        // builds its state from the map when it runs, so it reflects all of those toggles.
        handler.removeCallbacksAndMessages(null);
        // The delayed report carries true, so the selection is then counted.
        handler.postDelayed(() -> checkboxList.onToggle.invoke(checkboxList.tag, new MultiChoiceState(new MultiChoiceSelection(sortedMap)), Boolean.TRUE), 1000L);
        return Unit.INSTANCE;
    }
}

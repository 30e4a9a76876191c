package selection;

import java.util.ArrayList;
import java.util.List;

import map.pins.MapPin;

/**
 * Selection changes over the map's pins.
 */
public final class PinSelection {
    private PinSelection() {
    }

    /** A copy of the pins, in the same order, with none selected. */
    public static ArrayList<MapPin> deselectAll(List<? extends MapPin> cards) {
        ArrayList<MapPin> result = new ArrayList<>(cards.size());
        for (MapPin card : cards) {
            result.add(card.withSelected(false));
        }
        return result;
    }
}

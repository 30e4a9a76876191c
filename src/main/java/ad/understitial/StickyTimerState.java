/*
 * Holds a timer and the last web view Y applied by StickyOffsetTask, which starts at 0.
 */
package ad.understitial;

import java.util.Timer;

public final class StickyTimerState {
   public Timer timer;
   public float offset;
}

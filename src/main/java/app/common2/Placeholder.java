/*
 * Abstract base with one nested subclass that sets a zero constant when its class loads.
 */
package app.common2;

public abstract class Placeholder {

    public static final class EmptyPlaceholder extends Placeholder {
        public static final int zero;

        static {
            zero = 0;
            new EmptyPlaceholder();
        }
    }
}

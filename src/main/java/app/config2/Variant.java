/*
 * Two marker subclasses, Hg and Is24, each with one shared INSTANCE to compare against.
 */
package app.config2;

public abstract class Variant {
    public static final class Hg extends Variant {
        public static final Hg INSTANCE = new Hg();
    }

    public static final class Is24 extends Variant {
        public static final Is24 INSTANCE = new Is24();
    }
}

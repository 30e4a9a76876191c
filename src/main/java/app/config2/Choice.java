/*
 * A three-way marker type in which each kind offers one shared INSTANCE, so a case is identified
 * by its subclass or by that instance.
 */
package app.config2;

public abstract class Choice {
    public static final class Required extends Choice {
        public static final Required INSTANCE = new Required();
    }

    public static final class Optional extends Choice {
        public static final Optional INSTANCE = new Optional();
    }

    public static final class None extends Choice {
        public static final None INSTANCE = new None();
    }
}

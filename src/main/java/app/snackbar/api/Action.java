/*
 * Declares an abstract action type with one singleton default variant.
 */
package app.snackbar.api;

public abstract class Action {

    public static final class Default extends Action {

        public static final Action.Default INSTANCE = new Action.Default();

    }

}

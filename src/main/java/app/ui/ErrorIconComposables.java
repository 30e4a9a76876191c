package app.ui;

public final class ErrorIconComposables {
    /**
     * One shared instance that wraps ErrorIconContent.
     */
    public static final x1.a_2 errorIconContent = new x1.a_2(886032399, ErrorIconContent.INSTANCE, false);
}

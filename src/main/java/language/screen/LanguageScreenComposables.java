package language.screen;

public final class LanguageScreenComposables {

    /**
     * Both wrappers are built once per class load and reused by every caller.
     */
    public static final x1.a_2 topBarLambda = new x1.a_2(1392320978, LanguageTitleContent.INSTANCE, false);

    public static final x1.a_2 backIconLambda = new x1.a_2(-1222177423, BackIconContent.INSTANCE, false);
}

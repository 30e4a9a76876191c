package brarovel;

/**
 * Singleton visual whose equality is identity, because equals is not overridden.
 */
public final class VisualVariantH extends BraroVelDefinition.Visual {
    public static final VisualVariantH INSTANCE = new VisualVariantH();
}

package brarovel;

/**
 * Singleton visual whose equality is identity, because equals is not overridden.
 */
public final class VisualVariantI extends BraroVelDefinition.Visual {
    public static final VisualVariantI INSTANCE = new VisualVariantI();
}

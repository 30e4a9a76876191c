package brarovel;

/**
 * Singleton visual whose equality is identity, because equals is not overridden.
 */
public final class VisualVariantL extends BraroVelDefinition.Visual {
    public static final VisualVariantL INSTANCE = new VisualVariantL();
}

package brarovel;

/**
 * Singleton visual whose equality is identity, because equals is not overridden.
 */
public final class VisualVariantJ extends BraroVelDefinition.Visual {
    public static final VisualVariantJ INSTANCE = new VisualVariantJ();
}

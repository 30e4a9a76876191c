package brarovel;

/**
 * Singleton visual whose equality is identity, because equals is not overridden.
 */
public final class VisualVariantG extends BraroVelDefinition.Visual {
    public static final VisualVariantG INSTANCE = new VisualVariantG();
}

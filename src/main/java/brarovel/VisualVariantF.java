package brarovel;

/**
 * Singleton visual whose equality is identity, because equals is not overridden.
 */
public final class VisualVariantF extends BraroVelDefinition.Visual {
    public static final VisualVariantF INSTANCE = new VisualVariantF();
}

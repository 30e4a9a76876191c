package brarovel;

/**
 * Singleton visual whose equality is identity, because equals is not overridden.
 */
public final class VisualVariantK extends BraroVelDefinition.Visual {
    public static final VisualVariantK INSTANCE = new VisualVariantK();
}

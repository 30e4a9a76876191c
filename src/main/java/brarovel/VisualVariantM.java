package brarovel;

/**
 * Singleton visual whose equality is identity, because equals is not overridden.
 */
public final class VisualVariantM extends BraroVelDefinition.Visual {
    public static final VisualVariantM INSTANCE = new VisualVariantM();
}

package app.config2;

public abstract class Variant {
    /**
     * Stateless singleton; compare with INSTANCE or instanceof.
     */
    public static final class VariantFirst extends Variant {
        public static final VariantFirst INSTANCE = new VariantFirst();
    }

    public static final class VariantSecond extends Variant {
        public static final VariantSecond INSTANCE = new VariantSecond();
    }
}

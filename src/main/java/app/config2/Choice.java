package app.config2;

/**
 * Each subclass is a stateless singleton, so reference comparison with INSTANCE suffices.
 */
public abstract class Choice {
    public static final class ChoiceFirst extends Choice {
        public static final ChoiceFirst INSTANCE = new ChoiceFirst();
    }

    public static final class ChoiceSecond extends Choice {
        public static final ChoiceSecond INSTANCE = new ChoiceSecond();
    }

    public static final class ChoiceThird extends Choice {
        public static final ChoiceThird INSTANCE = new ChoiceThird();
    }
}

package feedback.ui;

/**
 * Represents possible states for "Send" button
 */
public abstract class FeedbackSendState {
    public final boolean enabled;

    public FeedbackSendState(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * State "Send button enabled"
     */
    public static final class SendEnabled extends FeedbackSendState {
        /**
         * The only shared instance. SendDisabled has no such instance: it is built with its flag.
         */
        public static final SendEnabled INSTANCE = new SendEnabled();

        public SendEnabled() {
            super(true);
        }
    }

    /**
     * State "Send button disabled"
     */
    public static final class SendDisabled extends FeedbackSendState {
        public SendDisabled(boolean enabled) {
            super(enabled);
        }
    }
}

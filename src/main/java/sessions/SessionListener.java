/*
 * Contract for session subscribers: each is told when a session starts, reports whether it is
 * collecting, and can be flushed. SessionDetails carries the session id.
 */
package sessions;

import java.util.Objects;

public interface SessionListener {

    enum SubscriberType {
        CRASHLYTICS,
        PERFORMANCE,
        MATT_SAYS_HI
    }

    void onSessionStarted(SessionDetails sessionDetails);

    boolean isCollecting();

    void flush();


    /**
     * Value type whose equality and hash depend only on sessionId; two null ids are equal through
     * Objects.equals.
     */
    final class SessionDetails {

        public final String sessionId;

        public SessionDetails(final String sessionId) {
            this.sessionId = sessionId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SessionDetails)) {
                return false;
            }
            SessionDetails details = (SessionDetails) other;
            return Objects.equals(sessionId, details.sessionId);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(sessionId);
        }

        @Override
        public String toString() {
            return "SessionDetails(sessionId=" + sessionId + ')';
        }
    }
}

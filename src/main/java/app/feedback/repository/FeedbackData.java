/*
 * An immutable value holding a feedback message with an optional email and rating; equals,
 * hashCode and toString all cover the same three fields.
 */
package app.feedback.repository;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackData {
    public final String message;
    public final String email;
    public final Float rating;

    public FeedbackData(String message, String email, Float rating) {
        this.message = message;
        this.email = email;
        this.rating = rating;
    }

    /**
     * Comparisons are null-safe, so two null emails or two null ratings count as equal; ratings
     * follow Float.equals, where NaN equals NaN and 0.0f differs from -0.0f.
     */
    public boolean equals(Object other) {
        if (this == ((Object)(other))) {
            return true;
        } else if (!(other instanceof FeedbackData)) {
            return false;
        } else {
            FeedbackData that = (FeedbackData)other;
            if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, that.email)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.rating, that.rating);
            }
        }
    }

    public int hashCode() {
        // message is hashed without a null check, so it must be non-null, while email and rating
        // add 0 when null. Example: message "a" (hash 97) with the others null gives
        // (97*31+0)*31+0 = 93217.
        int resultLogger = this.message.hashCode();

        int seed = resultLogger * 31;
        String emailValue = this.email;
        int resultLogger2 = 0;
        int combined = (seed + (emailValue == null ? 0 : emailValue.hashCode())) * 31;

        Float ratingValue = this.rating;

        if (ratingValue != null) {
            resultLogger2 = ratingValue.hashCode();
        } else {
            resultLogger2 = 0;
        }

        return combined + resultLogger2;
    }

    public String toString() {
        return "FeedbackData(message=" + this.message + ", email=" + this.email + ", rating=" + this.rating + ")";
    }
}

/*
 * Immutable pair of an input value and an error flag, with value-based equals, hashCode and
 * toString.
 */
package feedback.ui;

public final class FeedbackInputField<T> {

    public final T value;
    public final boolean isError;

    /**
     * Accepts a String and stores it unchecked as T; every use shown declares T as String.
     */
    public FeedbackInputField(String value, boolean isError) {
        this.value = (T) value;
        this.isError = isError;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackInputField)) {
            return false;
        }
        FeedbackInputField feedbackInputField = (FeedbackInputField) obj;
        // The raw instanceof check lets fields compare by value and flag alone, whatever their T.
        return dx.k_2.c(this.value, feedbackInputField.value) && this.isError == feedbackInputField.isError;
    }

    @Override
    public int hashCode() {
        T currentValue = this.value;
        int valueHash = currentValue == null ? 0 : currentValue.hashCode();
        boolean error = this.isError;
        // Example: a null value with isError true hashes to 0 * 31 + 1 = 1.
        return valueHash * 31 + (error ? 1 : 0);
    }

    @Override
    public String toString() {
        return "FeedbackInputField(value=" + this.value + ", isError=" + this.isError + ')';
    }
}

package observable;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.notifier.ValueNotifier;

// Only forwards values that differ from the current one
public final class DistinctValueNotifier<T> extends ValueNotifier<T> {
    @Override
    public void newValue(@NonNull T value) {
        // A value equal to the current one is dropped, so listeners hear only changes. The value
        // must be non-null.
        if (!value.equals(getValue())) {
            super.newValue(value);
        }
    }

    protected DistinctValueNotifier() {
        super(null);
    }
}

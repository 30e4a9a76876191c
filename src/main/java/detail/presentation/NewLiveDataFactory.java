/*
 * Factory for a new, empty MutableLiveData: each call on the shared INSTANCE returns a new object,
 * so two calls never yield the same LiveData.
 */
package detail.presentation;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewLiveDataFactory extends Lambda<MutableLiveData<Object>> implements Function0<MutableLiveData<Object>> {
    public static final NewLiveDataFactory INSTANCE = new NewLiveDataFactory();

    public NewLiveDataFactory() {
        super(0);
    }

    @Override
    public MutableLiveData<Object> invoke() {
        return new MutableLiveData<>();
    }
}

/*
 * Wraps a delegate adapter so null values are handled here and never reach it. Reading a null
 * token consumes it and returns null, writing null calls the writer's q instead of the delegate,
 * and every other case passes through. toString names the delegate with a nullSafe suffix.
 */
package json;

import java.io.IOException;

import kk.m_2;
import kk.r_2;
import kk.v_2;

public final class NullSafeAdapter<T> extends m_2<T> {
    public final m_2<T> delegate;

    public NullSafeAdapter(m_2<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final T a(r_2 reader) throws IOException {
        // 9 is the reader's token for a JSON null
        if (reader.A() == 9) {
            reader.s();
            return null;
        } else {
            return this.delegate.a(reader);
        }
    }

    @Override
    public final void c(v_2 writer, T value) throws IOException {
        if (value == null) {
            writer.q();
        } else {
            this.delegate.c(writer, value);
        }

    }

    @Override
    public final String toString() {
        return this.delegate + ".nullSafe()";
    }
}

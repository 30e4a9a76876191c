package t10;

import timber.log.Timber;

/** Shrinker-renamed Timber logging front (Timber.Forest). */
public final class a_2 {
    public static final b_2 a = new b_2();

    private a_2() {
    }

    public static final class b_2 {
        public void a(String message) {
            Timber.Forest.e(message, new Object[0]);
        }

        public void b(Throwable t) {
            Timber.Forest.e(t);
        }

        public void d(String message) {
            Timber.Forest.d(message, new Object[0]);
        }

        public void j(String message) {
            Timber.Forest.d(message, new Object[0]);
        }
    }
}

package app.theme;

import h1.m0_2;

import ow.p_2;

import s3.f_2;

/**
 * Each field holds the result of m0_2.b applied to a shared Init singleton whose invoke() builds
 * an f_2 from its number, so dimen24 comes from new f_2(24).
 */
public final class SmgDimens {
    public final static p_2 dimen1 = m0_2.b(Dimen1Init.instance);

    public final static p_2 dimen16 = m0_2.b(Dimen16Init.instance);

    public final static p_2 dimen4 = m0_2.b(Dimen4Init.instance);

    public final static p_2 dimen8 = m0_2.b(Dimen8Init.instance);

    public final static p_2 dimen12 = m0_2.b(Dimen12Init.instance);

    public final static p_2 dimen16Second = m0_2.b(Dimen16SecondInit.instance);

    public final static p_2 dimen20 = m0_2.b(Dimen20Init.instance);

    public final static p_2 dimen24 = m0_2.b(Dimen24Init.instance);

    public final static p_2 dimen28 = m0_2.b(Dimen28Init.instance);

    public final static p_2 dimen32 = m0_2.b(Dimen32Init.instance);

    public final static p_2 dimen40 = m0_2.b(Dimen40Init.instance);

    public final static p_2 dimen48 = m0_2.b(Dimen48Init.instance);

    /**
     * These final fields have no initializer here, so the static block below must assign each
     * exactly once or the class will not compile.
     */
    public final static p_2 dimen64;

    public final static p_2 dimen80;

    public final static p_2 dimen96;

    public final static p_2 dimen128;

    public final static p_2 dimen192;

    public final static p_2 dimen72;

    static {
        // These sizes are created but not kept.
        m0_2.b(Dimen56Init.instance);
        dimen64 = m0_2.b(Dimen64Init.instance);
        dimen80 = m0_2.b(Dimen80Init.instance);
        dimen96 = m0_2.b(Dimen96Init.instance);
        m0_2.b(Dimen112Init.instance);
        dimen128 = m0_2.b(Dimen128Init.instance);
        m0_2.b(Dimen144Init.instance);
        m0_2.b(Dimen160Init.instance);
        m0_2.b(Dimen176Init.instance);
        dimen192 = m0_2.b(Dimen192Init.instance);
        // The static block runs after the field initializers above, so dimen1 through dimen48
        // already exist when these are assigned.
        dimen72 = m0_2.b(Dimen72Init.instance);
    }

    /**
     * Each getter casts getValue() to f_2 and returns its field a; a different value type would
     * throw ClassCastException.
     */
    public static float getDimen32() {
        return ((f_2) dimen32.getValue()).a;
    }

    public static float getDimen20() {
        return ((f_2) dimen20.getValue()).a;
    }

    /**
     * Reads dimen16Second, not dimen16; both are built from 16.
     */
    public static float getDimen16() {
        return ((f_2) dimen16Second.getValue()).a;
    }

    public static float getDimen40() {
        return ((f_2) dimen40.getValue()).a;
    }

    public static float getDimen4() {
        return ((f_2) dimen4.getValue()).a;
    }

    public static float getDimen28() {
        return ((f_2) dimen28.getValue()).a;
    }

    public static float getDimen24() {
        return ((f_2) dimen24.getValue()).a;
    }

    public static float getDimen12() {
        return ((f_2) dimen12.getValue()).a;
    }

    public static float getDimen64() {
        return ((f_2) dimen64.getValue()).a;
    }

    public static float getDimen8() {
        return ((f_2) dimen8.getValue()).a;
    }
}

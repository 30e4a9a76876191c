/*
 * Converts between Oklab and the space reached through toXyz and fromXyz, using two 3x3 matrix
 * stages around a per-channel cube or cube root. The static block builds the forward matrices
 * once, with the first one adapted between the two listed white points, and derives their inverses
 * so the reverse path mirrors the forward one. On the reverse paths, lightness is clamped to 0..1
 * and a and b to -0.5..0.5, matching getChannelMin and getChannelMax.
 */
package app.color;

import sdk.util.SdkUtils;

import ranges.MathUtils;

public final class OklabColorSpace extends ColorSpace {
    public static final float[] rgbToLms;
    public static final float[] lmsToLabMatrix;
    public static final float[] lmsToRgbMatrix;
    public static final float[] labToLmsMatrix;

    static {
        float[] lmsMatrix = {0.818933f, 0.032984544f, 0.0482003f, 0.36186674f, 0.9293119f, 0.26436627f, -0.12885971f,
                0.03614564f, 0.6338517f};
        Adaptation adaptation = Adaptation.DEFAULT;
        float[] sourceWhite = {0.964212f, 1.0f, 0.8251883f};
        float[] targetWhite = {0.95042855f, 1.0f, 1.0889004f};
        // Combines the LMS matrix with the adaptation from sourceWhite to targetWhite into one
        // matrix, so each conversion needs a single multiply for this stage.
        rgbToLms = MatrixUtils.multiply(lmsMatrix, MatrixUtils.chromaticAdaptation(adaptation.matrix, sourceWhite, targetWhite));
        lmsToLabMatrix = new float[]{0.21045426f, 1.9779985f, 0.025904037f, 0.7936178f, -2.4285922f, 0.78277177f, -0.004072047f,
                0.4505937f, -0.80867577f};
        // The inverses must be computed after rgbToLms and lmsToLabMatrix are assigned, since
        // static initialisation runs top to bottom.
        lmsToRgbMatrix = MatrixUtils.inverse(rgbToLms);
        labToLmsMatrix = MatrixUtils.inverse(lmsToLabMatrix);
    }

    @Override
    public final long toXy(float lightness, float a, float b) {
        float lightness1 = MathUtils.clamp(lightness, 0.0f, 1.0f);
        float a1 = MathUtils.clamp(a, -0.5f, 0.5f);
        float b1 = MathUtils.clamp(b, -0.5f, 0.5f);
        float[] matrix3x3 = labToLmsMatrix;
        float l = MatrixUtils.multiplyFirst(lightness1, a1, b1, matrix3x3);
        float m = MatrixUtils.multiplySecond(lightness1, a1, b1, matrix3x3);
        float s = MatrixUtils.multiplyThird(lightness1, a1, b1, matrix3x3);
        // Cubing undoes the cube root applied in convertTo and fromXyz.
        float rl = l * l * l;
        float gl = m * m * m;
        float bl = s * s * s;
        matrix3x3 = lmsToRgbMatrix;
        float r = MatrixUtils.multiplyFirst(rl, gl, bl, matrix3x3);
        float g = MatrixUtils.multiplySecond(rl, gl, bl, matrix3x3);
        // Only the first two output components are packed, the first in the high 32 bits and the
        // second in the low 32; toZ computes the third.
        return Float.floatToRawIntBits(g) & 0xFFFFFFFFL | ((long)Float.floatToRawIntBits(r)) << 32;
    }
    @Override
    public final float getChannelMax(int i) {
        return i == 0 ? 1.0f : 0.5f;
    }
    @Override
    public final float getChannelMin(int i) {
        return i == 0 ? 0.0f : -0.5f;
    }
    @Override
    public final long convertTo(float v, float v2, float v3, float alpha, ColorSpace func) {
        // Unlike toXy and toZ, these inputs are not clamped; the Lab result goes straight to
        // SdkUtils.packColor with alpha and the target space.
        float l = MatrixUtils.multiplyFirst(v, v2, v3, rgbToLms);
        float m = MatrixUtils.multiplySecond(v, v2, v3, rgbToLms);
        float s = MatrixUtils.multiplyThird(v, v2, v3, rgbToLms);
        // Math.pow returns NaN for a negative base with a fractional exponent, so the root is
        // taken of the magnitude and the sign is restored: -8 becomes -2 rather than NaN.
        float l_ = Math.copySign((float)Math.pow(Math.abs(l), 0.33333334f), l);
        float m_ = Math.copySign((float)Math.pow(Math.abs(m), 0.33333334f), m);
        float s_ = Math.copySign((float)Math.pow(Math.abs(s), 0.33333334f), s);
        return SdkUtils.packColor(
                MatrixUtils.multiplyFirst(l_, m_, s_, lmsToLabMatrix),
                MatrixUtils.multiplySecond(l_, m_, s_, lmsToLabMatrix),
                MatrixUtils.multiplyThird(l_, m_, s_, lmsToLabMatrix), alpha, func
        );
    }
    @Override
    public final float[] toXyz(float[] v) {
        v[0] = MathUtils.clamp(v[0], 0.0f, 1.0f);
        v[1] = MathUtils.clamp(v[1], -0.5f, 0.5f);
        v[2] = MathUtils.clamp(v[2], -0.5f, 0.5f);
        MatrixUtils.multiplyInPlace(labToLmsMatrix, v);
        v[0] = v[0] * v[0] * v[0];
        v[1] = v[1] * v[1] * v[1];
        v[2] = v[2] * v[2] * v[2];
        MatrixUtils.multiplyInPlace(lmsToRgbMatrix, v);
        return v;
    }
    @Override
    public final float[] fromXyz(float[] v) {
        // Works in place: the caller's array is overwritten with the Lab result and returned.
        MatrixUtils.multiplyInPlace(rgbToLms, v);
        v[0] = (float)Math.copySign(Math.pow(Math.abs(v[0]), 0.33333334f), v[0]);
        v[1] = (float)Math.copySign(Math.pow(Math.abs(v[1]), 0.33333334f), v[1]);
        v[2] = (float)Math.copySign(Math.pow(Math.abs(v[2]), 0.33333334f), v[2]);
        MatrixUtils.multiplyInPlace(lmsToLabMatrix, v);
        return v;
    }
    @Override
    public final float toZ(float v, float v2, float v3) {
        float l = MathUtils.clamp(v, 0.0f, 1.0f);
        float a = MathUtils.clamp(v2, -0.5f, 0.5f);
        float b = MathUtils.clamp(v3, -0.5f, 0.5f);
        float l_ = MatrixUtils.multiplyFirst(l, a, b, labToLmsMatrix);
        float m_ = MatrixUtils.multiplySecond(l, a, b, labToLmsMatrix);
        float s_ = MatrixUtils.multiplyThird(l, a, b, labToLmsMatrix);
        float l2 = l_ * l_ * l_;
        float m = m_ * m_ * m_;
        float s = s_ * s_ * s_;
        float z = MatrixUtils.multiplyThird(l2, m, s, lmsToRgbMatrix);
        return z;
    }

    public OklabColorSpace() {
        super("Oklab", ColorModel.LAB, 17);
    }

}

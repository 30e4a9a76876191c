/*
 * Converts between CIE L*a*b* and XYZ relative to WhitePoint.REFERENCE_XYZ. The array form works
 * in place (toXyz, fromXyz). The scalar form offers toXy, which packs X and Y into one long, toZ,
 * which gives Z, and convertTo, which packs a converted color for another space. Every path passes
 * the L*a*b* values it reads or produces through MathUtils.clamp with the bounds that
 * getChannelMin and getChannelMax report.
 */
package app.color;

import sdk.util.SdkUtils;

import colorref.WhitePoint;

import ranges.MathUtils;

public final class CieLabColorSpace extends ColorSpace {
    @Override
    public final long toXy(float v, float v2, float v3) {
        float lightness = MathUtils.clamp(v, 0.0f, 100.0f);
        float a = MathUtils.clamp(v2, -128.0f, 128.0f);
        float fy = (lightness + 16.0f) / 116.0f;
        // Only L* and a* are needed for X and Y, so the third argument is ignored here; toZ
        // handles b*.
        float fx = a * 0.002f + fy;
        // The cube and the linear segment meet at the threshold: 0.20689656 cubed and (0.20689656
        // - 0.13793103) * 0.12841855 both give about 0.008856. Example: L* = 100 gives fy = 1 and
        // y = 1, while L* = 0 gives fy = 0.13793103 and y = 0.
        float x = fx > 0.20689656f ? fx * fx * fx : (fx - 0.13793103f) * 0.12841855f;
        float y = fy > 0.20689656f ? fy * fy * fy : (fy - 0.13793103f) * 0.12841855f;
        float[] white = WhitePoint.REFERENCE_XYZ;
        float scaledX = x * white[0];
        float scaledY = y * white[1];
        // X goes into the high 32 bits and Y into the low 32; masking the low half stops a
        // negative Y's sign extension from overwriting X.
        long high = Float.floatToRawIntBits(scaledX);
        return Float.floatToRawIntBits(scaledY) & 0xFFFFFFFFL | high << 32;
    }
    @Override
    public final float getChannelMax(int i) {
        return i == 0 ? 100.0f : 128.0f;
    }
    @Override
    public final float getChannelMin(int i) {
        return i == 0 ? 0.0f : -128.0f;
    }
    @Override
    public final long convertTo(float v, float v2, float v3, float alpha, ColorSpace func) {
        float[] lab_f3 = WhitePoint.REFERENCE_XYZ;
        float func_f = v / lab_f3[0];
        float func_s = v2 / lab_f3[1];
        float fz = v3 / lab_f3[2];
        // These are the forward counterparts of the cube tests. Ratios at or below 0.008856452 use
        // the linear segment, which keeps the result finite and continuous near zero instead of
        // taking Math.pow of a tiny or negative ratio, which gives NaN for a negative base.
        float lab_tx = func_f > 0.008856452f ? (float) Math.pow(func_f, 0.33333334f) : (0.13793103586298614f + func_f * 7.787037f);
        float lab_ty = func_s > 0.008856452f ? (float) Math.pow(func_s, 0.33333334f) : (0.13793103586298614f + func_s * 7.787037f);
        float lab_tz = fz > 0.008856452f ? (float) Math.pow(fz, 0.33333334f) : (0.13793103586298614f + fz * 7.787037f);
        float L = (116.0f * lab_ty) - 16.0f;
        float a = (lab_tx - lab_ty) * 500.0f;
        float b = (lab_ty - lab_tz) * 200.0f;
        return SdkUtils.packColor(MathUtils.clamp(L, 0.0f, 100.0f), MathUtils.clamp(a, -128.0f, 128.0f), MathUtils.clamp(b, -128.0f, 128.0f), alpha, func);
    }
    @Override
    public final float[] fromXyz(float[] v) {
        float fz;
        float fx;
        float fy;
        float x = v[0];
        float[] white = WhitePoint.REFERENCE_XYZ;
        float xr = x / white[0];
        float yr = v[1] / white[1];
        float zr = v[2] / white[2];
        float constant = 0.13793103f;
        if (xr > 0.008856452f) {
            fx = (float)Math.pow(xr, 0.33333334f);
        }
        else {
            fx = (7.787037f * xr + constant);
        }

        if (yr > 0.008856452f) {
            fy = (float)Math.pow(yr, 0.33333334f);
        }
        else {
            fy = (7.787037f * yr + constant);
        }

        constant = 0.008856452f;
        if (zr > constant) {
            fz = (float)Math.pow(zr, 0.33333334f);
        }
        else {
            fz = (7.787037f * zr + 0.13793103f);
        }

        // The input array is overwritten with L*, a*, b* and returned, so callers that still need
        // the XYZ values must copy them first.
        v[0] = MathUtils.clamp(116.0f * fy - 16.0f, 0.0f, 100.0f);
        v[1] = MathUtils.clamp((fx - fy) * 500.0f, -128.0f, 128.0f);
        v[2] = MathUtils.clamp((fy - fz) * 200.0f, -128.0f, 128.0f);
        return v;
    }
    @Override
    public final float[] toXyz(float[] v) {
        v[0] = MathUtils.clamp(v[0], 0.0f, 100.0f);
        v[1] = MathUtils.clamp(v[1], -128.0f, 128.0f);
        float b = v[2] = MathUtils.clamp(v[2], -128.0f, 128.0f);
        float fy = (v[0] + 16.0f) / 116.0f;
        float fx = v[1] * 0.002f + fy;
        float fz = fy - b * 0.005f;
        float x = fx > 0.20689656f ? fx * fx * fx : (fx - 0.13793103f) * 0.12841855f;
        float y = fy > 0.20689656f ? fy * fy * fy : (fy - 0.13793103f) * 0.12841855f;
        float z = fz > 0.20689656f ? fz * fz * fz : (fz - 0.13793103f) * 0.12841855f;
        float[] white = WhitePoint.REFERENCE_XYZ;
        v[0] = x * white[0];
        v[1] = y * white[1];
        v[2] = z * white[2];
        return v;
    }
    @Override
    public final float toZ(float v, float v2, float v3) {
        float fz = (MathUtils.clamp(v, 0.0f, 100.0f) + 16.0f) / 116.0f - MathUtils.clamp(v3, -128.0f, 128.0f) * 0.005f;
        return (fz > 0.20689656f ? fz * fz * fz : 0.12841855f * (fz - 0.13793103f)) * WhitePoint.REFERENCE_XYZ[2];
    }

    /**
     * Creates the CIE L*a*b* color space. In this color space,
     * L* ranges from 0 to 100, a* from -128 to 128 and b* from -128 to 128.
     */
    public CieLabColorSpace() {
        super("Generic L*a*b*", ColorModel.LAB, 15);
    }

}

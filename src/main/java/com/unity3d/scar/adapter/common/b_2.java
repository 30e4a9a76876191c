/*
 * Builds k_2 errors whose domain is the string "GMA". The two static factories turn a pk.c_2 ad
 * info into an error with a formatted message and an argument array holding the info's a field,
 * its b field and that same message.
 */
package com.unity3d.scar.adapter.common;

public final class b_2 extends k_2 {

    /**
     * Without an explicit code, the error is SCAR_NOT_PRESENT with a null message.
     */
    public b_2(Object... objectArr) {
        super(c_2.SCAR_NOT_PRESENT, null, objectArr);
    }

    public b_2(c_2 scarErrorCode, String str, Object... objectArr) {
        super(scarErrorCode, str, objectArr);
    }

    @Override // com.unity3d.scar.adapter.common.k_2
    public final String getDomain() {
        return "GMA";
    }

    public static b_2 a(pk.c_2 scarAdInfo) {
        String format = String.format("Cannot show ad that is not loaded for placement %s", scarAdInfo.a);
        Object[] objArr = new Object[3];
        c_2 scarErrorCode = c_2.AD_NOT_LOADED_ERROR;
        objArr[0] = scarAdInfo.a;
        objArr[1] = scarAdInfo.b;
        objArr[2] = format;
        return new b_2(scarErrorCode, format, objArr);
    }

    /**
     * Same shape as a(), but with QUERY_NOT_FOUND_ERROR and a message about missing query
     * metadata.
     */
    public static b_2 b(pk.c_2 scarAdInfo) {
        String format = String.format("Missing queryInfoMetadata for ad %s", scarAdInfo.a);
        Object[] objArr = new Object[3];
        c_2 scarErrorCode = c_2.QUERY_NOT_FOUND_ERROR;
        objArr[0] = scarAdInfo.a;
        objArr[1] = scarAdInfo.b;
        objArr[2] = format;
        return new b_2(scarErrorCode, format, objArr);
    }
}

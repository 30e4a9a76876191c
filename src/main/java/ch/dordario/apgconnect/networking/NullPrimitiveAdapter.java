package ch.dordario.apgconnect.networking;

import com.squareup.moshi.FromJson;

import annotation.Nullable;

/**
 * Maps null JSON values for primitive fields to their default values.
 */

class NullPrimitiveAdapter {

	public NullPrimitiveAdapter() {}

	/**
	 * For example, {"count": null} on an int field yields 0 instead of failing the whole response.
	 */
	@FromJson
	public int intFromJson(@Nullable Integer i) {
		return i == null ? 0 : i;
	}

	@FromJson
	public double doubleFromJson(@Nullable Double i) {
		return i == null ? 0 : i;
	}

	@FromJson
	public boolean booleanFromJson(@Nullable Boolean b) {
		return b == null ? false : b;
	}

}

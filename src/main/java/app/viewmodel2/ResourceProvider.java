/*
 * Contract for string and plural lookups whose backing context and locale can be replaced at
 * runtime.
 */
package app.viewmodel2;

import android.content.Context;

import java.util.Locale;

public interface ResourceProvider {

    String getQuantityString2(int resId, int count, String formatArg);

    void updateContext(Context context);

    void setLocale(Locale locale);

    String getString(int resId);
}

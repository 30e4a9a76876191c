/*
 * A NullableFunction that casts its argument to BaseModuleInterface and returns its
 * moduleDiRegistry(); any other argument type throws ClassCastException.
 */
package ads.smaato;

import com.smaato.sdk.core.framework.BaseModuleInterface;
import com.smaato.sdk.core.util.fi.NullableFunction;

public final class SmaatoModuleRegistryMapper implements NullableFunction {
    @Override
    public Object apply(Object object) {
        return ((BaseModuleInterface)object).moduleDiRegistry();
    }
}

/*
 * A click action for the sheet's secondary button. When invoked, it resolves the
 * Pdp_TenantPlus_Link_landingInfo string from the stored Context and passes that string to
 * onLinkClick.
 */
package detail;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

public final class SecondaryCtaAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Context context;
    public final Function1<String, kotlin.Unit> onLinkClick;

    public SecondaryCtaAction(Context context, Function1<? super String, kotlin.Unit> onLinkClick) {
        super(0);
        this.context = context;
        this.onLinkClick = (Function1<String, kotlin.Unit>) onLinkClick;
    }

    @Override
    public final Object invoke() {
        // The string is looked up on each click, not at construction.
        String string = context.getString(ch.quaravik.mobile.R.string.Pdp_TenantPlus_Link_landingInfo);
        dx.k_2.g(string, "context.getString(SmgTra\u2026antPlus_Link_landingInfo)");
        onLinkClick.invoke(string);
        return kotlin.Unit.INSTANCE;
    }
}

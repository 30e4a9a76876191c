/*
 * Behaves like its sibling a_2: a() always returns false after reading VisxLandingPageModal.b and
 * dereferencing the stored modal, which throws if that field is null.
 */
package com.zendelia.visx.sdk.adview.modal;

public final class c_2 extends VisxLandingPageModal.a_2 {
    public final VisxLandingPageModal a;

    public c_2(VisxLandingPageModal visxLandingPageModal) {
        super(visxLandingPageModal);
        this.a = visxLandingPageModal;
    }

    @Override // com.zendelia.visx.sdk.adview.modal.VisxLandingPageModal.a_2
    public final boolean a() {
        int unused = VisxLandingPageModal.b;
        this.a.getClass();
        return false;
    }
}

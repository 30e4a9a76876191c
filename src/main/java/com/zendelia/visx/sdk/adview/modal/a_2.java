/*
 * VisxLandingPageModal.a_2 subclass whose a() always answers false. Before returning, it reads the
 * modal's static b and dereferences the stored modal, which throws if that field is null.
 */
package com.zendelia.visx.sdk.adview.modal;

public final class a_2 extends VisxLandingPageModal.a_2 {
    public final VisxLandingPageModal a;

    public a_2(VisxLandingPageModal visxLandingPageModal) {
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

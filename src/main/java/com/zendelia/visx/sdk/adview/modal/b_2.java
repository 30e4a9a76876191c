/*
 * VisxLandingPageModal.a_2 subclass whose a() always answers true; it keeps no reference of its
 * own to the modal.
 */
package com.zendelia.visx.sdk.adview.modal;

public final class b_2 extends VisxLandingPageModal.a_2 {
    public b_2(VisxLandingPageModal visxLandingPageModal) {
        super(visxLandingPageModal);
    }

    @Override // com.zendelia.visx.sdk.adview.modal.VisxLandingPageModal.a_2
    public final boolean a() {
        return true;
    }
}

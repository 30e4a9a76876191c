/*
 * Like b_2, a VisxLandingPageModal.a_2 subclass whose a() always returns true without touching the
 * modal.
 */
package com.zendelia.visx.sdk.adview.modal;

public final class d_2 extends VisxLandingPageModal.a_2 {
    public d_2(VisxLandingPageModal visxLandingPageModal) {
        super(visxLandingPageModal);
    }

    @Override // com.zendelia.visx.sdk.adview.modal.VisxLandingPageModal.a_2
    public final boolean a() {
        return true;
    }
}

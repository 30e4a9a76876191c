package detail.presentation;

/**
 * Holds the controller so disposal can restore it; both setters are only ever given true.
 */
public final class ShareSetupAction implements p1.j0_2 {
    public final ea.b_2 controller;

    public ShareSetupAction(ea.b_2 controller) {
        this.controller = controller;
    }

    // Turns both controller flags back on when the effect is disposed.
    @Override
    public final void a() {
        ea.b_2 controller = this.controller;
        controller.a(true);
        controller.b(true);
    }
}

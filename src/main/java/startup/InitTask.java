package startup;

import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.taltator.addapptr.internal.module.LifecycleHelper;

public final class InitTask implements Runnable {
    // Selects which of the two deferred SDK calls this task runs.
    public final int type;

    public InitTask(int i) {
        this.type = i;
    }

    @Override
    public final void run() {
        // Type 0 runs the InMobiUnifiedIdService call; every other value, negatives included, runs
        // the LifecycleHelper call.
        switch (this.type) {
            case 0:
                InMobiUnifiedIdService.a();
                return;
            default:
                LifecycleHelper.a();
                return;
        }
    }
}

package app.logging;

import monitoring.ConsentPurposeFragment;
import monitoring.LogEvent;
import monitoring.SearchAlertResultListViewModel;

import tracking.CrashReporter;

public final class TraceLogger implements TraceSink {

    public final CrashReporter host;

    public TraceLogger(CrashReporter bus) {
        this.host = bus;
    }

    @Override
    public final void log(String text) {
        // The offset is taken when log is called, not when the worker handles the entry.
        ConsentPurposeFragment ctx = this.host.fragment;
        // milliseconds elapsed since the start time
        long eventOffset = System.currentTimeMillis()
                - ctx.startTime;
        SearchAlertResultListViewModel vm = ctx.viewModel;
        LogEvent entry = new LogEvent(vm, eventOffset, text);
        vm.worker.submit(entry);
    }

    @Override
    public final void onConfirm() {
        // Confirm disables the host and cancel enables it again.
        host.setEnabled(false);
    }

    @Override
    public final void onCancel() {
        host.setEnabled(true);
    }
}

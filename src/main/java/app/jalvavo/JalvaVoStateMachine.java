/*
 * Abstract base for a reducer-driven state machine. Subclasses supply the initial state, a reducer
 * that folds an action into a state, and side effects that turn the action stream plus a state
 * supplier into further actions.
 */
package app.jalvavo;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public abstract class JalvaVoStateMachine<State, Action, Navigation> {
    public Flow<State> store;
    /**
     * Rendezvous channels: with capacity 0 and SUSPEND, a sender waits until a receiver takes the
     * element.
     */
    public final Channel<Action> actions = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    public final Channel<Navigation> events = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    /**
     * Number of active state collections; CollectGuard raises it and CollectGuardRelease lowers
     * it.
     */
    public final AtomicInteger collectCount = new AtomicInteger();
    /**
     * Each event taken from the channel goes to only one collector of this flow, not to every
     * collector.
     */
    public final Flow<Navigation> stateFlow = FlowKt.receiveAsFlow(events);

    public Action defaultAction() {
        return null;
    }

    public abstract State initialState();

    public abstract Function2<State, Action, State> reducer();

    public abstract List<Function2<kotlinx.coroutines.flow.Flow<? extends Action>, Function0<? extends State>, kotlinx.coroutines.flow.Flow<Action>>> sideEffects();
}

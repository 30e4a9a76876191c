package app.jalvavo;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import yz.i_2;

import media.dash.m_2;

import zz.p_2;

public abstract class JalvaVoStateMachine<State, Action, Navigation> {
    public p_2 store;
    public final yz.b_2 actions = i_2.a(0, null, 7);
    public final yz.b_2 events = i_2.a(0, null, 7);
    public final m_2 collectCount = new m_2();
    public final zz.c_2 stateFlow = new zz.c_2<>(events, false);

    /**
     * Returns null unless a subclass overrides it.
     */
    public Action defaultAction() {
        return null;
    }

    public abstract State initialState();

    /**
     * The reducer takes the current state and an action and returns the next state.
     */
    public abstract Function2<State, Action, State> reducer();

    /**
     * Each side effect receives the actions plus a Function0 that reads the current state, and
     * yields further actions.
     */
    public abstract List<Function2<kotlinx.coroutines.flow.Flow<? extends Action>, Function0<? extends State>, kotlinx.coroutines.flow.Flow<Action>>> sideEffects();
}

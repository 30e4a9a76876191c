/*
 * Holds one fixed set of listener lookups, one field per event kind, plus a config object. The
 * constructor assigns every field once, and the fields are public final so other code can read
 * them directly. Most lookups share the h_2.e_2 type, keyed by an event type and yielding a list
 * of oy.a_2. The state lookup differs: it yields a single oy.a_2.b_2.c_2 instead of a list.
 */
package app.events;

import java.util.List;

import oy.b_2;
import oy.c_2;
import oy.m_2;
import oy.p_2;
import oy.r_2;
import oy.t_2;

import uy.f_2;
import uy.h_2;

public class EventRouter {
    public final f_2 config;
    public final h_2.e_2<c_2, List<oy.a_2>> clickListeners;
    public final h_2.e_2<b_2, List<oy.a_2>> impressionListeners;
    public final h_2.e_2<oy.h_2, List<oy.a_2>> startListeners;
    public final h_2.e_2<oy.h_2, List<oy.a_2>> stopListeners;
    public final h_2.e_2<m_2, List<oy.a_2>> errorListeners;
    public final h_2.e_2<m_2, List<oy.a_2>> loadListeners;
    public final h_2.e_2<m_2, List<oy.a_2>> closeListeners;
    public final h_2.e_2<m_2, List<oy.a_2>> rewardListeners;
    public final h_2.e_2<m_2, List<oy.a_2>> expireListeners;
    public final h_2.e_2<m_2, List<oy.a_2>> pauseListeners;
    public final h_2.e_2<oy.f_2, List<oy.a_2>> viewListeners;
    public final h_2.e_2<m_2, oy.a_2.b_2.c_2> stateListeners;
    public final h_2.e_2<t_2, List<oy.a_2>> resizeListeners;
    public final h_2.e_2<p_2, List<oy.a_2>> linkListeners;
    public final h_2.e_2<r_2, List<oy.a_2>> playbackListeners;

    // The second parameter is accepted but not stored; stop, reward, expire and pause listeners stay null.
    public EventRouter(
            final f_2 config,
            final h_2.e_2 ignoredListeners,
            final h_2.e_2<c_2, List<oy.a_2>> clickListeners,
            final h_2.e_2<b_2, List<oy.a_2>> impressionListeners,
            final h_2.e_2<oy.h_2, List<oy.a_2>> startListeners,
            final h_2.e_2<m_2, List<oy.a_2>> errorListeners,
            final h_2.e_2<m_2, List<oy.a_2>> loadListeners,
            final h_2.e_2<m_2, List<oy.a_2>> closeListeners,
            final h_2.e_2<oy.f_2, List<oy.a_2>> viewListeners,
            final h_2.e_2<m_2, oy.a_2.b_2.c_2> stateListeners,
            final h_2.e_2<t_2, List<oy.a_2>> resizeListeners,
            final h_2.e_2<p_2, List<oy.a_2>> linkListeners,
            final h_2.e_2<r_2, List<oy.a_2>> playbackListeners) {
        // Arguments are stored exactly as passed with no null checks. Any lookup given as null
        // therefore reaches readers as null, on top of the four fields set to null below.
        this.config = config;
        this.clickListeners = clickListeners;
        this.impressionListeners = impressionListeners;
        this.startListeners = startListeners;
        this.stopListeners = null;
        this.errorListeners = errorListeners;
        this.loadListeners = loadListeners;
        this.closeListeners = closeListeners;
        this.rewardListeners = null;
        this.expireListeners = null;
        this.pauseListeners = null;
        this.viewListeners = viewListeners;
        this.stateListeners = stateListeners;
        this.resizeListeners = resizeListeners;
        this.linkListeners = linkListeners;
        this.playbackListeners = playbackListeners;
    }
}

/*
 * Provides a Cleaner as a component and holds shared static constants and helpers. create builds a
 * new Cleaner and adds an entry made from the cleaner, its queue and its reference set into that
 * set. It then starts a daemon thread over the same queue and set, so each call starts its own
 * thread. combineFlags folds an Arrangement check and an int into a code from 0 to 3, and
 * unwrapException takes the state out of an IncompleteStateBox.
 */
package app.detail.domain;

import cn.ComponentRegistrar;

import g5.Symbol;

import j3.Arrangement;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

import pelvarix.Cleaner;

import pe.ComponentContainer;
import pe.ComponentFactory;

import s2.ErrorCode;

import app.ui2.Empty;
import app.ui2.Incomplete;
import app.ui2.IncompleteStateBox;

public final class CleanerFactory implements ComponentRegistrar, ComponentFactory {

    public static final ErrorCode ERROR_CODE_1008 = new ErrorCode(1008);

    public static final Symbol COMPLETING_ALREADY_STATE = new Symbol("COMPLETING_ALREADY");
    public static final Symbol COMPLETING_WAITING_CHILDREN_STATE = new Symbol("COMPLETING_WAITING_CHILDREN");
    public static final Symbol COMPLETING_RETRY_STATE = new Symbol("COMPLETING_RETRY");
    public static final Symbol TOO_LATE_TO_CANCEL_STATE = new Symbol("TOO_LATE_TO_CANCEL");
    public static final Symbol SEALED_STATE = new Symbol("SEALED");
    public static final Empty DISABLED = new Empty(false);
    public static final Empty ENABLED = new Empty(true);

    public static final CleanerFactory INSTANCE = new CleanerFactory();

    // Flag 1: at or above THRESHOLD, flag 2: i == 1, both together: 3
    public static final int combineFlags(Arrangement arrangement, int i) {
        // Any i other than 1 counts as not-one. For example, i = 1 at or above THRESHOLD gives 3,
        // i = 5 at or above gives 1, i = 1 below gives 2, and i = 0 below gives 0.
        boolean isOne = false;
        boolean atLeastThreshold = arrangement.compareTo(Arrangement.THRESHOLD) >= 0;
        if (i == 1) {
            isOne = true;
        }
        if (isOne && atLeastThreshold) {
            return 3;
        }
        if (atLeastThreshold) {
            i = 1;
        } else if (!isOne) {
            return 0;
        } else {
            i = 2;
        }
        return i;
    }

    /**
     * Returns the box's Incomplete state, or obj itself when obj is not an IncompleteStateBox or
     * the box holds a null state; a null obj comes back as null.
     */
    public static final Object unwrapException(Object obj) {
        IncompleteStateBox stateBox = obj instanceof IncompleteStateBox ? (IncompleteStateBox) obj : null;
        if (stateBox != null) {
            Incomplete state = stateBox.state;
            return state == null ? obj : state;
        }
        return obj;
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        Cleaner cleaner = new Cleaner();
        kg.n_2 cleanupAction = kg.n_2.a;
        ReferenceQueue queue = cleaner.a;
        Set references = cleaner.b;
        // The reference set goes both into this entry and into the thread task below, so both work
        // on the same set.
        references.add(new kg.p_2(cleaner, queue, references, cleanupAction));
        // Daemon thread that serves the cleaner's reference queue
        kg.o_2 cleanerTask = new kg.o_2(queue, references);
        Thread thread = new Thread(cleanerTask, "MlKitCleaner");
        thread.setDaemon(true);
        thread.start();
        return cleaner;
    }
}

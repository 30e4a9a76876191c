/*
 * Holds one Int as a snapshot-aware state object whose values live in IntStateRecord entries, with
 * the first kept in the state field. Reads use readable for the current snapshot. Writes compare
 * against the current record, then under the shared lock write into the record overwritableRecord
 * selects, and call notifyWrite once the lock is released.
 */
package app.state

import app.snapshots.Snapshot
import app.snapshots.SnapshotMutableState
import app.snapshots.StateObject
import app.state.StateRecord
import app.snapshots.current
import app.snapshots.currentSnapshot
import app.snapshots.lock
import app.snapshots.notifyWrite
import app.snapshots.overwritableRecord
import app.snapshots.readable

class MutableIntState(value: Int) : StateObject(), ResultListState, SnapshotMutableState<Int> {
    public override fun getFirstStateRecord(): StateRecord {
        return state
    }

    public override fun setFirstStateRecord(value: StateRecord) {
        // Any record that is not an IntStateRecord fails this cast with a ClassCastException.
        this.state = value as MutableIntState.IntStateRecord
    }

    public override fun getPolicy(): SnapshotMutationPolicy<Int> {
        return StructuralEqualityPolicy as SnapshotMutationPolicy<Int>
    }

    class IntStateRecord(var value: Int) : StateRecord() {
        public override fun assign(value: StateRecord) {
            this.value = (value as MutableIntState.IntStateRecord).value
        }

        public override fun create(): StateRecord {
            return MutableIntState.IntStateRecord(this.value)
        }
    }

    public override var intValue: Int
        get() {
            return readable(state, this).value
        }
        set(value) {
            val currentRecord = current(state)
            // Setting the value already held skips the lock, the record write and the notification
            // altogether.
            if (currentRecord.value != value) {
                val snapshot: Snapshot
                // The record is overwritten for the current snapshot while holding the global lock
                synchronized(lock) {
                    snapshot = currentSnapshot()
                    overwritableRecord(state, this, snapshot, currentRecord).value = value
                }
                notifyWrite(snapshot, this)
            }
        }

    public override fun merge(previous: StateRecord, current: StateRecord, applied: StateRecord): StateRecord? {
        // With current 5 and applied 5 the current record is kept. With 5 and 6 the result is
        // null, leaving the conflict unresolved, and the previous record is never consulted.
        return if ((current as MutableIntState.IntStateRecord).value == (applied as MutableIntState.IntStateRecord).value) current else null
    }

    public override fun toString(): String {
        return "MutableIntState(value=" + current(state).value + ")@" + hashCode()
    }

    private var state: IntStateRecord = IntStateRecord(value)
}

/*
 * Holds a single Long as snapshot-aware state, with LongStateRecord instances carrying the values
 * and the state field holding the first of them. The getter asks readable for the record seen by
 * the current snapshot. The setter writes only when the value differs, doing the snapshot lookup
 * and overwritableRecord write inside synchronized(lock).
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

class MutableLongState(value: Long) : StateObject(), LongState, SnapshotMutableState<Long> {
    public override fun getFirstStateRecord(): StateRecord {
        return state
    }

    public override fun setFirstStateRecord(value: StateRecord) {
        this.state = value as MutableLongState.LongStateRecord
    }

    class LongStateRecord(var value: Long) : StateRecord() {
        /**
         * Copies the value from another record of this type, and create makes a fresh record
         * holding the same value.
         */
        public override fun assign(value: StateRecord) {
            this.value = (value as MutableLongState.LongStateRecord).value
        }

        public override fun create(): StateRecord {
            return MutableLongState.LongStateRecord(this.value)
        }
    }

    public override fun getPolicy(): SnapshotMutationPolicy<Long> {
        // The unchecked cast reuses StructuralEqualityPolicy, although the setter and merge below
        // compare with != and == directly.
        return StructuralEqualityPolicy as SnapshotMutationPolicy<Long>
    }

    public override var longValue: Long
        get() {
            return readable(state, this).value
        }
        set(value) {
            val currentRecord = current(state)
            if (currentRecord.value != value) {
                val snapshot: Snapshot
                // The record is overwritten for the current snapshot while holding the global lock
                synchronized(lock) {
                    snapshot = currentSnapshot()
                    overwritableRecord(state, this, snapshot, currentRecord).value = value
                }
                // notifyWrite runs after the lock is released, using the snapshot captured inside
                // it.
                notifyWrite(snapshot, this)
            }
        }

    public override fun merge(previous: StateRecord, current: StateRecord, applied: StateRecord): StateRecord? {
        // Merging succeeds only when both sides agree: current 10L and applied 10L keep current,
        // while 10L and 12L give null.
        return if ((current as MutableLongState.LongStateRecord).value == (applied as MutableLongState.LongStateRecord).value) current else null
    }

    public override fun toString(): String {
        return "MutableLongState(value=" + current(state).value + ")@" + hashCode()
    }

    private var state: LongStateRecord = LongStateRecord(value)
}

/*
 * Holds a generic snapshot-aware mutable value whose equality rule comes from the injected
 * SnapshotMutationPolicy. The setter skips writes the policy calls equivalent, and merge accepts
 * concurrent changes only when the policy finds the two results equivalent. Values live in
 * ValueStateRecord entries with the first in the state field, and writes go into the record
 * overwritableRecord returns under the shared lock, followed by notifyWrite.
 */
package app.state

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.runtime.snapshots.StateRecord
import app.snapshots.current
import app.snapshots.currentSnapshot
import app.snapshots.lock
import app.snapshots.notifyWrite
import app.snapshots.overwritableRecord
import app.snapshots.readable

class MutableState<T> public constructor(value: T, private final val policy: SnapshotMutationPolicy<T>) : StateObject(), SnapshotMutableState<T> {
    /**
     * create and assign copy the value reference between records, so records hold the same object
     * rather than a copy of it.
     */
    class ValueStateRecord<T> public constructor(var value: T) : StateRecord() {
        public override fun assign(value: StateRecord) {
            this.value = (value as MutableState.ValueStateRecord<T>).value
        }

        public override fun create(): StateRecord {
            return MutableState.ValueStateRecord<T>(this.value)
        }
    }

    public override fun getPolicy(): SnapshotMutationPolicy<T> {
        return policy
    }

    public override fun getFirstStateRecord(): StateRecord {
        return state
    }

    public override fun setFirstStateRecord(value: StateRecord) {
        this.state = value as MutableState.ValueStateRecord<T>
    }

    public override var value: T
        get() {
            return readable(state, this).value
        }
        set(value) {
            val currentRecord = current(state)
            // The policy decides what counts as a change. A policy comparing by equality skips an
            // equal but distinct list, while one comparing identity writes it.
            if (!policy.equivalent(currentRecord.value, value)) {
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
        // When the policy finds current and applied equivalent, current is kept; otherwise null
        // reports an unresolved conflict.
        return if (policy.equivalent((current as MutableState.ValueStateRecord<T>).value, (applied as MutableState.ValueStateRecord<T>).value)) current else null
    }

    public override fun toString(): String {
        return "MutableState(value=" + current(state).value + ")@" + hashCode()
    }

    private var state: ValueStateRecord<T> = ValueStateRecord(value)
}

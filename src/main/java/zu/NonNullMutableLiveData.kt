package zu

import androidx.lifecycle.MutableLiveData

/** A MutableLiveData that always holds a value: it starts with [initial] and [getValue] is never null. */
class NonNullMutableLiveData<T : Any>(initial: T) : MutableLiveData<T>(initial) {
    override fun getValue(): T = super.getValue()!!
}

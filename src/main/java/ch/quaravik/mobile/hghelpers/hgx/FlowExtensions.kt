package ch.quaravik.mobile.hghelpers.hgx

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@ExperimentalCoroutinesApi
fun <T> Flow<List<T>>.emitEmpty(): Flow<List<T>> {
  var checkVar = -1
  // The count restarts at 0 on every collection, so only the current collection's emissions decide
  // whether the fallback is sent.
  return this.onStart { checkVar = 0 }
    .onEach { checkVar++ }
    .onCompletion {
      // nothing was emitted, so emit an empty list instead
      if (checkVar <= 0) {
        emit(emptyList())
      }
    }
}

@ExperimentalCoroutinesApi
fun <T> Flow<T>.emitEmptySingleValue(default: T): Flow<T> {
  var checkVar = -1
  return this.onStart { checkVar = 0 }
    .onEach { checkVar++ }
    .onCompletion {
      // nothing was emitted, so emit the default value instead
      if (checkVar <= 0) {
        emit(default)
      }
    }
}

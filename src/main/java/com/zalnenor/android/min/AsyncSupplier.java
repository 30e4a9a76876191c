/*
 * Runs a subclass's load() on an Android AsyncTask background thread. The outcome, either the
 * value or whatever was thrown, is wrapped in a ValueOrError. In onPostExecute that result goes,
 * on the main thread, to every callback that was passed to execute. Each supplier owns one loader,
 * and an AsyncTask can execute only once, so a supplier loads at most once through it.
 */
package com.zalnenor.android.min;

import android.os.AsyncTask;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class AsyncSupplier<T> {

  /**
   * Binds the abstract load() by method reference, so the subclass implementation runs when the
   * task executes. Nothing is loaded while the field is being initialised.
   */
  public final AsyncLoader<T> loader =
      new AsyncLoader<>(this::load);

  /**
   * Loads the value or throws an exception.
   */
  public abstract T load() throws LoadException, UnsupportedEncodingException;

  /** Async task that loads the value and delegates the result to listeners. */
  public static final class AsyncLoader<T> extends AsyncTask<ValueCallback2<ValueOrError<T>>, Void, AsyncResult<T>> {

    public final CheckedSupplier<T> source;

    public AsyncLoader(CheckedSupplier<T> source) {
      this.source = source;
    }

    @Override
    @SafeVarargs
    public final AsyncResult<T> doInBackground(ValueCallback2<ValueOrError<T>>... values) {
      List<ValueCallback2<ValueOrError<T>>> asList = Arrays.asList(values);
      try {
        T result = this.source.get();
        return new AsyncResult<>(new ValueOrError<>(result), asList);
      } catch (Throwable t) {
        return new AsyncResult<>(new ValueOrError<>(t), asList);
      }
    }

    @Override
    public final void onPostExecute(AsyncResult<T> asyncResult) {
      for (ValueCallback2<ValueOrError<T>> listener : asyncResult.listeners) {
        listener.accept(asyncResult.value);
      }
    }
  }

  /**
   * Carries the outcome and its callbacks from the background thread to the main thread.
   */
  public static final class AsyncResult<T> {
    public final ValueOrError<T> value;
    public final Collection<ValueCallback2<ValueOrError<T>>> listeners;

    public AsyncResult(ValueOrError<T> value, List<ValueCallback2<ValueOrError<T>>> listeners) {
      this.value = value;
      this.listeners = listeners;
    }
  }
}

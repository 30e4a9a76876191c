package app.account.data;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Results come back through each Continuation's type argument; deleteAccount instead takes its own
 * DeleteAccountContinuation type.
 */
public interface AccountDataSource {

    public abstract Object deleteAccount(DeleteAccountContinuation continuation);

    public abstract Object getAccountId(Continuation<? super String> continuation);

    public abstract Object loadAccount(String accountId, Continuation<? super Unit> continuation);

    public abstract Object refreshAccount(Continuation<? super Unit> continuation);

    public abstract Object updateAccount(String accountId, Continuation<? super Unit> continuation);
}

/*
 * Coroutine body with no work of its own: after rethrowing a failed resume value it returns Unit.
 * invoke follows the same pattern as the other lambdas, creating a fresh instance bound to the
 * continuation and running it, so launching it finishes immediately without touching any DAO or
 * database.
 */
package app.book.db;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;


@DebugMetadata(c = "com.example.app.room.MyDatabase$Companion$installDB$1", f = "MyDatabase.kt", l = {}, m = "invokeSuspend")
public final class InstallDbLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((InstallDbLambda) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public InstallDbLambda(Continuation<? super InstallDbLambda> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InstallDbLambda((Continuation<? super InstallDbLambda>) completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}

package app.book.db;

import lang.Unit;

import continuation.Continuation;

import coroutine.DebugMetadata;
import coroutine.SuspendLambda;

import function.BiFunction;

import runtime.ReaderPool;

@DebugMetadata(c = "com.example.app.room.MyDatabase$Companion$installDB$1", f = "MyDatabase.kt", l = {}, m = "invokeSuspend")
public final class InstallDbLambda extends SuspendLambda implements BiFunction {

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((InstallDbLambda) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public InstallDbLambda(Continuation<? super InstallDbLambda> completion) {
        super(completion);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Holds no state, so a new instance needs only the completion.
        return (Continuation<Unit>) (Continuation) new InstallDbLambda((Continuation<? super InstallDbLambda>) completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ReaderPool.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}

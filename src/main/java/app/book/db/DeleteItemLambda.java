/*
 * Coroutine body that deletes one `list` row by id through the captured BookDao, logging before
 * and after the call. invoke builds a fresh instance bound to the given continuation through
 * create and runs it at once with Unit, and create carries the DAO and id into each new instance.
 * The body makes no suspending call, so the blocking DAO call holds the running thread until it
 * returns.
 */
package app.book.db;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;


@DebugMetadata(c = "com.example.app.room.MyDatabase$Companion$deleteItem$1", f = "MyDatabase.kt", l = {}, m = "invokeSuspend")
public final class DeleteItemLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookDao bookDao;
    public final int id;

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((DeleteItemLambda) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public DeleteItemLambda(BookDao bookDao, int id, Continuation<? super DeleteItemLambda> completion) {
        super(2, (Continuation) completion);
        this.bookDao = bookDao;
        this.id = id;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DeleteItemLambda(bookDao, id, (Continuation<? super DeleteItemLambda>) completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the resume value carries a failure, before anything is logged or deleted.
        ResultKt.throwOnFailure(result);
        android.util.Log.i("MyTAG", "*****    deleteing item    **********");
        bookDao.deleteById(id);
        android.util.Log.i("MyTAG", "*****  deleted item       **********");
        return Unit.INSTANCE;
    }
}

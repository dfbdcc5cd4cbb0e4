package app.book.db;

import lang.Unit;

import continuation.Continuation;

import coroutine.DebugMetadata;
import coroutine.SuspendLambda;

import function.BiFunction;

import runtime.ReaderPool;

@DebugMetadata(c = "com.example.app.room.MyDatabase$Companion$insertItem$1", f = "MyDatabase.kt", l = {}, m = "invokeSuspend")
public final class InsertItemLambda extends SuspendLambda implements BiFunction {

    public final BookDao bookDao;
    public final int id;
    public final int model;
    public final String title;

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((InsertItemLambda) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public InsertItemLambda(BookDao bookDao, int id, int model, String title, Continuation<? super InsertItemLambda> completion) {
        super(completion);
        this.bookDao = bookDao;
        this.id = id;
        this.model = model;
        this.title = title;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InsertItemLambda(bookDao, id, model, title, (Continuation<? super InsertItemLambda>) completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before the insert runs.
        ReaderPool.throwOnFailure(result);
        android.util.Log.i("MyTAG", "*****    adding item    **********");
        // A null title is passed through and stored as NULL.
        bookDao.insert(id, model, title);
        android.util.Log.i("MyTAG", "*****  added item       **********");
        return Unit.INSTANCE;
    }

}

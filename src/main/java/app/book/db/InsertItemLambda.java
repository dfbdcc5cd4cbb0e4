/*
 * Coroutine body that inserts a `list` row from a captured id, model and title through a BookDao,
 * logging before and after. invoke makes a new instance through create and runs it at once with
 * Unit, and create copies all four captured values into that instance. The insert runs
 * synchronously with no suspension, so the thread running the coroutine is held until the DAO
 * returns.
 */
package app.book.db;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;


@DebugMetadata(c = "com.example.app.room.MyDatabase$Companion$insertItem$1", f = "MyDatabase.kt", l = {}, m = "invokeSuspend")
public final class InsertItemLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BookDao bookDao;
    public final int id;
    public final int model;
    public final String title;

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((InsertItemLambda) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public InsertItemLambda(BookDao bookDao, int id, int model, String title, Continuation<? super InsertItemLambda> completion) {
        super(2, (Continuation) completion);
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
        ResultKt.throwOnFailure(result);
        android.util.Log.i("MyTAG", "*****    adding item    **********");
        // Arguments go in as id, model, title, matching the DAO's placeholder order.
        bookDao.insert(id, model, title);
        android.util.Log.i("MyTAG", "*****  added item       **********");
        return Unit.INSTANCE;
    }

}

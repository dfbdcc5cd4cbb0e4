/*
 * A coroutine body for loading bookmarks, written as a SuspendLambda with arity 2. invoke calls
 * create for a fresh copy bound to the given continuation and runs invokeSuspend on it. That
 * method opens the Room database, reads all books, and posts a new BookmarkAdapter to the main
 * thread.
 */
package app.garreren.azkar.ui.bookmark;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import app.book.db.Book;
import app.garreren.azkar.room.MyDatabase;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Reads the bookmarks on the dispatcher it is launched on, then shows them in the list on the
 * main thread.
 */
public final class LoadBookmarksJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookmarkFragment fragment;
    public final RecyclerView recyclerView;

    public LoadBookmarksJob(BookmarkFragment fragment, RecyclerView recyclerView, Continuation<? super LoadBookmarksJob> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each invoke runs on a fresh copy, so one job object can be launched more than once.
        return ((LoadBookmarksJob) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoadBookmarksJob(fragment, recyclerView, (Continuation<? super LoadBookmarksJob>) completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(result);
        // Room throws if queried on the main thread unless main-thread queries were allowed, so
        // this needs a background dispatcher; requireContext throws if the fragment has been
        // detached.
        ArrayList<Book> books = Room.databaseBuilder(fragment.requireContext(), MyDatabase.class, "fav.db").build().bookDao().getAll();
        // Views may only be changed on the main thread, hence the post to the main Looper.
        new Handler(Looper.getMainLooper()).post(() -> recyclerView.setAdapter(new BookmarkAdapter(books)));
        return Unit.INSTANCE;
    }
}

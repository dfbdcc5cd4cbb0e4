/*
 * Runs the insert, delete and install lambdas through runBlocking as coroutine bodies and checks
 * which DAO calls they make, and in what order.
 */
package app.book.db;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LambdasTest {
    @Test
    public void theDatabaseLambdasRunAsSuspendFunctions() throws Exception {
        List<String> calls = new ArrayList<>();
        // A recording DAO: insert and deleteById log their arguments, while getAll and exists are
        // stubs returning an empty list and false.
        BookDao dao = new BookDao() {
            public void insert(int id, int model, String title) {
                calls.add("insert " + id + " " + model + " " + title);
            }

            public void deleteById(int id) {
                calls.add("delete " + id);
            }

            public ArrayList<Book> getAll() {
                return new ArrayList<>();
            }

            public boolean exists(int id) {
                return false;
            }
        };
        assertEquals(Unit.INSTANCE, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new InsertItemLambda(dao, 3, 2, "Morning 2", null)));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new DeleteItemLambda(dao, 3, null));
        // InstallDbLambda gets no DAO and adds nothing to calls, yet still completes with Unit.
        assertEquals(Unit.INSTANCE, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new InstallDbLambda(null)));
        // The list shows the insert ran before the delete, matching the order of the runBlocking
        // calls.
        assertEquals(List.of("insert 3 2 Morning 2", "delete 3"), calls);
    }
}

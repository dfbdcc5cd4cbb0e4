/*
 * Opens the same named database twice so the second open reads what the first wrote; each open
 * builds a fresh MyDatabase from the builder.
 */
package app.book.db;

import androidx.room.Room;
import app.garreren.azkar.room.MyDatabase;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** fav.db through MyDatabase_Impl and BookDaoImpl: order by id, exists, delete by id, reopen. */
@RunWith(RobolectricTestRunner.class)
public class BookDaoImplTest {
    private static MyDatabase open() {
        // allowMainThreadQueries lets the DAO run on the test thread; Room otherwise rejects
        // queries on the main thread.
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), MyDatabase.class, "fav.db").allowMainThreadQueries().build();
    }

    private static List<String> rows(BookDao dao) {
        List<String> rows = new ArrayList<>();
        // Each row is flattened to id:model:title, so a whole table compares in one assertEquals.
        dao.getAll().forEach(book -> rows.add(book.id + ":" + book.model + ":" + book.title));
        return rows;
    }

    @Test
    public void storesOrdersChecksAndDeletesById() {
        MyDatabase db = open();
        BookDao dao = db.bookDao();
        assertEquals(List.of(), rows(dao));
        dao.insert(7, 70, "Seven");
        dao.insert(3, 30, "Three");
        dao.insert(5, 50, "Five");
        // Inserted as 7, 3, 5 but read back as 3, 5, 7, which shows getAll sorts by id rather than
        // by insertion.
        assertEquals(List.of("3:30:Three", "5:50:Five", "7:70:Seven"), rows(dao));
        assertTrue(dao.exists(5));
        assertFalse(dao.exists(4));

        dao.deleteById(5);
        // Only id 5 goes; 3 and 7 stay, as the reopen check confirms.
        assertFalse(dao.exists(5));
        db.close();

        // Reopening passes Room's schema check and keeps the rows.
        assertEquals(List.of("3:30:Three", "7:70:Seven"), rows(open().bookDao()));
    }
}

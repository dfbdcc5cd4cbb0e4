/*
 * Operations on the `list` table, keyed by its id column.
 */
package app.book.db;

import java.util.ArrayList;

public interface BookDao {

    void insert(int id, int model, String title);

    void deleteById(int id);

    ArrayList<Book> getAll();

    boolean exists(int id);
}

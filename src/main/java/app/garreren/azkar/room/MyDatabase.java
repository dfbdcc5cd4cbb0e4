/*
 * Abstract Room database whose generated subclass supplies the BookDao accessor.
 */
package app.garreren.azkar.room;

import androidx.room.RoomDatabase;

import app.book.db.BookDao;

public abstract class MyDatabase extends RoomDatabase {

    public abstract BookDao bookDao();
}

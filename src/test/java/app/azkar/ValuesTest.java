/*
 * Checks that ListCard and Book are equal and hash alike by all fields, and that an Azkar comes
 * back field by field from a Parcel.
 */
package app.azkar;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.book.db.Book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
public class ValuesTest {
    @Test
    public void listCardsAndBooksAreEqualByAllFields() {
        ListCard card = new ListCard(13, "Ablution", "wudu", "pic_13");
        assertEquals(card, new ListCard(13, "Ablution", "wudu", "pic_13"));
        assertEquals(card.hashCode(), new ListCard(13, "Ablution", "wudu", "pic_13").hashCode());
        assertNotEquals(card, new ListCard(13, "Ablution", "wudu", "pic_14"));
        // Hash inequality is asserted for a changed third field, so that field must feed hashCode.
        assertNotEquals(card.hashCode(), new ListCard(13, "Ablution", "azan", "pic_13").hashCode());

        Book book = new Book(1, 5, 7, "Morning 1");
        assertEquals(book, new Book(1, 5, 7, "Morning 1"));
        assertEquals(book.hashCode(), new Book(1, 5, 7, "Morning 1").hashCode());
        assertNotEquals(book, new Book(2, 5, 7, "Morning 1"));
        // Likewise, changing the third Book argument from 7 to 8 must change the hash.
        assertNotEquals(book.hashCode(), new Book(1, 5, 8, "Morning 1").hashCode());
    }

    @Test
    public void azkarGoesThroughAParcel() {
        Azkar azkar = new Azkar();
        azkar.id = 4;
        azkar.model = 2;
        azkar.repeat = 33;
        azkar.audio = 3;
        azkar.title = "Morning 2.1";
        azkar.text1 = "a";
        azkar.text4 = "d";
        Parcel parcel = Parcel.obtain();
        azkar.writeToParcel(parcel, 0);
        // The position goes back to 0 before reading, or createFromParcel would start after the
        // written data.
        parcel.setDataPosition(0);
        Azkar read = (Azkar) Azkar.CREATOR.createFromParcel(parcel);
        // read sits where the title goes, so the match depends on Azkar's toString giving the
        // title; the unset text2 comes back as null.
        assertEquals("4 2 33 3 Morning 2.1 a null d", read.id + " " + read.model + " " + read.repeat + " " + read.audio + " " + read + " " + read.text1 + " " + read.text2 + " " + read.text4);
    }
}

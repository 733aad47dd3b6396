/*
 * Tests check the library's behaviour through returned values and printed text: shelf and card
 * counts, card ids, lending order and limits, returns, and chapter reading. Each test builds its
 * own Library, so no state carries between tests. Printed output is captured by swapping
 * System.out around one call and comparing the trimmed text.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

public class LibraryTest {

    // Runs the job and returns what it printed to System.out.
    private static String printed(Runnable job) {
        PrintStream original = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush pushes each print into the buffer at once; the finally block restores
        // System.out even if the job throws, so later output is not lost in a dead buffer.
        System.setOut(new PrintStream(out, true));
        try {
            job.run();
        } finally {
            System.setOut(original);
        }
        // Trimming drops the trailing line break, so assertions compare only the message text.
        return out.toString().trim();
    }

    @Test
    void stocksShelfAndReportsIt() {
        Library library = new Library(3);
        library.issueCard();
        // Two cards are issued and one book is lent, so 3 - 1 = 2 books stay on the shelf.
        library.borrowBook(library.issueCard());
        assertEquals("The library has 2 books left on the shelf and has issued 2 library cards",
                printed(library::describe));
    }

    @Test
    void issuesCardsWithIncrementalIds() {
        Library library = new Library(1);
        LibraryCard first = library.issueCard();
        assertEquals("cardID 0", first.getCardRef());
        assertEquals("cardID 1", library.issueCard().getCardRef());
        assertEquals("Library card cardID 0 with 5 books left", printed(first::describe));
    }

    @Test
    void borrowsInShelfOrderUntilNoCardLimitOrShelf() {
        Library library = new Library(6);
        LibraryCard card = library.issueCard();
        assertEquals("Text book 1", library.borrowBook(card).getTitle());
        assertEquals("Text book 2", library.borrowBook(card).getTitle());
        // A null card yields null without taking a book, since book 3 is still lent afterwards.
        assertNull(library.borrowBook(null));
        library.borrowBook(card);
        library.borrowBook(card);
        library.borrowBook(card);
        // Two plus three loans use up a card's allowance of five, so the card expires and the next
        // loan fails.
        assertTrue(card.expired());
        assertNull(library.borrowBook(card));
        assertEquals("Text book 6", library.borrowBook(library.issueCard()).getTitle());
        assertNull(library.borrowBook(library.issueCard()));
    }

    @Test
    void returnedBookGoesBackToLastEmptiedSlotUnread() {
        Library library = new Library(3);
        LibraryCard card = library.issueCard();
        TextBook first = library.borrowBook(card);
        library.borrowBook(card);
        first.readNextChapter();
        library.returnBook(first);
        // The returned book is lent again first, and 15 chapters show it was reset to unread.
        assertSame(first, library.borrowBook(card));
        assertEquals("Text book 1 with 15 chapters left to read", printed(first::describe));
    }

    @Test
    void returnWithNoBookOutIsIgnored() {
        Library library = new Library(2);
        TextBook stranger = new TextBook("Stranger", 15);
        stranger.readNextChapter();
        library.returnBook(stranger);
        assertEquals("Text book 1", library.borrowBook(library.issueCard()).getTitle());
        assertEquals("Stranger with 14 chapters left to read", printed(stranger::describe));
    }

    @Test
    void readsChapterByChapterUntilFinished() {
        Library library = new Library(1);
        TextBook book = library.borrowBook(library.issueCard());
        for (int i = 0; i < 14; i++) {
            book.readNextChapter();
        }
        assertFalse(book.isFinished());
        // The fifteenth read prints nothing; only reads after that print the warning.
        assertEquals("", printed(book::readNextChapter));
        assertTrue(book.isFinished());
        assertEquals("All chapters of the book have been read already!", printed(book::readNextChapter));
        assertEquals("Text book 1 with 0 chapters left to read", printed(book::describe));
    }
}

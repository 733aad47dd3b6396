/**
 * Lends text books from a fixed-size shelf that works like a stack. nextBook counts the books
 * currently out: borrowBook takes the book at index nextBook and empties that slot, and returnBook
 * puts a book back at nextBook - 1. Cards from issueCard allow five loans each, which borrowBook
 * enforces through card.expired and card.swipe.
 */
public class Library {

    // The nextBook pointer
    private TextBook[] bookShelf;
    /**
     * nextBook starts at 0, so slots below it are empty and slots from it upward hold books.
     */
    private int nextBook, borrowers;

    public Library(int max) {

        // Creates 'max' number of books
        bookShelf = new TextBook[max];
        borrowers = 0;
        for (int i = 0; i < max; i++) {
            String title = "Text book " + (i + 1);
            // Every shelf book has 15 chapters.
            bookShelf[i] = new TextBook(title, 15);
        }
    }

    public LibraryCard issueCard() {

        // each new library card is issued with an incremental ID
        int borrowerID = borrowers;
        borrowers++;
        return new LibraryCard(5, borrowerID);
    }

    // Checks each step of book borrowing and returns null if any condition isn't met
    public TextBook borrowBook(LibraryCard card) {

        // If there isn't a card or it is expired
        if (card == null || card.expired()) {
            return null;
        }

        if (nextBook < bookShelf.length) {
            TextBook book = bookShelf[nextBook];
            bookShelf[nextBook] = null;
            nextBook++;
            card.swipe();
            return book;
        }
        return null;
    }

    // Places the returned book on the bookshelf and adjusts the nextBook pointer
    public void returnBook(TextBook book) {

        // With no books out, the returned book is ignored.
        if (nextBook - 1 < 0) {
            return;
        }

        book.closeBook();
        // Fills the most recently emptied slot with whichever book comes back, e.g. with nextBook
        // at 2 the book goes to index 1 and nextBook becomes 1.
        bookShelf[nextBook - 1] = book;
        nextBook--;
    }

    // Finds the number of books left on the shelf
    public void describe() {

        int booksLeft = this.bookShelf.length - this.nextBook;
        System.out.println("The library has " + booksLeft + " books left on the shelf and has issued " + borrowers + " library cards");
    }
}

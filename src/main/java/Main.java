// Starts the library: stocks a shelf, issues a card, lends, reads and takes back books.
public class Main {

    public static void main(String[] args) {
        Library library = new Library(3);
        LibraryCard card = library.issueCard();
        TextBook first = library.borrowBook(card);
        TextBook second = library.borrowBook(card);
        first.readNextChapter();
        first.readNextChapter();
        library.describe();
        card.describe();
        first.describe();
        library.returnBook(second);
        library.returnBook(first);
        library.describe();
        first.describe();
    }
}

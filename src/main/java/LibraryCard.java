/**
 * Counts loans against a limit: swipe adds one loan, and expired becomes true once the count
 * reaches the limit, so a card with limit 5 permits exactly five successful borrowBook calls.
 */
public class LibraryCard {

    private int bookLimit, booksBorrowed;
    private String CardID;

    public LibraryCard(int limit, int id) {
        bookLimit = limit;
        CardID = "cardID " + id;
        booksBorrowed = 0;
    }

    // Used to simulate when a book is issued
    public void swipe() {
        booksBorrowed++;
    }

    // Check to make sure if the card is Expired or not
    public boolean expired() {
        return booksBorrowed >= bookLimit;
    }

    // Gives the CardID
    public String getCardRef() {
        return CardID;
    }

    // Gives how many books that can be sought out 
    public void describe() {
        // Prints the limit minus loans, 5 on a new card.
        System.out.println("Library card " + this.getCardRef() + " with " + (bookLimit - booksBorrowed) + " books left");
    }
}

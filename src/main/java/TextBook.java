/**
 * Models a book read one chapter at a time: readNextChapter advances chaptersRead up to
 * totalChapters, isFinished reports when the two are equal, and closeBook sets progress back to
 * zero, which Library does when the book is returned.
 */
public class TextBook {

    private String title;
    private int totalChapters, chaptersRead;

    public TextBook(String title, int chapters) {
        this.title = title;
        totalChapters = chapters;
        chaptersRead = 0;
    }

    // Check the title of the textbook
    public String getTitle() {
        return title;
    }

    // Advances to the next chapter, or reports that the book is already finished
    public void readNextChapter() {

        // The counter stops at the total, e.g. at 15 of 15 only the message prints.
        if (chaptersRead < totalChapters) {
            chaptersRead++;
        } else if (chaptersRead == totalChapters) {
            System.out.println("All chapters of the book have been read already!");
        }
    }

    // Checks if the book has no chapters remaining
    public boolean isFinished() {
        return chaptersRead == totalChapters;
    }

    // Resets the read chapter count
    public void closeBook() {
        chaptersRead = 0;
    }

    // Gives remaining chapters to be read
    public void describe() {

        int chaptersLeft = totalChapters - chaptersRead;
        System.out.println(this.getTitle() + " with " + chaptersLeft + " chapters left to read");
    }

}

/*
 * Mutable pair of two public strings, with plain getters and setters and no checks.
 */
package app.model3;

public class StringPair {
    public String first;
    public String second;

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setSecond(String second) {
        this.second = second;
    }
}

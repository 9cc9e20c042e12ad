/*
 * Holds two sets of edges, plain and "other", and derives sizes and centres by mixing them: each
 * width or height subtracts an edge of one set from an edge of the other, so both sets must be
 * filled.
 */
package geometry;

public class Bounds {
    public int bottom;
    public int left;
    public int otherBottom;
    public int otherLeft;
    public int otherRight;
    public int otherTop;
    public int right;
    public int top;

    public int getOtherHeight() {
        return this.otherBottom - this.top;
    }

    public int getOtherWidth() {
        return this.otherRight - this.left;
    }

    public int getHeight() {
        return this.bottom - this.otherTop;
    }

    public int getCenterX() {
        // For example, otherLeft 10 and right 31 give width 21 and a centre of 20, because integer
        // division rounds down.
        return this.otherLeft + (getWidth() / 2);
    }

    public int getCenterY() {
        return this.otherTop + (getHeight() / 2);
    }

    public int getWidth() {
        return this.right - this.otherLeft;
    }
}

// Stand-in for the Newland PDA SDK's CodeCoordinate: the four corners of a decoded code in a frame.
package com.newland.pdalibrary;

public class CodeCoordinate {

    private final int[] corners;

    /** x1, y1, x2, y2, x3, y3, x4, y4. */
    public CodeCoordinate(int... corners) {
        this.corners = java.util.Arrays.copyOf(corners, 8);
    }

    public int getX1() { return corners[0]; }
    public int getY1() { return corners[1]; }
    public int getX2() { return corners[2]; }
    public int getY2() { return corners[3]; }
    public int getX3() { return corners[4]; }
    public int getY3() { return corners[5]; }
    public int getX4() { return corners[6]; }
    public int getY4() { return corners[7]; }
}

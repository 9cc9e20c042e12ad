package com.tqltech.tqlpencomm;

/**
 * Stand-in for the TQL dot-pen SDK's Dot: one point written with the pen on dot paper.
 */
public class Dot {
    public int x;
    public int y;

    @Override
    public String toString() {
        return "Dot{x=" + x + ", y=" + y + "}";
    }
}

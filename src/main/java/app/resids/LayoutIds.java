/*
 * Two int id constants, copied by javac into each class reading them.
 */
package app.resids;

public final class LayoutIds {
    public static final int id0 = 0x7f0b0002;
    public static final int id1 = 0x7f0b0019;
}

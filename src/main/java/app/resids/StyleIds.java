/*
 * One int id constant, copied by javac into each class that reads it.
 */
package app.resids;

public final class StyleIds {
    public static final int id0 = 0x7f110004;
}

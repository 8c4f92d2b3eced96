/*
 * Four int id constants; javac inlines them into every class that reads them.
 */
package app.resids;

public final class DrawableIds {
    public static final int ids0 = 0x7f020001;
    public static final int ids1 = 0x7f020002;
    public static final int ids2 = 0x7f020018;
    public static final int ids3 = 0x7f020019;
}

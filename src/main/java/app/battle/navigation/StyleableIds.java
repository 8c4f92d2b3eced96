/*
 * Constant int arrays of identifiers, in lists of one, two, four or nine entries. An index into an
 * array picks the identifier at that position, so reordering entries changes what every index
 * selects.
 */
package app.battle.navigation;

public final class StyleableIds {
    public static final int[] idsPair = {0x7e030000,0x7e030001};
    public static final int[] idsQuad = {0x7e030002,0x7e030003,0x7e030004,0x7e030005};
    public static final int[] idsPairB = {0x7e030006,0x7e030007};
    public static final int[] idsSingle = {0x7e030008};
    public static final int[] idSingleE = {0x7e03004d};
    public static final int[] idSingleF = {0x7e030029};
    public static final int[] idsQuadG = {0x7e030045,0x7e030046,0x7e030047,0x7e030048};
    public static final int[] idsNine = {0x7e03004e,0x7e03004f,0x7e030050,0x7e030051,0x7e030052,0x7e030053,0x7e030054,0x7e030055,0x7e030056};
}

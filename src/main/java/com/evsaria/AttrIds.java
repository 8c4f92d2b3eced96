/*
 * Holds seven int arrays as public static final fields, each filled once by the static initializer
 * when the class loads. Their lengths are 5, 2, 12, 1, 1, 8 and 2, and each keeps its values in
 * the order written.
 */
package com.evsaria;

public final class AttrIds {
    public static final int[] attrIdsSet1;
    public static final int[] attrIdsSet2;
    public static final int[] attrIdsSet3;
    public static final int[] attrIdsSet4;
    public static final int[] attrIdsSet5;
    public static final int[] attrIdsSet6;
    public static final int[] attrIdsSet7;

    static {
        // The first set is filled element by element into a local array before being assigned to
        // the final field. The other sets use array literals directly, with the same result.
        int[] set1 = new int[5];
        set1[0] = 2130968588;
        set1[1] = 2130968589;
        set1[2] = 2130968694;
        set1[3] = 2130969532;
        set1[4] = 2130969692;
        attrIdsSet1 = set1;
        attrIdsSet2 = new int[]{2130968586, 2130968587};
        attrIdsSet3 = new int[]{2130968789, 2130968790, 2130968791, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130968802, 2130968803, 2130968804, 2130968805};
        attrIdsSet4 = new int[]{2130968912};
        attrIdsSet5 = new int[]{2130968913};
        attrIdsSet6 = new int[]{2130969455, 2130969456, 2130969457, 2130969458, 2130969459, 2130969460, 2130969461, 2130969462};
        attrIdsSet7 = new int[]{2130969494, 2130969495};
    }
}

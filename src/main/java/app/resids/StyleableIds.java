/*
 * Holds two kinds of int tables: 336 small index constants ranging from 0 to 64, and 39 int arrays
 * of large ids. Every member is a public static final field read by other code; nothing here
 * computes anything. The index constants are compile-time constants, so javac copies their values
 * into each class that reads them, and a changed value reaches a caller only after that caller is
 * recompiled. The arrays are ordinary objects built when the class is initialised, so their
 * contents are read at run time. Fields are listed by name, uppercase before lowercase, not by
 * value.
 */
package app.resids;

public final class StyleableIds {
    /**
     * The bare uppercase names climb by one from 3 here to 16 at indexN; there is no bare indexO
     * or indexQ. Values repeat across names, for example indexP is 3 like this one, and nothing in
     * the class requires them to be unique.
     */
    public static final int indexA = 3;
    /**
     * The 0-suffixed values run in one sequence from indexa0 = 9 up to indexz0 = 34, then continue
     * here as 35, 36, 37, 39, 40, 41, so no 0-suffixed name holds 38. A value of 41 is a valid
     * zero-based position only in an array of at least 42 entries, which here means
     * styleableAttrs6, where it is the last slot, or styleableAttrs37.
     */
    public static final int indexA0 = 35;
    /**
     * The uppercase 1-suffixed names start at 0 and rise one per letter to 16 at indexQ1, then
     * jump to 19 and 20 at indexR1 and indexS1; indexU1 starts again at 0.
     */
    public static final int indexA1 = 0;
    /**
     * At 11, indexA2 stands apart: every other uppercase 2-suffixed name, from indexC2 onward,
     * holds 0, 1 or 2.
     */
    public static final int indexA2 = 11;
    /**
     * indexA3 to indexD3 run 17 to 20; from indexF3 the uppercase 3-suffixed names hold 0 several
     * times (indexF3, indexH3, indexJ3, indexL3) before climbing by one from indexM3 = 1 to
     * indexU3 = 9.
     */
    public static final int indexA3 = 17;
    /**
     * indexA4 to indexE4 run 21 to 25; indexG4 drops to 0 and the uppercase 4-suffixed values then
     * rise one per letter to 10 at indexQ4, followed by 12 and 14 at indexR4 and indexS4.
     */
    public static final int indexA4 = 21;
    /**
     * The 5-suffixed sequence comes here from the lowercase names, which end at indexz5 = 29; the
     * uppercase ones rise by one from 30 to 54 at indexY5.
     */
    public static final int indexA5 = 30;
    public static final int indexB = 4;
    public static final int indexB0 = 36;
    public static final int indexB1 = 1;
    public static final int indexB3 = 18;
    public static final int indexB4 = 22;
    public static final int indexB5 = 31;
    public static final int indexC = 5;
    public static final int indexC0 = 37;
    public static final int indexC1 = 2;
    public static final int indexC2 = 0;
    public static final int indexC3 = 19;
    public static final int indexC4 = 23;
    public static final int indexC5 = 32;
    public static final int indexD = 6;
    public static final int indexD0 = 39;
    public static final int indexD1 = 3;
    public static final int indexD2 = 1;
    public static final int indexD3 = 20;
    public static final int indexD4 = 24;
    public static final int indexD5 = 33;
    public static final int indexE = 7;
    public static final int indexE0 = 40;
    public static final int indexE1 = 4;
    public static final int indexE4 = 25;
    public static final int indexE5 = 34;
    public static final int indexF = 8;
    public static final int indexF0 = 41;
    public static final int indexF1 = 5;
    public static final int indexF2 = 0;
    /**
     * indexF3 and indexF2 both hold 0; they are independent constants, so changing one leaves the
     * other as it is.
     */
    public static final int indexF3 = 0;
    public static final int indexF5 = 35;
    public static final int indexG = 9;
    public static final int indexG1 = 6;
    public static final int indexG2 = 1;
    public static final int indexG4 = 0;
    public static final int indexG5 = 36;
    public static final int indexH = 10;
    /**
     * indexH0 drops to 0 right after indexF0 = 41 because the class is ordered by name, not by
     * value; neighbouring lines need not hold neighbouring numbers.
     */
    public static final int indexH0 = 0;
    public static final int indexH1 = 7;
    public static final int indexH3 = 0;
    public static final int indexH4 = 1;
    public static final int indexH5 = 37;
    public static final int indexI = 11;
    public static final int indexI0 = 1;
    public static final int indexI1 = 8;
    public static final int indexI2 = 0;
    public static final int indexI4 = 2;
    public static final int indexI5 = 38;
    public static final int indexJ = 12;
    public static final int indexJ0 = 2;
    public static final int indexJ1 = 9;
    public static final int indexJ2 = 1;
    public static final int indexJ3 = 0;
    public static final int indexJ4 = 3;
    public static final int indexJ5 = 39;
    public static final int indexK = 13;
    public static final int indexK0 = 3;
    public static final int indexK1 = 10;
    public static final int indexK4 = 4;
    public static final int indexK5 = 40;
    public static final int indexL = 14;
    public static final int indexL0 = 4;
    public static final int indexL1 = 11;
    public static final int indexL2 = 0;
    public static final int indexL3 = 0;
    public static final int indexL4 = 5;
    public static final int indexL5 = 41;
    public static final int indexM = 15;
    public static final int indexM0 = 5;
    public static final int indexM1 = 12;
    public static final int indexM2 = 1;
    public static final int indexM3 = 1;
    public static final int indexM4 = 6;
    /**
     * From here the 5-suffixed values reach 42 and above; a position of 42 or more fits only
     * styleableAttrs37, the one array with more than 42 entries.
     */
    public static final int indexM5 = 42;
    public static final int indexN = 16;
    public static final int indexN0 = 6;
    public static final int indexN1 = 13;
    public static final int indexN2 = 2;
    public static final int indexN3 = 2;
    public static final int indexN4 = 7;
    public static final int indexN5 = 43;
    /**
     * With no bare indexO, the O group starts at its 1-suffixed name, 14, which continues the run
     * begun at indexA1 = 0.
     */
    public static final int indexO1 = 14;
    public static final int indexO3 = 3;
    public static final int indexO4 = 8;
    public static final int indexO5 = 44;
    /**
     * indexP repeats the 3 held by indexA; the bare uppercase values start again at 0 with indexR
     * and rise by one to 8 at indexZ.
     */
    public static final int indexP = 3;
    public static final int indexP0 = 0;
    public static final int indexP1 = 15;
    public static final int indexP2 = 0;
    public static final int indexP3 = 4;
    public static final int indexP4 = 9;
    public static final int indexP5 = 45;
    public static final int indexQ0 = 1;
    public static final int indexQ1 = 16;
    public static final int indexQ2 = 1;
    public static final int indexQ3 = 5;
    public static final int indexQ4 = 10;
    public static final int indexQ5 = 46;
    public static final int indexR = 0;
    /**
     * indexR1 = 19 follows indexQ1 = 16, so no uppercase 1-suffixed name holds 17 or 18.
     */
    public static final int indexR1 = 19;
    public static final int indexR2 = 2;
    public static final int indexR3 = 6;
    public static final int indexR4 = 12;
    public static final int indexR5 = 47;
    public static final int indexS = 1;
    public static final int indexS0 = 0;
    public static final int indexS1 = 20;
    public static final int indexS3 = 7;
    public static final int indexS4 = 14;
    public static final int indexS5 = 48;
    public static final int indexT = 2;
    public static final int indexT0 = 1;
    public static final int indexT2 = 0;
    public static final int indexT3 = 8;
    public static final int indexT5 = 49;
    public static final int indexU = 3;
    public static final int indexU0 = 2;
    public static final int indexU1 = 0;
    public static final int indexU2 = 1;
    public static final int indexU3 = 9;
    public static final int indexU4 = 0;
    public static final int indexU5 = 50;
    public static final int indexV = 4;
    public static final int indexV1 = 1;
    public static final int indexV2 = 2;
    public static final int indexV5 = 51;
    public static final int indexW = 5;
    public static final int indexW0 = 0;
    public static final int indexW1 = 2;
    public static final int indexW3 = 0;
    public static final int indexW4 = 0;
    public static final int indexW5 = 52;
    public static final int indexX = 6;
    public static final int indexX0 = 1;
    public static final int indexX2 = 0;
    public static final int indexX3 = 1;
    public static final int indexX4 = 1;
    public static final int indexX5 = 53;
    public static final int indexY = 7;
    public static final int indexY1 = 1;
    public static final int indexY2 = 1;
    public static final int indexY3 = 2;
    public static final int indexY4 = 2;
    public static final int indexY5 = 54;
    public static final int indexZ = 8;
    public static final int indexZ0 = 0;
    public static final int indexZ1 = 2;
    public static final int indexZ2 = 2;
    public static final int indexZ3 = 3;
    public static final int indexZ4 = 3;
    /**
     * indexZ5 = 57 follows indexY5 = 54; no constant in the class holds 55 or 56, and 57 is in
     * range only for styleableAttrs37.
     */
    public static final int indexZ5 = 57;
    public static final int indexa0 = 9;
    public static final int indexa1 = 1;
    public static final int indexa2 = 3;
    public static final int indexa3 = 3;
    public static final int indexa4 = 4;
    public static final int indexa5 = 4;
    /**
     * The 6-suffixed names from indexa6 = 58 to indexg6 = 64 carry on after indexZ5 = 57; as
     * zero-based positions they fit only styleableAttrs37, whose 65 entries end at position 64.
     */
    public static final int indexa6 = 58;
    /**
     * The bare lowercase names rise from 0 here to 7 at indexi; there is no bare indexa, indexj or
     * indexm, and the values start again at 0 with indexk, indexn, indexv and indexx.
     */
    public static final int indexb = 0;
    public static final int indexb0 = 10;
    public static final int indexb1 = 2;
    public static final int indexb2 = 4;
    public static final int indexb3 = 4;
    public static final int indexb4 = 5;
    public static final int indexb5 = 5;
    public static final int indexb6 = 59;
    public static final int indexc = 1;
    public static final int indexc0 = 11;
    public static final int indexc1 = 3;
    public static final int indexc2 = 6;
    public static final int indexc3 = 5;
    public static final int indexc4 = 6;
    public static final int indexc5 = 6;
    public static final int indexc6 = 60;
    public static final int indexd = 2;
    public static final int indexd0 = 12;
    public static final int indexd1 = 4;
    public static final int indexd2 = 7;
    public static final int indexd3 = 6;
    public static final int indexd4 = 7;
    public static final int indexd5 = 7;
    public static final int indexd6 = 61;
    public static final int indexe = 3;
    public static final int indexe0 = 13;
    public static final int indexe1 = 5;
    public static final int indexe2 = 8;
    public static final int indexe3 = 7;
    public static final int indexe5 = 8;
    public static final int indexe6 = 62;
    public static final int indexf = 4;
    public static final int indexf0 = 14;
    public static final int indexf1 = 6;
    public static final int indexf2 = 9;
    public static final int indexf3 = 8;
    /**
     * indexf4 = 0 starts the 4-suffixed values again after indexd4 = 7; they then rise one per
     * letter to 20 at indexz4.
     */
    public static final int indexf4 = 0;
    public static final int indexf5 = 9;
    public static final int indexf6 = 63;
    public static final int indexg = 5;
    public static final int indexg0 = 15;
    public static final int indexg1 = 7;
    public static final int indexg3 = 9;
    public static final int indexg4 = 1;
    public static final int indexg5 = 10;
    /**
     * At 64, indexg6 is the largest index in the class; a zero-based position of 64 needs an array
     * of at least 65 entries, which only styleableAttrs37 has.
     */
    public static final int indexg6 = 64;
    public static final int indexh = 6;
    public static final int indexh0 = 16;
    public static final int indexh1 = 8;
    public static final int indexh2 = 0;
    public static final int indexh3 = 10;
    public static final int indexh4 = 2;
    public static final int indexh5 = 11;
    public static final int indexi = 7;
    public static final int indexi0 = 17;
    public static final int indexi1 = 9;
    public static final int indexi2 = 1;
    public static final int indexi4 = 3;
    public static final int indexi5 = 12;
    /**
     * indexi6 starts the 6-suffixed values again at 0; they rise to 2 at indexk6.
     */
    public static final int indexi6 = 0;
    public static final int indexj0 = 18;
    public static final int indexj1 = 10;
    public static final int indexj2 = 2;
    public static final int indexj3 = 0;
    public static final int indexj4 = 4;
    public static final int indexj5 = 13;
    public static final int indexj6 = 1;
    public static final int indexk = 0;
    public static final int indexk0 = 19;
    public static final int indexk1 = 11;
    public static final int indexk2 = 3;
    public static final int indexk3 = 1;
    public static final int indexk4 = 5;
    public static final int indexk5 = 14;
    public static final int indexk6 = 2;
    public static final int indexl = 1;
    public static final int indexl0 = 20;
    public static final int indexl1 = 12;
    public static final int indexl2 = 4;
    public static final int indexl3 = 2;
    public static final int indexl4 = 6;
    public static final int indexl5 = 15;
    public static final int indexm0 = 21;
    /**
     * indexm1 = 15 follows indexl1 = 12, so no lowercase 1-suffixed name holds 13 or 14.
     */
    public static final int indexm1 = 15;
    public static final int indexm2 = 5;
    public static final int indexm3 = 3;
    public static final int indexm4 = 7;
    public static final int indexm5 = 16;
    public static final int indexn = 0;
    public static final int indexn0 = 22;
    public static final int indexn1 = 16;
    public static final int indexn2 = 6;
    public static final int indexn3 = 4;
    public static final int indexn4 = 8;
    public static final int indexn5 = 17;
    public static final int indexo = 1;
    public static final int indexo0 = 23;
    public static final int indexo2 = 7;
    public static final int indexo3 = 5;
    public static final int indexo4 = 9;
    public static final int indexo5 = 18;
    public static final int indexp = 2;
    public static final int indexp0 = 24;
    public static final int indexp1 = 0;
    public static final int indexp2 = 8;
    public static final int indexp3 = 6;
    public static final int indexp4 = 10;
    public static final int indexp5 = 19;
    public static final int indexq = 3;
    public static final int indexq0 = 25;
    public static final int indexq2 = 9;
    public static final int indexq3 = 7;
    public static final int indexq4 = 11;
    public static final int indexq5 = 20;
    public static final int indexr = 4;
    public static final int indexr0 = 26;
    public static final int indexr1 = 0;
    public static final int indexr3 = 8;
    public static final int indexr4 = 12;
    public static final int indexr5 = 21;
    public static final int indexs = 5;
    public static final int indexs0 = 27;
    public static final int indexs1 = 1;
    public static final int indexs2 = 0;
    public static final int indexs3 = 9;
    public static final int indexs4 = 13;
    public static final int indexs5 = 22;
    public static final int indext = 6;
    public static final int indext0 = 28;
    public static final int indext2 = 1;
    public static final int indext3 = 10;
    public static final int indext4 = 14;
    public static final int indext5 = 23;
    public static final int indexu0 = 29;
    public static final int indexu1 = 0;
    public static final int indexu2 = 2;
    public static final int indexu3 = 11;
    public static final int indexu4 = 15;
    public static final int indexu5 = 24;
    public static final int indexv = 0;
    public static final int indexv0 = 30;
    public static final int indexv1 = 1;
    public static final int indexv2 = 3;
    public static final int indexv3 = 12;
    public static final int indexv4 = 16;
    public static final int indexv5 = 25;
    public static final int indexw0 = 31;
    public static final int indexw1 = 2;
    public static final int indexw2 = 4;
    public static final int indexw3 = 13;
    public static final int indexw4 = 17;
    public static final int indexw5 = 26;
    public static final int indexx = 0;
    public static final int indexx0 = 32;
    public static final int indexx2 = 5;
    public static final int indexx3 = 14;
    public static final int indexx4 = 18;
    public static final int indexx5 = 27;
    public static final int indexy = 1;
    public static final int indexy0 = 33;
    public static final int indexy1 = 0;
    public static final int indexy2 = 6;
    public static final int indexy3 = 15;
    public static final int indexy4 = 19;
    public static final int indexy5 = 28;
    public static final int indexz = 2;
    public static final int indexz0 = 34;
    public static final int indexz2 = 10;
    public static final int indexz3 = 16;
    public static final int indexz4 = 20;
    /**
     * indexz5 = 29 is followed in value by indexA5 = 30: the numbers pass through the lowercase
     * names first, the reverse of the order in which the fields are listed.
     */
    public static final int indexz5 = 29;
    /**
     * styleableAttrs0 has 8 entries, positions 0 to 7. Like every array in the class, its values
     * are strictly ascending with no repeats, in two bands around 16.8 million and 2.13 billion;
     * the largest is still below Integer.MAX_VALUE (2147483647), so each literal fits an int.
     * Declaring the field final binds only the reference, not the elements.
     */
    public static final int[] styleableAttrs0 = { 16842964, 16843919, 16844096, 2130968980, 2130969016, 2130969253, 2130969254, 2130969579 };
    /**
     * Arrays follow string order of their names, so styleableAttrs10 to styleableAttrs19 sit
     * between styleableAttrs1 and styleableAttrs2; find an array by name, not by its place in the
     * file.
     */
    public static final int[] styleableAttrs1 = { 2130969250, 2130969251 };
    public static final int[] styleableAttrs10 = { 2130968683, 2130968684 };
    /**
     * styleableAttrs11 has 17 entries, positions 0 to 16; its first value, 16842766, is the
     * smallest in any array and also opens styleableAttrs37.
     */
    public static final int[] styleableAttrs11 = { 16842766, 2130968672, 2130968673, 2130968695, 2130968980, 2130969003, 2130969033, 2130969034, 2130969096, 2130969108, 2130969313, 2130969445, 2130969488, 2130969519, 2130969522, 2130969530, 2130969745 };
    /**
     * This one-entry array holds the same value as position 0 of styleableAttrs10; only index 0 is
     * in range for it.
     */
    public static final int[] styleableAttrs12 = { 2130968683 };
    public static final int[] styleableAttrs13 = { 2130969156, 2130969257 };
    public static final int[] styleableAttrs14 = { 16843017, 16843264, 2130969077 };
    public static final int[] styleableAttrs15 = { 16843296 };
    /**
     * styleableAttrs16 has 21 entries; only four other arrays are longer than 20: styleableAttrs28
     * (23), styleableAttrs34 (26), styleableAttrs6 (42) and styleableAttrs37 (65).
     */
    public static final int[] styleableAttrs16 = { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968672, 2130968673, 2130968899, 2130968980, 2130969110, 2130969112, 2130969113, 2130969114, 2130969117, 2130969118, 2130969488, 2130969519, 2130969522, 2130969581, 2130969582 };
    public static final int[] styleableAttrs17 = { 2130968756, 2130969517, 2130969550 };
    /**
     * styleableAttrs18 has 10 entries and ends with 2130969779, the largest value in any array.
     */
    public static final int[] styleableAttrs18 = { 16843277, 2130968927, 2130968928, 2130968929, 2130968930, 2130969369, 2130969475, 2130969777, 2130969778, 2130969779 };
    /**
     * styleableAttrs19 begins with 16843191 to 16843194, which sit at positions 1 to 4 in
     * styleableAttrs16; the same value therefore has a different position in each array (16843191
     * is 0 here, 1 there).
     */
    public static final int[] styleableAttrs19 = { 16843191, 16843192, 16843193, 16843194, 2130969140, 2130969149, 2130969150, 2130969157, 2130969158, 2130969162 };
    public static final int[] styleableAttrs2 = { 2130968664, 2130968674, 2130968676, 2130969107, 2130969309, 2130969371, 2130969754 };
    public static final int[] styleableAttrs20 = { 16843237, 2130968745, 2130968758, 2130968760, 2130968761, 2130968762, 2130969488, 2130969519, 2130969522, 2130969575, 2130969581, 2130969582 };
    public static final int[] styleableAttrs21 = { 2130968726, 2130969747 };
    /**
     * styleableAttrs22 holds the same two values as styleableAttrs21 but is a separate array
     * object: a == comparison between the two fields is false while Arrays.equals returns true,
     * and a write to one does not show in the other.
     */
    public static final int[] styleableAttrs22 = { 2130968726, 2130969747 };
    public static final int[] styleableAttrs23 = { 2130969519, 2130969522 };
    public static final int[] styleableAttrs24 = { 16843958, 16844159, 2130969256 };
    /**
     * styleableAttrs25 differs from styleableAttrs24 only in its first value; both end with
     * 16844159 and 2130969256.
     */
    public static final int[] styleableAttrs25 = { 16842804, 16844159, 2130969256 };
    public static final int[] styleableAttrs26 = { 2130969362, 2130969587, 2130969693 };
    public static final int[] styleableAttrs27 = { 2130968672, 2130968980, 2130969139, 2130969144, 2130969145, 2130969148, 2130969160, 2130969161, 2130969162, 2130969171, 2130969321 };
    public static final int[] styleableAttrs28 = { 16842964, 16842973, 16843039, 2130968980, 2130969089, 2130969139, 2130969141, 2130969143, 2130969144, 2130969145, 2130969146, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969159, 2130969162, 2130969321, 2130969519, 2130969522 };
    /**
     * This one-entry array repeats 2130969301, which is also position 1 of styleableAttrs9.
     */
    public static final int[] styleableAttrs29 = { 2130969301 };
    /**
     * styleableAttrs3, styleableAttrs30 and styleableAttrs31 each hold one value, so only index 0
     * is in range for them.
     */
    public static final int[] styleableAttrs3 = { 2130969142 };
    public static final int[] styleableAttrs30 = { 2130969135 };
    public static final int[] styleableAttrs31 = { 2130968690 };
    /**
     * styleableAttrs32 covers 2130968894 to 2130968904 but leaves out 2130968899, which is found
     * in styleableAttrs16; it has 10 entries.
     */
    public static final int[] styleableAttrs32 = { 2130968894, 2130968895, 2130968896, 2130968897, 2130968898, 2130968900, 2130968901, 2130968902, 2130968903, 2130968904 };
    public static final int[] styleableAttrs33 = { 16843039, 2130968625, 2130968645, 2130968669, 2130968672, 2130968673, 2130968980, 2130969307 };
    /**
     * styleableAttrs34 has 26 entries: 23 consecutive values from 2130969608 to 2130969630, then
     * 2130969632 to 2130969634, so positions run 0 to 25.
     */
    public static final int[] styleableAttrs34 = { 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969623, 2130969624, 2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969632, 2130969633, 2130969634 };
    /**
     * styleableAttrs35 has 16 entries, positions 0 to 15: twelve in the lower band followed by
     * four in the upper.
     */
    public static final int[] styleableAttrs35 = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969063, 2130969072, 2130969641, 2130969669 };
    public static final int[] styleableAttrs36 = { 2130969667 };
    /**
     * styleableAttrs37 is the longest array, 65 entries, positions 0 to 64; it is the only array
     * for which every index constant in the class is in range, since the largest constant,
     * indexg6, is 64.
     */
    public static final int[] styleableAttrs37 = { 16842766, 16842906, 16843039, 16843071, 16843088, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969017, 2130969091, 2130969092, 2130969093, 2130969094, 2130969101, 2130969102, 2130969103, 2130969104, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969416, 2130969417, 2130969418, 2130969441, 2130969442, 2130969443, 2130969519, 2130969522, 2130969567, 2130969568, 2130969569, 2130969570, 2130969571, 2130969591, 2130969592, 2130969593 };
    public static final int[] styleableAttrs38 = { 16842804, 2130969000, 2130969001 };
    /**
     * styleableAttrs4 has 18 entries, positions 0 to 17.
     */
    public static final int[] styleableAttrs4 = { 16843039, 16843840, 2130968672, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968691, 2130968692, 2130968693, 2130969081, 2130969385, 2130969387, 2130969388, 2130969391, 2130969519, 2130969522 };
    /**
     * styleableAttrs5 has 13 entries; its upper-band values skip 2130968745, 2130968884 and
     * 2130968887 within their span.
     */
    public static final int[] styleableAttrs5 = { 16843071, 16843072, 2130968742, 2130968743, 2130968744, 2130968746, 2130968747, 2130968748, 2130968882, 2130968883, 2130968885, 2130968886, 2130968888 };
    /**
     * styleableAttrs6 has 42 entries, positions 0 to 41; apart from styleableAttrs37 it is the
     * only array in which positions 26 to 41 are in range.
     */
    public static final int[] styleableAttrs6 = { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968758, 2130968759, 2130968762, 2130968763, 2130968765, 2130968766, 2130968767, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968780, 2130968781, 2130968782, 2130968784, 2130968811, 2130968812, 2130968813, 2130968814, 2130968815, 2130968816, 2130968817, 2130969003, 2130969096, 2130969111, 2130969116, 2130969488, 2130969519, 2130969522, 2130969530, 2130969666, 2130969670 };
    /**
     * styleableAttrs7 has 7 entries and shares 2130969517 and 2130969550 with styleableAttrs17, at
     * positions 4 and 6 here and 1 and 2 there.
     */
    public static final int[] styleableAttrs7 = { 2130968757, 2130968776, 2130968777, 2130968778, 2130969517, 2130969548, 2130969550 };
    public static final int[] styleableAttrs8 = { 2130968807, 2130968810 };
    /**
     * styleableAttrs9 has 3 entries, positions 0 to 2; its first value, 2130968808, falls between
     * the two values of styleableAttrs8, yet the two stay separate arrays with their own
     * positions.
     */
    public static final int[] styleableAttrs9 = { 2130968808, 2130969301, 2130969518 };
}

/*
 * Holds fixed integer tables and the positions within them. Each int array attrSetNN lists
 * attribute identifiers, and each attrSetNNIndexK constant is the position K in the array with the
 * same NN. A caller reads an entry as attrSetNN[attrSetNNIndexK], so a constant is only correct
 * while its array keeps that entry at that position. Not every position has a constant: some sets
 * skip single positions, one skips its first, and attrSet04 names only one.
 */
package app.resources.ids;

/**
 * Only static constants live here, with no methods and no instance fields. An instance would carry
 * no state, so all access goes through the class name. Because every field is a compile-time
 * constant or a final array reference, nothing here changes after class initialization except,
 * possibly, array elements.
 */
public final class StyleableIds {

    /* Declare Styleable Attributes */

    // Each value is a position in the attribute set whose name it starts with.

    public static final int attrSet01Index0 = 0;
    /**
     * attrSet01 has eight entries, and the constants cover positions 0 through 7 with no gap. For
     * example, attrSet01Index3 is 3, and attrSet01[3] is 2130903340, the first entry after the
     * three smaller values.
     */
    public static final int attrSet01Index1 = 1;
    public static final int attrSet01Index2 = 2;
    public static final int attrSet01Index3 = 3;
    public static final int attrSet01Index4 = 4;
    public static final int attrSet01Index5 = 5;
    public static final int attrSet01Index6 = 6;
    public static final int attrSet01Index7 = 7;

    /**
     * attrSet02 has two entries, and both positions have a constant, so attrSet02[attrSet02Index1]
     * is 2130903560.
     */
    public static final int attrSet02Index0 = 0;
    public static final int attrSet02Index1 = 1;

    /**
     * attrSet03 holds thirteen entries, but its constants stop at position 11. Position 12, which
     * holds 2130903737, has no named index here.
     */
    public static final int attrSet03Index0 = 0;
    public static final int attrSet03Index1 = 1;
    public static final int attrSet03Index2 = 2;
    public static final int attrSet03Index3 = 3;
    public static final int attrSet03Index4 = 4;
    public static final int attrSet03Index5 = 5;
    public static final int attrSet03Index6 = 6;
    public static final int attrSet03Index7 = 7;
    public static final int attrSet03Index8 = 8;
    public static final int attrSet03Index9 = 9;
    public static final int attrSet03Index10 = 10;
    public static final int attrSet03Index11 = 11;

    /**
     * attrSet04 has thirteen entries, but only position 3 is named. attrSet04[attrSet04Index3] is
     * 2130903161, the fourth entry after 16843071, 16843072 and 2130903160. The other twelve
     * positions can be read only by a literal index.
     */
    public static final int attrSet04Index3 = 3;

    /**
     * attrSet05 is one of the larger sets, with forty-two entries, so valid positions run from 0
     * to 41. Each constant equals its own suffix, so a constant's value is its position, not a
     * count.
     */
    public static final int attrSet05Index0 = 0;
    public static final int attrSet05Index1 = 1;
    public static final int attrSet05Index2 = 2;
    public static final int attrSet05Index3 = 3;
    public static final int attrSet05Index4 = 4;
    public static final int attrSet05Index5 = 5;
    public static final int attrSet05Index6 = 6;
    public static final int attrSet05Index7 = 7;
    public static final int attrSet05Index8 = 8;
    public static final int attrSet05Index9 = 9;
    public static final int attrSet05Index10 = 10;
    public static final int attrSet05Index11 = 11;
    public static final int attrSet05Index12 = 12;
    public static final int attrSet05Index13 = 13;
    public static final int attrSet05Index14 = 14;
    public static final int attrSet05Index15 = 15;
    public static final int attrSet05Index16 = 16;
    public static final int attrSet05Index17 = 17;
    public static final int attrSet05Index18 = 18;
    public static final int attrSet05Index19 = 19;
    public static final int attrSet05Index20 = 20;
    public static final int attrSet05Index21 = 21;
    public static final int attrSet05Index22 = 22;
    public static final int attrSet05Index23 = 23;
    public static final int attrSet05Index24 = 24;
    public static final int attrSet05Index25 = 25;
    public static final int attrSet05Index26 = 26;
    public static final int attrSet05Index27 = 27;
    public static final int attrSet05Index28 = 28;
    public static final int attrSet05Index29 = 29;
    public static final int attrSet05Index30 = 30;
    public static final int attrSet05Index31 = 31;
    public static final int attrSet05Index32 = 32;
    public static final int attrSet05Index33 = 33;
    public static final int attrSet05Index34 = 34;
    public static final int attrSet05Index35 = 35;
    public static final int attrSet05Index36 = 36;
    public static final int attrSet05Index37 = 37;
    /**
     * Position 38 is skipped: Index37 is followed directly by Index39. Counting through attrSet05
     * from 0, position 37 holds 2130903734, position 38 holds 2130903737 and position 39 holds
     * 2130903743, so attrSet05[attrSet05Index39] is 2130903743.
     */
    public static final int attrSet05Index39 = 39;
    public static final int attrSet05Index40 = 40;
    /**
     * Index41 is the last valid position of the forty-two-entry attrSet05. An index of 42 or more
     * would throw ArrayIndexOutOfBoundsException on access.
     */
    public static final int attrSet05Index41 = 41;

    /**
     * attrSet06 has seven entries, and all seven positions 0 through 6 are named.
     */
    public static final int attrSet06Index0 = 0;
    public static final int attrSet06Index1 = 1;
    public static final int attrSet06Index2 = 2;
    public static final int attrSet06Index3 = 3;
    public static final int attrSet06Index4 = 4;
    public static final int attrSet06Index5 = 5;
    public static final int attrSet06Index6 = 6;

    /**
     * attrSet07 and attrSet08 are fully covered: two and three entries, with constants for each
     * position.
     */
    public static final int attrSet07Index0 = 0;
    public static final int attrSet07Index1 = 1;

    public static final int attrSet08Index0 = 0;
    public static final int attrSet08Index1 = 1;
    public static final int attrSet08Index2 = 2;

    /**
     * attrSet09 has seventeen entries, and its constants run from 0 to 16 with no gap. For
     * example, attrSet09Index10 selects 2130903618.
     */
    public static final int attrSet09Index0 = 0;
    public static final int attrSet09Index1 = 1;
    public static final int attrSet09Index2 = 2;
    public static final int attrSet09Index3 = 3;
    public static final int attrSet09Index4 = 4;
    public static final int attrSet09Index5 = 5;
    public static final int attrSet09Index6 = 6;
    public static final int attrSet09Index7 = 7;
    public static final int attrSet09Index8 = 8;
    public static final int attrSet09Index9 = 9;
    public static final int attrSet09Index10 = 10;
    public static final int attrSet09Index11 = 11;
    public static final int attrSet09Index12 = 12;
    public static final int attrSet09Index13 = 13;
    public static final int attrSet09Index14 = 14;
    public static final int attrSet09Index15 = 15;
    public static final int attrSet09Index16 = 16;

    /**
     * attrSet10 and attrSet11 each have two entries and two constants. attrSet11[0] and
     * attrSet13[0] hold the same value, 2130903118, so one identifier can sit at a different
     * position in each set.
     */
    public static final int attrSet10Index0 = 0;
    public static final int attrSet10Index1 = 1;

    public static final int attrSet11Index0 = 0;
    public static final int attrSet11Index1 = 1;

    /**
     * attrSet12 has seventeen entries, and its constants cover 0 through 12, then 15 and 16.
     */
    public static final int attrSet12Index0 = 0;
    public static final int attrSet12Index1 = 1;
    public static final int attrSet12Index2 = 2;
    public static final int attrSet12Index3 = 3;
    public static final int attrSet12Index4 = 4;
    public static final int attrSet12Index5 = 5;
    public static final int attrSet12Index6 = 6;
    public static final int attrSet12Index7 = 7;
    public static final int attrSet12Index8 = 8;
    public static final int attrSet12Index9 = 9;
    public static final int attrSet12Index10 = 10;
    public static final int attrSet12Index11 = 11;
    public static final int attrSet12Index12 = 12;
    /**
     * The jump from Index12 to Index15 leaves positions 13 and 14 unnamed. Those hold 2130903734
     * and 2130903737, so attrSet12[attrSet12Index15] is 2130903743 and attrSet12[attrSet12Index16]
     * is 2130903942.
     */
    public static final int attrSet12Index15 = 15;
    public static final int attrSet12Index16 = 16;

    /**
     * attrSet13 has one entry, so its only valid position is 0.
     */
    public static final int attrSet13Index0 = 0;

    /**
     * attrSet14, attrSet15 and attrSet16 are fully covered, with two, three and four entries
     * respectively.
     */
    public static final int attrSet14Index0 = 0;
    public static final int attrSet14Index1 = 1;

    public static final int attrSet15Index0 = 0;
    public static final int attrSet15Index1 = 1;
    public static final int attrSet15Index2 = 2;

    public static final int attrSet16Index0 = 0;
    public static final int attrSet16Index1 = 1;
    public static final int attrSet16Index2 = 2;
    public static final int attrSet16Index3 = 3;

    /**
     * attrSet17 holds a single entry, 16843296, read at position 0.
     */
    public static final int attrSet17Index0 = 0;

    /**
     * attrSet18 has twenty-one entries. Its first six values are the smaller ones, so the larger
     * values begin at position 6.
     */
    public static final int attrSet18Index0 = 0;
    public static final int attrSet18Index1 = 1;
    public static final int attrSet18Index2 = 2;
    public static final int attrSet18Index3 = 3;
    public static final int attrSet18Index4 = 4;
    public static final int attrSet18Index5 = 5;
    public static final int attrSet18Index6 = 6;
    public static final int attrSet18Index7 = 7;
    public static final int attrSet18Index8 = 8;
    public static final int attrSet18Index9 = 9;
    public static final int attrSet18Index10 = 10;
    public static final int attrSet18Index11 = 11;
    public static final int attrSet18Index12 = 12;
    public static final int attrSet18Index13 = 13;
    public static final int attrSet18Index14 = 14;
    public static final int attrSet18Index15 = 15;
    public static final int attrSet18Index16 = 16;
    /**
     * Positions 17 and 18 of attrSet18 have no constant. They hold 2130903734 and 2130903737, so
     * Index19 and Index20 select 2130903779 and 2130903780.
     */
    public static final int attrSet18Index19 = 19;
    public static final int attrSet18Index20 = 20;

    /**
     * attrSet19 has three entries and three constants.
     */
    public static final int attrSet19Index0 = 0;
    public static final int attrSet19Index1 = 1;
    public static final int attrSet19Index2 = 2;

    /**
     * attrSet20 has ten entries but no constant for position 0, which holds 16843277. Named reads
     * therefore start at 2130903299.
     */
    public static final int attrSet20Index1 = 1;
    public static final int attrSet20Index2 = 2;
    public static final int attrSet20Index3 = 3;
    public static final int attrSet20Index4 = 4;
    /**
     * Position 5 of attrSet20, holding 2130903652, is also unnamed, so Index4 is followed by
     * Index6. attrSet20[attrSet20Index6] is 2130903709.
     */
    public static final int attrSet20Index6 = 6;
    public static final int attrSet20Index7 = 7;
    public static final int attrSet20Index8 = 8;
    public static final int attrSet20Index9 = 9;

    /**
     * attrSet21 has ten entries, all of them named from 0 to 9. Its first four values also open
     * attrSet18 at positions 1 through 4, so the same identifier has different positions in the
     * two sets.
     */
    public static final int attrSet21Index0 = 0;
    public static final int attrSet21Index1 = 1;
    public static final int attrSet21Index2 = 2;
    public static final int attrSet21Index3 = 3;
    public static final int attrSet21Index4 = 4;
    public static final int attrSet21Index5 = 5;
    public static final int attrSet21Index6 = 6;
    public static final int attrSet21Index7 = 7;
    public static final int attrSet21Index8 = 8;
    public static final int attrSet21Index9 = 9;

    /**
     * attrSet22 has twelve entries, and its constants name 0 through 6, then 10 and 11.
     */
    public static final int attrSet22Index0 = 0;
    public static final int attrSet22Index1 = 1;
    public static final int attrSet22Index2 = 2;
    public static final int attrSet22Index3 = 3;
    public static final int attrSet22Index4 = 4;
    public static final int attrSet22Index5 = 5;
    public static final int attrSet22Index6 = 6;
    /**
     * Positions 7, 8 and 9 of attrSet22 are skipped. They hold 2130903734, 2130903737 and
     * 2130903773, so Index10 selects 2130903779 and Index11 selects 2130903780.
     */
    public static final int attrSet22Index10 = 10;
    public static final int attrSet22Index11 = 11;

    /**
     * attrSet23 and attrSet24 hold the same two values in the same order, yet each has its own
     * array and its own constants. Changing one set's array does not change the other.
     */
    public static final int attrSet23Index0 = 0;
    public static final int attrSet23Index1 = 1;

    public static final int attrSet24Index0 = 0;
    public static final int attrSet24Index1 = 1;

    /**
     * attrSet25 has two entries. Both of its values also appear in many larger sets, at a
     * different position in each.
     */
    public static final int attrSet25Index0 = 0;
    public static final int attrSet25Index1 = 1;

    /**
     * attrSet26 and attrSet27 differ only at position 0. Their shared values sit at positions 1
     * and 2, so Index1 and Index2 read the same values from either set.
     */
    public static final int attrSet26Index0 = 0;
    public static final int attrSet26Index1 = 1;
    public static final int attrSet26Index2 = 2;

    public static final int attrSet27Index0 = 0;
    public static final int attrSet27Index1 = 1;
    public static final int attrSet27Index2 = 2;

    /**
     * attrSet28 has a single entry, 2130903648.
     */
    public static final int attrSet28Index0 = 0;

    /**
     * attrSet29 has twenty-three entries, but its constants stop at position 20, which holds
     * 2130903622. Positions 21 and 22, holding 2130903734 and 2130903737, have no constant.
     */
    public static final int attrSet29Index0 = 0;
    public static final int attrSet29Index1 = 1;
    public static final int attrSet29Index2 = 2;
    public static final int attrSet29Index3 = 3;
    public static final int attrSet29Index4 = 4;
    public static final int attrSet29Index5 = 5;
    public static final int attrSet29Index6 = 6;
    public static final int attrSet29Index7 = 7;
    public static final int attrSet29Index8 = 8;
    public static final int attrSet29Index9 = 9;
    public static final int attrSet29Index10 = 10;
    public static final int attrSet29Index11 = 11;
    public static final int attrSet29Index12 = 12;
    public static final int attrSet29Index13 = 13;
    public static final int attrSet29Index14 = 14;
    public static final int attrSet29Index15 = 15;
    public static final int attrSet29Index16 = 16;
    public static final int attrSet29Index17 = 17;
    public static final int attrSet29Index18 = 18;
    public static final int attrSet29Index19 = 19;
    public static final int attrSet29Index20 = 20;

    /**
     * attrSet30, attrSet31 and attrSet32 each hold one entry, so each has only position 0.
     */
    public static final int attrSet30Index0 = 0;

    public static final int attrSet31Index0 = 0;

    public static final int attrSet32Index0 = 0;

    /**
     * attrSet33 has ten entries, with constants for every position from 0 to 9.
     */
    public static final int attrSet33Index0 = 0;
    public static final int attrSet33Index1 = 1;
    public static final int attrSet33Index2 = 2;
    public static final int attrSet33Index3 = 3;
    public static final int attrSet33Index4 = 4;
    public static final int attrSet33Index5 = 5;
    public static final int attrSet33Index6 = 6;
    public static final int attrSet33Index7 = 7;
    public static final int attrSet33Index8 = 8;
    public static final int attrSet33Index9 = 9;

    /**
     * attrSet34 has eight entries, with constants for every position from 0 to 7.
     */
    public static final int attrSet34Index0 = 0;
    public static final int attrSet34Index1 = 1;
    public static final int attrSet34Index2 = 2;
    public static final int attrSet34Index3 = 3;
    public static final int attrSet34Index4 = 4;
    public static final int attrSet34Index5 = 5;
    public static final int attrSet34Index6 = 6;
    public static final int attrSet34Index7 = 7;

    /**
     * attrSet35 has sixteen entries, and its named positions are 0 through 10, then 12 and 14.
     */
    public static final int attrSet35Index0 = 0;
    public static final int attrSet35Index1 = 1;
    public static final int attrSet35Index2 = 2;
    public static final int attrSet35Index3 = 3;
    public static final int attrSet35Index4 = 4;
    public static final int attrSet35Index5 = 5;
    public static final int attrSet35Index6 = 6;
    public static final int attrSet35Index7 = 7;
    public static final int attrSet35Index8 = 8;
    public static final int attrSet35Index9 = 9;
    public static final int attrSet35Index10 = 10;
    /**
     * Position 11, holding 16844165, has no constant. Index12 selects 2130903407.
     */
    public static final int attrSet35Index12 = 12;
    /**
     * Position 13 (2130903415) and the last position, 15 (2130903880), are also unnamed. So
     * attrSet35Index14 is the highest constant for this set, and it selects 2130903852.
     */
    public static final int attrSet35Index14 = 14;

    /**
     * attrSet36 holds a single entry, 2130903878.
     */
    public static final int attrSet36Index0 = 0;

    /**
     * attrSet37 is the largest set, with sixty-three entries, so valid positions run from 0 to 62.
     * Its first three values are the smaller ones, and the rest start at position 3.
     */
    public static final int attrSet37Index0 = 0;
    public static final int attrSet37Index1 = 1;
    public static final int attrSet37Index2 = 2;
    public static final int attrSet37Index3 = 3;
    public static final int attrSet37Index4 = 4;
    public static final int attrSet37Index5 = 5;
    public static final int attrSet37Index6 = 6;
    public static final int attrSet37Index7 = 7;
    public static final int attrSet37Index8 = 8;
    public static final int attrSet37Index9 = 9;
    public static final int attrSet37Index10 = 10;
    public static final int attrSet37Index11 = 11;
    public static final int attrSet37Index12 = 12;
    public static final int attrSet37Index13 = 13;
    public static final int attrSet37Index14 = 14;
    public static final int attrSet37Index15 = 15;
    public static final int attrSet37Index16 = 16;
    public static final int attrSet37Index17 = 17;
    public static final int attrSet37Index18 = 18;
    public static final int attrSet37Index19 = 19;
    public static final int attrSet37Index20 = 20;
    public static final int attrSet37Index21 = 21;
    public static final int attrSet37Index22 = 22;
    public static final int attrSet37Index23 = 23;
    public static final int attrSet37Index24 = 24;
    public static final int attrSet37Index25 = 25;
    public static final int attrSet37Index26 = 26;
    public static final int attrSet37Index27 = 27;
    public static final int attrSet37Index28 = 28;
    public static final int attrSet37Index29 = 29;
    public static final int attrSet37Index30 = 30;
    public static final int attrSet37Index31 = 31;
    public static final int attrSet37Index32 = 32;
    public static final int attrSet37Index33 = 33;
    public static final int attrSet37Index34 = 34;
    public static final int attrSet37Index35 = 35;
    public static final int attrSet37Index36 = 36;
    public static final int attrSet37Index37 = 37;
    public static final int attrSet37Index38 = 38;
    public static final int attrSet37Index39 = 39;
    public static final int attrSet37Index40 = 40;
    public static final int attrSet37Index41 = 41;
    public static final int attrSet37Index42 = 42;
    public static final int attrSet37Index43 = 43;
    public static final int attrSet37Index44 = 44;
    public static final int attrSet37Index45 = 45;
    public static final int attrSet37Index46 = 46;
    public static final int attrSet37Index47 = 47;
    public static final int attrSet37Index48 = 48;
    public static final int attrSet37Index49 = 49;
    public static final int attrSet37Index50 = 50;
    public static final int attrSet37Index51 = 51;
    public static final int attrSet37Index52 = 52;
    /**
     * Positions 53 and 54 of attrSet37 are skipped; they hold 2130903734 and 2130903737. Index55
     * selects 2130903765, and Index62, the last position, selects 2130903789.
     */
    public static final int attrSet37Index55 = 55;
    public static final int attrSet37Index56 = 56;
    public static final int attrSet37Index57 = 57;
    public static final int attrSet37Index58 = 58;
    public static final int attrSet37Index59 = 59;
    public static final int attrSet37Index60 = 60;
    public static final int attrSet37Index61 = 61;
    public static final int attrSet37Index62 = 62;

    /**
     * attrSet38 has three entries, and all three positions are named.
     */
    public static final int attrSet38Index0 = 0;
    public static final int attrSet38Index1 = 1;
    public static final int attrSet38Index2 = 2;

    /* Declare Styleable Attributes Arrays */

    public static final int[] attrSet01 = {16842964, 16843919, 16844096, 2130903340, 2130903362, 2130903561,
            2130903562, 2130903777};

    /**
     * Each array's values run in ascending order, with the smaller values before the larger ones.
     * Inserting or removing an entry shifts every later position, so each index constant after
     * that point would also need to change to keep reading the same value.
     */
    public static final int[] attrSet02 = {2130903559, 2130903560};

    /**
     * attrSet03 holds thirteen values, one more than its named positions 0 through 11 cover.
     */
    public static final int[] attrSet03 = {16843840, 2130903109, 2130903120, 2130903121, 2130903122, 2130903123,
            2130903124, 2130903126, 2130903127, 2130903128, 2130903420, 2130903734, 2130903737};

    /**
     * attrSet04 holds thirteen values, but only attrSet04Index3 refers to it.
     */
    public static final int[] attrSet04 = {16843071, 16843072, 2130903160, 2130903161, 2130903162, 2130903164,
            2130903165, 2130903166, 2130903257, 2130903258, 2130903260, 2130903261, 2130903263};

    /**
     * attrSet05 holds forty-two values, so its highest valid index is 41.
     */
    public static final int[] attrSet05 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
            2130903172, 2130903173, 2130903176, 2130903177, 2130903179, 2130903180, 2130903181, 2130903183,
            2130903184, 2130903185, 2130903186, 2130903187, 2130903188, 2130903189, 2130903194, 2130903195,
            2130903196, 2130903198, 2130903206, 2130903207, 2130903208, 2130903209, 2130903210, 2130903211,
            2130903212, 2130903351, 2130903432, 2130903444, 2130903448, 2130903719, 2130903734, 2130903737,
            2130903743, 2130903877, 2130903881};

    public static final int[] attrSet06 = {2130903171, 2130903190, 2130903191, 2130903192, 2130903732, 2130903749,
            2130903750};

    public static final int[] attrSet07 = {2130903202, 2130903205};

    public static final int[] attrSet08 = {2130903203, 2130903607, 2130903733};

    /**
     * attrSet09 holds seventeen values, and its constants cover all of them.
     */
    public static final int[] attrSet09 = {2130903217, 2130903218, 2130903264, 2130903364, 2130903365, 2130903366,
            2130903367, 2130903368, 2130903369, 2130903370, 2130903618, 2130903723, 2130903725, 2130903778,
            2130903902, 2130903903, 2130903913};

    public static final int[] attrSet10 = {2130903503, 2130903504};

    public static final int[] attrSet11 = {2130903118, 2130903119};

    /**
     * attrSet12 holds seventeen values, and its constants cover them except positions 13 and 14.
     */
    public static final int[] attrSet12 = {16842766, 2130903109, 2130903110, 2130903129, 2130903340, 2130903351,
            2130903378, 2130903379, 2130903432, 2130903442, 2130903617, 2130903703, 2130903719, 2130903734,
            2130903737, 2130903743, 2130903942};

    public static final int[] attrSet13 = {2130903118};

    public static final int[] attrSet14 = {2130903481, 2130903565};

    public static final int[] attrSet15 = {16843017, 16843264, 2130903417};

    public static final int[] attrSet16 = {2130903102, 2130903103, 2130903104, 2130903105};

    public static final int[] attrSet17 = {16843296};

    /**
     * attrSet18 holds twenty-one values, and its constants leave out positions 17 and 18.
     */
    public static final int[] attrSet18 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903109,
            2130903110, 2130903273, 2130903340, 2130903443, 2130903445, 2130903446, 2130903447, 2130903449,
            2130903450, 2130903719, 2130903734, 2130903737, 2130903779, 2130903780};

    public static final int[] attrSet19 = {2130903170, 2130903732, 2130903750};

    /**
     * attrSet20 holds ten values, and its constants leave out positions 0 and 5.
     */
    public static final int[] attrSet20 = {16843277, 2130903299, 2130903300, 2130903301, 2130903302, 2130903652,
            2130903709, 2130903965, 2130903966, 2130903967};

    public static final int[] attrSet21 = {16843191, 16843192, 16843193, 16843194, 2130903465, 2130903474,
            2130903475, 2130903482, 2130903483, 2130903487};

    /**
     * attrSet22 holds twelve values, and its constants leave out positions 7 through 9.
     */
    public static final int[] attrSet22 = {16843237, 2130903163, 2130903172, 2130903174, 2130903175, 2130903176,
            2130903719, 2130903734, 2130903737, 2130903773, 2130903779, 2130903780};

    /**
     * attrSet23 and attrSet24 are separate arrays with equal contents, so a change to one leaves
     * the other as it is.
     */
    public static final int[] attrSet23 = {2130903158, 2130903943};

    public static final int[] attrSet24 = {2130903158, 2130903943};

    public static final int[] attrSet25 = {2130903734, 2130903737};

    public static final int[] attrSet26 = {16843958, 16844159, 2130903564};

    public static final int[] attrSet27 = {16842804, 16844159, 2130903564};

    public static final int[] attrSet28 = {2130903648};

    /**
     * attrSet29 holds twenty-three values, and its constants cover positions 0 through 20.
     */
    public static final int[] attrSet29 = {16842964, 16842973, 16843039, 2130903340, 2130903425, 2130903464,
            2130903466, 2130903468, 2130903469, 2130903470, 2130903471, 2130903474, 2130903475, 2130903476,
            2130903477, 2130903478, 2130903479, 2130903480, 2130903484, 2130903487, 2130903622, 2130903734,
            2130903737};

    public static final int[] attrSet30 = {2130903607};

    public static final int[] attrSet31 = {2130903461};

    public static final int[] attrSet32 = {2130903125};

    public static final int[] attrSet33 = {2130903268, 2130903269, 2130903270, 2130903271, 2130903272, 2130903274,
            2130903275, 2130903276, 2130903277, 2130903278};

    public static final int[] attrSet34 = {16843039, 2130903073, 2130903085, 2130903106, 2130903109, 2130903110,
            2130903340, 2130903613};

    /**
     * attrSet35 holds sixteen values, and its constants leave out positions 11, 13 and 15.
     */
    public static final int[] attrSet35 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
            16843106, 16843107, 16843108, 16843692, 16844165, 2130903407, 2130903415, 2130903852, 2130903880};

    public static final int[] attrSet36 = {2130903878};

    /**
     * attrSet37 holds sixty-three values, and its constants cover them except positions 53 and 54.
     */
    public static final int[] attrSet37 = {16842766, 16842906, 16843088, 2130903135, 2130903136, 2130903137,
            2130903138, 2130903139, 2130903140, 2130903141, 2130903142, 2130903143, 2130903144, 2130903145,
            2130903279, 2130903280, 2130903281, 2130903282, 2130903283, 2130903284, 2130903343, 2130903344,
            2130903345, 2130903346, 2130903347, 2130903348, 2130903353, 2130903354, 2130903355, 2130903356,
            2130903357, 2130903358, 2130903359, 2130903363, 2130903427, 2130903428, 2130903429, 2130903430,
            2130903435, 2130903436, 2130903437, 2130903438, 2130903674, 2130903675, 2130903676, 2130903677,
            2130903678, 2130903687, 2130903688, 2130903689, 2130903699, 2130903700, 2130903701, 2130903734,
            2130903737, 2130903765, 2130903766, 2130903767, 2130903768, 2130903769, 2130903787, 2130903788,
            2130903789};

    /**
     * attrSet38 holds three values, read through attrSet38Index0 to attrSet38Index2.
     */
    public static final int[] attrSet38 = {16842804, 2130903349, 2130903350};

}

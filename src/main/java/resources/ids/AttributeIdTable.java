/*
 * Supplies fixed lookup data with no behaviour: 382 int constants holding small positions from 0
 * to 71, followed by int arrays of id values. A caller gets an id by indexing one of the arrays
 * with one of the constants, so a constant only means something together with the array it is
 * paired with, and this class does not record that pairing. Every non-empty array is in strictly
 * ascending order, and many arrays share single ids or long runs of them, so one id sits at
 * different positions in different arrays. All fields are set when the class is initialised, so no
 * call order is needed.
 */
package resources.ids;

/**
 * Attribute index constants and the attribute id arrays they index into.
 */
public final class AttributeIdTable
{
    /**
     * Every constant below is a static final int set from a literal, which makes it a compile-time
     * constant that the Java compiler copies into each class that reads it; after a value changes
     * here, those classes must be recompiled or they keep using the old number.
     */
    public static final int attrValA0 = 17;
    /**
     * Values are positions, not ids: attrValA3 is 16, so it selects the seventeenth element of
     * whatever array it indexes, and that array needs at least 17 entries or the access throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int attrValA3 = 16;
    public static final int attrValA5 = 13;
    /**
     * The upper-case names ending in 7 climb by exactly one from here to attrValZ7 = 26, so
     * attrValM7 is 13; the lower-case names ending in 7 follow their own numbering (attrValj7
     * starts again at 0), so the suffix alone does not place a name in one sequence.
     */
    public static final int attrValA7 = 1;
    /**
     * attrVala8 = 27 through attrValz8 = 52 lead into this run, which starts at 53; the highest
     * value in the class is attrValQ8 = 71, so an array read with it needs at least 72 entries.
     */
    public static final int attrValA8 = 53;
    public static final int attrValB0 = 18;
    public static final int attrValB3 = 19;
    public static final int attrValB7 = 2;
    public static final int attrValB8 = 54;
    public static final int attrValC0 = 19;
    /**
     * The value 0 is held by many names (attrValC2, attrValC4, attrValD1, attrValE6 and others),
     * so two constants being equal does not mean they pick the same entry of the same array.
     */
    public static final int attrValC2 = 0;
    public static final int attrValC3 = 20;
    public static final int attrValC4 = 0;
    public static final int attrValC7 = 3;
    public static final int attrValC8 = 55;
    public static final int attrValD0 = 20;
    public static final int attrValD1 = 0;
    public static final int attrValD3 = 21;
    public static final int attrValD4 = 1;
    public static final int attrValD7 = 4;
    public static final int attrValD8 = 56;
    public static final int attrValE0 = 21;
    public static final int attrValE1 = 1;
    public static final int attrValE6 = 0;
    public static final int attrValE7 = 5;
    public static final int attrValE8 = 57;
    public static final int attrValF0 = 23;
    public static final int attrValF3 = 0;
    public static final int attrValF4 = 0;
    public static final int attrValF7 = 6;
    public static final int attrValF8 = 58;
    /**
     * The bare upper-case names from attrValG to attrValZ count 0 to 19 in alphabetical order, so
     * attrValP is 9; the bare lower-case names count separately, attrVall to attrValt running 0 to
     * 8 and attrValw to attrValy running 0 to 2.
     */
    public static final int attrValG = 0;
    public static final int attrValG1 = 0;
    public static final int attrValG3 = 1;
    public static final int attrValG4 = 1;
    public static final int attrValG7 = 7;
    public static final int attrValG8 = 59;
    public static final int attrValH = 1;
    public static final int attrValH1 = 1;
    public static final int attrValH2 = 0;
    public static final int attrValH3 = 2;
    public static final int attrValH6 = 0;
    public static final int attrValH7 = 8;
    public static final int attrValH8 = 62;
    public static final int attrValI = 2;
    public static final int attrValI1 = 2;
    public static final int attrValI2 = 1;
    public static final int attrValI3 = 3;
    public static final int attrValI6 = 1;
    public static final int attrValI7 = 9;
    public static final int attrValI8 = 63;
    public static final int attrValJ = 3;
    public static final int attrValJ0 = 3;
    public static final int attrValJ2 = 2;
    public static final int attrValJ4 = 0;
    public static final int attrValJ5 = 0;
    public static final int attrValJ6 = 2;
    public static final int attrValJ7 = 10;
    public static final int attrValJ8 = 64;
    public static final int attrValK = 4;
    /**
     * From here the upper-case names ending in 1 climb by one up to attrValZ1 = 15; the lower-case
     * ones go on up to attrValz1 = 41, so an array read with attrValz1 needs at least 42 entries.
     */
    public static final int attrValK1 = 0;
    public static final int attrValK3 = 1;
    public static final int attrValK4 = 1;
    public static final int attrValK6 = 3;
    public static final int attrValK7 = 11;
    public static final int attrValK8 = 65;
    public static final int attrValL = 5;
    public static final int attrValL1 = 1;
    public static final int attrValL3 = 2;
    public static final int attrValL4 = 2;
    public static final int attrValL6 = 4;
    public static final int attrValL7 = 12;
    public static final int attrValL8 = 66;
    public static final int attrValM = 6;
    public static final int attrValM0 = 0;
    public static final int attrValM1 = 2;
    public static final int attrValM3 = 3;
    public static final int attrValM6 = 5;
    public static final int attrValM7 = 13;
    public static final int attrValM8 = 67;
    public static final int attrValN = 7;
    public static final int attrValN0 = 1;
    public static final int attrValN1 = 3;
    public static final int attrValN3 = 4;
    public static final int attrValN4 = 0;
    public static final int attrValN6 = 6;
    public static final int attrValN7 = 14;
    public static final int attrValN8 = 68;
    public static final int attrValO = 8;
    public static final int attrValO0 = 3;
    public static final int attrValO1 = 4;
    public static final int attrValO3 = 6;
    public static final int attrValO4 = 1;
    public static final int attrValO6 = 7;
    public static final int attrValO7 = 15;
    public static final int attrValO8 = 69;
    public static final int attrValP = 9;
    public static final int attrValP0 = 4;
    public static final int attrValP1 = 5;
    public static final int attrValP3 = 7;
    public static final int attrValP4 = 2;
    public static final int attrValP5 = 0;
    public static final int attrValP6 = 8;
    public static final int attrValP7 = 16;
    public static final int attrValP8 = 70;
    public static final int attrValQ = 10;
    public static final int attrValQ0 = 5;
    public static final int attrValQ1 = 6;
    public static final int attrValQ3 = 8;
    public static final int attrValQ6 = 9;
    public static final int attrValQ7 = 17;
    public static final int attrValQ8 = 71;
    public static final int attrValR = 11;
    public static final int attrValR0 = 6;
    public static final int attrValR1 = 7;
    public static final int attrValR3 = 9;
    public static final int attrValR6 = 10;
    public static final int attrValR7 = 18;
    public static final int attrValS = 12;
    public static final int attrValS0 = 7;
    public static final int attrValS1 = 8;
    public static final int attrValS4 = 0;
    public static final int attrValS6 = 11;
    public static final int attrValS7 = 19;
    /**
     * The names ending in 8 do not form one run: attrValS8, attrValT8 and attrValU8 hold 0, 1 and
     * 2, while attrValQ8 just above holds 71.
     */
    public static final int attrValS8 = 0;
    public static final int attrValT = 13;
    public static final int attrValT0 = 8;
    public static final int attrValT1 = 9;
    public static final int attrValT3 = 0;
    public static final int attrValT4 = 1;
    public static final int attrValT5 = 0;
    public static final int attrValT6 = 12;
    public static final int attrValT7 = 20;
    public static final int attrValT8 = 1;
    public static final int attrValU = 14;
    public static final int attrValU0 = 9;
    public static final int attrValU1 = 10;
    public static final int attrValU3 = 1;
    public static final int attrValU4 = 2;
    public static final int attrValU5 = 1;
    public static final int attrValU6 = 13;
    public static final int attrValU7 = 21;
    public static final int attrValU8 = 2;
    public static final int attrValV = 15;
    public static final int attrValV0 = 10;
    public static final int attrValV1 = 11;
    public static final int attrValV3 = 2;
    public static final int attrValV4 = 3;
    public static final int attrValV5 = 2;
    public static final int attrValV6 = 14;
    public static final int attrValV7 = 22;
    public static final int attrValW = 16;
    public static final int attrValW0 = 11;
    public static final int attrValW1 = 12;
    public static final int attrValW3 = 3;
    public static final int attrValW4 = 4;
    public static final int attrValW5 = 3;
    public static final int attrValW6 = 15;
    public static final int attrValW7 = 23;
    public static final int attrValX = 17;
    public static final int attrValX0 = 12;
    public static final int attrValX1 = 13;
    public static final int attrValX3 = 4;
    public static final int attrValX5 = 4;
    public static final int attrValX6 = 16;
    public static final int attrValX7 = 24;
    public static final int attrValY = 18;
    public static final int attrValY0 = 13;
    public static final int attrValY1 = 14;
    public static final int attrValY3 = 5;
    public static final int attrValY5 = 5;
    public static final int attrValY6 = 17;
    public static final int attrValY7 = 25;
    public static final int attrValZ = 19;
    public static final int attrValZ0 = 14;
    public static final int attrValZ1 = 15;
    public static final int attrValZ3 = 6;
    public static final int attrValZ5 = 6;
    public static final int attrValZ6 = 18;
    public static final int attrValZ7 = 26;
    public static final int attrVala0 = 20;
    public static final int attrVala1 = 15;
    public static final int attrVala2 = 16;
    public static final int attrVala4 = 7;
    public static final int attrVala6 = 7;
    public static final int attrVala7 = 19;
    public static final int attrVala8 = 27;
    public static final int attrValb0 = 21;
    public static final int attrValb1 = 16;
    public static final int attrValb2 = 17;
    public static final int attrValb4 = 8;
    public static final int attrValb6 = 8;
    public static final int attrValb7 = 20;
    public static final int attrValb8 = 28;
    public static final int attrValc1 = 17;
    public static final int attrValc2 = 18;
    public static final int attrValc4 = 9;
    public static final int attrValc6 = 9;
    public static final int attrValc7 = 21;
    public static final int attrValc8 = 29;
    public static final int attrVald1 = 18;
    public static final int attrVald2 = 19;
    public static final int attrVald3 = 0;
    public static final int attrVald7 = 22;
    public static final int attrVald8 = 30;
    public static final int attrVale1 = 19;
    public static final int attrVale2 = 20;
    public static final int attrVale3 = 1;
    public static final int attrVale4 = 0;
    public static final int attrVale7 = 23;
    public static final int attrVale8 = 31;
    /**
     * attrValf0 to attrValh0 hold 0 to 2, then attrValj0 starts again at 0 and that run climbs by
     * one up to attrValz0 = 16.
     */
    public static final int attrValf0 = 0;
    public static final int attrValf1 = 20;
    public static final int attrValf2 = 21;
    public static final int attrValf3 = 2;
    public static final int attrValf4 = 1;
    public static final int attrValf6 = 2;
    public static final int attrValf7 = 24;
    public static final int attrValf8 = 32;
    public static final int attrValg0 = 1;
    public static final int attrValg1 = 21;
    public static final int attrValg2 = 22;
    public static final int attrValg3 = 3;
    public static final int attrValg4 = 2;
    public static final int attrValg6 = 3;
    public static final int attrValg7 = 25;
    public static final int attrValg8 = 33;
    public static final int attrValh0 = 2;
    public static final int attrValh1 = 22;
    public static final int attrValh2 = 23;
    public static final int attrValh3 = 4;
    public static final int attrValh4 = 3;
    public static final int attrValh5 = 0;
    public static final int attrValh6 = 4;
    public static final int attrValh7 = 26;
    public static final int attrValh8 = 34;
    public static final int attrVali1 = 23;
    public static final int attrVali3 = 5;
    public static final int attrVali4 = 4;
    public static final int attrVali5 = 1;
    public static final int attrVali6 = 5;
    public static final int attrVali8 = 35;
    public static final int attrValj0 = 0;
    public static final int attrValj1 = 24;
    public static final int attrValj2 = 0;
    public static final int attrValj4 = 5;
    public static final int attrValj5 = 2;
    public static final int attrValj6 = 6;
    public static final int attrValj7 = 0;
    public static final int attrValj8 = 36;
    public static final int attrValk0 = 1;
    public static final int attrValk1 = 25;
    public static final int attrValk2 = 1;
    public static final int attrValk3 = 0;
    public static final int attrValk4 = 6;
    public static final int attrValk5 = 3;
    public static final int attrValk7 = 1;
    public static final int attrValk8 = 37;
    public static final int attrVall = 0;
    public static final int attrVall0 = 2;
    public static final int attrVall1 = 26;
    public static final int attrVall3 = 1;
    public static final int attrVall4 = 7;
    public static final int attrVall5 = 4;
    public static final int attrVall7 = 2;
    public static final int attrVall8 = 38;
    public static final int attrValm = 1;
    public static final int attrValm0 = 3;
    public static final int attrValm1 = 27;
    public static final int attrValm3 = 2;
    public static final int attrValm4 = 11;
    public static final int attrValm7 = 3;
    public static final int attrValm8 = 39;
    public static final int attrValn = 2;
    public static final int attrValn0 = 4;
    public static final int attrValn1 = 28;
    public static final int attrValn3 = 3;
    public static final int attrValn4 = 12;
    public static final int attrValn5 = 0;
    public static final int attrValn6 = 0;
    public static final int attrValn7 = 4;
    public static final int attrValn8 = 40;
    public static final int attrValo = 3;
    public static final int attrValo0 = 5;
    public static final int attrValo1 = 29;
    public static final int attrValo3 = 4;
    public static final int attrValo5 = 1;
    public static final int attrValo6 = 1;
    public static final int attrValo7 = 5;
    public static final int attrValo8 = 41;
    public static final int attrValp = 4;
    public static final int attrValp0 = 6;
    public static final int attrValp1 = 30;
    public static final int attrValp3 = 5;
    public static final int attrValp4 = 0;
    public static final int attrValp5 = 2;
    public static final int attrValp6 = 2;
    public static final int attrValp7 = 6;
    public static final int attrValp8 = 42;
    public static final int attrValq = 5;
    public static final int attrValq0 = 7;
    public static final int attrValq1 = 31;
    public static final int attrValq3 = 6;
    public static final int attrValq4 = 1;
    public static final int attrValq5 = 3;
    public static final int attrValq6 = 3;
    public static final int attrValq7 = 7;
    public static final int attrValq8 = 43;
    public static final int attrValr = 6;
    public static final int attrValr0 = 8;
    public static final int attrValr1 = 32;
    public static final int attrValr3 = 7;
    public static final int attrValr4 = 2;
    public static final int attrValr5 = 4;
    public static final int attrValr6 = 4;
    public static final int attrValr7 = 8;
    public static final int attrValr8 = 44;
    public static final int attrVals = 7;
    public static final int attrVals0 = 9;
    public static final int attrVals1 = 33;
    public static final int attrVals3 = 8;
    public static final int attrVals4 = 3;
    public static final int attrVals5 = 5;
    public static final int attrVals6 = 5;
    public static final int attrVals7 = 9;
    public static final int attrVals8 = 45;
    public static final int attrValt = 8;
    public static final int attrValt0 = 10;
    public static final int attrValt1 = 34;
    public static final int attrValt3 = 9;
    public static final int attrValt4 = 4;
    public static final int attrValt5 = 6;
    public static final int attrValt6 = 6;
    public static final int attrValt7 = 10;
    public static final int attrValt8 = 46;
    public static final int attrValu0 = 11;
    public static final int attrValu1 = 35;
    public static final int attrValu3 = 10;
    public static final int attrValu4 = 6;
    public static final int attrValu5 = 7;
    public static final int attrValu6 = 7;
    public static final int attrValu7 = 12;
    public static final int attrValu8 = 47;
    public static final int attrValv0 = 12;
    public static final int attrValv1 = 36;
    public static final int attrValv3 = 11;
    public static final int attrValv4 = 7;
    public static final int attrValv5 = 8;
    public static final int attrValv6 = 8;
    public static final int attrValv7 = 14;
    public static final int attrValv8 = 48;
    public static final int attrValw = 0;
    public static final int attrValw0 = 13;
    public static final int attrValw1 = 37;
    public static final int attrValw3 = 12;
    public static final int attrValw4 = 8;
    public static final int attrValw5 = 9;
    public static final int attrValw6 = 9;
    public static final int attrValw8 = 49;
    public static final int attrValx = 1;
    public static final int attrValx0 = 14;
    public static final int attrValx1 = 39;
    public static final int attrValx3 = 13;
    public static final int attrValx4 = 9;
    public static final int attrValx5 = 10;
    public static final int attrValx7 = 0;
    public static final int attrValx8 = 50;
    public static final int attrValy = 2;
    public static final int attrValy0 = 15;
    public static final int attrValy1 = 40;
    public static final int attrValy2 = 0;
    public static final int attrValy3 = 14;
    public static final int attrValy4 = 10;
    public static final int attrValy5 = 11;
    public static final int attrValy8 = 51;
    public static final int attrValz0 = 16;
    public static final int attrValz1 = 41;
    public static final int attrValz2 = 1;
    public static final int attrValz3 = 15;
    public static final int attrValz5 = 12;
    public static final int attrValz7 = 0;
    public static final int attrValz8 = 52;
    /**
     * Holds 29 ids, so indices 0 to 28 are valid; attrIdsPrimary[12] is 2130969016, the same id
     * that attrIdsSetv2 holds alone. Because the constants are positions, inserting or removing an
     * element here moves every later element by one, and any constant used with this array has to
     * move with it.
     */
    public static final int[] attrIdsPrimary ={ 2130968653, 2130968660, 2130968661, 2130968911, 2130968912,
        2130968913, 2130968914, 2130968915, 2130968916, 2130968956, 2130968981, 2130968982,
        2130969016, 2130969165, 2130969173, 2130969181, 2130969182, 2130969186, 2130969208,
        2130969234, 2130969373, 2130969555, 2130969617, 2130969625, 2130969626, 2130969854, 2130969858,
        2130969996, 2130970010 };
    /**
     * One element, so 0 is the only valid index; its id 16842931 is also the first element of
     * attrIdsSetX2, attrIdsSets2 and attrIdsSetC5, and because of the ascending order it stays
     * first there.
     */
    public static final int[] attrIdsSingleA ={ 16842931 };
    /**
     * The single id 16843071 also begins attrIdsSetI0 and occurs inside attrIdsSetn2,
     * attrIdsSeto2, attrIdsSetq2, attrIdsSety7 and attrIdsSetW8, each time at a different
     * position.
     */
    public static final int[] attrIdsSingleB ={ 16843071 };
    /**
     * Length zero: a loop over it runs no times and any index, 0 included, throws
     * ArrayIndexOutOfBoundsException; attrIdsSetZ is empty as well but is a separate array object.
     */
    public static final int[] attrIdsEmpty ={ };
    /**
     * Six ids at indices 0 to 5; 2130968653 and 2130968660 match attrIdsPrimary[0] and [1], but
     * 2130969165, 2130969858 and 2130970010, at 3, 4 and 5 here, sit at 13, 26 and 28 in
     * attrIdsPrimary, so a position valid in one array does not carry over to the other.
     */
    public static final int[] attrIdsSetE ={ 2130968653, 2130968660, 2130968827, 2130969165,
        2130969858, 2130970010 };
    /**
     * Two ids, so only indices 0 and 1 are valid.
     */
    public static final int[] attrIdsSetF ={ 2130969048, 2130969214 };
    /**
     * Eight ids in ascending order, so the one smaller value, 16842994, sits at index 0 ahead of
     * the seven larger ones.
     */
    public static final int[] attrIdsSetG ={ 16842994, 2130968728, 2130968731, 2130969360, 
        2130969361, 2130969550, 2130969727, 2130969736 };
    /**
     * Holds exactly the same six ids as attrIdsSetz6, but the two initialisers create two array
     * objects, so == between them is false while Arrays.equals is true.
     */
    public static final int[] attrIdsSetH ={ 16843036, 16843156, 16843157, 16843158, 16843532, 
        16843533 };
    /**
     * Two ids; 16843161, at index 1 here, is at index 0 in attrIdsSetJ and is the only element of
     * attrIdsSetA6.
     */
    public static final int[] attrIdsSetI ={ 16842960, 16843161 };
    /**
     * Four ids; 16843849, 16843850 and 16843851 follow 16843161 at indices 1 to 3.
     */
    public static final int[] attrIdsSetJ ={ 16843161, 16843849, 16843850, 16843851 };
    /**
     * Nine ids; 2130969016 sits at index 3 here but at index 12 in attrIdsPrimary, which shows
     * that a shared id does not mean a shared position.
     */
    public static final int[] attrIdsSetK ={ 16842964, 16843919, 16844096, 2130969016, 
        2130969049, 2130969349, 2130969350, 2130969351, 2130969843 };
    /**
     * Four ids, so indices 0 to 3 are valid.
     */
    public static final int[] attrIdsSetU ={ 2130969834, 2130969835, 2130969839, 2130969840 };
    /**
     * Three consecutive ids, 2130969342 to 2130969344, at indices 0 to 2.
     */
    public static final int[] attrIdsSetV ={ 2130969342, 2130969343, 2130969344 };
    /**
     * Empty like attrIdsEmpty: its length is 0, so any index throws and iteration yields nothing.
     */
    public static final int[] attrIdsSetZ ={ };
    /**
     * Four ids; the smaller 16843033 comes first, followed by three larger ids at indices 1 to 3.
     */
    public static final int[] attrIdsSetAa ={ 16843033, 2130969761, 2130969993, 2130969994 };
    /**
     * Four ids; 2130969985 to 2130969987 follow 16843074 at indices 1 to 3.
     */
    public static final int[] attrIdsSetBa ={ 16843074, 2130969985, 2130969986, 2130969987 };
    /**
     * Seven ids; 16842804 at index 0 also starts attrIdsSetDa, attrIdsSetL0, attrIdsSetM4,
     * attrIdsSetQ5, attrIdsSetR5, attrIdsSetR8 and attrIdsSetW8, because it is the smallest value
     * in each.
     */
    public static final int[] attrIdsSetCa ={ 16842804, 16843117, 16843118, 16843119, 
        16843120, 16843666, 16843667 };
    /**
     * 22 ids, indices 0 to 21; 2130969141 and 2130969150 here also occur near the end of
     * attrIdsSeti7, at other positions.
     */
    public static final int[] attrIdsSetDa ={ 16842804, 2130968647, 2130968648, 2130968649, 
        2130968650, 2130968651, 2130968997, 2130968998, 2130968999, 2130969000, 2130969002, 
        2130969003, 2130969004, 2130969005, 2130969020, 2130969103, 2130969141, 2130969150, 
        2130969261, 2130969353, 2130969902, 2130969958 };
    /**
     * 127 ids, so indices 0 to 126 are valid; index 0 holds 16842839 and index 126 holds
     * 2130970128. Adding or removing an entry anywhere between them shifts every later position by
     * one.
     */
    public static final int[] attrIdsLargeSet ={ 16842839, 16842926, 2130968579, 2130968580, 
        2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 
        2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 
        2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 
        2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 
        2130968610, 2130968611, 2130968616, 2130968619, 2130968620, 2130968621, 2130968622, 
        2130968644, 2130968701, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 
        2130968732, 2130968733, 2130968774, 2130968785, 2130968840, 2130968841, 2130968842, 
        2130968844, 2130968845, 2130968846, 2130968847, 2130968872, 2130968874, 2130968895, 
        2130968926, 2130968976, 2130968977, 2130968978, 2130968987, 2130968992, 2130969009, 
        2130969010, 2130969013, 2130969014, 2130969015, 2130969181, 2130969198, 2130969356, 
        2130969357, 2130969358, 2130969359, 2130969362, 2130969363, 2130969364, 2130969365, 
        2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969587, 2130969588, 
        2130969589, 2130969616, 2130969618, 2130969644, 2130969646, 2130969647, 2130969648, 
        2130969695, 2130969698, 2130969699, 2130969700, 2130969748, 2130969749, 2130969866, 
        2130969925, 2130969927, 2130969928, 2130969929, 2130969931, 2130969932, 2130969933, 
        2130969934, 2130969946, 2130969947, 2130970026, 2130970027, 2130970029, 2130970030, 
        2130970086, 2130970119, 2130970120, 2130970121, 2130970122, 2130970123, 2130970124, 
        2130970125, 2130970126, 2130970127, 2130970128 };
    /**
     * 22 ids, the same length as attrIdsSetDa but with different contents, so equal lengths say
     * nothing about shared positions.
     */
    public static final int[] attrIdsSetFa ={ 2130968654, 2130968664, 2130968665, 2130968666, 
        2130968667, 2130968668, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 
        2130968675, 2130968676, 2130968677, 2130968678, 2130969183, 2130969184, 2130969429, 
        2130969562, 2130969564, 2130970084, 2130970085 };
    /**
     * Nine ids; the one smaller value, 16843065, is at index 0.
     */
    public static final int[] attrIdsSetc0 ={ 16843065, 2130969170, 2130969209, 2130969491, 
        2130969717, 2130969719, 2130970038, 2130970041, 2130970046 };
    /**
     * 17 ids, indices 0 to 16; 2130969576, 2130969578 and 2130969579 near the end also appear
     * together in attrIdsSeti0 and attrIdsSetP2, at other indices.
     */
    public static final int[] attrIdsSetd0 ={ 2130968618, 2130968662, 2130969016, 2130969067, 
        2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969174, 
        2130969440, 2130969554, 2130969576, 2130969578, 2130969579, 2130969662 };
    /**
     * Three ids, so indices 0 to 2 are valid.
     */
    public static final int[] attrIdsSete0 ={ 16843072, 2130968901, 2130969228 };
    /**
     * 24 ids; its entries from 2130969378 to 2130969582 sit at indices 14 to 20 here, and
     * attrIdsSetP2 holds the same seven ids at indices 0 to 6.
     */
    public static final int[] attrIdsSeti0 ={ 16843039, 16843040, 16843840, 2130968662, 
        2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968692, 2130968693, 
        2130968694, 2130968695, 2130969157, 2130969378, 2130969379, 2130969380, 2130969576, 
        2130969578, 2130969579, 2130969582, 2130969704, 2130969712, 2130969716 };
    /**
     * One id, so only index 0 is valid.
     */
    public static final int[] attrIdsSetG0 ={ 2130968625 };
    /**
     * Two ids, at indices 0 and 1.
     */
    public static final int[] attrIdsSetH0 ={ 2130969642, 2130969715 };
    /**
     * 13 ids; 2130968917, 2130968918, 2130968920, 2130968921 and 2130968923 here also appear in
     * attrIdsSetd6, which adds 2130968919 and 2130968922 between them, so those ids have different
     * positions there.
     */
    public static final int[] attrIdsSetI0 ={ 16843071, 16843072, 2130968751, 2130968752, 
        2130968753, 2130968755, 2130968756, 2130968757, 2130968917, 2130968918, 2130968920, 
        2130968921, 2130968923 };
    /**
     * Four ids; three consecutive larger ids follow 16843016.
     */
    public static final int[] attrIdsSetK0 ={ 16843016, 2130968771, 2130968772, 2130968773 };
    /**
     * 42 ids, indices 0 to 41; it starts with seven smaller ids, so the first of the larger ones,
     * 2130968777, is at index 7.
     */
    public static final int[] attrIdsSetL0 ={ 16842804, 16842901, 16842904, 16842923, 
        16843039, 16843087, 16843237, 2130968777, 2130968778, 2130968782, 2130968783, 
        2130968786, 2130968787, 2130968788, 2130968790, 2130968791, 2130968792, 2130968793, 
        2130968794, 2130968795, 2130968796, 2130968801, 2130968802, 2130968803, 2130968805, 
        2130968820, 2130968821, 2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 
        2130969033, 2130969171, 2130969187, 2130969191, 2130969665, 2130969704, 2130969712, 
        2130969724, 2130969948, 2130969964 };
    /**
     * Seven ids, so indices 0 to 6 are valid.
     */
    public static final int[] attrIdsSetA1 ={ 2130968776, 2130968797, 2130968798, 2130968799, 
        2130969701, 2130969737, 2130969738 };
    /**
     * Three ids at indices 0 to 2.
     */
    public static final int[] attrIdsSetB1 ={ 2130969210, 2130969212, 2130969213 };
    /**
     * Two ids at indices 0 and 1.
     */
    public static final int[] attrIdsSetC1 ={ 2130968816, 2130968819 };
    /**
     * Three ids; 2130969409 at index 1 is the only element of attrIdsSetI5.
     */
    public static final int[] attrIdsSetF1 ={ 2130968817, 2130969409, 2130969702 };
    /**
     * 24 ids, indices 0 to 23; the run 2130969051 to 2130969058 fills indices 4 to 11.
     */
    public static final int[] attrIdsSetJ1 ={ 2130968831, 2130968832, 2130968833, 2130968924, 
        2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 
        2130969058, 2130969066, 2130969152, 2130969435, 2130969689, 2130969691, 2130969844, 
        2130969996, 2130969998, 2130969999, 2130970006, 2130970009, 2130970025 };
    /**
     * Two consecutive ids at indices 0 and 1.
     */
    public static final int[] attrIdsSeti2 ={ 2130969272, 2130969273 };
    /**
     * Five ids; three smaller ids come before the two larger ones.
     */
    public static final int[] attrIdsSetl2 ={ 16843173, 16843551, 16844359, 2130968626, 
        2130969257 };
    /**
     * Four ids; 16843015, 2130968725 and 2130968734 also appear in attrIdsSeto4, which inserts
     * other ids between them, so only index 0 lines up between the two arrays.
     */
    public static final int[] attrIdsSetm2 ={ 16843015, 2130968725, 2130968734, 2130968735 };
    /**
     * 124 ids, indices 0 to 123. attrIdsSetn2, attrIdsSeto2 and attrIdsSetq2 share a long block
     * from 2130969121 onward, but each has entries the others lack (2130969292 is here and in
     * attrIdsSeto2 but not in attrIdsSetq2), so the same id sits at different positions in the
     * three.
     */
    public static final int[] attrIdsSetn2 ={ 16842948, 16842960, 16842972, 16842996, 16842997, 
        16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 
        16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 
        16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968630, 2130968633, 
        2130968680, 2130968681, 2130968682, 2130968770, 2130968906, 2130968907, 2130968996, 
        2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 
        2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969135, 
        2130969136, 2130969137, 2130969138, 2130969139, 2130969160, 2130969274, 2130969275, 
        2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 
        2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 
        2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 
        2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 
        2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 
        2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 
        2130969318, 2130969319, 2130969321, 2130969322, 2130969326, 2130969327, 2130969328, 
        2130969329, 2130969330, 2130969331, 2130969332, 2130969335, 2130969348, 2130969544, 
        2130969545, 2130969595, 2130969602, 2130969609, 2130969637, 2130969638, 2130969639, 
        2130970049, 2130970051, 2130970053, 2130970091 };
    /**
     * 115 ids, indices 0 to 114; it holds 2130968808 to 2130968812, which attrIdsSetn2 and
     * attrIdsSetq2 do not, so its positions after them drift from those arrays.
     */
    public static final int[] attrIdsSeto2 ={ 16842948, 16842965, 16842966, 16842967, 
        16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 
        16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 
        16843701, 16843702, 16843840, 16844091, 16844092, 2130968680, 2130968681, 2130968682, 
        2130968770, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968903, 
        2130968906, 2130968907, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 
        2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 
        2130969133, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969160, 
        2130969265, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 
        2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 
        2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 
        2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 
        2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 
        2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 
        2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969321, 2130969322, 
        2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 
        2130969335, 2130969340, 2130969348 };
    /**
     * Two ids at indices 0 and 1.
     */
    public static final int[] attrIdsSetp2 ={ 2130968909, 2130969607 };
    /**
     * 122 ids, indices 0 to 121; it lacks 2130969292 and 2130969315, which attrIdsSetn2 holds, so
     * ids after each gap sit one or two places earlier than there.
     */
    public static final int[] attrIdsSetq2 ={ 16842948, 16842960, 16842972, 16842996, 
        16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 
        16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 
        16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 
        16843840, 2130968630, 2130968633, 2130968680, 2130968681, 2130968682, 2130968770, 
        2130968902, 2130968906, 2130968907, 2130968974, 2130968996, 2130969121, 2130969122, 
        2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 
        2130969130, 2130969131, 2130969132, 2130969133, 2130969135, 2130969136, 2130969137, 
        2130969138, 2130969139, 2130969160, 2130969274, 2130969275, 2130969276, 2130969277, 
        2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 
        2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 
        2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 
        2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 
        2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 
        2130969314, 2130969316, 2130969317, 2130969318, 2130969319, 2130969321, 2130969322, 
        2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 
        2130969335, 2130969348, 2130969544, 2130969545, 2130969595, 2130969602, 2130969609, 
        2130969639, 2130970051, 2130970053 };
    /**
     * Two ids at indices 0 and 1.
     */
    public static final int[] attrIdsSetr2 ={ 2130969256, 2130969842 };
    /**
     * Seven ids; 16842931 is first, followed by six larger ids.
     */
    public static final int[] attrIdsSets2 ={ 16842931, 2130969269, 2130969270, 2130969271, 
        2130969320, 2130969333, 2130969334 };
    /**
     * 11 ids, indices 0 to 10; 2130968956 is absent, so 2130968957 comes directly after
     * 2130968955.
     */
    public static final int[] attrIdsSett2 ={ 2130968642, 2130968950, 2130968951, 2130968952, 
        2130968953, 2130968954, 2130968955, 2130968957, 2130968958, 2130968959, 2130969481 };
    /**
     * Eight ids, so indices 0 to 7 are valid.
     */
    public static final int[] attrIdsSetu2 ={ 2130968639, 2130968640, 2130968679, 2130968839, 
        2130969001, 2130969156, 2130969747, 2130969970 };
    /**
     * Its one id, 2130969016, recurs in many arrays here (attrIdsSetd0, attrIdsSetw2, attrIdsSetA2
     * and others), each time at its own position.
     */
    public static final int[] attrIdsSetv2 ={ 2130969016 };
    /**
     * Seven ids, so indices 0 to 6 are valid.
     */
    public static final int[] attrIdsSetw2 ={ 2130968830, 2130969016, 2130969059, 2130969060, 
        2130969171, 2130969724, 2130969728 };
    /**
     * Two ids; its first, 2130968684, is the only element of attrIdsSetB2.
     */
    public static final int[] attrIdsSetx2 ={ 2130968684, 2130968685 };
    /**
     * 37 ids, indices 0 to 36; the consecutive run 2130969074 to 2130969095 fills indices 6 to 27.
     */
    public static final int[] attrIdsSetA2 ={ 16842766, 2130968662, 2130968663, 2130968700, 
        2130969016, 2130969033, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 
        2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 
        2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 
        2130969093, 2130969094, 2130969095, 2130969171, 2130969185, 2130969431, 2130969623, 
        2130969665, 2130969704, 2130969712, 2130969724, 2130970080 };
    /**
     * One id, equal to attrIdsSetx2[0].
     */
    public static final int[] attrIdsSetB2 ={ 2130968684 };
    /**
     * Two ids at indices 0 and 1.
     */
    public static final int[] attrIdsSetD2 ={ 2130969245, 2130969354 };
    /**
     * Seven consecutive ids, 2130969142 to 2130969148, at indices 0 to 6.
     */
    public static final int[] attrIdsSetE2 ={ 2130969142, 2130969143, 2130969144, 2130969145, 
        2130969146, 2130969147, 2130969148 };
    /**
     * Ten ids; the five smaller ones come first, so 2130969140 is at index 5.
     */
    public static final int[] attrIdsSetF2 ={ 16844082, 16844083, 16844095, 16844143, 16844144, 
        2130969140, 2130969149, 2130969150, 2130969151, 2130970059 };
    /**
     * Three ids at indices 0 to 2.
     */
    public static final int[] attrIdsSetG2 ={ 16843017, 16843264, 2130969154 };
    /**
     * Three ids; attrIdsSetL2 is this array without its middle entry 16842960, so 16842961 is at
     * index 2 here and at index 1 there.
     */
    public static final int[] attrIdsSetK2 ={ 16842755, 16842960, 16842961 };
    /**
     * Two ids, so only indices 0 and 1 are valid.
     */
    public static final int[] attrIdsSetL2 ={ 16842755, 16842961 };
    /**
     * Twelve ids, indices 0 to 11, all of the smaller size.
     */
    public static final int[] attrIdsSetM2 ={ 16843165, 16843166, 16843169, 16843170, 16843171, 
        16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
    /**
     * Two ids at indices 0 and 1.
     */
    public static final int[] attrIdsSetN2 ={ 16843173, 16844052 };
    /**
     * 14 ids, so indices 0 to 13 are valid.
     */
    public static final int[] attrIdsSetO2 ={ 2130968628, 2130968697, 2130968719, 2130968925, 
        2130968946, 2130969201, 2130969202, 2130969203, 2130969205, 2130969574, 2130969679, 
        2130969680, 2130969687, 2130970104 };
    /**
     * Seven ids, the same seven that occupy indices 14 to 20 of attrIdsSeti0.
     */
    public static final int[] attrIdsSetP2 ={ 2130969378, 2130969379, 2130969380, 2130969576, 
        2130969578, 2130969579, 2130969582 };
    /**
     * 19 ids, indices 0 to 18; the ten consecutive ids 16843551 to 16843560 fill indices 0 to 9.
     */
    public static final int[] attrIdsSetQ2 ={ 16843551, 16843552, 16843553, 16843554, 
        16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 
        2130968949, 2130969155, 2130969544, 2130969546, 2130970049, 2130970051, 2130970053 };
    /**
     * 21 ids; its first 16 entries match attrIdsSetT2, but the tails differ (attrIdsSetT2 adds
     * 2130970108 before 2130970112), so 2130970112 is at index 16 here and index 17 there.
     */
    public static final int[] attrIdsSetR2 ={ 16843551, 16843554, 16843555, 16843556, 
        16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968949, 2130969155, 
        2130969544, 2130969546, 2130970051, 2130970053, 2130970112, 2130970113, 2130970114, 
        2130970116, 2130970117 };
    /**
     * Twelve ids, so indices 0 to 11 are valid.
     */
    public static final int[] attrIdsSetS2 ={ 2130968949, 2130968996, 2130969155, 2130969254, 
        2130969546, 2130969595, 2130969597, 2130969598, 2130969599, 2130969600, 2130969739, 
        2130970051 };
    /**
     * 21 ids; compared with attrIdsSetR2 it has 2130970108 and lacks 2130970117, so both arrays
     * end at index 20 though their last ids differ.
     */
    public static final int[] attrIdsSetT2 ={ 16843551, 16843554, 16843555, 16843556, 
        16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968949, 2130969155, 
        2130969544, 2130969546, 2130970051, 2130970053, 2130970108, 2130970112, 2130970113, 
        2130970114, 2130970116 };
    /**
     * 13 ids, so indices 0 to 12 are valid.
     */
    public static final int[] attrIdsSetU2 ={ 2130969155, 2130969546, 2130969547, 2130969548, 
        2130969565, 2130969567, 2130969568, 2130970056, 2130970057, 2130970058, 2130970088, 
        2130970089, 2130970090 };
    /**
     * Shares the long 2130969274 onward block with attrIdsSetn2 but lacks 2130969308, so every id
     * after that point sits one place earlier than it would without the gap.
     */
    public static final int[] attrIdsSetV2 ={ 16842948, 16842996, 16842997, 16842999, 
        16843000, 16843001, 16843002, 16843701, 16843702, 2130968680, 2130968681, 2130968682, 
        2130968770, 2130968906, 2130968907, 2130969160, 2130969274, 2130969275, 2130969276, 
        2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 
        2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 
        2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 
        2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 
        2130969305, 2130969306, 2130969307, 2130969309, 2130969310, 2130969311, 2130969312, 
        2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 
        2130969321, 2130969322, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 
        2130969331, 2130969332, 2130969335, 2130969348, 2130969430, 2130969437, 2130969490, 
        2130969496 };
    /**
     * Nine ids; five smaller ids come before four larger ones.
     */
    public static final int[] attrIdsSetW2 ={ 16842927, 16842948, 16843046, 16843047, 
        16843048, 2130968982, 2130968990, 2130969438, 2130969723 };
    /**
     * Four ids, all smaller ones; 16842931 is at index 0.
     */
    public static final int[] attrIdsSetX2 ={ 16842931, 16842996, 16842997, 16843137 };
    /**
     * Two ids at indices 0 and 1.
     */
    public static final int[] attrIdsSetY2 ={ 2130969207, 2130969211 };
    /**
     * Two consecutive ids at indices 0 and 1.
     */
    public static final int[] attrIdsSetZ2 ={ 16843436, 16843437 };
    /**
     * Four consecutive ids, 2130968655 to 2130968658.
     */
    public static final int[] attrIdsSeta3 ={ 2130968655, 2130968656, 2130968657, 2130968658 };
    /**
     * Six consecutive ids, 2130969381 to 2130969386, at indices 0 to 5.
     */
    public static final int[] attrIdsSetb3 ={ 2130969381, 2130969382, 2130969383, 2130969384, 
        2130969385, 2130969386 };
    /**
     * Six ids; two smaller ids precede four consecutive larger ones.
     */
    public static final int[] attrIdsSetc3 ={ 16843296, 16843916, 2130969732, 2130969733, 
        2130969734, 2130969735 };
    /**
     * 22 ids; 16843191 to 16843194 sit at indices 1 to 4 here and at 0 to 3 in attrIdsSetS3.
     */
    public static final int[] attrIdsSetj3 ={ 16842964, 16843191, 16843192, 16843193, 
        16843194, 16843237, 2130968662, 2130968663, 2130968934, 2130969016, 2130969186, 
        2130969188, 2130969189, 2130969190, 2130969192, 2130969193, 2130969665, 2130969704, 
        2130969712, 2130969845, 2130969846, 2130970024 };
    /**
     * Four ids at indices 0 to 3.
     */
    public static final int[] attrIdsSetE3 ={ 16842766, 2130968775, 2130969701, 2130969738 };
    /**
     * Ten ids, so indices 0 to 9 are valid.
     */
    public static final int[] attrIdsSetJ3 ={ 16843277, 2130968962, 2130968963, 2130968964, 
        2130968965, 2130969560, 2130969645, 2130970129, 2130970130, 2130970131 };
    /**
     * Ten ids; the four consecutive ids at indices 0 to 3 also appear in attrIdsSetj3, one place
     * later.
     */
    public static final int[] attrIdsSetS3 ={ 16843191, 16843192, 16843193, 16843194, 
        2130969226, 2130969238, 2130969239, 2130969246, 2130969247, 2130969251 };
    /**
     * 13 ids, indices 0 to 12.
     */
    public static final int[] attrIdsSetd4 ={ 16843237, 2130968754, 2130968777, 2130968779, 
        2130968780, 2130968781, 2130968782, 2130969665, 2130969704, 2130969712, 2130969836, 
        2130969845, 2130969846 };
    /**
     * Eleven ids; 2130970082 at index 10 is also the second element of attrIdsSetB4 and the only
     * element of attrIdsSetD6.
     */
    public static final int[] attrIdsSeto4 ={ 16843015, 2130968725, 2130968727, 2130968729, 
        2130968730, 2130968734, 2130968769, 2130968784, 2130969036, 2130969043, 2130970082 };
    /**
     * Two consecutive ids at indices 0 and 1.
     */
    public static final int[] attrIdsSetz4 ={ 2130969837, 2130969838 };
    /**
     * Five ids at indices 0 to 4.
     */
    public static final int[] attrIdsSetA4 ={ 2130968983, 2130968988, 2130968989, 2130968991, 
        2130969262 };
    /**
     * Two ids, both also found in attrIdsSeto4, at indices 5 and 10 there.
     */
    public static final int[] attrIdsSetB4 ={ 2130968734, 2130970082 };
    /**
     * Two ids, 2130969704 and 2130969712, which sit side by side in many arrays here, such as
     * attrIdsSetL0, attrIdsSetA2, attrIdsSetj3 and attrIdsSety7.
     */
    public static final int[] attrIdsSetE4 ={ 2130969704, 2130969712 };
    /**
     * Six ids in two runs of three consecutive values.
     */
    public static final int[] attrIdsSetH4 ={ 2130969973, 2130969974, 2130969975, 2130970042, 
        2130970043, 2130970044 };
    /**
     * Three ids; attrIdsSetM4 differs only in its first element, so indices 1 and 2 hold the same
     * ids in both.
     */
    public static final int[] attrIdsSetI4 ={ 16843958, 16844159, 2130969353 };
    /**
     * Three ids; index 0 holds 16842804 here, where attrIdsSetI4 holds 16843958.
     */
    public static final int[] attrIdsSetM4 ={ 16842804, 16844159, 2130969353 };
    /**
     * Two ids at indices 0 and 1.
     */
    public static final int[] attrIdsSetQ4 ={ 2130968818, 2130969255 };
    /**
     * Five ids at indices 0 to 4.
     */
    public static final int[] attrIdsSetR4 ={ 2130969374, 2130969376, 2130969554, 2130969855, 
        2130969997 };
    /**
     * Six ids, all smaller ones, at indices 0 to 5.
     */
    public static final int[] attrIdsSetX4 ={ 16842766, 16842960, 16843156, 16843230, 
        16843231, 16843232 };
    /**
     * 23 ids; 16842766, 16842960, 16843156, 16843230 and 16843231 are one place later here than in
     * attrIdsSetX4 because 16842754 comes first, and 16843232, attrIdsSetX4's last entry, is
     * absent.
     */
    public static final int[] attrIdsSetY4 ={ 16842754, 16842766, 16842960, 16843014, 
        16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 
        16843375, 2130968592, 2130968612, 2130968614, 2130968627, 2130968910, 2130969192, 
        2130969193, 2130969563, 2130969718, 2130970032 };
    /**
     * Nine ids; the seven smaller ones fill indices 0 to 6.
     */
    public static final int[] attrIdsSetZ4 ={ 16842926, 16843052, 16843053, 16843054, 
        16843055, 16843056, 16843057, 2130969622, 2130969848 };
    /**
     * Six consecutive ids, 2130969497 to 2130969502.
     */
    public static final int[] attrIdsSeta5 ={ 2130969497, 2130969498, 2130969499, 2130969500, 
        2130969501, 2130969502 };
    /**
     * Ten ids, indices 0 to 9.
     */
    public static final int[] attrIdsSetb5 ={ 2130968630, 2130968633, 2130968996, 2130969543, 
        2130969545, 2130969595, 2130969637, 2130969638, 2130969639, 2130970051 };
    /**
     * Two ids at indices 0 and 1.
     */
    public static final int[] attrIdsSetc5 ={ 2130969566, 2130969569 };
    /**
     * Six ids at indices 0 to 5.
     */
    public static final int[] attrIdsSetd5 ={ 2130968636, 2130968948, 2130969265, 2130969504, 
        2130969544, 2130969725 };
    /**
     * Two ids at indices 0 and 1.
     */
    public static final int[] attrIdsSete5 ={ 2130968966, 2130969266 };
    /**
     * Three consecutive ids, 2130969899 to 2130969901.
     */
    public static final int[] attrIdsSetf5 ={ 2130969899, 2130969900, 2130969901 };
    /**
     * Five ids; three smaller ids come before two larger ones.
     */
    public static final int[] attrIdsSetg5 ={ 16843093, 16843097, 16843173, 2130969377, 
        2130969704 };
    /**
     * 14 ids, so indices 0 to 13 are valid.
     */
    public static final int[] attrIdsSetm5 ={ 2130968662, 2130969016, 2130969224, 2130969225, 
        2130969230, 2130969231, 2130969235, 2130969236, 2130969237, 2130969249, 2130969250, 
        2130969251, 2130969260, 2130969439 };
    /**
     * Five ids at indices 0 to 4.
     */
    public static final int[] attrIdsSetB5 ={ 2130969164, 2130969233, 2130969441, 2130969576, 
        2130969582 };
    /**
     * 35 ids, indices 0 to 34; its first id, 16842931, is the only element of attrIdsSingleA.
     */
    public static final int[] attrIdsSetC5 ={ 16842931, 16842964, 16842973, 16843039, 
        2130968703, 2130968988, 2130968989, 2130969007, 2130969016, 2130969164, 2130969225, 
        2130969227, 2130969229, 2130969230, 2130969231, 2130969232, 2130969237, 2130969238, 
        2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969248, 
        2130969251, 2130969252, 2130969439, 2130969704, 2130969712, 2130969849, 2130969850, 
        2130969851, 2130969852, 2130970033 };
    /**
     * Two ids at indices 0 and 1.
     */
    public static final int[] attrIdsSetD5 ={ 2130968815, 2130969897 };
    /**
     * 19 ids; the consecutive run 2130969755 to 2130969759 fills indices 11 to 15.
     */
    public static final int[] attrIdsSetE5 ={ 2130968643, 2130968993, 2130968994, 2130968995, 
        2130969352, 2130969426, 2130969436, 2130969549, 2130969558, 2130969571, 2130969678, 
        2130969755, 2130969756, 2130969757, 2130969758, 2130969759, 2130970034, 2130970035, 
        2130970036 };
    /**
     * Three ids at indices 0 to 2.
     */
    public static final int[] attrIdsSetF5 ={ 16843126, 16843465, 2130969573 };
    /**
     * One id, so only index 0 is valid.
     */
    public static final int[] attrIdsSetG5 ={ 2130969833 };
    /**
     * Five ids, each of which also occurs in attrIdsSetn2, at much later positions.
     */
    public static final int[] attrIdsSetH5 ={ 16842972, 16843551, 2130969308, 2130969544, 
        2130970091 };
    /**
     * One id, equal to attrIdsSetF1[1].
     */
    public static final int[] attrIdsSetI5 ={ 2130969409 };
    /**
     * Two ids at indices 0 and 1.
     */
    public static final int[] attrIdsSetK5 ={ 2130969494, 2130970083 };
    /**
     * Two ids at indices 0 and 1.
     */
    public static final int[] attrIdsSetL5 ={ 2130969575, 2130969581 };
    /**
     * Twelve ids; five consecutive ids, 2130969096 to 2130969100, fill indices 3 to 7.
     */
    public static final int[] attrIdsSetM5 ={ 16842948, 16842987, 16842993, 2130969096, 
        2130969097, 2130969098, 2130969099, 2130969100, 2130969267, 2130969664, 2130969746, 
        2130969822 };
    /**
     * One id, so only index 0 is valid.
     */
    public static final int[] attrIdsSetN5 ={ 2130969215 };
    /**
     * One id, so only index 0 is valid.
     */
    public static final int[] attrIdsSetO5 ={ 2130968691 };
    /**
     * Twelve ids, indices 0 to 11.
     */
    public static final int[] attrIdsSetQ5 ={ 16842804, 16843087, 16843088, 2130968967, 
        2130968970, 2130969016, 2130969153, 2130969172, 2130969554, 2130969845, 2130969846, 
        2130969995 };
    /**
     * 27 ids, indices 0 to 26; seven smaller ids come first, so 2130968631 is at index 7.
     */
    public static final int[] attrIdsSetR5 ={ 16842804, 16842970, 16843039, 16843087, 
        16843088, 16843296, 16843364, 2130968631, 2130968632, 2130968646, 2130968820, 
        2130968900, 2130968969, 2130969158, 2130969164, 2130969172, 2130969194, 2130969264, 
        2130969640, 2130969641, 2130969692, 2130969693, 2130969694, 2130969853, 2130969862, 
        2130970081, 2130970092 };
    /**
     * Ten ids; 2130968934 is absent, so 2130968935 follows 2130968933 directly.
     */
    public static final int[] attrIdsSetS5 ={ 2130968929, 2130968930, 2130968931, 2130968932, 
        2130968933, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939 };
    /**
     * Eleven ids; seven consecutive ids, 2130968917 to 2130968923, fill indices 0 to 6.
     */
    public static final int[] attrIdsSetd6 ={ 2130968917, 2130968918, 2130968919, 2130968920, 
        2130968921, 2130968922, 2130968923, 2130969704, 2130969712, 2130969845, 2130969846 };
    /**
     * Eight ids; its first five (16843039 through 2130968686) match attrIdsSeti0 at the same
     * indices 0 to 4, and the entries differ after that.
     */
    public static final int[] attrIdsSete6 ={ 16843039, 16843040, 16843840, 2130968662, 
        2130968686, 2130968928, 2130969704, 2130969712 };
    /**
     * 25 ids, so indices 0 to 24 are valid.
     */
    public static final int[] attrIdsSetk6 ={ 16842766, 16842788, 16843078, 16843486, 
        16843487, 2130969161, 2130969162, 2130969258, 2130969259, 2130969495, 2130969971, 
        2130969972, 2130969976, 2130969977, 2130969978, 2130969982, 2130969983, 2130969984, 
        2130969988, 2130969989, 2130969990, 2130970038, 2130970039, 2130970040, 2130970045 };
    /**
     * Three consecutive ids, 2130969743 to 2130969745.
     */
    public static final int[] attrIdsSetl6 ={ 2130969743, 2130969744, 2130969745 };
    /**
     * Ten ids, indices 0 to 9.
     */
    public static final int[] attrIdsSetm6 ={ 16843039, 2130968613, 2130968634, 2130968659, 
        2130968662, 2130968663, 2130969016, 2130969427, 2130969704, 2130969712 };
    /**
     * Five ids; the one larger id, 2130969617, is last.
     */
    public static final int[] attrIdsSetx6 ={ 16842930, 16843126, 16843131, 16843362, 
        2130969617 };
    /**
     * Two ids at indices 0 and 1.
     */
    public static final int[] attrIdsSety6 ={ 16842960, 2130968908 };
    /**
     * Same six ids as attrIdsSetH, in a separate array object.
     */
    public static final int[] attrIdsSetz6 ={ 16843036, 16843156, 16843157, 16843158, 
        16843532, 16843533 };
    /**
     * One id, 16843161, also found in attrIdsSetI and attrIdsSetJ.
     */
    public static final int[] attrIdsSetA6 ={ 16843161 };
    /**
     * One id, so only index 0 is valid.
     */
    public static final int[] attrIdsSetB6 ={ 2130968971 };
    /**
     * 14 ids, indices 0 to 13.
     */
    public static final int[] attrIdsSetC6 ={ 16843044, 16843045, 16843074, 2130969726, 
        2130969754, 2130969864, 2130969865, 2130969867, 2130969979, 2130969980, 2130969981, 
        2130970037, 2130970047, 2130970048 };
    /**
     * One id, equal to the last element of attrIdsSeto4 and of attrIdsSetB4.
     */
    public static final int[] attrIdsSetD6 ={ 2130970082 };
    /**
     * Three ids at indices 0 to 2.
     */
    public static final int[] attrIdsSetF6 ={ 16842754, 16842994, 16843087 };
    /**
     * 27 ids rising from 2130969868 to 2130969896 without 2130969890 and 2130969893, so positions
     * after each gap are one lower than the value offset would suggest.
     */
    public static final int[] attrIdsSetG6 ={ 2130969868, 2130969869, 2130969870, 2130969871, 
        2130969872, 2130969873, 2130969874, 2130969875, 2130969876, 2130969877, 2130969878, 
        2130969879, 2130969880, 2130969881, 2130969882, 2130969883, 2130969884, 2130969885, 
        2130969886, 2130969887, 2130969888, 2130969889, 2130969891, 2130969892, 2130969894, 
        2130969895, 2130969896 };
    /**
     * 16 ids; twelve smaller ones come first, so 2130969141 is at index 12.
     */
    public static final int[] attrIdsSeti7 ={ 16842901, 16842902, 16842903, 16842904, 
        16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 
        2130969141, 2130969150, 2130969902, 2130969958 };
    /**
     * One id, so only index 0 is valid.
     */
    public static final int[] attrIdsSetw7 ={ 2130969953 };
    /**
     * 72 ids, indices 0 to 71; seven smaller ids precede the larger ones, and 2130969704 and
     * 2130969712 sit side by side at indices 60 and 61.
     */
    public static final int[] attrIdsSety7 ={ 16842766, 16842906, 16843039, 16843071, 
        16843088, 16843095, 16843098, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 
        2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968940, 
        2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130969023, 2130969024, 
        2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969037, 
        2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969044, 2130969045, 
        2130969050, 2130969166, 2130969167, 2130969168, 2130969169, 2130969175, 2130969176, 
        2130969178, 2130969179, 2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 
        2130969604, 2130969605, 2130969606, 2130969619, 2130969620, 2130969621, 2130969704, 
        2130969712, 2130969825, 2130969826, 2130969827, 2130969828, 2130969829, 2130969830, 
        2130969831, 2130969859, 2130969860, 2130969861 };
    /**
     * Three ids at indices 0 to 2.
     */
    public static final int[] attrIdsSetR8 ={ 16842804, 2130969031, 2130969032 };
    /**
     * 30 ids; 2130968911 to 2130968916 sit at indices 5 to 10 here but at indices 3 to 8 of
     * attrIdsPrimary.
     */
    public static final int[] attrIdsSetV8 ={ 16842927, 16843072, 2130968726, 2130968828, 
        2130968829, 2130968911, 2130968912, 2130968913, 2130968914, 2130968915, 2130968916, 
        2130969373, 2130969375, 2130969428, 2130969439, 2130969552, 2130969553, 2130969617, 
        2130969854, 2130969856, 2130969857, 2130969996, 2130970000, 2130970001, 2130970002, 
        2130970003, 2130970004, 2130970005, 2130970007, 2130970008 };
    /**
     * Eight ids; seven smaller ids fill indices 0 to 6.
     */
    public static final int[] attrIdsSetW8 ={ 16842804, 16842904, 16842965, 16842998, 
        16843071, 16843072, 16843087, 2130968662 };
    /**
     * Twelve ids; the nine consecutive ids 16843552 to 16843560 fill indices 0 to 8.
     */
    public static final int[] attrIdsSetX8 ={ 16843552, 16843553, 16843554, 16843555, 
        16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130970049 };
    /**
     * Eleven ids, indices 0 to 10.
     */
    public static final int[] attrIdsSetY8 ={ 16842960, 2130968652, 2130968904, 2130968905, 
        2130969011, 2130969266, 2130969541, 2130969595, 2130969823, 2130970050, 2130970052 };
    /**
     * Five ids; four consecutive ids, 2130969658 to 2130969661, follow 2130968908.
     */
    public static final int[] attrIdsSetZ8 ={ 2130968908, 2130969658, 2130969659, 2130969660, 
        2130969661 };
    /**
     * Five ids at indices 0 to 4.
     */
    public static final int[] attrIdsSeta9 ={ 16842752, 16842970, 2130969577, 2130969580, 
        2130969969 };
    /**
     * Three ids at indices 0 to 2.
     */
    public static final int[] attrIdsSetb9 ={ 16842964, 2130968662, 2130968663 };
    /**
     * One id, so only index 0 is valid.
     */
    public static final int[] attrIdsSetc9 ={ 16842948 };
    /**
     * Three ids at indices 0 to 2; 16842960 also occurs in attrIdsSetI, attrIdsSetK2 and
     * attrIdsSety6, among others.
     */
    public static final int[] attrIdsSetd9 ={ 16842960, 16842994, 16842995 };
}

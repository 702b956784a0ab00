// Stand-in for Kawa's gnu.mapping.Values.
package gnu.mapping;

/**
 * Holds no values here, unlike Kawa.
 */
public class Values {
    public static final Values empty = new Values();
}

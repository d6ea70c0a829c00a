// Stand-in for the Newland PDA SDK's symbology name table: without the device's table, a type is named by its number.
package codetype;

public final class CodeTypeNames {

    /** The number the scan engine gives for a symbology it does not know. */
    private static final int UNKNOWN = 0xffff;

    private CodeTypeNames() {
    }

    public static String nameOf(int type) {
        return type == UNKNOWN ? "UNKNOWN" : String.valueOf(type);
    }
}

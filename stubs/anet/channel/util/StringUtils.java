// Stand-in for Umeng push's networking library (anet.channel.util): working replacement.
package anet.channel.util;

public class StringUtils {

    /** True for null, "" and text of whitespace only. */
    public static boolean isBlank(String str) {
        if (str != null) {
            for (int i = 0; i < str.length(); i++) {
                if (!Character.isWhitespace(str.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }
}

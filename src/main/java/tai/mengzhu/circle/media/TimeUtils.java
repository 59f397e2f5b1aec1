/*
 * Time stamps for the names of saved files.
 */
package tai.mengzhu.circle.media;

public final class TimeUtils {

    /**
     * The clock reading in milliseconds, as text.
     */
    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }
}

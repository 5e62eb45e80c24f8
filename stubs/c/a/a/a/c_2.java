// Stand-in for Fabric's core, which is not served here: g() gives its logger, which writes to
// android.util.Log.
package c.a.a.a;

import android.util.Log;

public class c_2 {
    private static final Logger LOGGER = new Logger();

    public static Logger g() {
        return LOGGER;
    }

    public static class Logger {
        public void e(String tag, String message, Throwable throwable) {
            Log.e(tag, message, throwable);
        }
    }
}

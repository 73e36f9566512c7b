// Stand-in for the platform core library's RandomUtil: only randIntString.
package com.we.core.common.util;

import java.util.concurrent.ThreadLocalRandom;

public class RandomUtil {
    /** n random decimal digits. */
    public static String randIntString(int n) {
        StringBuilder digits = new StringBuilder(n);
        for (int i = 0; i < n; i++) {
            digits.append(ThreadLocalRandom.current().nextInt(10));
        }
        return digits.toString();
    }
}

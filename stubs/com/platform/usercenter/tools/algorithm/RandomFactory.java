// Stand-in for com.platform.usercenter.tools.algorithm.RandomFactory (account SDK helper, not served): hands out a secure random source.
package com.platform.usercenter.tools.algorithm;

import java.security.SecureRandom;
import java.util.Random;

public class RandomFactory {

    public static Random generateRandom() {
        return new SecureRandom();
    }
}

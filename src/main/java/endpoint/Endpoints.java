/*
 * Exposes strings produced by StringDecoder from fixed encoded text. The four getters decode again
 * on every call, while the two constants are decoded once when the class initializes and are
 * reused afterward.
 */
package endpoint;

import codec.StringDecoder;

public class Endpoints {

    public static String getEndpointAlpha(){
        return StringDecoder.decode("zg&j}adl&~mz{agf&g|i");
    }
    public static String getEndpointBeta(){
        return StringDecoder.decode("zg&xzgl}k|&fiem");
    }
    public static String getEndpointGamma(){
        return StringDecoder.decode("zg&j}adl&~mz{agf&gxd}{zge");
    }
    public static String getEndpointDelta(){
        return StringDecoder.decode("zg&j}adl&~mz{agf&gxxgzge");
    }
    public static final String endpointOne = StringDecoder.decode("kge&gxd}{&g{&Gxd}{J}adl");
    public static final String endpointTwo = StringDecoder.decode("om|Gxd}{G[^MZ[AGF");
}

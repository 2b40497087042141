/*
 * Converts domain names with java.net.IDN using default flags; toAscii throws
 * IllegalArgumentException for a name it cannot convert.
 */
package app.idn;

public class IdnConverter implements DomainConverter {

    @Override
    public String toAscii(String idn) {
        return java.net.IDN.toASCII(idn);
    }

    @Override
    public String toUnicode(String idn) {
        return java.net.IDN.toUnicode(idn);
    }
}

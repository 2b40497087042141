package app.idn;

/**
 *
 * 支持 IDN（Internationalized Domain Name :国际域名）的域名转换
 *
 */

public interface DomainConverter {

    /**
     * Converts a domain name to its ASCII form, such as a punycode label.
     */
    String toAscii(final String idn);

    String toUnicode(final String idn);
}

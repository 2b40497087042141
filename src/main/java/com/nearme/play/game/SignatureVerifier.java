package com.nearme.play.game;

import java.io.IOException;
import java.io.InputStream;
import java.security.CodeSigner;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Verifies a game package's signature: every entry of the signed package must verify against the
 * same signers (JAR signing), whose certificate chains are returned.
 */
public final class SignatureVerifier {
    private SignatureVerifier() {
    }

    /** The package carries no signature. */
    public static class SignatureNotFoundException extends Exception {
        public SignatureNotFoundException(String message) {
            super(message);
        }
    }

    /** A package that can't be taken into the cache: the error code and why. */
    public static class CacheException extends Exception {
        private final int errorCode;

        public CacheException(int errorCode, String message) {
            super(message);
            this.errorCode = errorCode;
        }

        public CacheException(int errorCode, String message, Throwable cause) {
            super(message, cause);
            this.errorCode = errorCode;
        }

        public int getErrorCode() {
            return errorCode;
        }
    }

    /**
     * Reads every entry (which checks its digest against the signature) and returns the signers'
     * certificate chains. Throws SignatureNotFoundException when no entry is signed, and
     * SecurityException when an entry does not match or signers differ between entries.
     */
    public static X509Certificate[][] verify(String packagePath) throws SignatureNotFoundException, IOException {
        try (JarFile jar = new JarFile(packagePath, true)) {
            CodeSigner[] signers = null;
            byte[] buffer = new byte[8192];
            Enumeration<JarEntry> entries = jar.entries();
            while (entries.hasMoreElements()) {
                JarEntry entry = entries.nextElement();
                if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) {
                    continue;
                }
                try (InputStream in = jar.getInputStream(entry)) {
                    while (in.read(buffer) != -1) {
                        // reading verifies the entry's digest
                    }
                }
                CodeSigner[] entrySigners = entry.getCodeSigners();
                if (entrySigners == null || entrySigners.length == 0) {
                    throw new SignatureNotFoundException("unsigned entry " + entry.getName());
                }
                if (signers == null) {
                    signers = entrySigners;
                } else if (!sameSigners(signers, entrySigners)) {
                    throw new SecurityException("entry " + entry.getName() + " has other signers");
                }
            }
            if (signers == null) {
                throw new SignatureNotFoundException("no signed entries in " + packagePath);
            }
            X509Certificate[][] chains = new X509Certificate[signers.length][];
            for (int i = 0; i < signers.length; i++) {
                List<? extends Certificate> certs = signers[i].getSignerCertPath().getCertificates();
                List<X509Certificate> x509 = new ArrayList<>();
                for (Certificate c : certs) {
                    if (c instanceof X509Certificate) {
                        x509.add((X509Certificate) c);
                    }
                }
                chains[i] = x509.toArray(new X509Certificate[0]);
            }
            return chains;
        }
    }

    private static boolean sameSigners(CodeSigner[] a, CodeSigner[] b) {
        if (a.length != b.length) {
            return false;
        }
        for (int i = 0; i < a.length; i++) {
            if (!a[i].getSignerCertPath().equals(b[i].getSignerCertPath())) {
                return false;
            }
        }
        return true;
    }
}

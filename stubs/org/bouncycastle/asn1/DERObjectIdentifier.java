/*
 * Stand-in: Bouncy Castle's old object identifier class (org.bouncycastle.asn1.DERObjectIdentifier).
 * The served bcprov (bcprov-jdk18on 1.86, the version Robolectric already brings) no longer has it;
 * it was dropped after bcprov-jdk15on 1.50 in favour of ASN1ObjectIdentifier. The app only prints
 * one, so this keeps the dotted identifier and prints it as Bouncy Castle does.
 */
package org.bouncycastle.asn1;

public class DERObjectIdentifier {

    private final String identifier;

    public DERObjectIdentifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public String toString() {
        return identifier;
    }
}

import org.bouncycastle.asn1.x509.BasicConstraints;

import fun.raltato.utils.Extensions;

/**
 * Builds a critical Basic Constraints extension and names it, then names each dotted OID given as an argument.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		Extensions ext = new Extensions(Extensions.basicConstraints, true, new BasicConstraints(true).getEncoded());
		String oid = ext.getExtnId().getId();
		System.out.println(oid + " critical=" + ext.isCritical() + " " + Extensions.getExtensionDescription(oid));
		for (String arg : args) {
			System.out.println(arg + ": " + Extensions.getExtensionDescription(arg));
		}
	}
}

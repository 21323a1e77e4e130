/*
 * Checks, with JUnit 4, that Extensions builds Bouncy Castle Extension values and maps dotted OIDs
 * to readable names. The construction tests encode a BasicConstraints value and compare OID,
 * criticality and decoded or encoded results. The naming tests read the name table, and one edits
 * the returned map before looking names up again, so changes to that map must not reach later
 * calls.
 */
package fun.raltato.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.bouncycastle.asn1.ASN1Boolean;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.junit.Test;

public class ExtensionsTest {

	@Test
	public void buildsExtensionFromOidCriticalityAndValue() throws Exception {
		Extensions ext = new Extensions(Extension.basicConstraints, true, new BasicConstraints(3).getEncoded());

		assertEquals("2.5.29.19", ext.getExtnId().getId());
		assertTrue(ext.isCritical());
		// Decoding the stored value must give back the path length 3 passed to BasicConstraints.
		assertEquals(3, BasicConstraints.getInstance(ext.getParsedValue()).getPathLenConstraint().intValue());
	}

	@Test
	public void listsKnownExtensionNamesByDottedOid() {
		Map<String, String> names = Extensions.getExtensionDescriptions();

		// The count pins the table size, so adding or removing a name means changing this number
		// too.
		assertEquals(31, names.size());
		assertEquals("Basic Constraints", names.get("2.5.29.19"));
		assertEquals("Target Information", names.get(Extension.targetInformation.getId()));
	}

	@Test
	public void namesOneExtensionFromDottedOid() {
		assertEquals("Key Usage", Extensions.getExtensionDescription("2.5.29.15"));
	}

	@Test
	public void threeConstructorsGiveTheSameExtension() throws Exception {
		byte[] value = new BasicConstraints(true).getEncoded();
		Extension fromAsn1 = new Extensions(Extension.keyUsage, ASN1Boolean.TRUE, new DEROctetString(value));
		Extension fromOctets = new Extensions(Extension.keyUsage, true, new DEROctetString(value));
		Extension fromBytes = new Extensions(Extension.keyUsage, true, value);

		// Both equality and encoded bytes are compared, so the three constructors must agree on
		// the critical flag and the value octets, not only on the OID.
		assertEquals(fromAsn1, fromOctets);
		assertEquals(fromAsn1, fromBytes);
		assertArrayEquals(fromAsn1.getEncoded(), fromOctets.getEncoded());
		assertArrayEquals(fromAsn1.getEncoded(), fromBytes.getEncoded());
	}

	@Test
	public void changedMapDoesNotReachLaterCalls() {
		Map<String, String> names = Extensions.getExtensionDescriptions();
		// Edits one entry, removes another and adds a third, covering each kind of change that
		// must not leak into the lookups below.
		names.put("2.5.29.19", "changed");
		names.remove("2.5.29.15");
		names.put("1.2.3", "added");

		assertEquals("Basic Constraints", Extensions.getExtensionDescription("2.5.29.19"));
		assertEquals("Key Usage", Extensions.getExtensionDescriptions().get("2.5.29.15"));
		assertNull(Extensions.getExtensionDescription("1.2.3"));
	}

	@Test
	public void unknownOrNullOidHasNoName() {
		assertNull(Extensions.getExtensionDescription("1.2.3"));
		// A null OID gives null rather than throwing.
		assertNull(Extensions.getExtensionDescription(null));
	}
}

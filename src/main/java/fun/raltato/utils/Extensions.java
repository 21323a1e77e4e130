package fun.raltato.utils;

import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.asn1.ASN1Boolean;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.x509.Extension;

/**
 * The Class Extensions represents the extensions in an X.509 Certificate.
 */
public class Extensions extends Extension {

	/**
	 * Instantiates a new extensions.
	 *
	 * @param extnId the extensions id
	 * @param critical a boolean
	 * @param value the value
	 */
	public Extensions(ASN1ObjectIdentifier extnId, ASN1Boolean critical, ASN1OctetString value) {
		super(extnId, critical, value);
	}

	/**
	 * Instantiates a new extensions.
	 *
	 * @param extnId the extensions id
	 * @param critical a boolean
	 * @param value the value
	 */
	public Extensions(ASN1ObjectIdentifier extnId, boolean critical, ASN1OctetString value) {
		// Same as above, but criticality is given as a plain boolean instead of an ASN1Boolean.
		super(extnId, critical, value);
	}

	/**
	 * Instantiates a new extensions.
	 *
	 * @param extnId the extensions id
	 * @param critical a boolean
	 * @param value the value
	 */
	public Extensions(ASN1ObjectIdentifier extnId, boolean critical, byte[] value) {
		// Takes the value as raw bytes rather than an ASN1OctetString.
		super(extnId, critical, value);
	}

	/**
	 * Gets all of the extension descriptions.
	 *
	 * @return the extensionDescriptions
	 */
	public static Map<String, String> getExtensionDescriptions() {
		// A new map is built on each call, so a caller can change the returned map without
		// affecting later calls.
		Map<String, String> extensions = new HashMap<String, String>();

		/** These are from the Extension class from BouncyCastle */
		extensions.put(auditIdentity.getId(), "Audit Identity");
		// Keys are dotted-decimal OID strings, not ASN1ObjectIdentifier objects, so lookups must
		// use that same string form. The constants are static fields inherited from Extension.
		extensions.put(authorityInfoAccess.getId(), "Authority Info Access");
		extensions.put(authorityKeyIdentifier.getId(), "Authority Key Identifier");
		extensions.put(basicConstraints.getId(), "Basic Constraints");
		extensions.put(biometricInfo.getId(), "Biometric Info");
		extensions.put(certificateIssuer.getId(), "Certificate Issuer");
		extensions.put(certificatePolicies.getId(), "Certificate Policies");

		extensions.put(cRLDistributionPoints.getId(), "CRL Distribution Points");
		extensions.put(cRLNumber.getId(), "CRL Number");
		extensions.put(deltaCRLIndicator.getId(), "Delta CRL Indicator");
		extensions.put(extendedKeyUsage.getId(), "Extended Key Usage");
		extensions.put(freshestCRL.getId(), "Freshest CRL");
		extensions.put(inhibitAnyPolicy.getId(), "Inhibit Any Policy");
		extensions.put(instructionCode.getId(), "Instruction Code");
		extensions.put(invalidityDate.getId(), "Invalidity Date");
		extensions.put(issuerAlternativeName.getId(), "Issuer Alternative Name");
		extensions.put(issuingDistributionPoint.getId(), "Issuing Distribution Point");
		extensions.put(keyUsage.getId(), "Key Usage");
		extensions.put(logoType.getId(), "Logo Type");
		extensions.put(nameConstraints.getId(), "Name Constraints");
		extensions.put(noRevAvail.getId(), "No Rev Avail");
		extensions.put(policyConstraints.getId(), "Policy Constraints");
		extensions.put(policyMappings.getId(), "Policy Mappings");
		extensions.put(privateKeyUsagePeriod.getId(), "Private Key Usage Period");
		extensions.put(qCStatements.getId(), "QC Statements");
		extensions.put(reasonCode.getId(), "Reason Code");

		extensions.put(subjectAlternativeName.getId(), "Subject Alternative Name");
		extensions.put(subjectDirectoryAttributes.getId(), "Subject Directory Attributes");
		extensions.put(subjectInfoAccess.getId(), "Subject Info Access");
		extensions.put(subjectKeyIdentifier.getId(), "Subject Key Identifier");
		extensions.put(targetInformation.getId(), "Target Information");

		return extensions;
	}
	
	/**
	 * Gets the extension description for the specific extension.
	 *
	 * @param ext the extension
	 * @return the extension description
	 */
	public static String getExtensionDescription(String ext) {
		// Rebuilds the whole map on every call and looks up one key. The argument must be the
		// dotted OID string, as returned by getId(). An unknown OID or a null argument yields null
		// rather than an exception.
		return getExtensionDescriptions().get(ext);
	}

}

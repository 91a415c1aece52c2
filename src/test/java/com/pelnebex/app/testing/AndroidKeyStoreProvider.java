/*
 * Provides in-memory JCA providers for tests that ask for Android keystore services. install()
 * registers a fresh provider whose entries map is shared by three inner classes: the AES and RSA
 * generators write a key under the alias from their spec, and the KeyStore reads, lists and
 * deletes from the same map. The order of calls matters: install() runs first, then
 * KeyStore.getInstance and generator init with a spec, then generation. A KeyStore obtained before
 * a later install() keeps reading the older provider's map.
 */
package com.pelnebex.app.testing;

import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Test-only stand-in for Android's "AndroidKeyStore" JCA provider, which Robolectric lacks. Its KeyGenerator "AES"
 * (from a KeyGenParameterSpec, as CryptoHelper asks) and KeyPairGenerator "RSA" (from a KeyPairGeneratorSpec, with a
 * self-signed certificate, as KeyStoreUtils asks) keep the keys they make in memory under the spec's alias, and its
 * KeyStore "AndroidKeyStore" hands them back. The keys are plain JDK keys, so the JDK's ciphers use them. Also serves
 * the "AndroidOpenSSL" provider that KeyStoreUtils names for its RSA cipher, with the JDK's RSA cipher.
 */
public class AndroidKeyStoreProvider extends Provider {
    /**
     * Keyed by keystore alias. Generating again under the same alias replaces the earlier entry.
     * ConcurrentHashMap rejects a null alias with a NullPointerException.
     */
    private final Map<String, KeyStore.Entry> entries = new ConcurrentHashMap<>();

    private AndroidKeyStoreProvider() {
        super("AndroidKeyStore", "1.0", "Keys held in memory, for tests");
        // newInstance is overridden so the service is built directly as an inner object bound to
        // this provider's map. The class name passed to Service is only recorded, since reflection
        // could not supply the enclosing instance a non-static inner class needs.
        putService(new Service(this, "KeyStore", "AndroidKeyStore", Store.class.getName(), null, null) {
            @Override
            public Object newInstance(Object param) {
                return new Store();
            }
        });
        putService(new Service(this, "KeyGenerator", "AES", AesGenerator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object param) {
                return new AesGenerator();
            }
        });
        putService(new Service(this, "KeyPairGenerator", "RSA", RsaGenerator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object param) {
                return new RsaGenerator();
            }
        });
    }

    /**
     * Puts new, empty providers in place of those of an earlier test: each test starts with no keys, and the
     * providers' classes are those of the current Robolectric sandbox. Added last, so that no other algorithm
     * lookup picks them.
     */
    public static void install() {
        // Both removals come before either add, because Security.addProvider returns -1 and keeps
        // the old instance when a provider of that name is still installed. Removing a provider
        // that is absent does nothing.
        Security.removeProvider("AndroidKeyStore");
        Security.removeProvider("AndroidOpenSSL");
        Security.addProvider(new AndroidKeyStoreProvider());
        Security.addProvider(new OpenSsl());
    }

    /** "AndroidOpenSSL": its RSA/ECB/PKCS1Padding is the JDK's RSA cipher (PKCS#1 padding by default). */
    private static class OpenSsl extends Provider {
        OpenSsl() {
            super("AndroidOpenSSL", "1.0", "The JDK's RSA cipher, for tests");
            // newInstance hands the request to SunJCE's "RSA" Cipher service, so the SunJCE
            // provider must be registered. The class name string is only recorded by the Service.
            putService(new Service(this, "Cipher", "RSA/ECB/PKCS1Padding", "com.sun.crypto.provider.RSACipher", null, null) {
                @Override
                public Object newInstance(Object param) throws NoSuchAlgorithmException {
                    return Security.getProvider("SunJCE").getService("Cipher", "RSA").newInstance(param);
                }
            });
        }
    }

    /**
     * Read-only view of the enclosing provider's entries. Every write method throws, so entries
     * appear only through the generators below.
     */
    private class Store extends KeyStoreSpi {
        @Override
        public void engineLoad(InputStream stream, char[] password) {
            // The keys live in the provider; nothing to read.
        }

        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
            // The protection parameter is ignored, and an unknown alias yields null.
            return entries.get(alias);
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            KeyStore.Entry entry = entries.get(alias);
            // The password is ignored. RSA aliases yield the private key, AES aliases the secret
            // key, and an unknown alias null.
            if (entry instanceof KeyStore.PrivateKeyEntry) return ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();
            if (entry instanceof KeyStore.SecretKeyEntry) return ((KeyStore.SecretKeyEntry) entry).getSecretKey();
            return null;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            KeyStore.Entry entry = entries.get(alias);
            // Only RSA entries hold a chain, always of one self-signed certificate; AES and
            // unknown aliases give null.
            return entry instanceof KeyStore.PrivateKeyEntry ? ((KeyStore.PrivateKeyEntry) entry).getCertificateChain() : null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Certificate[] chain = engineGetCertificateChain(alias);
            // The first element is the self-signed certificate built by RsaGenerator.selfSigned.
            return chain == null ? null : chain[0];
        }

        @Override
        public void engineDeleteEntry(String alias) {
            entries.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            // The ConcurrentHashMap key view gives a weakly consistent enumeration, so deletions
            // during iteration raise no ConcurrentModificationException.
            return Collections.enumeration(entries.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return entries.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return entries.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            // Every stored entry is a key entry, so this reduces to a containment check.
            return entries.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            // No certificate-only entries are ever stored.
            return false;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            throw new UnsupportedOperationException("keys are made by this provider's generators");
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("keys are made by this provider's generators");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException();
        }
    }

    private class AesGenerator extends KeyGeneratorSpi {
        /**
         * Null until engineInit succeeds, so generating a key before init fails with a
         * NullPointerException.
         */
        private KeyGenParameterSpec spec;

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            // KeyGenerator.init(spec) arrives here, and any other parameter type is rejected
            // before spec is touched.
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("AndroidKeyStore needs a KeyGenParameterSpec");
            }
            spec = (KeyGenParameterSpec) params;
        }

        @Override
        protected void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException("AndroidKeyStore needs a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            throw new UnsupportedOperationException("AndroidKeyStore needs a KeyGenParameterSpec");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            // The spec gives bits, and integer division turns them into bytes: 256 gives 32 bytes,
            // and 200 would give 25.
            byte[] bytes = new byte[spec.getKeySize() / 8];
            // A new SecureRandom is made here; the random passed to engineInit is not used.
            new SecureRandom().nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // Stored before returning, so a KeyStore on this provider sees the key as soon as
            // generateKey returns.
            entries.put(spec.getKeystoreAlias(), new KeyStore.SecretKeyEntry(key));
            return key;
        }
    }

    private class RsaGenerator extends KeyPairGeneratorSpi {
        /**
         * Null until initialize succeeds; generateKeyPair needs it for alias, size, subject,
         * serial number and dates.
         */
        private KeyPairGeneratorSpec spec;

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyPairGeneratorSpec)) {
                throw new InvalidAlgorithmParameterException("AndroidKeyStore needs a KeyPairGeneratorSpec");
            }
            spec = (KeyPairGeneratorSpec) params;
        }

        @Override
        public void initialize(int keySize, SecureRandom random) {
            throw new UnsupportedOperationException("AndroidKeyStore needs a KeyPairGeneratorSpec");
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                // Must resolve to a provider ranked ahead of this one, which install() ensures by
                // adding this provider last. Otherwise the lookup would return this same
                // RsaGenerator again.
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                // A key size of zero or below counts as unset and falls back to 2048 bits, e.g. -1
                // gives 2048 and 4096 stays 4096.
                generator.initialize(spec.getKeySize() > 0 ? spec.getKeySize() : 2048);
                KeyPair pair = generator.generateKeyPair();
                // The entry is stored only after the certificate is built, so a failure in
                // selfSigned leaves the map unchanged.
                entries.put(spec.getKeystoreAlias(),
                        new KeyStore.PrivateKeyEntry(pair.getPrivate(), new Certificate[]{selfSigned(pair)}));
                return pair;
            } catch (GeneralSecurityException | IOException e) {
                // generateKeyPair cannot declare checked exceptions, so failures surface as the
                // unchecked ProviderException.
                throw new ProviderException(e);
            }
        }

        // The X.509 certificate of the spec's subject, serial number and dates, signed with the pair's own key
        private Certificate selfSigned(KeyPair pair) throws GeneralSecurityException, IOException {
            // The same identifier goes into the signed part and the outer certificate, because
            // X.509 requires the two algorithm fields to match.
            AlgorithmIdentifier algorithm =
                    new AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption, DERNull.INSTANCE);
            // Re-parses the spec's X500Principal encoding as a BouncyCastle X500Name.
            X500Name subject = X500Name.getInstance(spec.getSubjectDN().getEncoded());
            V3TBSCertificateGenerator tbs = new V3TBSCertificateGenerator();
            tbs.setSerialNumber(new ASN1Integer(spec.getSerialNumber()));
            tbs.setSignature(algorithm);
            // Issuer equal to subject is what makes the certificate self-signed.
            tbs.setIssuer(subject);
            tbs.setSubject(subject);
            tbs.setStartDate(new Time(spec.getStartDate()));
            tbs.setEndDate(new Time(spec.getEndDate()));
            // The public key's X.509 encoding is already a SubjectPublicKeyInfo structure, so it
            // parses directly.
            tbs.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(pair.getPublic().getEncoded()));
            TBSCertificate certificate = tbs.generateTBSCertificate();
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(pair.getPrivate());
            // The signature covers exactly the DER bytes of the to-be-signed part, as X.509
            // requires.
            signature.update(certificate.getEncoded(ASN1Encoding.DER));
            // Builds the X.509 Certificate SEQUENCE in its fixed order: to-be-signed part,
            // algorithm, then signature as a BIT STRING.
            ASN1EncodableVector signed = new ASN1EncodableVector();
            signed.add(certificate);
            signed.add(algorithm);
            signed.add(new DERBitString(signature.sign()));
            // Parsing the DER through the JDK's CertificateFactory yields a
            // java.security.cert.Certificate that the KeyStore API can return.
            return CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(new DERSequence(signed).getEncoded(ASN1Encoding.DER)));
        }
    }
}

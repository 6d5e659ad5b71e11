/*
 * Wraps the JCA RSA cipher with PKCS1 padding for Base64 text. A public key is parsed once from
 * the embedded X.509 Base64 string when the class loads, and encryptByPublicKey and
 * decryptByPublicKey share it. The private-key methods take a key from the caller, such as one
 * built by parsePrivateKey from generateKeyPairMap output. All four cipher methods split their
 * input through cryptBlocks and return null after printing a caught cryptographic exception.
 */
package com.velvevia.mall.android.utils.crypto;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * RSA 加密
 */
public class RsaUtils {

    /**
     * Used in the public-key methods to turn plaintext into bytes and decrypted bytes back into
     * text.
     */
    public static final String CHARSET = "UTF-8";

    public static final String ALGORITHM = "RSA";
    /**
     * Every Cipher in this class is created from this transformation, so the block limits in
     * cryptBlocks follow from its PKCS1 padding.
     */
    private static String TRANSFORMATION = "RSA/ECB/PKCS1Padding";


    public static String PUBLIC_KEY_STRING = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCgIozLSc3VAk23SZAFuhLtxv2btFlCJJQcnb+egRW7bMGcj5ePTnRZcj+8js2mf9AIbUuTb4FANwWlWsV5vsHLww6kR3BOoAIE2apA1hH30wJTmuPVYKhkqSI2cL4um7xnrosg5zU8eeCWEm7zu2QsZsT+QCBV/GJlW++e6p8SsQIDAQAB";

    /**
     * Stays null if parsing fails, because the static block below only prints the exception.
     */
    private static RSAPublicKey publicKey;

    static {
        try {
            publicKey = parsePublicKey(PUBLIC_KEY_STRING);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }
    }

    /**
     * 生成公钥私钥
     */
    public static Map<String, String> generateKeyPairMap(int keySize) throws UnsupportedEncodingException {
        KeyPairGenerator keyPairGen = null;
        try {
            keyPairGen = KeyPairGenerator.getInstance("RSA");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // keySize is the modulus length in bits, for example 1024 or 2048.
        keyPairGen.initialize(keySize);
        KeyPair key = keyPairGen.generateKeyPair();
        Key publicKey = key.getPublic();
        Key privateKey = key.getPrivate();

        Map<String, String> map = new HashMap<String, String>();
        // Both keys are stored as Base64 of their standard encodings, X.509 for the public key and
        // PKCS#8 for the private key, which are the forms parsePublicKey and parsePrivateKey read
        // back.
        map.put("publicKey", Base64.encodeToString(publicKey.getEncoded(), Base64.DEFAULT));
        map.put("privateKey", Base64.encodeToString(privateKey.getEncoded(), Base64.DEFAULT));
        return map;
    }

    /**
     * 解析公钥
     */
    public static RSAPublicKey parsePublicKey(String publicKeyString) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Expects Base64 of an X.509 SubjectPublicKeyInfo structure, the form PublicKey.getEncoded
        // produces.
        byte[] keyBytes = Base64.decode(publicKeyString, Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);

        return (RSAPublicKey) keyFactory.generatePublic(keySpec);
    }

    /**
     * 解析私钥
     */
    public static RSAPrivateKey parsePrivateKey(String privateKeyString) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Expects Base64 of a PKCS#8 structure, the form PrivateKey.getEncoded produces.
        byte[] keyBytes = Base64.decode(privateKeyString, Base64.DEFAULT);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);

        return (RSAPrivateKey) keyFactory.generatePrivate(keySpec);
    }

    /**
     * Decodes Base64 ciphertext and decrypts it block by block, with the block size taken from the
     * key's modulus bit length. It returns the plaintext bytes as Base64, not as UTF-8 text.
     */
    public static String decryptByPrivateKey(String data, RSAPrivateKey privateKey) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            byte[] resultBytes = cryptBlocks(cipher, Cipher.DECRYPT_MODE, Base64.decode(data, Base64.DEFAULT), privateKey.getModulus().bitLength());
            return Base64.encodeToString(resultBytes, Base64.DEFAULT);
        } catch (InvalidKeyException ex) {
            ex.printStackTrace();
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
        } catch (NoSuchPaddingException ex) {
            ex.printStackTrace();
        } catch (IllegalBlockSizeException | BadPaddingException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Treats data as Base64 and encrypts its decoded bytes, so callers pass Base64 rather than
     * plain text. decryptByPublicKey reverses it with the matching public key.
     */
    public static String encryptByPrivateKey(String data, RSAPrivateKey privateKey) {
        try {
            Cipher cipher = null;
            cipher = Cipher.getInstance(TRANSFORMATION);

            cipher.init(Cipher.ENCRYPT_MODE, privateKey);
            byte[] resultBytes = cryptBlocks(cipher, Cipher.ENCRYPT_MODE, Base64.decode(data, Base64.DEFAULT), privateKey.getModulus().bitLength());
            return Base64.encodeToString(resultBytes, Base64.DEFAULT);
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
        } catch (NoSuchPaddingException ex) {
            ex.printStackTrace();
        } catch (InvalidKeyException ex) {
            ex.printStackTrace();
        } catch (IllegalBlockSizeException | BadPaddingException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Encrypts the UTF-8 bytes of plain text with the class-wide public key and returns
     * single-line Base64, because NO_WRAP adds no line breaks.
     */
    public static String encryptByPublicKey(String data) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            byte[] resultBytes = cryptBlocks(cipher, Cipher.ENCRYPT_MODE, data.getBytes(CHARSET), publicKey.getModulus().bitLength());

            return Base64.encodeToString(resultBytes, Base64.NO_WRAP);
        } catch (InvalidKeyException ex) {
            ex.printStackTrace();
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
        } catch (NoSuchPaddingException ex) {
            ex.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException | BadPaddingException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Reverses encryptByPrivateKey with the class-wide public key and reads the result as UTF-8
     * text.
     */
    public static String decryptByPublicKey(String data) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, publicKey);
            byte[] resultBytes = cryptBlocks(cipher, Cipher.DECRYPT_MODE, Base64.decode(data, Base64.DEFAULT), publicKey.getModulus().bitLength());
            return new String(resultBytes, CHARSET);
        } catch (InvalidKeyException ex) {
            ex.printStackTrace();
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
        } catch (NoSuchPaddingException ex) {
            ex.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException | BadPaddingException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    // 分段加解密：解密按密钥字节长度分块，加密需减去 PKCS1 填充的 11 字节
    private static byte[] cryptBlocks(Cipher cipher, int opMode, byte[] datas, int keySize) throws IllegalBlockSizeException, BadPaddingException {
        // Example with a 1024-bit key: encrypting 300 bytes makes pieces of 117, 117 and 66 bytes,
        // each giving 128 bytes, so the output is 384 bytes; decrypting those 384 bytes takes
        // three 128-byte pieces.
        int maxBlock = 0;
        if (opMode == Cipher.DECRYPT_MODE) {
            maxBlock = keySize / 8;
        } else {
            maxBlock = keySize / 8 - 11;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0;
        byte[] buff;
        int i = 0;
        // Empty input skips the loop, so no doFinal call is made and an empty array is returned.
        while (datas.length > offSet) {
            if (datas.length - offSet > maxBlock) {
                buff = cipher.doFinal(datas, offSet, maxBlock);
            } else {
                buff = cipher.doFinal(datas, offSet, datas.length - offSet);
            }
            out.write(buff, 0, buff.length);
            i++;
            offSet = i * maxBlock;
        }

        return out.toByteArray();
    }
}

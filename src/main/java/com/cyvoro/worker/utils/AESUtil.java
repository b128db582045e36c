/*
 * Encrypts and decrypts strings with AES under a key derived from a passphrase, and carries the
 * ciphertext as Base64 text. The String overloads wrap the byte[] overloads, which derive a fresh
 * 16-byte key on each call and pass it to one shared Cipher routine. In the String path, failures
 * are printed and turned into null, while null or empty input comes back unchanged. The class also
 * holds a hex encoder and Map, Collection and array converters to org.json that recurse through
 * one wrap step. main serializes a sample device map with those converters and times an
 * encrypt/decrypt round trip of it.
 */
package com.cyvoro.worker.utils;

import android.content.Context;
import android.util.Base64;

import com.cyvoro.worker.YXGApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AESUtil {

	/**
	 * Passphrase used by main for both directions; decrypt only recovers the text when given the
	 * same passphrase that encrypt used.
	 */
	public static final String SECRETKEY = "<AES_SECRET_KEY>";
	/** 此为AES最低安全要求 */
	private static final int KEY_SIZE = 16;
	/** 初始向量的长度, 固定 */
	private static final int IV_SIZE = 16;

	private static final String AES = "AES";

	private static final String SECURE_ENCRYPTION_INDICATOR_FILE_NAME = "encrypted_with_secure_key";

	/**
	 * 加密
	 * @param secret :秘钥--可扩展
	 * @param text ：需要加密的 字符串
	 * @return
	 */
	public static String encrypt(final String secret, String text) {
		if (text == null || text.length() == 0) {
			return text;
		}
		try {
			// getBytes() uses the platform default charset, and decrypt rebuilds the text with new
			// String(), which also uses that default, so a round trip only matches when both sides
			// share it.
			byte[] result = (encrypt(secret, text.getBytes()));

			// Base64.DEFAULT wraps long output with line breaks and ends it with a newline; decode
			// with DEFAULT accepts them, so the two String overloads stay symmetric.
			return Base64.encodeToString(result, Base64.DEFAULT);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached on any exception, so callers get null for a failure but get the original value
		// back for null or empty input.
		return  null;
	}
	/**
	 * 加密
	 *
	 * @return
	 *
	 * @throws Exception
	 */
	public static byte[] encrypt( String secret, byte[] clear) throws Exception {
		// A 16-byte key gives AES-128; the key is rebuilt from the passphrase on every call
		// instead of being cached.
		return encryptData(clear, retrieveIv(), deriveKeyInsecurely(secret, KEY_SIZE));
	}

	/**
	 * 解密
	 * @param secret :秘钥--要和加密的秘钥一样--可扩展
	 * @param text ：需要解密的字符串
	 * @return
	 */
	public static String decrypt(final String secret, String text) {
		if (text == null || text.length() == 0) {
			return text;
		}
		byte[] result;
		try {
			result = decrypt(secret, Base64.decode(text, Base64.DEFAULT));


			// Errors in Base64 decoding or in the cipher both land in the catch below, so a wrong
			// passphrase or corrupted text gives null rather than an exception.
			return new String(result);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * 解密
	 *
	 * @return
	 *
	 * @throws Exception
	 */
	public static byte[] decrypt(String secret, byte[] encrypted) throws Exception {
		// Derived exactly as in encrypt, so a round trip depends on the derivation returning the
		// same bytes for the same passphrase.
		SecretKey key = deriveKeyInsecurely(secret, KEY_SIZE);
		return decryptData(encrypted, retrieveIv(), key);
	}



	/**
	 * 生成初始向量 (每次随机产生, encryptOrDecrypt 中并不使用)
	 * @return
	 */
	private static byte[] retrieveIv() {
		byte[] iv = new byte[IV_SIZE];
		readFromFileOrCreateRandom("iv", iv);
		return iv;
	}

	private static void readFromFileOrCreateRandom(String fileName, byte[] buffer) {
		SecureRandom random = new SecureRandom(); // 强力的SecureRandom类
		random.nextBytes(buffer); // 产生iv, 长度 16 字节
	}

	private static boolean fileExists(String fileName) {
		// 判断文件是否存在
		File file = new File(YXGApp.sInstance.getFilesDir(), fileName);
		return file.exists();
	}

	private static void removeFile(String fileName) {
		File file = new File(YXGApp.sInstance.getFilesDir(), fileName);
		file.delete();
	}

	private static void writeToFile(String fileName, byte[] content) {
		// 输出流 , 写入数据
		try (FileOutputStream fos = YXGApp.sInstance.openFileOutput(fileName,
				Context.MODE_PRIVATE)) {
			fos.write(content);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't write to " + fileName, e);
		}
	}

	private static void readBytesFromFile(String fileName, byte[] result) {
		try (FileInputStream fis = YXGApp.sInstance.openFileInput(fileName)) {
			int offset = 0;
			// read() may return fewer bytes than asked for, so the loop keeps reading until the
			// buffer is full, and it throws if the stream ends first.
			while (offset < result.length) {
				int read = fis.read(result, offset, result.length - offset);
				if (read <= 0) {
					throw new RuntimeException("Couldn't read from "
							+ fileName);
				}
				offset += read;
			}
		} catch (IOException e) {
			throw new RuntimeException("Couldn't read from " + fileName, e);
		}
	}

	/** 加解密共用代码 */
	private static byte[] encryptOrDecrypt(byte[] data, SecretKey key, byte[] ivBytes, boolean encryptOrDecrypt) {
		try {
			Cipher cipher = Cipher.getInstance("AES"); // 加密算法: AES
			int encryptMode = encryptOrDecrypt ? Cipher.ENCRYPT_MODE
					: Cipher.DECRYPT_MODE; // 加密 或 解密
			cipher.init(encryptMode, key); // 初始化加密器(指定  加密模式 , 密钥)
			return cipher.doFinal(data); //  doFinal 加密 或 解密的作用
		} catch (GeneralSecurityException e) {
			// Every GeneralSecurityException, including a decryption failure under a different
			// key, becomes an unchecked exception that the String overloads catch and turn into
			// null.
			throw new RuntimeException("This is unconceivable!", e);
		}
	}

	private static byte[] encryptData(byte[] plainTextBytes, byte[] ivBytes, SecretKey key) {
		return encryptOrDecrypt(plainTextBytes, key, ivBytes, true);
	}

	private static byte[] decryptData(byte[] cipherTextBytes, byte[] ivBytes, SecretKey key) {
		return encryptOrDecrypt(cipherTextBytes, key, ivBytes, false);
	}

	/** 根据 passPhrase( 对应加密解密的密码 ) 生成 密钥 */
	private static SecretKey deriveKeyInsecurely(String passPhrase, int keySizeInBytes) {
		// The passphrase is encoded explicitly as UTF-8, so its key bytes do not depend on the
		// platform charset the way the plaintext does.
		byte[] passwordBytes = passPhrase.getBytes(StandardCharsets.UTF_8); // 转成字节码
		// 用 InsecureSHA1PRNGKeyDerivator 推导出密钥
		byte[] insecureAesKeyBytes = InsecureSHA1PRNGKeyDerivator.deriveInsecureKey(passwordBytes, keySizeInBytes);
		return new SecretKeySpec(insecureAesKeyBytes, AES); // 生成密钥
	}


	/* Hex 处理工具方法 */

	private static final String HEX = "0123456789ABCDEF";

	public static String toHex(byte[] buf) {
		if (buf == null) {
			return "";
		}
		// Two hex characters per byte, so the capacity is exact; a null buffer yields "" rather
		// than an exception.
		StringBuffer result = new StringBuffer(2 * buf.length);
		for (int i = 0; i < buf.length; i++) {
			appendHex(result, buf[i]); // buf 的 byte 转 hex
		}
		return result.toString();
	}

	private static void appendHex(StringBuffer sb, byte b) {
		// Example: byte 0xA7 is -89; b >> 4 sign-extends to 0xFFFFFFFA, and masking with 0x0f
		// leaves 10, which gives 'A'; b & 0x0f is 7, which gives '7', so the result is "A7".
		sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
	}

	/** 原始 key, 已设置时直接使用 */
	public static byte[] rawKey;

	private static byte[] getRawKey(byte[] seed) throws Exception {
		// Once rawKey is assigned, the seed argument is ignored and that same array is returned.
		if (rawKey != null)
			return rawKey;// 已设置 rawKey 时直接返回
		KeyGenerator kgen = KeyGenerator.getInstance("AES");

		SecureRandom sr = new SecureRandom();
		sr = SecureRandom.getInstance("SHA1PRNG", new CryptoProvider());

		sr.setSeed(seed);
		kgen.init(128, sr); // 初始化密钥，128bit
		SecretKey skey = kgen.generateKey();
		return skey.getEncoded();
	}


	public static void main(String[] args) {

		Map<String,String> map = new HashMap<>();
		map.put("cEMMCID","cEMMCID");
		map.put("cModel","A55");
		map.put("cChip","8S61");
		map.put("MAC","bcec234e832e");
		map.put("cBarcode","42E780E-S000060-Z120830-1142A");
		map.put("cScreenSize","cScreenSize");
		map.put("Resolution","1920x1080");
		map.put("cDevOwn","cDevOwn");
		map.put("cSystemStatus","cSystemStatus");
		map.put("cSoftwareID","cSoftwareID");
		map.put("cDevice","cDevice");


		// The map passes through mapToJson and wrap, so every value here is a String kept as it
		// stands.
		String json = mapToJson(map).toString();
		System.out.println("AES加密前json数据 ---->"+json);
		System.out.println("AES加密前json数据长度 ---->"+json.length());
		long startSTime = System.currentTimeMillis();
		String encrypt1 = encrypt(AESUtil.SECRETKEY, json);
		long endSTime = System.currentTimeMillis();
		System.out.println("AES加密耗时 cost time---->"+(endSTime-startSTime));
		System.out.println("AES加密后json数据 ---->"+encrypt1);
		System.out.println("AES加密后json数据长度 ---->"+encrypt1.length());

		long startBTime = System.currentTimeMillis();
		String desResult = AESUtil.decrypt(AESUtil.SECRETKEY, encrypt1);
		long endBTime = System.currentTimeMillis();
		System.out.println("AES解密耗时 cost time---->"+(endBTime-startBTime));
		System.out.println("AES解密后json数据 ---->"+desResult);

	}


	/**
	 *map转json
	 * @param map
	 * @return
	 */
	public static JSONObject mapToJson(Map<?, ?> map) {
		JSONObject result = new JSONObject();
		for (Map.Entry<?, ?> entry : map.entrySet()) {
			// The cast throws ClassCastException for a key that is not a String, and a null key is
			// rejected explicitly below.
			String key = (String) entry.getKey();
			if (key == null) {
				throw new NullPointerException("key == null");
			}
			try {
				// Android's JSONObject.put removes the key when the value is null, so entries
				// whose value is null or cannot be wrapped are left out; a JSONException, such as
				// one for a non-finite double, is printed and that entry is skipped.
				result.put(key, wrap(entry.getValue()));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Java collection to json.
	 *
	 * @param collection
	 *			(Collection<Object>) Java collection
	 *
	 * @return ({@link JSONArray}) json array instance
	 */
	public static JSONArray collectionToJson(Collection collection) {
		JSONArray jsonArray = new JSONArray();

		// A null collection gives an empty array; elements that wrap to null stay in the array as
		// null entries, so the indexes still match the source.
		if (collection != null) {
			for (Object object : collection) {
				jsonArray.put(wrap(object));
			}
		}
		return jsonArray;
	}

	/**
	 * Get json array of primitive array.
	 *
	 * @param array
	 *			(Object of primitive array)
	 *
	 * @return ({@link JSONArray}) json array instance
	 *
	 * @throws JSONException if the object is not an array
	 */
	public static JSONArray arrayToJson(Object array) throws JSONException {
		// A null argument fails here with NullPointerException, and a non-array fails with
		// JSONException.
		if (!array.getClass().isArray()) {
			throw new JSONException("Not a primitive data: " + array.getClass());
		}
		final int length = Array.getLength(array);
		JSONArray jsonArray = new JSONArray();

		for (int i = 0; i < length; ++i) {
			// Array.get boxes primitive elements, e.g. int[]{1, 2} gives Integer 1 and Integer 2,
			// which wrap passes through unchanged.
			jsonArray.put(wrap(Array.get(array, i)));
		}

		return jsonArray;
	}

	/**
	 * Wrap Java object as Json style data.
	 *
	 * @param o
	 *			(Object) target Java object
	 *
	 * @return (Object)json object
	 *
	 */
	private static Object wrap(Object o) {
		if (o == null) {
			return null;
		}
		if (o instanceof JSONArray || o instanceof JSONObject) {
			return o;
		}
		try {
			// Containers are converted recursively: a Collection is tested before arrays and a Map
			// after them, so nested lists, arrays and maps become nested JSON.
			if (o instanceof Collection) {
				return collectionToJson((Collection) o);
			} else if (o.getClass().isArray()) {
				return arrayToJson(o);
			}
			if (o instanceof Map) {
				return mapToJson((Map) o);
			}
			if (o instanceof Boolean || o instanceof Byte
					|| o instanceof Character || o instanceof Double
					|| o instanceof Float || o instanceof Integer
					|| o instanceof Long || o instanceof Short
					|| o instanceof String) {
				return o;
			}
			// Other platform types from java.* packages, such as BigDecimal, become their
			// toString() text; any other object becomes null.
			if (o.getClass().getPackage().getName().startsWith("java.")) {
				return o.toString();
			}
		} catch (Exception ignored) {
		}
		// Also reached when a nested conversion throws, since the catch above discards the
		// exception, so a bad element turns into null instead of failing the whole conversion.
		return null;
	}



}

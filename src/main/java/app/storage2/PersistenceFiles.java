/*
 * Saves and loads download state kept in the .tmp subfolder of the download folder. The oldest
 * format is a binary .cfg record read field by field; the others are Java-serialized objects under
 * .cfg-v2, .cfg-v3 and .cfg-v4 suffixes. A write goes to a temporary path first and is renamed
 * into place, so a failed serialization leaves the previous file alone. When a read finds an
 * object of a different class, its public fields are copied by name into a new instance of the
 * wanted class through reflection, and list items are rebuilt the same way. The path builders
 * create the .tmp folder as a side effect.
 */
package app.storage2;

import android.text.TextUtils;
import android.util.Log;

import com.nearme.network.download.persistence.PersistenceData;
import com.nearme.network.download.persistence.PersistenceDataV2;
import com.nearme.network.download.persistence.PersistenceDataV3;
import com.nearme.network.download.persistence.PersistenceDataV4;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class PersistenceFiles {
	public final static String logTag = "a";

	private static void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException ignored) {
			}
		}
	}

	public static <T> boolean writeObject(String tmpCfgPath, String cfgPath,
			T t) throws IOException {
		// A null object is never written and counts as a failure.
		if (null == t) {
			return false;
		}
		boolean ok = true;
		File tmpFile = new File(tmpCfgPath);

		// Any leftover temp file is removed so the new one starts empty.
		if (tmpFile.exists()) {
			tmpFile.delete();
		}
		tmpFile.createNewFile();
		FileOutputStream fos = null;
		ObjectOutputStream oos = null;
		try {
			fos = new FileOutputStream(tmpFile);
			oos = new ObjectOutputStream(fos);
			oos.writeObject(t);
			fos.flush();
			oos.flush();
			fos.close();
			oos.close();
		} catch (Throwable e2) {
			// On any failure both streams are closed, the partial temp file is deleted and false
			// is returned; the existing config is not touched.
			Log.d(logTag, "persistenceV2Data error:" + e2.getMessage());
			closeQuietly(oos);
			closeQuietly(fos);
			tmpFile.delete();
			ok = false;
		}
		if (ok) {
			final File cfgFile = new File(cfgPath);
			// The old file is deleted before the rename because renameTo's handling of an existing
			// target depends on the platform. Between the delete and the rename, no config file
			// exists on disk.
			if (cfgFile.exists()) {
				cfgFile.delete();
			}
			boolean renamed = tmpFile.renameTo(cfgFile);
			// If the rename worked, this delete finds nothing; if it failed, the temp file is
			// dropped and false is returned.
			tmpFile.delete();
			return renamed;
		} else {
			return false;
		}
	}

	public static Object readObject(String cfgPath) {
		// Stays null when the file is missing or reading fails; an OutOfMemoryError triggers a gc
		// request and also yields null.
		Object t = null;
		File cfgFile = new File(cfgPath);
		if (cfgFile.exists()) {
			FileInputStream fis = null;
			ObjectInputStream ois = null;
			try {
				fis = new FileInputStream(cfgFile);
				ois = new ObjectInputStream(fis);
				t = ois.readObject();
				fis.close();
				ois.close();
			} catch (OutOfMemoryError e) {
				System.gc();
			} catch (Throwable e) {
				Log.d(logTag, "restoreCfgV2Data error:" + e.getMessage());
			} finally {
				closeQuietly(ois);
				closeQuietly(fis);
			}
		}
		return t;
	}

	public static String getCfgPath(String fileDir, String fileName) {
		return buildPath(fileDir, fileName, ".cfg");
	}

	public static String buildPath(String fileDir, String fileName, String fixName) {
		// Returns an empty string for an empty folder or name; otherwise creates the .tmp folder
		// before building the path.
		if (TextUtils.isEmpty(fileDir) || TextUtils.isEmpty(fileName)) {
			return "";
		}
		File tempDir = new File(fileDir + File.separator + ".tmp");
		if (!tempDir.exists()) {
			tempDir.mkdirs();
		}
		return fileDir + File.separator + ".tmp" + File.separator + fileName
				+ fixName;
	}

	public static String getCfgV2Path(String fileDir, String fileName) {
		return buildPath(fileDir, fileName, ".cfg-v2");
	}

	public static String getCfgV3Path(String fileDir, String fileName) {
		return buildPath(fileDir, fileName, ".cfg-v3");
	}

	public static String getCfgV4Path(String fileDir, String fileName) {
		return buildPath(fileDir, fileName, ".cfg-v4");
	}

	public static void deleteCfg(String fileDir, String fileName) {
		File cfgFile = new File(getCfgPath(fileDir, fileName));
		if (cfgFile.exists()) {
			cfgFile.delete();
		}
	}

	public static void deleteCfgV2(String fileDir, String fileName) {
		File cfgFile = new File(getCfgV2Path(fileDir, fileName));
		if (cfgFile.exists()) {
			cfgFile.delete();
		}
	}

	public static void deleteCfgV3(String fileDir, String fileName) {
		File cfgFile = new File(getCfgV3Path(fileDir, fileName));
		if (cfgFile.exists()) {
			cfgFile.delete();
		}
	}

	public static void deleteCfgV4(String fileDir, String fileName) {
		File cfgFile = new File(getCfgV4Path(fileDir, fileName));
		if (cfgFile.exists()) {
			cfgFile.delete();
		}
	}

	public static boolean hasCfg(String fileDir, String fileName) {
		File cfgFile = new File(getCfgPath(fileDir, fileName));
		return cfgFile.exists();
	}

	public static boolean hasCfgV2(String fileDir, String fileName) {
		File cfgFile = new File(getCfgV2Path(fileDir, fileName));
		return cfgFile.exists();
	}

	public static boolean hasCfgV3(String fileDir, String fileName) {
		File cfgFile = new File(getCfgV3Path(fileDir, fileName));
		return cfgFile.exists();
	}

	public static boolean hasCfgV4(String fileDir, String fileName) {
		File cfgFile = new File(getCfgV4Path(fileDir, fileName));
		return cfgFile.exists();
	}

	public static boolean isMismatchedType(Object o, Class t) {
		// True only when both arguments are non-null and the classes differ exactly, so a subclass
		// also counts as mismatched.
		return o != null && t != null && !(o.getClass().equals(t));
	}

	public static boolean saveCfgV4(String fileDir, String fileName,
			PersistenceDataV4 cfgv4) throws IOException {
		// The temp path appends the current milliseconds to the name, e.g. a.apk with 12345 ms
		// gives .tmp/a.apk12345.cfg-v4, which is then renamed to .tmp/a.apk.cfg-v4.
		return writeObject(
				getCfgV4Path(
						fileDir,
						fileName
								+ Long.valueOf(System.currentTimeMillis())
										.toString()),
				getCfgV4Path(fileDir, fileName), cfgv4);
	}

	public static PersistenceData readPersistenceData(String fileDir, String fileName) {
		String fileCfgPath = getCfgPath(fileDir, fileName);
		File cfgFile = new File(fileCfgPath);
		if (!cfgFile.exists()) {
			return null;
		}
		PersistenceData cfg = new PersistenceData();
		FileInputStream fisStream = null;
		try {
			fisStream = new FileInputStream(cfgFile);
			DataInputStream dataInputStream = new DataInputStream(fisStream);
			// Record layout: int id length, id bytes, long total length, long current length, int
			// eTag length, eTag bytes. The ints and longs are big-endian as DataInputStream reads
			// them, and the strings are decoded with the platform default charset.
			int idlen = dataInputStream.readInt();
			byte[] idByte = new byte[idlen];
			dataInputStream.read(idByte);
			String id = new String(idByte);
			cfg.mId = id;
			long totalLength = dataInputStream.readLong();
			cfg.mTotalLength = totalLength;
			long currentLength = dataInputStream.readLong();
			cfg.mCurrentLength = currentLength;
			int eTagLen = dataInputStream.readInt();
			byte[] eTagByte = new byte[eTagLen];
			dataInputStream.read(eTagByte);
			String eTag = new String(eTagByte);
			cfg.mETag = eTag;
			fisStream.close();
			dataInputStream.close();
		} catch (OutOfMemoryError e) {
			System.gc();
			cfg = null;
		} catch (Exception e2) {
			Log.d(logTag, "readSectionState error:" + e2.getMessage());
			cfg = null;
		} finally {
			closeQuietly(fisStream);
		}
		return cfg;
	}

	public static PersistenceDataV2 readCfgV2(String fileDir, String fileName) {
		String fileV2CfgPath = getCfgV2Path(fileDir, fileName);
		Object objCfgV2 = readObject(fileV2CfgPath);
		// A missing or unreadable file passes through as null; an object of another class is
		// converted, and a failed conversion also yields null.
		if (isMismatchedType(objCfgV2, PersistenceDataV2.class)) {
			PersistenceDataV2 cfgV2 = convertToType(objCfgV2,
					PersistenceDataV2.class);
			objCfgV2 = cfgV2;
		}
		return (PersistenceDataV2) objCfgV2;
	}

	public static PersistenceDataV3 readCfgV3(String fileDir, String fileName) {
		String fileV3CfgPath = getCfgV3Path(fileDir, fileName);
		Object objCfgV3 = readObject(fileV3CfgPath);
		if (isMismatchedType(objCfgV3, PersistenceDataV3.class)) {
			PersistenceDataV3 cfgV3 = convertToType(objCfgV3,
					PersistenceDataV3.class);
			objCfgV3 = cfgV3;
		}
		return (PersistenceDataV3) objCfgV3;
	}

	public static PersistenceDataV4 readCfgV4(String fileDir, String fileName) {
		String fileV4CfgPath = getCfgV4Path(fileDir, fileName);
		Object objCfgV4 = readObject(fileV4CfgPath);
		if (isMismatchedType(objCfgV4, PersistenceDataV4.class)) {
			PersistenceDataV4 cfgV4 = convertToType(objCfgV4,
					PersistenceDataV4.class);
			objCfgV4 = cfgV4;
		}
		return (PersistenceDataV4) objCfgV4;
	}

	public static <T> T convertToType(Object o, Class<T> tClass) {
		try {
			// Needs a public no-argument constructor; the instance is built even when o already
			// has the wanted class.
			T t = tClass.newInstance();

			// An exact class match returns o itself, not a copy.
			if (o.getClass().equals(tClass)) {
				t = (T) o;
				return t;
			}
			// These are the target's public fields, inherited ones included; each must exist by
			// name on o, or NoSuchFieldException ends the conversion with null.
			Field[] sourceFields = t.getClass().getFields();
			if (null == sourceFields) {
				return t;
			}
			int sourceCount = sourceFields.length;
			for (int i = 0; i < sourceCount; ++i) {
				Field sourceField = sourceFields[i];
				String fieldName = sourceField.getName();
				Field v2field = o.getClass().getField(fieldName);
				if (List.class.isAssignableFrom(v2field.getType())) {
					Type genericType = v2field.getGenericType();
					if (genericType instanceof ParameterizedType) {
						ParameterizedType v2pt = (ParameterizedType) genericType;
						Type[] targetArgs = v2pt.getActualTypeArguments();
						// The list is read through its runtime class's own size and get methods,
						// found by reflection.
						Class stateClass = (Class) targetArgs[0];
						Class<?> cls = v2field.get(o).getClass();
						Method sizeMethod = cls.getDeclaredMethod("size");
						int size = (Integer) sizeMethod.invoke(v2field.get(o));
						if (List.class.isAssignableFrom(sourceField.getType())) {
							Method addMethod = null;
							Class stateCfgV4Class = null;
							Type typeT = sourceField.getGenericType();
							if (genericType != null) {
								ParameterizedType ptT = (ParameterizedType) typeT;
								Type[] typeArgumentsT = ptT
										.getActualTypeArguments();
								stateCfgV4Class = (Class) typeArgumentsT[0];
								// The target list must already be non-null after construction,
								// since add is looked up on its runtime class; a null list makes
								// the conversion fail and return null.
								addMethod = sourceField.get(t).getClass()
										.getDeclaredMethod("add", Object.class);
							}
							if (null == addMethod || null == stateCfgV4Class) {
								continue;
							}
							Object targetStates = sourceField.get(t);
							// Each source item becomes a new instance of the target element class,
							// with every public field of the source item copied by name.
							for (int j = 0; j < size; ++j) {
								Method getMethod = cls.getDeclaredMethod("get",
										int.class);
								if (!getMethod.isAccessible()) {
									getMethod.setAccessible(true);
								}
								Object v2StateObj = getMethod.invoke(
										v2field.get(o), j);
								Field[] stateClassFields = v2StateObj
										.getClass().getFields();
								Object targetItem = stateCfgV4Class
										.newInstance();
								for (Field f : stateClassFields) {
									targetItem.getClass()
											.getField(f.getName())
											.set(targetItem, f.get(v2StateObj));
								}
								addMethod.invoke(targetStates, targetItem);
							}
						}
					}
				} else {
					// A field that is not a list is copied as the same reference, not duplicated.
					sourceField.set(t, v2field.get(o));
				}
			}
			return t;
		} catch (InstantiationException e) {
			// Each failure prints a stack trace, and the method falls through to return null.
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return null;
	}

}

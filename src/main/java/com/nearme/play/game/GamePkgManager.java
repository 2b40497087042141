/*
 * Lazily created singleton that lays out on-disk storage for games and verifies package
 * signatures. init must run first: it sets the app, signature, library, core and user roots under
 * the app-private game directory and the cache root under the cache directory. Until then those
 * fields are null. Several path getters create their directory on demand and log instead of
 * throwing when it cannot be made. Subpackage install state is kept in a per-version JSON status
 * file. verifySignature stores the first certificate seen for a package and rejects later packages
 * whose certificate does not match it.
 */
package com.nearme.play.game;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import com.nearme.play.utils.FileUtils;
import com.nearme.play.utils.SLogger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Locale;

import org.json.JSONObject;

public class GamePkgManager {
	private static final String TAG = "GamePkgManager";
	/**
	 * Name of the status file kept inside each <package>/<versionCode> directory; it maps
	 * subpackage names to true once installed.
	 */
	public static String SUB_STATUS_FILE = "opos_sub_status.json";
	public static final String STORAGE_PATH_APP = "app";
	public static final String STORAGE_PATH_CACHE = "game";
	public static final String STORAGE_PATH_SIGNATURE = "signature";
	public static final String STORAGE_PATH_LIBRARY = "library";
	public static final String STORAGE_PATH_CORE = "core";
	public static final String STORAGE_PATH_USER = "user";
	public static final String STORAGE_PATH_GAME_BASE = "game";
	private File mStoragePathApp;
	private File mStoragePathCache;
	private File mStorageSignature;
	private File mStoragePathLibrary;
	private File mStoragePathCore;
	private File mStoragePathUser;

    /**
     * Holder idiom: the JVM creates the instance when getInstance first touches Holder, with
     * thread-safe class initialization and no explicit locking.
     */
    public static final class Holder {
        private static final GamePkgManager mInstance = new GamePkgManager();

        private Holder() {
        }
    }

    private GamePkgManager() {
    }

    public static GamePkgManager getInstance() {
        return Holder.mInstance;
    }

	/**
	 * Looks up an optional boolean resource named disable_verifier in the host app. An id of 0
	 * means the resource does not exist, so verification stays on.
	 */
	private boolean isVerifierDisabled(Context context) {
		Resources res = context.getResources();
		int id = res.getIdentifier("disable_verifier", "bool", context.getPackageName());
		boolean disabled = id != 0 && res.getBoolean(id);
		SLogger.d("PackageUtils", "isVerifierDisabled:" + disabled);
		return disabled;
	}

	/**
	 * Succeeds if the path exists or can be created, is a directory and is writable. Otherwise it
	 * throws with the path, for example when a regular file already has that name.
	 */
	public static void validateDirectory(File dir) throws FileNotFoundException {
		if ((dir.exists() || dir.mkdirs()) && dir.isDirectory() && dir.canWrite()) {
			return;
		}
		throw new FileNotFoundException(dir.getPath());
	}

	public void checkPackage(Context context, File stagePackageFile, File signatureFile) throws SignatureVerifier.CacheException {
		verifySignature(context, stagePackageFile, signatureFile);
	}

	/**
	 * The File is returned even if creating it failed; the failure is only logged.
	 */
	public File getAppDir(String pkg) {
		File dir = getAppDirPath(pkg);
		try {
			validateDirectory(dir);
		} catch (FileNotFoundException e) {
			Log.e(TAG, e.toString());
		}
		return dir;
	}

	public File getAppDirPath(String pkg) {
		return new File(getStoragePathApp(), pkg);
	}

	/**
	 * Unversioned manifest directly under the package directory, which getAppDir creates if
	 * needed; the overload at the end of the class looks inside <versionCode> instead.
	 */
	public File getAppManifestFile(String pkg) {
		return new File(getAppDir(pkg), "manifest.json");
	}

	public File getAppPackageCache() {
		File dir = new File(getStoragePathCache(), "package");
		try {
			validateDirectory(dir);
		} catch (FileNotFoundException e) {
			Log.e(TAG, e.toString());
		}
		return dir;
	}

	/**
	 * Resolves to <app root>/<pkg>/<versionCode> and creates it, with the package directory, if
	 * missing.
	 */
	public File getAppPackageDir(String pkg, long versionCode) {
		File dirPath = new File(getAppDir(pkg), versionCode + "");
		try {
			validateDirectory(dirPath);
		} catch (FileNotFoundException e) {
			Log.e(TAG, e.toString());
		}
		return dirPath;
	}

	public File getAppPackageDownloadPath(String pkg, long versionCode) {
		// Locale.US keeps the digits ASCII. For example, pkg com.x with versionCode 5 gives
		// com.x.5.rpk inside <cache>/game/package.
		String fileName = String.format(Locale.US, "%s.%d.rpk", pkg, versionCode);
		return new File(getAppPackageCache(), fileName);
	}

	public GameInfo getInfo(String pkg) {
		Log.d(TAG, "app manifest file: " + getAppManifestFile(pkg));
		return GameInfo.fromFile(getAppManifestFile(pkg));
	}

	/**
	 * Reads the field directly, so unlike most getters here it does not create the directory.
	 */
	public File getPluginLibraryPath(String pkg, String pkgVersion) {
		return new File(mStoragePathLibrary, pkg + "-" + pkgVersion);
	}

	public File getSignatureFile(String pkg) {
		return new File(getStorageSignature(), pkg);
	}

	public File getStoragePathApp() {
		return mStoragePathApp;
	}

	public File getStoragePathCache() {
		return mStoragePathCache;
	}

	public File getStoragePathCore() {
		return mStoragePathCore;
	}

	public File getStoragePathUser() {
		return mStoragePathUser;
	}

	/**
	 * Creates the signature directory on demand; a failure is logged and the path is still
	 * returned.
	 */
	public File getStorageSignature() {
		File dir = mStorageSignature;
		try {
			validateDirectory(dir);
		} catch (FileNotFoundException e) {
			Log.e(TAG, e.toString());
		}
		return dir;
	}
	
    public File getSubPackageDownloadPath(String pkg, String subPkgName,long versionCode) {
        // For example, pkg com.x, version 5 and subpackage stage1 give com.x.5_stage1.rpk in the
        // package cache.
        String fileName = String.format(Locale.US, "%s.%d_%s.rpk", pkg, versionCode, subPkgName);
        return new File(getAppPackageCache(), fileName);
    }

    /**
     * subPkgPath is resolved relative to the version directory, so root sub/a gives <app
     * root>/<pkg>/<version>/sub/a; mkdirs creates every missing level.
     */
    public File getSubPkgInstallDir(String pkg, String subPkgPath,long versionCode) {
        File dir = new File(getAppDir(pkg), "" + versionCode);
        File pkgDir = new File(dir, subPkgPath);
        try {
            validateDirectory(pkgDir);
        } catch (FileNotFoundException e) {
            Log.e(TAG, e.toString());
        }
        return pkgDir;
    }

	/**
	 * True when the unversioned manifest exists; the lookup also creates the package directory as
	 * a side effect.
	 */
	public boolean hasCache(String pkg) {
		return getAppManifestFile(pkg).exists();
	}

	/**
	 * getDir creates the game base directory if needed, but the subdirectories are only named here
	 * and created later by the getters.
	 */
	public void init(Context context) {
		mStoragePathApp = new File(context.getDir(STORAGE_PATH_GAME_BASE, Context.MODE_PRIVATE), STORAGE_PATH_APP);
		mStoragePathCache = new File(context.getCacheDir(), STORAGE_PATH_CACHE);
		mStorageSignature = new File(context.getDir(STORAGE_PATH_GAME_BASE, Context.MODE_PRIVATE), STORAGE_PATH_SIGNATURE);
		mStoragePathLibrary = new File(context.getDir(STORAGE_PATH_GAME_BASE, Context.MODE_PRIVATE), STORAGE_PATH_LIBRARY);
		mStoragePathCore = new File(context.getDir(STORAGE_PATH_GAME_BASE, Context.MODE_PRIVATE), STORAGE_PATH_CORE);
		mStoragePathUser = new File(context.getDir(STORAGE_PATH_GAME_BASE, Context.MODE_PRIVATE), STORAGE_PATH_USER);
	}

	/**
	 * Returns an empty object when the file is absent, empty or unreadable, so callers never get
	 * null.
	 */
	public JSONObject loadSubPkgStatus(String pkg, long versionCode) {
		try {
			File statusFile = getSubPkgStatusFile(pkg, versionCode);
			if (statusFile.exists()) {
				String status = FileUtils.readFileAsString(statusFile.getAbsolutePath());
				if (!TextUtils.isEmpty(status)) {
					return new JSONObject(status);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return new JSONObject();
	}

	/**
	 * Reads the status, sets the subpackage flag and rewrites the whole file. Only versions above
	 * 1 are recorded, so a versionCode of 0 or 1 leaves the file untouched.
	 */
	public void saveSubPkgStatus(String pkg, String subPkgName,long versionCode) {
		JSONObject jsonObject = loadSubPkgStatus(pkg, versionCode);
		if (versionCode > 1L) {
			try {
				jsonObject.put(subPkgName, true);
				File statusFile = getSubPkgStatusFile(pkg, versionCode);
				FileUtils.saveToFile(jsonObject.toString(), statusFile);
				SLogger.d(TAG, "install subPackage=" + subPkgName + ", save " + jsonObject.toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private File getSubPkgStatusFile(String pkg, long versionCode) {
		// Uses getAppDirPath, so locating the status file creates no directories.
		File dir = new File(getAppDirPath(pkg), versionCode + "");
		return new File(dir, SUB_STATUS_FILE);
	}

	/**
	 * With the disable_verifier resource set, this returns without checks. Otherwise failures map
	 * to CacheException codes: 106 no signature, 107 other verify failure, 108 certificate
	 * encoding, 109 certificate differs from the stored one, 201 stored certificate unreadable,
	 * 202 first certificate could not be saved.
	 */
	public void verifySignature(Context context, File stagePackageFile, File signatureFile) throws SignatureVerifier.CacheException {
		byte[] signature = null;
		if (!isVerifierDisabled(context)) {
			X509Certificate[][] certs = null;
			try {
				certs = SignatureVerifier.verify(stagePackageFile.getAbsolutePath());
			} catch (SignatureVerifier.SignatureNotFoundException e) {
				SLogger.w("PackageUtils", "no signature", e);
				throw new SignatureVerifier.CacheException(106, "Package file has no signature", e);
			} catch (Exception e) {
				SLogger.w("PackageUtils", "verify signature failed", e);
				throw new SignatureVerifier.CacheException(107, "Failed to verify the package file signature", e);
			}

			try {
				// Only the first certificate of the first signer is stored and compared.
				signature = certs[0][0].getEncoded();
			} catch (CertificateEncodingException e) {
				SLogger.w("PackageUtils", "verify signature failed", e);
				throw new SignatureVerifier.CacheException(108, "Failed to parse the package file certificate", e);
			}

			try {
				// The first install saves the certificate, and each later install must pass
				// SignatureStore.match against the saved one.
				if (SignatureStore.exist(signatureFile)) {
					if (!SignatureStore.match(SignatureStore.load(signatureFile), signature)) {
						throw new SignatureVerifier.CacheException(109, "Package file certificate changed");
					}
				} else if (!SignatureStore.save(signature, signatureFile)) {
					throw new SignatureVerifier.CacheException(202, "Save package file certificate failed");
				}
			} catch (IOException e2) {
				SLogger.w("PackageUtils", "verify signature failed", e2);
				throw new SignatureVerifier.CacheException(201, "Load existed package file certificate failed", e2);
			}
		}
	}

    /**
     * Versioned manifest path; getAppPackageDir creates <pkg>/<versionCode> if it is missing.
     */
    public File getAppManifestFile(String pkg, long versionCode) {
        return new File(getAppPackageDir(pkg, versionCode), "manifest.json");
	}
}

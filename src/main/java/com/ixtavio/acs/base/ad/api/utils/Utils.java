/*
 * Static helpers: a cached identifier used to form request ids, centre cropping of bitmaps,
 * latitude and longitude range checks, and handling of downloaded material files. Material files
 * sit in a hidden folder and are named picId_md5(url)suffix.ad. getMaterialSavePath builds that
 * name, isMatFileExists checks the file against an expected MD5, getAllMatPicId parses picIds back
 * out of the names, and clearInvalidMatInfo deletes files past the expiry period. The only shared
 * state is the sUUID cache.
 */
package com.ixtavio.acs.base.ad.api.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.ixtavio.acs.base.ad.api.MatStoragePathTools;
import com.ixtavio.acs.base.ad.api.entity.DLFileEntity;
import com.ixtavio.acs.base.ad.api.entity.DLInfoEntity;
import com.ixtavio.cmn.an.crypt.CryptUtils;
import com.ixtavio.overseas.ad.api.utils.AdLogUtils;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import fileops.AdFileUtils;

public class Utils {

	private static final String TAG = "Utils";

	/**
	 * The whole code goes to getSuffixFormat, so this is true only when the text from its last dot
	 * equals ".mp4" ignoring case. For example, "clip.MP4" gives true and a value with no dot
	 * gives false.
	 */
	public static boolean isVideoAd(String creativeTypeCode) {
        return !TextUtils.isEmpty(creativeTypeCode) && Constants.SUFFIX_NAME_OF_VIDEO_FILE.equalsIgnoreCase(getSuffixFormat(creativeTypeCode));
    }


	/**
	 * Tries the in-memory cache first, then SharePrefsUtils when a context is given. Only if both
	 * are empty does it encode a random UUID with CryptUtils and store it, so later calls return
	 * the same value.
	 */
	public static String getUUID(Context context) {
		long start = System.currentTimeMillis();
		if (context != null && TextUtils.isEmpty(sUUID)) {
			sUUID = SharePrefsUtils.getUUID(context);
		}

		if (TextUtils.isEmpty(sUUID)) {
			sUUID = CryptUtils.encode(UUID.randomUUID().toString());
			SharePrefsUtils.setUUID(context, sUUID);
		}

		AdLogUtils.d(TAG, "getUUID " + sUUID + " costTime:" + (System.currentTimeMillis() - start));

		return sUUID;
	}

	/**
	 * Produces "<uuid>_<current millis>", or "" when the context is null or no uuid is available.
	 */
	public static String generateRequestId(Context context) {

		String requestId = "";

		if (context != null) {
			String uuid = getUUID(context);
			if (!TextUtils.isEmpty(uuid)) {
				requestId = uuid + "_" + System.currentTimeMillis();
			}
		}

		return requestId;
	}

	public static void setBackgroundOfVersion(final View v, final Drawable d) {
		if (v != null) {
			v.setBackground(d);
		}
	}


	/**
	 * Crops from the center, keeping the full extent of the limiting side. Example: 1000x500 with
	 * newHeight 2 and newWidth 1 gives 1000*2/1 = 2000, which 500 does not exceed. So the else
	 * branch runs and the crop is 250x500 starting at x 375. A newHeight or newWidth of 0 divides
	 * by zero, and the catch then returns null.
	 */
	public static Bitmap cropBitmap(Bitmap bitmap, int newHeight, int newWidth, boolean needRecycle) {
		if (bitmap == null) {
			return null;
		}

		Bitmap cropBitmap = null;
		try {
			int cropWidth = newWidth;
			int cropHeight = newHeight;

			int cipX = 0;
			int cipY = 0;
			int oldWidth = bitmap.getWidth();
			int oldHeight = bitmap.getHeight();
			if (oldWidth > oldHeight) {
				if (oldHeight > (oldWidth * newHeight) / newWidth) {
					// 高度大
					cipX = 0;
					//以oldwidth为准,计算高度
					cipY = (oldHeight - (oldWidth * newHeight) / newWidth) / 2;
					cropWidth = oldWidth;
					cropHeight = (oldWidth * newHeight) / newWidth;
				} else {
					//以oldHeight为准，计算宽度
					cipX = (oldWidth - (oldHeight * newWidth) / newHeight) / 2;
					cipY = 0;
					cropWidth = (oldHeight * newWidth) / newHeight;
					cropHeight = oldHeight;
				}
			} else {
				// Portrait or square source: 500x1000 with newHeight 1 and newWidth 1 gives 1000,
				// which 500 does not exceed, so the else branch crops 500x500 starting at y 250.
				if (oldWidth > (oldHeight * newWidth) / newHeight) {
					//以oldHeight为准
					cipX = (oldWidth - (oldHeight * newWidth) / newHeight) / 2;
					cipY = 0;
					cropWidth = (oldHeight * newWidth) / newHeight;
					cropHeight = oldHeight;
				} else {
					cipX = 0;
					//以oldWidth为准
					cipY = (oldHeight - (oldWidth * newHeight) / newWidth) / 2;
					cropWidth = oldWidth;
					cropHeight = (oldWidth * newHeight) / newWidth;
				}
			}
			// Bitmap.createBitmap may return the source itself when nothing changes. The source is
			// therefore recycled only when it is a different object and not already recycled;
			// otherwise the returned bitmap would be recycled as well.
			cropBitmap = Bitmap.createBitmap(bitmap, cipX, cipY, cropWidth, cropHeight, null, false);

			if (needRecycle) {
				if (!bitmap.equals(cropBitmap) && !bitmap.isRecycled()) {
					bitmap.recycle();
				}
			}
			AdLogUtils.d(TAG, "cropBitmap image size  width = " + oldWidth +
					",height = " + oldHeight + " ,screenwidth = " + newWidth +
					",screenheigth = " +newHeight);

		} catch (Exception e) {
			AdLogUtils.e(TAG, e);
			cropBitmap = null;
		}
		return cropBitmap;
	}


	public static String getAcsHiddenMaterialsFileStoragePath() {
		return MatStoragePathTools.getAcsFileStoragePath() + File.separator + Constants.ACS_HIDDEN_MATERIALS_FILE_FOLDER_NAME;
	}


	public static String getSuffixFormat(String url) {
		String suffix = "";
		if (!TextUtils.isEmpty(url)) {
			try {
				suffix = url.substring(url.lastIndexOf("."));
				if (!TextUtils.isEmpty(suffix)) {
				    AdLogUtils.d(TAG, "suffix=" + suffix);
					return suffix;
				}
				return "";
			} catch (Exception e) {
				AdLogUtils.w(TAG, "getSuffixFormat", e);
				return "";
			}
		}else{
			return "";
		}

	}

	/**
	 * Turns the 16-byte digest into 32 lowercase hex characters; the padding keeps bytes below 16
	 * at two digits, so 0x0a becomes "0a" rather than "a". Returns "" if MD5 is unavailable.
	 */
	private static String getMD5(byte[] source) {
		String s = "";
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte tmp[] = md.digest(source);          // MD5 的计算结果是一个 128 位的长整数，
			// 用字节表示就是 16 个字节
			StringBuffer sb = new StringBuffer();    // StringBuffer 是字符串变量，它的内容可以修改，不像 String 不能修改
			// 把每一个byte 做一个与运算 0xff;
			for (int i = 0; i < tmp.length; i++) {
				int ct = tmp[i] & 0xff; // 与运算
				if (ct < 16) {
					sb.append("0");
				}
				// 把十进制的数转换成 16 进制
				sb.append(Integer.toHexString(ct));
			}
			s = sb.toString();
		} catch (NoSuchAlgorithmException e) {
			AdLogUtils.w(TAG, "", e);
		}
		return s;
	}

	private static String getMaterialMD5Name(String materialUrl) {

		if (!TextUtils.isEmpty(materialUrl)) {
			return getMD5(materialUrl.getBytes());
		}
		return "";
	}


	/**
	 * Example: picId 3 and ".../a.jpg" give <hidden dir>/3_<32 hex>.jpg.ad. The same url and picId
	 * always map to the same path, and an empty url gives "".
	 */
	public static String getMaterialSavePath(String materialUrl, int picId) {
		if (!TextUtils.isEmpty(materialUrl)) {
			return getAcsHiddenMaterialsFileStoragePath() + File.separator + picId + "_" + getMaterialMD5Name(materialUrl) + getSuffixFormat(materialUrl)+Constants.RESOURCE_FILE_SUFFIX;
		}
		return "";
	}


	public static boolean isMatFileExists(DLInfoEntity dlInfoEntity) {
		if (dlInfoEntity != null) {
			DLFileEntity entity = new DLFileEntity();
			entity.setUrl(dlInfoEntity.getUrl());
			entity.setMd5(dlInfoEntity.getMd5());
			entity.setAdId(dlInfoEntity.getAdId());
			entity.setPicId(dlInfoEntity.getPicId());
			return isMatFileExists(entity);
		}
		return false;
	}
	/**
	 * A file counts as valid when it exists at the computed path and either no MD5 is expected or
	 * the expected MD5 exactly equals (case-sensitive) the file's MD5 from CryptUtils. A file that
	 * fails the check is not deleted.
	 */
	public static boolean isMatFileExists(DLFileEntity file) {

		if (file == null) {
			return false;
		}

		String storeUri = getMaterialSavePath(file.getUrl(), file.getPicId());
		if (AdFileUtils.isFileExists(storeUri)) {
			String md5 = file.getMd5();
			if (TextUtils.isEmpty(md5)) {
				AdLogUtils.d(TAG, "isMatFileExists storeUri=" + storeUri + ",md5 is null."
						+ "valid file.");
				return true;
			}


			String fileMd5 = CryptUtils.getFileMd5(storeUri);
			if (md5.equals(fileMd5)) {
					AdLogUtils.d(TAG, "isMatFileExists storeUri=" + storeUri + ",md5 =file.getMd5"
							+ ",valid file.");
					return true;
				}else{
					AdLogUtils.d(TAG, "isMatFileExists storeUri=" + storeUri + ",md5 !=file.getMd5"
							+ ",md5="+md5+",file.getMd5="+fileMd5+",invalid file!!!");
				}

		}

		return false;
	}


	/**
	 * Returns an empty list when the folder is missing or empty. An exception is logged and the
	 * files gathered so far are returned.
	 */
	public static List<File> getAllMatFile() {
		List<File> matList = new ArrayList<>();
		try {
			if (AdFileUtils.isDirExists(getAcsHiddenMaterialsFileStoragePath())) {
				File[] files = new File(getAcsHiddenMaterialsFileStoragePath()).listFiles();
				if (files != null && files.length > 0) {
					String fileName = "";
					for (File f : files) {
						if (f != null) {
							fileName = f.getName();
						}else{
							fileName = "";
						}

						//过滤掉不是.ad文件
						if (!TextUtils.isEmpty(fileName) && fileName.endsWith(".ad")) {
							matList.add(f);
						}
					}
				}
			}
		}catch (Exception e){
			AdLogUtils.w(TAG,"",e);
		}
		return matList;
	}

	/**
	 * 获取所有素材文件名（.ad文件）
	 * @return
	 */
	public static List<String> getAllMatFileName() {
		List<String> matList = new ArrayList<>();
		try {
			if (AdFileUtils.isDirExists(getAcsHiddenMaterialsFileStoragePath())) {
				String[] files = new File(getAcsHiddenMaterialsFileStoragePath()).list();
				if (files != null && files.length > 0) {
					for (String f : files) {
						//过滤掉不是.ad文件
						if (!TextUtils.isEmpty(f) && f.endsWith(".ad")) {
							matList.add(f);
						}
					}
				}
			}
		}catch (Exception e){
			AdLogUtils.w(TAG,"",e);
		}
		return matList;
	}

	/**
	 * 获取素材picId列表
	 * 过滤掉picId为0的素材信息
	 * @return
	 */
	public static List<Integer> getAllMatPicId() {
		List<Integer> picIdList = new ArrayList<>();
		try {
			List<String> fileNameList = getAllMatFileName();
			for (String fileName : fileNameList) {
				// "3_ab12.jpg.ad" splits into "3" and the rest and yields 3; names starting "0_"
				// and names without "_" are skipped. A non-numeric prefix makes Integer.valueOf
				// throw, and the single outer catch then ends the whole loop, returning only the
				// ids found before that file.
				String[] fileNameArr = fileName.split(Constants.RESOURCE_FILE_SPLIT);
				if (fileNameArr != null && fileNameArr.length > 1) {
					Integer picId = Integer.valueOf(fileNameArr[0]);
					//picId为0的素材信息不返回
					if (picId != null && picId != Constants.DEFAULT_PIC_ID) {
						picIdList.add(picId);
					}
				}
			}
		}catch (Exception e){
			AdLogUtils.w(TAG,"",e);
		}
		return picIdList;
	}

	/**
	 * 清除有效期后素材信息
	 */
	public static void clearInvalidMatInfo(Context context) {
		try {
			List<File> files = getAllMatFile();
			if (files != null && files.size() > 0) {
				for (File file : files) {
					// A failed delete is only logged, and the loop goes on to the next file.
					if (file.lastModified() <= System.currentTimeMillis() - Constants.MAX_PERIOD_VALID_MAT_INFO) {
						String filePath = file.getName();
						if (AdFileUtils.deleteFile(file)) {
							AdLogUtils.d(TAG, "delete mat file success."
									+ "file path=" + filePath);
						} else {
							AdLogUtils.d(TAG, "delete mat file fail."
									+ "file path=" + filePath);
						}
					}
				}

			}
		}catch (Exception e){
			AdLogUtils.w(TAG, "", e);
		}
	}

	/**
	 * Bounds are inclusive, so -90 and 90 pass. NaN fails both comparisons and returns false, and
	 * a null argument throws NullPointerException when unboxed.
	 */
	public static boolean isValidLatitude(Double lat){
		if(lat >= -90 && lat <= 90){
			return true;
		}
		return false;
	}

	/**
	 * Same inclusive check over -180 to 180.
	 */
	public static boolean isValidLongitude(Double longi){
		if(longi >= -180 && longi <= 180){
			return true;
		}
		return false;
	}


	/**
	 * Cache shared by getUUID, where "" means not loaded yet; volatile makes a value written by
	 * one thread visible to the others.
	 */
	private static volatile String sUUID = "";
}

/*
 * Builds a cache file name from a URL by taking the base name from FileNames.fromUrl and appending
 * a short extension taken from the end of the URL, if one is found.
 */
package app.cache3;

import android.text.TextUtils;

import x60.FileNames;

/**
 * url 文件生成器
 *
 */
public class UrlFileNameGenerator implements FileNameGenerator {

    @Override
    public String generateName(String url) {
        String extension = extractExtension(url);
        String fileName = FileNames.fromUrl(url);
        return TextUtils.isEmpty(extension) ? fileName : fileName + "." + extension;
    }

    public final String extractExtension(String url) {
        String extension = "";
        // 获取名称中拓展名的符号
        int dotIndex = url.lastIndexOf(46);
        // 获取文件路径部分中分隔符 / 的位置
        int separatorIndex = url.lastIndexOf(47);
        //判断 字符 . 和字符 / 在url 中是否有 且 在字符 . 之前是否有字符 / ，并根据url是否可能有参数 ，限制了取 . 的最大范围。
        if (dotIndex != -1 && dotIndex > separatorIndex && dotIndex + 6 > url.length()) {
            // The +6 check allows at most four characters after the dot: for "a/b.mp4" the dot is
            // at 3 and 9 > 7, giving "mp4"; for "a/b.html?x=1", 9 > 12 fails, so the result is
            // empty.
            extension = url.substring(dotIndex + 1, url.length());
        }

        return extension;
    }
}

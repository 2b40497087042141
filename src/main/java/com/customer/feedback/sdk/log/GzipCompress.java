package com.customer.feedback.sdk.log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

/**
 * GZIP helpers: each stream overload closes its output, and the file overloads write the result
 * next to the source file with a .gz suffix.
 */
public class GzipCompress {

    /**
     * 文件读取缓冲区大小
     */
    public static final int BUFFER = 5120;

    /**
     * 文件后缀名
     */
    public static final String EXT = ".gz";

    /**
     * <p>
     * 压缩GZIP
     * </p>
     * <p>
     * 默认file的扩展名为.gz
     * </p>
     *
     * @param file 要压缩的文件
     */
    public static String compress(File file) throws Exception {
        // Compressing through this overload deletes the source file after success.
        return compress(file, true);
    }

    /**
     * <p>
     * 压缩GZIP
     * </p>
     *
     * @param file   要压缩的文件
     * @param delete 是否删除源文件
     * @return 返回压缩后的文件名
     */
    public static String compress(File file, boolean delete) throws Exception {
        String name = file.getPath() + EXT;
        FileInputStream fis = new FileInputStream(file);
        // Any existing file with the .gz name is overwritten.
        FileOutputStream fos = new FileOutputStream(name);
        // On an exception here both file streams stay open and the source is kept.
        compress(fis, fos);
        fis.close();
        fos.flush();
        fos.close();
        if (delete) {
            file.delete();
        }
        return name;
    }

    /**
     * <p>
     * 压缩GZIP
     * </p>
     * <p>
     * 默认path的扩展名为.gz
     * </p>
     *
     * @param path 要压缩的文件路径
     */
    public static String compress(String path) throws Exception {
        return compress(path, true);
    }

    /**
     * <p>
     * 压缩GZIP
     * </p>
     *
     * @param path   要压缩的路径
     * @param delete 是否删除源文件
     */
    public static String compress(String path, boolean delete) throws Exception {
        return compress(new File(path), delete);
    }

    /**
     * <p>
     * 数据压缩
     * </p>
     *
     * @param is 输入流
     * @param os 输出流
     */
    public static void compress(InputStream is, OutputStream os)
            throws Exception {

        GZIPOutputStream gos = new GZIPOutputStream(os);

        int count;
        byte data[] = new byte[BUFFER];
        while ((count = is.read(data, 0, BUFFER)) != -1) {
            gos.write(data, 0, count);
        }

        // Closing writes the GZIP trailer and also closes the wrapped output stream, so the later
        // flush and close calls on it come after it is already closed.
        gos.close();
    }

    /**
     * <p>
     * 数据压缩
     * </p>
     *
     * @param data 待压缩的数据
     * @return 压缩后的数据
     */
    public static byte[] compress(byte[] data) throws Exception {
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        compress(bais, baos);
        // Read only after compress has closed the GZIP stream, so the trailer is included.
        byte[] output = baos.toByteArray();
        baos.flush();
        baos.close();
        bais.close();
        return output;
    }

}

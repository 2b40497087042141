package app.cache3;

/**
 * 文件名生成器
 *
 */
public interface FileNameGenerator {

    /**
     * 根据url 生成缓存文件名
     */
    String generateName(String url);
}

// Stand-in for the app's generated androidx.databinding.DataBinderMapperImpl (databinding, not served): the app module's mapper and everything it depends on.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    /** The module mappers that the app module's mapper (com.heytap.pictorial.DataBinderMapperImpl) lists. */
    private static final String[] APP_MODULE_MAPPERS = {
            "com.heytap.pictorial.ability", "com.heytap.pictorial.ad", "com.heytap.pictorial.app.comment",
            "com.heytap.pictorial.atlas", "com.heytap.pictorial.common", "com.heytap.pictorial.common_ui",
            "com.heytap.pictorial.config", "com.heytap.pictorial.core", "com.heytap.pictorial.details",
            "com.heytap.pictorial.details_head", "com.heytap.pictorial.download", "com.heytap.pictorial.icore",
            "com.heytap.pictorial.lightapp", "com.heytap.pictorial.login", "com.heytap.pictorial.mainapp",
            "com.heytap.pictorial.operation", "com.heytap.pictorial.cyvirix", "com.heytap.pictorial.reserve",
            "com.heytap.pictorial.share", "com.heytap.pictorial.slide", "com.heytap.pictorial.slidepicture",
            "com.heytap.pictorial.status", "com.heytap.pictorial.user", "com.heytap.pictorial.viewpicture",
            "com.heytap.pictorial.wallpaper", "com.support.card", "com.support.emptyview"};

    DataBinderMapperImpl() {
        if (!addMapper("com.heytap.pictorial.DataBinderMapperImpl")) {
            // The app module's mapper is not in this build: its dependencies that are in it answer.
            for (String module : APP_MODULE_MAPPERS) {
                addMapper(module + ".DataBinderMapperImpl");
            }
        }
    }
}

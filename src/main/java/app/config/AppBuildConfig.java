package app.config;

/**
 * App构建配置类
 */
public final class AppBuildConfig {

    /**
     * 是否开启调试模式
     */
    public static final boolean DEBUG = false;
    /**
     * applicationId
     */
    public static final String APPLICATION_ID = "com.prilator.bgw.delivery";
    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";
    /**
     * 版本号
     */
    public static final int VERSION_CODE = 224;
    /**
     * 版本名称
     */
    public static final String VERSION_NAME = "2.1.4.3";
    /**
     * 基础地址
     */
    public static final String BASE_URL = "https://www.delivery-app.example/PACKAGEK/";
    /**
     * A boxed Boolean, so unlike the primitive and String fields it is not a compile-time constant
     * inlined into callers.
     */
    public static final Boolean IS_ENABLED = Boolean.TRUE;
}

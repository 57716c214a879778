/*
 * Each field reads its property once, when the object is built. A property set later takes effect
 * only through a new ConfigValues in AppConfigs.current.
 */
package config;

/**
 * Server addresses. Each starts from a system property, so a run or a test can point it at this
 * machine, and falls back to the public server.
 */
public final class ConfigValues {
    // The time zone id is appended, e.g. ".../Europe/Paris".
    public String timeApi = System.getProperty("config.timeApi", "https://worldtimeapi.org/api/timezone/");
    /**
     * The base address of the logged-in API. Its default ends with a slash.
     */
    public String instagramApi = System.getProperty("config.instagramApi", "https://i.instagram.com/api/v1/");
    // The downloader site of the web-page flow; it would come from remote config, so it is empty by default.
    public String downloaderSite = System.getProperty("config.downloaderSite", "");
}

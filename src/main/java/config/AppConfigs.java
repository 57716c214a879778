/*
 * Holds the config every reader shares. Assigning a new ConfigValues changes it for all later
 * reads.
 */
package config;

public final class AppConfigs {
    public static ConfigValues current = new ConfigValues();
}

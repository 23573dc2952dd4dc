/*
 * Provides one shared SharedHolder through a nested holder class whose static instance is created
 * when InstanceHolder is first initialized, and keeps a SharedConfig that stays null until
 * setConfig stores one.
 */
package app.shared;

/**
 * A simple and efficient implementation of the Holder Singleton pattern.
 */
public class SharedHolder{

    public static SharedHolder getInstance() {
        return InstanceHolder.getInstance();
    }

    public SharedConfig config;

    public SharedConfig getConfig() {
        return config;
    }

    public void setConfig(SharedConfig config) {
        this.config = config;
    }

    public SharedHolder() {}

    public static final class InstanceHolder {
        public static SharedHolder getInstance() {
            return instance;
        }

        public static final SharedHolder instance = new SharedHolder();
    }

}

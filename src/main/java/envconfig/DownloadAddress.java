package envconfig;

/**
 * One environment row of the web container's debug screen: the name shown and the environment id
 * (EnvSwitch.ENV) it selects.
 */
public class DownloadAddress {
    private final String name;
    private final int type;

    public DownloadAddress(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
